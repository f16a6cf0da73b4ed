/*
 * Binds and releases the one address view of a BookingAdapter.MyViewHolder. The constructor finds
 * R.id.txtAddress in the row view, checks that it is a RegularTextView and stores it on the
 * holder, and unbind clears it again.
 */
package com.fentedor.user.View.BookingOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

public class BookingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BookingAdapter.MyViewHolder target;

  @UiThread
  public BookingAdapter$MyViewHolder_ViewBinding(BookingAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", RegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAddress = null;
  }
}
