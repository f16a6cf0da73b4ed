/*
 * Connects Home2Activity's fields and click handlers to views in the activity's layout. The
 * constructor looks up each view by id and stores it in the matching field. For each clickable
 * view it attaches a debouncing listener that forwards the tap to an activity method, and it
 * remembers that view in a private field. unbind reverses every step: it nulls each activity
 * field, removes each listener, drops the remembered views and throws if run twice. A missing
 * required id makes binding fail at once instead of leaving a null field.
 */
package com.fentedor.user.View.Home2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class Home2Activity_ViewBinding implements Unbinder {
  private Home2Activity target;

  private View view2131296472;

  private View view2131296849;

  private View view2131296831;

  private View view2131296323;

  private View view2131296854;

  private View view2131296857;

  private View view2131296691;

  private View view2131296690;

  @UiThread
  public Home2Activity_ViewBinding(Home2Activity target) {
    // Uses the window's decor view as the search root, which works only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home2Activity_ViewBinding(final Home2Activity target, View source) {
    this.target = target;

    View view;
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", RelativeLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // imgBack is both a field and a click target. The view is fetched once, cast for the field and
    // kept for unbind, and a tap on it calls drawer.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'drawer'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296472 = view;
    // DebouncingOnClickListener drops further taps until the main thread runs its next queued
    // task, so quick double taps reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.drawer();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    // The txtPickUp field and its handler share a name: the view goes into the field, and taps on
    // it go to the txtPickUp method.
    view = Utils.findRequiredView(source, R.id.txtPickUp, "field 'txtPickUp' and method 'txtPickUp'");
    target.txtPickUp = Utils.castView(view, R.id.txtPickUp, "field 'txtPickUp'", SemiBoldTextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtPickUp();
      }
    });
    // Taps on txtDestination call the activity method of the same name.
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'txtDestination'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", SemiBoldTextView.class);
    view2131296831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtDestination();
      }
    });
    // Taps on this button call location(), which is separate from the pick-up and destination
    // handlers.
    view = Utils.findRequiredView(source, R.id.btnAddLocation, "field 'btnAddLocation' and method 'location'");
    target.btnAddLocation = Utils.castView(view, R.id.btnAddLocation, "field 'btnAddLocation'", Button.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.location();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // Request and schedule are separate views with separate handlers, onCarRequest and
    // onCarSchedule.
    view = Utils.findRequiredView(source, R.id.txtRequest, "field 'txtRequest' and method 'onCarRequest'");
    target.txtRequest = Utils.castView(view, R.id.txtRequest, "field 'txtRequest'", TextView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSchedule, "field 'txtSchedule' and method 'onCarSchedule'");
    target.txtSchedule = Utils.castView(view, R.id.txtSchedule, "field 'txtSchedule'", TextView.class);
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCarSchedule();
      }
    });
    // These containers are bound only as fields, with no handlers.
    target.llRequest = Utils.findRequiredViewAsType(source, R.id.llRequest, "field 'llRequest'", LinearLayout.class);
    target.llPaymentType = Utils.findRequiredViewAsType(source, R.id.llPaymentType, "field 'llPaymentType'", LinearLayout.class);
    target.recyCar = Utils.findRequiredViewAsType(source, R.id.recyCar, "field 'recyCar'", RecyclerView.class);
    // Each payment radio button gets its own click listener, which reports taps straight to the
    // activity.
    view = Utils.findRequiredView(source, R.id.rbWallet, "field 'rbWallet' and method 'rbCardClickAction'");
    target.rbWallet = Utils.castView(view, R.id.rbWallet, "field 'rbWallet'", RadioButton.class);
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rbCardClickAction();
      }
    });
    target.rgPaymentType = Utils.findRequiredViewAsType(source, R.id.rgPaymentType, "field 'rgPaymentType'", RadioGroup.class);
    // rbCash is bound only for clicks and has no activity field, so the only reference to it is
    // the view2131296690 field kept here.
    view = Utils.findRequiredView(source, R.id.rbCash, "method 'rbCashClickAction'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rbCashClickAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Home2Activity target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so the check trips on
    // any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views, and any later access to them
    // sees null.
    target.mapContainer = null;
    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.txtPickUp = null;
    target.txtDestination = null;
    target.btnAddLocation = null;
    target.cardView = null;
    target.txtRequest = null;
    target.txtSchedule = null;
    target.llRequest = null;
    target.llPaymentType = null;
    target.recyCar = null;
    target.rbWallet = null;
    target.rgPaymentType = null;

    // Listeners are detached from the same eight views captured in the constructor, so each
    // remembered field must still be set; this is why the null guard runs first.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
  }
}
