/*
 * Signs the user in with email and password, or with a social profile, and sends the device's last
 * known coordinates with the email sign-in. setInitView starts location updates once fine location
 * is granted; otherwise it asks for the permission and runs again when the grant arrives. The
 * Facebook and Google buttons both turn the returned JSON profile into a FacebookUser and feed the
 * same callbacks. socialType tells the two apart in getFaceBookData before
 * LoginPresenter.socialLogin is called. The presenter answers with onNewRegister, which forwards
 * the profile to mobile verification, or with onloginSuccess, which stores the user if needed and
 * opens MainActivity on a fresh task.
 */
package com.fentedor.user.View.Login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.FacebookSignIn;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.ForgotPassword.ForgotPasswordActivity;
import com.fentedor.user.View.Login.facebookSignIn.FacebookFriendListmodel;
import com.fentedor.user.View.Login.facebookSignIn.FacebookResponse;
import com.fentedor.user.View.Login.facebookSignIn.FacebookUser;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.OTPVerify.MobileVerifyActivity;
import com.fentedor.user.View.SignUp.SignUpModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import locationprovider.davidserrano.com.LocationProvider;

/**
 * Sign-in screen: email and password, or a Facebook or Google profile. A known user opens the
 * main screen; a new social user goes on to mobile verification.
 */
