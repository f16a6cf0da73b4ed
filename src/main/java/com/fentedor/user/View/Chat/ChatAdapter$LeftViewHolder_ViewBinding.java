/*
 * Binds ChatAdapter.LeftViewHolder's three fields to views in one inflated left-hand chat row,
 * searching under the row root passed as source. Lookups fail if the row layout lacks any of the
 * ids or a view has the wrong type. unbind clears the fields once and throws if called again.
 */
package com.fentedor.user.View.Chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class ChatAdapter$LeftViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.LeftViewHolder target;

  @UiThread
  public ChatAdapter$LeftViewHolder_ViewBinding(ChatAdapter.LeftViewHolder target, View source) {
    this.target = target;

    target.txtleftMessage = Utils.findRequiredViewAsType(source, R.id.txtleftMessage, "field 'txtleftMessage'", SemiBoldTextView.class);
    target.txtLeftDateTime = Utils.findRequiredViewAsType(source, R.id.txtLeftDateTime, "field 'txtLeftDateTime'", SemiBoldTextView.class);
    target.llyLeft = Utils.findRequiredViewAsType(source, R.id.llyLeft, "field 'llyLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.LeftViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.txtleftMessage = null;
    target.txtLeftDateTime = null;
    target.llyLeft = null;
  }
}
