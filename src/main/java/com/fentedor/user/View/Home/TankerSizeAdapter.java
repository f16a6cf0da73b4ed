/*
 * Shows VehicleUsingTypeModel titles as square buttons in a RecyclerView and highlights the row at
 * lastposition with a filled background and white text, while the others get a red border and red
 * text. A tap records the row, tells the EventListener and redraws the whole list. changeSelection
 * separately flips the isSelected flags on the models, which the drawing in onBindViewHolder does
 * not read.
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

public class TankerSizeAdapter extends RecyclerView.Adapter<TankerSizeAdapter.MyViewHolder> {

    List<VehicleUsingTypeModel> tankerSizelist = new ArrayList<>();
    Context mContext;
    EventListener eventListener;
    /**
     * Starts at 0, so the first row appears chosen before any tap.
     */
    int lastposition = 0;

    public TankerSizeAdapter(Context context, List<VehicleUsingTypeModel> list) {
        this.mContext = context;
        // Copies the entries into this adapter's own list, so later adds or removes on the
        // caller's list are not seen; the model objects themselves are shared.
        this.tankerSizelist.addAll(list);
    }

    /**
     * Toggles the item at index and, when isRecurring is false, clears every other item: with
     * flags [true,false,false] and index 1 the result is [false,true,false], while with
     * isRecurring true it is [true,true,false].
     */
    public void changeSelection(int index, boolean isRecurring) {
        for (int i = 0; i < tankerSizelist.size(); i++) {
            if (index == i) {
                tankerSizelist.get(i).isSelected = !tankerSizelist.get(i).isSelected;
            } else {
                if (!isRecurring) {
                    tankerSizelist.get(i).isSelected = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    public VehicleUsingTypeModel getItem(int index) {
        return tankerSizelist.get(index);
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview= LayoutInflater.from(mContext).inflate(R.layout.item_tanker_using_type,parent,false);
        return new MyViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

       VehicleUsingTypeModel data =  tankerSizelist.get(position);
        Debug.e("tankerSizelist.get(position):", tankerSizelist.get(position).title+"");
        holder.txtTitle.setText(tankerSizelist.get(position).title);

        if(lastposition == position){
            holder.txtTitle.setBackgroundResource(R.drawable.btn_square_redbutton);
            holder.txtTitle.setTextColor(Color.WHITE);
        }else{
            holder.txtTitle.setBackgroundResource(R.drawable.btn_square_red_border);
            holder.txtTitle.setTextColor(Color.RED);
        }

        holder.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap changes nothing, not even the highlight.
                if (eventListener != null) {
                    lastposition = position;
                    eventListener.onClicked(position);
                    // Redraws every row so the old highlight is removed; this also rebinds each
                    // click listener with that row's current position.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tankerSizelist.size();
    }

    interface EventListener{
        void onClicked(int position);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        SemiBoldTextView txtTitle;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
