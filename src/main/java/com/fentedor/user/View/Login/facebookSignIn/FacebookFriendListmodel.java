/*
 * Holds one friend entry as three plain string fields, id, name and picture, set and read through
 * the getters and setters below.
 */
package com.fentedor.user.View.Login.facebookSignIn;

public class FacebookFriendListmodel {
    String Id,Name,Picture;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
