/*
 * Screen where a user enters an email address to ask for a password reset. The back icon and
 * submit button reach it through view binding. Submit validates the field locally, and only a
 * non-empty, well-formed address goes to ForgotPasswordPresenter. The presenter makes the network
 * call and, on status 1, calls back onforgotpasswordSuccess, which opens LoginActivity.
 */
package com.fentedor.user.View.ForgotPassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Login.LoginActivity;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordInterface {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.rlyActionbar)
    RelativeLayout rlyActionbar;
    @BindView(R.id.txtforgotYourPassword)
    SemiBoldTextView txtforgotYourPassword;
    @BindView(R.id.edtEmail)
    SemiBoldEditText edtEmail;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llnested)
    NestedScrollView llnested;
    @BindView(R.id.llRelative)
    RelativeLayout llRelative;
    @BindView(R.id.btnSubmit)
    BoldButton btnSubmit;
    /**
     * The same object as the activity, passed wherever Utils or the presenter need a Context.
     */
    Context mContext;
    ForgotPasswordPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since binding looks the views up in it. The
        // presenter is built after binding because its setInitView call reaches back into this
        // activity.
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new ForgotPasswordPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
    }

    @OnClick(R.id.imgBack)
    void OnBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // Checks run in order: an empty field shows msg_err_email, a non-empty but malformed one
        // shows err_msg_invalid_email, and only input passing both reaches the presenter, trimmed
        // of surrounding spaces.
        if (Utils.isEmpty(edtEmail)) {
            Utils.showError(mContext, edtEmail, R.string.msg_err_email);
        } else if (!Utils.isEmailValid(edtEmail)) {
            Utils.showError(mContext, edtEmail, R.string.err_msg_invalid_email);
        } else {
            presenter.forgetPassword(edtEmail.getText().toString().trim());
        }
    }

    @Override
    public void onforgotpasswordSuccess(ForgotPasswordModel activeRequestModel) {
        // Opens the login screen. This activity is not finished here, so it stays in the back
        // stack.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

}
