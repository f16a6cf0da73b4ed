/*
 * Wires DialogSelectDateTime to its layout. The constructor finds the picker view and attaches
 * click handlers to the back image and the OK button, which call backAction and okClickAcion. It
 * keeps references to those two views so that unbind can detach them later. unbind clears every
 * reference it set and may run only once.
 */
package com.fentedor.user.View.Home2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.fentedor.user.R;

public class DialogSelectDateTime_ViewBinding implements Unbinder {
  private DialogSelectDateTime target;

  private View view2131296330;

  private View view2131296472;

  @UiThread
  public DialogSelectDateTime_ViewBinding(DialogSelectDateTime target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectDateTime_ViewBinding(final DialogSelectDateTime target, View source) {
    this.target = target;

    View view;
    target.singleDateTimePicker = Utils.findRequiredViewAsType(source, R.id.singleDateTimePicker, "field 'singleDateTimePicker'", SingleDateAndTimePicker.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'backAction'");
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'okClickAcion'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okClickAcion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectDateTime target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleDateTimePicker = null;

    // Removing the listeners stops these views from keeping the dialog reachable through the
    // anonymous handlers.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
