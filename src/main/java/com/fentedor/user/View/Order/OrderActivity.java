/*
 * Shows one booking's details and lets the user cancel or review it. onCreate reads bookId,
 * bookdate and booking_status from the launching Intent. OrderPresenter then calls back
 * setInitView, which prepares the stop list and asks OrderPresenter for the ride information. The
 * JSON reply is parsed into a RideInformationModel, and prepareView fills every section from it
 * and the current bookstatus. Cancelling goes through DriverDetailsPresenter; on success
 * bookstatus becomes "5", an "update_booking_list" broadcast is sent locally with the list type,
 * and the screen is redrawn from the stored model.
 */
package com.fentedor.user.View.Order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.BookingOrder.BookingAdapter;
import com.fentedor.user.View.DriverDetails.DriverDetailsInterface;
import com.fentedor.user.View.DriverDetails.DriverDetailsPresenter;
import com.fentedor.user.View.TripReview.TripReviewActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements OrderInterface for the booking fetch and DriverDetailsInterface for the cancel
 * result, so both presenters report back to this activity.
 */
public class OrderActivity extends AppCompatActivity implements OrderInterface, DriverDetailsInterface {
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.txtName)
    SemiBoldTextView txtName;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.txtBaseFare)
    RegularTextView txtBaseFare;
    @BindView(R.id.txtBookingId)
    RegularTextView txtBookingId;
    @BindView(R.id.txtClass)
    RegularTextView txtClass;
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
    @BindView(R.id.txtRating)
    SemiBoldTextView txtRating;
    @BindView(R.id.txtbookStatus)
    SemiBoldTextView txtbookStatus;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id. tripCardview)
    CardView  tripCardview;
    @BindView(R.id.tripRatingBar)
    SimpleRatingBar tripRatingBar;
    @BindView(R.id.llMainRelative)
    RelativeLayout llMainRelative;
    @BindView(R.id.txtPaymentType)
    SemiBoldTextView txtPaymentType;
    @BindView(R.id.txtBookId)
    SemiBoldTextView txtBookId;
    @BindView(R.id.txtrideType)
    SemiBoldTextView txtrideType;
    @BindView(R.id.txtdriverNote)
    SemiBoldTextView txtdriverNote;
    @BindView(R.id.txtamount)
    SemiBoldTextView txtamount;
    @BindView(R.id.imgUserProfile)
    CircleImageView imgUserProfile;
    @BindView(R.id.txtrestaturant)
    SemiBoldTextView txtrestaturant;
    @BindView(R.id.txtComment)
    RegularTextView txtComment;
    @BindView(R.id.txtuserSignature)
    SemiBoldTextView txtuserSignature;
    Context mContext;
    OrderPresenter presenter;
    /**
     * Used only for cancelling; OrderPresenter handles the information fetch.
     */
    DriverDetailsPresenter driverDetailsPresenter;
    @BindView(R.id.rvStoppage)
    RecyclerView rvStoppage;
    @BindView(R.id.dividerHzStoppage)
    View dividerHzStoppage;
    @BindView(R.id.txtLblStoppage)
    BoldTextView txtLblStoppage;
    @BindView(R.id.llOderDetails)
    LinearLayout llOderDetails;
    BookingAdapter adapter;
    LinearLayoutManager manager;
    @BindView(R.id.btnCancelRide)
    BoldButton btnCancelRide;
    /**
     * Sent in both the information request and the cancel request, and shown in txtBookId.
     */
    String bookId;
    String bookdate;
    /**
     * Status code string from the Intent that prepareView branches on; set to "5" once a cancel
     * succeeds. It must be non-null whenever prepareView runs, since every branch calls equals on
     * it.
     */
    String bookstatus;
    /**
     * Stays null unless the Intent has an orderlisttype extra; forwarded unchanged in the update
     * broadcast.
     */
    String orderListType;
    /**
     * Last parsed ride information, kept so prepareView can redraw after a cancel without fetching
     * again.
     */
    RideInformationModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        // Binding must happen before presenter.setInitView, because setInitView and prepareView
        // write to the bound views.
        ButterKnife.bind(this);

        mContext = this;
        driverDetailsPresenter = new DriverDetailsPresenter(mContext,this);
        presenter = new OrderPresenter(this, this);
        bookId = getIntent().getStringExtra("bookId");
        bookdate = getIntent().getStringExtra("bookdate");
        bookstatus = getIntent().getStringExtra("booking_status");

        if (getIntent().hasExtra("orderlisttype")) {
            orderListType = getIntent().getExtras().getString("orderlisttype");
        }

        Log.e("BookId---->>","@@@@"+bookId);
        Log.e("bookdate---->>","@@@@"+bookdate);
        Log.e("bookstatus---->>","@@@@"+bookstatus);

        presenter.setInitView();
    }

    @Override
    public void setInitView() {

        imgRight.setVisibility(View.GONE);

        // Placeholder title; prepareView replaces it with bookdate once data arrives.
        txtTitle.setText(R.string.txtdate);
        // Details stay hidden until onrideInformationSuccess shows them, so nothing half-filled
        // appears while loading or after a reply that never reaches this callback.
        llOderDetails.setVisibility(View.GONE);
        manager = new LinearLayoutManager(mContext);
        rvStoppage.setLayoutManager(manager);
        // The adapter starts empty; prepareView appends the stops to it.
        adapter = new BookingAdapter(mContext);
        rvStoppage.setAdapter(adapter);
        presenter.rideInformation(bookId);
    }

    @Override
    public void onrideInformationSuccess(String response) {
        llOderDetails.setVisibility(View.VISIBLE);
        // The raw response string becomes the model here, not in the presenter.
        model = Utils.getModelData(response, RideInformationModel.class);

        prepareView(model);
    }

    /**
     * Required by DriverDetailsInterface; live tracking replies are ignored on this screen.
     */
    @Override
    public void onliveTrackingSuccess(String response) {

    }
    @Override
    public void onrideCancelSuccess(String response) {
        // "5" is the cancelled code prepareView checks: it hides the trip card and shows the
        // txt_cancel label.
        bookstatus = "5";
        // Tells receivers registered for update_booking_list to refresh; the orderlisttype extra
        // is null when the Intent carried none.
        LocalBroadcastManager.getInstance(OrderActivity.this).sendBroadcast(new Intent("update_booking_list").putExtra("orderlisttype",orderListType));
        prepareView(model);
    }
    @OnClick(R.id.btnCancelRide)
    void onCancelRideAction(){
        // Only the yes button gets a listener; the no button passes null.
        Utils.showAlertDialog(mContext, getString(R.string.cancel_ride), getString(R.string.msg_cancel_ride), getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                // The cancel request completes later, so the redraw that follows still uses the
                // old bookstatus; the cancelled state is drawn by onrideCancelSuccess.
                driverDetailsPresenter.rideCancel(bookId);
                prepareView(model);
            }
        }, getString(R.string.no), null);
    }
    /**
     * Redraws the whole screen from model and bookstatus. It runs after the fetch and again around
     * a cancel, so each step sets visibility both ways rather than relying on the layout's
     * starting state.
     */
    void prepareView(RideInformationModel model) {
        // Hidden by default; only status "0" shows it again, so only a not-started booking offers
        // cancelling.
        btnCancelRide.setVisibility(View.GONE);

        if(bookstatus.equals("5")){
            tripCardview.setVisibility(View.GONE);
        }else{
            tripCardview.setVisibility(View.VISIBLE);
        }
        // Badge mapping: "2" or "3" gives txt_finished, "5" gives txt_cancel, "0" gives
        // txt_notstart, "1" gives txt_active and "4" gives txt_on_the_way. Any other code leaves
        // the badge's text and color as they were.
        if (bookstatus.equals("2") || bookstatus.equals("3")){
            txtbookStatus.setText(mContext.getResources().getString(R.string.txt_finished));
            txtbookStatus.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));

        }
        else if (bookstatus.equals("5")){
            txtbookStatus.setText(mContext.getResources().getString(R.string.txt_cancel));
           txtbookStatus.setBackgroundColor(mContext.getResources().getColor(R.color.title_font_color));

        }else if (bookstatus.equals("0")){
            btnCancelRide.setVisibility(View.VISIBLE);
            txtbookStatus.setText(mContext.getResources().getString(R.string.txt_notstart));
            txtbookStatus.setBackgroundColor(mContext.getResources().getColor(R.color.title_font_color));
        }else if (bookstatus.equals("1")){
            txtbookStatus.setText(mContext.getResources().getString(R.string.txt_active));
            txtbookStatus.setBackgroundColor(mContext.getResources().getColor(R.color.app_green));

        }else if (bookstatus.equals("4")){
            txtbookStatus.setText(mContext.getResources().getString(R.string.txt_on_the_way));
            txtbookStatus.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        }
        txtName.setText(model.result.driversFullname);
        txtPickupAddress.setText(model.result.bookPickLocation);
        txtDestAddress.setText(model.result.bookDropLocation);
        // Compared case-insensitively with "cash": "Cash" shows label_cash, while any other value,
        // such as "card", shows label_wallet.
        txtPaymentType.setText(model.result.paymentType.toLowerCase().equals("cash") ? getResources().getString(R.string.label_cash) : getResources().getString(R.string.label_wallet));
        txtamount.setText(Utils.formatPrice(mContext, model.result.bookFareAmount));
        txtBookId.setText(bookId);
        txtrideType.setText(model.result.vehicleType);

        // Indicator mode makes both bars display-only, so taps don't change the shown rating.
        tripRatingBar.setIndicator(true);
        ratingBar.setIndicator(true);
        // With no rating, "(0.0/5)" is shown and the bars are left untouched. A rateStar of "4.5"
        // sets both bars to 4.5 and shows "(4.5/5)". A non-numeric rateStar makes parseFloat
        // throw.
        if(TextUtils.isEmpty(model.result.driverRating.rateStar)){
            txtRating.setText("(0"+".0"+"/5)");
        }else {
            ratingBar.setRating(Float.parseFloat(model.result.driverRating.rateStar));
            tripRatingBar.setRating(Float.parseFloat(model.result.driverRating.rateStar));
            txtRating.setText("("+model.result.driverRating.rateStar+"/5)");
        }

        // For a booking that isn't cancelled, the trip card takes taps only while the driver is
        // unrated, so once a rating exists the card no longer opens TripReviewActivity. A
        // cancelled booking's card is hidden and its flag is left alone.
        if(!bookstatus.equals("5")){
            if(TextUtils.isEmpty(model.result.driverRating.rateStar)){
                tripCardview.setClickable(true);
            }else {
                tripCardview.setClickable(false);
            }
        }

        // The stops label and divider show only when the destination list has entries, and those
        // entries are appended to the adapter.
        if(model.result.destination.size()!=0){
            dividerHzStoppage.setVisibility(View.VISIBLE);
            txtLblStoppage.setVisibility(View.VISIBLE);
            adapter.addData(model.result.destination);
        }else{
            txtLblStoppage.setVisibility(View.GONE);
            dividerHzStoppage.setVisibility(View.GONE);
        }
        txtdriverNote.setText(model.result.driversAddress);

        Utils.loadImageFromUrl(mContext,imgUserProfile,model.result.driversAvatar,R.drawable.ic_gray_user);
        // Replaces the placeholder title set in setInitView.
        txtTitle.setText(bookdate);
        txtComment.setText(model.result.driverRating.rateComment);
        txtuserSignature.setText(model.result.driversFullname);
    }

    /**
     * Whether taps reach this depends on the clickable flag that prepareView sets on the card.
     */
    @OnClick(R.id.tripCardview)
    void onTripReviewClick() {
        Intent intent = new Intent(getApplicationContext(), TripReviewActivity.class);
        intent.putExtra("bookId", bookId);
        Log.e("BOOKID--->",""+ bookId);
        startActivity(intent);
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        // The back arrow behaves like the system back button.
        onBackPressed();
    }


}
