/*
 * Wires the five views of one HomeTruckAdapter row into the holder's fields and releases them
 * again. ButterKnife.bind in MyViewHolder finds this class by its name and runs the constructor,
 * which looks up each view by id in the inflated row; unbind nulls the same fields and may run
 * only once.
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

public class HomeTruckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeTruckAdapter.MyViewHolder target;

  @UiThread
  public HomeTruckAdapter$MyViewHolder_ViewBinding(HomeTruckAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the view has another type, naming the field in the
    // message.
    target.imgTruck = Utils.findRequiredViewAsType(source, R.id.imgTruck, "field 'imgTruck'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", SemiBoldTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", SemiBoldTextView.class);
    target.llLinearMain = Utils.findRequiredViewAsType(source, R.id.llLinearMain, "field 'llLinearMain'", LinearLayout.class);
    target.llMainCircle = Utils.findRequiredViewAsType(source, R.id.llMainCircle, "field 'llMainCircle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTruckAdapter.MyViewHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTruck = null;
    target.txtTitle = null;
    target.txtPrice = null;
    target.llLinearMain = null;
    target.llMainCircle = null;
  }
}
