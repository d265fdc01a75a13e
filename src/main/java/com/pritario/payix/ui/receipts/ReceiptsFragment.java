/*
 * Shows the paged receipt list and keeps it in step with the server. getReceipts builds a request
 * with a limit, an offset and the filters from setFilters, and keeps the one call in flight in
 * mReceiptsCall. On reply, pageLoaded resets the loading state and redraws. A load starts from the
 * scroll listener, the swipe refresh, onViewCreated or the filters event. mReceiptsList is shared
 * with the adapter, so it changes in place, followed by a notify. A receipt's menu opens
 * SendReceiptsDialog.
 */
package com.pritario.payix.ui.receipts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritario.payix.R;
import com.pritario.payix.adapter.ReceiptsAdapter;
import com.pritario.payix.databinding.FragmentReceiptsBinding;
import com.pritario.payix.datamodel.SelectedLoan;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnReceiptsOptClickListner;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ReceiptsRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.Receipts;
import com.pritario.payix.network.response.auth.ReceiptsResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.dialog.SendReceiptsDialog;
import com.pritario.payix.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The Receipts tab: the borrower's receipts, a page at a time, filtered and sorted as chosen in
 * FiltersFragment (loan numbers, sort order, mode of payment). Scrolling to the end loads the next
 * page, a swipe reloads from the first one.
 */
public class ReceiptsFragment extends BaseFragment implements OnReceiptsOptClickListner {

    /**
     * Page size; the offset is the count already in the list.
     */
    private static final int LIST_LIMIT = 10;
    /**
     * Sent as modeOfPayment; card is checked first, so with both preference flags set, card wins.
     */
    private static final String MODE_CARD = "1";
    private static final String MODE_CHEQUE = "2";

    private FragmentReceiptsBinding mBinder;
    private ReceiptsAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place, never replaced.
     */
    private final List<Receipts> mReceiptsList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    /**
     * The request in flight, or null when none runs. pageLoaded clears it, getReceipts cancels it
     * before starting another, and a posted page load is skipped while it is set.
     */
    private Call<ReceiptsResponse> mReceiptsCall;
    /**
     * Stops onScrolled from queuing a second page load while one is posted or running.
     */
    private boolean isPageLoading;
    /**
     * Set when a page came back shorter than LIST_LIMIT, or a next page failed, so nothing more
     * is loaded until the list reloads from the first page.
     */
    private boolean isLastPage;

    /**
     * Posted by FiltersFragment when the borrower applies the filters: the list reloads from the
     * first page with the stored filters.
     */
    public static class MessageEvent {
    }

