/*
 * Binds a stop-location row's txtAddress field to its RegularTextView by id, and throws if that
 * view is missing or has another type. unbind nulls the field and clears target, so a second
 * unbind throws IllegalStateException.
 */
package com.fentedor.user.View.DriverDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

public class StopLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StopLocationAdapter.MyViewHolder target;

  @UiThread
  public StopLocationAdapter$MyViewHolder_ViewBinding(StopLocationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", RegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopLocationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
  }
}
