/*
 * Stand-in for the chaos PinView (not served here): a field for the OTP's digits.
 */
package com.chaos.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

public class PinView extends AppCompatEditText {

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(attrs == null ? 4 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "itemCount", 4))});
    }
}
