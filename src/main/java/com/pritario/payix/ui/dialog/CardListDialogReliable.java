/*
 * Shows a dialog listing only the saved payment methods of payment type 2 and returns the tapped
 * one to the fragment that opened it. onCreateDialog filters DataController's saved list into a
 * new list and binds it through DialogCardAdapter with this dialog as listener. It also wires an
 * add-new row. Selection flows back through onCardSelected to the target fragment's
 * onActivityResult, while the add-new row opens AddPaymentActivity and dismisses without a result.
 */
package com.pritario.payix.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.pritario.payix.R;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.DialogCardItemClickListener;
import com.pritario.payix.network.request.auth.StatesModel;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.ui.payment.AddPaymentActivity;
import com.pritario.payix.util.Navigator;

import java.util.ArrayList;

public class CardListDialogReliable extends DialogFragment
        implements DialogCardItemClickListener {

    public static CardListDialogReliable newInstance(ArrayList<StatesModel> states) {

        CardListDialogReliable statesDialog = new CardListDialogReliable();

        Bundle args = new Bundle();
        statesDialog.setArguments(args);

        return statesDialog;
    }

    @Override
    public void onCardSelected(SavedCard mSavedcard) {

        // Requires a target fragment set by the opener; the chosen entry travels under
        // "extra_saved_card" with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("extra_saved_card", mSavedcard);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_cards, null);

        ArrayList<SavedCard> savedCards = DataController.with(getActivity()).getSavedCards();
        // Filtered list handed to the adapter; the full list from DataController is left
        // unchanged.
        ArrayList<SavedCard> savedReliableCards = new ArrayList<>();

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(v);

        RecyclerView mRecyclerCard = (RecyclerView) dialog.findViewById(R.id.recycler_card);
        RelativeLayout mRelativeNewPayment = (RelativeLayout) dialog.findViewById(R.id.relative_add_new);

        // Set the adapter
        mRecyclerCard.setLayoutManager(new LinearLayoutManager(getActivity()));

        // With a null or empty saved list no adapter is attached, so the recycler shows no rows.
        // Example: saved entries of types 1, 2 and 2 leave the two type-2 entries in the adapter.
        if(savedCards!=null && savedCards.size()>0) {
            // Keep only entries of payment type 2 (bank accounts)
            for (SavedCard bankCard : savedCards) {
                if (bankCard.getPaymentType() == 2) {
                    savedReliableCards.add(bankCard);
                }
            }

            DialogCardAdapter adapter = new DialogCardAdapter(getActivity(), this, savedReliableCards);
            mRecyclerCard.setAdapter(adapter);
        }
        mRelativeNewPayment.setOnClickListener(addPaymentClick);

        // The limit compares the full saved count, not the filtered one: with types 1, 2 and 2 it
        // compares 3 against max_card_size.
        if (savedCards.size() >= getActivity().getResources().getInteger(R.integer.max_card_size)) {
            mRelativeNewPayment.setVisibility(View.GONE);
        } else {
            mRelativeNewPayment.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

    /**
     * Initialised with the instance, so it exists before onCreateDialog wires the row; it opens
     * the add screen with "extra_card_fetch" set and closes without a result.
     */
    private final View.OnClickListener addPaymentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_card_fetch", true);
            Navigator.getInstance().navigateToActivityWithData(getActivity(), AddPaymentActivity.class, bundle);

            dismiss();
        }
    };
}
