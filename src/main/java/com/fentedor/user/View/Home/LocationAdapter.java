/*
 * Shows a list of stopping points, one address per row with a delete icon. The adapter owns the
 * list: addData appends to it, a delete click removes that row's entry and redraws, and
 * getArrayList hands out the same list, so the caller reads the stops the user kept.
 */
package com.fentedor.user.View.Home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyViewHolder>
{
    Context mContext;
    EventListener eventListener;
    /**
     * Starts empty and is never replaced; entries are only appended or removed.
     */
    ArrayList<StoppageModel> arrayList = new ArrayList<>();
    public LocationAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Ignores both arguments and only redraws every row.
     */
    public void changeSelection(int position, boolean keepOthers) {
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.iteam_location, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final LocationAdapter.MyViewHolder holder, final int position) {
        holder.txtAddress.setText(arrayList.get(position).Address);

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; the full refresh then rebinds all
                // rows, so with three stops, deleting index 1 leaves two rows numbered 0 and 1.
                arrayList.remove(position);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each stop twice.
     */
    public void addData(ArrayList<StoppageModel> list)
    {
        arrayList.addAll(list);
        notifyDataSetChanged();
    }
    public void setEventListener(LocationAdapter.EventListener eventListener) {
        this.eventListener = eventListener;
    }
    /**
     * Returns the live list; changes made through it appear only after the adapter next refreshes.
     */
    public ArrayList<StoppageModel> getArrayList() {
        return arrayList;

    }
    interface EventListener {
        void onItemClicked(int position);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.txtAddress)
        RegularTextView txtAddress;

        @BindView(R.id.imgDelete)
        ImageView imgDelete;



        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
