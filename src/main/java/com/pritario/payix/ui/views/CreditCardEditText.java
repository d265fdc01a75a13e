/*
 * Keeps a card-number field formatted as the user types. Each edit strips the text to its digits
 * and rebuilds it with a space between every four. getCreditCardNumber uses the same digit
 * stripping, so callers never see the spaces.
 */
package com.pritario.payix.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import com.pritario.payix.ui.views.typeface.TypefaceEditTextView;

/**
 * Card-number field: as the number is typed its digits are shown in groups of four separated by
 * spaces; getCreditCardNumber gives the digits alone.
 */
public class CreditCardEditText extends TypefaceEditTextView {

    private static final int GROUP_SIZE = 4;
    private static final char SEPARATOR = ' ';

    public CreditCardEditText(Context context) {
        this(context, null);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only digits and the separator space can be entered.
        setKeyListener(DigitsKeyListener.getInstance("0123456789" + SEPARATOR));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing a fifth digit turns "12345" into "1234 5". Deleting that "5"
                // leaves "1234 ", which regroups to "1234".
                String grouped = group(digitsOf(s));
                // Replacing calls this watcher again, and then the text is already grouped.
                if (!grouped.equals(s.toString())) {
                    s.replace(0, s.length(), grouped);
                }
            }
        });
    }

    /** The card number as typed, without the separators. */
    public String getCreditCardNumber() {
        return digitsOf(getText());
    }

    /**
     * Keeps only the characters Character.isDigit accepts, in order. An empty or all-space text
     * gives "".
     */
    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    private static String group(String digits) {
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indices 4, 8, 12 and so on, never first or last: 9 digits give
            // "1234 5678 9", and 4 digits give "1234".
            if (i > 0 && i % GROUP_SIZE == 0) {
                grouped.append(SEPARATOR);
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }
}
