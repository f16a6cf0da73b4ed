/*
 * Shows a list of ride destinations, one row per entry, each row inflated from the stop_location
 * layout and showing that entry's drop location. addData replaces the whole list and refreshes the
 * view. onBindViewHolder reads the entry at the row's position and getItemCount reports the list
 * size, so both follow the latest addData. The holder's text view is filled by ButterKnife through
 * the generated MyViewHolder binding.
 */
package com.fentedor.user.View.BookingOrder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;
import com.fentedor.user.View.Order.RideInformationModel;

import java.util.ArrayList;
import java.util.List;

public class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.MyViewHolder> {

    /**
     * Owned by the adapter: addData copies entries in rather than keeping the caller's list, so
     * later changes to that list reach the rows only through another addData.
     */
    List<RideInformationModel.Destination> arrayList = new ArrayList<>();
    Context mContext;
    EventListener eventListener;

    public BookingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void changeSelection(int position, boolean isChecked) {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.stop_location, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.txtAddress.setText(arrayList.get(position).bookDropLocation);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    //Add data to model

    public void addData(List<RideInformationModel.Destination> arraylist) {
        // Clearing first makes this a replace, not an append: calling it with three entries after
        // five leaves three rows.
        arrayList.clear();
        arrayList.addAll(arraylist);
        notifyDataSetChanged();

    }

    interface EventListener {
        void onItemClicked(int position);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtAddress)
        RegularTextView txtAddress;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txtAddress through the generated binding; it must run before onBindViewHolder
            // reads txtAddress for this holder.
            ButterKnife.bind(this, itemView);
        }

    }
}
