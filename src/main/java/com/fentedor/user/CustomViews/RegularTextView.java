/*
 * A text view that loads the regular asset font through the constructor layout inflation calls and
 * draws it in the normal style, so layouts need no code.
 */
package com.fentedor.user.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text in the app's font.
 */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/nunito_regular.ttf"), Typeface.NORMAL);
    }
}
