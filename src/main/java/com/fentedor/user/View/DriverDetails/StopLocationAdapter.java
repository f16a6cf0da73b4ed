/*
 * Lists stop addresses in a RecyclerView. addData appends destinations and redraws. Each row is
 * inflated from stop_location, and its txtAddress shows the destination's bookDropLocation.
 */
package com.fentedor.user.View.DriverDetails;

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
import com.fentedor.user.View.Home.RideDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class StopLocationAdapter extends RecyclerView.Adapter<StopLocationAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Rows come only from addData, which appends; nothing here clears the list, so adding the same
     * destinations twice shows each stop twice.
     */
    List<RideDetailsModel.Destination> arrayList = new ArrayList<>();

    public StopLocationAdapter(Context context) {
        mContext = context;
    }

    /**
     * Both arguments are ignored; the call only redraws every row.
     */
    public void changeSelection(int pos, boolean bool) {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.stop_location, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so it is always a valid
        // index into arrayList.
        holder.txtAddress.setText(arrayList.get(position).bookDropLocation);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends to the existing rows and redraws all of them; a null list throws from addAll.
     */
    public void addData(List<RideDetailsModel.Destination> data) {
        arrayList.addAll(data);
        notifyDataSetChanged();
    }

    EventListener eventListener;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    interface EventListener {
        void onItemClicked(int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAddress)
        RegularTextView txtAddress;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills txtAddress through the generated binding class; onBindViewHolder relies on
            // this having run.
            ButterKnife.bind(this, itemView);
        }
    }
}
