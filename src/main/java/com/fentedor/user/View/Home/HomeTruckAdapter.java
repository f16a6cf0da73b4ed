/*
 * Lists the vehicle types of a VehicleDetailsModel, each row showing its image, type name and
 * formatted price inside an oval that gets a red border when the item's isSelected flag is set.
 * Selection lives on the Vehicle objects themselves; changeSelection or isSelected changes it, and
 * a full refresh redraws the rows. A row click reports its position to the EventListener and
 * copies that vehicle's id, type, price and first using-type and size entries into adapter fields.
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

public class HomeTruckAdapter extends RecyclerView.Adapter<HomeTruckAdapter.MyViewHolder>
{
    Context mContext;
    List<VehicleDetailsModel.Result.Vehicle> list;
    EventListener eventListener;
    /**
     * Filled only by a row click while a listener is set, and all null before the first such
     * click.
     */
    String vehicleTypeId,vehicle_type,vehicle_type_price,vehicle_using_type,vehicle_size;
    /**
     * Keeps the caller's list, so the caller's Vehicle objects carry the selection flags, and
     * later changes to the list show after a refresh.
     */
    public HomeTruckAdapter(Context mContext, List<VehicleDetailsModel.Result.Vehicle> list)
    {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Toggles the item at position; with keepOthers false every other item is cleared. For three
     * items with index 1 selected, changeSelection(2, false) leaves only index 2 selected, and
     * calling it again leaves none. A position outside the list toggles nothing, but with
     * keepOthers false it still clears all.
     */
    public void changeSelection(int position, boolean keepOthers)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (position == i)
            {
                list.get(i).isSelected = !list.get(i).isSelected;
            }
            else
            {
                if (!keepOthers)
                {
                    list.get(i).isSelected = false;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public VehicleDetailsModel.Result.Vehicle getItem(int position)
    {
        return list.get(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.iteam_home_truck, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  int position) {
       final VehicleDetailsModel.Result.Vehicle model = list.get(position);

        Utils.loadImageFromUrl(mContext, holder.imgTruck, model.vehicleTypeImage, R.drawable.ic_gray_user);
        holder.txtTitle.setText(model.vehicleType);
        holder.txtPrice.setText(Utils.formatPrice(mContext,model.vehicleTypePrice));
        if (model.isSelected)
        {
            holder.llMainCircle.setBackgroundResource(R.drawable.bg_ovel_red_border);
        }
        else
        {
            holder.llMainCircle.setBackgroundResource(R.drawable.bg_ovel);
        }

        // The listener captures the position and model of this bind; every rebind sets a fresh
        // listener.
        holder.llLinearMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (eventListener != null)
                {
                    // The listener runs before the fields below are updated, so reading them
                    // inside onItemClicked still gives the previous click's values.
                    eventListener.onItemClicked(position);
                    vehicleTypeId=model.vehicleTypeId;
                    vehicle_type=model.vehicleType;
                    vehicle_type_price=model.vehicleTypePrice;
                    // An empty list yields an empty string; otherwise the first entry's size is
                    // kept, for the using type as well as for the size.
                    vehicle_using_type=model.vehicleUsingType.isEmpty() ? "" : model.vehicleUsingType.get(0).size;
                    vehicle_size=model.vehicleSize.isEmpty() ? "" : model.vehicleSize.get(0).size;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Sets every item's flag to check, then redraws all rows.
     */
    public void isSelected(boolean check)
    {
        for (int i=0;i<list.size();i++)
        {
            list.get(i).isSelected = check;
        }

        notifyDataSetChanged();
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    interface EventListener
    {
        void onItemClicked(int position);
    }
    /**
     * ButterKnife.bind in the constructor fills these view fields through the matching view
     * binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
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

        public MyViewHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
