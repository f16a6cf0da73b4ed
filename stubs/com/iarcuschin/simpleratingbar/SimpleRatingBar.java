/*
 * Stand-in for the simpleratingbar library (not served here): a row of five stars that a tap
 * sets, or that only shows a rating when it is an indicator.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class SimpleRatingBar extends RatingBar {

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        setStepSize(1f);
    }

    public void setIndicator(boolean indicator) {
        setIsIndicator(indicator);
    }
}
