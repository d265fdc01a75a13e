/*
 * Spinner adapter over a raw list of StatesModel objects that shows each state's name in the
 * item_text_spinner_state layout, for both the closed view and the dropdown.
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
import com.pritario.payix.network.request.auth.StatesModel;

import java.util.ArrayList;

public class CustomSpinnerStateAdapter extends ArrayAdapter<String> {
    public final Resources res;
    /**
     * Raw list: each element is cast to StatesModel when drawn, so an element of another type
     * throws ClassCastException at that point.
     */
    private final ArrayList mData;
    /**
     * Scratch field reset on every getCustomView call; it carries nothing between rows.
     */
    private StatesModel mState = null;
    private final LayoutInflater mInflater;
    private final Context mContext;

    public CustomSpinnerStateAdapter(Context context, int resource, ArrayList objects, Resources localRes) {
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

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call; convertView is not reused.
        View mySpinner = mInflater.inflate(R.layout.item_text_spinner_state, parent, false);
        mState = null;

         mState = (StatesModel) mData.get(position);


        // A null entry gets the inflated row with its text left as the layout has it.
        if (mState == null) {
            return mySpinner;
        }

        TextView main_text = (TextView) mySpinner.findViewById(R.id.text_spinner_text);
        if (position == 0) {
            main_text.setText(mState.getStateName());
        } else {
            main_text.setText(mState.getStateName());
        }


        return mySpinner;
    }
}
