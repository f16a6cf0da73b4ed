package com.fentedor.user.JSONFile;

/**
 * Names handed between screens in intents.
 */
public class IntentEnums {
    public enum WebViews {
        PrivacyPolicy, HelpSupport, AboutUs
    }
}
