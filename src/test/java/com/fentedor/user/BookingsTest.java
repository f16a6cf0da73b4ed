package com.fentedor.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fentedor.user.JSONFile.NetworkUtility;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.View.BookingOrder.BookingOrderActivity;
import com.fentedor.user.View.BookingOrder.BookingUpcomingOrderActivity;
import com.fentedor.user.View.DriverDetails.DriverDetailsActivity;
import com.fentedor.user.View.Order.OrderActivity;
import com.fentedor.user.View.TripReview.TripReviewActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingsTest extends AppTest {

    /** Books a ride for the given day through the app's client; returns its id. */
    static String book(String date) throws Exception {
        // The request goes out as the rider that register signed up, by the id and session saved
        // in the app's preferences.
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // execute() runs the call on this thread, so the ride is booked before book returns; the
        // details test later finds Avenida Paulista shown as this ride's pickup address.
        String body = NetworkUtility.getClientInterface(RuntimeEnvironment.getApplication()).vehicleRequestSend(
                preferences.getUserID(), preferences.getAppSession(), "-23.587416", "-46.657634", "-23.561414", "-46.655881",
                "Avenida Paulista", "2", "", "", date, "09:30:00", "0", "", "Parque Ibirapuera", "[]").execute().body().string();
        // The id sits at result.book_id in the answer; a missing key throws JSONException and
        // fails the test.
        return new JSONObject(body).getJSONObject("result").getString("book_id");
    }

    /**
     * Cancels synchronously and ignores the answer, so a cancelled booking is only checked through
     * what the screens later show.
     */
    static void cancel(String bookId) throws Exception {
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        NetworkUtility.getClientInterface(RuntimeEnvironment.getApplication()).rideCancel(preferences.getUserID(), preferences.getAppSession(), bookId).execute();
    }

    /**
     * Confirms the latest AlertDialog with its positive button, then settles so the call it
     * triggers has answered before the next check.
     */
    static void yes() {
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        settle();
    }

    /**
     * Twenty-one cancelled bookings, one a day from 2030-01-01 to 2030-01-21 (%02d pads the day),
     * plus one later booking give a first page of 20 rows, a second page holding just the 21st,
     * and an upcoming tab of one.
     */
    @Test
    public void pastBookingsArePagedAndUpcomingOnesHaveTheirTab() throws Exception {
        register("pages@example.com", "secret1");
        for (int day = 1; day <= 21; day++) {
            cancel(book(String.format("2030-01-%02d", day)));
        }
        book("2031-05-01");
        // Built with a controller rather than start so the screen can be paused, stopped and
        // destroyed at the end.
        ActivityController<BookingOrderActivity> controller = Robolectric.buildActivity(BookingOrderActivity.class, new Intent()).setup();
        settle();
        BookingOrderActivity bookings = controller.get();
        RecyclerView list = bookings.findViewById(R.id.recyclerview);
        assertEquals(20, list.getAdapter().getItemCount());
        // Counts server answers from here on; the rewrite hands each body back unchanged.
        AtomicInteger answers = new AtomicInteger();
        rewriteAnswers(body -> {
            answers.incrementAndGet();
            return body;
        });
        // Scrolling to row 19, the last of the first page, makes the list load the next page.
        list.scrollToPosition(19);
        settle();
        assertEquals(21, list.getAdapter().getItemCount());
        // Reaching row 20 must not ask again: the counter stays at 1, so the second page's single
        // row ends the paging.
        list.scrollToPosition(20);
        settle();
        assertEquals(1, answers.get());
        click(bookings, R.id.txtUpcoming);
        assertEquals(1, list.getAdapter().getItemCount());
        // Once the screen is destroyed, an update_booking_list broadcast for the upcoming tab
        // leaves the list as it was; sendBroadcastSync runs any receiver still registered before
        // the check.
        controller.pause().stop().destroy();
        LocalBroadcastManager.getInstance(bookings).sendBroadcastSync(new Intent("update_booking_list").putExtra("orderlisttype", "upcomingorder"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Books one future ride, opens it from row 0 of the upcoming screen, cancels it there, and
     * expects a fresh upcoming screen to show its empty text instead of the list.
     */
    @Test
    public void anUpcomingBookingOpensItsDetailsAndCanBeCancelled() throws Exception {
        register("upcoming@example.com", "secret1");
        String bookId = book("2031-06-01");
        BookingUpcomingOrderActivity upcoming = start(BookingUpcomingOrderActivity.class, new Intent());
        RecyclerView list = upcoming.findViewById(R.id.recyclerview);
        RideTest.tapRow(list, 0, R.id.tripCardview);
        OrderActivity order = next(upcoming, OrderActivity.class);
        // The order screen gets the booking's id as the bookId extra, the same id book returned.
        assertEquals(bookId, order.getIntent().getStringExtra("bookId"));
        assertEquals("Avenida Paulista", ((TextView) order.findViewById(R.id.txtPickupAddress)).getText().toString());
        assertEquals(order.getString(R.string.txt_notstart), ((TextView) order.findViewById(R.id.txtbookStatus)).getText().toString());
        // The cancel button asks first; yes confirms and waits for the answer before the toast and
        // status are checked.
        click(order, R.id.btnCancelRide);
        yes();
        assertEquals("Your ride is cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(order.getString(R.string.txt_cancel), ((TextView) order.findViewById(R.id.txtbookStatus)).getText().toString());
        // A new screen rather than the old one, so the list is fetched again after the cancel.
        BookingUpcomingOrderActivity after = start(BookingUpcomingOrderActivity.class, new Intent());
        assertTrue(after.findViewById(R.id.txtEmptyText).isShown());
        assertEquals("No upcoming rides", ((TextView) after.findViewById(R.id.txtEmptyText)).getText().toString());
        assertFalse(after.findViewById(R.id.recyclerview).isShown());
    }

    /**
     * Starts from the ride RideTest.rideUnderWay sets up for this address; after paying, it is row
     * 0 of the bookings list with the finished status.
     */
    @Test
    public void aPaidRideIsReviewedFromItsDetails() {
        DriverDetailsActivity ride = RideTest.rideUnderWay("review@example.com");
        click(ride, R.id.btnPayment);
        BookingOrderActivity bookings = start(BookingOrderActivity.class, new Intent());
        RideTest.tapRow(bookings.findViewById(R.id.recyclerview), 0, R.id.tripCardview);
        OrderActivity order = next(bookings, OrderActivity.class);
        assertEquals(order.getString(R.string.txt_finished), ((TextView) order.findViewById(R.id.txtbookStatus)).getText().toString());
        click(order, R.id.tripCardview);
        TripReviewActivity review = next(order, TripReviewActivity.class);
        // Submitting checks title, then comment, then rating, one at a time: each empty field gets
        // its error and stops the submit, and with no stars set a dialog shows its message
        // instead.
        click(review, R.id.btnSubmit);
        assertEquals(review.getString(R.string.msg_err_trip_title), ((EditText) review.findViewById(R.id.txtTitleTrip)).getError().toString());
        type(review, R.id.txtTitleTrip, "Smooth ride");
        click(review, R.id.btnSubmit);
        assertEquals(review.getString(R.string.msg_err_comment), ((EditText) review.findViewById(R.id.txtComment)).getError().toString());
        type(review, R.id.txtComment, "Kind driver, clean car");
        click(review, R.id.btnSubmit);
        assertEquals("Give 1 to 5 stars", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((SimpleRatingBar) review.findViewById(R.id.ratingBar)).setRating(4);
        click(review, R.id.btnSubmit);
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast());
        // A saved review returns to the bookings list; restarting the order screen with the same
        // intent reloads the booking, now showing the rating as (4/5) and the comment.
        next(review, BookingOrderActivity.class);
        OrderActivity reviewed = start(OrderActivity.class, order.getIntent());
        assertEquals("(4/5)", ((TextView) reviewed.findViewById(R.id.txtRating)).getText().toString());
        assertEquals("Kind driver, clean car", ((TextView) reviewed.findViewById(R.id.txtComment)).getText().toString());
    }
}
