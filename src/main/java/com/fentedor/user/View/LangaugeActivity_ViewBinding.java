/*
 * Connects LangaugeActivity's two buttons to its fields and to onViewClicked, and undoes that in
 * unbind. The constructor finds each view by id under the given root, stores it in the activity
 * field, and attaches a debouncing listener that passes the clicked view on. unbind nulls the
 * fields and detaches both listeners.
 */
package com.fentedor.user.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.R;

public class LangaugeActivity_ViewBinding implements Unbinder {
  private LangaugeActivity target;

  private View btnPortuguesView;
  private View btnEnglishView;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before
   * binding.
   */
  @UiThread
  public LangaugeActivity_ViewBinding(LangaugeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LangaugeActivity_ViewBinding(final LangaugeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, with a message naming the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.btnPortugues, "field 'btnPortugues' and method 'onViewClicked'");
    target.btnPortugues = Utils.castView(view, R.id.btnPortugues, "field 'btnPortugues'", Button.class);
    btnPortuguesView = view;
    // The debouncing listener ignores a further click that arrives before the main thread's next
    // pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnglish, "field 'btnEnglish' and method 'onViewClicked'");
    target.btnEnglish = Utils.castView(view, R.id.btnEnglish, "field 'btnEnglish'", Button.class);
    btnEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LangaugeActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPortugues = null;
    target.btnEnglish = null;

    btnPortuguesView.setOnClickListener(null);
    btnPortuguesView = null;
    btnEnglishView.setOnClickListener(null);
    btnEnglishView = null;
  }
}
