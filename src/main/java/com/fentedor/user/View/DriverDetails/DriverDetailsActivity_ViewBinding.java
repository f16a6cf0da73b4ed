/*
 * Connects a DriverDetailsActivity to its inflated layout. The constructor looks up each required
 * view by id, checks its type, and stores it in the matching activity field. Seven of those views
 * also get debounced click listeners that call activity methods. Those seven views are kept in
 * this object's own fields so unbind can clear every activity field and detach the listeners.
 * Binding must happen after the layout exists, and unbind must be called at most once.
 */
package com.fentedor.user.View.DriverDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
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
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value is how a second unbind call is
   * detected.
   */
  private DriverDetailsActivity target;

  /**
   * Holds the imgRight view so unbind can remove its listener; the view fields below do the same
   * for imgBack, imgCall, imgChat, btnCancel, llCordinator and btnPayment, in that order.
   */
  private View view2131296489;

  private View view2131296472;

  private View view2131296475;

  private View view2131296480;

  private View view2131296324;

  private View view2131296519;

  private View view2131296332;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public DriverDetailsActivity_ViewBinding(DriverDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetailsActivity_ViewBinding(final DriverDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", RelativeLayout.class);
    // Views with click handlers are found as plain Views first, cast into the field, and then kept
    // for unbinding, so the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onNotification'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131296489 = view;
    // ButterKnife's debouncing listener drops taps that arrive in quick succession, so a fast
    // double tap calls onNotification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    target.llMainRelative = Utils.findRequiredViewAsType(source, R.id.llMainRelative, "field 'llMainRelative'", RelativeLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", SemiBoldTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    // Bound as a plain View with no cast, so any view class with this id satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llLinearsecond = Utils.findRequiredViewAsType(source, R.id.llLinearsecond, "field 'llLinearsecond'", LinearLayout.class);
    target.bottomsheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'bottomsheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'funCall'");
    target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgChat, "field 'imgChat' and method 'onChatClick'");
    target.imgChat = Utils.castView(view, R.id.imgChat, "field 'imgChat'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatClick();
      }
    });
    target.llLinear2 = Utils.findRequiredViewAsType(source, R.id.llLinear2, "field 'llLinear2'", LinearLayout.class);
    target.llLinear3 = Utils.findRequiredViewAsType(source, R.id.llLinear3, "field 'llLinear3'", LinearLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.imgPickUpLocation = Utils.findRequiredViewAsType(source, R.id.imgPickUpLocation, "field 'imgPickUpLocation'", ImageView.class);
    target.txtPickupAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtPickupAddressTitle, "field 'txtPickupAddressTitle'", SemiBoldTextView.class);
    target.txtPickupAddress = Utils.findRequiredViewAsType(source, R.id.txtPickupAddress, "field 'txtPickupAddress'", SemiBoldTextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.imgDestLocation = Utils.findRequiredViewAsType(source, R.id.imgDestLocation, "field 'imgDestLocation'", ImageView.class);
    target.txtDestAddressTitle = Utils.findRequiredViewAsType(source, R.id.txtDestAddressTitle, "field 'txtDestAddressTitle'", SemiBoldTextView.class);
    target.txtDestAddress = Utils.findRequiredViewAsType(source, R.id.txtDestAddress, "field 'txtDestAddress'", SemiBoldTextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", BoldButton.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The listener sits on the coordinator container itself, so taps on it that no child handles
    // call onRelativeClick.
    view = Utils.findRequiredView(source, R.id.llCordinator, "field 'llCordinator' and method 'onRelativeClick'");
    target.llCordinator = Utils.castView(view, R.id.llCordinator, "field 'llCordinator'", CoordinatorLayout.class);
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelativeClick();
      }
    });
    target.txtPaymentType = Utils.findRequiredViewAsType(source, R.id.txtPaymentType, "field 'txtPaymentType'", SemiBoldTextView.class);
    target.txtamount = Utils.findRequiredViewAsType(source, R.id.txtamount, "field 'txtamount'", SemiBoldTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", SemiBoldTextView.class);
    target.txtbookStatus = Utils.findRequiredViewAsType(source, R.id.txtbookStatus, "field 'txtbookStatus'", SemiBoldTextView.class);
    target.txtPickUp = Utils.findRequiredViewAsType(source, R.id.txtPickUp, "field 'txtPickUp'", SemiBoldTextView.class);
    target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txtDestination, "field 'txtDestination'", SemiBoldTextView.class);
    target.imgUserProfile = Utils.findRequiredViewAsType(source, R.id.imgUserProfile, "field 'imgUserProfile'", CircleImageView.class);
    target.txtDriverNotes = Utils.findRequiredViewAsType(source, R.id.txtDriverNotes, "field 'txtDriverNotes'", SemiBoldTextView.class);
    // Despite the name, the field is typed SemiBoldTextView, so the layout's tripRatingBar must be
    // that text view class, not a rating bar.
    target.tripRatingBar = Utils.findRequiredViewAsType(source, R.id.tripRatingBar, "field 'tripRatingBar'", SemiBoldTextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    target.txtLblStoppage = Utils.findRequiredViewAsType(source, R.id.txtLblStoppage, "field 'txtLblStoppage'", BoldTextView.class);
    target.txtRideDate = Utils.findRequiredViewAsType(source, R.id.txtRideDate, "field 'txtRideDate'", SemiBoldTextView.class);
    target.txtRideTime = Utils.findRequiredViewAsType(source, R.id.txtRideTime, "field 'txtRideTime'", SemiBoldTextView.class);
    // This is the last click binding; btnPayment's taps go to onClickSubmit.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onClickSubmit'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", BoldButton.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetailsActivity target = this.target;
    // The target field is cleared right after this check, so a repeated unbind throws
    // IllegalStateException instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so views are not reachable from the activity
    // after unbinding.
    target.mapContainer = null;
    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.cardView = null;
    target.llLinear = null;
    target.llMainRelative = null;
    target.txtName = null;
    target.ratingBar = null;
    target.view = null;
    target.llLinearsecond = null;
    target.bottomsheet = null;
    target.imgCall = null;
    target.imgChat = null;
    target.llLinear2 = null;
    target.llLinear3 = null;
    target.view4 = null;
    target.imgPickUpLocation = null;
    target.txtPickupAddressTitle = null;
    target.txtPickupAddress = null;
    target.linear = null;
    target.imgDestLocation = null;
    target.txtDestAddressTitle = null;
    target.txtDestAddress = null;
    target.btnCancel = null;
    target.llCordinator = null;
    target.txtPaymentType = null;
    target.txtamount = null;
    target.txtTime = null;
    target.txtbookStatus = null;
    target.txtPickUp = null;
    target.txtDestination = null;
    target.imgUserProfile = null;
    target.txtDriverNotes = null;
    target.tripRatingBar = null;
    target.rvAddress = null;
    target.txtLblStoppage = null;
    target.txtRideDate = null;
    target.txtRideTime = null;
    target.btnPayment = null;

    // The anonymous listeners capture the activity, so they are removed from each view before the
    // reference is dropped; otherwise the views would keep the activity reachable.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
