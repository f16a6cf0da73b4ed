/*
 * Callbacks that PaymentPresenter uses to update the payment screen.
 */
package com.fentedor.user.View.Payment;

public interface PaymentInterface {
    void setInitView();
    void successDetails(String success, String tag);
}
