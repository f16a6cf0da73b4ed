/*
 * Connects a SignUpActivity to its inflated layout. The constructor looks up each required view by
 * resource id, checks its type and stores it in the activity's fields. It also wires debounced
 * click listeners on the back image, the sign-up button and the already-have-an-account text to
 * the activity's handler methods. The three clickable views are kept in fields of this class so
 * unbind can later detach their listeners. unbind clears every field it set on the activity and
 * works only once; a second call throws.
 */
package com.fentedor.user.View.SignUp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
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
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SignUpActivity target;

  /**
   * Back image, kept only so unbind can remove its click listener.
   */
  private View view2131296472;

  /**
   * Sign-up button, kept only so unbind can remove its click listener.
   */
  private View view2131296337;

  /**
   * Already-have-an-account text, kept only so unbind can remove its click listener.
   */
  private View view2131296870;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView; the
    // quoted text names the field in that error.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // Clickable views are first found as a plain View and then cast, because the same reference is
    // also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296472 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", SemiBoldEditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", SemiBoldEditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextInputLayout.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edtMobileNo, "field 'edtMobileNo'", SemiBoldEditText.class);
    target.txtphone = Utils.findRequiredViewAsType(source, R.id.txtphone, "field 'txtphone'", TextInputLayout.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", SemiBoldEditText.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextInputLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", SemiBoldEditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextInputLayout.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPassword, "field 'edtConfirmPassword'", SemiBoldEditText.class);
    target.txtConformPassword = Utils.findRequiredViewAsType(source, R.id.txtConformPassword, "field 'txtConformPassword'", TextInputLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // The sign-up button gets the same debouncing, which helps keep a fast double tap from calling
    // onSignUpClick twice.
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onSignUpClick'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", BoldButton.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
    target.llySignup = Utils.findRequiredViewAsType(source, R.id.llySignup, "field 'llySignup'", LinearLayout.class);
    target.llynested = Utils.findRequiredViewAsType(source, R.id.llynested, "field 'llynested'", NestedScrollView.class);
    // Tapping this text calls target.onClick(); like the other two clickable views, it is
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.txtalreadyHaveanAccount, "field 'txtalreadyHaveanAccount' and method 'onClick'");
    target.txtalreadyHaveanAccount = Utils.castView(view, R.id.txtalreadyHaveanAccount, "field 'txtalreadyHaveanAccount'", RegularTextView.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.lineBottom, "field 'lineBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so only the first
    // call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object lives on.
    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.edtEmail = null;
    target.edtName = null;
    target.txtName = null;
    target.edtMobileNo = null;
    target.txtphone = null;
    target.edtAddress = null;
    target.txtAddress = null;
    target.edtPassword = null;
    target.txtPassword = null;
    target.edtConfirmPassword = null;
    target.txtConformPassword = null;
    target.cardView = null;
    target.btnSignUp = null;
    target.llySignup = null;
    target.llynested = null;
    target.txtalreadyHaveanAccount = null;
    target.lineBottom = null;

    // The anonymous listeners hold the activity through target, so they are removed from the
    // stored views before those references are dropped.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
  }
}
