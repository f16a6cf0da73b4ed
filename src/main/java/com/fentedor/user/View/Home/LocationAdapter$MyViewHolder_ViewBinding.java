/*
 * Connects one LocationAdapter row's address text and delete icon to the holder's fields, found by
 * id in the row view, and clears both again on unbind.
 */
package com.fentedor.user.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

public class LocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LocationAdapter.MyViewHolder target;

  @UiThread
  public LocationAdapter$MyViewHolder_ViewBinding(LocationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", RegularTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
    target.imgDelete = null;
  }
}
