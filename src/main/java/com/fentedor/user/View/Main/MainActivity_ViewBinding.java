/*
 * Connects MainActivity's view fields and click handlers to views looked up by id inside a source
 * view, and fails if any required id is absent. Each clickable view gets a listener that forwards
 * to drawer() or onViewClicked. Each of those views is also kept in a private field so unbind can
 * detach its listener later. unbind clears the target's fields and those listeners, and may be
 * called once per instance.
 */
package com.fentedor.user.View.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View imgBackView;

  private View llBookingView;

  private View llRequestView;

  private View btnCarView;

  private View btnCargoView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set, as
    // MainActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // The description string names the field and method, and it appears in the error when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'drawer'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing collapses rapid repeated taps, so a quick double tap fires drawer() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.drawer();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.llBooking, "field 'llBooking' and method 'onViewClicked'");
    target.llBooking = Utils.castView(view, R.id.llBooking, "field 'llBooking'", LinearLayout.class);
    llBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRequest, "field 'llRequest' and method 'onViewClicked'");
    target.llRequest = Utils.castView(view, R.id.llRequest, "field 'llRequest'", LinearLayout.class);
    llRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btnCar has no matching field in the activity, but the view is still kept so its listener can
    // be removed on unbind.
    view = Utils.findRequiredView(source, R.id.btnCar, "method 'onViewClicked'");
    btnCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCargo, "method 'onViewClicked'");
    btnCargoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.llBooking = null;
    target.llRequest = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llBookingView.setOnClickListener(null);
    llBookingView = null;
    llRequestView.setOnClickListener(null);
    llRequestView = null;
    btnCarView.setOnClickListener(null);
    btnCarView = null;
    btnCargoView.setOnClickListener(null);
    btnCargoView = null;
  }
}
