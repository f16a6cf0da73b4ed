/*
 * Callbacks OrderPresenter makes into its screen: start setup, deliver booking data.
 */
package com.fentedor.user.View.Order;

public interface OrderInterface {
    void setInitView();

    void onrideInformationSuccess(String response);

}
