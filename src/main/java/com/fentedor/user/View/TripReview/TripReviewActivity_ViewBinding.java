/*
 * Connects TripReviewActivity to its layout. The constructor finds each required view by id with a
 * type check, fills the activity's fields, and attaches debounced click listeners. The back
 * image's listener calls onBackClick and the submit button's calls onSubmitClick. Those two views
 * are also kept here so unbind can remove their listeners. unbind nulls the activity's view fields
 * and its own, and throws if called a second time.
 */
package com.fentedor.user.View.TripReview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.fentedor.user.CustomViews.BoldButton;
import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.R;

public class TripReviewActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings were already cleared.
   */
  private TripReviewActivity target;

  /**
   * Back image, kept only so unbind can detach its listener.
   */
  private View view2131296472;

  /**
   * Submit button, kept only so unbind can detach its listener.
   */
  private View view2131296339;

  @UiThread
  public TripReviewActivity_ViewBinding(TripReviewActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripReviewActivity_ViewBinding(final TripReviewActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is missing or the view has a different type.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131296472 = view;
    // Clicks are ignored until the main thread has handled the current one, so a fast double tap
    // on back reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.ratingCardview = Utils.findRequiredViewAsType(source, R.id.ratingCardview, "field 'ratingCardview'", CardView.class);
    target.titleCadview = Utils.findRequiredViewAsType(source, R.id.titleCadview, "field 'titleCadview'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onSubmitClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", BoldButton.class);
    view2131296339 = view;
    // Submit gets the same debouncing, which helps keep a double tap from sending two rating
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
    target.llMainRelative = Utils.findRequiredViewAsType(source, R.id.llMainRelative, "field 'llMainRelative'", RelativeLayout.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", SemiBoldEditText.class);
    target.txtTitleTrip = Utils.findRequiredViewAsType(source, R.id.txtTitleTrip, "field 'txtTitleTrip'", SemiBoldEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripReviewActivity target = this.target;
    // Only the first unbind passes this check, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.imgBack = null;
    target.llLeftButtons = null;
    target.txtTitle = null;
    target.ratingBar = null;
    target.ratingCardview = null;
    target.titleCadview = null;
    target.btnSubmit = null;
    target.llMainRelative = null;
    target.txtComment = null;
    target.txtTitleTrip = null;

    // The listeners hold the activity through target, so they are removed before the stored views
    // are dropped.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
