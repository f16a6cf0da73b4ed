/*
 * Binds ChatAdapter.RightViewHolder's message and time fields to views in one inflated right-hand
 * row, searching under the row root passed as source. There are no click listeners, so unbind only
 * clears the two fields and the target.
 */
package com.fentedor.user.View.Chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class ChatAdapter$RightViewHolder_ViewBinding implements Unbinder {
  private ChatAdapter.RightViewHolder target;

  @UiThread
  public ChatAdapter$RightViewHolder_ViewBinding(ChatAdapter.RightViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row layout lacks this id or the view is not a SemiBoldTextView.
    target.txtrightMessage = Utils.findRequiredViewAsType(source, R.id.txtrightMessage, "field 'txtrightMessage'", SemiBoldTextView.class);
    target.txtrightDateTime = Utils.findRequiredViewAsType(source, R.id.txtrightDateTime, "field 'txtrightDateTime'", SemiBoldTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatAdapter.RightViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtrightMessage = null;
    target.txtrightDateTime = null;
  }
}
