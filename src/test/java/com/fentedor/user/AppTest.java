package com.fentedor.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fentedor.server.StandInServer;

import com.fentedor.user.JSONFile.NetworkUtility;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the server stand-in on a free loopback port (ServerUrl's setting
 * points at it), and waiting for the server's answers.
 */
public abstract class AppTest {
    static StandInServer server;

    static {
        try {
            server = new StandInServer(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    /** Runs the main looper until the server's answers have arrived and nothing else is due. */
    public static void settle() {
        for (int quiet = 0, round = 0; quiet < 4 && round < 500; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            quiet = runningCalls() > 0 || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** The app's calls to the server that have not yet handed their answer to the main looper. */
    static int runningCalls() {
        try {
            Field field = NetworkUtility.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The activity that the given one started last, started in turn. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no activity started from " + from, intent);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        org.junit.Assert.assertTrue(view.performClick());
        settle();
    }
}
