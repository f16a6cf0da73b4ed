/*
 * Callbacks that BookingOrderActivity implements and passes to BookingOrderPresenter: setting up
 * the screen, showing or hiding the empty and error states, delivering raw JSON for past and
 * upcoming rides, and setting the paging offset.
 */
package com.fentedor.user.View.BookingOrder;

public interface BookingOrderInterface {

    void setInitView();

    void showEmptyView(String message);

    void hideEmptyView();

    void onError(String message);

    void onpastError(String message);

    void onridePastSuccess(String result);

    void setStartLengthNumber(int startNumber, int length);

    void onrideUpcomingSuccess(String result);

    void showUpcomingEmptyView(String message);

    void showEmptyViewride(String message);
}
