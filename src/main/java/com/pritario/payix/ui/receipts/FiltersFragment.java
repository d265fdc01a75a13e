/*
 * Lets the user pick receipt filters (loan numbers, one sort option and a payment mode of card or
 * cheque) and stores them for a receipts screen. Loan and sort choices live in the DataController
 * singleton, and loan ticks are also copied into PreferenceUtil as a SelectedLoan list; the
 * payment mode lives in PreferenceUtil flags. Row taps in the two RecyclerViews come back through
 * the adapter callbacks, which restyle the tapped row, undo the previous row's styling and save at
 * once. Apply saves again, posts a ReceiptsFragment.MessageEvent on the default EventBus and
 * finishes the host activity; Reset All clears every choice but leaves the screen open.
 */
package com.pritario.payix.ui.receipts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.adapter.LoanNumberAdapter;
import com.pritario.payix.adapter.SortByAdapter;
import com.pritario.payix.databinding.FragmentFiltersBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.datamodel.SelectedLoan;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnHeaderItemClickListner;
import com.pritario.payix.listeners.OnLoanNumberClickListner;
import com.pritario.payix.listeners.OnSortByClickListner;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;
import com.facebook.FacebookSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the listener for both adapters and for its own buttons, so all selection state below
 * belongs to this one instance.
 */
public class FiltersFragment extends BaseFragment implements OnLoanNumberClickListner, View.OnClickListener, OnSortByClickListner {

    private static final String TAG = FiltersFragment.class.getName();

    /**
     * Host activity, held weakly; the styling helpers and the header callback take their context
     * from it.
     */
    private WeakReference<PayixWatermarkActivity> mActivity;
    private FragmentFiltersBinding mBinding;
    private ArrayList<LoanDetail> mLoanDetailList = new ArrayList<>();
    private ArrayList<SortBy> mSortByList;
    private LoanNumberAdapter mAdapter;
    private LinearLayout mPreviousLoanLayout;
    private TextView mTvPreviousLoanNo;
    private LinearLayout mPreviousSortByLayout;
    private TextView mTvPreviousSortBy;
    /**
     * Loan number from the last row tap, waiting to be toggled by saveLoanNo; empty means nothing
     * is pending.
     */
    private String mSelectedLoanNo;
    /**
     * Sort id to mark as chosen; 0 means none, and saveSortBy then leaves every option unselected.
     */
    private int mSelectedSortBy;
    /**
     * 1 for card, 2 for cheque, 0 when no mode is chosen.
     */
    private int mSelectedModeOfPayment;
    private SortByAdapter mSortByAdapter;
    /**
     * Adapter position of the highlighted loan row, used to pick its top, middle or bottom border
     * when it is unhighlighted.
     */
    private int mPrevLoanNoPos;
    private int mPreviousSortByPos;
    /**
     * Snapshot of loan numbers and their ticks, written whole to PreferenceUtil after each toggle.
     */
    private ArrayList<SelectedLoan> selectedLoanList;
    private WhiteLabel whiteLabel;

    @Override
    public String getFragmentName() {
        return FiltersFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters, container, false);

        mActivity = new WeakReference<>((PayixWatermarkActivity) getActivity());
        // Header clicks go to mListner, so the cross icon closes the screen without saving
        // anything.
        mActivity.get().setOnHeaderItemClickListner(mListner);
        // Read before setHeader, which uses it to replace the default title.
        whiteLabel = DataController.getInstance().getWhiteLabel();

        setHeader();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBinding.buttonCreditCard.setOnClickListener(this);
        mBinding.buttonCheck.setOnClickListener(this);
        mBinding.buttonApply.setOnClickListener(this);
        mBinding.buttonResetAll.setOnClickListener(this);

        // Creates the controller only when no instance exists, since every setup call below goes
        // through getInstance.
        if (DataController.getInstance() == null)
            DataController.with(this);

        // The lists are built before checkPaymentMode restores the highlighted payment button from
        // saved preferences.
        setLoanNo();
        setSortByOPtions();
        checkPaymentMode();
        // White label text replaces the layout's default labels only when a config is loaded.
        if (whiteLabel != null) {
            mBinding.buttonCreditCard.setText(whiteLabel.getCARD());
            mBinding.buttonCheck.setText(whiteLabel.getCHECK());
            mBinding.textLoanNumberLabel.setText(whiteLabel.getACCOUNTNUMBER());
            mBinding.textModeOfPayment.setText(whiteLabel.getPaymentType());
            mBinding.textSortBy.setText(whiteLabel.getSORTBY());
            mBinding.buttonApply.setText(whiteLabel.getMobApply());
            mBinding.buttonResetAll.setText(whiteLabel.getResetAll());

        }

