/*
 * Feeds a RecyclerView with a list of scheduled payments followed by one loading footer row, so
 * the list always has one more row than it has payments. Rows are bound from each
 * ScheduledPayment: payment method, amount with any convenience fee, recurring group, loan and
 * collateral, next run date, repeat text and a status badge, with wording taken from the
 * WhiteLabel settings when DataController has them. Callers grow or empty the list with addAll,
 * remove and clear, and toggle the footer spinner with setLoading.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ItemSchedulePaymentBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ScheduledPayment;
import com.pritario.payix.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CompletedPaymentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The two row kinds returned by getItemViewType; onCreateViewHolder builds a payment row for 0
     * and a footer for 1.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Whether the footer's progress bar is shown; read only when the footer row is bound.
     */
    private boolean loading = true;
    /**
     * Holds the binding of the most recently created payment row; MyViewHolder copies its views
     * out of this field in its constructor.
     */
    private ItemSchedulePaymentBinding mBinder;
    private WhiteLabel whiteLabel;
    /**
     * The list constructor keeps the caller's list itself, so adds and removes here change that
     * list too.
     */
    private final List<ScheduledPayment> mScheduleList;

    /**
     * Starts with an empty list and no context or white-label settings.
     */
    public CompletedPaymentsAdapter() {
        this.mScheduleList = new ArrayList<>();
    }

    public CompletedPaymentsAdapter(final List<ScheduledPayment> mList, final Context mContext) {
        this.mScheduleList = mList;
        this.mContext = mContext;
        // The white-label settings are fetched once, when the adapter is built, and reused for
        // every row bound.
        this.whiteLabel = DataController.getInstance().getWhiteLabel();
    }

    private void add(ScheduledPayment mc) {
        mScheduleList.add(mc);
        // size - 1 is the new item's index, which was the footer's position; e.g. with 2 payments
        // the footer sat at 2, the new item takes 2 and the footer moves to 3.
        notifyItemInserted(mScheduleList.size() - 1);
    }

    public void addAll(List<ScheduledPayment> mcList) {
        // A null or empty list is ignored; otherwise each payment is inserted and notified one at
        // a time, in order.
        if (mcList != null && mcList.size() > 0) {
            for (ScheduledPayment mc : mcList) {
                add(mc);
            }
        }
    }

    public void remove(ScheduledPayment item) {
        // indexOf compares with equals, so only the first matching payment is removed; an absent
        // one leaves the list and the view untouched.
        int position = mScheduleList.indexOf(item);
        if (position > -1) {
            mScheduleList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        // the item count includes the loading footer
        while (getItemCount() > 1) {
            // Removing index 0 each time empties the list from the front: with 3 payments the
            // count goes 4, 3, 2, 1 and the loop stops, leaving only the footer.
            remove(getItem(0));
        }
    }

    /**
     * Valid only for 0 to size - 1; the footer position has no payment behind it.
     */
    public ScheduledPayment getItem(int position) {
        return mScheduleList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // The footer is always the last row: with 2 payments the count is 3 and position 2 is the
        // footer.
        return position == getItemCount() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // mBinder must be set before MyViewHolder is built, because its constructor reads the
            // row's views from this field.
            mBinder = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_schedule_payment, parent, false));
            return new MyViewHolder(mBinder.getRoot());
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            ScheduledPayment mSchedulePayment = mScheduleList.get(position);

            // Built before any view is set and written to mTvLoanNumber further down, after the
            // white-label text placed there.
            String loanNumber = "" + mSchedulePayment.getLoan().getLoanNo();
            if (whiteLabel != null) {
                // mTvLoanNumber and mGroupId get their final text later in this method; the
                // loan-number label and the convenience label keep the white-label wording.
                viewHolder.mTvLoanNumber.setText(whiteLabel.getLoanNumber());
                viewHolder.mGroupId.setText(whiteLabel.getGroup());
                viewHolder.mTextLoanNumberLabel.setText(whiteLabel.getLoanNumber());
                viewHolder.mLabelConvenience.setText(whiteLabel.getConvenienceFee());
            }

            String cardNUmber = "";
            // Payment type 1 shows the card's last four digits and brand; any other type shows the
            // bank account's last four digits and bank name.
            if (mSchedulePayment.getPaymentType() == 1) {
                if (mSchedulePayment.getCardMethod() != null && mSchedulePayment.getCardMethod().getLastFour() != null) {
                    // The xxxx_dash string is put before the last four digits; without them the
                    // number view is set to an empty string.
                    cardNUmber = mContext.getString(R.string.xxxx_dash) + mSchedulePayment.getCardMethod().getLastFour();
                }
                viewHolder.mTvCardNumber.setText(cardNUmber);
                if (mSchedulePayment.getCardMethod() != null && mSchedulePayment.getCardMethod().getCardBrand() != null) {
                    viewHolder.mTvCardType.setText(mSchedulePayment.getCardMethod().getCardBrand());
                }
            } else {
                if (mSchedulePayment.getAchMethod() != null && mSchedulePayment.getAchMethod().getLastFour() != null) {
                    cardNUmber = mContext.getString(R.string.xxxx_dash) + mSchedulePayment.getAchMethod().getLastFour();
                }
                viewHolder.mTvCardNumber.setText(cardNUmber);
                if (mSchedulePayment.getAchMethod() != null && mSchedulePayment.getAchMethod().getBankName() != null) {
                    viewHolder.mTvCardType.setText(mSchedulePayment.getAchMethod().getBankName());
                }
            }

            // The plain payment amount, replaced below by the total when a convenience fee
            // applies.
            viewHolder.mTvAmount.setText(Utils.getDollarPrice("" + mSchedulePayment.getPmtAmt()));

            if (mSchedulePayment.getConvenienceFee() > 0) {
                viewHolder.mAmountConvenience.setText(Utils.getDollarPrice("" + mSchedulePayment.getConvenienceFee()));
                viewHolder.mAmountConvenience.setVisibility(View.VISIBLE);
                viewHolder.mLabelConvenience.setVisibility(View.VISIBLE);

                // The sum is held as a float, so an amount of 100 and a fee of 2.5 pass "102.5" to
                // getDollarPrice.
                float totalAmount = mSchedulePayment.getPmtAmt() + mSchedulePayment.getConvenienceFee();
                viewHolder.mTvAmount.setText(Utils.getDollarPrice("" + totalAmount));
            } else {
                viewHolder.mAmountConvenience.setVisibility(View.GONE);
                viewHolder.mLabelConvenience.setVisibility(View.GONE);
            }

            // The group line shows only for a payment with a recurring id.
            if (mSchedulePayment.getRecurringId() != null) {
                if (whiteLabel != null) {
                    // The prefix is the white-label group wording, or "GROUP" without settings,
                    // followed by a colon and the recurring id.
                    viewHolder.mGroupId.setText(whiteLabel.getGroup() + ": " + mSchedulePayment.getRecurringId());
                } else {
                    viewHolder.mGroupId.setText("GROUP: " + mSchedulePayment.getRecurringId());
                }

                viewHolder.mGroupId.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mGroupId.setVisibility(View.GONE);
            }

            viewHolder.mTvLoanNumber.setText(loanNumber);
            viewHolder.mTvCardType.setVisibility(View.VISIBLE);
            viewHolder.mTvCardNumber.setVisibility(View.VISIBLE);
            // Both collateral views are cleared first, so a reused row for a loan without
            // collateral shows them blank.
            viewHolder.mTvCarModel.setText("");
            viewHolder.mTvSportWagen.setText("");

            if (mSchedulePayment.getLoan().getLoanCollateral() != null) {

                viewHolder.mTvCarModel.setText(mSchedulePayment.getLoan().getLoanCollateral().getCollatModel());
                // A year of "0" is treated as no year, so only the make is shown; any other year
                // is written before the make, separated by a space.
                if (!mSchedulePayment.getLoan().getLoanCollateral().getCollatYear().equals("0")) {
                    viewHolder.mTvSportWagen.setText(mSchedulePayment.getLoan().getLoanCollateral().getCollatYear() + " " + mSchedulePayment.getLoan().getLoanCollateral().getCollatMake());
                } else {
                    viewHolder.mTvSportWagen.setText(mSchedulePayment.getLoan().getLoanCollateral().getCollatMake());
                }
            }

            if (mSchedulePayment.getNextExecutionDate() != null && mSchedulePayment.getNextExecutionDate().getDate() != null) {
                // The server date text is parsed with the microsecond pattern and split into a
                // month abbreviation and a "dd, yyyy" line.
                String mMonth = Utils.formatDateFromOnetoAnother(mSchedulePayment.getNextExecutionDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM");
                String mDate = Utils.formatDateFromOnetoAnother(mSchedulePayment.getNextExecutionDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd, yyyy");

                viewHolder.mTvMonth.setText(mMonth);
                viewHolder.mTvDateYear.setText(mDate);
            } else {
                // Without a next run date both date views are blanked.
                viewHolder.mTvMonth.setText("");
                viewHolder.mTvDateYear.setText("");
            }

            // The server text is shown as is unless white-label settings exist and it is exactly
            // "Only Once" or "Monthly", which are replaced by the white-label wording.
            viewHolder.mTvRepeatType.setText(mSchedulePayment.getPaymentText());
            if (whiteLabel != null) {
                if (mSchedulePayment.getPaymentText().equals("Only Once")) {
                    viewHolder.mTvRepeatType.setText(whiteLabel.getOneTime());
                } else if (mSchedulePayment.getPaymentText().equals("Monthly")) {
                    viewHolder.mTvRepeatType.setText(whiteLabel.getMonthly());
                }
            }

            String mStatus = "";
            // Status 0, 1 and 2 map to scheduled, completed and canceled with their badge
            // backgrounds; any other value leaves the badge text empty.
            viewHolder.mImageMenuOptions.setVisibility(View.VISIBLE);
            if (mSchedulePayment.getStatus() == 0) {
                mStatus = mContext.getString(R.string.scheduled_s);
                viewHolder.mTextPmtLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_primary));
            } else if (mSchedulePayment.getStatus() == 1) {
                mStatus = mContext.getString(R.string.completed_s);
                viewHolder.mTextPmtLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_completed));
            } else if (mSchedulePayment.getStatus() == 2) {
                mStatus = mContext.getString(R.string.canceled_s);
                viewHolder.mTextPmtLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_canceled));
                // The menu is hidden only for canceled items; it is made visible above for all
                // other rows.
                viewHolder.mImageMenuOptions.setVisibility(View.GONE);
            }

            // A deletion time overrides the status text and background, but the menu keeps the
            // visibility the status gave it.
            if (mSchedulePayment.getDeletedAt() != null) {
                mStatus = mContext.getString(R.string.deleted_s);
                viewHolder.mTextPmtLabel.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_canceled));
            }
            viewHolder.mTextPmtLabel.setText(mStatus);

            // The edit and delete text is hidden on every payment row.
            viewHolder.mEditDeleteTxt.setVisibility(View.GONE);
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
            // The spinner follows the loading flag as it stands when the footer is bound.
            loadingViewHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only stores the flag; no notify is sent, so the footer changes the next time it is bound.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, e.g. 5 payments give 6 rows; a null list gives 0 rows.
        return (mScheduleList == null) ? 0 : mScheduleList.size() + 1;
    }

    /**
     * Holds a payment row's views, taken from the outer adapter's mBinder rather than looked up in
     * the view passed in.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvAmount;
        public final TextView mTvRepeatType;
        public final TextView mTvSportWagen;
        public final TextView mTvCarModel;
        public final TextView mTvLoanNumber;
        public final TextView mTvCardNumber;
        public final TextView mTvMonth;
        public final TextView mTvDateYear;
        public final TextView mTvCardType;
        public final TextView mTvOutSidePayix;
        public final TextView mTextPmtLabel;
        public final TextView mEditDeleteTxt;
        public final TextView mAmountConvenience;
        public final TextView mLabelConvenience;
        public final TextView mGroupId;
        public final ImageView mImageMenuOptions;
        public final TextView mTextLoanNumberLabel;

        public MyViewHolder(View view) {
            super(view);
            mTvAmount = mBinder.textLoanAmount;
            mTvRepeatType = mBinder.textConfirmationNoLabel;
            mTvSportWagen = mBinder.textGolfSportwagen;
            mTvCarModel = mBinder.textGolfSportwagenLabel;
            mTvLoanNumber = mBinder.textLoanNumber;
            mTvCardNumber = mBinder.textCardNo;
            mTvMonth = mBinder.textMonth;
            mTvDateYear = mBinder.textDateYear;
            mTvCardType = mBinder.textCardType;
            mTvOutSidePayix = mBinder.textCardNoOutside;
            mTextPmtLabel = mBinder.textPmtLable;
            mEditDeleteTxt = mBinder.editDeleteTxt;
            mAmountConvenience = mBinder.amountConvenience;
            mLabelConvenience = mBinder.labelConvenience;
            mGroupId = mBinder.groupId;
            mImageMenuOptions = mBinder.imageMenuOptions;
            mTextLoanNumberLabel = mBinder.textLoanNumberLabel;
        }


    }

    /**
     * Footer row holding only the progress bar with id loading.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.loading);
        }
    }

}
