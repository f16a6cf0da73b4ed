/*
 * Checks the helpers directly, building their inputs without going through any screen: Utils for
 * dates, prices and field checks, EndlessList for paging, Utility for the storage permission, and
 * ResponseHandler for a failed Retrofit call. The date test changes the JVM default time zone and
 * restores it in finally, so later tests see the usual zone. The paging test drives a laid-out
 * list of 30 fixed-height rows by scrolling. The failed-call test sends a real request to the URL
 * in server.url and pumps the main looper until the handler finishes.
 */
package com.fentedor.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fentedor.user.JSONFile.ResponseHandler;
import com.fentedor.user.Utils.EndlessList;
import com.fentedor.user.Utils.Utility;
import com.fentedor.user.Utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.TimeZone;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules that the screens rest on: dates, prices, field checks, paging, failed calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class RulesTest extends AppTest {

    /**
     * The Robolectric application, used as the context for views, resources and formatting.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void datesAreRewrittenBetweenPatternsAndZones() {
        Locale.setDefault(Locale.ENGLISH);
        // The input is parsed with the first pattern and written out with the second, for example
        // 2030-01-05 becomes "05 January,2030".
        assertEquals("05 January,2030", Utils.getFormattedDate("2030-01-05", "yyyy-MM-dd", "dd MMMM,yyyy"));
        assertEquals("09:30 PM", Utils.getFormattedDate("21:30:00", "HH:mm:ss", "hh:mm aa"));
        // Text that does not parse with the input pattern comes back unchanged.
        assertEquals("soon", Utils.getFormattedDate("soon", "yyyy-MM-dd", "dd MMMM,yyyy"));
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
            String utc = Utils.getFormattedDates("2030-01-05 21:30:00", "yyyy-MM-dd HH:mm:ss");
            // The expected value is three hours ahead: 21:30 in São Paulo is 00:30 UTC on the next
            // day.
            assertEquals("2030-01-06 00:30:00", utc);
            // getFormatteUtc reads the UTC text and writes it in the default zone, turning 00:30
            // UTC back into 09:30 PM on 5 January.
            assertEquals("05-01-2030 09:30 PM", Utils.getFormatteUtc(utc, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aa"));
        } finally {
            // Restores the saved zone so other tests do not run in São Paulo time.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void pricesShowTwoDecimalsAndTheCurrency() {
        // Prices get two decimals after the currency, so "12.5" becomes "R$ 12.50" and "7" becomes
        // "R$ 7.00"; text that is not a number, such as "--", is shown as given.
        assertEquals("R$ 12.50", Utils.formatPrice(context(), "12.5"));
        assertEquals("R$ 7.00", Utils.formatPrice(context(), "7"));
        assertEquals("R$ --", Utils.formatPrice(context(), "--"));
    }

    @Test
    public void fieldsAreCheckedTrimmed() {
        // The checks trim first. Blank text counts as empty, an email with surrounding spaces is
        // still valid, a domain with no dot is not, and "secret1 " matches "secret1".
        EditText email = new EditText(context()), password = new EditText(context()), confirm = new EditText(context());
        email.setText("  ");
        assertTrue(Utils.isEmpty(email));
        email.setText(" rita@example.com ");
        assertTrue(Utils.isEmailValid(email));
        email.setText("rita@example");
        assertFalse(Utils.isEmailValid(email));
        password.setText("secret1");
        confirm.setText("secret1 ");
        assertTrue(Utils.isPasswordMatched(password, confirm));
        confirm.setText("secret2");
        assertFalse(Utils.isPasswordMatched(password, confirm));
    }

    @Test
    public void pagingAsksForMoreAtTheEndOnlyWhileUnlockedAndEnabled() {
        RecyclerView list = new RecyclerView(context());
        LinearLayoutManager manager = new LinearLayoutManager(context());
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(context());
                row.setMinimumHeight(100);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        // A 500 px high list of rows at least 100 px high shows about five of its 30 rows, so
        // reaching the end takes a long scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 500);
        EndlessList paging = new EndlessList(list, manager);
        final int[] asked = {0};
        // The listener locks paging itself, so each unlocked run can ask for more at most once.
        paging.setOnLoadMoreListener(() -> {
            asked[0]++;
            paging.lockMoreLoading();
        });
        // 200 px only reaches about rows 2 to 6, far from row 29, so nothing is asked.
        list.scrollBy(0, 200);
        assertEquals(0, asked[0]);
        paging.lockMoreLoading();
        // While the list is locked, even a scroll to the end asks for nothing.
        list.scrollBy(0, 3000);
        assertEquals(0, asked[0]);
        paging.releaseLock();
        // After the lock is released, a small scroll back and forth at the end triggers exactly
        // one ask.
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        assertEquals(1, asked[0]);
        paging.releaseLock();
        // With load-more disabled, the same scroll at the end asks for nothing even though the
        // list is unlocked.
        paging.disableLoadMore();
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        assertEquals(1, asked[0]);
    }

    /**
     * A Retrofit interface with one GET to a path the server does not offer, so the call cannot
     * succeed.
     */
    interface Probe {
        @GET("no-such-call")
        Call<ResponseBody> call();
    }

    @Test
    public void theStorageCheckAsksForTheWriteAccessItChecks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Without the permission, checkPermission returns false and asks for write access to
        // external storage.
        assertFalse(Utility.checkPermission(activity));
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aFailedCallIsToldToTheUserAndToTheCaller() {
        final boolean[] failed = {false}, finished = {false};
        ResponseHandler handler = new ResponseHandler(context()) {
            @Override
            public void onSuccess(Call<ResponseBody> call, String response) {
                throw new AssertionError(response);
            }

            @Override
            public void onFailed(Call<ResponseBody> call, Throwable t) {
                failed[0] = true;
            }

            @Override
            public void onFinished() {
                finished[0] = true;
            }
        };
        // Callbacks are posted to the main looper, so they run only when settle drives that
        // looper.
        new Retrofit.Builder().baseUrl(System.getProperty("server.url")).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(Probe.class).call().enqueue(handler);
        // Pumps the looper up to 200 times, stopping once onFinished has run.
        for (int i = 0; i < 200 && !finished[0]; i++) {
            settle();
        }
        assertTrue(failed[0]);
        // The failure also shows the fetch-error toast to the user.
        assertEquals(context().getString(R.string.errorFetchingFromServer), ShadowToast.getTextOfLatestToast());
    }
}
