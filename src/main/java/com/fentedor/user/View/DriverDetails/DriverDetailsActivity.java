/*
 * Shows a ride that has a driver, rebuilt from the JSON string passed in the "ridemodel" extra,
 * and lets the user act on it. setInitView parses that string once into ride, which every later
 * handler reads, and fills the driver, route, stops, fare, date, time and status views. onResume
 * then asks the presenter for live tracking, and its reply fills the distance and arrival line.
 * Call opens the dialer, chat starts the chat screen with the driver's details, cancel asks for
 * confirmation before the presenter cancels, and payment sends the fare with the saved email. A
 * successful cancel restarts the app at the main screen in a fresh task.
 */
package com.fentedor.user.View.DriverDetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.BaseActivity;
import com.fentedor.user.View.Chat.ChatActivity;
import com.fentedor.user.View.Home.RideDetailsModel;
import com.fentedor.user.View.Main.MainActivity;
import com.fentedor.user.View.Notification.NotificationActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.json.JSONException;
import org.json.JSONObject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The ongoing ride, from the "ridemodel" extra: its driver, route, stops, fare and status, where
 * the driver is, and calling, chatting, cancelling and paying.
 */
public class DriverDetailsActivity extends BaseActivity implements DriverDetailsInterface {

    @BindView(R.id.mapContainer)
    RelativeLayout mapContainer;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llLinear)
    LinearLayout llLinear;
    @BindView(R.id.llMainRelative)
    RelativeLayout llMainRelative;
    @BindView(R.id.txtName)
    SemiBoldTextView txtName;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.llLinearsecond)
    LinearLayout llLinearsecond;
    @BindView(R.id.bottomsheet)
    RelativeLayout bottomsheet;
    @BindView(R.id.imgCall)
    ImageView imgCall;
    @BindView(R.id.imgChat)
    ImageView imgChat;
    @BindView(R.id.llLinear2)
    LinearLayout llLinear2;
    @BindView(R.id.llLinear3)
    LinearLayout llLinear3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.imgPickUpLocation)
    ImageView imgPickUpLocation;
    @BindView(R.id.txtPickupAddressTitle)
    SemiBoldTextView txtPickupAddressTitle;
    @BindView(R.id.txtPickupAddress)
    SemiBoldTextView txtPickupAddress;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.imgDestLocation)
    ImageView imgDestLocation;
    @BindView(R.id.txtDestAddressTitle)
    SemiBoldTextView txtDestAddressTitle;
    @BindView(R.id.txtDestAddress)
    SemiBoldTextView txtDestAddress;
    @BindView(R.id.btnCancel)
    BoldButton btnCancel;
    @BindView(R.id.llCordinator)
    CoordinatorLayout llCordinator;
    @BindView(R.id.txtPaymentType)
    SemiBoldTextView txtPaymentType;
    @BindView(R.id.txtamount)
    SemiBoldTextView txtamount;
    @BindView(R.id.txtTime)
    SemiBoldTextView txtTime;
    @BindView(R.id.txtbookStatus)
    SemiBoldTextView txtbookStatus;
    @BindView(R.id.txtPickUp)
    SemiBoldTextView txtPickUp;
    @BindView(R.id.txtDestination)
    SemiBoldTextView txtDestination;
    @BindView(R.id.imgUserProfile)
    CircleImageView imgUserProfile;
    @BindView(R.id.txtDriverNotes)
    SemiBoldTextView txtDriverNotes;
    @BindView(R.id.tripRatingBar)
    SemiBoldTextView tripRatingBar;
    @BindView(R.id.rvAddress)
    RecyclerView rvAddress;
    @BindView(R.id.txtLblStoppage)
    BoldTextView txtLblStoppage;
    @BindView(R.id.txtRideDate)
    SemiBoldTextView txtRideDate;
    @BindView(R.id.txtRideTime)
    SemiBoldTextView txtRideTime;
    @BindView(R.id.btnPayment)
    BoldButton btnPayment;

    Context mContext;
    DriverDetailsPresenter presenter;
    /**
     * Parsed in setInitView and read by onResume and every click handler. onCreate runs before
     * onResume, so ride is already set when tracking starts.
     */
    RideDetailsModel.Result ride;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_details);
        ButterKnife.bind(this);
        mContext = this;
        presenter = new DriverDetailsPresenter(mContext, this);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        setNotification();
        // The extra holds the full response JSON; only its result part is kept.
        ride = Utils.getModelData(getIntent().getStringExtra("ridemodel"), RideDetailsModel.class).result;
        txtTitle.setText(ride.vehicleType);
        txtName.setText(ride.driversFullname);
        ratingBar.setIndicator(true);
        ratingBar.setRating(ride.driversRating);
        tripRatingBar.setText(ride.driverRate);
        Utils.loadImageFromUrl(mContext, imgUserProfile, ride.driversAvatar, R.drawable.ic_gray_user);
        txtPickUp.setText(ride.bookPickLocation);
        txtPickupAddress.setText(ride.bookPickLocation);
        txtDestination.setText(ride.bookDropLocation);
        txtDestAddress.setText(ride.bookDropLocation);
        txtDriverNotes.setText(ride.driversNumber);
        // The stops heading is shown only when the ride has at least one stop; with none, the
        // adapter below gets an empty list.
        int stops = ride.destination.size();
        txtLblStoppage.setVisibility(stops > 0 ? View.VISIBLE : View.GONE);
        rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        StopLocationAdapter adapter = new StopLocationAdapter(mContext);
        rvAddress.setAdapter(adapter);
        adapter.addData(ride.destination);
        // Any payment type other than "cash", in any letter case, is shown as wallet.
        txtPaymentType.setText("cash".equalsIgnoreCase(ride.paymentType) ? R.string.label_cash : R.string.label_wallet);
        txtamount.setText(Utils.formatPrice(mContext, ride.bookFareAmount));
        // Dates arrive as year-month-day text and are shown as day, full month name and year.
        txtRideDate.setText(Utils.getFormattedDate(ride.book_booking_date, "yyyy-MM-dd", "dd MMMM,yyyy"));
        // Example: "14:05:00" is shown as "02:05 PM" in an English locale.
        txtRideTime.setText(Utils.getFormattedDate(ride.book_booking_time, "HH:mm:ss", "hh:mm aa"));
        txtbookStatus.setText(statusText(ride.bookStatus));
    }

    /** Booking states: 0 not started, 1 active, 2 and 3 finished, 4 on the way, 5 cancelled. */
    static int statusText(int status) {
        // Status 2 and 3 share one label. Status 0, and any number outside 1 to 5, falls to the
        // not-started label; for example, 7 shows as not started.
        switch (status) {
            case 1:
                return R.string.txt_active;
            case 2:
            case 3:
                return R.string.txt_finished;
            case 4:
                return R.string.txt_on_the_way;
            case 5:
                return R.string.txt_cancel;
            default:
                return R.string.txt_notstart;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the front, so the driver's distance and arrival
        // time are refreshed on each resume, not only once.
        presenter.liveTracking(ride.bookId, ride.driversId);
    }

    @Override
    public void onliveTrackingSuccess(String response) {
        try {
            // The reply must hold a result object with distance and eta strings. If either is
            // missing, or the text is not JSON, the exception is caught and the line keeps its
            // previous text.
            JSONObject result = new JSONObject(response).getJSONObject("result");
            txtTime.setText(getString(R.string.lbl_driver_away, result.getString("distance"), result.getString("eta")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.imgRight)
    void onNotification() {
        startActivity(new Intent(mContext, NotificationActivity.class));
    }

    @OnClick(R.id.imgCall)
    void funCall() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ride.driversNumber)));
    }

    @OnClick(R.id.imgChat)
    void onChatClick() {
        Intent intent = new Intent(mContext, ChatActivity.class);
        // The chat screen receives the driver's id, name and avatar under these keys.
        intent.putExtra("driverid", ride.driversId);
        intent.putExtra("drivername", ride.driversFullname);
        intent.putExtra("useravtar", ride.driversAvatar);
        startActivity(intent);
    }

    @OnClick(R.id.llCordinator)
    void onRelativeClick() {
        // Tapping the layout toggles the second section between shown and gone.
        llLinearsecond.setVisibility(llLinearsecond.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        // Only the yes button cancels the ride; no has no listener and just closes the dialog.
        Utils.showAlertDialog(mContext, getString(R.string.cancel_ride), getString(R.string.msg_cancel_ride), getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.rideCancel(ride.bookId);
            }
        }, getString(R.string.no), null);
    }

    @OnClick(R.id.btnPayment)
    void onClickSubmit() {
        // Sends the booking id and fare as read from the ride, together with the email saved in
        // preferences.
        presenter.ridePayment(ride.bookId, ride.bookFareAmount, AppPreferences.getInstance(mContext).getUserEmail());
    }

    @Override
    public void onrideCancelSuccess(String response) {
        Intent intent = new Intent(mContext, MainActivity.class);
        // Clearing the task drops this screen and everything under it, so pressing back on the
        // main screen does not return to the cancelled ride.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