        // With this client flag the payment mode row is hidden; the saved mode flags are left
        // untouched.
        if(DataController.getInstance().getClientDetail().getHideRecptFilter()){
            mBinding.textModeOfPayment.setVisibility(View.GONE);
            mBinding.llModePayment.setVisibility(View.GONE);
        }
    }

    private void checkPaymentMode() {

        if (PreferenceUtil.isCreditCard()) {
            mSelectedModeOfPayment = Integer.parseInt("1");
            setCreditCard();
        }
        // Both flags are checked in turn, so if both were true the cheque branch runs last and
        // wins, giving mode 2 and a highlighted cheque button; with neither set the mode keeps its
        // field value.
        if (PreferenceUtil.isCheque()) {
            mSelectedModeOfPayment = Integer.parseInt("2");
            setCheck();
        }

    }

    // used for initializing the header
    public void setHeader() {
        ((PayixWatermarkActivity) getActivity()).setHeaderTitle("  " + getString(R.string.filters), true);
        ((PayixWatermarkActivity) getActivity()).setLeftImageIcon(R.drawable.ic_cross_white);
        ((PayixWatermarkActivity) getActivity()).hideRightImageIcon();

        // set white label filter title
        if (whiteLabel != null) {
            ((PayixWatermarkActivity) getActivity()).setHeaderTitle("  " + whiteLabel.getMobFilters(), true);
        }

    }

    // this method is used to launch the cross icon click event
    private final OnHeaderItemClickListner mListner = new OnHeaderItemClickListner() {
        // The left header icon (the cross set in setHeader) closes the activity without saving or
        // posting an event.
        @Override
        public void onSettingIconClickListner() {
            mActivity.get().finish();
        }

        @Override
        public void onInfoIconClickListner() {

        }

    };

    // this method is used for setting the loan number details
    private void setLoanNo() {

        // The same list is handed to the adapter, and setSelectedLoanNumbers copies its ticks
        // before the adapter is built.
        mLoanDetailList = DataController.getInstance().getLoanData();
        setSelectedLoanNumbers();
        mAdapter = new LoanNumberAdapter(mLoanDetailList, mActivity.get(), this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        mBinding.recyclerLoanNumber.setLayoutManager(mLayoutManager);
        mBinding.recyclerLoanNumber.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerLoanNumber.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Clears any pending loan number so that a later Apply does not toggle a loan again.
        if (mLoanDetailList != null && mLoanDetailList.size() > 0) {
            mSelectedLoanNo = "";
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds selectedLoanList from scratch, with one SelectedLoan per LoanDetail carrying the
     * same number and tick; with a null or empty loan list it stays empty.
     */
    private void setSelectedLoanNumbers() {
        selectedLoanList = new ArrayList<>();
        if (mLoanDetailList != null && mLoanDetailList.size() > 0)

            for (LoanDetail loanDetail : mLoanDetailList) {
                SelectedLoan selectedLoan = new SelectedLoan();
                selectedLoan.setLoanNo(loanDetail.getLoanNo());
                selectedLoan.setSelected(loanDetail.isSelected());
                selectedLoanList.add(selectedLoan);
            }
    }

    private void setSortByOPtions() {

        // check if list is not already loaded and there  is some sort by options are set by user

        ArrayList<SortBy> tempList = DataController.getInstance().getSortByList();

        // Uses the options already stored in DataController when there are any; otherwise seeds it
        // from Utils.getSortByOptions. Both branches read the list back, so mSortByList is always
        // the controller's list.
        if (tempList != null && tempList.size() > 0) {
            mSortByList = DataController.getInstance().getSortByList();
        } else {
            ArrayList<SortBy> sortByOptionsList = Utils.getSortByOptions();
            DataController.getInstance().setSortByList(sortByOptionsList);
            mSortByList = DataController.getInstance().getSortByList();
        }

        mSortByAdapter = new SortByAdapter(mSortByList, mActivity.get(), this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        mBinding.recyclerSortBy.setLayoutManager(mLayoutManager);
        mBinding.recyclerSortBy.setItemAnimator(new DefaultItemAnimator());
        mBinding.recyclerSortBy.setAdapter(mSortByAdapter);
        mSortByAdapter.notifyDataSetChanged();

        //select default sort by option
        if (mSortByList != null && mSortByList.size() > 0) {
            // Takes the id of a flagged option as the current choice. If several are flagged the
            // last one wins; if none is, mSelectedSortBy keeps its earlier value (0 on first
            // load).
            for (SortBy sortBy : mSortByList) {

                if (sortBy.isSelected()) {
                    mSelectedSortBy = sortBy.getSortById();
                    mSortByAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    // Called when a view has been clicked.
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Each payment button stores its flags at once, before Apply, and clears the other
            // flag so that only one mode is saved.
            case R.id.button_check:
                setCheck();
                PreferenceUtil.setCreditCard(false);
                PreferenceUtil.setCheque(true);
                mSelectedModeOfPayment = Integer.parseInt("2");
                break;

            case R.id.button_credit_card:
                setCreditCard();
                PreferenceUtil.setCreditCard(true);
                PreferenceUtil.setCheque(false);
                mSelectedModeOfPayment = Integer.parseInt("1");
                break;

            // Loan and sort were already saved on tap, and the loan number was cleared then, so
            // here saveLoanNo only refreshes the list. The event is then posted and the screen
            // closed.
            case R.id.button_apply:
                saveLoanNo();
                saveSortBy();
                savePaymentMode();
                EventBus.getDefault().post(new ReceiptsFragment.MessageEvent());
                mActivity.get().finish();
                break;

            // Reset stays on this screen; nothing is posted until Apply.
            case R.id.button_reset_all:
                resetAll();
                break;
        }
    }

    /**
     * Highlights the cheque button (green outline, tick, green text) and returns the card button
     * to the plain top-border style; setCreditCard is its mirror.
     */
    private void setCheck() {
        mBinding.buttonCreditCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.buttonCreditCard.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_up));
        mBinding.buttonCreditCard.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.watermark_bg_color));

        mBinding.buttonCheck.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.btn_white_green_outline));
        mBinding.buttonCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0);
        mBinding.buttonCheck.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.app_green));
    }

    private void setCreditCard() {
        mBinding.buttonCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.buttonCheck.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_up));
        mBinding.buttonCheck.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.watermark_bg_color));

        mBinding.buttonCreditCard.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.btn_white_green_outline));
        mBinding.buttonCreditCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0);
        mBinding.buttonCreditCard.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.app_green));
    }

    // this method is used for saving the selected loan details
    public void saveLoanNo() {

        // Works as a toggle: a loan already marked selected in DataController is cleared and any
        // other loan is marked, and the same change goes into selectedLoanList before it is
        // written to preferences. For example, tapping loan A twice marks it and then unmarks it.
        if (!TextUtils.isEmpty(mSelectedLoanNo)) {

            if (DataController.getInstance().checkIfLoanIsSelected(mSelectedLoanNo)) {

                DataController.getInstance().updateSelectedLoanDetail(mSelectedLoanNo, false);
                updateSelectedLoanNoList(mSelectedLoanNo, false);
                PreferenceUtil.setLoanNo(selectedLoanList);

            } else {

                DataController.getInstance().updateSelectedLoanDetail(mSelectedLoanNo, true);
                updateSelectedLoanNoList(mSelectedLoanNo, true);
                PreferenceUtil.setLoanNo(selectedLoanList);
            }
            // Clearing the pending number means a second call, such as the one from Apply, changes
            // nothing.
            mSelectedLoanNo = "";
        }
        // The adapter is refreshed even when nothing was pending.
        mAdapter.notifyDataSetChanged();
    }

    private void updateSelectedLoanNoList(String selectedLoanNo, boolean selected) {
        if (selectedLoanList != null && selectedLoanList.size() > 0) {
            for (int i = 0; i < selectedLoanList.size(); i++) {

                // Every entry with an equal loan number is updated; a number that is not in the
                // list changes nothing.
                if (selectedLoanList.get(i).getLoanNo().equals(selectedLoanNo)) {
                    selectedLoanList.get(i).setSelected(selected);
                }
            }
        }
    }

    // this method is used for saving the selected sort by
    public void saveSortBy() {

        // Every option is cleared first and only mSelectedSortBy is then set, so with 0 no option
        // stays selected.
        for (SortBy sortBy : mSortByList) {
            DataController.getInstance().updateSelectedSortBy(sortBy.getSortById(), false);
        }

        if (mSelectedSortBy > 0) {
            DataController.getInstance().updateSelectedSortBy(mSelectedSortBy, true);
        }
        mSortByAdapter.notifyDataSetChanged();
    }

    private void savePaymentMode() {
        // Only sets the flag for the chosen mode to true; clearing the other flag is left to the
        // button handlers in onClick. With mode 0 nothing is written.
        if (mSelectedModeOfPayment > 0) {
            if (mSelectedModeOfPayment == Integer.parseInt("2"))
                PreferenceUtil.setCheque(true);
            if (mSelectedModeOfPayment == Integer.parseInt("1"))
                PreferenceUtil.setCreditCard(true);
        }
    }

    // this method is used for launching the loan numbers item click event
    @Override
    public void onLoanClicked(LoanDetail loanDetail, LinearLayout mLoanLayout, TextView mTvLoanNo, int mPosition) {

        // reset the previous selected Loan number
        resetPrevLoanNo();

        // select the current clicked item
        mLoanLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.btn_green_outline1));
        mTvLoanNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0);

        // Remembers the row so that the next tap or a reset can restore its plain style.
        mPreviousLoanLayout = mLoanLayout;
        mTvPreviousLoanNo = mTvLoanNo;
        mPrevLoanNoPos = mPosition;

        mSelectedLoanNo = loanDetail.getLoanNo();

        // Saves at once, toggling this loan in DataController and in preferences.
        saveLoanNo();

    }

    // this method is used for launching the sort by item click event
    @Override
    public void onSoryByClicked(SortBy sortBy, LinearLayout mSortByLayout, TextView mTvSortBy, int mPosition) {

        resetPrevSortBy();

        mSortByLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.btn_white_green_outline));
        mTvSortBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0);

        mPreviousSortByLayout = mSortByLayout;
        mTvPreviousSortBy = mTvSortBy;
        mPreviousSortByPos = mPosition;

        // The sort id is taken as the row position plus one, so position 0 gives id 1 and position
        // 2 gives id 3; the options' ids are expected to follow list order from 1.
        mSelectedSortBy = mPosition + 1;

        // Saving at once makes the tapped option the only one selected.
        saveSortBy();

    }

    // this method is used for resetting all the values to default
    private void resetAll() {

        // Visuals and pending values are cleared first, so the saves below see an empty loan
        // number and sort id 0: saveSortBy unselects every option and saveLoanNo only refreshes
        // the list.
        resetPaymentMode();
        resetLoanNo();
        resetSortBy();

        // make saved preferences as default
        saveSortBy();
        saveLoanNo();
        // Payment mode goes back to none, both in the field and in preferences.
        mSelectedModeOfPayment = 0;
        PreferenceUtil.setCheque(false);
        PreferenceUtil.setCreditCard(false);

        if (mSortByList != null)
            for (SortBy sortBy : mSortByList) {
                DataController.getInstance().updateSelectedSortBy(sortBy.getSortById(), false);
            }

        // Every loan is unmarked in DataController directly, because saveLoanNo toggles only the
        // one pending loan.
        if (mLoanDetailList != null && mLoanDetailList.size() > 0) {
            for (LoanDetail loanDetail : mLoanDetailList) {
                DataController.getInstance().updateSelectedLoanDetail(loanDetail.getLoanNo(), false);
            }
        }
        // the copy written to preferences on the next tap must not bring the old ticks back
        setSelectedLoanNumbers();
    }

    // this method is used for resetting the previous selected loan no
    private void resetLoanNo() {

        resetPrevLoanNo();
        // Dropping the references stops a later tap from restyling rows that have already been
        // reset.
        mPreviousLoanLayout = null;
        mTvPreviousLoanNo = null;

        // make default loan no as blank
        mSelectedLoanNo = "";
        // The stored loan list is removed from preferences; the next toggle writes a fresh one.
        PreferenceUtil.setLoanNo(null);

    }

    // this method is used for resetting the previous selected sort by
    private void resetSortBy() {

        resetPrevSortBy();
        mPreviousSortByLayout = null;
        mTvPreviousSortBy = null;

        // make default sort by as cleared
        mSelectedSortBy = 0;
    }

    // this method is used for resetting the payment mode
    private void resetPaymentMode() {
        // Both buttons get the plain style; unlike setCheck and setCreditCard, neither is
        // highlighted.
        mBinding.buttonCheck.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.buttonCheck.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_up));
        mBinding.buttonCheck.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.watermark_bg_color));

        mBinding.buttonCreditCard.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mBinding.buttonCreditCard.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_up));
        mBinding.buttonCreditCard.setTextColor(ContextCompat.getColor(mActivity.get(), R.color.watermark_bg_color));
    }

    //this method is used for resetting the previous selected loan no
    private void resetPrevLoanNo() {

        if (mPreviousLoanLayout != null) {
            // The background depends on where the row sits: top border for the first row, bottom
            // border for the last and middle border for the rest. With 3 loans, position 0 gets
            // the top, 2 the bottom and 1 the middle; with a single loan, position 0 takes the
            // first branch.
            if (mPrevLoanNoPos == 0) {
                mPreviousLoanLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_up));

            } else if (mPrevLoanNoPos == mLoanDetailList.size() - 1) {
                mPreviousLoanLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_bottom));

            } else {
                mPreviousLoanLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_center));
            }

            // The tick is swapped back to the white one rather than removed.
            mTvPreviousLoanNo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_white, 0);
        }
    }

    //this method is used for resetting the previous selected sort by
    private void resetPrevSortBy() {

        if (mPreviousSortByLayout != null) {
            // Same position rule as resetPrevLoanNo, measured against the size of the sort list.
            if (mPreviousSortByPos == 0) {
                mPreviousSortByLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_up));

            } else if (mPreviousSortByPos == mSortByList.size() - 1) {
                mPreviousSortByLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_bottom));

            } else {
                mPreviousSortByLayout.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.shape_border_et_center));
            }

            mTvPreviousSortBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_white, 0);
        }

    }

}
