/*
 * Shows the user's saved payment cards in a list and lets them open the add-card screen. The list
 * starts from the locally cached cards, then onResume requests the first page from the server. A
 * successful reply replaces the cache and the adapter contents and rechecks whether the add button
 * may show. A flag stops onResume from starting a second request while one is pending, and an
 * event bus subscription, live only between onStart and onStop, refetches when a card-added
 * message arrives.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.payix.R;
import com.pritario.payix.adapter.PaymentsCardsListAdapter;
import com.pritario.payix.databinding.FragmentPaymentsBinding;
import com.pritario.payix.datamodel.CardMessage;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.response.auth.CardResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.payment.AddPaymentActivity;
import com.pritario.payix.util.Navigator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class PaymentsFragment extends BaseFragment {

    /**
     * Page size of the card request; with OFFSET 0 only the first 10 cards are fetched.
     */
    private final int LIST_LIMIT = 10;
    private static final int OFFSET = 0;
    private FragmentPaymentsBinding mBinder;
    private PaymentsCardsListAdapter mCardAdapter;
    /**
     * True from the start of a request until its success or failure callback runs; onResume skips
     * fetching while it is set.
     */
    private boolean isApiCalled;
    /**
     * Set in onViewCreated; hideShowAddPaymentButton and the request callback read it, so neither
     * may run before the view is created.
     */
    private WeakReference<BaseActivity> mActivity;
    private final View.OnClickListener addCardListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Navigator.getInstance().navigateToActivity(getActivity(), AddPaymentActivity.class);
        }
    };

    public static PaymentsFragment newInstance(String param1, String param2) {
        PaymentsFragment fragment = new PaymentsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflter, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflter, R.layout.fragment_payments, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList list = new ArrayList<>();
        mActivity = new WeakReference<BaseActivity>((BaseActivity) getActivity());
        RecyclerView mRecyclerPayment = mBinder.recyclerPayments;
        mRecyclerPayment.setLayoutManager(new LinearLayoutManager(getActivity()));
        DataController.getInstance().getSavedCards();
        // A null cache is treated as an empty list so the adapter always gets a list; cached cards
        // show at once, before the network reply.
        list.addAll(DataController.getInstance().getSavedCards() == null ? new ArrayList<>() : DataController.getInstance().getSavedCards());
        mCardAdapter = new PaymentsCardsListAdapter(getActivity(), list, mActivity.get(), mBinder);
        mRecyclerPayment.setAdapter(mCardAdapter);
        mBinder.relativeAddNew.setOnClickListener(addCardListner);
        hideShowAddPaymentButton();
        mRecyclerPayment.setNestedScrollingEnabled(false);
    }

    /**
     * Hides the add button once the adapter holds at least the max_card_size resource value; for
     * example, with a limit of 5, five cards hide it and four show it.
     */
    public void hideShowAddPaymentButton() {
        if (mCardAdapter.getItemCount() >= mActivity.get().getResources().getInteger(R.integer.max_card_size)) {
            mBinder.relativeAddNew.setVisibility(View.GONE);
        } else {
            mBinder.relativeAddNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops a second request from starting when the fragment resumes while one is still
        // pending.
        if (!isApiCalled) {
            fetchCardDetails();
        }
    }

    /**
     * Rebuilds the adapter from the cache, so it must run after the cache has been replaced with
     * the server result.
     */
    private void updateCardList() {
        mCardAdapter.clearAll();
        mCardAdapter.addAll(DataController.getInstance().getSavedCards());
        hideShowAddPaymentButton();
    }

    private void fetchCardDetails() {
        // Set before enqueueing so a resume during the request does not start another.
        isApiCalled = true;
        Call<CardResponse> paymentResponseCall = RequestController.getInstance().createService(AuthWebServices.class, true).getCards(LIST_LIMIT, OFFSET);
        paymentResponseCall.enqueue(new BaseCallback<CardResponse>(mActivity.get()) {

            @Override
            public void onSuccess(CardResponse cardResponse) {
                isApiCalled = false;
                // A missing result leaves the cache and the list alone; a list, even an empty one,
                // replaces them, so a card deleted on the server also goes from what is shown here.
                if (cardResponse.getResult() != null && cardResponse.getResult().getSavedCards() != null) {
                    DataController.getInstance().clearAllCards();
                    DataController.getInstance().setCardInfoData(cardResponse.getResult().getSavedCards());
                    updateCardList();
                }
            }

            @Override
            public void onFail(Call<CardResponse> call, BaseResponse cardResponse) {
                // Resets the flag on failure too, so the next resume tries again.
                isApiCalled = false;
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means onAccountAdded is only delivered
        // while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refetches without checking the pending flag, then shows the message carried by the event.
     */
    @Subscribe
    public void onAccountAdded(CardMessage message) {
        fetchCardDetails();
        mActivity.get().showSnakBarFromTop(message.messgage, true);
    }

}
