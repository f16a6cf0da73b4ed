/*
 * Connects HomeActivity's views to its fields and attaches debounced click listeners that call the
 * activity's handlers, such as drawer, onCarRequest, onCashClick, txtPickUp and location. The
 * constructor resolves the views from the source root one after another and keeps each clickable
 * view in its own field. unbind reverses this: it nulls every view field on the activity, then
 * clears each kept view's listener and drops it. A second unbind throws.
 */
package com.fentedor.user.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeActivity target;

  /**
   * Each of these fields holds one clickable view only so unbind can detach its listener. The
   * fields are declared in a different order from the one the constructor fills them in, and all
   * are null after unbind.
   */
  private View view2131230918;

  private View view2131230919;

  private View view2131230996;

  private View view2131230998;

  private View view2131230900;

  private View view2131230899;

  private View view2131230888;

  private View view2131230891;

  private View view2131230890;

  private View view2131230995;

  private View view2131230896;

  private View view2131230897;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Binds against the whole window decor view, so this must run after the activity's content
    // view is set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped, cast separately and kept in a field. The stored reference
    // is what unbind later uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onNotificationClick'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131230919 = view;
    // The listener captures the final target parameter, not this.target. Nulling this.target in
    // unbind therefore does not stop it from calling the activity; only clearing the listener
    // does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'drawer'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.drawer();
      }
    });
    // Views without a click handler are found and cast in one step. A view of the wrong class
    // makes the cast throw with a message naming the field.
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtCars, "field 'txtCars' and method 'onCarClick'");
    target.txtCars = Utils.castView(view, R.id.txtCars, "field 'txtCars'", BoldTextView.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTruck, "field 'txtTruck' and method 'onTruckClick'");
    target.txtTruck = Utils.castView(view, R.id.txtTruck, "field 'txtTruck'", BoldTextView.class);
    view2131230998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTruckClick();
      }
    });
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    target.llLinearButtonMain = Utils.findRequiredViewAsType(source, R.id.llLinearButtonMain, "field 'llLinearButtonMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtCard, "field 'txtCard' and method 'onCardClick'");
    target.txtCard = Utils.castView(view, R.id.txtCard, "field 'txtCard'", SemiBoldTextView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCardClick();
      }
    });
    target.llLinearCash = Utils.findRequiredViewAsType(source, R.id.llLinearCash, "field 'llLinearCash'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtCash, "field 'txtCash' and method 'onCashClick'");
    target.txtCash = Utils.castView(view, R.id.txtCash, "field 'txtCash'", SemiBoldTextView.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCashClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRequestCar, "field 'btnRequestCar' and method 'onCarRequest'");
    target.btnRequestCar = Utils.castView(view, R.id.btnRequestCar, "field 'btnRequestCar'", BoldButton.class);
    view2131230899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarRequest();
      }
    });
    target.txtTankers = Utils.findRequiredViewAsType(source, R.id.txtTankers, "field 'txtTankers'", BoldTextView.class);
    target.txtusingType = Utils.findRequiredViewAsType(source, R.id.txtusingType, "field 'txtusingType'", BoldTextView.class);
    target.txtTanker = Utils.findRequiredViewAsType(source, R.id.txtTanker, "field 'txtTanker'", BoldTextView.class);
    target.llhomeTanker = Utils.findRequiredViewAsType(source, R.id.llhomeTanker, "field 'llhomeTanker'", LinearLayout.class);
    target.txtTrucks = Utils.findRequiredViewAsType(source, R.id.txtTrucks, "field 'txtTrucks'", BoldTextView.class);
    // Here the field name and the layout id differ (txtTruckType against txt_truckType), so
    // renaming the id in the layout requires changing this lookup as well.
    target.txtTruckType = Utils.findRequiredViewAsType(source, R.id.txt_truckType, "field 'txtTruckType'", BoldTextView.class);
    target.llhomeTruck = Utils.findRequiredViewAsType(source, R.id.llhomeTruck, "field 'llhomeTruck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackTanker, "field 'imgBackTanker' and method 'onBackTankerClick'");
    target.imgBackTanker = Utils.castView(view, R.id.imgBackTanker, "field 'imgBackTanker'", ImageView.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackTankerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackTruck, "field 'imgBackTruck' and method 'onBackTruckClick'");
    target.imgBackTruck = Utils.castView(view, R.id.imgBackTruck, "field 'imgBackTruck'", ImageView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackTruckClick();
      }
    });
    target.imgCash = Utils.findRequiredViewAsType(source, R.id.imgCash, "field 'imgCash'", ImageView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.imgCard, "field 'imgCard'", ImageView.class);
    target.recyclerviewTankerusingType = Utils.findRequiredViewAsType(source, R.id.recyclerviewTankerusingType, "field 'recyclerviewTankerusingType'", RecyclerView.class);
    target.recyclerviewTankerSize = Utils.findRequiredViewAsType(source, R.id.recyclerviewTankerSize, "field 'recyclerviewTankerSize'", RecyclerView.class);
    // The field and the click handler share the name txtPickUp. The listener below calls the
    // method; the view itself is assigned to the field of the same name.
    view = Utils.findRequiredView(source, R.id.txtPickUp, "field 'txtPickUp' and method 'txtPickUp'");
    target.txtPickUp = Utils.castView(view, R.id.txtPickUp, "field 'txtPickUp'", SemiBoldTextView.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtPickUp();
      }
    });
    // As with txtPickUp, the field txtDestination and the handler txtDestination() are different
    // members that share one name.
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'txtDestination'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", SemiBoldTextView.class);
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtDestination();
      }
    });
    target.linearVehical = Utils.findRequiredViewAsType(source, R.id.linearVehical, "field 'linearVehical'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", BoldTextView.class);
    target.txtTruckPrice = Utils.findRequiredViewAsType(source, R.id.txtTruckPrice, "field 'txtTruckPrice'", BoldTextView.class);
    // btnAddLocation is bound as a plain Button, unlike the other buttons, which use BoldButton. A
    // layout that gives it a type that is not a Button makes castView throw.
    view = Utils.findRequiredView(source, R.id.btnAddLocation, "field 'btnAddLocation' and method 'location'");
    target.btnAddLocation = Utils.castView(view, R.id.btnAddLocation, "field 'btnAddLocation'", Button.class);
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.location();
      }
    });
    target.recyclerviewTruckSize = Utils.findRequiredViewAsType(source, R.id.recyclerviewTruckSize, "field 'recyclerviewTruckSize'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Guards against a second unbind, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields on the activity are nulled before the listeners are cleared. This order is
    // safe because the kept view fields below still hold their own references to the clickable
    // views.
    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.cardView = null;
    target.mapContainer = null;
    target.recyclerview = null;
    target.txtCars = null;
    target.txtTruck = null;
    target.llLinear = null;
    target.llLinearButtonMain = null;
    target.txtCard = null;
    target.llLinearCash = null;
    target.txtCash = null;
    target.btnRequestCar = null;
    target.txtTankers = null;
    target.txtusingType = null;
    target.txtTanker = null;
    target.llhomeTanker = null;
    target.txtTrucks = null;
    target.txtTruckType = null;
    target.llhomeTruck = null;
    target.imgBackTanker = null;
    target.imgBackTruck = null;
    target.imgCash = null;
    target.imgCard = null;
    target.recyclerviewTankerusingType = null;
    target.recyclerviewTankerSize = null;
    target.txtPickUp = null;
    target.txtDestination = null;
    target.linearVehical = null;
    target.txtPrice = null;
    target.txtTruckPrice = null;
    target.btnAddLocation = null;
    target.recyclerviewTruckSize = null;

    // Removing each listener stops later taps from reaching the activity through the captured
    // target. Each kept view is then dropped so the binding no longer holds the view tree.
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230998.setOnClickListener(null);
    view2131230998 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
  }
}
