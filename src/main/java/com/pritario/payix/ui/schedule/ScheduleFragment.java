/*
 * Builds the loan pager and keeps it in step with the stored and server loans. onViewCreated fills
 * the pager from the stored loans at once, then fetchLoans asks the server. The reply is stored,
 * and the pages are rebuilt only if the list of loan numbers changed. fragments is shared by the
 * adapter, the page-change listener and showHeader, and showHeader sets a page's toolbar header
 * whenever the page shown changes or the pager is filled. While started, the fragment re-measures
 * the pager on any Integer posted on the event bus.
 */
package com.pritario.payix.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentScheduleBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.home.CustPagerTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * The Schedule tab: a pager with one ScheduleDataFragment page per loan, first from the stored
 * loans and then from the server's. Without loans it shows textNoData instead.
 */
public class ScheduleFragment extends BaseFragment {

    private FragmentScheduleBinding mBinder;
    /**
     * Weak, so a request still running does not keep the activity alive; handed to the network
     * callback.
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * The pages in pager order: index i is the page for loan i of mLoanDetailList.
     */
    private final ArrayList<ScheduleDataFragment> fragments = new ArrayList<>();
    private ArrayList<LoanDetail> mLoanDetailList = new ArrayList<>();

    @Override
    public String getFragmentName() {
        return ScheduleFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        mBinder.viewpager.setPageTransformer(false, new CustPagerTransformer(getActivity()));
        mBinder.viewpager.setPageMargin(getResources().getInteger(R.integer.view_pager_margin));
        mBinder.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A form left open on another loan's page is closed.
                for (ScheduleDataFragment fragment : fragments) {
                    if (fragment.isAdded()) {
                        // Only attached pages are touched; pages the pager has not made yet have
                        // no view.
                        fragment.hideMakePaymentView();
                    }
                }
                showHeader(position);
            }
        });
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored loans come first, so the pager fills without waiting for the network.
        mLoanDetailList = DataController.getInstance().getLoanData();
        fillViewPager(0);
        fetchLoans();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so height requests posted while stopped are missed;
        // onNewHeightAsked runs for any Integer posted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A page opened or closed its schedule form: the pager takes the page's new height.
     */
    @Subscribe
    public void onNewHeightAsked(Integer height) {
        // The value posted is not used; laying out again lets the pager measure the current page
        // afresh.
        mBinder.viewpager.requestLayout();
    }

    /**
     * Makes one page per loan, in a new adapter, and shows the page at position.
     */
    private void fillViewPager(int position) {
        fragments.clear();
        for (LoanDetail loanDetail : mLoanDetailList) {
            // Every call makes new page fragments, so any state the old pages held is lost.
            fragments.add(ScheduleDataFragment.newInstance(1, loanDetail));
        }
        mBinder.textNoData.setVisibility(fragments.isEmpty() ? View.VISIBLE : View.GONE);
        mBinder.viewpager.setVisibility(fragments.isEmpty() ? View.GONE : View.VISIBLE);
        mBinder.viewpager.setAdapter(new SchedulePaymentPagerAdapter(getChildFragmentManager(), fragments, null, false));
        // ViewPager clamps a position past the last page, so reading getCurrentItem back gives the
        // page really shown: asking for index 3 with two pages shows index 1.
        mBinder.viewpager.setCurrentItem(position);
        showHeader(mBinder.viewpager.getCurrentItem());
    }

    /**
     * Shows the loan of the page in the toolbar once the pager has made the page.
     */
    private void showHeader(final int position) {
        // Posted so it runs after the pager has attached the page; by then the list may have been
        // rebuilt, hence the bounds check.
        mBinder.viewpager.post(new Runnable() {
            @Override
            public void run() {
                if (position < fragments.size() && fragments.get(position).isAdded()) {
                    fragments.get(position).setHeader();
                }
            }
        });
    }

    /**
     * Stores the server's loans, and shows them when they are another set than the pages show,
     * staying on the page shown.
     */
    private void fetchLoans() {
        showProgressBar();
        RequestController.getInstance().createService(AuthWebServices.class, true).getLoans()
                .enqueue(new BaseCallback<LoanDetailResponse>(mActivity.get()) {
                    @Override
                    public void onSuccess(LoanDetailResponse response) {
                        // An empty or missing list leaves the stored loans as they were.
                        if (response.getResult() != null && response.getResult().getLoans() != null
                                && response.getResult().getLoans().size() > 0) {
                            DataController.getInstance().setLoanData(response.getResult().getLoans());
                        }
                        // The pages are made again only for another set of loans, so a page the
                        // borrower is using stays attached.
                        ArrayList<LoanDetail> loans = DataController.getInstance().getLoanData();
                        // The reply can arrive after the fragment left its activity, so views are
                        // touched only while attached. Loans are compared by their numbers in
                        // order: [L1, L2] against [L1, L2] keeps the pages even if other details
                        // changed, while [L2, L1] rebuilds them.
                        if (isAdded() && mBinder != null && !loanNumbers(loans).equals(loanNumbers(mLoanDetailList))) {
                            mLoanDetailList = loans;
                            // Rebuilds on the page currently shown, clamped if the new list is
                            // shorter.
                            fillViewPager(mBinder.viewpager.getCurrentItem());
                        }
                    }

                    @Override
                    public void onFail(Call<LoanDetailResponse> call, BaseResponse response) {
                        if (response != null && response.getMessage() != null) {
                            // On failure, the pages built from the stored loans stay.
                            showSnackBarFromTop(response.getMessage(), true);
                        }
                    }
                });
    }

    /**
     * Order counts, since List.equals compares item by item.
     */
    private static List<String> loanNumbers(List<LoanDetail> loans) {
        List<String> numbers = new ArrayList<>();
        for (LoanDetail loan : loans) {
            numbers.add(loan.getLoanNo());
        }
        return numbers;
    }
}
