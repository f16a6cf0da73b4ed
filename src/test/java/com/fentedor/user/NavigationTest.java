/*
 * Exercises the side drawer and the screens behind it from the main screen of a newly registered
 * rider, plus the pages loaded from the server and the push-message path. drawer reads the drawer
 * from BaseActivity's private field; tapDrawer opens it, lays its list out so rows exist, clicks a
 * row and returns the intent that started. Position 9 asks before acting, so the tests that tap it
 * confirm the latest AlertDialog and then settle.
 */
package com.fentedor.user;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.View.BaseActivity;
import com.fentedor.user.View.BookingOrder.BookingOrderActivity;
import com.fentedor.user.View.LangaugeActivity;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.Notification.NotificationActivity;
import com.fentedor.user.View.Notification.PushMessagingService;
import com.fentedor.user.View.Payment.PaymentActivity;
import com.fentedor.user.View.Profile.ProfileActivity;
import com.fentedor.user.View.WebView.WebViewActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.mikepenz.materialdrawer.Drawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTest {

    /**
     * Read by reflection from BaseActivity's field named drawer; renaming that field breaks these
     * tests.
     */
    static Drawer drawer(BaseActivity activity) throws ReflectiveOperationException {
        Field field = BaseActivity.class.getDeclaredField("drawer");
        field.setAccessible(true);
        return (Drawer) field.get(activity);
    }

    /** Taps the drawer's item at a position (the header is 0) and returns what it started. */
    static Intent tapDrawer(BaseActivity activity, int position) throws ReflectiveOperationException {
        activity.openDrawer();
        RecyclerView items = drawer(activity).getRecyclerView();
        // Measuring and laying out the list by hand gives it child views; with no layout,
        // findViewHolderForAdapterPosition returns null and the click throws. The tall area is
        // there so rows down to position 9 get laid out.
        items.measure(0, 0);
        items.layout(0, 0, 600, 3000);
        assertTrue(items.findViewHolderForAdapterPosition(position).itemView.performClick());
        settle();
        // May be null when the tap started nothing, as with position 9, which only shows a dialog.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyDrawerItemOpensItsScreen() throws ReflectiveOperationException {
        MainActivity main = (MainActivity) register("drawer@example.com", "secret1");
        // Positions 1 to 8 each start their own screen; 6, 7 and 8 all open WebViewActivity.
        Object[][] items = {{1, MainActivity.class}, {2, NotificationActivity.class}, {3, BookingOrderActivity.class},
                {4, ProfileActivity.class}, {5, PaymentActivity.class}, {6, WebViewActivity.class}, {7, WebViewActivity.class}, {8, WebViewActivity.class}};
        for (Object[] item : items) {
            assertEquals(((Class<?>) item[1]).getName(), tapDrawer(main, (Integer) item[0]).getComponent().getClassName());
        }
        // Every answer is replaced by an HTML page, so the logout answer is not JSON: the app
        // shows errorFetchingFromServer and the main screen stays open.
        rewriteAnswers(body -> "<html>Bad gateway</html>");
        tapDrawer(main, 9);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        settle();
        assertEquals(main.getString(R.string.errorFetchingFromServer), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutAsksThenEndsTheSessionAndOpensTheLanguageScreen() throws ReflectiveOperationException {
        MainActivity main = (MainActivity) register("logout@example.com", "secret1");
        tapDrawer(main, 9);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        settle();
        Intent language = shadowOf(main).getNextStartedActivity();
        assertEquals(LangaugeActivity.class.getName(), language.getComponent().getClassName());
        // An empty user id in the preferences shows the session was cleared.
        assertEquals("", AppPreferences.getInstance(main).getUserID());
        assertTrue(main.isFinishing());
    }

    @Test
    public void thePanicButtonDials() throws ReflectiveOperationException {
        MainActivity main = (MainActivity) register("panic@example.com", "secret1");
        // CALL_PHONE is granted first; the panic button sits in the drawer's sticky footer, not
        // its list, and the test expects a dial intent for tel:123456789.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.openDrawer();
        assertTrue(drawer(main).getStickyFooter().findViewById(R.id.btnPanic).performClick());
        settle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123456789", dial.getDataString());
    }

    @Test
    public void theThreePagesComeFromTheServer() throws Exception {
        String[][] pages = {{"PrivacyPolicy", "Privacy policy"}, {"AboutUs", "About us"}, {"HelpSupport", "Help and support"}};
        for (String[] page : pages) {
            WebViewActivity web = start(WebViewActivity.class, new Intent().putExtra("Identification", page[0]));
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            assertTrue(url.startsWith(System.getProperty("server.url")));
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(page[1]));
            }
        }
    }

    @Test
    public void aPushMessageLightsTheBellAndShowsInNotifications() {
        MainActivity main = (MainActivity) register("push@example.com", "secret1");
        ImageView bell = main.findViewById(R.id.imgRight);
        Map<String, String> data = new HashMap<>();
        data.put("title", "Driver arriving");
        data.put("body", "Your driver is 2 min away");
        // The service receives a message carrying only the title and body data fields, straight
        // through onMessageReceived.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(new RemoteMessage(data));
        settle();
        // The bell on the main screen switches to the active icon; opening the notification list
        // sets it back, which the last check reads on that same main screen.
        assertEquals(R.drawable.ic_notification_active, shadowOf(bell.getDrawable()).getCreatedFromResId());
        NotificationActivity notifications = start(NotificationActivity.class, new Intent());
        ListView list = notifications.findViewById(R.id.listNotification);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Driver arriving", ((Map<?, ?>) list.getAdapter().getItem(0)).get("title"));
        assertEquals(R.drawable.ic_notification, shadowOf(bell.getDrawable()).getCreatedFromResId());
    }
}
