/*
 * Stand-in for the rilixtech country code picker (not served here): one country and its phone
 * code.
 */
package com.rilixtech;

public class Country {
    private final String name;
    private final String phoneCode;

    Country(String name, String phoneCode) {
        this.name = name;
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
