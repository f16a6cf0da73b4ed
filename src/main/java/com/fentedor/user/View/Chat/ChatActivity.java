/*
 * Shows one chat conversation and keeps it current by polling. onCreate binds the views, builds a
 * ChatPresenter with this activity as its ChatInterface, and requests the history. Results come
 * back through OnChatsLoaded, which hands the parsed list to ChatAdapter. A java.util.Timer
 * re-requests the history every ten seconds while the activity is resumed and is cancelled in
 * onPause and onDestroy. Sent messages go to the presenter and are also appended to the adapter at
 * once, so they appear before the next poll.
 */
package com.fentedor.user.View.Chat;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.CustomViews.RegularTextView;
import com.fentedor.user.CustomViews.SemiBoldEditText;
import com.fentedor.user.CustomViews.SemiBoldTextView;
import com.fentedor.user.R;
import com.fentedor.user.Utils.AppPreferences;
import com.fentedor.user.Utils.ToastFunction;
import com.fentedor.user.Utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChatActivity extends AppCompatActivity implements ChatInterface {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgUserProfile)
    CircleImageView imgUserProfile;
    @BindView(R.id.txtName)
    BoldTextView txtName;
    @BindView(R.id.llLinearMain)
    LinearLayout llLinearMain;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edtMessage)
    SemiBoldEditText edtMessage;
    @BindView(R.id.imgSend)
    ImageView imgSend;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtEmptyText)
    RegularTextView txtEmptyText;
    @BindView(R.id.btnTryAgain)
    Button btnTryAgain;
    @BindView(R.id.llEmptyLayout)
    LinearLayout llEmptyLayout;
    @BindView(R.id.txtNewMessage)
    SemiBoldTextView txtNewMessage;
    @BindView(R.id.txtNewDateTime)
    SemiBoldTextView txtNewDateTime;
    @BindView(R.id.llyNew)
    LinearLayout llyNew;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    Context mContext;
    ChatPresenter presenter;
    /**
     * Set only in setInitView from the "driverid" intent extra. It is null until that runs, and
     * every history request and sent message uses it.
     */
    String driverid;
    String driverName = "";
    String profileImage = "";
    ChatAdapter chatAdapter;
    /**
     * Receives each locally sent message. The adapter keeps its own list, so this one is not what
     * the screen shows.
     */
    List<ChatHistoryModel.Result> chatHistory = new ArrayList<>();
    ChatHistoryModel chatHistoryModel;
    ChatAdapter mChatAdapter;

    /**
     * Polling timer. It is null while the activity is paused or destroyed, and setTimer replaces
     * it on each resume.
     */
    Timer timer;
    /**
     * Paging window passed with every history request: offset 0 and a length of 2000 until
     * setStartLengthNumber changes them.
     */
    int startNumber = 0, length = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Binding must follow setContentView, because the binding looks the ids up in the window's
        // decor view and fails if any bound view is missing.
        ButterKnife.bind(this);
        mContext = this;
        presenter = new ChatPresenter(mContext,this,progressBar);
        presenter.setInitView();
        // The first request uses driverid, which setInitView fills from the intent. The timer
        // started in setUPHistory also polls straight away.
        presenter.chatHistory(driverid,startNumber,length);
    }

    @Override
    public void setInitView() {
        driverid = getIntent().getStringExtra("driverid");
        driverName = getIntent().getStringExtra("drivername");
        profileImage = getIntent().getStringExtra("useravtar");
        txtName.setText(driverName);
        Utils.loadImageFromUrl(mContext, imgUserProfile, profileImage,R.drawable.ic_gray_user);
        setUPHistory();
    }

    /**
     * Hides the empty and error layout, attaches a bottom-anchored list with its adapter, then
     * starts polling.
     */
    private void setUPHistory() {
        llEmptyLayout.setVisibility(View.GONE);
        txtEmptyText.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        // setStackFromEnd(true) fills rows from the bottom, so the newest message stays in view.
        manager.setStackFromEnd(true);
        // The adapter receives the RecyclerView itself so it can scroll to the newest row after
        // each change.
        chatAdapter = new ChatAdapter(mContext, recyclerview, llyNew, txtNewMessage, txtNewDateTime, (LinearLayoutManager) recyclerview.getLayoutManager());
        recyclerview.setAdapter(chatAdapter);
        setTimer();
    }

    // Polls the chat history every 10 seconds on the UI thread
    private void setTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ChatActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        presenter.chatHistory(driverid,startNumber,length);
                    }
                });
            }
        };
        // Only one polling timer may run at a time
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // A delay of 0 runs the first poll at once, then every 10000 ms. Each run is posted to the
        // main thread because the adapter updates views.
        timer.scheduleAtFixedRate(task, 0, 10000);
    }

    @Override
    protected void onRestart() {
        // onRestart is always followed by onResume, so the call there cancels and replaces this
        // timer a moment later.
        setTimer();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Restarts polling after onPause cancelled it. On first launch this also replaces the
        // timer that setUPHistory started in onCreate.
        setTimer();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, so the timer's thread no longer posts history requests
        // for this activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void showEmptyView(String errorTxt) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.GONE);
        txtEmptyText.setText(errorTxt);
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        llEmptyLayout.setVisibility(View.GONE);
        txtEmptyText.setVisibility(View.GONE);
        btnTryAgain.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String errorTxt) {
        llEmptyLayout.setVisibility(View.VISIBLE);
        txtEmptyText.setVisibility(View.VISIBLE);
        btnTryAgain.setVisibility(View.VISIBLE);
        txtEmptyText.setText(errorTxt);
        recyclerview.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // Polling stops while the activity is not in the foreground, and onResume starts it again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onPause();
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.imgSend)
    void sendMessage() {
        // The text is trimmed, so a message of only spaces counts as empty and shows the toast
        // instead of being sent.
        String newmessage = edtMessage.getText().toString().trim();
        if (!newmessage.equals("")) {
            presenter.chatDriverUser(driverid,newmessage);
            // Result is an inner class, so an enclosing ChatHistoryModel instance is needed to
            // create one.
            ChatHistoryModel.Result result = new ChatHistoryModel().new Result();
            result.setChatId("");
            result.setChatSanderId(AppPreferences.getInstance(mContext).getUserID());
            result.setChatMessage(newmessage);
            // Sender type "User" makes ChatAdapter.getItemViewType return 1, so this message uses
            // the right-hand row layout.
            result.setSenderType("User");
            String currentDate = Utils.getCurrentDateTime();
            // Reformatted to the "yyyy-MM-dd HH:mm:ss" pattern that ChatAdapter.onBindViewHolder
            // parses for display.
            currentDate = Utils.getFormattedDates(currentDate, "yyyy-MM-dd HH:mm:ss");
            result.setConversionTime(currentDate);
            // Shown before the server answers. The next non-empty poll replaces the adapter's list
            // with the server's response.
            chatAdapter.addModel(result);
            if (chatAdapter.getItemCount() != 0)
                hideEmptyView();
            chatHistory.add(result);
            edtMessage.setText("");
        } else {
            ToastFunction.customToast(mContext, mContext.getString(R.string.msg_err_message));
        }
    }

    @Override
    public void setStartLengthNumber(int start, int length) {
        // The stored values take effect on the next timer tick, since each poll reads both fields.
        startNumber = start;
        this.length = length;
    }

    @Override
    public void OnChatsLoaded(String strValue) {
        // The raw response string is parsed into ChatHistoryModel. A response with an empty result
        // list leaves the displayed messages unchanged.
        chatHistoryModel = Utils.getModelData(strValue, ChatHistoryModel.class);
        if (chatHistoryModel.result.size() > 0) {
            chatAdapter.addArray(chatHistoryModel.result);

        }
    }
}
