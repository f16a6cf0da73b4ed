/*
 * Wires the cargo screen's views and click handlers to a CargoActivity in the style of Butter
 * Knife's generated bindings, and undoes that wiring later. The constructor looks up each required
 * view under a root view and stores it into the activity's fields. It also attaches debouncing
 * click listeners that forward to the activity's handler methods. unbind() then clears those
 * fields and listeners, and it may run only once per binding.
 */
package com.fentedor.user.View.Cargo;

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

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class CargoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private CargoActivity target;

  /**
   * Each view that gets a click listener is kept in a field like this one so unbind() can detach
   * the listener, even for views the activity holds no field for.
   */
  private View imgBackClickTarget;

  private View txtPickUpClickTarget;

  private View txtDestinationClickTarget;

  private View btnAddLocationClickTarget;

  private View btnRequestCarClickTarget;

  @UiThread
  public CargoActivity_ViewBinding(CargoActivity target) {
    // Uses the window's decor view as the search root, so every ID below must be somewhere in the
    // activity's inflated layout, which means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CargoActivity_ViewBinding(final CargoActivity target, View source) {
    this.target = target;

    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", RelativeLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener. The quoted description only ends up in
    // the exception that Butter Knife raises when the ID is not found.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'drawer'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickTarget = view;
    // Butter Knife's DebouncingOnClickListener drops extra clicks that arrive before the main
    // thread's next pass, so a quick double tap calls drawer() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drawer();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.txtPickUp, "field 'txtPickUp' and method 'txtPickUp'");
    target.txtPickUp = Utils.castView(view, R.id.txtPickUp, "field 'txtPickUp'", SemiBoldTextView.class);
    txtPickUpClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtPickUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'txtDestination'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", SemiBoldTextView.class);
    txtDestinationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtDestination();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddLocation, "field 'btnAddLocation' and method 'location'");
    target.btnAddLocation = Utils.castView(view, R.id.btnAddLocation, "field 'btnAddLocation'", Button.class);
    btnAddLocationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.location();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.recyclerviewTruckSize = Utils.findRequiredViewAsType(source, R.id.recyclerviewTruckSize, "field 'recyclerviewTruckSize'", RecyclerView.class);
    // The request button is looked up only to hang a listener on it; the activity has no field for
    // it, so unbind() clears nothing on the activity for this view.
    view = Utils.findRequiredView(source, R.id.btnRequestCar, "method 'onCarRequest'");
    btnRequestCarClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoActivity target = this.target;
    // A second unbind() fails here rather than failing later with a NullPointerException on the
    // already cleared click targets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even an unbind() that stops partway counts as
    // done.
    this.target = null;

    target.mapContainer = null;
    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.txtPickUp = null;
    target.txtDestination = null;
    target.btnAddLocation = null;
    target.cardView = null;
    target.recyclerviewTruckSize = null;

    // Detaching the listeners breaks the reference that each anonymous listener holds to the
    // activity, because every listener captured the final target.
    imgBackClickTarget.setOnClickListener(null);
    imgBackClickTarget = null;
    txtPickUpClickTarget.setOnClickListener(null);
    txtPickUpClickTarget = null;
    txtDestinationClickTarget.setOnClickListener(null);
    txtDestinationClickTarget = null;
    btnAddLocationClickTarget.setOnClickListener(null);
    btnAddLocationClickTarget = null;
    btnRequestCarClickTarget.setOnClickListener(null);
    btnRequestCarClickTarget = null;
  }
}
