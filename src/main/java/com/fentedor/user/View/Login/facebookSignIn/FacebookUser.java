/*
 * Plain public-field holder for a profile's details; friendList is a single string, and response
 * holds a JSONObject next to the string fields.
 */
package com.fentedor.user.View.Login.facebookSignIn;

import org.json.JSONObject;

public class FacebookUser {
    public String facebookID;
    public String name;
    public String profilePic;
    public String email;
    public String first_name;
    public String last_name;
    public String gender;
    public String birthday;
    public String about;
    public String bio;
    public String location;
    public String coverPicUrl;
    public String friendList;

    public JSONObject response;
}
