/*
 * Displays chat messages as rows in one of two layouts, chosen by each message's sender type.
 * ChatActivity feeds it in two ways: addArray swaps in the full list from each history poll, and
 * addModel appends a message the user just sent. Both redraw and scroll toward the end only when
 * the list size differs from prevSize, which is the size recorded at the last addArray. Each row
 * shows the message text and a time reformatted for display.
 */
package com.fentedor.user.View.Chat;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ChatHistoryModel.Result> arrayHistory = new ArrayList<>();
    EventListener eventListener;
    Context context;
    String driverId;
    /**
     * Count recorded by the last addArray. addModel compares against it but does not update it.
     */
    int prevSize = 0;
    Boolean isRvAtEnd = true;
    RecyclerView rvChatMessages;
    SemiBoldTextView txtNewMessage, txtNewDateTime;
    LinearLayout llyNew;
    LinearLayoutManager layoutManager;

    // constructor
    public ChatAdapter(Context context, RecyclerView rvChatMessages, LinearLayout llyNew, SemiBoldTextView txtNewMessage, SemiBoldTextView txtNewDateTime, LinearLayoutManager layoutManager) {
        this.context = context;
        // The current user's id is read once from preferences and stored in driverId.
        AppPreferences prefs = AppPreferences.getInstance(context);
        driverId = prefs.getUserID();
        this.rvChatMessages = rvChatMessages;
        this.txtNewMessage = txtNewMessage;
        this.llyNew = llyNew;
        this.txtNewDateTime = txtNewDateTime;
        this.layoutManager = layoutManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 (sender "User") inflates the right-hand row and type 0 the left-hand one.
        // getItemViewType returns only these two, so the null default is not reached.
        switch (viewType) {
            case 0:
                View LeftView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_left, parent, false);
                return new LeftViewHolder(LeftView);
            case 1:
                View rightView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_right, parent, false);
                return new RightViewHolder(rightView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChatHistoryModel.Result model = arrayHistory.get(position);
        // Parses the stored time with the pattern "yyyy-MM-dd HH:mm:ss" and rewrites it as
        // day-month-year with a 12-hour clock and an am/pm marker.
        String currentDate = Utils.getFormatteUtc(model.getConversionTime(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aa");

        // Only two holder types are created, so any holder that is not a left row is treated as a
        // right row.
        if (holder instanceof LeftViewHolder) {
            ((LeftViewHolder) holder).txtLeftDateTime.setText(currentDate);
            ((LeftViewHolder) holder).txtleftMessage.setText(model.getChatMessage());
        } else {
            ((RightViewHolder) holder).txtrightMessage.setText(model.getChatMessage());
            ((RightViewHolder) holder).txtrightDateTime.setText(currentDate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "user" or "USER" also goes right. Every other sender type
        // goes left.
        if (arrayHistory.get(position).getSenderType().equalsIgnoreCase("User"))
            return 1;
        else
            return 0;
    }

    @Override
    public int getItemCount() {
        return arrayHistory.size();
    }


    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later addModel calls append into that
     * same list. Example: a poll of 5 after prevSize 0 redraws and scrolls, a next poll of 5
     * leaves the screen unchanged, and one of 6 redraws again.
     */
    public void addArray(List<ChatHistoryModel.Result> list) {
        arrayHistory = list;
        if (prevSize != arrayHistory.size()) {
            notifyDataSetChanged();
            rvChatMessages.smoothScrollToPosition(arrayHistory.size());
        }
        prevSize = list.size();
    }


    /**
     * Example: after a poll of 5, prevSize is 5. Appending one makes 6, so the list redraws. A
     * second local send makes 7, still not 5, so it redraws as well.
     */
    public void addModel(ChatHistoryModel.Result result) {
        arrayHistory.add(result);
        if (prevSize != arrayHistory.size()) {
            notifyDataSetChanged();
            Log.e("come to blog", "" + arrayHistory.size());
            rvChatMessages.smoothScrollToPosition(arrayHistory.size());
        }
    }

    public class SingleChatViewHolder extends RecyclerView.ViewHolder {

        public SingleChatViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class LeftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtleftMessage)
        SemiBoldTextView txtleftMessage;
        @BindView(R.id.txtLeftDateTime)
        SemiBoldTextView txtLeftDateTime;
        @BindView(R.id.llyLeft)
        LinearLayout llyLeft;

        public LeftViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class RightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtrightMessage)
        SemiBoldTextView txtrightMessage;
        @BindView(R.id.txtrightDateTime)
        SemiBoldTextView txtrightDateTime;

        public RightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface EventListener {
        void onItemClicked(int position);
    }
}
