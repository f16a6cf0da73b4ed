/*
 * Dialog shown while a vehicle request waits for a driver. onCreate binds the layout, builds a
 * HomePresenter and starts a 60-second countdown that updates txtTimer once a second. When the
 * countdown runs out, an alert says no driver was found and this dialog closes itself. The cancel
 * icon asks for confirmation and, on yes, sends the cancel request through the presenter.
 */
package com.fentedor.user.View.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentedor.user.CustomViews.BoldTextView;
import com.fentedor.user.Fonts.UtilFontFunction;
import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.R;

import java.util.Locale;

public class DialogVehicleRequest extends Dialog {

    @BindView(R.id.imgRequestCar)
    ImageView imgRequestCar;
    @BindView(R.id.txtTimer)
    BoldTextView txtTimer;
    @BindView(R.id.llrequestCar)
    RelativeLayout llrequestCar;

    @BindView(R.id.imgCancel)
    ImageView imgCancel;
    public Activity activity;
    public Dialog d;
    Context mContext;
    HomeInterface homeInterface;
    HomePresenter presenter;
    LoadingDialog loadingDialog;
    String identification;
    /**
     * Held in a field so onStop can cancel the same timer that onCreate started.
     */
    CountDownTimer Count;

    /**
     * onCreate uses this activity as its context, so the presenter, resources and alerts all come
     * from the activity rather than from this dialog.
     */
    public DialogVehicleRequest(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, and binding
        // needs the content set first, so these three calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vehicle_request);
        ButterKnife.bind(this);
        mContext = activity;
        presenter = new HomePresenter(mContext, homeInterface);
        // 60000 ms in total with a 1000 ms interval gives one onTick per second for a minute
        // before onFinish.
        Count = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // For example, 59000 ms left gives "00:59" and 9000 ms "00:09" between the request
                // and seconds strings.
                txtTimer.setText(mContext.getResources().getString(R.string.request) + " 00:" + String.format(Locale.US, "%02d", millisUntilFinished / 1000) + " " + mContext.getResources().getString(R.string.seconds));
            }

            public void onFinish() {
                // The alert is built on the activity context, so it stays on screen after this
                // dialog dismisses itself just below.
                new AlertDialog.Builder(mContext)
                        .setTitle(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.app_name)))
                        .setMessage(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.msg_err_nodriverfound)))
                        .setPositiveButton(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.ok)), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                DialogVehicleRequest.this.dismiss();
            }
        };
        // Counting starts when the dialog is created; onStop cancels it, and nothing in this class
        // restarts it.
        Count.start();
    }

    /** A dismissed dialog stops its count, so "No driver found" is not shown behind it. */
    @Override
    protected void onStop() {
        super.onStop();
        Count.cancel();
    }

    @OnClick(R.id.imgCancel)
    void onClick() {

        // Asks for confirmation before cancelling. "Yes" sends the cancel request and dismisses
        // this waiting dialog; "No" keeps it waiting.
        new AlertDialog.Builder(mContext)
                .setTitle(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.app_name)))
                .setMessage(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.request_cancel_msg)))
                .setPositiveButton(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.yes)), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.cancelRequest();
                        DialogVehicleRequest.this.dismiss();
                    }
                })
                .setNegativeButton(UtilFontFunction.StringFont(mContext, mContext.getResources().getString(R.string.no)), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

    }
}
