/*
 * Shows VehicleUsingTypeModel titles as square buttons in a RecyclerView, with the row at
 * lastPosition filled and white-texted and all others bordered in red with red text. A tap saves
 * the row, calls EventListener.onClicked and redraws every row; the listener interface is public
 * so callers outside the package can register. changeSelection flips isSelected on the models, a
 * flag that row drawing does not read.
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

public class TruckSizeAdapter extends RecyclerView.Adapter<TruckSizeAdapter.MyViewHolder> {

    Context mContext;
    List<VehicleUsingTypeModel> truckSizelist = new ArrayList<>();
    EventListener eventListener;
    /**
     * Starts at 0, so the first row shows as chosen before any tap; being private, only the click
     * handler changes it.
     */
    private int lastPosition = 0;

    public TruckSizeAdapter(Context context, ArrayList<VehicleUsingTypeModel> vehicleUsingTypeModels) {
        this.mContext=context;
        // Copies entries into this adapter's own list; later changes to the caller's list are not
        // seen, but the model objects are shared.
        this.truckSizelist.addAll(vehicleUsingTypeModels);
    }

    /**
     * Toggles the item at index and clears every other item unless isRecurring is true:
     * [true,false] with index 1 becomes [false,true], or [true,true] when isRecurring is true.
     */
    public void changeSelection(int index, boolean isRecurring) {
        for (int i = 0; i < truckSizelist.size(); i++) {
            if (index == i) {
                truckSizelist.get(i).isSelected = !truckSizelist.get(i).isSelected;
            } else {
                if (!isRecurring) {
                    truckSizelist.get(i).isSelected = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    public VehicleUsingTypeModel getItem(int index) {
        return truckSizelist.get(index);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_tanker_using_type layout as the tanker adapters, so all three lists
        // look alike.
        View itemview= LayoutInflater.from(mContext).inflate(R.layout.item_tanker_using_type,parent,false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        VehicleUsingTypeModel data = truckSizelist.get(position);

        Debug.e("tankerSizelist.get(position): ", truckSizelist.get(position).title+"");

        holder.txtTitle.setText(truckSizelist.get(position).title);

        // Both branches set background and text colour, since a recycled holder keeps the look of
        // whichever row it showed before.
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
                if( eventListener != null) {
                    // lastPosition is updated before the listener runs, and the list is redrawn
                    // only after the listener returns.
                    lastPosition = position;
                    eventListener.onClicked(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return truckSizelist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        SemiBoldTextView txtTitle;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Public, so that screens outside this package can listen.
     */
    public interface EventListener {
        void onClicked(int position);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
