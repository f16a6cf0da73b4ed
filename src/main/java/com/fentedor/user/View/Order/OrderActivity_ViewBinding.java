/*
 * Connects OrderActivity's annotated fields to views in its layout, wires the three click
 * handlers, and undoes all of it in unbind. The one-argument constructor takes views from the
 * window's decor view and delegates to the two-argument one. Each lookup by id fails at once if
 * the id is missing or the view is not of the field's type. References to the three clickable
 * views are kept so unbind can detach their listeners after the activity's fields are nulled, and
 * a second unbind throws.
 */
package com.fentedor.user.View.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private OrderActivity target;

  /**
   * Kept apart from target.imgBack so its listener can still be removed after that field is
   * nulled.
   */
  private View imgBackView;

  /**
   * Kept for the same reason, for the trip card.
   */
  private View tripCardviewView;

  /**
   * Kept for the same reason, for the cancel button.
   */
  private View btnCancelRideView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view is the window's root, so every id in the activity's content view is found
    // under it. The content must already be set, which onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. It assigns every field and sets listeners in one pass, so a missing
   * view stops binding partway with an exception.
   */
  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // Views with a click handler are found untyped first and then cast, so the same view object
    // can also get the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a tap that follows another too closely, so a double tap runs
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", SemiBoldTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.txtBaseFare = Utils.findRequiredViewAsType(source, R.id.txtBaseFare, "field 'txtBaseFare'", RegularTextView.class);
    target.txtBookingId = Utils.findRequiredViewAsType(source, R.id.txtBookingId, "field 'txtBookingId'", RegularTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", RegularTextView.class);
    target.imgPickUpLocation = Utils.findRequiredViewAsType(source, R.id.imgPickUpLocation, "field 'imgPickUpLocation'", ImageView.class);
    target.txtPickupAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtPickupAddressTitle, "field 'txtPickupAddressTitle'", SemiBoldTextView.class);
    target.txtPickupAddress = Utils.findRequiredViewAsType(source, R.id.txtPickupAddress, "field 'txtPickupAddress'", SemiBoldTextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.imgDestLocation = Utils.findRequiredViewAsType(source, R.id.imgDestLocation, "field 'imgDestLocation'", ImageView.class);
    target.txtDestAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtDestAddressTitle, "field 'txtDestAddressTitle'", SemiBoldTextView.class);
    target.txtDestAddress = Utils.findRequiredViewAsType(source, R.id.txtDestAddress, "field 'txtDestAddress'", SemiBoldTextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txtRating, "field 'txtRating'", SemiBoldTextView.class);
    target.txtbookStatus = Utils.findRequiredViewAsType(source, R.id.txtbookStatus, "field 'txtbookStatus'", SemiBoldTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tripCardview, "field 'tripCardview' and method 'onTripReviewClick'");
    target.tripCardview = Utils.castView(view, R.id.tripCardview, "field 'tripCardview'", CardView.class);
    tripCardviewView = view;
    // Calls onTripReviewClick; the clickable flag that prepareView sets on the card decides
    // whether taps arrive here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripReviewClick();
      }
    });
    target.tripRatingBar = Utils.findRequiredViewAsType(source, R.id.tripRatingBar, "field 'tripRatingBar'", SimpleRatingBar.class);
    target.llMainRelative = Utils.findRequiredViewAsType(source, R.id.llMainRelative, "field 'llMainRelative'", RelativeLayout.class);
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", SemiBoldTextView.class);
    target.txtBookId = Utils.findRequiredViewAsType(source, R.id.txtBookId, "field 'txtBookId'", SemiBoldTextView.class);
    target.txtrideType = Utils.findRequiredViewAsType(source, R.id.txtrideType, "field 'txtrideType'", SemiBoldTextView.class);
    target.txtdriverNote = Utils.findRequiredViewAsType(source, R.id.txtdriverNote, "field 'txtdriverNote'", SemiBoldTextView.class);
    target.txtamount = Utils.findRequiredViewAsType(source, R.id.txtamount, "field 'txtamount'", SemiBoldTextView.class);
    target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.imgUserProfile, "field 'imgUserProfile'", CircleImageView.class);
    target.txtrestaturant = Utils.findRequiredViewAsType(source, R.id.txtrestaturant, "field 'txtrestaturant'", SemiBoldTextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", RegularTextView.class);
    target.txtuserSignature = Utils.findRequiredViewAsType(source, R.id.txtuserSignature, "field 'txtuserSignature'", SemiBoldTextView.class);
    target.rvStoppage = Utils.findRequiredViewAsType(source, R.id.rvStoppage, "field 'rvStoppage'", RecyclerView.class);
    // A plain View field, so no type cast is needed.
    target.dividerHzStoppage = Utils.findRequiredView(source, R.id.dividerHzStoppage, "field 'dividerHzStoppage'");
    target.txtLblStoppage = Utils.findRequiredViewAsType(source, R.id.txtLblStoppage, "field 'txtLblStoppage'", BoldTextView.class);
    target.llOderDetails = Utils.findRequiredViewAsType(source, R.id.llOderDetails, "field 'llOderDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCancelRide, "field 'btnCancelRide' and method 'onCancelRideAction'");
    target.btnCancelRide = Utils.castView(view, R.id.btnCancelRide, "field 'btnCancelRide'", BoldButton.class);
    btnCancelRideView = view;
    // Also debounced, so a quick double tap opens the cancel dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelRideAction();
      }
    });
  }

  /**
   * Subclasses that override this must call super. It nulls every bound field, then detaches the
   * three listeners; calling it twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail the null check above instead of touching
    // nulled fields.
    this.target = null;

    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.txtName = null;
    target.ratingBar = null;
    target.txtBaseFare = null;
    target.txtBookingId = null;
    target.txtClass = null;
    target.imgPickUpLocation = null;
    target.txtPickupAddressTitle = null;
    target.txtPickupAddress = null;
    target.linear = null;
    target.imgDestLocation = null;
    target.txtDestAddressTitle = null;
    target.txtDestAddress = null;
    target.txtRating = null;
    target.txtbookStatus = null;
    target.cardView = null;
    target.tripCardview = null;
    target.tripRatingBar = null;
    target.llMainRelative = null;
    target.txtPaymentType = null;
    target.txtBookId = null;
    target.txtrideType = null;
    target.txtdriverNote = null;
    target.txtamount = null;
    target.imgUserProfile = null;
    target.txtrestaturant = null;
    target.txtComment = null;
    target.txtuserSignature = null;
    target.rvStoppage = null;
    target.dividerHzStoppage = null;
    target.txtLblStoppage = null;
    target.llOderDetails = null;
    target.btnCancelRide = null;

    // Detaching the listeners stops the views from calling back into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tripCardviewView.setOnClickListener(null);
    tripCardviewView = null;
    btnCancelRideView.setOnClickListener(null);
    btnCancelRideView = null;
  }
}