public class LoginActivity extends AppCompatActivity implements LoginInterface, FacebookResponse {

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.edtEmail)
    SemiBoldEditText edtEmail;
    @BindView(R.id.edtPassword)
    SemiBoldEditText edtPassword;
    @BindView(R.id.txtForgotPassword)
    SemiBoldTextView txtForgotPassword;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.txtConnectWithUs)
    SemiBoldTextView txtConnectWithUs;
    @BindView(R.id.llRelativeMain)
    RelativeLayout llRelativeMain;
    @BindView(R.id.imgFacebook)
    ImageView imgFacebook;
    @BindView(R.id.imgGoogle)
    ImageView imgGoogle;
    @BindView(R.id.btnSignIn)
    BoldButton btnSignIn;
    @BindView(R.id.txtDontHaveanAccount)
    RegularTextView txtDontHaveanAccount;
    @BindView(R.id.llydonthaveaccount)
    LinearLayout llydonthaveaccount;
    @BindView(R.id.llySignup)
    LinearLayout llySignup;
    @BindView(R.id.llrelative)
    RelativeLayout llrelative;

    Context mContext;
    LoginPresenter presenter;
    /**
     * Set by the social click handlers and read in getFaceBookData; it stays empty until one of
     * them runs.
     */
    String socialType = "";
    /**
     * Sent as "0.0" until a location arrives, and for the whole session if the permission is never
     * granted.
     */
    String currentLatitude = "0.0", currentLongitude = "0.0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new LoginPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        // Request code 1 is the value onRequestPermissionsResult matches before calling this
        // method again.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new LocationProvider.Builder().setContext(mContext).setListener(new LocationProvider.LocationCallback() {
                @Override
                public void onNewLocationAvailable(float latitude, float longitude) {
                    // Each new fix overwrites the strings, so sign-in sends the latest one
                    // received; for example, -23.5614f becomes "-23.5614".
                    currentLatitude = String.valueOf(latitude);
                    currentLongitude = String.valueOf(longitude);
                }

                @Override
                public void locationRequestStopped() {
                }

                @Override
                public void networkListenerInitialised() {
                }

                @Override
                public void locationServicesNotEnabled() {
                }

                @Override
                public void updateLocationInBackground(float latitude, float longitude) {
                }
            }).create().requestLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial or an empty result array does nothing, which leaves the coordinates at "0.0".
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setInitView();
        }
    }

    @OnClick(R.id.btnSignIn)
    void onSigninClick() {
        // The checks run in order and stop at the first failure, so an empty email and an empty
        // password show only the email error.
        if (Utils.isEmpty(edtEmail)) {
            Utils.showError(mContext, edtEmail, R.string.msg_err_email);
        } else if (!Utils.isEmailValid(edtEmail)) {
            Utils.showError(mContext, edtEmail, R.string.err_msg_invalid_email);
        } else if (Utils.isEmpty(edtPassword)) {
            Utils.showError(mContext, edtPassword, R.string.msg_err_password);
        } else {
            // Both values are trimmed, so a password typed with a trailing space is sent without
            // it.
            presenter.singIn(edtEmail.getText().toString().trim(), edtPassword.getText().toString().trim(), currentLatitude, currentLongitude);
        }
    }

    @OnClick(R.id.txtForgotPassword)
    void OnClick() {
        startActivity(new Intent(mContext, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.txtDontHaveanAccount)
    void onDontHaveanAccountClick() {
        startActivity(new Intent(mContext, MobileVerifyActivity.class));
    }

    @OnClick(R.id.imgFacebook)
    void onFacebookClick() {
        // This must be set before the profile is handled, because getFaceBookData reads it to
        // choose the stored identifier and passes it on to socialLogin.
        socialType = "facebook";
        try {
            // No friend list is fetched, so an empty one is passed. A profile without an "id"
            // throws in toUser and ends in the failure toast.
            onFbProfileReceived(toUser(FacebookSignIn.signIn()), new ArrayList<FacebookFriendListmodel>());
        } catch (JSONException e) {
            onFbSignInFail();
        }
    }

    @OnClick(R.id.imgGoogle)
    void onGoogleClick() {
        socialType = "google";
        try {
            // Google reuses the Facebook-named callbacks; only socialType differs.
            onFbProfileReceived(toUser(GoogleSignIn.signIn()), new ArrayList<FacebookFriendListmodel>());
        } catch (JSONException e) {
            onFbSignInFail();
        }
    }

    /**
     * Only "id" is required: getString throws JSONException when it is absent, while the other
     * fields fall back to "" through optString.
     */
    private FacebookUser toUser(JSONObject profile) throws JSONException {
        FacebookUser user = new FacebookUser();
        user.response = profile;
        user.facebookID = profile.getString("id");
        user.first_name = profile.optString("first_name");
        user.last_name = profile.optString("last_name");
        // Trimmed so a missing part leaves no stray space; a first name of "Lia" and a last name
        // of "" give "Lia".
        user.name = (user.first_name + " " + user.last_name).trim();
        user.email = profile.optString("email");
        user.gender = profile.optString("gender");
        user.profilePic = profile.optString("picture");
        return user;
    }

    @Override
    public void onFbSignInSuccess() {
    }

    @Override
    public void onFbSignInFail() {
        // Shown for any JSONException raised by either social button.
        ToastFunction.customToast(mContext, getString(R.string.errorFetchingFromServer));
    }

    @Override
    public void onFbProfileReceived(FacebookUser facebookUser, ArrayList<FacebookFriendListmodel> frinedList) {
        // The arguments follow getFaceBookData's parameter order, with the email before the
        // picture.
        getFaceBookData(facebookUser.facebookID, facebookUser.first_name, facebookUser.email, facebookUser.profilePic, facebookUser.last_name, facebookUser.gender);
    }

    @Override
    public void onFBSignOut() {
    }

    @Override
    public void getFaceBookData(String faceBookid, String first_name, String faceBookemail, String faceBookprofilePic, String last_name, String facebook_gender) {
        // Any socialType other than "facebook" stores the id as the Google identifier.
        if (socialType.equals("facebook")) {
            AppPreferences.getInstance(mContext).setfbIdentifier(faceBookid);
        } else {
            AppPreferences.getInstance(mContext).setgoogleIdentifier(faceBookid);
        }
        // socialLogin takes the picture before the email, unlike this method's own parameters.
        presenter.socialLogin(faceBookid, first_name, faceBookprofilePic, faceBookemail, last_name, facebook_gender, socialType);
    }

    @Override
    public void onNewRegister(String faceBookid, String social_logined_type, String faceBookprofilePic, String faceBookemail) {
        // The extra keys "socialid", "socialtype", "profilepic" and "email" carry the profile to
        // mobile verification, and this screen stays open beneath it.
        Intent intent = new Intent(mContext, MobileVerifyActivity.class);
        intent.putExtra("socialid", faceBookid);
        intent.putExtra("socialtype", social_logined_type);
        intent.putExtra("profilepic", faceBookprofilePic);
        intent.putExtra("email", faceBookemail);
        startActivity(intent);
    }

    @Override
    public void onloginSuccess(String jsonResponse) {
        // singIn stores the user itself; socialLogin does not, so its answer is stored here.
        if (AppPreferences.getInstance(mContext).getUserID().isEmpty()) {
            storeUser(Utils.getModelData(jsonResponse, SignUpModel.class).result);
        }
        // Clearing the task, together with finish(), keeps back navigation from returning to
        // sign-in.
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the server's user record into AppPreferences field by field, including the app
     * session.
     */
    void storeUser(SignUpModel.Result user) {
        AppPreferences.getInstance(mContext).setUserID(user.userId);
        AppPreferences.getInstance(mContext).setUserFullname(user.userFullname);
        AppPreferences.getInstance(mContext).setUserEmail(user.userEmail);
        AppPreferences.getInstance(mContext).setUserNumber(user.userNumber);
        AppPreferences.getInstance(mContext).setUserAvatar(user.userAvatar);
        AppPreferences.getInstance(mContext).setUserAddress(user.userAddress);
        AppPreferences.getInstance(mContext).setUserSocialLoginType(user.userSocialLoginType);
        AppPreferences.getInstance(mContext).setAppSession(user.appSession);
        // A null token leaves any Stripe id stored earlier in place instead of clearing it.
        if (user.stripe_token != null) {
            AppPreferences.getInstance(mContext).setStripeId(user.stripe_token);
        }
    }
}
