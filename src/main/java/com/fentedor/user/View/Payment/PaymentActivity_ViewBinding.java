/*
 * Binds PaymentActivity's annotated fields to views found under a source view, and attaches click
 * handlers for back, add card and skip. The handlers are DebouncingOnClickListener instances that
 * call the activity's methods. unbind() reverses every step: it nulls the activity's view fields
 * and detaches the listeners.
 */
package com.fentedor.user.View.Payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braintreepayments.cardform.view.CardForm;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View imgBackView;
  private View btnAddCardView;
  private View btnSkipView;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is absent from the layout or has the wrong type. The
    // message string names the field for that error.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // Views that got a listener are kept so unbind() can detach it later.
    imgBackView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btnAddCard, "field 'btnAddCard' and method 'onClickSubmit'");
    target.btnAddCard = Utils.castView(view, R.id.btnAddCard, "field 'btnAddCard'", BoldButton.class);
    btnAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onSkipAction'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", BoldButton.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipAction();
      }
    });
    target.cardForm = Utils.findRequiredViewAsType(source, R.id.cardForm, "field 'cardForm'", CardForm.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.cardView = null;
    target.btnAddCard = null;
    target.btnSkip = null;
    target.cardForm = null;

    // Detaching the listeners stops them from holding on to the activity after unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnAddCardView.setOnClickListener(null);
    btnAddCardView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
