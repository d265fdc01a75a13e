/*
 * Lists the user's saved payment methods in a dialog and returns the tapped one to the fragment
 * that opened it. onCreateDialog loads the saved cards through DataController and hands them to a
 * DialogCardAdapter with this dialog as click listener. It shows an add-new row while the count is
 * below the configured maximum. The adapter calls onCardSelected, which packs the card into an
 * Intent for the target fragment's onActivityResult and dismisses, while the add-new row opens
 * AddPaymentActivity and dismisses without a result.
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

public class CardListDialog extends DialogFragment
        implements DialogCardItemClickListener {

    /**
     * Returns an instance whose arguments Bundle is empty; onCreateDialog reads nothing from it.
     */
    public static CardListDialog newInstance(ArrayList<StatesModel> states) {

        CardListDialog statesDialog = new CardListDialog();

        Bundle args = new Bundle();
        statesDialog.setArguments(args);

        return statesDialog;
    }

    @Override
    public void onCardSelected(SavedCard mSavedcard) {

        // Requires a target fragment set by the opener; the card goes back under
        // "extra_saved_card" with RESULT_OK.
        Intent data = new Intent();
        data.putExtra("extra_saved_card", mSavedcard);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ArrayList<SavedCard> savedCards = DataController.with(getActivity()).getSavedCards();
        DialogCardAdapter adapter = new DialogCardAdapter(getActivity(), this, savedCards);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View v = inflater.inflate(R.layout.dialog_cards, null);

        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(v);

        RecyclerView mRecyclerCard = (RecyclerView) dialog.findViewById(R.id.recycler_card);
        RelativeLayout mRelativeNewPayment = (RelativeLayout) dialog.findViewById(R.id.relative_add_new);

        // Set the adapter
        mRecyclerCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerCard.setAdapter(adapter);

        mRelativeNewPayment.setOnClickListener(addPaymentClick);

        // The add-new row is hidden once the saved count reaches the max_card_size integer
        // resource, so a count equal to the limit already hides it.
        if (savedCards.size() >= getActivity().getResources().getInteger(R.integer.max_card_size)) {
            mRelativeNewPayment.setVisibility(View.GONE);
        } else {
            mRelativeNewPayment.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

    /**
     * Initialised with the instance, before onCreateDialog runs, so the listener exists when the
     * row is wired up; it opens the add screen with "extra_card_fetch" set and closes without
     * notifying the target fragment.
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
