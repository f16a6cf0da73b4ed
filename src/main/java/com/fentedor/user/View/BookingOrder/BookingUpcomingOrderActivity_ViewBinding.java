/*
 * Binds the views of BookingUpcomingOrderActivity's layout into the activity's fields and attaches
 * click handlers to the two header images. unbind reverses this. The constructor finds each view
 * by ID under a root view, casts it, and stores it straight into the target's fields. unbind then
 * nulls those fields and detaches the two listeners. The description string passed with each
 * lookup names the field, and the method where there is one, for the error message when a required
 * ID is missing from the layout.
 */
package com.fentedor.user.View.BookingOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

public class BookingUpcomingOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null here to detect a second
     * call.
     */
    private BookingUpcomingOrderActivity target;

    /**
     * Held so unbind can remove the listener from the exact view that received it.
     */
    private View imgRightClickView;
    private View imgBackClickView;

    @UiThread
    public BookingUpcomingOrderActivity_ViewBinding(BookingUpcomingOrderActivity target) {
        // The window's decor view is the search root, so any view in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookingUpcomingOrderActivity_ViewBinding(final BookingUpcomingOrderActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both in
        // case the ID is missing.
        view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onrightClick'");
        target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
        imgRightClickView = view;
        // The debouncing listener ignores extra taps that arrive before its reset runs on the main
        // thread, so a fast double tap calls onrightClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onrightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        imgBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
        // Views with no handler use the typed lookup, which finds and casts in one call.
        target.llLeftButtons = Utils.findRequiredViewAsType(source, R.id.llLeftButtons, "field 'llLeftButtons'", LinearLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", BoldTextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.txtEmptyText = Utils.findRequiredViewAsType(source, R.id.txtEmptyText, "field 'txtEmptyText'", RegularTextView.class);
        target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
        target.llEmptyLayout = Utils.findRequiredViewAsType(source, R.id.llEmptyLayout, "field 'llEmptyLayout'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookingUpcomingOrderActivity target = this.target;
        // A second unbind fails here rather than silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding no longer refers to the activity.
        this.target = null;

        target.imgRight = null;
        target.imgBack = null;
        target.llLeftButtons = null;
        target.txtTitle = null;
        target.recyclerview = null;
        target.txtEmptyText = null;
        target.btnTryAgain = null;
        target.llEmptyLayout = null;
        target.progressBar = null;


        // The anonymous listeners capture target, so detaching them stops the views from holding
        // the activity after unbind.
        imgRightClickView.setOnClickListener(null);
        imgRightClickView = null;

        imgBackClickView.setOnClickListener(null);
        imgBackClickView = null;
    }
}
