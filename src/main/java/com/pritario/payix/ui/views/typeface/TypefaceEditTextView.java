/*
 * Every constructor ends in the three-argument one, which applies the cached Gotham Book typeface.
 * CreditCardEditText inherits this font.
 */
package com.pritario.payix.ui.views.typeface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.pritario.payix.R;

/**
 * EditText in the app's font (Gotham Book).
 */
public class TypefaceEditTextView extends EditText {

    public TypefaceEditTextView(Context context) {
        this(context, null);
    }

    public TypefaceEditTextView(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle attribute keeps the default edit-text look and
        // behaviour.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TypefaceEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontCache.get(context, R.string.gotham_book));
    }
}
