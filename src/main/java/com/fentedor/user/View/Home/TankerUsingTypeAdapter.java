/*
 * Shows VehicleUsingTypeModel titles as square buttons in a RecyclerView, drawing the row at
 * lastPosition filled with white text and every other row with a red border and red text. A tap
 * stores the row, reports it through EventListener.onItemClicked and redraws the list.
 * changeSelection flips isSelected flags on the models instead, and those flags are not consulted
 * when rows are drawn.
 */
package com.fentedor.user.View.Home;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.Debug;

import java.util.ArrayList;
import java.util.List;

public class TankerUsingTypeAdapter extends RecyclerView.Adapter<TankerUsingTypeAdapter.MyViewHolder> {

    List<VehicleUsingTypeModel> vehicleUsingTypelist=new ArrayList<>();
    Context mContext;
    EventListener eventListener;
    /**
     * Starts at 0, so the first row shows as chosen before any tap.
     */
    int lastPosition = 0;

    public TankerUsingTypeAdapter(Context context, ArrayList<VehicleUsingTypeModel> vehicleUsingTypeModels) {
        this.mContext=context;
        // The adapter copies the caller's entries into its own list; adding to or removing from
        // the caller's list later has no effect here, though the model objects are shared.
        this.vehicleUsingTypelist.addAll(vehicleUsingTypeModels);
    }

    /**
     * Toggles the item at index and clears the others unless isRecurring is true: flags
     * [false,true,true] with index 0 become [true,false,false], or [true,true,true] when
     * isRecurring is true.
     */
    public void changeSelection(int index, boolean isRecurring) {
        for (int i = 0; i < vehicleUsingTypelist.size(); i++) {
            if (index == i) {
                vehicleUsingTypelist.get(i).isSelected = !vehicleUsingTypelist.get(i).isSelected;
            } else {
                if (!isRecurring) {
                    vehicleUsingTypelist.get(i).isSelected = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    public VehicleUsingTypeModel getItem(int index) {
        return vehicleUsingTypelist.get(index);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview= LayoutInflater.from(mContext).inflate(R.layout.item_tanker_using_type,parent,false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VehicleUsingTypeModel data = vehicleUsingTypelist.get(position);

        Debug.e("vehicleUsingTypelist.get(position): ", vehicleUsingTypelist.get(position).title+"");

        holder.txtTitle.setText(vehicleUsingTypelist.get(position).title);
        holder.txtTitle.setBackgroundResource(R.drawable.btn_square_redbutton);

        // Each branch sets both background and text colour, because a recycled holder keeps
        // whatever look the previous row left on it.
        if(lastPosition == position){
            holder.txtTitle.setBackgroundResource(R.drawable.btn_square_redbutton);
            holder.txtTitle.setTextColor(Color.WHITE);
        }else{
            holder.txtTitle.setBackgroundResource(R.drawable.btn_square_red_border);
            holder.txtTitle.setTextColor(Color.RED);
        }

        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap leaves lastPosition and the highlight unchanged.
                if (eventListener != null) {
                    lastPosition = position;
                    eventListener.onItemClicked(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return vehicleUsingTypelist.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        SemiBoldTextView txtTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Package-private, so only classes in this package can implement it and pass it to
     * setEventListener.
     */
    interface EventListener {
        void onItemClicked(int position);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

}
