/*
 * Connects TruckSizeAdapter.MyViewHolder to its item layout: the constructor looks up the required
 * txtTitle view in source and stores it on the holder, and unbind nulls that field again.
 */
package com.fentedor.user.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class TruckSizeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TruckSizeAdapter.MyViewHolder target;

  @UiThread
  public TruckSizeAdapter$MyViewHolder_ViewBinding(TruckSizeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", SemiBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruckSizeAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
