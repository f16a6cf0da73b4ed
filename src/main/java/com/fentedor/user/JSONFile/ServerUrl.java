package com.fentedor.user.JSONFile;

/**
 * Where the server is: the "server.url" setting (a system property), loopback when unset.
 */
public class ServerUrl {
    public static final String BASE_URL = System.getProperty("server.url", "http://127.0.0.1:8080/");
    public static final String PrivacyPolicy = BASE_URL + "pages/privacy-policy";
    public static final String HelpSupport = BASE_URL + "pages/help-support";
    public static final String AboutUs = BASE_URL + "pages/about-us";
}
