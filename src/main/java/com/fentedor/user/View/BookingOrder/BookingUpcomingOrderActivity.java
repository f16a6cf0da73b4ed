/*
 * Shows the user's upcoming trips in a list, with a header icon that reflects the stored
 * notification setting. onCreate builds a BookingOrderPresenter, and the presenter calls back
 * setInitView, which sets the title and icon and starts the upcoming-rides request. The presenter
 * then answers through this class's BookingOrderInterface methods: the rows go to the adapter, and
 * errors fill the shared empty layout in place of the list. Tapping a row opens OrderActivity for
 * that booking.
 */
package com.fentedor.user.View.BookingOrder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.EndlessList;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Notification.NotificationActivity;
import com.fentedor.user.View.Order.OrderActivity;

import java.util.ArrayList;

public class BookingUpcomingOrderActivity extends AppCompatActivity implements BookingOrderInterface {

    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtEmptyText)
    RegularTextView txtEmptyText;
    @BindView(R.id.btnTryAgain)
    Button btnTryAgain;
    @BindView(R.id.llEmptyLayout)
    LinearLayout llEmptyLayout;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    Context mContext;
    ImageView notifyOnImage;
    /**
     * Last value read from AppPreferences; "on" selects the active notification icon.
     */
    String notificationget = "";

    BookingOrderPresenter presenter;
    BookingUpcomingOrderAdapter mBookingUpcomingOrderAdapter;

    /**
     * Paging position recorded by setStartLengthNumber; the upcoming request sends no paging
     * arguments.
     */
    int startNumber=0;
    int length=20;

    EndlessList endlessList;
    /**
     * Backs the adapter and is read by the row-tap handler to find the booking that was tapped.
     */
    ArrayList<RideUpcomingModel.Result> upcomingList = new ArrayList<>();

    String bookId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_upcoming_order);

        // Views must be bound before the presenter is built, because the presenter keeps
        // progressBar and setInitView reaches recyclerview.
        ButterKnife.bind(this);
        mContext = this;
        presenter = new BookingOrderPresenter(mContext, BookingUpcomingOrderActivity.this, progressBar);
        presenter.setInitView();
    }

    @Override
    public void setInitView() {
        txtTitle.setText(R.string.yourtrip);
        setNotification();
        prepareUpcommingBooking();
    }

    /**
     * An empty value or "off" shows the plain icon, "on" shows the active one, and any other value
     * leaves the icon from the layout.
     */
    public void setNotification() {
        notificationget = AppPreferences.getInstance(mContext).getNotificationcounter();
        Log.e("Notification set: ", notificationget + " ***");
        try {
            // Looked up once and kept; it is the same view as the bound imgRight.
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

    /**
     * Clears old rows and sets up the list and adapter for a fresh load.
     */
    void prepareUpcommingBooking() {
        upcomingList.clear();
        // The request goes out before the adapter and endlessList exist. This works because
        // Retrofit delivers enqueue callbacks on the main thread, and the reply cannot arrive
        // until this method has finished.
        presenter.rideUpComingList();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        endlessList = new EndlessList(recyclerview, mLayoutManager);
        mBookingUpcomingOrderAdapter = new BookingUpcomingOrderAdapter(mContext, upcomingList);
        recyclerview.setAdapter(mBookingUpcomingOrderAdapter);
        // Passes the booking id, the reformatted booking date and the status code to
        // OrderActivity, marked as an upcoming order.
        mBookingUpcomingOrderAdapter.setEventListener(new BookingUpcomingOrderAdapter.EventListener() {
            @Override
            public void onItemClicked(int position) {
                Intent i = new Intent(getApplicationContext(), OrderActivity.class);
                i.putExtra("orderlisttype", "upcomingorder");
                i.putExtra("bookId", upcomingList.get(position).bookId);
                i.putExtra("bookdate",Utils.getFormattedDate(upcomingList.get(position).bookBookingDate,"yyyy-MM-dd","dd MMMM,yyyy"));
                i.putExtra("booking_status",upcomingList.get(position).bookStatus);
                startActivity(i);
            }
        });
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.imgRight)
    void onrightClick() {
        Intent i = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(i);
    }

    /**
     * showEmptyView, showEmptyViewride and onError all show the message in place of the list and
     * offer the try-again button.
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
     * Same as onError but without the try-again button, because the server gave an answer rather
     * than failing.
     */
    @Override
    public void onpastError(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.GONE);
        txtEmptyText.setText(message);
        recyclerview.setVisibility(View.GONE);
    }

    /**
     * Stores the presenter's start and end offsets, for example 0 and 20 after the first page.
     */
    @Override
    public void setStartLengthNumber(int currentPage, int previousTotal) {
        this.startNumber = currentPage;
        this.length = previousTotal;
    }

    /**
     * This screen lists only upcoming rides, so past-ride replies are ignored.
     */
    @Override
    public void onridePastSuccess(String body) {

    }

    /**
     * Parses the reply and unlocks endlessList before appending, so later scrolling can ask for
     * more.
     */
    @Override
    public void onrideUpcomingSuccess(String body) {
        RideUpcomingModel model = Utils.getModelData(body, RideUpcomingModel.class);
        endlessList.releaseLock();
        mBookingUpcomingOrderAdapter.addArray(model.result);
        // Compares the total row count with the page size: a first load of 12 rows turns off
        // load-more, while 20 or more leaves it on.
        if(mBookingUpcomingOrderAdapter.getItemCount() < 20){
            endlessList.disableLoadMore();
        }
    }

    /**
     * Status "0" from the server: shows its message with no try-again button, since there is
     * nothing to retry.
     */
    @Override
    public void showUpcomingEmptyView(String message) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        txtEmptyText.setText(message);
        btnTryAgain.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
    }
}
