/*
 * Shows the splash layout and applies the saved language to the app's locale. After a two-second
 * delay it opens the main screen when a user is stored, and the language screen otherwise. The
 * language rule is the same at start and in each branch: an empty or unknown value maps to
 * Portuguese, and "English" in any case maps to English. It also prints a SHA digest of each
 * signing certificate to standard output.
 */
package com.fentedor.user.View.Login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.LangaugeActivity;
import com.fentedor.user.View.Main.MainActivity;

import java.security.MessageDigest;

public class SplashActivity extends AppCompatActivity {

    Context mContext;
    /**
     * Delay in milliseconds before the next screen opens; 2000 is two seconds.
     */
    int SPLASH_TIME_OUT = 2000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mContext = SplashActivity.this;

        setContentView(R.layout.activity_splash);

        printHashKey(getApplicationContext());

        // Here the match ignores case, so "ENGLISH" gives "en", while changeLangauge in
        // LoginPresenter would send "pt" for the same stored value.
        if(TextUtils.isEmpty(AppPreferences.getInstance(SplashActivity.this).getLanguage()))
        {
            Utils.localization("pt",SplashActivity.this);
        }else if(AppPreferences.getInstance(SplashActivity.this).getLanguage().equalsIgnoreCase("English"))
        {
            Utils.localization("en",SplashActivity.this);
        }
        else
        {
            Utils.localization("pt",SplashActivity.this);
        }


        // On KitKat and later the window may extend beyond the screen edges, letting the splash
        // draw under the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The Handler is created on the main thread, so the routing below runs there once the
        // delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // A non-empty stored user id counts as signed in. LoginPresenter's email sign-in
                // sets it to an empty string when a response throws a JSONException, which sends
                // the user to the language screen here.
                if (!(AppPreferences.getInstance(mContext).getUserID().isEmpty())) {
                    if(TextUtils.isEmpty(AppPreferences.getInstance(mContext).getLanguage()))
                    {
                        Utils.localization("pt",SplashActivity.this);
                    }else if(AppPreferences.getInstance(mContext).getLanguage().equalsIgnoreCase("English"))
                    {
                        Utils.localization("en",SplashActivity.this);
                    }
                    else
                    {
                        Utils.localization("pt",SplashActivity.this);
                    }
                        Intent i = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(i);
                        // finish removes the splash from the back stack, so Back does not return
                        // to it.
                        finish();
                } else {
                    if(TextUtils.isEmpty(AppPreferences.getInstance(mContext).getLanguage()))
                    {
                        Utils.localization("pt",SplashActivity.this);
                    }else if(AppPreferences.getInstance(mContext).getLanguage().equalsIgnoreCase("English"))
                    {
                        Utils.localization("en",SplashActivity.this);
                    }
                    else
                    {
                        Utils.localization("pt",SplashActivity.this);
                    }
                        Intent i = new Intent(SplashActivity.this, LangaugeActivity.class);
                        startActivity(i);
                        finish();
                }
            }
        }, SPLASH_TIME_OUT);
    }
    /**
     * Reads the app's signing certificates, hashes each with SHA-1 and prints the Base64 text. Any
     * exception, such as the package not being found, is caught without action, so startup carries
     * on.
     */
    public void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                System.out.println("printHashKey() Hash Key: " + hashKey);
            }
        } catch (Exception e) {
        }
    }
}
