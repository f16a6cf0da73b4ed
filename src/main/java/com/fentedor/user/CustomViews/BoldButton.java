/*
 * A button that loads the regular font from the app assets on each construction and draws it bold,
 * faking the weight when the font has no bold face.
 */
package com.fentedor.user.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button in the app's font, bold.
 */
public class BoldButton extends AppCompatButton {

    public BoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/nunito_regular.ttf"), Typeface.BOLD);
    }
}
