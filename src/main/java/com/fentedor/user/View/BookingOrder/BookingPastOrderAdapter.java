/*
 * Shows the past bookings as cards in a RecyclerView: one row per RidePastModel.Result, with a
 * coloured status label, date, time, addresses, vehicle type and payment type. The caller owns the
 * backing list and feeds pages in through addArray. Row taps go back to the caller through the
 * EventListener set by setEventListener.
 */
package com.fentedor.user.View.BookingOrder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BookingPastOrderAdapter extends RecyclerView.Adapter<BookingPastOrderAdapter.ViewHolder> {
    Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, so changes made through clearArray and
     * addArray also show in the caller's reference.
     */
    ArrayList<RidePastModel.Result> orderlist;
    EventListener eventListener;

    public BookingPastOrderAdapter(Context ctx, ArrayList<RidePastModel.Result> orderlist) {
        this.mContext = ctx;
        this.orderlist = orderlist;
    }

    /**
     * Does not notify the RecyclerView; the caller must follow with addArray or its own notify
     * call before the list is drawn again.
     */
    public void clearArray() {
        orderlist.clear();
    }

    /**
     * Appends one page and redraws every row; with duplicate pages the rows simply repeat.
     */
    public void addArray(List<RidePastModel.Result> orderlist) {
        this.orderlist.addAll(orderlist);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public RidePastModel.Result getItem(int postition) {
        return this.orderlist.get(postition);
    }

    @NonNull
    @Override
    public BookingPastOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_booking_pastorder, parent, false);
        return new BookingPastOrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookingPastOrderAdapter.ViewHolder holder, final int position) {
        RidePastModel.Result model = orderlist.get(position);

        // The status codes map to labels as follows: "2" and "3" finished, "5" cancelled, "0" not
        // started, "1" active, "4" on the way. Any other value leaves the label and colour from
        // the row this holder showed before, and a null bookStatus throws here.
        if (model.bookStatus.equals("2") || model.bookStatus.equals("3")) {  // booking finished
            holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_finished));
            holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else if (model.bookStatus.equals("5")) { // booking cancelled.
            holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_cancel));
            holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.title_font_color));
        } else if (model.bookStatus.equals("0")) {
            holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_notstart));
            holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.title_font_color));
        } else if (model.bookStatus.equals("1")) {
            holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_active));
            holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.app_green));
        } else if (model.bookStatus.equals("4")) {
            holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_on_the_way));
            holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        }


        // Server dates come as year-month-day and are shown as day, full month name, year; the
        // 24-hour time with seconds is shown as 12-hour time with AM or PM.
        String bookingdate = Utils.getFormattedDate(model.bookBookingDate, "yyyy-MM-dd", "dd MMMM,yyyy");
        String bookingtime = Utils.getFormattedDate(model.bookBookingTime, "HH:mm:ss", "hh:mm aa");

        holder.txtDate.setText(bookingdate);
        holder.txtPickupAddress.setText(model.bookPickLocation);
        holder.txtDestAddress.setText(model.bookDropLocation);
        holder.ridecartype.setText(model.vehicleType);
        holder.paymentType.setText(model.paymentType);
        holder.txttime.setText(bookingtime);

        // The listener reads eventListener when tapped, not when bound, so a listener set after
        // binding still receives taps. position is the one captured at bind time.
        holder.tripCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderlist.size();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Field names and ids must match the binder's lookups, which run when the holder is
     * constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtFinished)
        SemiBoldTextView txtFinished;
        @BindView(R.id.txtDate)
        SemiBoldTextView txtDate;
        @BindView(R.id.imgPickUpLocation)
        ImageView imgPickUpLocation;
        @BindView(R.id.txtPickupAddress)
        SemiBoldTextView txtPickupAddress;
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.imgDestLocation)
        ImageView imgDestLocation;
        @BindView(R.id.txtDestAddress)
        SemiBoldTextView txtDestAddress;
        @BindView(R.id.imgWatch)
        ImageView imgWatch;
        @BindView(R.id.imgCar)
        ImageView imgCar;
        @BindView(R.id.imgCash)
        ImageView imgCash;
        @BindView(R.id.tripCardview)
        CardView tripCardview;
        @BindView(R.id.txttime)
        SemiBoldTextView txttime;
        @BindView(R.id.ridecartype)
        SemiBoldTextView ridecartype;
        @BindView(R.id.paymentType)
        SemiBoldTextView paymentType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Package-private, so only classes in this package can listen for row taps.
     */
    interface EventListener {
        void onItemClicked(int position);
    }
}
