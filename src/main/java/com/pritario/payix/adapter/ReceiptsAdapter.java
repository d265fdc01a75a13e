/*
 * Binds a list of payment receipts into a RecyclerView, adding one loading row after the last
 * receipt whenever the list is not null. addAll, remove, clear and clearAll change the backing
 * list and tell the view what changed. onBindViewHolder fills each receipt row from the receipt's
 * loan, payment status, payment method and collateral data, using captions from the white-label
 * settings read once at construction. Receipt holders are built in two steps that share state:
 * onCreateViewHolder stores the new binding in mBinder, and MyViewHolder's constructor reads its
 * views from that field. Taps on a row's option icon go to the listener, and the more-details link
 * opens a dialog with the payment breakdown.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ItemReceiptsBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnReceiptsOptClickListner;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.Receipts;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The last adapter position always holds the loading footer, so receipt positions run from 0 to
 * getItemCount() - 2 and index mReceiptsList directly.
 */
public class ReceiptsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a receipt row; onCreateViewHolder returns null for any type other than these
     * two.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * The three-argument constructor keeps the caller's list object itself, so this adapter and
     * the caller work on the same list.
     */
    private final List<Receipts> mReceiptsList;
    private Context mContext;
    private OnReceiptsOptClickListner mOnClick;
    /**
     * Binding of the most recently created receipt row. onCreateViewHolder sets it just before
     * MyViewHolder's constructor reads its views from it, so it only means something during that
     * call.
     */
    private ItemReceiptsBinding mBinder;
    /**
     * Whether the footer shows its progress bar; it is read only when the footer is bound.
     */
    private boolean loading = true;
    /**
     * White-label captions, fetched once in the three-argument constructor and left null by the
     * no-argument one; null keeps the layout's own labels.
     */
    private WhiteLabel whiteLabel;

    /**
     * Leaves the context, listener and white label null. With no listener, the footer's progress
     * bar is hidden.
     */
    public ReceiptsAdapter() {
        mReceiptsList = new ArrayList<>();
    }

    public ReceiptsAdapter(final List<Receipts> receiptsLists, Context context, OnReceiptsOptClickListner listener) {
        mReceiptsList = receiptsLists;
        mContext = context;
        mOnClick = listener;
        whiteLabel = DataController.getInstance().getWhiteLabel();
    }


    /**
     * Appends without the duplicate check that addAll makes, and announces the single new position
     * just before the footer.
     */
    private void add(Receipts receipts) {
        mReceiptsList.add(receipts);
        notifyItemInserted(mReceiptsList.size() - 1);
    }

    public void addAll(List<Receipts> receiptsList) {
        // Null or empty input returns before any notification is sent.
        if (receiptsList == null || receiptsList.size() == 0) {
            return;
        }
        // The appended range starts at the old size. Example: with 10 receipts and 4 new ones, one
        // of which is already present, 3 are appended at positions 10 to 12, the range (10, 3) is
        // announced, and the footer moves to 13.
        int start = mReceiptsList.size();
        for (Receipts receipts : receiptsList) {
            if (!mReceiptsList.contains(receipts))
                mReceiptsList.add(receipts);
        }
        // The appended receipts are announced as one range. Receipts that are already in the list,
        // judged by equals, are skipped.
        notifyItemRangeInserted(start, mReceiptsList.size() - start);
    }

    /**
     * Counts only receipts, without the footer row that getItemCount adds.
     */
    public int getmListSize() {
        return mReceiptsList == null ? 0 : mReceiptsList.size();
    }

    /**
     * Removes the first receipt equal to the argument by equals; a receipt that is not in the list
     * is ignored and no notification is sent.
     */
    public void remove(Receipts receipts) {
        int position = mReceiptsList.indexOf(receipts);
        if (position > -1) {
            mReceiptsList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes receipts one at a time from the front, each with its own removal notification.
     * clearAll instead empties the list and sends a single data-set change.
     */
    public void clear() {
        while (getmListSize() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Takes a list index. The footer position equals the list size, so passing it goes past the
     * end of the list.
     */
    public Receipts getItem(int position) {
        return mReceiptsList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the footer position gets the loading type; every other position is a receipt row.
        return isPositionFooter(position) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * With an empty list, position 0 is the footer, so only the loading row is shown. Example: 3
     * receipts give a count of 4, and position 3 is the footer.
     */
    private boolean isPositionFooter(int position) {
        return position == getItemCount() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // Inflates the row layout without attaching it to the parent and binds it. The binding
            // is kept in mBinder for the MyViewHolder constructor that runs next.
            mBinder = DataBindingUtil.bind(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_receipts, parent, false));
            return new MyViewHolder(mBinder.getRoot());
        } else if (viewType == VIEW_TYPE_LOADING) {
            // The footer row holds only the progress bar that onBindViewHolder shows or hides.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are reused across positions. Views that are set only in some branches below keep
        // their last value when a holder moves to another receipt, which is why several fields are
        // cleared before they are filled.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder memberViewHolder = (MyViewHolder) holder;

            final Receipts receipts = mReceiptsList.get(position);
            String loanNumber = receipts.getLoan().getLoanNo() + "";
            // Both date strings come from the same paid-date text, parsed with a pattern of
            // seconds plus six fraction digits. The first keeps only the short month name and the
            // second the day and year.
            String month = Utils.formatDateFromOnetoAnother(receipts.getDatePaid().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM");
            String dateYear = Utils.formatDateFromOnetoAnother(receipts.getDatePaid().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd, yyyy");

            memberViewHolder.mTvMonth.setText(month);
            memberViewHolder.mTvDateYear.setText(dateYear);
            // The amount is turned into text by concatenation and then formatted as a dollar price
            // by Utils.
            memberViewHolder.mTvAmount.setText(Utils.getDollarPrice(receipts.getPaymentAmount() + ""));
            memberViewHolder.mTvLoanNumber.setText(loanNumber);

            // White-label captions replace the layout's labels only when a white label was loaded
            // in the constructor.
            if (whiteLabel != null) {
                memberViewHolder.mTextConfirmation.setText(whiteLabel.getConfirmationNumber());
                memberViewHolder.mAuthText.setText(whiteLabel.getAuthCode());
                memberViewHolder.mLoanLabel.setText(whiteLabel.getLoanNumber());
                memberViewHolder.mLabelConvenience.setText(whiteLabel.getConvenienceFee());
            }

            if (receipts.getPaymentStatus() != null) {
                if (receipts.getPaymentStatus().getDescription() != null) {
                    memberViewHolder.mPaymentStatus.setText(receipts.getPaymentStatus().getDescription());
                }

                // Only the values green, red and black change the text color and border drawable.
                // Any other value leaves the look the view already had.
                if (receipts.getPaymentStatus().getColor() != null) {
                    // set textview background color programatically
                    switch (receipts.getPaymentStatus().getColor()) {
                        case "green":
                            memberViewHolder.mPaymentStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                            memberViewHolder.mPaymentStatus.setBackgroundResource(R.drawable.border_receipt_green);
                            break;
                        case "red":
                            memberViewHolder.mPaymentStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                            memberViewHolder.mPaymentStatus.setBackgroundResource(R.drawable.border_receipt_red);
                            break;
                        case "black":
                            memberViewHolder.mPaymentStatus.setTextColor(mContext.getResources().getColor(R.color.black));
                            memberViewHolder.mPaymentStatus.setBackgroundResource(R.drawable.border_receipt_black);
                            break;
                    }
                }
            }


            if (receipts.getPaymentsMade() != null) {

                // Shows "LMS" when the platform is missing, its type is missing, or its type is an
                // empty string.
                if (receipts.getPaymentsMade().getPlatform() != null && receipts.getPaymentsMade().getPlatform().getPlatformType() != null && !receipts.getPaymentsMade().getPlatform().getPlatformType().equals("")) {
                    memberViewHolder.mPlatformType.setText(receipts.getPaymentsMade().getPlatform().getPlatformType());
                } else {
                    memberViewHolder.mPlatformType.setText("LMS");
                }

                // Example: a refunded amount of 12.5 shows the formatted price followed by
                // "refunded" and "amt" on two more lines. A null or zero amount hides the view.
                if (receipts.getPaymentsMade().getRefundedAmt() != null && receipts.getPaymentsMade().getRefundedAmt() > 0.00) {
                    memberViewHolder.mRefundedAmt.setText(Utils.getDollarPrice(receipts.getPaymentsMade().getRefundedAmt() + "") + "\nrefunded\namt");
                    memberViewHolder.mRefundedAmt.setVisibility(View.VISIBLE);
                } else {
                    memberViewHolder.mRefundedAmt.setVisibility(View.GONE);
                }

                // When both amounts are zero, the fee and its label are hidden. Otherwise a
                // positive ACH amount is shown in preference to the card amount. Example: ACH 0
                // and card 1.5 show 1.5, while ACH 2 and card 1.5 show 2.
                if (receipts.getPaymentsMade().getAchTransactionAmount() == 0.0f && receipts.getPaymentsMade().getCardTransactionAmount() == 0.0f) {
                    memberViewHolder.mAmountConvenience.setVisibility(View.GONE);
                    memberViewHolder.mLabelConvenience.setVisibility(View.GONE);
                } else {
                    if (receipts.getPaymentsMade().getAchTransactionAmount() > 0.0f) {
                        memberViewHolder.mAmountConvenience.setText(Utils.getDollarPrice(receipts.getPaymentsMade().getAchTransactionAmount() + ""));
                    } else {
                        memberViewHolder.mAmountConvenience.setText(Utils.getDollarPrice(receipts.getPaymentsMade().getCardTransactionAmount() + ""));
                    }
                    memberViewHolder.mAmountConvenience.setVisibility(View.VISIBLE);
                    memberViewHolder.mLabelConvenience.setVisibility(View.VISIBLE);
                }
            }


            // The collateral text is cleared first, so a reused row without collateral does not
            // keep another loan's vehicle text.
            memberViewHolder.mTvCarModel.setText("");
            memberViewHolder.mTvSportWagen.setText("");
            if (receipts.getLoan().getLoanCollateral() != null) {
                if (receipts.getLoan() != null && receipts.getLoan().getLoanCollateral() != null && receipts.getLoan().getLoanCollateral().getCollatModel() != null) {
                    memberViewHolder.mTvCarModel.setText(receipts.getLoan().getLoanCollateral().getCollatModel());
                }
                // A year of "0" shows only the make. Any other year is shown before the make,
                // separated by a space.
                if (!receipts.getLoan().getLoanCollateral().getCollatYear().equals("0")) {
                    memberViewHolder.mTvSportWagen.setText(receipts.getLoan().getLoanCollateral().getCollatYear() + " " + receipts.getLoan().getLoanCollateral().getCollatMake());
                } else {
                    if (receipts.getLoan() != null && receipts.getLoan().getLoanCollateral() != null) {
                        memberViewHolder.mTvSportWagen.setText(receipts.getLoan().getLoanCollateral().getCollatMake());
                    }
                }
            }


            // Only card and ACH payments have a status, so a recycled row's status is cleared first.
            memberViewHolder.receiptStatus.setText("");
            // Receipts without a payments-made record show "not available" placeholders and hide
            // the card, fee, refund and option views. The reference number is used as the
            // confirmation number.
            if (receipts.getPaymentsMade() == null) {
                memberViewHolder.mRefundedAmt.setVisibility(View.GONE);
                memberViewHolder.mTvConfirmationNo.setText(receipts.getPaymentReferenceNo());
                memberViewHolder.mTvAuthCode.setText(mContext.getString(R.string.not_available));
                memberViewHolder.mTvCardType.setText(mContext.getString(R.string.not_available));
                memberViewHolder.mTvCardNumber.setText(mContext.getString(R.string.not_available));
                memberViewHolder.mLabelConvenience.setVisibility(View.GONE);
                memberViewHolder.mAmountConvenience.setVisibility(View.GONE);
                memberViewHolder.mPlatformType.setText("LMS");
                memberViewHolder.mTvCardNumber.setVisibility(View.GONE);
                memberViewHolder.mTvCardType.setVisibility(View.INVISIBLE);
                memberViewHolder.mImageOption.setVisibility(View.INVISIBLE);
            } else {
                // With a payments-made record, the method reference number fills the auth code and
                // the order id fills the confirmation number. The payment type then picks which
                // method supplies the masked number and name: card (1), ACH (2) or PAD (3).
                memberViewHolder.mTvAuthCode.setText(receipts.getPaymentMethodReferenceNo());
                memberViewHolder.mTvConfirmationNo.setText(receipts.getPaymentsMade().getOrderId() + "");
                memberViewHolder.mImageOption.setVisibility(View.VISIBLE);
                memberViewHolder.mTvCardType.setVisibility(View.VISIBLE);
                memberViewHolder.mTvCardNumber.setVisibility(View.VISIBLE);
                memberViewHolder.mTvOutSidePayix.setVisibility(View.INVISIBLE);
                if (receipts.getPaymentsMade().getPaymentType() == 1) {
                    String replaceNumber = "";
                    // The masked number is the string resource prefix followed by the stored last
                    // four digits. Without them, the field is set to an empty string.
                    if(receipts != null && receipts.getPaymentsMade() != null && receipts.getPaymentsMade().getCardMethod()!=null && receipts.getPaymentsMade().getCardMethod().getLastFour()!=null){
                        replaceNumber = mContext.getString(R.string.xxxx_dash) + receipts.getPaymentsMade().getCardMethod().getLastFour();
                    }
                    memberViewHolder.mTvCardNumber.setText(replaceNumber);

                    String cardType = "";
                    if(receipts != null && receipts.getPaymentsMade() != null && receipts.getPaymentsMade().getCardMethod()!=null && receipts.getPaymentsMade().getCardMethod().getCardBrand()!=null){
                        cardType = receipts.getPaymentsMade().getCardMethod().getCardBrand() + "";
                    }
                    memberViewHolder.mTvCardType.setText(cardType);
                    // Card payments show REFUNDED when the refunded flag is 1 and PAID for any
                    // other value; the info icon is hidden.
                    if (receipts.getPaymentsMade().getIsRefunded() == 1) {
                        memberViewHolder.receiptStatus.setText("REFUNDED");
                    } else {
                        memberViewHolder.receiptStatus.setText("PAID");
                    }
                    memberViewHolder.mImageInfo.setVisibility(View.INVISIBLE);


                } else if (receipts.getPaymentsMade().getPaymentType() == 2) {
                    // Any exception thrown in the ACH branch is caught and dropped, so views after
                    // the failing call are not set by this branch.
                    try {


                        String replaceNumber = "";
                        if(receipts != null && receipts.getPaymentsMade() != null && receipts.getPaymentsMade().getAchMethod()!=null && receipts.getPaymentsMade().getAchMethod().getLastFour()!=null){
                            replaceNumber = mContext.getString(R.string.xxxx_dash) + receipts.getPaymentsMade().getAchMethod().getLastFour();
                        }
                        // ACH status maps to labels as follows: 6, 7 and 8 give RETURNED, 9 gives
                        // VOIDED, and anything else gives PAID. Example: status 8 is RETURNED, but
                        // because it is not 4, 6 or 7, its info icon is hidden.
                        if (receipts.getPaymentsMade().getAchStatus() > 5 && receipts.getPaymentsMade().getAchStatus() < 9) {
                            memberViewHolder.receiptStatus.setText("RETURNED");
                        } else if (receipts.getPaymentsMade().getAchStatus() == 9) {
                            memberViewHolder.receiptStatus.setText("VOIDED");
                        } else {
                            memberViewHolder.receiptStatus.setText("PAID");
                        }

                        memberViewHolder.mTvCardNumber.setText(replaceNumber);

                        // The bank name of the ACH method is shown in the card-type view.
                        memberViewHolder.mTvCardType.setText(receipts.getPaymentsMade().getAchMethod().getBankName());
                        // An ACH status of 4, 6 or 7 shows the info icon, which opens an
                        // alert with the client phone number, if stored. For 6 and 7 the alert
                        // also includes the EFT return description in parentheses. Any other
                        // status hides the icon.
                        if (receipts.getPaymentsMade().getAchStatus() != null) {
                            memberViewHolder.mImageInfo.setVisibility(View.VISIBLE);
                            // Status 4 keeps the PAID label but still shows the info icon, and its
                            // alert has an empty reason part.
                            if (receipts.getPaymentsMade().getAchStatus() == 4) {
                                memberViewHolder.mImageInfo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
                                        Alert.alert(mContext, mContext.getString(R.string.ach), mContext.getString(R.string.ach_failed_alert, "", clientInfo == null ? "" : clientInfo.getPhoneNumber()));
                                    }
                                });
                            } else if (receipts.getPaymentsMade().getAchStatus() == 7 || receipts.getPaymentsMade().getAchStatus() == 6) {
                                memberViewHolder.mImageInfo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
                                        // The return description is read when the icon is tapped,
                                        // not when the row is bound, so it reflects the receipt
                                        // object at tap time.
                                        Alert.alert(mContext, mContext.getString(R.string.ach), mContext.getString(R.string.ach_failed_alert, "(" + receipts.getPaymentsMade().getEftResultCode().getReturnDescription() + ")", clientInfo == null ? "" : clientInfo.getPhoneNumber()));
                                    }
                                });
                            } else {
                                memberViewHolder.mImageInfo.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else if (receipts.getPaymentsMade().getPaymentType() == 3) {

                    // PAD payments fill the masked number and bank name the same way card payments
                    // do, and always hide the info icon.
                    String replaceNumber = "";
                    if(receipts != null && receipts.getPaymentsMade() != null && receipts.getPaymentsMade().getPadMethod()!=null && receipts.getPaymentsMade().getPadMethod().getLastFour()!=null){
                        replaceNumber = mContext.getString(R.string.xxxx_dash) + receipts.getPaymentsMade().getPadMethod().getLastFour();
                    }
                    memberViewHolder.mTvCardNumber.setText(replaceNumber);

                    String padName = "";
                    if(receipts != null && receipts.getPaymentsMade() != null && receipts.getPaymentsMade().getPadMethod()!=null && receipts.getPaymentsMade().getPadMethod().getBankName()!=null){
                        padName = receipts.getPaymentsMade().getPadMethod().getBankName() + "";
                    }
                    memberViewHolder.mTvCardType.setText(padName);
                    memberViewHolder.mImageInfo.setVisibility(View.INVISIBLE);
                }

                memberViewHolder.mImageOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClick == null) {
                            return;
                        }
                        mOnClick.onMenuClicked(receipts, memberViewHolder.mImageOption, position);
                    }
                });
            }

            // Set for every receipt row, and replaces any listener set above, because a view keeps
            // only its last click listener. The position passed is the one captured at this bind;
            // later insertions or removals before the row do not change it until the row is bound
            // again.
            memberViewHolder.mImageOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnClick == null) {
                        return;
                    }
                    mOnClick.onMenuClicked(receipts, memberViewHolder.mImageOption, position);
                }
            });

            // The client detail is read fresh on each bind rather than cached like the white
            // label.
            ClientInfo clientInfo = DataController.getInstance().getClientDetail();

            // The more-details link is made visible only when the client setting is exactly the
            // string "true". Other values leave its visibility as it was.
            if (clientInfo != null && clientInfo.getShowReceiptDetails() != null && clientInfo.getShowReceiptDetails().equals("true")) {
                memberViewHolder.mMoreDetailsText.setVisibility(View.VISIBLE);
            }

            // Add Listener to more details text using an alert dialog
            memberViewHolder.mMoreDetailsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewGroup viewGroup = view.findViewById(android.R.id.content);
                    // The dialog layout is inflated without attaching it, because the AlertDialog
                    // built below supplies its window.
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.more_details_dialog, viewGroup, false);
                    final TextView detailsTextPrinicipalBalBalue = dialogView.findViewById(R.id.principal_balance_value);
                    final TextView detailsTextInterestValue = dialogView.findViewById(R.id.interest_value);
                    final TextView detailsTextlateFeeValue = dialogView.findViewById(R.id.late_fee_value);
                    final TextView detailsTextNsfFeeValue = dialogView.findViewById(R.id.nsf_fee_value);
                    final TextView detailsTextPrinicipalValue = dialogView.findViewById(R.id.principal_value);

                    final TextView prinicipalBalanceLabel = dialogView.findViewById(R.id.principal_balance_label);
                    final TextView intestLabel = dialogView.findViewById(R.id.interest_label);
                    final TextView lateFeeLabel = dialogView.findViewById(R.id.late_fee_label);
                    final TextView nsfFeeLabel = dialogView.findViewById(R.id.nsf_fee_label);
                    final TextView principalLabel = dialogView.findViewById(R.id.principal_label);


                    // Each amount shows "$0.00" when it is null or exactly "0". Any other string,
                    // such as "0.00", goes through Utils.getDollarPrice.
                    if ((receipts.getPrincipalBal() != null) && !receipts.getPrincipalBal().equals("0")) {
                        detailsTextPrinicipalBalBalue.setText(Utils.getDollarPrice(receipts.getPrincipalBal() + ""));
                    } else {
                        detailsTextPrinicipalBalBalue.setText("$0.00");
                    }

                    if ((receipts.getInterest() != null) && !receipts.getInterest().equals("0")) {
                        detailsTextInterestValue.setText(Utils.getDollarPrice((receipts.getInterest()) + ""));
                    } else {
                        detailsTextInterestValue.setText("$0.00");
                    }

                    if (receipts.getLateFee() != null && !receipts.getLateFee().equals("0")) {
                        detailsTextlateFeeValue.setText(Utils.getDollarPrice((receipts.getLateFee()) + ""));
                    } else {
                        detailsTextlateFeeValue.setText("$0.00");
                    }

                    if (receipts.getNsfFee() != null && !receipts.getNsfFee().equals("0")) {
                        detailsTextNsfFeeValue.setText(Utils.getDollarPrice((receipts.getNsfFee()) + ""));
                    } else {
                        detailsTextNsfFeeValue.setText("$0.00");
                    }

                    if (receipts.getPrincipal() != null && !receipts.getPrincipal().equals("0")) {
                        detailsTextPrinicipalValue.setText(Utils.getDollarPrice((receipts.getPrincipal()) + ""));
                    } else {
                        detailsTextPrinicipalValue.setText("$0.00");
                    }

                    // Each white-label caption works the same way: null keeps the layout's label
                    // and value as they are, an empty string hides both, and any other text
                    // replaces the label and shows both.
                    if (whiteLabel != null) {
                        if (whiteLabel.getPrincial() != null) {
                            if (whiteLabel.getPrincial().equals("")) {
                                detailsTextPrinicipalValue.setVisibility(View.GONE);
                                principalLabel.setVisibility(View.GONE);
                            } else {
                                principalLabel.setText(whiteLabel.getPrincial());
                                detailsTextPrinicipalValue.setVisibility(View.VISIBLE);
                                principalLabel.setVisibility(View.VISIBLE);
                            }
                        }

                        if (whiteLabel.getInterest() != null) {
                            if (whiteLabel.getInterest().equals("")) {
                                intestLabel.setVisibility(View.GONE);
                                detailsTextInterestValue.setVisibility(View.GONE);
                            } else {
                                intestLabel.setText(whiteLabel.getInterest());
                                detailsTextInterestValue.setVisibility(View.VISIBLE);
                                intestLabel.setVisibility(View.VISIBLE);
                            }

                        }

                        if (whiteLabel.getLateFee() != null) {
                            if (whiteLabel.getLateFee().equals("")) {
                                lateFeeLabel.setVisibility(View.GONE);
                                detailsTextlateFeeValue.setVisibility(View.GONE);
                            } else {
                                lateFeeLabel.setText(whiteLabel.getLateFee());
                                detailsTextlateFeeValue.setVisibility(View.VISIBLE);
                                lateFeeLabel.setVisibility(View.VISIBLE);
                            }
                        }

                        if (whiteLabel.getNsfFee() != null) {
                            if (whiteLabel.getNsfFee().equals("")) {
                                nsfFeeLabel.setVisibility(View.GONE);
                                detailsTextNsfFeeValue.setVisibility(View.GONE);
                            } else {
                                nsfFeeLabel.setText(whiteLabel.getNsfFee());
                                detailsTextNsfFeeValue.setVisibility(View.VISIBLE);
                                nsfFeeLabel.setVisibility(View.VISIBLE);
                            }
                        }

                        if (whiteLabel.getPrincipalBalance() != null) {
                            if (whiteLabel.getPrincipalBalance().equals("")) {
                                prinicipalBalanceLabel.setVisibility(View.GONE);
                                detailsTextPrinicipalBalBalue.setVisibility(View.GONE);
                            } else {
                                prinicipalBalanceLabel.setText(whiteLabel.getPrincipalBalance());
                                detailsTextPrinicipalBalBalue.setVisibility(View.VISIBLE);
                                prinicipalBalanceLabel.setVisibility(View.VISIBLE);
                            }
                        }


                    }

                    // A new dialog is built on each tap from the context passed to the
                    // constructor, not from the tapped view.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // An adapter built without a listener never shows the footer spinner, whatever the
            // loading flag says.
            if (mOnClick == null) {
                loadingViewHolder.progressBar.setVisibility(View.GONE);
                return;
            }
            loadingViewHolder.progressBar.setIndeterminate(true);
            // The spinner's visibility follows the loading flag as it stands at this bind.
            loadingViewHolder.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only stores the flag and redraws nothing; the footer picks it up the next time it is bound.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows and no footer. Otherwise the count is the number of receipts
        // plus one for the footer.
        return mReceiptsList == null ? 0 : mReceiptsList.size() + 1;
    }

    /**
     * An empty list sends no notification. A non-empty one is cleared in one step with a full
     * data-set change, not per-item removals.
     */
    public void clearAll() {
        if (mReceiptsList != null && mReceiptsList.size() > 0) {
            mReceiptsList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one receipt row so onBindViewHolder can reach them without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvAuthCode;
        public final TextView mTvAmount;
        public final TextView mTvConfirmationNo;
        public final TextView mTvSportWagen, mTvCarModel, mTvLoanNumber, mTvCardNumber, mTvMonth, mTvDateYear, mTvCardType, mTvOutSidePayix;
        public final ImageView mImageOption, mImageInfo;
        public final TextView receiptStatus;
        public final TextView mPaymentStatus, mPlatformType, mAmountConvenience, mLabelConvenience, mRefundedAmt;
        public final TextView mTextConfirmation, mAuthText, mLoanLabel;
        public final TextView mMoreDetailsText;


        /**
         * The views are taken from mBinder rather than from the view passed in. This relies on
         * onCreateViewHolder having bound that same view immediately before constructing the
         * holder.
         */
        public MyViewHolder(View view) {
            super(view);
            mMoreDetailsText = mBinder.moreDetailsText;
            mLabelConvenience = mBinder.labelConvenience;
            mAmountConvenience = mBinder.amountConvenience;
            mPlatformType = mBinder.platformType;
            mRefundedAmt = mBinder.refundedAmt;
            mTvAmount = mBinder.textLoanAmount;
            mTvConfirmationNo = mBinder.textConfirmationNo;
            mTvSportWagen = mBinder.textGolfSportwagen;
            mTvAuthCode = mBinder.textAuthCode;
            mTvCarModel = mBinder.textGolfSportwagenLabel;
            mTvLoanNumber = mBinder.textLoanNumber;
            mTvCardNumber = mBinder.textCardNo;
            mTvMonth = mBinder.textMonth;
            mTvDateYear = mBinder.textDateYear;
            mTvCardType = mBinder.textCardType;
            mTvOutSidePayix = mBinder.textCardNoOutside;
            mImageOption = mBinder.imageMenuOptions;
            mImageInfo = mBinder.imageInfo;
            receiptStatus = mBinder.receiptStatus;
            mPaymentStatus = mBinder.paymentStatus;
            mTextConfirmation = mBinder.textConfirmationNoLabel;
            mAuthText = mBinder.textAuthCodeLabel;
            mLoanLabel = mBinder.textLoanNumberLabel;

        }
    }

    /**
     * Footer holder; it is static because it needs no adapter state, unlike MyViewHolder, which
     * reads mBinder.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            // The footer layout's view with id loading is cast to ProgressBar, so that view must
            // be a progress bar.
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading);
        }
    }
}
