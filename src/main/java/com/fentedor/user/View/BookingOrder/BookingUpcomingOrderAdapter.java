/*
 * Fills a RecyclerView with upcoming-ride rows from a list of RideUpcomingModel.Result that the
 * caller owns and the adapter shares. Each bind sets a coloured status badge from bookStatus, then
 * the formatted date and time, both addresses, the vehicle type and the payment type. Tapping a
 * row's card reports its position through EventListener if one is set. To reload, callers use
 * clearArray and addArray. Only addArray notifies the RecyclerView.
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

public class BookingUpcomingOrderAdapter extends RecyclerView.Adapter<BookingUpcomingOrderAdapter.ViewHolder> {

    Context mContext;
    /**
     * Stored by reference, so clearArray and addArray change the caller's list as well.
     */
    ArrayList<RideUpcomingModel.Result> orderlist;
    /**
     * Null until setEventListener is called; row taps before then do nothing.
     */
    EventListener eventListener;

    public BookingUpcomingOrderAdapter(final Context mContext, final ArrayList<RideUpcomingModel.Result> orderlist) {
        this.mContext = mContext;
        this.orderlist = orderlist;
    }

    /**
     * Sends no change notification, so the screen updates only when addArray later calls
     * notifyDataSetChanged.
     */
    public void clearArray() {
        orderlist.clear();
    }

    public void addArray(List<RideUpcomingModel.Result> orderList) {
        orderlist.addAll(orderList);
        // A full refresh rebinds every visible row instead of announcing just the added range.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes layout params from the parent while RecyclerView
        // does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_booking_pastorder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RideUpcomingModel.Result result = orderlist.get(position);
        // bookStatus must be non-null, since equals is called on it. "2" and "3" both show the
        // finished label in the primary colour.
        if (result.bookStatus.equals("2") || result.bookStatus.equals("3")) {

            holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_finished));
            holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // "5" cancelled and "0" not started use the title font colour, "1" active uses green
            // and "4" on the way uses the primary colour. Any other code sets nothing, so the
            // badge keeps whatever the recycled holder last showed.
            if (result.bookStatus.equals("5")) {
                holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_cancel));
                holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.title_font_color));
            } else if (result.bookStatus.equals("0")) {
                holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_notstart));
                holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.title_font_color));
            } else if (result.bookStatus.equals("1")) {
                holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_active));
                holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.app_green));
            } else if (result.bookStatus.equals("4")) {
                holder.txtFinished.setText(mContext.getResources().getString(R.string.txt_on_the_way));
                holder.txtFinished.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        }

        // Date and time arrive as separate strings and are each passed to Utils.getFormattedDate
        // with their own pair of patterns.
        String getDate = Utils.getFormattedDate(result.bookBookingDate, "yyyy-MM-dd", "dd MMMM,yyyy");
        String getTime = Utils.getFormattedDate(result.bookBookingTime, "HH:mm:ss", "hh:mm aa");

        holder.txtDate.setText(getDate);
        holder.txtPickupAddress.setText(result.bookPickLocation);
        holder.txtDestAddress.setText(result.bookDropLocation);
        holder.ridecartype.setText(result.vehicleType);
        holder.paymentType.setText(result.paymentType);
        holder.txttime.setText(getTime);

        // A new listener replaces the holder's old one on every bind, so a recycled holder never
        // reports its previous row.
        holder.tripCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    // The position is the one captured at bind time.
                    eventListener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so after clearArray the count is already zero.
        return orderlist.size();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface EventListener {
        void onItemClicked(int position);
    }

    /**
     * ViewHolder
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
            // Fills the annotated fields from itemView once per holder, so onBindViewHolder never
            // searches the row again.
            ButterKnife.bind(this, itemView);
        }
    }
}
