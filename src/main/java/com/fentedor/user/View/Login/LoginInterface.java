/*
 * Callbacks that a login screen implements. LoginPresenter calls onNewRegister for unknown social
 * users, onloginSuccess with the raw response JSON, and setInitView.
 */
package com.fentedor.user.View.Login;

public interface LoginInterface {
     void getFaceBookData(String faceBookid, String first_name, String faceBookemail, String faceBookprofilePic, String last_name, String facebook_gender);

     void onNewRegister(String faceBookid, String social_logined_type, String faceBookprofilePic, String faceBookemail);

     void onloginSuccess(String jsonResponse);

     void setInitView();
}
