/*
 * Binds MobileVerifyActivity's fields to views of its layout and routes taps on the sign-up button
 * and the already-have-an-account text to onSignUpClick and onClick. The constructor resolves
 * every view by id, casting each to its declared type. It keeps the two clickable views so that
 * unbind can detach their listeners and null the activity's fields afterwards.
 */
package com.fentedor.user.View.OTPVerify;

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

import com.rilixtech.CountryCodePicker;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;

public class MobileVerifyActivity_ViewBinding implements Unbinder {
  private MobileVerifyActivity target;

  private View viewBtnSignUp;

  private View viewTxtAlreadyHaveAnAccount;

  @UiThread
  public MobileVerifyActivity_ViewBinding(MobileVerifyActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileVerifyActivity_ViewBinding(final MobileVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view has another type, so a layout edit that drops or retypes one of these views fails
    // here at bind time.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edtMobileNo, "field 'edtMobileNo'", SemiBoldEditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llynested = Utils.findRequiredViewAsType(source, R.id.llynested, "field 'llynested'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onSignUpClick'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", BoldButton.class);
    viewBtnSignUp = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls onSignUpClick once and requests one OTP.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtalreadyHaveanAccount, "field 'txtalreadyHaveanAccount' and method 'onClick'");
    target.txtalreadyHaveanAccount = Utils.castView(view, R.id.txtalreadyHaveanAccount, "field 'txtalreadyHaveanAccount'", SemiBoldTextView.class);
    viewTxtAlreadyHaveAnAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linearBottom, "field 'linearBottom'", LinearLayout.class);
    target.llySignup = Utils.findRequiredViewAsType(source, R.id.llySignup, "field 'llySignup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileVerifyActivity target = this.target;
    // A second unbind throws instead of silently working on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.edtMobileNo = null;
    target.cardView = null;
    target.llynested = null;
    target.btnSignUp = null;
    target.txtalreadyHaveanAccount = null;
    target.ccp = null;
    target.linearBottom = null;
    target.llySignup = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // handlers.
    viewBtnSignUp.setOnClickListener(null);
    viewBtnSignUp = null;
    viewTxtAlreadyHaveAnAccount.setOnClickListener(null);
    viewTxtAlreadyHaveAnAccount = null;
  }
}
