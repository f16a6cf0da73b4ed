/*
 * Callbacks the chat screen implements for setup, paging values, loaded history JSON, and empty or
 * error states.
 */
package com.fentedor.user.View.Chat;

public interface ChatInterface {
    void setInitView();

    void setStartLengthNumber(int start, int length);

    void OnChatsLoaded(String strValue);

    void showEmptyView(String errorTxt);

    void hideEmptyView();

    void onError(String errorTxt);

}
