/*
 * Lists scheduled payments requested with type "1", five per page, in a RecyclerView that loads
 * more as the user scrolls. onActivityCreated prepares the layout manager, the scroll listener and
 * an empty adapter. It then calls getSchedule to fetch offset 0, which either attaches a new
 * adapter holding that page or shows the empty-state text. Scrolling to the end posts loadData
 * after INTERVAL ms, and getScheduleLoad appends the result or sets mIsLastPage when a page is
 * empty. The first-page response is discarded once the fragment is no longer attached to an
 * activity.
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
import com.pritario.payix.adapter.CompletedPaymentsAdapter;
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
 * A simple {@link BaseFragment} subclass.
 * Use the {@link CompletedPaymentFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CompletedPaymentFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    /**
     * Filled in onCreateView. Its current referent is passed to each BaseCallback when a request
     * is queued.
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * mScheduledPaymentList backs the adapter that setAdapter creates. mNewSscheduledItems keeps
     * the last page from either request for loadData's size check.
     */
    private ArrayList<ScheduledPayment> mScheduledPaymentList, mNewSscheduledItems;
    private FragmentScheduledPaymentBinding mBinder;
    private CompletedPaymentsAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Becomes true on an empty later page and stops scroll paging until onActivityCreated resets
     * it.
     */
    private boolean mIsLastPage = false;
    private boolean mIsLoading = false;
    /**
     * Number of items asked for per request. A list holding fewer items than this never triggers
     * paging.
     */
    private static final int LIMIT = 5;
    /**
     * Milliseconds between reaching the list's end and sending the next request.
     */
    private static final int INTERVAL = 500;

    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (!mIsLoading && !mIsLastPage) {
                // Example: with 7 items, 4 children on screen and the first visible at position 3,
                // 3 + 4 = 7 >= 7, so the next page is requested. A position of -1, meaning nothing
                // is laid out, fails the second test.
                if (((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                        && firstVisibleItemPosition >= 0 && totalItemCount >= LIMIT) {
                    // Blocks repeat triggers during the INTERVAL delay and while the page request
                    // is in flight. It is cleared again when that request returns.
                    mIsLoading = true;
                    // The Handler is created on the thread delivering scroll events, so loadData
                    // runs there after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }, INTERVAL);

                }
            }
        }

        private void loadData() {
            // Offset comes from the adapter's count minus one: with 11 items, the request uses
            // offset 10 and nextOffSet is 15.
            int currentPage = mAdapter.getItemCount() - 1;
            int nextOffSet = currentPage + LIMIT;
            mAdapter.setLoading(true);
            getScheduleLoad(LIMIT, currentPage, "1",
                    false, true);

            // True only when nextOffSet equals the size of mNewSscheduledItems. Because the
            // request above is still pending, that size belongs to the page held before it.
            if (nextOffSet <= mNewSscheduledItems.size() && nextOffSet >= mNewSscheduledItems.size()) {
                mAdapter.setLoading(false);
            }
        }
    };


    public CompletedPaymentFragment() {
        // Required empty public constructor
    }


    /**
     * Puts param1 into the arguments bundle under ARG_PARAM1, which the framework keeps across
     * recreation.
     */
    public static CompletedPaymentFragment newInstance(String param1) {
        CompletedPaymentFragment fragment = new CompletedPaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return CompletedPaymentFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to container, since the fragment manager adds
        // the returned root itself.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_payment, container, false);
        // Throws ClassCastException unless the host activity is a BaseActivity.
        mActivity = new WeakReference<BaseActivity>((BaseActivity) getActivity());
        return mBinder.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinder.recyclerPaymentSchedule.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinder.recyclerPaymentSchedule.setLayoutManager(mLayoutManager);
        // Added after setLayoutManager because onScrolled reads mLayoutManager.
        mBinder.recyclerPaymentSchedule.addOnScrollListener(recyclerViewOnScrollListener);
        // Placeholder adapter that receives addAll calls before setAdapter attaches a real one.
        mAdapter = new CompletedPaymentsAdapter();
        mIsLastPage = false;
        // First page at offset 0, with the same type "1" that loadData uses for later pages.
        getSchedule(LIMIT, 0, "1");
    }

    @Override
    public void onClick(View view) {


    }

    private void getSchedule(int limit, int offset, String type) {
        mBinder.progressBar.setVisibility(View.VISIBLE);
        AuthWebServices service = RequestController.getInstance()
                .createService(AuthWebServices.class, true);
        SchedulePaymentRequest request = new SchedulePaymentRequest();
        request.setLimit(limit);
        request.setOffset(offset);
        request.setType(type);
        service.getScheduledPayment(request).enqueue(new BaseCallback<SchedulePaymentResponse>(mActivity.get()) {
            @Override
            public void onSuccess(SchedulePaymentResponse response) {
                // When the fragment is detached, only the progress bar is hidden and the response
                // is ignored. getString below needs an attached fragment.
                if (getActivity()==null)
                {
                    mBinder.progressBar.setVisibility(View.GONE);
                    return;

                }
                mScheduledPaymentList = new ArrayList<>();
                if (response != null) {
                    mNewSscheduledItems = new ArrayList<>();
                    // Assumes getResult() is non-null for any non-null response. Both list fields
                    // then share this one list.
                    mNewSscheduledItems = response.getResult().getData();
                    mScheduledPaymentList = mNewSscheduledItems;
                    if (mScheduledPaymentList != null) {
                        if (mScheduledPaymentList.size() > 0) {
                            mBinder.recyclerPaymentSchedule.setVisibility(View.VISIBLE);
                            mBinder.textNoScheduled.setVisibility(View.GONE);
                            // addAll goes to the current adapter. setAdapter then replaces it with
                            // a new adapter over the same list, and setLoading(false) reaches that
                            // new one.
                            mAdapter.addAll(mScheduledPaymentList);
                            setAdapter();
                            mAdapter.setLoading(false);
                        } else {
                            mBinder.textNoScheduled.setVisibility(View.VISIBLE);
                            // Default empty text, overwritten next when DataController returns
                            // white-label settings.
                            mBinder.textNoScheduled.setText(getString(R.string.no_record));
                            WhiteLabel whiteLabel = DataController.getInstance()
                                    .getWhiteLabel();

                            if (whiteLabel != null) {
                                mBinder.textNoScheduled.setText(whiteLabel.getNoScheduledPayments());
                            }
                            mBinder.recyclerPaymentSchedule.setVisibility(View.GONE);
                        }

                    }
                }
                // Reached for every success that passes the activity check, including a null
                // response or a null list.
                mBinder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Call<SchedulePaymentResponse> call, BaseResponse response) {
                // A snackbar appears only when the failure includes a message. The progress bar is
                // hidden in all cases.
                if (response != null && response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(), true);
                }
                mBinder.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Swaps in a new adapter over mScheduledPaymentList and attaches it. A null list leaves the
     * current adapter untouched.
     */
    private void setAdapter() {
        if (mScheduledPaymentList != null) {
            mAdapter = new CompletedPaymentsAdapter(mScheduledPaymentList, getActivity());
            mBinder.recyclerPaymentSchedule.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds a later page to the adapter. An empty page sets mIsLastPage, and null data returns
     * without changing the list.
     */
    private void getScheduleLoad(int limit, int offset, String type, boolean isRefresh, boolean isLoad) {
        // No progress bar here. loadData already set the adapter's loading row before this call.
        AuthWebServices service = RequestController.getInstance().createService(AuthWebServices.class, true);
        SchedulePaymentRequest request = new SchedulePaymentRequest();
        request.setLimit(limit);
        request.setOffset(offset);
        request.setType(type);
        service.getScheduledPayment(request).enqueue(new BaseCallback<SchedulePaymentResponse>(mActivity.get()) {
            @Override
            public void onSuccess(SchedulePaymentResponse response) {
                // Reset first, so a null response or null data still lets onScrolled trigger the
                // next request.
                mIsLoading = false;
                if (response == null || response.getResult().getData() == null)
                    return;
                mNewSscheduledItems = new ArrayList<>();
                mNewSscheduledItems = response.getResult().getData();
                if (mNewSscheduledItems != null) {
                    if (mNewSscheduledItems.size() > 0) {
                        mAdapter.addAll(mNewSscheduledItems);
                    } else {
                        mAdapter.setLoading(false);
                        // From here on, onScrolled sends no further requests.
                        mIsLastPage = true;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Call<SchedulePaymentResponse> call, BaseResponse response) {
                if (response != null && response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(), true);
                }
                // Lets a later scroll repeat the request at the same offset. The adapter's loading
                // row is not changed here.
                mIsLoading = false;
            }
        });

    }
}
