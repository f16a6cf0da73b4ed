/*
 * Trip list screen that switches one RecyclerView between past and upcoming bookings. onCreate
 * builds a BookingOrderPresenter and calls its setInitView; this class's own setInitView sets the
 * title, loads the first page of past trips and sets the notification icon. Results come back
 * through the BookingOrderInterface callbacks, which decode the JSON and append it to the adapter
 * in use. Past trips load page by page through EndlessList: each request locks further loading,
 * and a success releases the lock and turns paging off after a short page. Tapping a row opens
 * OrderActivity with that booking's id, date and status.
 */
package com.fentedor.user.View.BookingOrder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.EndlessList;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Notification.NotificationActivity;
import com.fentedor.user.View.Order.OrderActivity;

import java.util.ArrayList;

public class BookingOrderActivity extends AppCompatActivity implements BookingOrderInterface {


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;

    ImageView notifyOnImage;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.txtPast)
    SemiBoldTextView txtPast;
    @BindView(R.id.txtUpcoming)
    SemiBoldTextView txtUpcoming;
    @BindView(R.id.llPast)
    LinearLayout llPast;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.txtEmptyText)
    RegularTextView txtEmptyText;
    @BindView(R.id.btnTryAgain)
    Button btnTryAgain;
    @BindView(R.id.llEmptyLayout)
    LinearLayout llEmptyLayout;


    /**
     * Receivers registered in onCreate and unregistered in onDestroy.
     */
    MyEventServiceReciever commonReciever;
    String notificationget = "";
    Context mContext;

    BookingPastOrderAdapter mBookingPastOrderAdapter;
    BookingUpcomingOrderAdapter mBookingUpcomingOrderAdapter;
    UpdateBookingReceiver updateBookingReceiver;
    EndlessList endlessList;
    /**
     * Offset and page size passed to presenter.ridePastList. The presenter can change them through
     * setStartLengthNumber, and a tap on the past tab or an update broadcast sets the offset back
     * to 0.
     */
    int startNumber = 0;
    int length = 20;
    /**
     * The row click handlers look up bookings here by adapter position, so each list must hold the
     * same entries, in the same order, as its adapter shows.
     */
    ArrayList<RidePastModel.Result> pastorderlist = new ArrayList<>();
    ArrayList<RideUpcomingModel.Result> upcomingList = new ArrayList<>();
    BookingOrderPresenter presenter;
    String bookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_order);
        ButterKnife.bind(this);
        mContext = this;
        // The presenter is given the progress bar so it can show progress on its own while a
        // request is running.
        presenter = new BookingOrderPresenter(mContext, this, progressBar);
        presenter.setInitView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("notificationon");
        commonReciever = new MyEventServiceReciever();
        LocalBroadcastManager.getInstance(this).registerReceiver(commonReciever, intentFilter);


        // The same filter object gains update_booking_list before the second registration, so
        // updateBookingReceiver is registered for both actions; its check for the orderlisttype
        // extra makes it ignore a notificationon broadcast that lacks that extra.
        intentFilter.addAction("update_booking_list");
        updateBookingReceiver = new UpdateBookingReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(updateBookingReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate registered, so a closed screen no longer handles broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(commonReciever);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateBookingReceiver);
        super.onDestroy();
    }

    @Override
    public void setInitView() {
        txtTitle.setText(R.string.yourtrip);
        setupPastTrip();
        setNotification();
    }

    public void setNotification() {

        // An empty counter and "off" both show the plain bell and "on" shows the active bell; any
        // other value leaves the current image unchanged.
        notificationget = AppPreferences.getInstance(mContext).getNotificationcounter();
        Log.e("Notification set: ", notificationget + " ***");
        try {
            // notifyOnImage has no @BindView, so it is looked up once here; it is the same view as
            // imgRight.
            if (notifyOnImage == null) {
                notifyOnImage = (ImageView) findViewById(R.id.imgRight);
            }

            if (TextUtils.isEmpty(notificationget)) {
                notifyOnImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_notification));
            } else {
                if (notificationget.equalsIgnoreCase("on")) {
                    notifyOnImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_notification_active));
                } else if (notificationget.equalsIgnoreCase("off")) {
                    notifyOnImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_notification));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.txtPast)
    void onPastOrderClick() {
        // Resets the list and paging so the fresh past list starts at offset 0 with 20 rows;
        // without the clear, old rows would stay ahead of page one.
        pastorderlist.clear();
        txtEmptyText.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        startNumber = 0;
        length = 20;

        // The selected tab gets the transparent background and the other tab gets the red one;
        // onUpcomingOrderClick swaps them back.
        txtPast.setBackground(getResources().getDrawable(R.drawable.bg_rounded_trans));
        txtUpcoming.setBackground(getResources().getDrawable(R.drawable.bg_rounded_red));
        setupPastTrip();

    }


    /**
     * Builds a new layout manager, adapter and EndlessList on every call, so returning from the
     * upcoming tab replaces that adapter. Locking before the first request keeps scrolling from
     * starting a second load while page one is in flight.
     */
    private void setupPastTrip() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        mBookingPastOrderAdapter = new BookingPastOrderAdapter(mContext, pastorderlist);
        recyclerview.setAdapter(mBookingPastOrderAdapter);
        endlessList = new EndlessList(recyclerview, layoutManager);
        endlessList.lockMoreLoading();
        presenter.ridePastList(startNumber, length);


        endlessList.setOnLoadMoreListener(new EndlessList.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Each later page reuses startNumber and length as last set through
                // setStartLengthNumber; this class never moves startNumber forward itself.
                endlessList.lockMoreLoading();
                presenter.ridePastList(startNumber, length);
            }
        });

        mBookingPastOrderAdapter.setEventListener(new BookingPastOrderAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(getApplicationContext(), OrderActivity.class);

                // Turns the stored year-month-day date into day, full month name and year for the
                // order screen.
                String bookingDate = Utils.getFormattedDate(pastorderlist.get(position).bookBookingDate, "yyyy-MM-dd", "dd MMMM,yyyy");
                String bookIdtxt = pastorderlist.get(position).bookId;

                // orderlisttype tells OrderActivity which list the booking came from; the upcoming
                // handler sends "upcomingorder".
                intent.putExtra("orderlisttype", "pastorder");
                intent.putExtra("bookId", bookIdtxt);
                intent.putExtra("bookdate", bookingDate);
                intent.putExtra("booking_status", pastorderlist.get(position).bookStatus);
                Log.e("BookingId---->", "::" + bookIdtxt);
                startActivity(intent);

            }
        });

    }

    /**
     * Unlike past trips, the upcoming list is fetched in one call without paging, and the request
     * goes out before the new adapter is attached.
     */
    @OnClick(R.id.txtUpcoming)
    void onUpcomingOrderClick() {

        upcomingList.clear();

        presenter.rideUpComingList();
        txtPast.setBackground(getResources().getDrawable(R.drawable.bg_rounded_red));
        txtUpcoming.setBackground(getResources().getDrawable(R.drawable.bg_rounded_trans));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        mBookingUpcomingOrderAdapter = new BookingUpcomingOrderAdapter(mContext, upcomingList);
        recyclerview.setAdapter(mBookingUpcomingOrderAdapter);

        mBookingUpcomingOrderAdapter.setEventListener(new BookingUpcomingOrderAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
                intent.putExtra("orderlisttype", "upcomingorder");
                intent.putExtra("bookId", upcomingList.get(position).bookId);
                intent.putExtra("bookdate", Utils.getFormattedDate(upcomingList.get(position).bookBookingDate, "yyyy-MM-dd", "dd MMMM,yyyy"));
                intent.putExtra("booking_status", upcomingList.get(position).bookStatus);

                startActivity(intent);
            }
        });

    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.imgRight)
    void onrightClick() {
        startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
    }


    /**
     * showEmptyView, showEmptyViewride and onError all produce the same state: message shown with
     * the try-again button and the list hidden.
     */
    @Override
    public void showEmptyView(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.VISIBLE);
        txtEmptyText.setText(message);
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyViewride(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.VISIBLE);
        txtEmptyText.setText(message);
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        llEmptyLayout.setVisibility(View.GONE);
        txtEmptyText.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.VISIBLE);
        txtEmptyText.setText(message);
        recyclerview.setVisibility(View.GONE);

    }

    /**
     * Same as onError except that the try-again button stays hidden.
     */
    @Override
    public void onpastError(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.GONE);
        txtEmptyText.setText(message);
        recyclerview.setVisibility(View.GONE);

    }

    @Override
    public void onridePastSuccess(String result) {
        // Decodes the raw JSON response into a RidePastModel before appending its rows.
        RidePastModel ridePastModel = Utils.getModelData(result, RidePastModel.class);

        // Released before appending so the next scroll to the end can ask for another page; the
        // check below may then turn paging off for good.
        endlessList.releaseLock();
        mBookingPastOrderAdapter.addArray(ridePastModel.result);

        // A page shorter than the page size of 20 is the last one and turns paging off.
        if (ridePastModel.result.size() < 20) {
            endlessList.disableLoadMore();
        }

    }

    @Override
    public void setStartLengthNumber(int startNumber, int length) {


        this.startNumber = startNumber;
        this.length = length;
    }

    @Override
    public void onrideUpcomingSuccess(String result) {

        RideUpcomingModel rideUpcomingModel = Utils.getModelData(result, RideUpcomingModel.class);
        endlessList.releaseLock();
        mBookingUpcomingOrderAdapter.addArray(rideUpcomingModel.result);

        // This compares the adapter's total item count, not the size of this response, with 20:
        // with 25 upcoming items already in the adapter, paging stays on.
        if (mBookingUpcomingOrderAdapter.getItemCount() < 20) {
            endlessList.disableLoadMore();
        }

    }

    @Override
    public void showUpcomingEmptyView(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        txtEmptyText.setText(message);
        btnTryAgain.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
    }

    class MyEventServiceReciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // The check runs inside the try, so a broadcast with no action, where getAction
                // returns null, is caught instead of crashing the receiver.
                if (intent.getAction().equalsIgnoreCase("notificationon")) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class UpdateBookingReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Broadcasts without orderlisttype are ignored. Only the offset is reset here; length
            // keeps its last value.
            if (intent.hasExtra("orderlisttype")) {
                startNumber = 0;
                // Only "pastorder" reloads past trips; any other value clears and reloads the
                // upcoming list.
                if (intent.getExtras().getString("orderlisttype").equals("pastorder")) {
                    mBookingPastOrderAdapter.clearArray();
                    presenter.ridePastList(startNumber, length);
                } else {
                    mBookingUpcomingOrderAdapter.clearArray();
                    presenter.rideUpComingList();
                }
            }
        }
    }

}
