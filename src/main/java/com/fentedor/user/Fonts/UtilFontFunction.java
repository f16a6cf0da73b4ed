/*
 * Wraps a string in a span that swaps the paint's typeface for the asset font, for widgets that
 * take styled text but no typeface; the font file is loaded again on every call.
 */
package com.fentedor.user.Fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Text in the app's font, for places that take a CharSequence, such as dialog titles and buttons.
 */
public class UtilFontFunction {

    public static SpannableString StringFont(Context context, String text) {
        final Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/nunito_regular.ttf");
        SpannableString string = new SpannableString(text);
        // Both callbacks set the typeface so text is measured and drawn with one font; setting
        // only the draw state would lay it out with the old metrics.
        string.setSpan(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                paint.setTypeface(typeface);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setTypeface(typeface);
            }
        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }
}
