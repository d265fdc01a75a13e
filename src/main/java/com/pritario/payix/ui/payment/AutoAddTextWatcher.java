/*
 * Keeps an EditText in a separator pattern as the user types. beforeTextChanged notes a backspace
 * over a separator. afterTextChanged strips every separator and applies that deletion, then puts
 * separators back at the configured counts and moves the cursor to the same typed position.
 */
package com.pritario.payix.ui.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a field as the user types by putting a separator after the given counts of typed
 * characters: "-" after {3, 5} turns 123456789 into 123-45-6789, "/" after {2, 4} turns 04121985
 * into 04/12/1985. A separator is only shown once a character follows it, so deleting works from
 * the end; deleting a separator in the middle also deletes the character before it. The text is
 * always rebuilt from the typed characters, so several watchers on one field agree.
 */
public class AutoAddTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final String mSeparator;
    private final int[] mPositions;
    /**
     * Set while this watcher rewrites the text, so the change it makes is not formatted again.
     */
    private boolean mSelfChange;
    /**
     * Index in the text of a separator removed by a single-character delete, or -1.
     */
    private int mDeletedSeparatorAt = -1;

    public AutoAddTextWatcher(EditText editText, String separator, int[] positions) {
        mEditText = editText;
        mSeparator = separator;
        mPositions = positions;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mSelfChange) {
            return;
        }
        // Only a one-character delete of a separator counts; typing, pasting or deleting any other
        // character resets it to -1.
        mDeletedSeparatorAt = count == 1 && after == 0
                && s.toString().startsWith(mSeparator, start) ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mSelfChange) {
            return;
        }
        String text = editable.toString();
        // With no selection, the cursor is taken to be at the end.
        int cursor = mEditText.getSelectionEnd() < 0 ? text.length() : mEditText.getSelectionEnd();
        // typed characters, and how many of them stand before the cursor
        StringBuilder typed = new StringBuilder();
        int typedBeforeCursor = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.startsWith(mSeparator, i)) {
                // Skips the whole separator, so separators longer than one character also work.
                i += mSeparator.length() - 1;
                continue;
            }
            typed.append(text.charAt(i));
            if (i < cursor) {
                typedBeforeCursor++;
            }
        }
        if (mDeletedSeparatorAt >= 0 && typedBeforeCursor > 0) {
            // backspace on a separator: remove the character it followed
            typed.deleteCharAt(typedBeforeCursor - 1);
            typedBeforeCursor--;
        }
        mDeletedSeparatorAt = -1;

        StringBuilder formatted = new StringBuilder();
        int newCursor = 0;
        for (int i = 0; i < typed.length(); i++) {
            formatted.append(typed.charAt(i));
            // No separator follows the last character, which is why one only appears once
            // something comes after it.
            if (i + 1 < typed.length() && isSeparatorPosition(i + 1)) {
                formatted.append(mSeparator);
            }
            if (i + 1 == typedBeforeCursor) {
                // after the character, and after the separator that follows it, if any
                newCursor = formatted.length();
            }
        }
        // Returning when nothing changes stops the rewrite from looping and leaves the cursor
        // where the user put it.
        if (formatted.toString().equals(text)) {
            return;
        }
        mSelfChange = true;
        editable.replace(0, editable.length(), formatted);
        mSelfChange = false;
        // Clamped to the text length in case the field's input filters shortened the replacement.
        mEditText.setSelection(Math.min(newCursor, editable.length()));
    }

    /**
     * typedCount counts the characters already placed, so position 3 means after the third one.
     */
    private boolean isSeparatorPosition(int typedCount) {
        for (int position : mPositions) {
            if (position == typedCount) {
                return true;
            }
        }
        return false;
    }
}
