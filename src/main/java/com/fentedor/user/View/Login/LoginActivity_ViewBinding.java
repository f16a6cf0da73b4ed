/*
 * Binds the login screen's views to fields of a LoginActivity, routes five clicks to its handler
 * methods, and undoes both on unbind. The constructor looks up each view by id under the given
 * root, casts it to the field's type and stores it on the activity. The five clickable views are
 * also kept in fields here so that unbind can detach their listeners. Call unbind once, when the
 * activity's views go away; a second call throws.
 */
package com.fentedor.user.View.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here because the activity's own fields are nulled first in
   * unbind, and the listeners still have to be removed afterwards.
   */
  private View clickForgotPassword;

  private View clickFacebook;

  private View clickGoogle;

  private View clickSignIn;

  private View clickDontHaveAccount;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is missing from the
    // layout or the view has another type, so the layout and the fields must match.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", SemiBoldEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", SemiBoldEditText.class);
    // A clickable view is fetched untyped and then cast, because the same view also gets a
    // listener. The string names both the field and the handler for the error message.
    view = Utils.findRequiredView(source, R.id.txtForgotPassword, "field 'txtForgotPassword' and method 'OnClick'");
    target.txtForgotPassword = Utils.castView(view, R.id.txtForgotPassword, "field 'txtForgotPassword'", SemiBoldTextView.class);
    clickForgotPassword = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.txtConnectWithUs = Utils.findRequiredViewAsType(source, R.id.txtConnectWithUs, "field 'txtConnectWithUs'", SemiBoldTextView.class);
    target.llRelativeMain = Utils.findRequiredViewAsType(source, R.id.llRelativeMain, "field 'llRelativeMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgFacebook, "field 'imgFacebook' and method 'onFacebookClick'");
    target.imgFacebook = Utils.castView(view, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
    clickFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGoogle, "field 'imgGoogle' and method 'onGoogleClick'");
    target.imgGoogle = Utils.castView(view, R.id.imgGoogle, "field 'imgGoogle'", ImageView.class);
    clickGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoogleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onSigninClick'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", BoldButton.class);
    clickSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSigninClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDontHaveanAccount, "field 'txtDontHaveanAccount' and method 'onDontHaveanAccountClick'");
    target.txtDontHaveanAccount = Utils.castView(view, R.id.txtDontHaveanAccount, "field 'txtDontHaveanAccount'", RegularTextView.class);
    clickDontHaveAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDontHaveanAccountClick();
      }
    });
    target.llydonthaveaccount = Utils.findRequiredViewAsType(source, R.id.llydonthaveaccount, "field 'llydonthaveaccount'", LinearLayout.class);
    target.llySignup = Utils.findRequiredViewAsType(source, R.id.llySignup, "field 'llySignup'", LinearLayout.class);
    target.llrelative = Utils.findRequiredViewAsType(source, R.id.llrelative, "field 'llrelative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // nulling everything twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the old views be released while the activity object stays
    // alive.
    target.imgLogo = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.txtForgotPassword = null;
    target.cardView = null;
    target.txtConnectWithUs = null;
    target.llRelativeMain = null;
    target.imgFacebook = null;
    target.imgGoogle = null;
    target.btnSignIn = null;
    target.txtDontHaveanAccount = null;
    target.llydonthaveaccount = null;
    target.llySignup = null;
    target.llrelative = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity.
    clickForgotPassword.setOnClickListener(null);
    clickForgotPassword = null;
    clickFacebook.setOnClickListener(null);
    clickFacebook = null;
    clickGoogle.setOnClickListener(null);
    clickGoogle = null;
    clickSignIn.setOnClickListener(null);
    clickSignIn = null;
    clickDontHaveAccount.setOnClickListener(null);
    clickDontHaveAccount = null;
  }
}
