/*
 * Binds OtpActivity's eleven view fields to its layout and wires three click targets: the back
 * image to onBackClick, the submit button to onSbmitClick and the resend button to onOtpClick. The
 * clickable views are kept in their own fields so unbind can remove their listeners after clearing
 * the activity's references.
 */
package com.fentedor.user.View.OTPVerify;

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

import com.chaos.view.PinView;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.R;

public class OtpActivity_ViewBinding implements Unbinder {
  private OtpActivity target;

  private View viewImgBack;

  private View viewBtnSubmit;

  private View viewBtnResendOtp;

  @UiThread
  public OtpActivity_ViewBinding(OtpActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    target.txtverifyotp = Utils.findRequiredViewAsType(source, R.id.txtverifyotp, "field 'txtverifyotp'", BoldTextView.class);
    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type, naming the failing field in the message.
    target.PinView = Utils.findRequiredViewAsType(source, R.id.PinView, "field 'PinView'", PinView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.llynested = Utils.findRequiredViewAsType(source, R.id.llynested, "field 'llynested'", NestedScrollView.class);
    // findRequiredView plus castView splits lookup from cast, so the same View reference can both
    // fill the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.rlyActionbar = Utils.findRequiredViewAsType(source, R.id.rlyActionbar, "field 'rlyActionbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSbmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", BoldButton.class);
    viewBtnSubmit = view;
    // Debouncing lets one submit tap through until the main thread runs its posted reset, so a
    // double tap does not start SignUpActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSbmitClick();
      }
    });
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txtNumber, "field 'txtNumber'", BoldTextView.class);
    target.txtTimer = Utils.findRequiredViewAsType(source, R.id.txtTimer, "field 'txtTimer'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.btnResendOtp, "field 'btnResendOtp' and method 'onOtpClick'");
    target.btnResendOtp = Utils.castView(view, R.id.btnResendOtp, "field 'btnResendOtp'", BoldButton.class);
    viewBtnResendOtp = view;
    // Resend is debounced too, so a double tap sends one OTP request and starts the timer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpActivity target = this.target;
    // Calling unbind twice throws rather than nulling already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtverifyotp = null;
    target.PinView = null;
    target.cardView = null;
    target.llynested = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.rlyActionbar = null;
    target.btnSubmit = null;
    target.txtNumber = null;
    target.txtTimer = null;
    target.btnResendOtp = null;

    // Detaching listeners breaks the link from the views back to the activity held by the click
    // handlers.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnResendOtp.setOnClickListener(null);
    viewBtnResendOtp = null;
  }
}
