/*
 * Spinner adapter over a string array that draws the closed view and each dropdown entry with the
 * same item_text_spinner_state layout.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pritario.payix.R;

public class CustomSpinnerAccountAdapter extends ArrayAdapter<String> {
    public final Resources res;
    private final String[] mData;
    private final LayoutInflater mInflater;
    private final Context mContext;

    /**
     * The array goes both to ArrayAdapter, which takes the item count from its length, and to
     * mData, which supplies each row's text.
     */
    public CustomSpinnerAccountAdapter(Context context, int resource, String[] objects, Resources localRes) {
        super(context, resource, objects);
        this.mContext = context;
        this.mData = objects;
        this.res = localRes;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View cnvtView, @NonNull ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @NonNull
    @Override
    public View getView(int pos, View cnvtView, @NonNull ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a new view on every call and ignores convertView; position must be a valid index
     * into mData.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View mySpinner = mInflater.inflate(R.layout.item_text_spinner_state, parent, false);
        TextView main_text = (TextView) mySpinner.findViewById(R.id.text_spinner_text);
        main_text.setText(mData[position].toString());


        return mySpinner;
    }
}
