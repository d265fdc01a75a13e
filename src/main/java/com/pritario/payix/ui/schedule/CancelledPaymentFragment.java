/*
 * Shows a paged list of scheduled payments requested with type "2", five at a time, in a
 * RecyclerView. onActivityCreated sets up the layout manager, the scroll listener and an empty
 * adapter. It then calls getSchedule to fetch offset 0, and the result is either shown through a
 * fresh adapter or replaced by the no-record text. Reaching the bottom of the list sets
 * mIsLoading, waits INTERVAL ms and calls loadData, whose getScheduleLoad appends the next page or
 * sets mIsLastPage when a page comes back empty. The scroll listener, the lifecycle callbacks and
 * the network callbacks all share the flags mIsLoading, mIsLastPage, isPageActivite and
 * mFirstPageDropped.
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

public class CancelledPaymentFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    /**
     * Set in onCreateView and read each time a request is queued, so each BaseCallback gets
     * whatever activity is still referenced at that moment.
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * mScheduledPaymentList is the first page that setAdapter builds the adapter from.
     * mNewSscheduledItems is the latest page received by either request, and loadData compares
     * against its size.
     */
    private ArrayList<ScheduledPayment> mScheduledPaymentList, mNewSscheduledItems;
    private FragmentScheduledPaymentBinding mBinder;
    /**
     * Set only when getScheduleLoad receives an empty page. While it is true, the scroll listener
     * requests nothing more.
     */
    private boolean mIsLastPage = false;
    private boolean mIsLoading = false;
    private CompletedPaymentsAdapter mAdapter;
    /**
     * True between onResume and onPause. The first-page callback drops its response while this is
     * false.
     */
    private boolean isPageActivite;
    /**
     * Records that a first-page response was dropped while paused, so onResume knows to request it
     * again.
     */
    private boolean mFirstPageDropped = false;
    private LinearLayoutManager mLayoutManager;
    /**
     * Page size for every request. It is also the smallest item count the list must hold before
     * scroll paging can start.
     */
    private static final int LIMIT = 5;
    private static final int INTERVAL = 500;

    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
            if (!mIsLoading && !mIsLastPage) {
                // Fires once the last item is on screen: with 5 items, 3 children shown and the
                // first visible at position 2, 2 + 3 = 5 >= 5. findFirstVisibleItemPosition
                // returns -1 when nothing is laid out, which the second test rejects.
                if (((visibleItemCount + firstVisibleItemPosition) >= totalItemCount)
                        && firstVisibleItemPosition >= 0 && totalItemCount >= LIMIT) {
                    // Set before the delay so that further scroll events during the 500 ms wait do
                    // not queue extra loads. It is cleared again when the page request returns.
                    mIsLoading = true;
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
            // The next offset is the adapter's item count minus one: an adapter reporting 6 items
            // gives offset 5 and nextOffSet 10.
            int currentPage = mAdapter.getItemCount() - 1;
            int nextOffSet = currentPage + LIMIT;
            // Shows the adapter's loading row before the request goes out. getScheduleLoad hides
            // it again when a page comes back empty.
            mAdapter.setLoading(true);
            getScheduleLoad(LIMIT, currentPage, "2",
                    false, true);

            // The two bounds together mean nextOffSet equals the size of mNewSscheduledItems. The
            // request above is only queued, so this size is that of the page received earlier. For
            // example, nextOffSet 10 with a held page of 10 items hides the loading row at once.
            if (nextOffSet <= mNewSscheduledItems.size() && nextOffSet >= mNewSscheduledItems.size()) {
                mAdapter.setLoading(false);
            }
        }
    };


    public CancelledPaymentFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 in the arguments bundle under ARG_PARAM1, so the value is kept when the
     * framework recreates the fragment.
     */
    public static CancelledPaymentFragment newInstance(String param1) {
        CancelledPaymentFragment fragment = new CancelledPaymentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return CancelledPaymentFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_scheduled_payment, container, false);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = new WeakReference<BaseActivity>((BaseActivity) getActivity());
        return mBinder.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinder.recyclerPaymentSchedule.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinder.recyclerPaymentSchedule.setLayoutManager(mLayoutManager);
        // The listener reads mLayoutManager, so it is added only after the layout manager is set.
        mBinder.recyclerPaymentSchedule.addOnScrollListener(recyclerViewOnScrollListener);
        // This empty adapter gives addAll and loadData a target before any response arrives. It is
        // not attached to the RecyclerView here.
        mAdapter = new CompletedPaymentsAdapter();
        mIsLastPage = false;
        getSchedule(LIMIT, 0, "2");
    }

    @Override
    public void onResume() {
        super.onResume();
        isPageActivite = true;
        // The flag is cleared before the refetch, so each dropped response causes exactly one new
        // first-page request.
        if (mFirstPageDropped) {
            mFirstPageDropped = false;
            getSchedule(LIMIT, 0, "2");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isPageActivite = false;
    }

    private void getSchedule(int limit, int offset, String type) {
        // Both callbacks hide the bar again. A response dropped while paused leaves it showing
        // until the refetch from onResume finishes.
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
                // Responses that arrive while the fragment is paused are dropped, and the first
                // page is requested again in onResume.
                if (!isPageActivite) {
                    mFirstPageDropped = true;
                    return;
                }
                mScheduledPaymentList = new ArrayList<>();
                if (response != null) {
                    mNewSscheduledItems = new ArrayList<>();
                    // Assumes getResult() is non-null whenever the response is. After the next
                    // line, both list fields point at the same list.
                    mNewSscheduledItems = response.getResult().getData();
                    mScheduledPaymentList = mNewSscheduledItems;
                    if (mScheduledPaymentList != null) {
                        if (mScheduledPaymentList.size() > 0) {
                            mBinder.recyclerPaymentSchedule.setVisibility(View.VISIBLE);
                            mBinder.textNoScheduled.setVisibility(View.GONE);
                            // Items go into the current adapter first. setAdapter then swaps in a
                            // new adapter built on the same list, and setLoading(false) applies to
                            // that new adapter.
                            mAdapter.addAll(mScheduledPaymentList);
                            setAdapter();
                            mAdapter.setLoading(false);
                        } else {
                            // The resource text is the default. It is replaced below when
                            // DataController holds white-label text.
                            mBinder.textNoScheduled.setVisibility(View.VISIBLE);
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
                // Runs for a non-empty page, an empty page, a null list and a null response alike.
                mBinder.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Call<SchedulePaymentResponse> call, BaseResponse response) {
                // A snackbar appears only when the failure carries a message. The progress bar is
                // hidden either way.
                if (response != null && response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(), true);
                }
                mBinder.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a new adapter over mScheduledPaymentList and attaches it. While that list is null,
     * the adapter already attached stays in place.
     */
    private void setAdapter() {
        if (mScheduledPaymentList != null) {
            mAdapter = new CompletedPaymentsAdapter(mScheduledPaymentList, getActivity());
            mBinder.recyclerPaymentSchedule.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Fetches a later page without the progress bar; the adapter's loading row, set in loadData,
     * shows the wait instead.
     */
    private void getScheduleLoad(int limit, int offset, String type, boolean isFromRefresh, boolean isFrom) {
        AuthWebServices service = RequestController.getInstance().createService(AuthWebServices.class, true);
        SchedulePaymentRequest request = new SchedulePaymentRequest();
        request.setLimit(limit);
        request.setOffset(offset);
        request.setType(type);
        service.getScheduledPayment(request).enqueue(new BaseCallback<SchedulePaymentResponse>(mActivity.get()) {
            @Override
            public void onSuccess(SchedulePaymentResponse response) {
                // Cleared before any other check, so every successful callback, even one that
                // returns early, lets the scroll listener fire again.
                mIsLoading = false;
                // If the response or its data is null, the method returns without clearing the
                // adapter's loading row or setting the last-page flag.
                if (response == null || response.getResult().getData() == null)
                    return;
                mNewSscheduledItems = new ArrayList<>();
                mNewSscheduledItems = response.getResult().getData();
                if (mNewSscheduledItems != null) {
                    if (mNewSscheduledItems.size() > 0) {
                        mAdapter.addAll(mNewSscheduledItems);
                    } else {
                        mAdapter.setLoading(false);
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
                // Clearing the flag lets the next scroll repeat the same offset, because the
                // adapter count has not changed. The loading row is left as loadData set it.
                mIsLoading = false;
            }
        });

    }

    @Override
    public void onClick(View view) {

    }

}
