/*
 * Collects a mobile number and country code, asks OTPVerifyPresenter to send an OTP, and on
 * success opens OtpActivity carrying the number, the OTP and the social extras it received.
 * onCreate binds views and builds the presenter with this activity as its OTPVerifyInterface.
 * setInitView then reads the incoming extras and tracks the picker's country code in countryCode,
 * which both onSignUpClick and onotpSuccess read. Sign-up needs a non-empty code and number before
 * sendOtp runs.
 */
package com.fentedor.user.View.OTPVerify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rilixtech.Country;
import com.rilixtech.CountryCodePicker;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Login.LoginActivity;

public class MobileVerifyActivity extends AppCompatActivity implements OTPVerifyInterface {

    OTPVerifyPresenter presenter;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.edtMobileNo)
    SemiBoldEditText edtMobileNo;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llynested)
    NestedScrollView llynested;
    @BindView(R.id.btnSignUp)
    BoldButton btnSignUp;
    @BindView(R.id.txtalreadyHaveanAccount)
    SemiBoldTextView txtalreadyHaveanAccount;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.linearBottom)
    LinearLayout linearBottom;
    @BindView(R.id.llySignup)
    LinearLayout llySignup;

    Context mContext;
    String countryCode;
    /**
     * Extras copied from the starting intent in setInitView and forwarded unchanged to
     * OtpActivity; any missing extra stays null.
     */
    String faceBookid,socialType,identification,profilePic,email;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verify);
        // Views are bound here, before anything can read ccp or edtMobileNo.
        ButterKnife.bind(this);
        mContext = this;
        presenter = new OTPVerifyPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        identification = getIntent().getStringExtra("identification");
        faceBookid = getIntent().getStringExtra("socialid");
        socialType = getIntent().getStringExtra("socialtype");

        identification = getIntent().getStringExtra("identification");
        profilePic = getIntent().getStringExtra("profilepic");
        email = getIntent().getStringExtra("email");
        Log.e("profilePic--->","2"+ profilePic);

        // Seeds countryCode from the picker's default selection, so a user who never opens the
        // picker still has a code; the listener below overwrites it on each new choice.
        countryCode = ccp.getSelectedCountryCode();
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                countryCode = selectedCountry.getPhoneCode();
                Log.e("countryCode--->", countryCode + "");
            }
        });
    }

    /**
     * Accepts a number that, after trimming and dropping any '+', has 10 or 12 characters and
     * starts with 6, 7, 8 or 9. For example, "+919876543210" becomes "919876543210" (12
     * characters, starts with 9) and passes, while "5876543210" fails on its first digit and
     * "98765" fails on its length.
     */
    private boolean isMobileNumber()
    {
        String phone=edtMobileNo.getText().toString().trim().replace("+", "");
        if (phone.length() == 10 || phone.length() == 12) {
            if (phone.startsWith("6") || phone.startsWith("7") || phone.startsWith("8") || phone.startsWith("9")) {
                return true;
            }
            else {
                return false;
            }
        }
        else{
            return false;
        }

    }

    @Override
    public void onotpSuccess(OtpModel modelData) {
        Toast.makeText(mContext, getResources().getString(R.string.msg_otp_sent_success), Toast.LENGTH_SHORT).show();
        // The forwarded extras use the same keys OtpActivity reads; identification is always sent
        // as "socialActivity" whatever value arrived.
        Intent intent = new Intent(getApplicationContext(), OtpActivity.class);
        intent.putExtra("usermobile", edtMobileNo.getText().toString().trim());
        intent.putExtra("otp", modelData.result.oTP);
        intent.putExtra("identification", "socialActivity");
        intent.putExtra("socialid",faceBookid);
        intent.putExtra("socialtype",socialType);
        intent.putExtra("profilepic",profilePic);
        intent.putExtra("countrycode",countryCode);
        intent.putExtra("email",email);
        Log.e("profilePic--->","3"+ profilePic);
        Log.e("countryCode--->", countryCode + "");
        startActivity(intent);
    }

    @OnClick(R.id.btnSignUp)
    void onSignUpClick() {
        // Checks run in order: a missing country code shows a toast, then an empty number field
        // gets an inline error, and only when both pass is an OTP requested.
        if (TextUtils.isEmpty(countryCode)) {
            ToastFunction.customToast(mContext,mContext.getResources().getString(R.string.msg_err_countrycode));
        }else if (Utils.isEmpty(edtMobileNo)) {
            Utils.showError(mContext, edtMobileNo, R.string.msg_err_mobile_no);
        } else {
            presenter.sendOtp(edtMobileNo.getText().toString(),countryCode);
        }
    }

    @OnClick(R.id.txtalreadyHaveanAccount)
    void onClick() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        startActivity(intent);
    }
}
