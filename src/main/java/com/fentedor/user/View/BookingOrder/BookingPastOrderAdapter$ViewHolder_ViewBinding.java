/*
 * Links each field of a past-order row holder to a view in that row's layout and clears those
 * links again on request. The constructor looks up every view by id and casts it to the field's
 * type. unbind then sets all the same fields back to null and may run only once per binder.
 */
package com.fentedor.user.View.BookingOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

/**
 * ButterKnife.bind in BookingPastOrderAdapter.ViewHolder finds this class by the holder's class
 * name, so the class name must follow the holder's nested name exactly.
 */
public class BookingPastOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookingPastOrderAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is missing from the row layout or has the wrong view type,
   * Butter Knife throws and names the field given in the description string.
   */
  @UiThread
  public BookingPastOrderAdapter$ViewHolder_ViewBinding(BookingPastOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtFinished = Utils.findRequiredViewAsType(source, R.id.txtFinished, "field 'txtFinished'", SemiBoldTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", SemiBoldTextView.class);
    target.imgPickUpLocation = Utils.findRequiredViewAsType(source, R.id.imgPickUpLocation, "field 'imgPickUpLocation'", ImageView.class);
    target.txtPickupAddress = Utils.findRequiredViewAsType(source, R.id.txtPickupAddress, "field 'txtPickupAddress'", SemiBoldTextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.imgDestLocation = Utils.findRequiredViewAsType(source, R.id.imgDestLocation, "field 'imgDestLocation'", ImageView.class);
    target.txtDestAddress = Utils.findRequiredViewAsType(source, R.id.txtDestAddress, "field 'txtDestAddress'", SemiBoldTextView.class);
    target.imgWatch = Utils.findRequiredViewAsType(source, R.id.imgWatch, "field 'imgWatch'", ImageView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.imgCar, "field 'imgCar'", ImageView.class);
    target.imgCash = Utils.findRequiredViewAsType(source, R.id.imgCash, "field 'imgCash'", ImageView.class);
    target.tripCardview = Utils.findRequiredViewAsType(source, R.id.tripCardview, "field 'tripCardview'", CardView.class);
    target.txttime = Utils.findRequiredViewAsType(source, R.id.txttime, "field 'txttime'", SemiBoldTextView.class);
    target.ridecartype = Utils.findRequiredViewAsType(source, R.id.ridecartype, "field 'ridecartype'", SemiBoldTextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.paymentType, "field 'paymentType'", SemiBoldTextView.class);
  }

  /**
   * The binder's own target reference is cleared before the fields, so a second unbind hits the
   * null check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookingPastOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFinished = null;
    target.txtDate = null;
    target.imgPickUpLocation = null;
    target.txtPickupAddress = null;
    target.linear = null;
    target.imgDestLocation = null;
    target.txtDestAddress = null;
    target.imgWatch = null;
    target.imgCar = null;
    target.imgCash = null;
    target.tripCardview = null;
    target.txttime = null;
    target.ridecartype = null;
    target.paymentType = null;
  }
}
