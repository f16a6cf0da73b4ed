/*
 * Checks where SplashActivity goes after its delay: to LangaugeActivity when no user is stored,
 * and to MainActivity once AppPreferences holds a user id.
 */
package com.fentedor.user;

import android.content.Intent;

import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.View.LangaugeActivity;
import com.fentedor.user.View.Login.SplashActivity;
import com.fentedor.user.View.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends AppTest {

    String screenAfterSplash() {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // Advances the main looper by two seconds so that the splash's delayed start has run
        // before the started activity is read.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNoUserTheSplashOpensTheLanguageScreen() {
        assertEquals(LangaugeActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void withAStoredUserTheSplashOpensTheMainScreen() {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setUserID("1001");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }
}
