/*
 * Connects a DialogVehicleRequest's views to its fields and sends taps on the cancel image to the
 * dialog's onClick method. The one-argument constructor searches the dialog's window decor view.
 * The two-argument constructor looks up each required view in the given root. unbind later nulls
 * the fields and detaches the listener, and it may run only once per binding.
 */
package com.fentedor.user.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.R;

public class DialogVehicleRequest_ViewBinding implements Unbinder {
  private DialogVehicleRequest target;

  private View view2131230920;

  @UiThread
  public DialogVehicleRequest_ViewBinding(DialogVehicleRequest target) {
    // Uses the window's decor view as the search root, so the dialog's content must already be
    // set; a required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogVehicleRequest_ViewBinding(final DialogVehicleRequest target, View source) {
    this.target = target;

    View view;
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", BoldTextView.class);
    target.imgRequestCar = Utils.findRequiredViewAsType(source, R.id.imgRequestCar, "field 'imgRequestCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    // Keeps the cancel view in its own field so unbind can still remove its listener after the
    // target's field has been nulled.
    view2131230920 = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.llrequestCar = Utils.findRequiredViewAsType(source, R.id.llrequestCar, "field 'llrequestCar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogVehicleRequest target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTimer = null;
    target.imgRequestCar = null;
    target.imgCancel = null;
    target.llrequestCar = null;

    view2131230920.setOnClickListener(null);
    view2131230920 = null;
  }
}
