/*
 * A text view whose constructor loads the same regular asset file and bold style as BoldTextView,
 * so both render with identical weight and letter shapes.
 */
package com.fentedor.user.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text in the app's font, bold.
 */
public class SemiBoldTextView extends AppCompatTextView {

    public SemiBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/nunito_regular.ttf"), Typeface.BOLD);
    }
}
