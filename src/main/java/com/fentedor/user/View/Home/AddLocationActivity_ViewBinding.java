/*
 * Connects AddLocationActivity's annotated fields to its layout's views. Clicks on the back icon,
 * the address text and the add button all go to the single onViewClicked method, which tells them
 * apart by view id. Every view is required, so a missing id or a view of another type stops
 * binding with an exception. The three clickable views are kept in fields so unbind can detach
 * their listeners after clearing the activity's fields.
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

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

public class AddLocationActivity_ViewBinding implements Unbinder {
  private AddLocationActivity target;

  /**
   * These three fields exist only for unbind, which needs the views to remove their click
   * listeners.
   */
  private View imgBackView;

  private View txtAddressView;

  private View btnAddLocationView;

  @UiThread
  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    // Searches the activity window's decor view, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", RelativeLayout.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // This description goes into the error message when the id is missing, naming both the field
    // and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress' and method 'onViewClicked'");
    target.txtAddress = Utils.castView(view, R.id.txtAddress, "field 'txtAddress'", RegularTextView.class);
    txtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rvAddress, "field 'rvAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnAddLocation, "field 'btnAddLocation' and method 'onViewClicked'");
    target.btnAddLocation = Utils.castView(view, R.id.btnAddLocation, "field 'btnAddLocation'", Button.class);
    btnAddLocationView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLocationActivity target = this.target;
    // A second unbind call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.txtAddress = null;
    target.rvAddress = null;
    target.btnAddLocation = null;
    target.cardView = null;
    target.llLinear = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtAddressView.setOnClickListener(null);
    txtAddressView = null;
    btnAddLocationView.setOnClickListener(null);
    btnAddLocationView = null;
  }
}
