/*
 * Runs the sign-up screen: it pre-fills the form from the launching intent, gathers the device
 * location and the Firebase token, validates the input and hands it to SignUpPresenter. The intent
 * supplies the mobile number and, for social sign-ups, a locked email. onCreate binds the views
 * and lets the presenter call back into setInitView, which reads the extras, asks for fine
 * location permission and starts getLocation if the permission is already held. Coordinates reach
 * currentLatitude and currentLongitude from either onConnected's last known location or the
 * LocationProvider callback started after the settings dialog. After a successful sign-up, the
 * returned account data is saved to AppPreferences and PaymentActivity opens.
 */
package com.fentedor.user.View.SignUp;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Debug;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Login.LoginActivity;
import com.fentedor.user.View.Payment.PaymentActivity;

import locationprovider.davidserrano.com.LocationProvider;

/**
 * The activity itself is the GoogleApiClient connection listener and the fused LocationListener,
 * so it is passed as "this" to the client builder and to requestLocationUpdates and
 * removeLocationUpdates.
 */
public class SignUpActivity extends AppCompatActivity implements SignUpInterface,
        GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener, LocationListener {

    @BindView(R.id.txtAddress)
    TextInputLayout txtAddress;
    @BindView(R.id.edtAddress)
    SemiBoldEditText edtAddress;
    @BindView(R.id.txtConformPassword)
    TextInputLayout txtConformPassword;
    @BindView(R.id.edtConfirmPassword)
    SemiBoldEditText edtConfirmPassword;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llySignup)
    LinearLayout llySignup;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.lineBottom)
    LinearLayout lineBottom;
    @BindView(R.id.llynested)
    NestedScrollView llynested;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.btnSignUp)
    BoldButton btnSignUp;
    @BindView(R.id.txtalreadyHaveanAccount)
    RegularTextView txtalreadyHaveanAccount;
    @BindView(R.id.txtphone)
    TextInputLayout txtphone;
    @BindView(R.id.edtEmail)
    SemiBoldEditText edtEmail;
    @BindView(R.id.txtName)
    TextInputLayout txtName;
    @BindView(R.id.edtName)
    SemiBoldEditText edtName;
    @BindView(R.id.txtPassword)
    TextInputLayout txtPassword;
    @BindView(R.id.edtPassword)
    SemiBoldEditText edtPassword;
    @BindView(R.id.edtMobileNo)
    SemiBoldEditText edtMobileNo;
    Context mContext;
    /**
     * Copied from the intent extras in setInitView. countryCode and userMobile are submitted as
     * received and are never read back from edtMobileNo.
     */
    String userMobile, profilePic, socialType,countryCode,socialemail;

    /**
     * Both default to 0.0 until onConnected or the LocationProvider callback overwrites them.
     * onSignUpClick sends whatever they hold at that moment, for example "0.0" when no fix has
     * arrived yet.
     */
    private double currentLatitude, currentLongitude;
    /**
     * Built by getLocation, connected in onResume and disconnected in onPause; it is null until
     * getLocation first runs.
     */
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Request code passed with the Play services resolution that onConnectionFailed starts.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * REQUEST_LOCATION tags the first permission request from setInitView, and
     * ACCESS_LOCATION_REQ_CODE tags the retry offered after the rationale.
     * onRequestPermissionsResult handles both the same way.
     */
    public static final int REQUEST_LOCATION = 1;
    final int ACCESS_LOCATION_REQ_CODE=5415;



    SignUpPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Binding must follow setContentView and precede the presenter, because
        // presenter.setInitView calls back into setInitView, which writes to the bound edit texts.
        ButterKnife.bind(this);
        mContext = SignUpActivity.this;
        presenter = new SignUpPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        // Any extra missing from the intent reads as null.
        userMobile = getIntent().getStringExtra("usermobile");
        profilePic = getIntent().getStringExtra("profilepic");
        socialType = getIntent().getStringExtra("socialtype");
        countryCode = getIntent().getStringExtra("countrycode");
        socialemail = getIntent().getStringExtra("email");

        // For example, countryCode "91" and userMobile "9876543210" display as "+91 9876543210".
        // This field is display only, since submission uses the raw extras.
        edtMobileNo.setText("+"+countryCode+" "+userMobile);

        // TextUtils.isEmpty treats null and "" alike, so the email is locked to the social
        // account's address only when the launch carries a social type.
        if (!TextUtils.isEmpty(socialType))
        {
            edtEmail.setText(socialemail);
            edtEmail.setEnabled(false);
        }
        Log.e("profilePic--->","6"+profilePic);



        // Location permission for latitude and longitude
        if (ActivityCompat.checkSelfPermission(SignUpActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED

        ) {
            // The user's answer arrives in onRequestPermissionsResult under REQUEST_LOCATION.
            ActivityCompat.requestPermissions(SignUpActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // With permission already held, the client is built here, and onResume, which runs
            // after onCreate, connects it.
            getLocation();
        }

        // The token request runs whatever the outcome of the location permission.
        getDeviceToken();
    }

    void getDeviceToken(){
        // The token is stored in AppPreferences only when the asynchronous task succeeds; on
        // failure it is logged and the stored token is left unchanged.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("", "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        AppPreferences.getInstance(mContext).setDeviceToken(token);
                        // Log
                        Log.e("get current: token", token);
                    }
                });
    }


    /**
     * Handles REQUEST_LOCATION and ACCESS_LOCATION_REQ_CODE. A denial with a rationale shows an
     * explanation whose OK asks again. A denial without one shows a message only.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults can be empty when the request is interrupted, so the length check guards
        // the index. Only the first entry is read because just one permission is requested.
        if ((requestCode == REQUEST_LOCATION || requestCode == ACCESS_LOCATION_REQ_CODE) && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Builds a new client and starts the location settings check.
                getLocation();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Utils.showAlertDialog(mContext, Utils.getStringFromResource(mContext,R.string.permission_required),
                            Utils.getStringFromResource(mContext,R.string.map_permission_explaination), Utils.getStringFromResource(mContext,R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @RequiresApi(api = Build.VERSION_CODES.M)
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            ACCESS_LOCATION_REQ_CODE);
                                }
                            }, null, null);
                } else {
                    Utils.showAlertDialog(mContext, Utils.getStringFromResource(mContext,R.string.permission_required),
                            Utils.getStringFromResource(mContext,R.string.permission_always_denied), Utils.getStringFromResource(mContext,R.string.ok),
                            null
                            , null, null);

                }
            }
        }

    }

    // ACCESS LOCATION
    private void getLocation(){

        // Each call replaces mGoogleApiClient without connecting it; connection happens in
        // onResume.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)        // 10 seconds, in milliseconds
                .setFastestInterval(1 * 1000); // 1 second, in milliseconds

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                try {
                    // getResult(ApiException.class) rethrows a failed settings check as
                    // ApiException. When the settings already satisfy the request, the response
                    // goes unused and nothing further happens here.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                } catch (ApiException exception) {
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Shows the system dialog that asks to turn location on. Its
                                // outcome returns to onActivityResult with request code 11, which
                                // then starts requestLocation.
                                resolvable.startResolutionForResult(
                                        SignUpActivity.this,
                                        11);
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;

                        // The settings cannot be changed on this device, so no dialog appears and
                        // the coordinates depend on onConnected alone.
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code that getLocation passes to startResolutionForResult.
        if (requestCode == 11) {
            requestLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v(this.getClass().getSimpleName(), "onResume()");
        // Location updates once the permission is granted; setInitView and the rationale ask for it,
        // so a denial is not asked again on each resume.
        if (ActivityCompat.checkSelfPermission(SignUpActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

        ) {
            // On Resume, Location Automatically Call
            if (mGoogleApiClient == null) {
                // Builds the client when no earlier path has done so, for example when permission
                // was granted outside this screen. After this, mGoogleApiClient is non-null for
                // connect.
                getLocation();
            }
            // A successful connection leads to onConnected, which reads the last known location.
            mGoogleApiClient.connect();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.v(this.getClass().getSimpleName(), "onPause()");

        //stop location updates when Activity is no longer active
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    @OnClick(R.id.txtalreadyHaveanAccount)
    void onClick() {
        // This screen is not finished, so Back from LoginActivity returns here.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    @OnClick(R.id.btnSignUp)
    void onSignUpClick() {
        Log.e("currentLatitude", ":- " + currentLatitude);
        Log.e("currentLongitude", ":- " + currentLongitude);

        // Checks run in this order and stop at the first failure, which shows its message on that
        // field. For example, a valid email with an empty name reports only msg_err_name. The
        // mobile number is not checked because it comes from the intent.
        if (Utils.isEmpty(edtEmail)) {
            Utils.showError(mContext, edtEmail, R.string.msg_err_email);
        } else if (!Utils.isEmailValid(edtEmail)) {
            Utils.showError(mContext, edtEmail, R.string.err_msg_invalid_email);
        } else if (Utils.isEmpty(edtName)) {
            Utils.showError(mContext, edtName, R.string.msg_err_name);
        } else if (Utils.isEmpty(edtAddress)) {
            Utils.showError(mContext, edtAddress, R.string.msg_err_address);
        } else if (Utils.isEmpty(edtPassword)) {
            Utils.showError(mContext, edtPassword, R.string.msg_err_password);
        } else if (Utils.isEmpty(edtConfirmPassword)) {
            Utils.showError(mContext, edtConfirmPassword, R.string.msg_err_confirmpassword);
        } else if (!Utils.isPasswordMatched(edtPassword, edtConfirmPassword)) {
            Utils.showError(mContext, edtConfirmPassword, R.string.err_msg_psw_not_match);
        } else {
            // Every text field is trimmed, passwords included, so " secret " is sent as "secret".
            // Coordinates go as decimal strings such as "0.0" when no fix exists yet.
            presenter.signUP(edtEmail.getText().toString().trim(), edtName.getText().toString().trim(),
                   countryCode, userMobile,edtAddress.getText().toString().trim(),edtPassword.getText().toString().trim(),
                    String.valueOf(currentLatitude),String.valueOf(currentLongitude),profilePic, socialType);

        }
    }


    @Override
    public void onSignupSuccess(String object) {
        // object is the raw response body. Twelve values from its result section are copied into
        // AppPreferences, among them the user ID and session that ProfilePresenter later sends
        // with its requests.
        SignUpModel registerModel = Utils.getModelData(object, SignUpModel.class);
        //saving data in user's app preference
        AppPreferences.getInstance(mContext).setUserID(registerModel.result.userId);
        AppPreferences.getInstance(mContext).setUserFullname(registerModel.result.userFullname);
        AppPreferences.getInstance(mContext).setUserEmail(registerModel.result.userEmail);
        AppPreferences.getInstance(mContext).setUserNumber(registerModel.result.userNumber);
        AppPreferences.getInstance(mContext).setUserAvatar(registerModel.result.userAvatar);
        AppPreferences.getInstance(mContext).setUserAddress(registerModel.result.userAddress);
        AppPreferences.getInstance(mContext).setUserSocialLoginType(registerModel.result.userSocialLoginType);
        AppPreferences.getInstance(mContext).setAppDevicetype(registerModel.result.appDeviceType);
        AppPreferences.getInstance(mContext).setAppDevicetoken(registerModel.result.appDeviceToken);
        AppPreferences.getInstance(mContext).setAppLatitude(registerModel.result.appLatitude);
        AppPreferences.getInstance(mContext).setAppLongitude(registerModel.result.appLongitude);
        AppPreferences.getInstance(mContext).setAppSession(registerModel.result.appSession);

        // This activity is not finished, so it stays on the back stack behind PaymentActivity.
        Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
        intent.putExtra("isFromRegister",true);
        startActivity(intent);
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }


    /**
     * Called after the settings dialog closes. It asks LocationProvider for a position and stores
     * only onNewLocationAvailable results in the coordinate fields; background updates are just
     * logged.
     */
    void requestLocation() {

        LocationProvider.LocationCallback callback = new LocationProvider.LocationCallback() {
            @Override
            public void onNewLocationAvailable(float latitude, float longitude) {

                Debug.e("lat", "" + latitude);
                Debug.e("lon", "" + longitude);

                // Going through the string keeps the float's short decimal form: 0.1f becomes 0.1,
                // whereas widening the float directly gives 0.10000000149011612.
                Double currentlatitude = Double.valueOf("" + latitude);
                Double currentlongitude = Double.valueOf("" + longitude);


                currentLatitude = currentlatitude;
                currentLongitude = currentlongitude;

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
                Debug.e("lat", "" + latitude);
                Debug.e("lon", "" + longitude);
            }
        };

        LocationProvider.Builder builder = new LocationProvider.Builder()
                .setContext(this)
                .setListener(callback);
        builder.create().requestLocation();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Returns without a location unless fine or coarse permission is held, since
        // getLastLocation needs one of them.
        if (ActivityCompat.checkSelfPermission(SignUpActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SignUpActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        // getLastLocation returns null when the device has no cached fix. Updates are then
        // requested with this activity as the listener, and onPause removes them.
        if (location == null) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        } else {
            //If everything went fine lets get latitude and longitude

            currentLatitude = location.getLatitude();
            currentLongitude = location.getLongitude();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (connectionResult.hasResolution()) {
            try {
                // Lets Play services try to resolve the failure through its own UI, tagged with
                // CONNECTION_FAILURE_RESOLUTION_REQUEST.
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }
}
