/*
 * Shows vehicle types as selectable rows, each with an image, a title, a formatted price and a
 * circle whose background marks selection. The selection flags live on the Vehicle objects of the
 * list passed in, which is kept by reference. changeSelection and isSelected change those flags
 * and then redraw every row. A row tap only reports its position to the EventListener set through
 * setEventListener, and that listener decides what to select.
 */
package com.fentedor.user.View.Home;

import android.content.Context;
import android.support.annotation.NonNull;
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

import java.util.List;

public class HomeCarAdapter extends RecyclerView.Adapter<HomeCarAdapter.MyViewHolder> {
    Context mContext;
    String oldPrice;
    String newPrice;
    float num1;
    float num2;
    float multiply;
    List<VehicleDetailsModel.Result.Vehicle> list;

    /**
     * Toggles the flag at selectedPosition. When isMultiSelect is false every other item is
     * cleared: with flags [true,false,false] and position 1 the result is [false,true,false], and
     * tapping position 1 again leaves none selected. With isMultiSelect true the other items keep
     * their flags. A position outside 0..size-1 matches no item, so in single-select mode it
     * clears all of them.
     */
    public void changeSelection(int selectedPosition, boolean isMultiSelect) {
        for (int i = 0; i < list.size(); i++) {
            if (selectedPosition == i) {
                list.get(i).isSelected = !list.get(i).isSelected;
            } else {
                if (!isMultiSelect) {
                    list.get(i).isSelected = false;
                }
            }
        }
        // Redraws all rows because any number of flags may have changed.
        notifyDataSetChanged();
    }

    public HomeCarAdapter(Context mContext, List<VehicleDetailsModel.Result.Vehicle> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public VehicleDetailsModel.Result.Vehicle getItem(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the row itself; the parent
        // is given only so layout params are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.iteam_home_truck, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final VehicleDetailsModel.Result.Vehicle obj = list.get(position);
        Utils.loadImageFromUrl(mContext, holder.imgTruck, obj.vehicleTypeImage, R.drawable.ic_gray_user);
        holder.txtTitle.setText(obj.vehicleType);
        holder.txtPrice.setText(Utils.formatPrice(mContext, obj.vehicleTypePrice));

        // The background is set in both branches because a recycled holder would otherwise keep
        // the previous row's selection look.
        if(obj.isSelected) {
            holder.llMainCircle.setBackgroundResource(R.drawable.bg_ovel_red_border);
        } else {
            holder.llMainCircle.setBackgroundResource(R.drawable.bg_ovel);
        }
        // A new listener is set on each bind, with the position captured at that bind. If no
        // EventListener is set, the tap does nothing.
        holder.llLinearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventListener != null) {
                    eventListener.onItemClicked(position);
                }
            }
        });
    }

    /**
     * Null until setEventListener is called.
     */
    EventListener eventListener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTruck)
        ImageView imgTruck;
        @BindView(R.id.txtTitle)
        SemiBoldTextView txtTitle;
        @BindView(R.id.txtPrice)
        SemiBoldTextView txtPrice;
        @BindView(R.id.llLinearMain)
        LinearLayout llLinearMain;
        @BindView(R.id.llMainCircle)
        LinearLayout llMainCircle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface EventListener {
        void onItemClicked(int position);
    }

    /**
     * Sets every item's flag to the same value, for example false to clear all selections, then
     * redraws all rows.
     */
    public void isSelected(boolean isSelected) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelected = isSelected;
        }
        notifyDataSetChanged();
    }
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
