/*
 * Replaces the text view's typeface with the app font once the superclass has applied the layout's
 * attributes, choosing the bold or book font by string resource through FontCache.
 */
package com.pritario.payix.ui.views.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pritario.payix.R;

/**
 * TextView in the app's font: Gotham Bold where the layout asks for a bold text style, Gotham Book
 * otherwise.
 */
public class TypefaceTextView extends TextView {

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is read after super, so the layout's textStyle is already applied; a null typeface
        // counts as not bold.
        Typeface current = getTypeface();
        boolean bold = current != null && current.isBold();
        setTypeface(FontCache.get(context, bold ? R.string.gotham_bold : R.string.gotham_book));
    }
}
