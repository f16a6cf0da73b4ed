/*
 * Shows the number an OTP was sent to, checks the typed PIN against the OTP received in the
 * intent, and on a match opens SignUpActivity with the number, country code and social extras. A
 * 30-second CountDownTimer hides the resend button until it finishes. Resending calls the
 * presenter again and restarts the timer, and onotpSuccess replaces otp so only the newest code is
 * accepted. The timer is cancelled in onDestroy.
 */
package com.fentedor.user.View.OTPVerify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.View.SignUp.SignUpActivity;

import java.util.Locale;

public class OtpActivity extends AppCompatActivity implements OTPVerifyInterface {

    OTPVerifyPresenter presenter;

    @BindView(R.id.txtverifyotp)
    BoldTextView txtverifyotp;
    @BindView(R.id.PinView)
    PinView PinView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llynested)
    NestedScrollView llynested;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.rlyActionbar)
    RelativeLayout rlyActionbar;
    @BindView(R.id.btnSubmit)
    BoldButton btnSubmit;
    @BindView(R.id.txtNumber)
    BoldTextView txtNumber;
    @BindView(R.id.btnResendOtp)
    BoldButton btnResendOtp;
    @BindView(R.id.txtTimer)
    BoldTextView txtTimer;

    Context mContext;
    /**
     * otp holds the expected code: first from the intent extra, later from each successful resend.
     */
    String otp,userMobile,countryCode,email;
    String faceBookid,socialType,profilePic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new OTPVerifyPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        userMobile = getIntent().getStringExtra("usermobile");
        otp = getIntent().getStringExtra("otp");
        countryCode = getIntent().getStringExtra("countrycode");
        email = getIntent().getStringExtra("email");
        SubStringEx subStringEx = new SubStringEx();
        // getLastnCharacters needs a non-null userMobile; without a "usermobile" extra, length()
        // throws NullPointerException.
        String strOTP = subStringEx.getLastnCharacters(userMobile, 2);
        faceBookid = getIntent().getStringExtra("socialid");
        // With country code "91" and number "9876543210" this shows "+91 9876543210".
        txtNumber.setText("+"+countryCode+" "+userMobile);

        socialType = getIntent().getStringExtra("socialtype");
        profilePic = getIntent().getStringExtra("profilepic");
        Log.e("profilePic--->","4"+ profilePic);

        // Started last so that mContext and txtTimer, both read in onTick, are already set.
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        mCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    void onSbmitClick() {

        // equals on the PIN text is false when otp is null, and the length check rejects matches
        // shorter than 4 characters, so an empty PIN against an empty otp is not accepted.
        if (PinView.getText().toString().equals(otp) && PinView.getText().toString().length() >= 4) {
            Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
            intent.putExtra("usermobile", userMobile);
            intent.putExtra("countrycode", countryCode);
            intent.putExtra("identification", "socialActivity");
            intent.putExtra("socialid",faceBookid);
            intent.putExtra("socialtype",socialType);
            intent.putExtra("profilepic",profilePic);
            intent.putExtra("email",email);
            Log.e("profilePic--->","5"+ profilePic);
            startActivity(intent);
        } else {
            Toast.makeText(mContext, getString(R.string.err_invalid_otp), Toast.LENGTH_SHORT).show();
        }
    }

    //RESEND OTP
    @OnClick(R.id.btnResendOtp)
    void onOtpClick() {

        presenter.sendOtp(userMobile, countryCode);
        // The button stays hidden until the restarted timer's onFinish shows it again.
        btnResendOtp.setVisibility(View.GONE);
        mCountDownTimer.start();
    }

    @Override
    public void onotpSuccess(OtpModel modelData) {
        otp = modelData.result.oTP;
        Toast.makeText(mContext, modelData.message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Created with the instance, before onCreate runs; counts 30000 ms down in 1000 ms steps.
     */
    CountDownTimer mCountDownTimer = new CountDownTimer(30000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            // Whole seconds left are zero-padded to two digits: 9400 ms gives 9, shown as "00:09".
            // Locale.US keeps the digits ASCII.
            txtTimer.setText(mContext.getResources().getString(R.string.otp)+" " + "00:"+String.format(Locale.US, "%02d", millisUntilFinished / 1000)+" "+mContext.getResources().getString(R.string.seconds));
        }

        @Override
        public void onFinish() {
            btnResendOtp.setVisibility(View.VISIBLE);
        }
    };

    public class SubStringEx {
        /**
         * Returns the last subStringLength characters, or the whole string when it is no longer
         * than that: ("9876543210", 2) starts at index 8 and yields "10", while ("7", 2) yields
         * "7".
         */
        public String getLastnCharacters(String inputString, int subStringLength) {
            int length = inputString.length();
            if (length <= subStringLength) {
                return inputString;
            }

            int startIndex = length - subStringLength;
            return inputString.substring(startIndex);
        }
    }
}
