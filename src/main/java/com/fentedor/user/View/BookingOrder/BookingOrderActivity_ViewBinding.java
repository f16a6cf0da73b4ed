/*
 * Wires BookingOrderActivity's views and click handlers. The constructor finds each required view
 * id in the source view, checks that it has its field's type and stores it on the activity, and
 * hooks four clickable views to their handler methods. unbind undoes this by clearing the fields
 * and detaching the listeners, and it may run only once.
 */
package com.fentedor.user.View.BookingOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class BookingOrderActivity_ViewBinding implements Unbinder {
  private BookingOrderActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach the listeners after the
   * activity's fields have been nulled.
   */
  private View imgRightView;

  private View imgBackView;

  private View txtPastView;

  private View txtUpcomingView;

  @UiThread
  public BookingOrderActivity_ViewBinding(BookingOrderActivity target) {
    // The one-argument form uses the window's decor view as the root, so each id is searched in
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingOrderActivity_ViewBinding(final BookingOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent, so a layout
    // without imgRight stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onrightClick'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread
    // re-enables them, so a quick double tap opens NotificationActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // Views without a click handler are looked up and type-checked in one step and need no kept
    // reference.
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.txtPast, "field 'txtPast' and method 'onPastOrderClick'");
    target.txtPast = Utils.castView(view, R.id.txtPast, "field 'txtPast'", SemiBoldTextView.class);
    txtPastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPastOrderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUpcoming, "field 'txtUpcoming' and method 'onUpcomingOrderClick'");
    target.txtUpcoming = Utils.castView(view, R.id.txtUpcoming, "field 'txtUpcoming'", SemiBoldTextView.class);
    txtUpcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpcomingOrderClick();
      }
    });
    target.llPast = Utils.findRequiredViewAsType(source, R.id.llPast, "field 'llPast'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.txtEmptyText = Utils.findRequiredViewAsType(source, R.id.txtEmptyText, "field 'txtEmptyText'", RegularTextView.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    target.llEmptyLayout = Utils.findRequiredViewAsType(source, R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
    // progressBar is bound before the constructor returns, and onCreate reads it only after
    // ButterKnife.bind, when it passes it to the presenter.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail here, before it touches any already-nulled
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.txtPast = null;
    target.txtUpcoming = null;
    target.llPast = null;
    target.recyclerview = null;
    target.txtEmptyText = null;
    target.btnTryAgain = null;
    target.llEmptyLayout = null;
    target.progressBar = null;

    // Detaching the listeners drops the anonymous classes that hold the activity as target, so the
    // views no longer reach the activity through them.
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtPastView.setOnClickListener(null);
    txtPastView = null;
    txtUpcomingView.setOnClickListener(null);
    txtUpcomingView = null;
  }
}
