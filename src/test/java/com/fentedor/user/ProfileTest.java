/*
 * Covers the profile and payment screens for a rider made by register: editing name and address,
 * changing the photo through the cropper, switching the language and saving a card. preferences
 * reads the app's stored values so a test can check what a screen saved, and fillCard fills the
 * card form. Results between activities are handed over by hand with receiveResult, with the
 * original request intent so the receiving screen can match them.
 */
package com.fentedor.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.braintreepayments.cardform.view.CardForm;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.Payment.PaymentActivity;
import com.fentedor.user.View.Profile.ProfileActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    static AppPreferences preferences() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theProfileShowsTheRiderAndSavesChanges() {
        register("profile@example.com", "secret1");
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        // The form starts from the name and address typed at sign-up.
        assertEquals("Rita Moura", ((EditText) profile.findViewById(R.id.edtName)).getText().toString());
        assertEquals("Rua Augusta, 100", ((EditText) profile.findViewById(R.id.edtAddress)).getText().toString());
        type(profile, R.id.edtName, "Rita M. Moura");
        // An empty address stops the save, leaving msg_err_address as the field's error.
        type(profile, R.id.edtAddress, "");
        click(profile, R.id.btnSubmit);
        assertEquals(profile.getString(R.string.msg_err_address), ((EditText) profile.findViewById(R.id.edtAddress)).getError().toString());
        type(profile, R.id.edtAddress, "Rua Augusta, 200");
        click(profile, R.id.btnSubmit);
        // A valid save stores the new full name and restarts the profile screen, which then shows
        // the new address.
        assertEquals("Rita M. Moura", preferences().getupdateuserfullname());
        ProfileActivity updated = next(profile, ProfileActivity.class);
        assertEquals("Rua Augusta, 200", ((EditText) updated.findViewById(R.id.edtAddress)).getText().toString());
    }

    @Test
    public void aNewPhotoIsCroppedAndUploaded() throws Exception {
        register("photo@example.com", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        click(profile, R.id.imgUserProfile);
        // The photo tap starts the cropper for a result; its request is kept so the crop's result
        // can be handed back under it later.
        ShadowActivity.IntentForResult cropRequest = shadowOf(profile).getNextStartedActivityForResult();
        CropImageActivity crop = start(CropImageActivity.class, cropRequest.intent);
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A blank 40 by 30 PNG written to the cache directory is returned to the cropper as the
        // picked image.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Forwards the crop's own result code and intent to the profile screen; after submit the
        // stored image path contains /avatars/.
        shadowOf(profile).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        click(profile, R.id.btnSubmit);
        assertTrue(preferences().getupdateuserimage().contains("/avatars/"));
    }

    @Test
    public void changingTheLanguageGoesBackToTheMainScreenInThatLanguage() {
        register("language@example.com", "secret1");
        // The stored language starts as Protuguese, the value under which the dialog opens with
        // the Portuguese radio button checked.
        preferences().setLanguage("Protuguese");
        ProfileActivity profile = start(ProfileActivity.class, new Intent());
        click(profile, R.id.txtLanguageChange);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(((RadioButton) choice.findViewById(R.id.radioPortuguses)).isChecked());
        ((RadioButton) choice.findViewById(R.id.radioEnglish)).setChecked(true);
        // btnyes applies the choice, then an AlertDialog asks to confirm; only after both is the
        // preference English and the main screen started.
        assertTrue(choice.findViewById(R.id.btnyes).performClick());
        settle();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        settle();
        assertEquals("English", preferences().getLanguage());
        next(profile, MainActivity.class);
        // Strings now resolve in English through the application's resources.
        assertEquals("Sign in", RuntimeEnvironment.getApplication().getString(R.string.lbl_sign_in));
    }

    /**
     * Fills all four fields with the same expiry, code and name, so the number is the only thing
     * that differs between attempts.
     */
    static void fillCard(PaymentActivity payment, String number) {
        CardForm form = payment.findViewById(R.id.cardForm);
        form.getCardEditText().setText(number);
        form.getExpirationDateEditText().setText("1230");
        form.getCvvEditText().setText("123");
        form.getCardholderNameEditText().setText("Rita Moura");
    }

    @Test
    public void aValidCardIsSavedAndShownAndABadOneIsRefused() {
        register("card@example.com", "secret1");
        PaymentActivity payment = start(PaymentActivity.class, new Intent());
        assertEquals(payment.getString(R.string.btn_add_card), ((TextView) payment.findViewById(R.id.btnAddCard)).getText().toString());
        // The first number is refused: the screen stays open and the toast count is unchanged,
        // checked by comparing counts before and after.
        fillCard(payment, "4242424242424241");
        int toasts = ShadowToast.shownToastCount();
        click(payment, R.id.btnAddCard);
        assertFalse(payment.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The second number is saved: a toast, the screen finishing, and a stored id starting with
        // tok_.
        fillCard(payment, "4242424242424242");
        click(payment, R.id.btnAddCard);
        assertEquals("Your card is saved", ShadowToast.getTextOfLatestToast());
        assertTrue(payment.isFinishing());
        assertTrue(preferences().getStripeId().startsWith("tok_"));
        // A new payment screen offers to update the card and shows the saved holder name and a
        // number ending in 4242.
        PaymentActivity saved = start(PaymentActivity.class, new Intent());
        assertEquals(saved.getString(R.string.btn_update_card), ((TextView) saved.findViewById(R.id.btnAddCard)).getText().toString());
        assertEquals("Rita Moura", ((CardForm) saved.findViewById(R.id.cardForm)).getCardholderName());
        assertTrue(((CardForm) saved.findViewById(R.id.cardForm)).getCardNumber().endsWith("4242"));
    }
}
