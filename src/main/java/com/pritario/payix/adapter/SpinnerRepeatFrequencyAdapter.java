/*
 * Spinner adapter for plain strings whose closed view and drop-down rows are both built by
 * getCustomView. That method inflates a new text row on each call and sets it to the string at
 * that position.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritario.payix.R;

import java.util.List;

public class SpinnerRepeatFrequencyAdapter extends ArrayAdapter<String> {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Raw list whose elements are cast to String when drawn, so a non-String entry throws
     * ClassCastException.
     */
    private final List mData;
    /**
     * Holds only the last string drawn and carries nothing between calls.
     */
    private String mState = null;


    public SpinnerRepeatFrequencyAdapter(Context context, int textViewResourceId,
                                         List Objects) {
        super(context, textViewResourceId, Objects);
        mContext = context;
        mData = Objects;

        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Drop-down rows and the selected view share one builder, so they look identical.
        return getCustomView(position, convertView, parent);
    }


    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    // Builds the row view for the given position
    public View getCustomView(int position, View convertView, ViewGroup parent) {


        // Inflate a fresh row layout for each call
        View row = mInflater.inflate(R.layout.item_text_spinner_state, parent, false);

        mState = null;
        mState = (String) mData.get(position);
        TextView label = row.findViewById(R.id.text_spinner_text);
        label.setText(mState);


        return row;
    }
}
