/*
 * Stand-in for Stripe (Stripe's servers can't be reached here).
 */
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
