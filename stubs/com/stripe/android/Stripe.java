/*
 * Stand-in for Stripe (Stripe's servers can't be reached here): makes the token itself for a card
 * that passes the number, expiry and CVC checks, and refuses one that fails them.
 */
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, TokenCallback callback) {
        if (!card.validateNumber()) {
            callback.onError(new IllegalArgumentException("Your card's number is invalid."));
        } else if (!card.validateExpiryDate()) {
            callback.onError(new IllegalArgumentException("Your card's expiration date is invalid."));
        } else if (!card.validateCVC()) {
            callback.onError(new IllegalArgumentException("Your card's security code is invalid."));
        } else {
            callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24)));
        }
    }
}
