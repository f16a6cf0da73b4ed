/*
 * Screen for changing the signed-in user's password. Clicking submit checks the three input fields
 * in order and hands the old and new passwords to ChangePasswordPresenter. The presenter then
 * calls back through ChangePasswordInterface, either to set the title or to finish the screen
 * after the server reports success.
 */
package com.fentedor.user.View.ChangePassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Utils;

public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordInterface {
    Context mContext;
    ChangePasswordPresenter presenter;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;

    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;

    @BindView(R.id.edtOldPassword)
    SemiBoldEditText edtOldPassword;

    @BindView(R.id.edtNewPassword)
    SemiBoldEditText edtNewPassword;

    @BindView(R.id.edtConfrimPassword)
    SemiBoldEditText edtConfrimPassword;

    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.llynested)
    NestedScrollView llynested;

    @BindView(R.id.btnSubmit)
    BoldButton btnSubmit;

    @BindView(R.id.imgRight)
    ImageView imgRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding has to happen before presenter.setInitView(), because that call comes back to
        // setInitView() here and writes to txtTitle and imgRight, which would still be null
        // without it.
        ButterKnife.bind(this);
        mContext = ChangePasswordActivity.this;

        // The activity passes itself both as the Context and as the callback view, so the
        // presenter can show dialogs and close this screen.
        presenter = new ChangePasswordPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        txtTitle.setText(R.string.txt_changepassword);
        imgRight.setVisibility(View.GONE);
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // Checks run in order and stop at the first failure, with one error per click. For
        // example, if all three fields are filled but the confirmation differs from the new
        // password, only the mismatch error is shown, on the confirmation field.
        if (Utils.isEmpty(edtOldPassword)) {
            Utils.showError(mContext, edtOldPassword, R.string.msg_err_oldpassword);
        } else if (Utils.isEmpty(edtNewPassword)) {
            Utils.showError(mContext, edtNewPassword, R.string.msg_err_newpassword);
        } else if (Utils.isEmpty(edtConfrimPassword)) {
            Utils.showError(mContext, edtConfrimPassword, R.string.msg_err_confirmpassword);
        } else if (!Utils.isPasswordMatched(edtNewPassword, edtConfrimPassword)) {
            Utils.showError(mContext, edtConfrimPassword, R.string.err_msg_psw_not_match);
        } else {
            // Both values are trimmed before being sent, so " abc " goes to the server as "abc".
            // The confirmation field is never sent.
            presenter.changePassword(edtOldPassword.getText().toString().trim(),
                    edtNewPassword.getText().toString().trim());
        }
    }

    @Override
    public void onChangePasswordSuccess() {
        // Called only after the server reports success, so a failed change leaves the user on this
        // screen with the fields still filled.
        finish();
    }
}
