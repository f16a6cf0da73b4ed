/*
 * Base screen for the app's activities. It hides the title bar and listens on the local broadcast
 * bus for "notificationon", which redraws the bell icon from the stored counter. It also builds a
 * navigation drawer whose items start other screens; subclasses call initDrawer after onCreate and
 * before openDrawer or closeDrawer, since both use the drawer it builds. The footer's panic button
 * goes through checkPermission and onRequestPermissionsResult to open the dialer. The logout item
 * calls gsonLogout, which on success wipes stored user data and restarts at the language screen in
 * a new task.
 */
package com.fentedor.user.View;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.JSONFile.MyApplication;
import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.BookingOrder.BookingOrderActivity;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.Notification.NotificationActivity;
import com.fentedor.user.View.Payment.PaymentActivity;
import com.fentedor.user.View.Profile.ProfileActivity;
import com.fentedor.user.View.WebView.WebViewActivity;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class BaseActivity extends AppCompatActivity {

    static {
        // Runs once when the class loads and turns on AppCompat vector support from resources for
        // the whole process, so drawable ids can refer to vectors on older platform levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Set to this activity in onCreate; the helpers below use it as their Context.
     */
    Context mContext;
    MyApplication application;
    LoadingDialog loadingDialog;
    /**
     * Built by initDrawer and null until then, so openDrawer and closeDrawer depend on initDrawer
     * having run.
     */
    Drawer drawer;
    private TextView txtBell;
    /**
     * Bell icon, looked up from the current layout the first time setNotification needs it.
     */
    ImageView notifyOnImage;
    MyEventServiceReciever commonReciever;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and before any setContentView in subclasses.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext = BaseActivity.this;
        // The cast requires the app's Application class to be MyApplication.
        application = (MyApplication) getApplicationContext();

        // Only the "notificationon" action is delivered to this receiver; any component can send
        // it through LocalBroadcastManager to make this screen redraw its bell icon.
        IntentFilter inf = new IntentFilter();
        inf.addAction("notificationon");
        commonReciever = new MyEventServiceReciever();
        LocalBroadcastManager.getInstance(this).registerReceiver(commonReciever,inf);
    }
    /**
     * Fills the header with the stored name, email and profile image, wires the panic button in
     * the sticky footer, and builds a drawer with nine items. It must run after onCreate, since it
     * reads mContext and application.
     */
    public void initDrawer() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final ViewGroup nav_header = (ViewGroup) inflater.inflate(R.layout.nav_header_home, null, false);
        final ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.drawerfooter, null, false);
        RoundedImageView imgUserProfile = (RoundedImageView) nav_header.findViewById(R.id.imgUserProfile);
        TextView txtName = (TextView) nav_header.findViewById(R.id.txtName);
        TextView txtEmail = (TextView) nav_header.findViewById(R.id.txtEmail);
        txtName.setText(AppPreferences.getInstance(mContext).getupdateuserfullname());
        txtEmail.setText(AppPreferences.getInstance(mContext).getUserEmail());
        // An empty stored image path shows the bundled placeholder; otherwise the application's
        // image loader fetches the path and displays it with the profile display options.
        if (AppPreferences.getInstance(mContext).getupdateuserimage().equals("")){
            imgUserProfile.setImageResource(R.drawable.ic_gray_user);
        }else {
            application.getmImageLoader().displayImage(AppPreferences.getInstance(mContext).getupdateuserimage(), imgUserProfile, application.getDisplayImageProfilePic());
        }

        Button btnPanic = (Button) footer.findViewById(R.id.btnPanic);
        // Closes the drawer, then starts the CALL_PHONE check that ends in the dialer.
        btnPanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDrawer();
                checkPermission();
            }
        });


        // Every item is non-selectable, so a tap never leaves a highlighted row. The header takes
        // position 0, which is why the click switch starts at 1 and follows the same order as the
        // items listed below.
        drawer = new DrawerBuilder()
                .withActivity(this)
                .withCloseOnClick(true)
                .withDisplayBelowStatusBar(false)
                .withHeader(nav_header)
                .withHeaderDivider(true)
                .withFooterClickable(true)
                .withStickyFooter(footer)
                .withStickyFooterShadow(false)
                .withSliderBackgroundColor(getResources().getColor(R.color.colorwhite))
                .addDrawerItems(
                        new PrimaryDrawerItem().withName(R.string.home).withIcon(R.drawable.ic__glue_home).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)).withSelectable(false)
                                .withSelectedColor(mContext.getResources().getColor(R.color.card_color)),
                        new PrimaryDrawerItem().withName(R.string.notification).withIcon(R.drawable.ic__blue_notification).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.mybookings).withIcon(R.drawable.ic__blue_calender).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.myaccount).withIcon(R.drawable.ic__blue_user).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.bankdetails).withIcon(R.drawable.ic_payment).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.privacy_policy).withIcon(R.drawable.ic_blue_privacy).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.about_us).withIcon(R.drawable.ic_blue_about).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.help).withIcon(R.drawable.ic_blue_help).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary)),
                        new PrimaryDrawerItem().withName(R.string.logout).withIcon(R.drawable.ic_blue_logout).withTypeface(Typeface.createFromAsset(getAssets(), "fonts/nunito_regular.ttf")).withSelectable(false).withSelectedTextColor(mContext.getResources().getColor(R.color.colorPrimary)).withTextColor(getResources().getColor(R.color.colorPrimary))
                ).withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Positions follow item order from 1 (Home) to 9 (Logout); for example,
                        // tapping the fifth item, bank details, gives 5 and opens PaymentActivity.
                        switch (position) {
                            case 1:
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                closeDrawer();
                                break;
                            case 2:
                                Intent mNotificationIntent = new Intent(getApplicationContext(), NotificationActivity.class);
                                startActivity(mNotificationIntent);
                                closeDrawer();
                                break;
                            case 3:
                                Intent mBookingIntent = new Intent(getApplicationContext(), BookingOrderActivity.class);
                                startActivity(mBookingIntent);
                                closeDrawer();
                                break;
                            case 4:
                                Intent profileInent = new Intent(getApplicationContext(), ProfileActivity.class);
                                startActivity(profileInent);
                                closeDrawer();
                                break;
                            case 5:
                                Intent paymentInent = new Intent(getApplicationContext(), PaymentActivity.class);
                                startActivity(paymentInent);
                                closeDrawer();
                                break;
                            // Cases 6 to 8 open the same WebViewActivity and choose its page with
                            // the "Identification" extra.
                            case 6:
                                Intent privacyIntent = new Intent(mContext, WebViewActivity.class);
                                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                privacyIntent.putExtra("Identification", "PrivacyPolicy");
                                startActivity(privacyIntent);
                                closeDrawer();
                                break;
                            case 7:
                                Intent aboutIntent = new Intent(mContext, WebViewActivity.class);
                                aboutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                aboutIntent.putExtra("Identification", "AboutUs");
                                startActivity(aboutIntent);
                                closeDrawer();
                                break;
                            case 8:
                                Intent helpIntent = new Intent(mContext, WebViewActivity.class);
                                helpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                helpIntent.putExtra("Identification", "HelpSupport");
                                startActivity(helpIntent);
                                closeDrawer();
                                break;
                            // Logout closes the drawer and asks for confirmation. Only "yes" sends
                            // the server logout; "no" has no listener, so it only dismisses the
                            // dialog.
                            case 9:
                                closeDrawer();
                                Utils.showAlertDialog(mContext, getString(R.string.logout), getString(R.string.logout_msg), getString(R.string.yes), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        gsonLogout(AppPreferences.getInstance(mContext).getUserID(), AppPreferences.getInstance(mContext).getAppSession());
                                    }
                                }, getString(R.string.no), null);
                                break;
                        }
                        // Returning true marks the click as handled, so the drawer skips its own
                        // close-on-click and relies on the closeDrawer call in each case.
                        return true;
                    }
                })
                .build();
    }


    /**
     * On API 23 and up, asks for CALL_PHONE under request code 1 when it is missing and otherwise
     * dials at once. Below 23 permissions are granted at install, so it dials directly.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            String[] PERMISSIONS = {android.Manifest.permission.CALL_PHONE};
            if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                // Dialing then waits for onRequestPermissionsResult with code 1.
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            } else {
                callAction("123456789");
            }
        } else {
            callAction("123456789");
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    @SuppressLint("MissingPermission")
    void callAction(String phonenumber)
    {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phonenumber));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 acts here; results with other codes, such as the Utility request
        // codes, pass through with no action in this method.
        switch (requestCode) {
            case 1: {
                // An empty results array means the request was interrupted, so the length is
                // checked before the first grant is read.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callAction("123456789");
                }
            }
        }
    }

    /**
     * Shows a loading dialog, queues the logout call for the given user id and session, and lets
     * the ResponseHandler callbacks decide what follows.
     */
    private void gsonLogout(String id, String appSession) {
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        Call<ResponseBody> call = NetworkUtility.getClientInterface(mContext).userLogout(String.valueOf(id), appSession);
        call.enqueue(new ResponseHandler(mContext) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                // A body that is not JSON ends with an error toast, and nothing stored is cleared.
                JSONObject jObj = null;
                try {
                    jObj = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                    return;
                }

                try {
                    // Status "1" means logout succeeded. Saved request data and all preferences
                    // are cleared, listeners are told, and the app restarts at the language
                    // screen.
                    if (jObj.getString("status").equals("1")) {
                        Utils.clearRequestModelPref(mContext);
                        AppPreferences.getInstance(mContext).clearAll(BaseActivity.this.mContext);
                        sendMessage();
                        Intent intent = new Intent(mContext, LangaugeActivity.class);
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back
                        // cannot return to a logged-in screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // "finishactivity" reaches any activity listening for it on the local bus;
                        // this activity finishes itself below.
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("finishactivity"));
                        ToastFunction.customToast(mContext, jObj.getString("message"));
                        finish();
                    } else {
                        // Any other status shows the server's message in an alert with a single OK
                        // button.
                        Utils.showAlertDialog(mContext, mContext.getString(R.string.alertLabel), jObj.getString("message"), mContext.getString(R.string.okLabel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastFunction.customToast(mContext, mContext.getString(R.string.errorFetchingFromServer));
                }
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
            }

            // Hides the loading dialog shown at the start of gsonLogout.
            @Override
            public void onFinished() {
                loadingDialog.dismiss();
            }
        });
    }

    public void openDrawer() {
        drawer.openDrawer();
    }

    public void closeDrawer() {
        drawer.closeDrawer();
    }
    /**
     * Broadcasts "custom-event-name" on the local bus with a fixed message extra, as part of a
     * successful logout.
     */
    private void sendMessage() {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("custom-event-name");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
    String notificationget = "";

    /**
     * Sets the bell icon from the stored counter. Empty or "off" shows the plain icon, and "on" in
     * any letter case shows the active one; any other value, such as "3", leaves the image
     * unchanged. The layout must contain R.id.imgRight; if it does not, the resulting exception is
     * caught and logged.
     */
    public void setNotification() {
        notificationget = AppPreferences.getInstance(mContext).getNotificationcounter();
        Log.e("Notification set: ", notificationget + " ***");
        try {
            // Looked up once and then reused across the repeated calls made by the receiver.
            if (notifyOnImage == null) {
                notifyOnImage = (ImageView) findViewById(R.id.imgRight);
            }
            if (TextUtils.isEmpty(notificationget)) {
                notifyOnImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_notification));
            } else if (notificationget.equalsIgnoreCase("on")) {
                notifyOnImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_notification_active));
            } else if (notificationget.equalsIgnoreCase("off")) {
                notifyOnImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_notification));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        // LocalBroadcastManager keeps one instance per application, so the application context
        // reaches the same manager used for registration in onCreate. The try keeps a failed
        // unregister from blocking super.onDestroy.
        try{LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(commonReciever);}
        catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();

    }

    private BroadcastReceiver mReceiver;
    /**
     * Handles "notificationon" by redrawing the bell icon; errors such as a null action are
     * logged, not thrown.
     */
    class MyEventServiceReciever extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent.getAction().equalsIgnoreCase("notificationon")){
                    setNotification();
                }
            }catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Holds the listener passed to setBaseCallback; it stays null until then.
     */
    BaseCallback baseCallback;

    public void setBaseCallback(BaseCallback baseCallback) {
        this.baseCallback = baseCallback;
    }

    interface BaseCallback {
        void onMasterDataLoad();
    }
    /**
     * Returns this activity, for code in inner or anonymous classes where "this" means the inner
     * object.
     */
    public BaseActivity getActivity() {
        return BaseActivity.this;
    }
}
