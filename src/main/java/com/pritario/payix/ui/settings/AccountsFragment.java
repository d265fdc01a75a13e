/*
 * Keeps one list, mLoanList, that the adapter shows and that every step edits in place. It is
 * first filled from DataController, then cleared and refilled from getLoans on each onResume, and
 * it shrinks when a delete succeeds. After each change the adapter is notified and
 * hideShowAddLoanButton runs again. Deleting goes from the row menu to a confirm dialog, then to
 * the deleteLoan request, and only on success to the local store and the list.
 */
package com.pritario.payix.ui.settings;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritario.payix.R;
import com.pritario.payix.adapter.LoanListAdapter;
import com.pritario.payix.databinding.FragmentAccountsBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnLoanDeleteClickListener;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.Constants;
import com.pritario.payix.util.Navigator;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Settings tab listing the linked loan accounts. The stored loans show at once and are replaced
 * by the server's list each time the tab comes back, so a newly linked loan appears. A row's menu
 * removes the loan from the profile; "link a new account" opens the link-account screen.
 */
public class AccountsFragment extends BaseFragment implements OnLoanDeleteClickListener {

    private FragmentAccountsBinding mBinder;
    private LoanListAdapter mLoanAdapter;
    /**
     * Final, so every update edits this same object that was handed to the adapter and is then
     * followed by a notify call.
     */
    private final ArrayList<LoanDetail> mLoanList = new ArrayList<>();
    /**
     * Set while the loans are being fetched, so onResume does not start a second request.
     */
    private boolean isApiCalled;

    @Override
    public String getFragmentName() {
        return AccountsFragment.class.getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, container, false);
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The stored loans fill the list before any request, so the tab is not empty while
        // getLoans runs.
        mLoanList.addAll(DataController.getInstance().getLoanData());
        // Passing this registers the fragment as the delete listener, so a row's menu icon calls
        // back onLoanClicked.
        mLoanAdapter = new LoanListAdapter(mLoanList, getActivity(), getBaseActivity(), mBinder, this);
        mBinder.recyclerLoan.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinder.recyclerLoan.setAdapter(mLoanAdapter);
        mLoanAdapter.hideShowAddLoanButton();
        mBinder.relativeLinkNewAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("payix_watermark_extra", Constants.FRAGMENTS.LINKACCOUNT_FRAGMENT);
                Navigator.getInstance().navigateToActivityWithData(getActivity(), PayixWatermarkActivity.class, bundle);
            }
        });
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        // The layout's own text stays unless both the white label and its link-account text are
        // non-null.
        if (whiteLabel != null && whiteLabel.getLINKACCOUNT() != null) {
            mBinder.linkNewAccount.setText(whiteLabel.getLINKACCOUNT());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display, after onViewCreated has made the adapter, so the
        // first fetch starts here.
        if (!isApiCalled) {
            fetchLoans();
        }
    }

    private void fetchLoans() {
        // Set before enqueuing and cleared by both callbacks, so a failed fetch is retried on the
        // next onResume.
        isApiCalled = true;
        RequestController.getInstance().createService(AuthWebServices.class, true).getLoans()
                .enqueue(new BaseCallback<LoanDetailResponse>(getBaseActivity()) {
                    @Override
                    public void onSuccess(LoanDetailResponse response) {
                        isApiCalled = false;
                        // The list is cleared before the result is checked, so a success with no
                        // loans empties the tab, including the stored loans shown earlier.
                        mLoanList.clear();
                        if (response.getResult() != null && response.getResult().getLoans() != null) {
                            mLoanList.addAll(response.getResult().getLoans());
                        }
                        mLoanAdapter.notifyDataSetChanged();
                        mLoanAdapter.hideShowAddLoanButton();
                    }

                    @Override
                    public void onFail(Call<LoanDetailResponse> call, BaseResponse response) {
                        // On failure the list keeps what it showed, whether stored loans or the
                        // last successful fetch.
                        isApiCalled = false;
                    }
                });
    }

    /**
     * A row's menu icon: offers to remove the loan, then asks for confirmation.
     */
    @Override
    public void onLoanClicked(final LoanDetail loanDetail, int position, ImageView menuIcon) {
        // A non-null white-label text replaces "Delete Loan". The same string labels both the menu
        // item and the dialog's positive button.
        final WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        final String deleteLoan = whiteLabel != null && whiteLabel.getDeleteLoan() != null ? whiteLabel.getDeleteLoan() : "Delete Loan";
        PopupMenu menu = new PopupMenu(getActivity(), menuIcon);
        // The menu holds a single item, so the click listener does not check which item was
        // chosen.
        menu.getMenu().add(deleteLoan);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The title falls back to "Confirm Delete"; the message is always built in English
                // from the loan number.
                Alert.createYesNoAlert(getActivity(),
                        whiteLabel != null && whiteLabel.getConfirmDelete() != null ? whiteLabel.getConfirmDelete() : "Confirm Delete",
                        "Remove loan account " + loanDetail.getLoanNo() + " from your profile?",
                        deleteLoan, getString(R.string.cancel), new Alert.OnAlertClickListener() {
                            @Override
                            public void onPositive(DialogInterface dialog) {
                                // Only the positive button sends the request; cancel just closes
                                // the dialog and changes nothing.
                                deleteLoan(loanDetail);
                            }

                            @Override
                            public void onNegative(DialogInterface dialog) {
                            }
                        }).show();
                return true;
            }
        });
        menu.show();
    }

    private void deleteLoan(final LoanDetail loanDetail) {
        // The activity is read once, so the progress bar and both callbacks use the same instance.
        final BaseActivity activity = getBaseActivity();
        activity.showProgressBar();
        RequestController.getInstance().createService(AuthWebServices.class, true).deleteLoan(loanDetail.getId())
                .enqueue(new BaseCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // deleteALoan runs only when a stored loan has the same id. Matching uses
                        // equals on the tapped loan's id, so that id must not be null.
                        for (LoanDetail stored : DataController.getInstance().getLoanData()) {
                            if (loanDetail.getId().equals(stored.getId())) {
                                DataController.getInstance().deleteALoan(loanDetail.getId());
                                break;
                            }
                        }
                        // Removes the tapped object from the shown list by equality; the adapter
                        // and the add button then refresh as after a fetch.
                        mLoanList.remove(loanDetail);
                        mLoanAdapter.notifyDataSetChanged();
                        mLoanAdapter.hideShowAddLoanButton();
                        activity.showSnakBarFromTop(response.getMessage(), true);
                    }

                    @Override
                    public void onFail(Call<BaseResponse> call, BaseResponse response) {
                        // A failure with no message shows nothing, and the list is left unchanged.
                        if (response != null && response.getMessage() != null) {
                            activity.showSnakBarFromTop(response.getMessage(), true);
                        }
                    }
                });
    }
}
