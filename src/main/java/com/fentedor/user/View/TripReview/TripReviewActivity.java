/*
 * Screen where the user rates a finished trip. onCreate binds the views, then the presenter calls
 * back into setInitView, which sets the title, hides the right-hand icon and reads the booking id
 * from the launching intent. Submit checks that the title and comment are filled, then passes them
 * trimmed, with the star rating, to the presenter. On success the presenter calls
 * onrideRatingdSuccess, which opens BookingOrderActivity.
 */
package com.fentedor.user.View.TripReview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.BookingOrder.BookingOrderActivity;

public class TripReviewActivity extends AppCompatActivity implements TripReviewInterface {
    Context mContext;
    TripReviewPresenter presenter;
    /**
     * Read from the "bookId" intent extra in setInitView. It is null if the caller supplied no
     * such extra, and is then sent as is.
     */
    String bookId;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llLeftButtons)
    LinearLayout llLeftButtons;
    @BindView(R.id.txtTitle)
    BoldTextView txtTitle;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.ratingCardview)
    CardView ratingCardview;
    @BindView(R.id.txtTitleTrip)
    SemiBoldEditText txtTitleTrip;
    @BindView(R.id.titleCadview)
    CardView titleCadview;
    @BindView(R.id.txtComment)
    SemiBoldEditText txtComment;
    @BindView(R.id.btnSubmit)
    BoldButton btnSubmit;
    @BindView(R.id.llMainRelative)
    RelativeLayout llMainRelative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_review);
        // Binding must happen before setInitView runs below, because that method touches txtTitle
        // and imgRight.
        ButterKnife.bind(this);
        mContext = this;
        presenter = new TripReviewPresenter(mContext, this);
        presenter.setInitView();
    }

    /* Set initial view */

    @Override
    public void setInitView() {
        txtTitle.setText(R.string.txt_how_was_your_trip);
        imgRight.setVisibility(View.GONE);
        bookId = getIntent().getStringExtra("bookId");
    }

    @Override
    public void onrideRatingdSuccess() {
        // Finished here, so back cannot return to rate the same trip again.
        startActivity(new Intent(getApplicationContext(), BookingOrderActivity.class));
        finish();
    }


    /* Submit Button Click */

    @OnClick(R.id.btnSubmit)
    void onSubmitClick() {
        // The title is checked first, so when both fields are empty only the title error is shown.
        if (Utils.isEmpty(txtTitleTrip)) {
            Utils.showError(mContext, txtTitleTrip, R.string.msg_err_trip_title);
        } else if (Utils.isEmpty(txtComment)) {
            Utils.showError(mContext, txtComment, R.string.msg_err_comment);
        } else {
            // The float rating is sent as text; for example, 4 stars becomes "4.0".
            presenter.rideRating(bookId, txtTitleTrip.getText().toString().trim(), String.valueOf(ratingBar.getRating()), txtComment.getText().toString().trim());
        }
    }

    /* Back button Click*/

    @OnClick(R.id.imgBack)
    void onBackClick() {
        // Has the same effect as the system back key.
        onBackPressed();
    }

}
