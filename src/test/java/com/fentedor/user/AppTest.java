package com.fentedor.user;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.fentedor.server.StandInServer;

import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.OTPVerify.MobileVerifyActivity;
import com.fentedor.user.View.OTPVerify.OtpActivity;
import com.fentedor.user.View.Payment.PaymentActivity;
import com.fentedor.user.View.SignUp.SignUpActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.UnaryOperator;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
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

    /** Screens of an earlier test stay registered with the process-wide broadcast manager: forget it. */
    @After
    public void forgetReceivers() throws ReflectiveOperationException {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void readAnswersAsSent() throws ReflectiveOperationException {
        rewriteAnswers(null);
    }

    /** From now on the app's client reads each answer of the server as the rewrite makes it; null ends that. */
    public static void rewriteAnswers(UnaryOperator<String> rewrite) throws ReflectiveOperationException {
        Field field = NetworkUtility.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        NetworkUtility.getClientInterface(RuntimeEnvironment.getApplication());
        field.set(null, rewrite == null ? null : ((Retrofit) field.get(null)).newBuilder()
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(ResponseBody.create(response.body().contentType(), rewrite.apply(response.body().string()))).build();
                }).build()).build());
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

    /** Grants location and puts the device at a point in São Paulo. */
    public static void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** Signs a new user up through the app (mobile, OTP, form, card skipped); returns the main screen. */
    public static Activity register(String email, String password) {
        locate(-23.5614, -46.6559);
        MobileVerifyActivity mobile = start(MobileVerifyActivity.class, new Intent());
        type(mobile, R.id.edtMobileNo, "11987654321");
        click(mobile, R.id.btnSignUp);
        OtpActivity otp = next(mobile, OtpActivity.class);
        type(otp, R.id.PinView, otp.getIntent().getStringExtra("otp"));
        click(otp, R.id.btnSubmit);
        SignUpActivity signUp = next(otp, SignUpActivity.class);
        type(signUp, R.id.edtEmail, email);
        type(signUp, R.id.edtName, "Rita Moura");
        type(signUp, R.id.edtAddress, "Rua Augusta, 100");
        type(signUp, R.id.edtPassword, password);
        type(signUp, R.id.edtConfirmPassword, password);
        click(signUp, R.id.btnSignUp);
        PaymentActivity payment = next(signUp, PaymentActivity.class);
        click(payment, R.id.btnSkip);
        return next(payment, MainActivity.class);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        org.junit.Assert.assertTrue(view.performClick());
        settle();
    }
}
