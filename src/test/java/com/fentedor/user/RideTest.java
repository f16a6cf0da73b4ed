/*
 * Drives the rider's flow with Robolectric: register, choose a destination and a car on the
 * booking screen, add a stop, request a ride, then act on the ride screen. pickPlace and tapRow
 * answer a place search and tap a list row. bookingScreen chains them into a booking screen that
 * is ready to request, and rideUnderWay extends that to the ride screen, so most tests start from
 * one of these two. Each test registers its own email. Outcomes are checked on screen, and also by
 * starting MainActivity afresh and seeing whether it opens a ride screen.
 */
package com.fentedor.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentedor.user.View.BookingOrder.BookingOrderActivity;
import com.fentedor.user.View.BookingOrder.BookingUpcomingOrderActivity;
import com.fentedor.user.View.Chat.ChatActivity;
import com.fentedor.user.View.DriverDetails.DriverDetailsActivity;
import com.fentedor.user.View.Home.AddLocationActivity;
import com.fentedor.user.View.Home.DialogVehicleRequest;
import com.fentedor.user.View.Home2.DialogSelectDateTime;
import com.fentedor.user.View.Home2.Home2Activity;
import com.fentedor.user.View.Main.MainActivity;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RideTest extends AppTest {

    /** Answers the place search that the activity opened: searches, taps the first place found. */
    static void pickPlace(Activity from, String query) {
        // The search was started for a result, so the request is taken first; receiveResult needs
        // the same request intent later to route the reply back to the caller.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        // The same start is also queued as a plain started activity; taking it here keeps the
        // caller's next getNextStartedActivity from returning the search screen.
        shadowOf(from).getNextStartedActivity();
        AutocompleteActivity places = start(AutocompleteActivity.class, request.intent);
        // Uses the screen's android.R.id.list if it has one; otherwise findList takes the list by
        // its position in the layout.
        ListView list = places.findViewById(android.R.id.list) != null ? places.findViewById(android.R.id.list) : findList(places);
        ((TextView) ((android.view.ViewGroup) list.getParent()).getChildAt(0)).setText(query);
        // Position 0 picks the first place listed; the view and id arguments are not needed to
        // fire the item click.
        list.performItemClick(null, 0, 0);
        // Passes the search screen's result code and intent to the caller as its activity result,
        // keyed by the original request.
        shadowOf(from).receiveResult(request.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        settle();
    }

    static ListView findList(Activity activity) {
        // Takes the second child of the content view's first child, so this only works while the
        // list is laid out right after one other view, such as the search field that pickPlace
        // fills.
        return (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    static void tapRow(RecyclerView list, int position, int id) {
        // A RecyclerView binds no rows until it is measured and laid out; without these two calls
        // findViewHolderForAdapterPosition returns null. Measuring with 0, 0 gives unspecified
        // specs, and the 1000 x 4000 box leaves room for the first rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // performClick returns false when the view has no click listener, so the assertion also
        // proves the row reacts to taps.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick());
        settle();
    }

    /** From the main screen's Car button: destination, the first car, and one stop. */
    static Home2Activity bookingScreen(String email) {
        // The cast assumes that registering ends on MainActivity.
        MainActivity main = (MainActivity) register(email, "secret1");
        click(main, R.id.btnCar);
        Home2Activity home = next(main, Home2Activity.class);
        // The Car button passes "Car" as vehicle_type; the cargo button in another test passes
        // "Truck".
        assertEquals("Car", home.getIntent().getStringExtra("vehicle_type"));
        click(home, R.id.txtDestination);
        pickPlace(home, "Ibirapuera");
        RecyclerView cars = home.findViewById(R.id.recyCar);
        // Three car types are expected for this trip; the first one is chosen by tapping its
        // llMain view.
        assertEquals(3, cars.getAdapter().getItemCount());
        tapRow(cars, 0, R.id.llMain);
        click(home, R.id.btnAddLocation);
        // Drops the plain-start record of the stop screen.
        shadowOf(home).getNextStartedActivity();
        // peek, not get, leaves the request in the queue, so that after the stop is chosen the
        // request can be taken for receiveResult.
        AddLocationActivity stops = start(AddLocationActivity.class, shadowOf(home).peekNextStartedActivityForResult().intent);
        click(stops, R.id.txtAddress);
        pickPlace(stops, "Sé");
        click(stops, R.id.btnAddLocation);
        // Delivers the stop screen's result to the booking screen as its activity result.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, shadowOf(stops).getResultCode(), shadowOf(stops).getResultIntent());
        return home;
    }

    /** Books a car for now with one stop; a driver takes it, and the ride screen opens. */
    static DriverDetailsActivity rideUnderWay(String email) {
        Home2Activity home = bookingScreen(email);
        click(home, R.id.txtRequest);
        // No dialog that was shown while the request was sent may still be open once the ride
        // screen is reached.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // The booking screen must finish when it hands over to the ride screen.
        assertTrue(home.isFinishing());
        return next(home, DriverDetailsActivity.class);
    }

    @Test
    public void aRideRequestedWithAStopIsFoundByTheMainScreen() throws JSONException {
        DriverDetailsActivity ride = rideUnderWay("ride@example.com");
        // A fresh main screen must find the ride under way and open the ride screen with the same
        // ridemodel extra.
        MainActivity main = start(MainActivity.class, new Intent());
        assertEquals(ride.getIntent().getStringExtra("ridemodel"), next(main, DriverDetailsActivity.class).getIntent().getStringExtra("ridemodel"));
        JSONObject result = new JSONObject(ride.getIntent().getStringExtra("ridemodel")).getJSONObject("result");
        // The stop picked by searching "Sé" in bookingScreen comes back as the first destination.
        assertEquals("Praça da Sé - Sé, São Paulo - SP", result.getJSONArray("destination").getJSONObject(0).getString("book_drop_location"));
        assertEquals(result.getString("drivers_fullname"), ((TextView) ride.findViewById(R.id.txtName)).getText().toString());
        assertEquals(ride.getString(R.string.txt_active), ((TextView) ride.findViewById(R.id.txtbookStatus)).getText().toString());
        // No card was chosen, so the ride shows cash as its payment type.
        assertEquals(ride.getString(R.string.label_cash), ((TextView) ride.findViewById(R.id.txtPaymentType)).getText().toString());
        // One stop was added, so the address list has one row.
        assertEquals(1, ((RecyclerView) ride.findViewById(R.id.rvAddress)).getAdapter().getItemCount());
        assertTrue(((TextView) ride.findViewById(R.id.txtTime)).getText().toString().contains("km"));
        // Tapping llCordinator must hide the address list.
        click(ride, R.id.llCordinator);
        assertFalse(ride.findViewById(R.id.rvAddress).isShown());
    }

    @Test
    public void theMainScreenOpensBookingsAndTheBookingScreenForTrucks() {
        MainActivity main = (MainActivity) register("main@example.com", "secret1");
        click(main, R.id.llBooking);
        next(main, BookingUpcomingOrderActivity.class);
        click(main, R.id.llRequest);
        next(main, BookingOrderActivity.class);
        click(main, R.id.btnCargo);
        Home2Activity home = next(main, Home2Activity.class);
        // The cargo button opens the same booking screen, with vehicle_type "Truck" and the cargo
        // title.
        assertEquals("Truck", home.getIntent().getStringExtra("vehicle_type"));
        assertEquals(home.getString(R.string.lbl_cargo), ((TextView) home.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void cancellingTheWaitCancelsTheRequest() {
        Home2Activity home = bookingScreen("wait@example.com");
        // Moves the pickup to Campinas and picks the first vehicle again; from there the request
        // is expected to wait rather than get a driver.
        click(home, R.id.txtPickUp);
        pickPlace(home, "Campinas");
        tapRow(home.findViewById(R.id.recyCar), 0, R.id.llMain);
        click(home, R.id.txtRequest);
        // Keeps the last DialogVehicleRequest among the shown dialogs; if none was shown, wait
        // stays null and the next line fails with a NullPointerException.
        Dialog wait = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            wait = dialog instanceof DialogVehicleRequest ? dialog : wait;
        }
        // Tapping the cancel image opens a confirmation; here its negative button declines.
        assertTrue(wait.isShowing());
        assertTrue(wait.findViewById(R.id.imgCancel).performClick());
        settle();
        assertTrue(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick());
        settle();
        // After declining, the waiting dialog must still be open; the second round confirms with
        // the positive button.
        assertTrue(wait.isShowing());
        assertTrue(wait.findViewById(R.id.imgCancel).performClick());
        settle();
        assertTrue(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        settle();
        assertFalse(wait.isShowing());
        Dialog last = ShadowDialog.getLatestDialog();
        // Advances the main looper by 61 seconds. The latest dialog must be the same afterwards,
        // so no timed step may open a new dialog once the wait is cancelled.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertSame(last, ShadowDialog.getLatestDialog());
        // After the cancel a Home2Activity is expected to be started from the booking screen.
        next(home, Home2Activity.class);
        MainActivity main = start(MainActivity.class, new Intent());
        // A fresh main screen that starts nothing shows that no ride is left after the cancel.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRequestNeedsADestinationAndAVehicle() {
        MainActivity main = (MainActivity) register("nodest@example.com", "secret1");
        // Location permission is denied before the booking screen opens, so that screen has to ask
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(main, R.id.btnCar);
        Home2Activity home = next(main, Home2Activity.class);
        click(home, R.id.txtRequest);
        // A request with no destination stops at the destination error toast.
        assertEquals(home.getString(R.string.msg_err_destination), ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Drops whatever the booking screen started while the permission was denied.
        shadowOf(home).getNextStartedActivity();
        locate(-23.5614, -46.6559);
        // Grants the permission by calling the screen's callback directly with the same request
        // code and permissions; after this the pickup reads as the current location.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertEquals(home.getString(R.string.lbl_current_location), ((TextView) home.findViewById(R.id.txtPickUp)).getText().toString());
        click(home, R.id.txtDestination);
        pickPlace(home, "Luz");
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recyCar)).getAdapter().getItemCount());
        click(home, R.id.txtRequest);
        // With a destination but no vehicle chosen, the request stops at the vehicle error toast.
        assertEquals(home.getString(R.string.msg_err_vehicle), ShadowToast.getTextOfLatestToast());
        tapRow(home.findViewById(R.id.recyCar), 0, R.id.llMain);
        // Paying by wallet with no card saved stops the request at the add-card toast.
        click(home, R.id.rbWallet);
        click(home, R.id.txtRequest);
        assertEquals(home.getString(R.string.msg_err_add_card), ShadowToast.getTextOfLatestToast());
        // The latest dialog is not a waiting dialog, so no request was sent.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogVehicleRequest);
        // A fresh main screen opens nothing, so no ride exists after these refused requests.
        assertNull(shadowOf(start(MainActivity.class, new Intent())).getNextStartedActivity());
    }

    @Test
    public void aScheduledRideShowsAmongTheUpcomingBookings() {
        Home2Activity home = bookingScreen("schedule@example.com");
        click(home, R.id.txtSchedule);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogSelectDateTime);
        SingleDateAndTimePicker picker = dialog.findViewById(R.id.singleDateTimePicker);
        // Two days ahead is 2 x 24 x 3600 x 1000 = 172,800,000 ms after now.
        picker.setDefaultDate(new Date(System.currentTimeMillis() + 2L * 24 * 3600 * 1000));
        assertTrue(dialog.findViewById(R.id.btnOk).performClick());
        settle();
        // A scheduled ride shows the scheduled toast and closes the booking screen instead of
        // waiting for a driver.
        assertEquals(home.getString(R.string.msg_ride_scheduled), ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        BookingUpcomingOrderActivity upcoming = start(BookingUpcomingOrderActivity.class, new Intent());
        RecyclerView list = upcoming.findViewById(R.id.recyclerview);
        // The scheduled ride is the one row among the upcoming bookings.
        assertEquals(1, list.getAdapter().getItemCount());
        MainActivity main = start(MainActivity.class, new Intent());
        // A ride scheduled for later is not opened by the main screen as a ride under way.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theRiderCallsAndChatsWithTheDriver() {
        DriverDetailsActivity ride = rideUnderWay("chat@example.com");
        click(ride, R.id.imgCall);
        Intent dial = shadowOf(ride).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button must start a dial intent whose tel: number begins with the driver's
        // number.
        assertTrue(dial.getDataString().startsWith("tel:+55 11 91234-56"));
        click(ride, R.id.imgChat);
        Intent chatIntent = shadowOf(ride).getNextStartedActivity();
        // The chat intent carries the driver's name as shown on the ride screen.
        assertEquals(((TextView) ride.findViewById(R.id.txtName)).getText().toString(), chatIntent.getStringExtra("drivername"));
        ChatActivity chat = start(ChatActivity.class, chatIntent);
        type(chat, R.id.edtMessage, "I am at the gate");
        click(chat, R.id.imgSend);
        // The message field is emptied once the message is sent.
        assertEquals("", ((TextView) chat.findViewById(R.id.edtMessage)).getText().toString());
        // A second chat screen, started from the same intent, must load the sent message as its
        // single history row.
        ChatActivity again = start(ChatActivity.class, chatIntent);
        RecyclerView history = again.findViewById(R.id.recyclerview);
        assertEquals(1, history.getAdapter().getItemCount());
    }

    @Test
    public void payingEndsTheRide() {
        DriverDetailsActivity ride = rideUnderWay("pay@example.com");
        click(ride, R.id.btnPayment);
        // Paying shows a toast that begins with "Payment received" and returns to the main screen.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Payment received"));
        assertEquals(MainActivity.class.getName(), shadowOf(ride).getNextStartedActivity().getComponent().getClassName());
        MainActivity main = start(MainActivity.class, new Intent());
        // After payment, a fresh main screen finds no ride to open.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cancellingAsksFirstThenEndsTheRide() {
        DriverDetailsActivity ride = rideUnderWay("cancel@example.com");
        click(ride, R.id.btnCancel);
        // Cancel first asks for confirmation; the positive button confirms.
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        settle();
        // The confirmed cancel shows this toast and starts the main screen.
        assertEquals("Your ride is cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(ride).getNextStartedActivity().getComponent().getClassName());
        // Passes unless the ride screen was destroyed without finishing.
        assertFalse(ride.isDestroyed() && !ride.isFinishing());
    }
}
