package com.fentedor.user.View.TripReview;

/**
 * Callbacks the trip-review presenter uses to update its screen.
 */
public interface TripReviewInterface {
    void setInitView();

    void onrideRatingdSuccess();
}
