/*
 * Builds a dialog fragment that carries a list of StatesModel entries in its arguments and
 * declares a callback for a state picked by its position in that list.
 */
package com.pritario.payix.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.pritario.payix.network.request.auth.StatesModel;

import java.util.ArrayList;

public class StateListDialogFragment extends DialogFragment {


    private static final String ARG_ARRAY = "arg_parcelable_arraylist";

    private ArrayList<StatesModel> statesKaModel;

    /**
     * The list is stored under ARG_ARRAY as a parcelable list, so it survives the fragment being
     * recreated.
     */
    public static StateListDialogFragment newInstance(ArrayList<StatesModel> statesModels) {
        StateListDialogFragment fragment = new StateListDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ARRAY, statesModels);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback gets the index of the chosen entry in the list passed to newInstance.
     */
    public  interface StateListItemclicked{
        public void onStateClicked(int position);
    }

}
