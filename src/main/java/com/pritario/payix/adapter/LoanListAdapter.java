/*
 * Shows the user's loans as RecyclerView rows with the vehicle, borrower name and photo, account
 * number and regular payment. Row labels and the photo border colour come from the white-label and
 * client settings held by the DataController singleton, which are read on every bind.
 * onCreateViewHolder stores the new row binding in mBinder before constructing MyViewHolder, whose
 * initializers copy views from it. Taps on the menu area go to the delete-click listener.
 * hideShowAddLoanButton toggles the fragment's add-account link against a maximum count taken from
 * resources.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentAccountsBinding;
import com.pritario.payix.databinding.ItemLoanBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnLoanDeleteClickListener;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LoanListAdapter extends RecyclerView.Adapter<LoanListAdapter.MyViewHolder> {

    private final Context mContext;
    private final OnLoanDeleteClickListener mOnClick;
    /**
     * The caller's list, used directly, so the item count and the rows always reflect its current
     * contents.
     */
    private List<LoanDetail> mLoanDetalsList;
    private ItemLoanBinding mBinder;
    private BaseActivity mActivity;
    /**
     * Binding of the hosting fragment, used only to show or hide its add-account link.
     */
    private FragmentAccountsBinding mAccountBinder;
    private final String ZERO = "0";
    private static final int SHCEDULED=1;

    public LoanListAdapter(List<LoanDetail> loanDetalsList, Context context, BaseActivity baseActivity, FragmentAccountsBinding fragmentaccountBinding, OnLoanDeleteClickListener onClick) {
        mLoanDetalsList = loanDetalsList;
        this.mContext = context;
        mActivity = baseActivity;
        this.mAccountBinder = fragmentaccountBinding;
        this.mOnClick = onClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan, parent, false);
        mBinder = DataBindingUtil.bind(itemView);
        return new MyViewHolder(mBinder.getRoot());
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LoanDetail loanDetails = mLoanDetalsList.get(position);
        // binding of the row being bound, not of the last created one
        ItemLoanBinding itemBinder = DataBindingUtil.getBinding(holder.mView);

        if (loanDetails.getLoanCollateral() != null) {
            // A year of "0" is left out, so the text is just the make. Otherwise the year and the
            // make are joined with a space.
            if(!loanDetails.getLoanCollateral().getCollatYear().equals("0"))
            holder.mTextCarModel.setText(loanDetails.getLoanCollateral().getCollatYear() + " " + loanDetails.getLoanCollateral().getCollatMake());
            else
                holder.mTextCarModel.setText(loanDetails.getLoanCollateral().getCollatMake());
            // An empty or null model clears the name, so a recycled row does not keep an old
            // value.
            if (!TextUtils.isEmpty(loanDetails.getLoanCollateral().getCollatModel())) {
                holder.mTextCarName.setText(loanDetails.getLoanCollateral().getCollatModel());
            } else {
                holder.mTextCarName.setText("");
            }
        }

        // When white-label settings exist, they replace the default captions of the account number
        // and payment labels.
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            holder.mLabelLoanNumber.setText(whiteLabel.getACCOUNTNUMBER());
            holder.mLabelPayments.setText(whiteLabel.getRegularPayment());
        }


        if (loanDetails.getBorrower() != null) {
            // An isBorrower value of 1 shows the primary borrower's name. Any other value shows
            // the co-borrower's name, and nothing is set when there is no co-borrower.
            if (loanDetails.getIsBorrower() == 1) {
                final String firstName = loanDetails.getBorrower().getFirstName();
                final String lastName = loanDetails.getBorrower().getLastName();
                holder.mTextFirst.setText(firstName);
                holder.mTextLastName.setText(lastName);
            } else {
                if (loanDetails.getBorrower() != null && loanDetails.getBorrower().getCoBorrower() != null) {
                    final String firstName = loanDetails.getBorrower().getCoBorrower().getFirstName();
                    final String lastName = loanDetails.getBorrower().getCoBorrower().getLastName();
                    holder.mTextFirst.setText(firstName);
                    holder.mTextLastName.setText(lastName);
                }
            }
        }
        holder.mTextLoanNo.setText(loanDetails.getLoanNo());

            // The regular payment amount is shown as a dollar price produced by
            // Utils.getDollarPrice.
            holder.mTextRegularPayment.setText(Utils.getDollarPrice(loanDetails.getRegularPmtAmt()));


        // A missing borrower or borrower image shows the placeholder.
        if (loanDetails.getBorrower() == null || TextUtils.isEmpty(loanDetails.getBorrower().getUserImage())) {
            itemBinder.imageProfilePic.invalidate();
            itemBinder.imageProfilePic.setImageResource(R.drawable.dummy_image_container);
        } else {
            // The photo is made visible before loading, and Picasso shows the placeholder both
            // while it loads and if the load fails.
            itemBinder.imageProfilePic.setVisibility(View.VISIBLE);
            Picasso.get().load(loanDetails.getBorrower()
                    .getUserImage()).placeholder(R.drawable.dummy_image_container)
                    .error(R.drawable.dummy_image_container).into(itemBinder.imageProfilePic);
        }

        // A non-empty, well-formed client colour code tints the profile picture border.
        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
        if (clientInfo != null) {
            if (Utils.isColorCode(clientInfo.getColorCode())) {
                itemBinder.imageProfilePic.setBorderColor(Color.parseColor(clientInfo.getColorCode()));
            }
        }

        // A vehicle image URL is loaded with Picasso without a placeholder. Without a URL, the car
        // placeholder drawable is shown.
        if (!TextUtils.isEmpty(loanDetails.getVechileImage())) {
            Picasso.get().load(loanDetails.getVechileImage()).into(itemBinder.imageCar);
        } else {
            itemBinder.imageCar.setImageResource(R.drawable.car_placeholder);
        }

        // The click passes the loan, the position captured at bind time and the options icon to
        // the listener.
        holder.layoutMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClick.onLoanClicked(loanDetails, position, holder.imageOption);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLoanDetalsList.size();
    }

    /**
     * Row views are copied from mBinder in the field initializers, so the holder must be
     * constructed right after onCreateViewHolder assigns mBinder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextCarModel = mBinder.textYearModel;
        public final TextView mTextCarName = mBinder.textCarName;
        public final TextView mTextFirst = mBinder.textFirstName1;
        public final TextView mTextLastName = mBinder.textFirstName12;
        public final TextView mTextLoanNo = mBinder.textLoanNumber;
        public final TextView mTextRegularPayment = mBinder.textLoanAmount;
        public final ImageView imageCar = mBinder.imageCar;
        public final ImageView imageUser = mBinder.imageProfilePic;
        public final ImageView imageOption = mBinder.imageMenuOptions;
        public final LinearLayout layoutMenu = mBinder.imageMenuOptionsLay;
        public final TextView mLabelLoanNumber = mBinder.labelLoanNumber;
        public final TextView mLabelPayments = mBinder.labelPayments;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
        }
    }

    /**
     * Hides the fragment's add-account link once the list holds at least max_card_size loans. For
     * example, with a limit of 3, a third loan hides it. With fewer loans, or with no list, the
     * link is visible.
     */
    public void hideShowAddLoanButton() {
        if (mLoanDetalsList != null && mLoanDetalsList.size() >=
                mActivity.getResources().getInteger(R.integer.max_card_size)) {
            mAccountBinder.relativeLinkNewAcc.setVisibility(View.GONE);
        } else {
            mAccountBinder.relativeLinkNewAcc.setVisibility(View.VISIBLE);
        }
    }
}
