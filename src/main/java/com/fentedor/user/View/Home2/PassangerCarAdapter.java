/*
 * Lists vehicles in a RecyclerView, showing each item's type and formatted price, with selected
 * items drawn on one background and the others on another. Selection lives in each vehicle's
 * isSelected flag. changeSelection and isSelected change those flags and then redraw the whole
 * list, and onBindViewHolder reads the flags to choose the background. A tap on an item passes its
 * position to an optional EventListener.
 */
package com.fentedor.user.View.Home2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Utils;
import com.fentedor.user.View.Home.VehicleDetailsModel;

import java.util.List;

public class PassangerCarAdapter extends RecyclerView.Adapter<PassangerCarAdapter.MyViewHolder> {


    List<VehicleDetailsModel.Result.Vehicle> list;
    Context mContext;
    interface EventListener {
        void onItemClicked(int position);
    }
    /**
     * Stays null until setEventListener is called, and taps are ignored until then.
     */
    EventListener eventListener;


    float num1,num2,multiply;
    String oldPrice,newPrice;
    public PassangerCarAdapter(Context mContext, List<VehicleDetailsModel.Result.Vehicle> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Toggles the tapped item and, when isMultiSelect is false, clears all the others. For
     * example, with three items and item 0 selected, changeSelection(2, false) leaves only item 2
     * selected; calling it again clears item 2 as well, so nothing is selected. With isMultiSelect
     * true, only item 2 flips. A position outside the list changes no item in multi-select mode
     * and clears every item in single mode.
     */
    public void changeSelection(int position, boolean isMultiSelect) {
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).isSelected = !list.get(i).isSelected;

            } else {
                if (!isMultiSelect) {
                    list.get(i).isSelected = false;
                }
            }
        }
        // Refreshes the whole list because any item's background may have changed.
        notifyDataSetChanged();

    }

    public VehicleDetailsModel.Result.Vehicle getItem(int pos) {
        return list.get(pos);
    }



    @NonNull
    @Override
    public PassangerCarAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.iteam_car, parent, false);
        new MyViewHolder(view);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull PassangerCarAdapter.MyViewHolder holder, int position) {
        VehicleDetailsModel.Result.Vehicle vehicle = list.get(position);

        holder.txtCarType.setText(vehicle.vehicleType);
        holder.txtPrice.setText(Utils.formatPrice(mContext, vehicle.vehicleTypePrice));

        // The background is set from the flag on every bind, and both branches set it, so a
        // recycled row never keeps a previous item's background.
        if (vehicle.isSelected) {
            holder.llMain.setBackgroundResource(R.drawable.red_round);
        } else {
            holder.llMain.setBackgroundResource(R.drawable.white_round);

        }
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onItemClicked(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets every item to the same state; for example, false clears all selections.
     */
    public void isSelected(boolean isselected) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelected = isselected;
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtCarType)
        BoldTextView txtCarType;
        @BindView(R.id.txtPrice)
        RegularTextView txtPrice;
        @BindView(R.id.llMain)
        LinearLayout llMain;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
