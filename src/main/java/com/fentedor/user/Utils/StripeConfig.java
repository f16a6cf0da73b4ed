package com.fentedor.user.Utils;

/**
 * The payment service's publishable key, from the "stripe.key" system property; it holds no key of
 * its own.
 */
public class StripeConfig {
    public static final String KEY = System.getProperty("stripe.key", "");
}
