/*
 * Shows the signed-in user's profile, taken from AppPreferences, and lets the user edit name,
 * mobile number and address, pick a cropped avatar, and switch the app language. onCreate binds
 * the views and creates the presenter with this activity as its ProfileInterface callback, then
 * calls the presenter's setInitView; this class's setInitView and setData fill the screen from
 * preferences. State is shared between steps: a successful crop in onActivityResult sets file, and
 * onSigninClick sends that file's path with the edited fields. Confirming the language dialog
 * calls presenter.changeLangauge, and onLanguageChange then applies the locale and restarts from
 * MainActivity.
 */
package com.fentedor.user.View.Profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.JSONFile.MyApplication;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.UriHelper;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.BaseActivity;
import com.fentedor.user.View.ChangePassword.ChangePasswordActivity;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.Notification.NotificationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;

public class ProfileActivity extends BaseActivity implements ProfileInterface {

    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.imgUserProfile)
    CircleImageView imgUserProfile;
    @BindView(R.id.imgEdit)
    CircleImageView imgEdit;
    @BindView(R.id.txtUserName)
    BoldTextView txtUserName;
    @BindView(R.id.llLinearMain)
    LinearLayout llLinearMain;
    @BindView(R.id.edtEmail)
    SemiBoldEditText edtEmail;
    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.edtName)
    SemiBoldEditText edtName;
    @BindView(R.id.edtMobileNo)
    SemiBoldEditText edtMobileNo;
    @BindView(R.id.edtAddress)
    SemiBoldEditText edtAddress;
    @BindView(R.id.edtPassword)
    SemiBoldEditText edtPassword;
    @BindView(R.id.txtChange)
    SemiBoldTextView txtChange;
    @BindView(R.id.btnSubmit)
    BoldButton btnSubmit;
    @BindView(R.id.txtEmptyText)
    RegularTextView txtEmptyText;
    @BindView(R.id.btnTryAgain)
    Button btnTryAgain;
    @BindView(R.id.llEmptyLayout)
    LinearLayout llEmptyLayout;
    @BindView(R.id.flyProfile)
    FrameLayout flyProfile;
    @BindView(R.id.edtLanguage)
    SemiBoldEditText edtLanguage;
    @BindView(R.id.txtLanguageChange)
    SemiBoldTextView txtLanguageChange;
    /**
     * The same object as this, held as a Context and cast back to Activity for the permission and
     * crop calls.
     */
    Context mContext;
    /**
     * Read from preferences in setInitView and sent unchanged with each update, because the email
     * box is disabled and cannot be edited.
     */
    String email;
    ProfilePresenter presenter;
    MyApplication application;
    private Uri fileUri;
    /**
     * Cropped avatar chosen in onActivityResult. It stays null until a crop succeeds, and while it
     * is null submit sends an empty path.
     */
    File file;
    /**
     * Set only in onLanguageChange, just before the app restarts.
     */
    boolean isChangeLanguage=false;
    /**
     * Display name of the language. It is loaded from preferences each time the dialog opens and
     * replaced with the mapped name in onLanguageChange.
     */
    String strLanguage = "";
    String strLanguageCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Views must be bound before the presenter starts, because setInitView writes into them
        // straight away.
        ButterKnife.bind(this);
        mContext=this;
        application=(MyApplication)getApplicationContext();
        presenter = new ProfilePresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        txtTitle.setVisibility(View.GONE);
        // The left header icon becomes the drawer icon, and onsetDrawer opens the drawer when it
        // is tapped.
        imgBack.setImageResource(R.drawable.ic_drawer);
        setNotification();
        email = AppPreferences.getInstance(mContext).getUserEmail();
        // Email and password are shown but not editable here; txtChange opens
        // ChangePasswordActivity for the password.
        edtEmail.setEnabled(false);
        edtPassword.setEnabled(false);
        setData();
    }

    private void setData() {
        // The avatar URL comes from preferences, and ic_gray_user is passed to the loader as the
        // fallback drawable.
        Utils.loadImageFromUrl(mContext,imgUserProfile, AppPreferences
                        .getInstance(mContext)
                        .getUserAvatar(),
                R.drawable.ic_gray_user);
        txtUserName.setText(AppPreferences.getInstance(mContext).getupdateuserfullname());
        edtEmail.setText(AppPreferences.getInstance(mContext).getUserEmail());
        edtName.setText(AppPreferences.getInstance(mContext).getupdateuserfullname());
        edtAddress.setText(AppPreferences.getInstance(mContext).getupdateuseraddress());
        edtMobileNo.setText(AppPreferences.getInstance(mContext).getupdateusernumber());
        edtPassword.setText("12345");
        // When no language name has been saved yet, the Portuguese label is shown.
        if (TextUtils.isEmpty(AppPreferences.getInstance(mContext).getLanguage())) {
            edtLanguage.setText(mContext.getString(R.string.radio_protuguese));
        } else {
            edtLanguage.setText(AppPreferences.getInstance(mContext).getLanguage());
        }

        // Profiles from social logins are read-only
        if (!TextUtils.isEmpty(AppPreferences.getInstance(ProfileActivity.this).getfbIdentifier()) || !TextUtils.isEmpty(AppPreferences.getInstance(ProfileActivity.this).getgoogleIdentifier()) ||!TextUtils.isEmpty(AppPreferences.getInstance(ProfileActivity.this).getUserSocialLoginType())) {
            edtEmail.setFocusable(false);
            edtName.setFocusable(false);
            edtAddress.setFocusable(false);
            edtMobileNo.setFocusable(false);
            edtPassword.setFocusable(false);
            // With both of these in place no new avatar can be picked, because checkPermission is
            // reached only by tapping imgUserProfile.
            imgUserProfile.setClickable(false);
            imgEdit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The drawer is set up again each time the screen returns to the foreground, not only on
        // creation.
        initDrawer();
    }

    @OnClick(R.id.imgBack)
    void onsetDrawer() {
        openDrawer();
    }

    @OnClick(R.id.imgRight)
    void onNotificationClick() {
        Intent i_notificatin = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(i_notificatin);
    }

    @OnClick(R.id.txtChange)
    void onChangeClick() {
        Intent i_change = new Intent(getApplicationContext(), ChangePasswordActivity.class);
        startActivity(i_change);
    }

    @OnClick(R.id.btnSubmit)
    void onSigninClick(){
        try {
            // The checks run in order and stop at the first empty field. For example, if the name
            // is filled and the mobile box is empty, only the mobile box shows an error and
            // nothing is sent. The password is checked but never sent.
            if (Utils.isEmpty(edtName)) {
                Utils.showError(mContext, edtName, R.string.msg_err_name);
            } else if (Utils.isEmpty(edtMobileNo)) {
                Utils.showError(mContext, edtMobileNo, R.string.msg_err_mobile_no);
            } else if (Utils.isEmpty(edtAddress)) {
                Utils.showError(mContext, edtAddress, R.string.msg_err_address);
            } else if (Utils.isEmpty(edtPassword)) {
                Utils.showError(mContext, edtPassword, R.string.msg_err_password);
            }
            else {
                // Trimmed texts are sent along with the stored email; the avatar path is empty
                // when no crop has succeeded.
                presenter.updateProfile(
                        email,
                        edtName.getText().toString().trim(),
                        edtMobileNo.getText().toString().trim(),
                        edtAddress.getText().toString().trim(),
                        (file != null) ? file.getPath() : "");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // updateProfile threw IOException, so the presenter's loading dialog is closed here
            // before the message is toasted.
            presenter.loadingDialog.dismiss();
            ToastFunction.customToast(mContext, e.getLocalizedMessage());
        }

    }


    @OnClick(R.id.txtLanguageChange)
    void funChangeLanguage() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, only btnNo and btnYes can close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_languagechange);
        final RadioButton radioEnglish = (RadioButton) dialog.findViewById(R.id.radioEnglish);
        final RadioButton radioPortuguese = (RadioButton) dialog.findViewById(R.id.radioPortuguses);
        final RadioGroup radioLanguage = (RadioGroup) dialog.findViewById(R.id.radioLanguage);
        BoldButton btnNo = (BoldButton) dialog.findViewById(R.id.btnNo);
        BoldButton btnYes = (BoldButton) dialog.findViewById(R.id.btnyes);
        strLanguage = AppPreferences.getInstance(mContext).getLanguage();

        // English is pre-selected when the stored name is "English" or "Inglês"; any other stored
        // value ticks Portuguese.
        if (strLanguage.equals("English") || strLanguage.equals("Inglês")) {
            radioEnglish.setChecked(true);
            radioPortuguese.setChecked(false);
        } else {
            radioEnglish.setChecked(false);
            radioPortuguese.setChecked(true);
        }

        //Button ka Click Event here..........................


        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and leaves the language as it was.
                int selectedLanguage = radioLanguage.getCheckedRadioButtonId();
                RadioButton radioLanguageButton = (RadioButton) dialog.findViewById(selectedLanguage);
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes opens a confirmation alert and then closes the language dialog at once. The
                // radio choice is read only if the alert's yes is pressed; its no button has no
                // listener.
                Utils.showAlertDialog(mContext,
                        getString(R.string.txt_change_language),
                        getString(R.string.MSG_LANGUAGE),
                        getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                int selectedLanguage = radioLanguage.getCheckedRadioButtonId();
                                RadioButton radioLanguageButton = (RadioButton) dialog.findViewById(selectedLanguage);
                                // The English radio maps to "en", and any other checked state maps
                                // to "pt".
                                if(selectedLanguage==radioEnglish.getId()){
                                    presenter.changeLangauge("en");
                                }else {
                                    presenter.changeLangauge("pt");
                                }
                                // The field shows strLanguage, which holds the name read when the
                                // dialog opened unless onLanguageChange has already replaced it.
                                edtLanguage.setText(strLanguage);
                            }
                        }, getString(R.string.no), null);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Replaces this screen with a fresh ProfileActivity, whose setData reads the values again from
     * preferences.
     */
    @Override
    public void onupdateprofileSuccess(ProfileModel projectListModel) {
        Intent mHomeIntent=new Intent(getApplicationContext(),ProfileActivity.class);
        startActivity(mHomeIntent);
        finish();
    }

    @Override
    public void showEmptyView(String message) {

    }

    @Override
    public void onError(String message) {

    }

    @OnClick(R.id.imgUserProfile)
    public void setProfile(){
        checkPermission();
    }

    @Override
    public void checkPermission() {

        // From API 23 on, storage access must be granted at runtime; below that it is granted at
        // install, so the cropper opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] PERMISSION = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!Utils.hasPermissions(mContext, PERMISSION)) {
                // Request code 1 here must match case 1 in onRequestPermissionsResult, which opens
                // the cropper after the user answers.
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSION, 1);
            } else {
                CropImage.activity(fileUri)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .start((Activity) mContext);
            }
        } else {
            CropImage.activity(fileUri)
                    .setGuidelines(CropImageView.Guidelines.OFF)
                    .start((Activity) mContext);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // The cropper opens when either the read or the write permission was granted.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    CropImage.activity(fileUri)
                            .setGuidelines(CropImageView.Guidelines.OFF)
                            .start((Activity) mContext);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results from the cropper are handled; any other request code is ignored.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                // The content Uri is turned into a file path, which is kept in file so that the
                // next submit uploads it.
                String path = UriHelper.getPath(mContext, resultUri);
                file = new File(path);
                imgUserProfile.setImageURI(resultUri);
                // The preview is set from the Uri at once and then reloaded from the path through
                // the image loader.
                Utils.loadImageFromUrl(mContext, imgUserProfile, path, R.drawable.ic_gray_user);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // On a crop error, file keeps its previous value and only a toast is shown.
                Exception error = result.getError();
                ToastFunction.customToast(mContext, error.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onLanguageChange(String language) {
        strLanguageCode = language;
        // "en" and "pt" map to display names. Any other code leaves strLanguage unchanged, but the
        // locale is still applied and the app still restarts.
        if (strLanguageCode.equals("en")) {
            strLanguage = "English";
        } else if (strLanguageCode.equals("pt")) {
            strLanguage = "Protuguese";
        }
        Log.e("@@@@@@@Language", "language" + strLanguage);

        isChangeLanguage=true;
        // The locale is applied before MainActivity starts, so the new task is built in the chosen
        // language.
        Utils.localization(strLanguageCode, (Activity) mContext);
        AppPreferences.getInstance(mContext).setLanguage(strLanguage);
        Intent intent = new Intent(this, MainActivity.class);
        // These flags clear the whole existing task, so no screen from the old locale stays on the
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }
}
