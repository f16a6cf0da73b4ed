/*
 * Binds a row holder's three views (type label, price label and main container) from the row view
 * passed in, and releases them on unbind.
 */
package com.fentedor.user.View.Home2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

public class PassangerCarAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PassangerCarAdapter.MyViewHolder target;

  @UiThread
  public PassangerCarAdapter$MyViewHolder_ViewBinding(PassangerCarAdapter.MyViewHolder target,
      View source) {
    // Unlike the activity and dialog bindings, this class has no one-argument constructor, so the
    // caller must supply the inflated row view.
    this.target = target;

    target.txtCarType = Utils.findRequiredViewAsType(source, R.id.txtCarType, "field 'txtCarType'", BoldTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", RegularTextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassangerCarAdapter.MyViewHolder target = this.target;
    // Throws on a second call because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCarType = null;
    target.txtPrice = null;
    target.llMain = null;
  }
}
