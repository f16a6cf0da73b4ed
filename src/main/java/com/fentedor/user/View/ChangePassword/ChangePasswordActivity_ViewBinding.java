/*
 * Binds ChangePasswordActivity's fields and its two click handlers to views in its layout. It has
 * the same shape as Butter Knife's generated bindings: the constructor resolves every required
 * view and attaches debouncing listeners, and unbind() reverses that once.
 */
package com.fentedor.user.View.ChangePassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), and any further unbind() call throws.
   */
  private ChangePasswordActivity target;

  private View imgBackClickTarget;

  /**
   * Keeps the submit button's view so its listener can be removed during unbind().
   */
  private View submitClickTarget;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is the lookup root, so the layout must already be set when this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // If any required ID is missing from the layout, the lookup throws and the whole constructor
    // fails. The activity is then left with the fields assigned before that point.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", SemiBoldEditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", SemiBoldEditText.class);
    target.edtConfrimPassword = Utils.findRequiredViewAsType(source, R.id.edtConfrimPassword, "field 'edtConfrimPassword'", SemiBoldEditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llynested = Utils.findRequiredViewAsType(source, R.id.llynested, "field 'llynested'", NestedScrollView.class);
    // The debouncing listener means a fast double tap on submit runs onSubmitClick() once, which
    // avoids sending two change requests.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", BoldButton.class);
    submitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // imgRight is bound last. Each lookup is independent, so the order of these assignments does
    // not affect the result.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind(), which would otherwise dereference listener targets that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtConfrimPassword = null;
    target.cardView = null;
    target.llynested = null;
    target.btnSubmit = null;
    target.imgRight = null;

    // The activity's fields are cleared before the listeners are removed. Both steps depend only
    // on the local copy of target and the saved views.
    imgBackClickTarget.setOnClickListener(null);
    imgBackClickTarget = null;
    submitClickTarget.setOnClickListener(null);
    submitClickTarget = null;
  }
}
