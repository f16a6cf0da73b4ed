/*
 * Connects ForgotPasswordActivity's annotated fields to the views of its layout, and wires the
 * back icon and submit button to OnBackClick and onSubmitClick. The constructor looks each view up
 * by id in a source view and casts it to the field's type. It keeps the two clickable views so
 * unbind can later detach their listeners and clear every field it set. Unbinding twice throws.
 */
package com.fentedor.user.View.ForgotPassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View imgBackView;

  private View btnSubmitView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // With no source given, views are searched in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method in this description if the layout has no
    // view with this id; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'OnBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run OnBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.rlyActionbar = Utils.findRequiredViewAsType(source, R.id.rlyActionbar, "field 'rlyActionbar'", RelativeLayout.class);
    target.txtforgotYourPassword = Utils.findRequiredViewAsType(source, R.id.txtforgotYourPassword, "field 'txtforgotYourPassword'", SemiBoldTextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", SemiBoldEditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llnested = Utils.findRequiredViewAsType(source, R.id.llnested, "field 'llnested'", NestedScrollView.class);
    target.llRelative = Utils.findRequiredViewAsType(source, R.id.llRelative, "field 'llRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", BoldButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A null target means unbind already ran; the check stops a second call from touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.llLeftButtons = null;
    target.rlyActionbar = null;
    target.txtforgotYourPassword = null;
    target.edtEmail = null;
    target.cardView = null;
    target.llnested = null;
    target.llRelative = null;
    target.btnSubmit = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // anonymous listener classes.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
