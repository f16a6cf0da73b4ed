/*
 * Shows a dialog holding a date-and-time picker whose lowest selectable value and initial value
 * are both a given start date. Pressing OK closes the dialog and then passes the picked Date to
 * the listener, while the back image only closes it. Views are bound in onCreate, so the picker
 * exists only once the dialog has been created.
 */
package com.fentedor.user.View.Home2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.fentedor.user.JSONFile.LoadingDialog;
import com.fentedor.user.R;

import java.util.Date;

public class DialogSelectDateTime extends Dialog {
    Context mContext;
    DialogSelectDateListener dialogSelectDateListener;
    Date startDate;

    @BindView(R.id.singleDateTimePicker)
    SingleDateAndTimePicker singleDateTimePicker;

    LoadingDialog loadingDialog;

    /**
     * startDate serves as both the picker's minimum and its default. The listener is called
     * without a null check, so it must be non-null.
     */
    public DialogSelectDateTime(@NonNull Context mContext, Date startDate, DialogSelectDateListener dialogSelectDateListener) {
        super(mContext);
        this.dialogSelectDateListener = dialogSelectDateListener;
        this.startDate = startDate;
        this.mContext = mContext;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pickuplocation);
        // Binding must come before iniView, which reads singleDateTimePicker.
        ButterKnife.bind(this);
        iniView();

    }

    void iniView() {
        singleDateTimePicker.setMinDate(startDate);
        singleDateTimePicker.setDefaultDate(startDate);

    }

    @OnClick(R.id.imgBack)
    void backAction() {
        dismiss();
    }

    @OnClick(R.id.btnOk)
    void okClickAcion() {
        dismiss();
        dialogSelectDateListener.onSelectDateAndTime(singleDateTimePicker.getDate());

    }


}
