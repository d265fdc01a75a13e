/*
 * Loads the scheduled payments page by page with offset and limit requests. onActivityCreated sets
 * up the list and requests offset 0, with mIsLoading already set. The scroll listener then
 * requests the next offset once the end of the list is in view. mIsLoading and mIsLastPage are
 * shared between the listener and the network callbacks and decide whether another request may
 * start. The first response chooses between the empty text and a new adapter; later responses
 * append to that adapter or end the paging.
 */
package com.pritario.payix.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.payix.R;
import com.pritario.payix.adapter.ScheduledPaymentsAdapter;
import com.pritario.payix.databinding.FragmentScheduledPaymentBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.SchedulePaymentRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.SchedulePaymentResponse;
import com.pritario.payix.network.response.auth.ScheduledPayment;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * The scheduled tab of SchedulePaymentActivity: the payments still to be made (request type "0"),
 * LIMIT at a time, the next page loading when the list is scrolled to its end. Each row can be
 * edited or removed through ScheduledPaymentsAdapter.
 */
public class ScheduledPaymentFragment extends BaseFragment {

    /**
     * LIMIT is both the page size sent to the server and the least row count the list needs before
     * scrolling asks for more. A first page of fewer than five rows therefore never pages.
     */
    private static final int LIMIT = 5;
    /**
     * Delay in milliseconds between the scroll that triggers a load and the request itself.
     */
    private static final int INTERVAL = 500;
    private static final String TYPE_SCHEDULED = "0";

    /**
     * A weak reference does not keep the activity alive; get() returns null once the activity has
     * been collected.
     */
    private WeakReference<BaseActivity> mActivity;
    private FragmentScheduledPaymentBinding mBinder;
    private ScheduledPaymentsAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private boolean mIsLastPage;
    /**
     * True from the moment a request is decided until its response arrives, so at most one request
     * is in flight.
     */
    private boolean mIsLoading;

    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            // For example, with 5 rows, the first visible at 2 and 3 visible, 3 + 2 >= 5 triggers
            // a load. firstVisibleItemPosition >= 0 rules out the -1 reported when nothing is laid
            // out.
            if (!mIsLoading && !mIsLastPage && firstVisibleItemPosition >= 0
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount && totalItemCount >= LIMIT) {
                // Set before the delay, so scroll events during the 500 ms wait cannot queue more
                // requests.
                mIsLoading = true;
                // For example, five loaded payments plus the loading row give a count of 6, so
                // offset 5 is requested next.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter's count includes its loading row.
                        getSchedule(mAdapter.getItemCount() - 1);
                    }
                }, INTERVAL);
            }
        }
    };

    @Override
    public String getFragmentName() {
        return ScheduledPaymentFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_payment, container, false);
        // Taken when the view is made; the cast throws if the host activity is not a BaseActivity.
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        return mBinder.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinder.recyclerPaymentSchedule.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinder.recyclerPaymentSchedule.setLayoutManager(mLayoutManager);
        mBinder.recyclerPaymentSchedule.addOnScrollListener(recyclerViewOnScrollListener);
        mIsLastPage = false;
        // Set before the first request, so a scroll event that arrives before the answer cannot
        // start a second one.
        mIsLoading = true;
        mBinder.progressBar.setVisibility(View.VISIBLE);
        getSchedule(0);
    }

    /**
     * Loads the page at offset: the first page makes the list, or the empty text when there is
     * nothing scheduled; a later page is added, and an empty one ends the paging.
     */
    private void getSchedule(final int offset) {
        SchedulePaymentRequest request = new SchedulePaymentRequest();
        request.setLimit(LIMIT);
        request.setOffset(offset);
        request.setType(TYPE_SCHEDULED);
        AuthWebServices service = RequestController.getInstance().createService(AuthWebServices.class, true);
        service.getScheduledPayment(request).enqueue(new BaseCallback<SchedulePaymentResponse>(mActivity.get()) {
            @Override
            public void onSuccess(SchedulePaymentResponse response) {
                // Cleared before the activity check, so the flag resets even when the fragment has
                // lost its activity and returns early.
                mIsLoading = false;
                // getActivity() is null once the fragment is detached; getString and the views
                // must not be used then.
                if (getActivity() == null) {
                    return;
                }
                mBinder.progressBar.setVisibility(View.GONE);
                // A missing result or data list ends the handling here: the progress bar hides,
                // but the list and empty text stay as they were and mIsLastPage stays false.
                ArrayList<ScheduledPayment> payments = response.getResult() == null ? null : response.getResult().getData();
                if (payments == null) {
                    return;
                }
                // An empty first page shows the empty text, with the white-label wording when a
                // white label exists, and hides the list.
                if (offset == 0 && payments.isEmpty()) {
                    mBinder.textNoScheduled.setVisibility(View.VISIBLE);
                    mBinder.textNoScheduled.setText(getString(R.string.no_record));
                    WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
                    if (whiteLabel != null) {
                        mBinder.textNoScheduled.setText(whiteLabel.getNoScheduledPayments());
                    }
                    mBinder.recyclerPaymentSchedule.setVisibility(View.GONE);
                } else if (offset == 0) {
                    mBinder.textNoScheduled.setVisibility(View.GONE);
                    mBinder.recyclerPaymentSchedule.setVisibility(View.VISIBLE);
                    mAdapter = new ScheduledPaymentsAdapter(payments, getActivity(), mActivity.get());
                    mBinder.recyclerPaymentSchedule.setAdapter(mAdapter);
                } else if (payments.isEmpty()) {
                    // This is the only place paging stops. mAdapter is always set here, because a
                    // later offset needs at least LIMIT rows, which only the offset 0 branch can
                    // put in the list.
                    mIsLastPage = true;
                    mAdapter.setLoading(false);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.addAll(payments);
                }
            }

            @Override
            public void onFail(Call<SchedulePaymentResponse> call, BaseResponse response) {
                // On failure mIsLastPage stays false, so scrolling to the end again retries the
                // same offset.
                mIsLoading = false;
                if (getActivity() == null) {
                    return;
                }
                mBinder.progressBar.setVisibility(View.GONE);
                if (response != null && response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(), true);
                }
            }
        });
    }
}
