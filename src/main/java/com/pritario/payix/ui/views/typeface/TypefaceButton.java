/*
 * Every constructor ends in the three-argument one, which applies the cached Gotham Medium
 * typeface after the normal button setup.
 */
package com.pritario.payix.ui.views.typeface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.pritario.payix.R;

/**
 * Button in the app's font (Gotham Medium).
 */
public class TypefaceButton extends Button {

    public TypefaceButton(Context context) {
        this(context, null);
    }

    public TypefaceButton(Context context, AttributeSet attrs) {
        // Passing the platform buttonStyle attribute keeps the default button look.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TypefaceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontCache.get(context, R.string.gotham_medium));
    }
}
