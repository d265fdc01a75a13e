/*
 * Spinner adapter that shows the state name of each StatesModel element, though it is declared
 * over String. Both the closed view and the drop-down rows come from getCustomView, which inflates
 * a new row on each call.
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

public class SpinnerRepeatInstallmentAdapter extends ArrayAdapter<String> {
   private final Context mContext;
   private final LayoutInflater mInflater;
   /**
    * Raw list whose elements must be StatesModel or null, since each is cast when drawn and
    * anything else throws ClassCastException.
    */
   private final ArrayList mData;
   private StatesModel mState = null;
   public final Resources res;


   public SpinnerRepeatInstallmentAdapter(Context context, int textViewResourceId,
                               ArrayList objects, Resources resLocal) {
      super(context, textViewResourceId, objects);
      mContext = context;
      mData = objects;
      res = resLocal;

      mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   }

   @Override
   public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
      return getCustomView(position, convertView, parent);
   }


   @Override
   public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
      return getCustomView(position, convertView, parent);
   }

   // Builds the row view for the given position
   public View getCustomView(int position, View convertView, ViewGroup parent) {


      // Inflate a fresh row layout for each call
      View row = mInflater.inflate(R.layout.item_text_spinner_state, parent, false);

      mState = null;
      mState = (StatesModel) mData.get(position);

      // A null element returns the row with its text left as the layout defines it.
      if (mState == null) {
         return row;


      } else {

         // Set values for spinner each row
         TextView label = row.findViewById(R.id.text_spinner_text);


         // Both branches set the state name, so the first row looks like every other row.
         if (position == 0) {
            label.setText(mState.getStateName());

         } else {
            label.setText(mState.getStateName());

         }
      }

      return row;
   }
}