    @Override
    public String getFragmentName() {
        return ReceiptsFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_receipts, container, false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinder.recyclerViewReciepts.setLayoutManager(mLayoutManager);
        mAdapter = new ReceiptsAdapter(mReceiptsList, getActivity(), this);
        mAdapter.setLoading(false);
        mBinder.recyclerViewReciepts.setAdapter(mAdapter);
        mBinder.recyclerViewReciepts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Also called after a layout, so a first page that does not fill the screen
                // pulls the next one. The list may not change inside this callback, hence post.
                if (!isPageLoading && !isLastPage && mAdapter.getmListSize() > 0
                        && mLayoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    // The flag is set before posting, so further scroll events do nothing until
                    // the load ends; an empty list never pages, since getmListSize() must be above
                    // 0.
                    isPageLoading = true;
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // skipped when the view is gone or a reload started meanwhile
                            if (isAdded() && mReceiptsCall == null) {
                                // When this run is skipped for a reload, the flag set above is
                                // cleared later by that reload's pageLoaded.
                                getReceipts(false);
                            }
                        }
                    });
                }
            }
        });
        mBinder.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from offset 0; the old rows stay until the first page arrives.
                getReceipts(true);
            }
        });
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered for the whole life of the view: the filters screen covers this one (which is
        // then stopped) when it posts MessageEvent.
        EventBus.getDefault().register(this);
        // The central progress bar is for first loads and filter changes; a swipe shows its own
        // indicator instead.
        mBinder.progressBar.setVisibility(View.VISIBLE);
        getReceipts(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof DashBoardActivity) {
            WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
            DashBoardActivity dashBoard = (DashBoardActivity) getActivity();
            // Falls back to "Receipts" when no white label or label text is stored.
            dashBoard.setHeader(whiteLabel != null && whiteLabel.getReceipts() != null ? whiteLabel.getReceipts() : "Receipts");
            // on this tab the left icon opens the settings
            dashBoard.setLeftImageIcon(R.drawable.ic_settings);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated, so a view made again registers once more without
        // a duplicate.
        EventBus.getDefault().unregister(this);
        if (mReceiptsCall != null) {
            // A cancelled call returns early in onFail, so it does not touch the views being
            // released.
            mReceiptsCall.cancel();
        }
    }

    @Subscribe
    public void onFiltersApplied(MessageEvent event) {
        mBinder.progressBar.setVisibility(View.VISIBLE);
        getReceipts(true);
    }

    /**
     * Loads the first page (replacing the list when it arrives) or the next one.
     */
    private void getReceipts(final boolean firstPage) {
        // Only one load runs at a time: a reload cancels a page load and the other way round, and
        // onFail ignores the cancelled call.
        if (mReceiptsCall != null) {
            mReceiptsCall.cancel();
        }
        isPageLoading = true;
        if (!firstPage) {
            mAdapter.setLoading(true);
            // Tells the adapter to redraw its last row now that its loading state is set.
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
        }
        ReceiptsRequest receiptsRequest = new ReceiptsRequest();
        receiptsRequest.setLimit(LIST_LIMIT);
        // The offset is the count already loaded: after two full pages it is 20, so the request
        // asks for the rows from 20 on.
        receiptsRequest.setOffset(firstPage ? 0 : mAdapter.getmListSize());
        setFilters(receiptsRequest);
        mReceiptsCall = RequestController.getInstance().createService(AuthWebServices.class, true)
                .getReceipts(receiptsRequest);
        mReceiptsCall.enqueue(new BaseCallback<ReceiptsResponse>((BaseActivity) getActivity()) {
            @Override
            public void onSuccess(ReceiptsResponse response) {
                // A missing result counts as an empty page.
                List<Receipts> receipts = response.getResult() == null ? null : response.getResult().getReceipts();
                if (firstPage) {
                    // The list is cleared only now, so a failed reload keeps the rows already
                    // shown.
                    mReceiptsList.clear();
                }
                if (receipts != null) {
                    mReceiptsList.addAll(receipts);
                }
                // A short page ends paging: 7 rows means no more, while exactly 10 means one more
                // request, which an empty reply then ends.
                isLastPage = receipts == null || receipts.size() < LIST_LIMIT;
                pageLoaded();
            }

            @Override
            public void onFail(Call<ReceiptsResponse> call, BaseResponse response) {
                // Without this, a cancelled call would run pageLoaded and null out the
                // mReceiptsCall of the request that replaced it, hiding its progress too early.
                if (call != null && call.isCanceled()) {
                    return;
                }
                // A failed next page stops paging until the next reload, so scrolling does not
                // retry in a loop; a failed first page leaves isLastPage as it was.
                if (!firstPage) {
                    isLastPage = true;
                }
                pageLoaded();
                if (response != null && response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(), true);
                }
            }
        });
    }

    /**
     * The stored filters: the ticked loan numbers (comma separated), the picked sort order's id
     * and the mode of payment (1 card, 2 cheque). A filter left unset is not sent.
     */
    private void setFilters(ReceiptsRequest receiptsRequest) {
        ArrayList<SelectedLoan> loans = PreferenceUtil.getLoanNo();
        if (loans != null) {
            StringBuilder loanNos = new StringBuilder();
            for (SelectedLoan loan : loans) {
                if (loan.isSelected() && !TextUtils.isEmpty(loan.getLoanNo())) {
                    // Example: with loans A and C ticked and B not, this gives "A,C"; blank loan
                    // numbers are left out.
                    loanNos.append(loanNos.length() > 0 ? "," : "").append(loan.getLoanNo());
                }
            }
            if (loanNos.length() > 0) {
                receiptsRequest.setLoanNo(loanNos.toString());
            }
        }
        // The loop does not stop at the first match, so if several are marked, the last one is
        // sent.
        for (SortBy sortBy : DataController.getInstance().getSortByList()) {
            if (sortBy.isSelected()) {
                receiptsRequest.setSortBy(String.valueOf(sortBy.getSortById()));
            }
        }
        if (PreferenceUtil.isCreditCard()) {
            receiptsRequest.setModeOfPayment(MODE_CARD);
        } else if (PreferenceUtil.isCheque()) {
            receiptsRequest.setModeOfPayment(MODE_CHEQUE);
        }
    }

    private void pageLoaded() {
        mReceiptsCall = null;
        isPageLoading = false;
        mBinder.progressBar.setVisibility(View.GONE);
        mBinder.swipeRefreshLayout.setRefreshing(false);
        mAdapter.setLoading(false);
        // The whole list is redrawn because a first page may have replaced every row.
        mAdapter.notifyDataSetChanged();
        // The empty text shows whenever the list ends up empty, after success or failure alike.
        mBinder.textNoReceipts.setVisibility(mReceiptsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMenuClicked(Receipts data, ImageView view, int position) {
        Bundle dialogBundle = new Bundle();
        // The dialog gets the payment's confirmation number and order id under these keys.
        dialogBundle.putString("extra_dialog_receiptsn_id", data.getPaymentsMade().getConfirmationNo());
        dialogBundle.putInt("extra_dialog_receipt_id", data.getPaymentsMade().getOrderId());
        SendReceiptsDialog sendReceiptsDialog = new SendReceiptsDialog();
        sendReceiptsDialog.setArguments(dialogBundle);
        sendReceiptsDialog.show(getFragmentManager(), "");
    }
}
