/*
 * Robolectric tests that drive the account screens as a user would, through the start, type, click
 * and next helpers of AppTest, against server answers the tests can rewrite. They cover language
 * choice, sign-up, and sign-in with its field checks and server errors. They also follow a
 * Facebook profile through mobile verification, OTP, sign-up and card entry before it signs in
 * again. Further tests cover the forgotten-password flow, the timing of OTP resend and changing a
 * password. Stored state is read back through AppPreferences or the raw shared preferences, and
 * dialogs and toasts through Robolectric shadows.
 */
package com.fentedor.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.View.ChangePassword.ChangePasswordActivity;
import com.fentedor.user.View.ForgotPassword.ForgotPasswordActivity;
import com.fentedor.user.View.LangaugeActivity;
import com.fentedor.user.View.Login.LoginActivity;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.OTPVerify.MobileVerifyActivity;
import com.fentedor.user.View.OTPVerify.OtpActivity;
import com.fentedor.user.View.Payment.PaymentActivity;
import com.fentedor.user.View.SignUp.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    static AppPreferences preferences() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Casts the latest dialog to AlertDialog, so it works only right after a screen has shown one,
     * and returns that dialog's message text.
     */
    static String alertMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Registers, logs out by forgetting the user, and signs in again through the sign-in screen. */
    static LoginActivity signInScreen(String email, String password) {
        // Calling clearAll after register leaves the user unknown to the app while the account
        // still exists on the server.
        register(email, password);
        preferences().clearAll(RuntimeEnvironment.getApplication());
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, password);
        return login;
    }

    @Test
    public void choosingALanguageStoresItAndOpensSignIn() {
        LangaugeActivity language = start(LangaugeActivity.class, new Intent());
        click(language, R.id.btnEnglish);
        assertEquals("English", preferences().getLanguage());
        // The resource string follows the stored language: "Sign in" for English and "Entrar"
        // after Portuguese.
        assertEquals("Sign in", RuntimeEnvironment.getApplication().getString(R.string.lbl_sign_in));
        next(language, LoginActivity.class);
        click(language, R.id.btnPortugues);
        assertEquals("Entrar", RuntimeEnvironment.getApplication().getString(R.string.lbl_sign_in));
    }

    @Test
    public void aNewRiderSignsUpWithTheDevicesLocation() {
        // register returns the screen the sign-up ends on, which for a new rider is MainActivity.
        assertTrue(register("new@example.com", "secret1") instanceof MainActivity);
        assertEquals("Rita Moura", preferences().getupdateuserfullname());
        assertFalse(preferences().getAppSession().isEmpty());
        // The coordinates are read as strings from the raw "fentedor_user" file. The 1e-4
        // tolerance allows for rounding of -23.5614 and -46.6559.
        SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences("fentedor_user", Context.MODE_PRIVATE);
        assertEquals(-23.5614, Double.parseDouble(stored.getString("appLatitude", "")), 1e-4);
        assertEquals(-46.6559, Double.parseDouble(stored.getString("appLongitude", "")), 1e-4);
    }

    @Test
    public void aRegisteredRiderSignsIn() throws ReflectiveOperationException {
        LoginActivity login = signInScreen("signin@example.com", "secret1");
        // Renaming the App_Session key in the server's answers makes the sign-in answer unusable.
        // The test therefore expects the error toast, no stored user and no next screen.
        rewriteAnswers(body -> body.replace("\"App_Session\"", "\"Session\""));
        click(login, R.id.btnSignIn);
        assertEquals(login.getString(R.string.errorFetchingFromServer), ShadowToast.getTextOfLatestToast());
        assertEquals("", preferences().getUserID());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Passing null restores the unmodified answers, after which the same click reaches
        // MainActivity.
        rewriteAnswers(null);
        click(login, R.id.btnSignIn);
        next(login, MainActivity.class);
        assertEquals("signin@example.com", preferences().getUserEmail());
        assertFalse(preferences().getAppSession().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity login = signInScreen("wrong@example.com", "secret1");
        // Same email with a different password: the alert carries the server's text and no screen
        // is started.
        type(login, R.id.edtPassword, "secret2");
        click(login, R.id.btnSignIn);
        assertEquals("The email or the password is wrong", alertMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInChecksItsFieldsFirst() {
        // Each click shows only the first failing check, in the order email, email format, then
        // password.
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.btnSignIn);
        assertEquals(login.getString(R.string.msg_err_email), ((EditText) login.findViewById(R.id.edtEmail)).getError().toString());
        type(login, R.id.edtEmail, "not-an-email");
        click(login, R.id.btnSignIn);
        assertEquals(login.getString(R.string.err_msg_invalid_email), ((EditText) login.findViewById(R.id.edtEmail)).getError().toString());
        type(login, R.id.edtEmail, "a@example.com");
        click(login, R.id.btnSignIn);
        assertEquals(login.getString(R.string.msg_err_password), ((EditText) login.findViewById(R.id.edtPassword)).getError().toString());
    }

    @Test
    public void aNewSocialProfileGoesToMobileVerificationAndAKnownOneSignsIn() {
        // Here the Facebook button reads this JSON as its profile, as the socialid and email
        // extras below confirm. The finally block clears it so that other tests see no profile.
        System.setProperty("facebook.profile", "{\"id\":\"fb-77\",\"first_name\":\"Lia\",\"last_name\":\"Reis\",\"email\":\"lia@example.com\",\"gender\":\"female\",\"picture\":\"\"}");
        try {
            LoginActivity login = start(LoginActivity.class, new Intent());
            click(login, R.id.imgFacebook);
            Intent verify = shadowOf(login).getNextStartedActivity();
            assertEquals(MobileVerifyActivity.class.getName(), verify.getComponent().getClassName());
            assertEquals("fb-77", verify.getStringExtra("socialid"));
            assertEquals("facebook", verify.getStringExtra("socialtype"));
            assertEquals("lia@example.com", verify.getStringExtra("email"));

            locate(-23.5614, -46.6559);
            MobileVerifyActivity mobile = start(MobileVerifyActivity.class, verify);
            type(mobile, R.id.edtMobileNo, "11911112222");
            click(mobile, R.id.btnSignUp);
            OtpActivity otp = next(mobile, OtpActivity.class);
            // OtpActivity receives the code in its "otp" extra, so the test types the code it
            // expects.
            type(otp, R.id.PinView, otp.getIntent().getStringExtra("otp"));
            click(otp, R.id.btnSubmit);
            SignUpActivity signUp = next(otp, SignUpActivity.class);
            // The email taken from the social profile is locked on the sign-up screen.
            assertFalse(signUp.findViewById(R.id.edtEmail).isEnabled());
            type(signUp, R.id.edtName, "Lia Reis");
            type(signUp, R.id.edtAddress, "Rua Augusta, 5");
            type(signUp, R.id.edtPassword, "secret1");
            type(signUp, R.id.edtConfirmPassword, "secret1");
            click(signUp, R.id.btnSignUp);
            assertEquals("lia@example.com", preferences().getUserEmail());
            PaymentActivity payment = next(signUp, PaymentActivity.class);
            ProfileTest.fillCard(payment, "4242424242424242");
            click(payment, R.id.btnAddCard);

            // After the stored user is cleared, the server already knows the same profile. A
            // second Facebook tap therefore goes straight to MainActivity and stores the user, its
            // Facebook id and the Stripe id from the card added above.
            preferences().clearAll(RuntimeEnvironment.getApplication());
            LoginActivity again = start(LoginActivity.class, new Intent());
            click(again, R.id.imgFacebook);
            next(again, MainActivity.class);
            assertEquals("lia@example.com", preferences().getUserEmail());
            assertEquals("fb-77", preferences().getfbIdentifier());
            assertFalse(preferences().getStripeId().isEmpty());
        } finally {
            System.clearProperty("facebook.profile");
        }
    }

    @Test
    public void forgotPasswordAsksTheServerAndReturnsToSignIn() {
        register("forgot@example.com", "secret1");
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.txtForgotPassword);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.edtEmail, "nobody@example.com");
        click(forgot, R.id.btnSubmit);
        // An unknown email gets the server's message; a known one gets the reset toast and a
        // return to LoginActivity.
        assertEquals("No account has this email", alertMessage());
        type(forgot, R.id.edtEmail, "forgot@example.com");
        click(forgot, R.id.btnSubmit);
        assertEquals(forgot.getString(R.string.err_reset_password), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOtpIsCheckedAndCanBeSentAgainAfterThirtySeconds() {
        MobileVerifyActivity mobile = start(MobileVerifyActivity.class, new Intent());
        click(mobile, R.id.btnSignUp);
        assertEquals(mobile.getString(R.string.msg_err_mobile_no), ((EditText) mobile.findViewById(R.id.edtMobileNo)).getError().toString());
        type(mobile, R.id.edtMobileNo, "11933334444");
        click(mobile, R.id.btnSignUp);
        OtpActivity otp = next(mobile, OtpActivity.class);
        String first = otp.getIntent().getStringExtra("otp");
        // Picks a code that cannot match: "1111" when the real one is "0000", and "0000"
        // otherwise.
        type(otp, R.id.PinView, first.equals("0000") ? "1111" : "0000");
        click(otp, R.id.btnSubmit);
        assertEquals(otp.getString(R.string.err_invalid_otp), ShadowToast.getTextOfLatestToast());
        assertFalse(otp.findViewById(R.id.btnResendOtp).isShown());
        // The resend button stays hidden until 30 seconds of main-looper time have passed.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertTrue(otp.findViewById(R.id.btnResendOtp).isShown());
        click(otp, R.id.btnResendOtp);
        assertEquals("We sent a code to your mobile", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpChecksEachFieldInTurn() {
        // setup() runs the screen up to resumed, and the "usermobile" and "countrycode" extras
        // give it the number being registered.
        ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class,
                new Intent().putExtra("usermobile", "11955556666").putExtra("countrycode", "55")).setup();
        SignUpActivity signUp = controller.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(signUp).getLastRequestedPermission();
        // Answering the screen's own permission request with a denial shows the
        // permission_always_denied alert.
        signUp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(signUp.getString(R.string.permission_always_denied), alertMessage());
        controller.pause().resume();
        // Pausing and resuming asks for nothing new, because the last request is still the same
        // object.
        assertSame(asked, shadowOf(signUp).getLastRequestedPermission());
        // Each pair holds a field and the error expected while that field is the first empty one.
        // The loop clicks, checks that error, then fills the field so the next click reaches the
        // following check.
        int[][] steps = {{R.id.edtEmail, R.string.msg_err_email}, {R.id.edtName, R.string.msg_err_name},
                {R.id.edtAddress, R.string.msg_err_address}, {R.id.edtPassword, R.string.msg_err_password},
                {R.id.edtConfirmPassword, R.string.msg_err_confirmpassword}};
        // "other" differs from "secret1", so after the loop the only remaining failure is the
        // password mismatch.
        String[] values = {"new@example.com", "Nina", "Rua 1", "secret1", "other"};
        for (int i = 0; i < steps.length; i++) {
            click(signUp, R.id.btnSignUp);
            assertEquals(signUp.getString(steps[i][1]), ((EditText) signUp.findViewById(steps[i][0])).getError().toString());
            type(signUp, steps[i][0], values[i]);
        }
        click(signUp, R.id.btnSignUp);
        assertEquals(signUp.getString(R.string.err_msg_psw_not_match), ((EditText) signUp.findViewById(R.id.edtConfirmPassword)).getError().toString());
    }

    @Test
    public void changingThePasswordChecksTheOldOne() {
        register("change@example.com", "secret1");
        ChangePasswordActivity change = start(ChangePasswordActivity.class, new Intent());
        // The server checks the old password, and its message appears in the alert.
        type(change, R.id.edtOldPassword, "wrong1");
        type(change, R.id.edtNewPassword, "secret2");
        type(change, R.id.edtConfrimPassword, "secret2");
        click(change, R.id.btnSubmit);
        assertEquals("The old password is wrong", alertMessage());
        type(change, R.id.edtOldPassword, "secret1");
        click(change, R.id.btnSubmit);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password proves that the change reached the server.
        LoginActivity login = signInWith("change@example.com", "secret2");
        next(login, MainActivity.class);
    }

    /**
     * Unlike signInScreen, this registers nobody and clicks sign-in itself, leaving the caller to
     * check where the click led.
     */
    static LoginActivity signInWith(String email, String password) {
        preferences().clearAll(RuntimeEnvironment.getApplication());
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, password);
        click(login, R.id.btnSignIn);
        return login;
    }
}
