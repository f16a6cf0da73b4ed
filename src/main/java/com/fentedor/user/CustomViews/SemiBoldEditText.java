/*
 * An editable field whose constructor loads the same regular asset file and bold style that
 * BoldTextView uses, applied when the field is inflated from a layout.
 */
package com.fentedor.user.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * A field in the app's font, bold.
 */
public class SemiBoldEditText extends AppCompatEditText {

    public SemiBoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/nunito_regular.ttf"), Typeface.BOLD);
    }
}
