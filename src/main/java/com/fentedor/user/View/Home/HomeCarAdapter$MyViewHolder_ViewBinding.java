/*
 * Binds the five views of one HomeCarAdapter row holder to its fields by id and attaches no
 * listeners. The constructor uses the row view as the search root and throws if any view is
 * missing or has the wrong type. unbind nulls the five fields and throws if the holder's bindings
 * were already cleared.
 */
package com.fentedor.user.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class HomeCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeCarAdapter.MyViewHolder target;

  @UiThread
  public HomeCarAdapter$MyViewHolder_ViewBinding(HomeCarAdapter.MyViewHolder target, View source) {
    // The target is kept only so unbind can null its fields; the row view itself is not stored.
    this.target = target;

    target.imgTruck = Utils.findRequiredViewAsType(source, R.id.imgTruck, "field 'imgTruck'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", SemiBoldTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", SemiBoldTextView.class);
    target.llLinearMain = Utils.findRequiredViewAsType(source, R.id.llLinearMain, "field 'llLinearMain'", LinearLayout.class);
    target.llMainCircle = Utils.findRequiredViewAsType(source, R.id.llMainCircle, "field 'llMainCircle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTruck = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.llLinearMain = null;
    target.llMainCircle = null;
  }
}
