/*
 * A text view that ties its visibility to its text. Every setText path ends in this override, so
 * each change of text decides again whether the view shows.
 */
package com.pritario.payix.ui.views.typeface;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * TypefaceTextView that hides itself (GONE) while it has no text and shows again when given some.
 */
public class AutohideTypefaceTextView extends TypefaceTextView {

    public AutohideTypefaceTextView(Context context) {
        super(context);
    }

    public AutohideTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutohideTypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Null or empty text gives GONE and anything else VISIBLE, replacing any visibility set
        // earlier.
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
