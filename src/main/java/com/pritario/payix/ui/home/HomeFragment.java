package com.pritario.payix.ui.home;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritario.payix.PayixApp;
import com.pritario.payix.R;
import com.pritario.payix.adapter.HomeReceiptAdapter;
import com.pritario.payix.databinding.FragmentHomeBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnReceiptsOptClickListner;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ReceiptsRequest;
import com.pritario.payix.network.response.auth.CardResponse;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.response.auth.Receipts;
import com.pritario.payix.network.response.auth.ReceiptsResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.dialog.SendReceiptsDialog;
import com.pritario.payix.ui.schedule.SchedulePaymentPagerAdapter;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.PreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class HomeFragment extends BaseFragment implements OnReceiptsOptClickListner {


    /**
     * Block is used for the no of Accounts addwed
     */
    private static final int ADD_NEW_ACCOUNT_THRESHHOLD = 19;

    /**
     * {@inheritDoc}
     *
     * @return
     */
    @Override
    public String getFragmentName() {
        return HomeFragment.class.getSimpleName();
    }

    private static final int OFFSET = 0;
    private final boolean isPagerScrollNeeded = true;
    private static final int SCROLL_TIME = 300;

    /**
     * Define databinder
     */
    private FragmentHomeBinding mBinder;

    /**
     * Define viewpager
     */
    private ViewPager mViewPager;

    /**
     * Holds all the fragment to be displayed on the home screen
     */
    private final ArrayList<LoanDetailFragment> fragments = new ArrayList<>();
    /**
     * Define scroller handler
     */
    private Handler mScrollerHandler;
    /**
     * Separate handler so pending receipt-visibility updates can be removed without touching
     * scheduled scroll tasks.
     */
    private Handler mReceiptHandler;
    private Runnable mReceiptRunnable;
    /**
     * viewpager adapter
     */
    private SchedulePaymentPagerAdapter mPagerAdapter;

    /**
     * store loandetails
     */
    private ArrayList<LoanDetail> mLoanDetailList = new ArrayList<>();
    private ArrayList<Receipts> mRecieptList = new ArrayList<>();

    /**
     * Weak reference to parent base activity
     */
    private WeakReference<BaseActivity> mActivity;

    /**
     * Progress view to show if API is running in background
     */
    private Dialog innerProgressDialog;

    /**
     * Flage to check whether the API is running or not
     */
    private boolean isApiLoading;

    /**
     * Flag set when no loan data is available locally before loading
     */
    private boolean isFirstTime;

    private boolean isFragmentHidden;

    /**
     * Current loan detail fragment
     */
    private LoanDetailFragment mCurrentLoanDetailFragment;

    /**
     * Layout manager for Recycler view
     */
    private LinearLayoutManager mLayoutManager;
    /**
     * Page size for receipt requests; the offset is the count already in the adapter.
     */
    private static final int LIST_LIMIT = 10;
    private Call<ReceiptsResponse> receiptsResponseCall;
    private HomeReceiptAdapter mAdapter;

    /**
     * Guards against firing a second receipt request while one page is still loading; reset on
     * success with a response and on failure.
     */
    private boolean isPageLoading;

    /**
     * Loads the next page of receipts when scrolled close to the end of the content
     */
    private final NestedScrollView.OnScrollChangeListener nestedScroll = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Assumes the scroll view's last child is a group whose second-to-last child is the
            // content measured for the load threshold.
            ViewGroup lastChild = (ViewGroup) view.getChildAt(view.getChildCount() - 1);
            View contentView = lastChild.getChildAt(lastChild.getChildCount() - 2);
            // No laid-out receipt rows means no item height to measure, so paging waits.
            if (mLayoutManager.getChildCount() <= 0) {
                return;
            }
            int itemHeight = mLayoutManager.getChildAt(0).getHeight();
            // Triggers when the scroll has passed the content height less one row, i.e. about one
            // row before the end.
            if (!isPageLoading && scrollY > contentView.getHeight() - itemHeight) {
                isPageLoading = true;
                getReceipts(false, mViewPager.getCurrentItem());
            }
        }
    };

    /**
     * Called after OnCreate method.<p>
     * Used to create the view of the fragment
     *
     * @param inflater           the android layout inflater
     * @param container          the group which holds the view
     * @param savedInstanceState bundle object used if the application
     *                           is re-created from a previous saved state
     * @return the view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // bind with layout
        mBinder = DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, container, false);
        RecyclerView recyclerReceipt = mBinder.recylerReceipt;
        // Held weakly so pending network callbacks do not keep the activity alive.
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerReceipt.setLayoutManager(mLayoutManager);
        mAdapter = new HomeReceiptAdapter(mRecieptList, mActivity.get(), this);
        recyclerReceipt.setAdapter(mAdapter);
        // Lets the outer NestedScrollView handle all scrolling, which is what the paging listener
        // watches.
        recyclerReceipt.setNestedScrollingEnabled(false);
        mBinder.nestedScrollView.setOnScrollChangeListener(nestedScroll);


        mScrollerHandler = new Handler();
        mReceiptHandler = new Handler();


        initRunnalbe();

        return mBinder.getRoot();
    }


    /**
     * Method used to scroll the scroll view to the top again
     */
    private void scrollToTop() {

        // schedule a delay task
        mScrollerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delayed so the scroll runs after pager and page layout changes settle.
                mBinder.nestedScrollView.scrollTo(OFFSET, OFFSET);
            }
        }, SCROLL_TIME);
    }

    /**
     * Method used to scroll the scroll view to the bottom
     */
    private void scrollToBottom() {

        // schedule a delay task
        mScrollerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinder.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, SCROLL_TIME);
    }

    private void initRunnalbe() {
        mReceiptRunnable = new Runnable() {
            @Override
            public void run() {
                // Loads the first page of the shown loan's receipts; hides the receipt list for the
                // add-account page or any loan without a number, since no receipts can be fetched
                // for it.
                if (mLoanDetailList.size() > 0) {
                    int currentItem = mViewPager.getCurrentItem();
                    // Bounds check because the add-account page sits one past the last loan index.
                    if (mLoanDetailList.size() > currentItem && mLoanDetailList.get(currentItem) != null
                            && !TextUtils.isEmpty(mLoanDetailList.get(currentItem).getLoanNo())) {
                        mBinder.recylerReceipt.setVisibility(View.VISIBLE);
                        isPageLoading = true;
                        getReceipts(false, currentItem);
                    } else {
                        mBinder.recylerReceipt.setVisibility(View.GONE);
                        mBinder.textReceipt.setVisibility(View.GONE);
                    }

                } else {
                    mBinder.recylerReceipt.setVisibility(View.GONE);
                    mBinder.textReceipt.setVisibility(View.GONE);
                }
            }
        };
    }

    private void setDataForAdapter() {

        // Clears receipts of the previous page before the delayed visibility check for the new
        // one, and cancels a receipt request still open so its results are not added to the new
        // list.
        if (receiptsResponseCall != null) {
            receiptsResponseCall.cancel();
        }
        mAdapter.clearAll();
        // Dropping any pending check first means only the latest page selection takes effect.
        mReceiptHandler.removeCallbacks(mReceiptRunnable);
        mReceiptHandler.postDelayed(mReceiptRunnable,
                300);
    }

    /**
     * Shows of the api progress dialog if its initializes if it is not initialized else shows it
     */
    private void showDialog() {

        // The dialog is built once and reused for every load.
        if (innerProgressDialog == null) {
            innerProgressDialog = new Dialog(mActivity.get(), R.style.TransDialog);
            innerProgressDialog.setContentView(R.layout.view_progress_dialog);
        }

        innerProgressDialog.show();
    }

    /**
     * hides the api progress dialog if it is shown
     */
    private void hideDialog() {

        if (innerProgressDialog != null && innerProgressDialog.isShowing()) {
            innerProgressDialog.dismiss();
        }
    }


    /**
     * Called once the view is created; loads the stored loans and starts fetching updates
     *
     * @param view              is root view
     * @param savedInstanceView is map objects
     */
    @Override
    public void onViewCreated(final View view,
                              @Nullable final Bundle savedInstanceView) {

        super.onViewCreated(view, savedInstanceView);

        showDialog();
        mBinder.nestedScrollView.scrollTo(0, 0);
        // Shows locally stored loans at once while the server copy is fetched.
        mLoanDetailList = DataController.getInstance().getLoanData();

        fillViewPager(0);
        // fetch account details
        fetchDetails();
    }

    /**
     * Method used to hide payment view if it is opened in any of the fragments
     */
    private void hidePaymentsView() {

        for (LoanDetailFragment fragment : fragments) {
            fragment.hideMakePaymentView();
        }
    }

    /**
     * Method used to the fill the view pager with the static fragments
     */
    private void fillViewPager(int position) {

        mViewPager = mBinder.viewpager;
        // apply the page transformer
        mViewPager.setPageTransformer(false, new CustPagerTransformer(getActivity()));

        // Rebuilt from the current loan list on each call, so pages always match mLoanDetailList.
        fragments.clear();
        for (int loanIndex = 0; loanIndex < mLoanDetailList.size(); loanIndex++) {
            fragments.add(LoanDetailFragment.newInstance(1, mLoanDetailList.get(loanIndex)));
        }

        if (mLoanDetailList.size() > 0 && mLoanDetailList.size() <= ADD_NEW_ACCOUNT_THRESHHOLD) {
            // Type 2 pages carry an empty LoanDetail and act as the add-account entry.
            fragments.add(LoanDetailFragment.newInstance(2, new LoanDetail()));
        }

        // With no loans the add-account page is the only page, so the pager is never empty.
        if (mLoanDetailList.size() == 0) {
            fragments.add(LoanDetailFragment.newInstance(2, new LoanDetail()));
        }

        // check fragment status
        if (!isAdded()) {
            // Without an attached fragment the child fragment manager cannot be used, so the
            // adapter is not set.
            return;
        }

        // define  adapter
        mPagerAdapter = new SchedulePaymentPagerAdapter(getChildFragmentManager(), fragments, null, false);
        mViewPager.setAdapter(mPagerAdapter);

        // setup page margin programmatically
        mViewPager
                .setPageMargin(getResources().getInteger(R.integer.view_pager_margin));

        // add a listener for the viewPager Events
        mViewPager.addOnPageChangeListener(pagerPageListner);

        // The header is set from the item current before the new position is applied.
        fragments.get(mViewPager.getCurrentItem()).setHeader();

        mViewPager.setCurrentItem(position);

        setDataForAdapter();
    }

    /**
     * Method used to check if new account is added on the server side
     *
     */

    private void fetchDetails() {

        // check if it is first time loading the api
        isFirstTime = mLoanDetailList.size() <= 0;

        // run the api if not running already
        if (!isApiLoading) {
            fetchCardDetails();
            checkUpdatedLoanDataAvailable();
        }
    }


    private void checkUpdatedLoanDataAvailable() {

        showDialog();

        // set api loading flag
        isApiLoading = true;

        Call<LoanDetailResponse> loanDetailResponseCall =
                RequestController.getInstance().createService(AuthWebServices.class, true).getLoans();
        // Callbacks use mActivity.get() directly, so they expect the activity to still be alive
        // when they run.
        loanDetailResponseCall.enqueue(new BaseCallback<LoanDetailResponse>(mActivity.get()) {
            @Override
            public void onSuccess(LoanDetailResponse response) {

                mActivity.get().hideProgressBar();

                // check whether response contains information after successful api call or not
                if (response.getResult() != null && response.getResult().getLoans() != null
                        && response.getResult().getLoans().size() > 0) {

                    // Recreates the data controller if it was released while the request was in
                    // flight.
                    if (DataController.getInstance() == null) {
                        DataController.with(getActivity());
                    }

                    // response is fine and save the loan details locally
                    DataController.getInstance().setLoanData(response.getResult().getLoans());
                }

                // check if this was the first run from application start
                if (isFirstTime) {
                    isFirstTime = false;
                }
                // reset the loading flag
                isApiLoading = false;
                // get loan data list
                mLoanDetailList = DataController.getInstance().getLoanData();

                // The pager is not rebuilt while paused; onResume runs the check again.
                if (!isFragmentHidden) {
                    if (PreferenceUtil.islastLoanAdded()) {
                        // A newly added loan is the last in the list, so the pager opens on it.
                        int position = mLoanDetailList.size() - 1;
                        fillViewPager(position);
                        PreferenceUtil.setLastLoanAdded(false);
                    } else if (((PayixApp) mActivity.get().getApplication())
                            .getShowLastLoanAdded() > 0) {
                        int position = ((PayixApp) mActivity.get().getApplication())
                                .getShowLastLoanAdded();
                        ((PayixApp) mActivity.get().getApplication())
                                .setShowLastLoanAdded(-1);
                        fillViewPager(position);
                    } else {
                        fillViewPager(0);
                    }
                }
                hideDialog();
                LogUtils.LOGE("fetch details", "details success"); //$NON-NLS-1$ //$NON-NLS-2$

            }

            @Override
            public void onFail(Call<LoanDetailResponse> call, BaseResponse response) {
                LogUtils.LOGE("fetch details", "details fail"); //$NON-NLS-1$ //$NON-NLS-2$

                mActivity.get().hideProgressBar();

                // reset the loading flag
                isApiLoading = false;
                hideDialog();


            }

        });
    }

    @Subscribe
    public void onNewHeightAsked(Integer height) {
        LogUtils.LOGE("home", "requested");
        // 2001 is a request to scroll to the bottom; any other value remeasures the pager and
        // scrolls to the top.
        if (height == 2001) {
            scrollToBottom();
        } else {
            mViewPager.requestLayout();
            scrollToTop();
        }
    }

    /**
     * Called when the Fragment is visible to the user. <p>
     * Restores the last shown loan and refreshes the loan data if needed
     */
    @Override
    public void onResume() {
        super.onResume();
        isFragmentHidden = false;

        // show last added card loan if available
        if (((PayixApp) mActivity.get().getApplication())
                .getShowLastLoanAdded() > 0
                && fragments.size() > ((PayixApp) mActivity.get().getApplication())
                .getShowLastLoanAdded()) {

            mViewPager.setCurrentItem(((PayixApp) mActivity.get().getApplication())
                    .getShowLastLoanAdded());
        }

        // loan update process
        if (!((PayixApp) mActivity.get().getApplication())
                .isUIUsedByOther() && !isApiLoading) {
            checkUpdatedLoanDataAvailable();
        }
        ((PayixApp) mActivity.get().getApplication())
                .setUIUsedByOther(false);

        ((DashBoardActivity)getActivity()).addLeftImageIcon();

    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only between start and stop, so events posted while stopped are not delivered
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.LOGE("homeFragment", "on stop");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
        isFragmentHidden = true;

        ((PayixApp) mActivity.get().getApplication())
                .setShowLastLoanAdded(mViewPager.getCurrentItem());
    }


    /**
     * viewPagerPageeventlistener
     */
    final android.support.v4.view.ViewPager.OnPageChangeListener pagerPageListner
            = new android.support.v4.view.ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // hides payment view if it is open in any of the fragment
            hidePaymentsView();

            // sets up header for the selected fragment
            fragments.get(position).setHeader();
            setDataForAdapter();

        }

    };

    /**
     * Used to set the permission result for the current home screen activity
     *
     * @param permsRequestCode The request code object
     * @param permissions      The permission strings array
     * @param results          The result object
     */

    public void setCameraPermissionResult(int permsRequestCode,
                                          String[] permissions,
                                          int[] results) {
        mCurrentLoanDetailFragment = fragments.get(mViewPager.getCurrentItem());
        if (mCurrentLoanDetailFragment != null && mCurrentLoanDetailFragment instanceof LoanDetailFragment)
            mCurrentLoanDetailFragment.setPermissionResult(permsRequestCode, permissions, results);
    }

    /**
     * isPerformAgain is not read.
     */
    private void getReceipts(boolean isPerformAgain, int position) {
        mBinder.recyclerLoading.setVisibility(View.VISIBLE);
        AuthWebServices receiptService = RequestController.getInstance().createService(AuthWebServices.class, true);
        ReceiptsRequest receiptsRequest = new ReceiptsRequest();
        receiptsRequest.setLimit(LIST_LIMIT);
        // Offset equals items already loaded, so each call fetches the next block of ten.
        receiptsRequest.setOffset(mAdapter.getmListSize());
        if (mLoanDetailList.size() > position && mLoanDetailList.get(position) != null && !TextUtils.isEmpty(mLoanDetailList.get(position).getLoanNo())) {
            receiptsRequest.setLoanNo(mLoanDetailList.get(position).getLoanNo());
        } else return;
        receiptsResponseCall = receiptService.getReceipts(receiptsRequest);

        receiptsResponseCall.enqueue(new BaseCallback<ReceiptsResponse>(mActivity.get()) {
            @Override
            public void onSuccess(ReceiptsResponse response) {
                mBinder.recyclerLoading.setVisibility(View.GONE);
                if (response != null) {
                    if (response.getResult() != null && response.getResult().getReceipts().size() > 0) {
                        mAdapter.addAll(response.getResult().getReceipts());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Left set if the response is null, which blocks further paging.
                    isPageLoading = false;


                }
                setReceiptTitle();
            }

            @Override
            public void onFail(Call<ReceiptsResponse> call, BaseResponse response) {
                isPageLoading = false;
                mBinder.recylerReceipt.setVisibility(View.GONE);
                mBinder.textReceipt.setText(mActivity.get().getString(R.string.no_receipt));
                mBinder.recyclerLoading.setVisibility(View.GONE);
                if (response != null && response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(), true);
                }
            }
        });
    }

    /**
     * shows the receipts list only if it has items
     */
    private void setReceiptTitle() {
        LogUtils.LOGE("recycler", "" + mAdapter.getItemCount());
        if (mAdapter.getItemCount() > 0) {
            mBinder.recylerReceipt.setVisibility(View.VISIBLE);
        } else {
            mBinder.recylerReceipt.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void fetchReceipts(Boolean clear) {
        LogUtils.LOGE("homeFragment", "on stop");
        // Posted Boolean events (true after a payment) reload the receipt list from its first page.
        if (clear)
            setDataForAdapter();
    }

    @Override
    public void onMenuClicked(Receipts data, ImageView view, int orgNo) {

        Bundle dialogBundle = new Bundle();
        dialogBundle.putString("extra_dialog_receiptsn_id", data.getPaymentsMade().getConfirmationNo());
        dialogBundle.putInt("extra_dialog_receipt_id", data.getPaymentsMade().getOrderId());
        SendReceiptsDialog sendReceiptsDialog = new SendReceiptsDialog();
        sendReceiptsDialog.setArguments(dialogBundle);
        sendReceiptsDialog.show(getFragmentManager(), "");
        return;
    }

    private void fetchCardDetails() {
        RequestController.getInstance().createService(AuthWebServices.class, true)
                .getCards(10, 0)
                .enqueue(new BaseCallback<CardResponse>(mActivity.get()) {
                    @Override
                    public void onSuccess(CardResponse response) {
                        // parse the response
                        if (response.getResult() != null && response.getResult().getSavedCards() != null) {
                            DataController.getInstance().clearAllCards();
                            DataController.getInstance().setCardInfoData(response.getResult().getSavedCards());
                        }
                    }

                    @Override
                    public void onFail(Call<CardResponse> call, BaseResponse response) {
                    }
                });
    }
}
