/*
 * Connects TankerUsingTypeAdapter.MyViewHolder to its item layout: the constructor finds the
 * required txtTitle view in source and stores it on the holder, and unbind sets that field back to
 * null.
 */
package com.fentedor.user.View.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class TankerUsingTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TankerUsingTypeAdapter.MyViewHolder target;

  @UiThread
  public TankerUsingTypeAdapter$MyViewHolder_ViewBinding(TankerUsingTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", SemiBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TankerUsingTypeAdapter.MyViewHolder target = this.target;
    // Calling unbind twice finds target already null and throws, so each binding is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
