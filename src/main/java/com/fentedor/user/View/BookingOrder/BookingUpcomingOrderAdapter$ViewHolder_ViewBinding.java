/*
 * Finds the fourteen views of one booking row inside the given item view and stores them in the
 * matching fields of BookingUpcomingOrderAdapter.ViewHolder. unbind clears those fields again. No
 * click listeners are set here, so unbind only has to null the fields. ButterKnife.bind(this,
 * itemView) in the ViewHolder constructor reaches this constructor, so each binding lives as long
 * as its holder. Any ID missing from the row layout makes the lookup fail while the holder is
 * being built.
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

public class BookingUpcomingOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and used by unbind to tell whether it already ran.
     */
    private BookingUpcomingOrderAdapter.ViewHolder target;

    @UiThread
    public BookingUpcomingOrderAdapter$ViewHolder_ViewBinding(BookingUpcomingOrderAdapter.ViewHolder target, View source) {
        // The source is the inflated row view, not an activity window, so lookups cover only that
        // row.
        this.target = target;

        // Each typed lookup casts to the declared class, so the row layout must use
        // SemiBoldTextView, ImageView, LinearLayout or CardView at these IDs.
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

    @Override
    @CallSuper
    public void unbind() {
        BookingUpcomingOrderAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call left target null.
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
