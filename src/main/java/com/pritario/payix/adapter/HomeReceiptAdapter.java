/*
 * Shows a list of payment receipts in a RecyclerView, one row per Receipts entry, all of the same
 * item type. Callers fill the backing list through the constructor or addAll and empty it with
 * clear or clearAll, and each change calls the matching notify method so the view refreshes.
 * onCreateViewHolder binds the inflated row into the shared mBinder field before building
 * MyViewHolder, whose field initializers read that field, so the two steps must stay in that
 * order. onBindViewHolder fills the row from the receipt, its loan, the collateral and the payment
 * method, and forwards taps on the options icon to the listener.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ItemReceiptsBinding;
import com.pritario.payix.listeners.OnReceiptsOptClickListner;
import com.pritario.payix.network.response.auth.Receipts;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HomeReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. The three-argument constructor keeps the caller's list reference, so changes
     * made through this adapter are seen by the caller too.
     */
    private final List<Receipts> mReceiptsList;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context mContext;
    /**
     * Binding of the most recently inflated row. It is only meant for building a MyViewHolder
     * right after onCreateViewHolder sets it, not for filling rows later.
     */
    private ItemReceiptsBinding mBinder;
    private OnReceiptsOptClickListner mOnClick;
    private boolean loading = true;

    /**
     * Leaves the context and the listener null. The options icon then ignores taps.
     */
    public HomeReceiptAdapter() {
        this.mReceiptsList = new ArrayList<>();
    }

    public HomeReceiptAdapter(List<Receipts> receiptsList, Context context, OnReceiptsOptClickListner onClickld) {
        this.mReceiptsList = receiptsList;
        this.mContext = context;
        this.mOnClick = onClickld;
    }

    private void add(Receipts r) {
        mReceiptsList.add(r);
        notifyItemInserted(mReceiptsList.size() - 1);
    }

    /**
     * Appends only the receipts not already present according to Receipts.equals, then redraws the
     * whole list. A null or empty argument does nothing and sends no notification.
     */
    public void addAll(List<Receipts> receipts) {
        if (receipts == null || receipts.size() == 0) {
            return;
        }
        for (Receipts r : receipts) {
            if (!mReceiptsList.contains(r)) {
                mReceiptsList.add(r);
            }
        }
        notifyDataSetChanged();
    }

    public int getmListSize() {
        if (mReceiptsList == null) {
            return 0;
        }
        return mReceiptsList.size();
    }

    /**
     * Removes only the first element equal to r and notifies that single position. A receipt that
     * is not in the list is ignored.
     */
    public void remove(Receipts r) {
        int position = mReceiptsList.indexOf(r);
        if (position > -1) {
            mReceiptsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes rows one at a time from the front and sends a removal notification for each.
     * clearAll instead empties the list at once and redraws everything.
     */
    public void clear() {
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public Receipts getItem(int position) {
        return mReceiptsList.get(position);
    }

    /**
     * Every row uses the receipt item layout, and no other view type is ever returned.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_receipts, parent, false);
        // mBinder must be set before the holder is created, because MyViewHolder reads its views
        // from this field in its initializers.
        mBinder = DataBindingUtil.bind(itemView);
        return new MyViewHolder(mBinder.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int positionNow) {
        final MyViewHolder memberViewHolder = (MyViewHolder) holder;
        final Receipts receipts = mReceiptsList.get(positionNow);

        String loanNumberForShowingString = "" + receipts.getLoan().getLoanNo();
        // The creation timestamp, in the pattern yyyy-MM-dd HH:mm:ss.SSSSSS, is formatted twice:
        // once to the short month name and once to day and year, shown in two separate views.
        String monthString = Utils.formatDateFromOnetoAnother(receipts.getCreatedAt().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM");
        String dayYearString = Utils.formatDateFromOnetoAnother(receipts.getCreatedAt().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd, yyyy");
        memberViewHolder.mTvMonth.setText(monthString);
        memberViewHolder.mTvDateYear.setText(dayYearString);
        memberViewHolder.mTvConfirmationNo.setText(receipts.getPaymentReferenceNo());
        memberViewHolder.mTvAmount.setText(Utils.getDollarPrice(String.valueOf(receipts.getPaymentAmount())));

        memberViewHolder.mTvLoanNumber.setText(loanNumberForShowingString);
        // Both collateral texts are reset first, so a recycled row does not keep the previous
        // receipt's values when this loan has no collateral or no model.
        memberViewHolder.mTvCarModel.setText("");
        memberViewHolder.mTvSportWagen.setText("");
        if (receipts.getLoan().getLoanCollateral() != null) {
            if (receipts.getLoan() != null && receipts.getLoan().getLoanCollateral() != null && receipts.getLoan().getLoanCollateral().getCollatModel() != null)
                memberViewHolder.mTvCarModel.setText(receipts.getLoan().getLoanCollateral().getCollatModel());
            // A collateral year of "0" means the year is left out and only the make is shown.
            // Otherwise the year and the make are joined with a space.
            if (!receipts.getLoan().getLoanCollateral().getCollatYear().equals("0"))
                memberViewHolder.mTvSportWagen.setText(receipts.getLoan().getLoanCollateral().getCollatYear() + " " + receipts.getLoan().getLoanCollateral().getCollatMake());
            else if (receipts.getLoan() != null && receipts.getLoan().getLoanCollateral() != null)
                memberViewHolder.mTvSportWagen.setText(receipts.getLoan().getLoanCollateral().getCollatMake());
        }
        // Without payment details, the confirmation number, card type and card number all show the
        // not-available text. The options icon is hidden with INVISIBLE, so the row keeps its
        // layout.
        if (receipts.getPaymentsMade() == null) {
            memberViewHolder.mTvConfirmationNo.setText(mContext.getString(R.string.not_available));
            memberViewHolder.mTvCardType.setText(mContext.getString(R.string.not_available));
            memberViewHolder.mTvCardNumber.setText(mContext.getString(R.string.not_available));
            memberViewHolder.mImageOption.setVisibility(View.INVISIBLE);

        } else {
            // The authorization id replaces the reference number set earlier in the bind.
            memberViewHolder.mTvConfirmationNo.setText(receipts.getPaymentsMade().getAuthId());
            memberViewHolder.mImageOption.setVisibility(View.VISIBLE);
            // A card payment carries cardMethod, a bank payment achMethod (ACH) or padMethod (PAD).
            SavedCard method = receipts.getPaymentsMade().getCardMethod() != null ? receipts.getPaymentsMade().getCardMethod()
                    : receipts.getPaymentsMade().getAchMethod() != null ? receipts.getPaymentsMade().getAchMethod() : receipts.getPaymentsMade().getPadMethod();
            // The masked number is the xxxx_dash string followed by the method's last four digits.
            String cardLastFour = mContext.getString(R.string.xxxx_dash)
                    + method.getLastFour();
            memberViewHolder.mTvCardType.setVisibility(View.VISIBLE);
            memberViewHolder.mTvCardNumber.setVisibility(View.VISIBLE);
            // Payment type 1 is shown by its card brand, and any other type shows the bank name.
            memberViewHolder.mTvCardType.setText(method.getPaymentType() == 1 ? method.getCardBrand() : method.getBankName());
            memberViewHolder.mTvCardNumber.setText(cardLastFour);
        }
        // positionNow is captured at bind time and passed to the listener together with the
        // receipt and the icon view.
        memberViewHolder.mImageOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick == null) return;
                mOnClick.onMenuClicked(receipts, memberViewHolder.mImageOption, positionNow);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReceiptsList.size();
    }

    public void clearAll() {
        if (mReceiptsList != null && mReceiptsList.size() > 0) {
            mReceiptsList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row views. Its fields are copied from the outer adapter's mBinder when the holder
     * is constructed, so each holder keeps the views of the row inflated just before it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvAmount = mBinder.textLoanAmount;
        public final TextView mTvConfirmationNo = mBinder.textConfirmationNo;
        public final TextView mTvSportWagen = mBinder.textGolfSportwagen;
        public final TextView mTvCarModel = mBinder.textGolfSportwagenLabel;
        public final TextView mTvLoanNumber = mBinder.textLoanNumber;
        public final TextView mTvCardNumber = mBinder.textCardNo;
        public final TextView mTvMonth = mBinder.textMonth;
        public final TextView mTvDateYear = mBinder.textDateYear;
        public final TextView mTvCardType = mBinder.textCardType;
        public final TextView mTvOutSidePayix = mBinder.textCardNoOutside;
        public final ImageView mImageOption = mBinder.imageMenuOptions;

        public MyViewHolder(View view) {
            super(view);
        }
    }

}
