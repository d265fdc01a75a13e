/*
 * Shows saved payment methods as list rows and lets the user delete them. onBindViewHolder fills
 * each row by payment type: 1 for a card, and 2 or 3 for bank-account rows. It also wires an
 * overflow menu whose items lead to removeCard, either directly or through
 * showScheduleDeleteDialog. removeCard sends a card or ACH removal request. On a reply that
 * carries a message, it drops the item from the list, deletes the local copy, and re-checks the
 * add-new view in the fragment binding. The constructor's list is kept by reference, so addAll,
 * clearAll and removals also change the caller's list.
 */
package com.pritario.payix.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentPaymentsBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.RemoveAchRequest;
import com.pritario.payix.network.request.auth.RemoveCardRequest;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;

import retrofit2.Call;

public class PaymentsCardsListAdapter extends RecyclerView.Adapter<PaymentsCardsListAdapter.ViewHolder> {
    /**
     * Compared with SavedCard.getIsSchedule(); a value of 1 sends deletion through the
     * confirmation dialog instead of straight to removeCard.
     */
    private static final int SHCEDULED = 1;

    /**
     * Backing list, held by reference; hideShowAddPaymentButton counts its entries against the
     * card limit.
     */
    private final ArrayList<SavedCard> mCardList;
    private final Context mContext;
    private final BaseActivity mActivity;
    /**
     * Fragment binding whose relativeAddNew view this adapter shows or hides after removals.
     */
    private final FragmentPaymentsBinding mBinding;

    public PaymentsCardsListAdapter(Context mContext, ArrayList<SavedCard> mCardList, BaseActivity mActivity, FragmentPaymentsBinding mBinding) {
        this.mCardList = mCardList;
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mBinding = mBinding;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payments_list_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int positionNow) {
        // The holder keeps the bound item so the click handlers read whichever item the holder
        // shows at click time.
        holder.mItem = mCardList.get(positionNow);
        // Type 1 is a card row showing the card image, last four digits, holder name, brand and
        // expiry.
        if (holder.mItem.getPaymentType() == 1) {
            holder.mCardX.setText(mContext.getResources().getString(R.string.xxxx));
            holder.mBankImage.setVisibility(View.INVISIBLE);
            holder.mCardImage.setVisibility(View.VISIBLE);

            holder.mCardDigits.setText(holder.mItem.getLastFour());

            // A null or empty name is shown as an empty string.
            final String s = !TextUtils.isEmpty(holder.mItem.getName()) ? holder.mItem.getName() : "";
            holder.mCardHolderLabel.setText(mContext.getString(R.string.car_holder_name));
            holder.mCardHolderName.setText(s);


            holder.mCardType.setText(holder.mItem.getCardBrand());
            holder.mExpiryLabel.setText(R.string.expiry);

            // The expiry arrives as "yyyy-MM-dd HH:mm:ss.SSSSSS" and is displayed as month/year.
            // It is also reformatted to day/month/year for Utils.compareDate, where true picks the
            // first text color and false the second.
            if (holder.mItem.getCardExpDate() != null && !TextUtils.isEmpty(holder.mItem.getCardExpDate().getDate())) {
                holder.mExpiryText.setText(Utils.formatDateFromOnetoAnother(holder.mItem.getCardExpDate().getDate()
                        , "yyyy-MM-dd HH:mm:ss.SSSSSS"
                        , "MM/yyyy"));

                try {
                    if (Utils.compareDate(Utils.formatDateFromOnetoAnother(holder.mItem.getCardExpDate().getDate()
                            , "yyyy-MM-dd HH:mm:ss.SSSSSS"
                            , "dd/MM/yyyy"))) {
                        holder.mExpiryText.setTextColor(Color.parseColor("#fd5774"));
                    } else {
                        holder.mExpiryText.setTextColor(Color.parseColor("#3e3935"));
                    }
                } catch (ParseException e) {
                    // A ParseException from compareDate is only logged; the expiry text is already
                    // set and its color stays as it was.
                    e.printStackTrace();
                }
            } else {
                // Without an expiry date the field is cleared.
                holder.mExpiryText.setText("");
            }


            Picasso.get().load(holder.mItem.getCardImage()).into(holder.mCardImage);
        } else if (holder.mItem.getPaymentType() == 2) {
            // Type 2 row: bank image, ACH account-holder name, bank name, and the routing number
            // under the routing-number label.
            holder.mCardX.setText(mContext.getResources().getString(R.string.xxxx_ach));
            holder.mBankImage.setVisibility(View.VISIBLE);
            holder.mCardImage.setVisibility(View.INVISIBLE);

            holder.mCardDigits.setText(holder.mItem.getLastFour());

            final String s = !TextUtils.isEmpty(holder.mItem.getNameOnAch()) ? holder.mItem.getNameOnAch() : "";
            holder.mCardHolderLabel.setText(mContext.getString(R.string.car_accountholder_name));
            holder.mCardHolderName.setText(s);

            holder.mCardImage.setImageResource(R.drawable.ic_bank);
            holder.mCardType.setText(holder.mItem.getBankName());
            holder.mExpiryLabel.setText(R.string.routing_number);
            holder.mExpiryText.setText(holder.mItem.getBankRoutingNumber());
        } else if (holder.mItem.getPaymentType() == 3) {
            // Type 3 row matches type 2, except the name comes from getNameOnPad and the second
            // field shows the bank name under a literal "Bank Name" label.
            holder.mCardX.setText(mContext.getResources().getString(R.string.xxxx_ach));
            holder.mBankImage.setVisibility(View.VISIBLE);
            holder.mCardImage.setVisibility(View.INVISIBLE);

            holder.mCardDigits.setText(holder.mItem.getLastFour());

            final String s = !TextUtils.isEmpty(holder.mItem.getNameOnPad()) ? holder.mItem.getNameOnPad() : "";
            holder.mCardHolderLabel.setText(mContext.getString(R.string.car_accountholder_name));
            holder.mCardHolderName.setText(s);

            holder.mCardImage.setImageResource(R.drawable.ic_bank);
            holder.mCardType.setText(holder.mItem.getBankName());
            holder.mExpiryLabel.setText("Bank Name");
            holder.mExpiryText.setText(holder.mItem.getBankName());


        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // "0" hides the overflow icon and shows the call-to-edit text; any other non-null value
        // does the reverse. A null value leaves both views as they were.
        if (holder.mItem.getIsBorrowerDeletable() != null){
            if (holder.mItem.getIsBorrowerDeletable().equals("0")){
                holder.mImageMoreOpt.setVisibility(View.GONE);
                holder.callToEdit.setVisibility(View.VISIBLE);
            }else {
                holder.mImageMoreOpt.setVisibility(View.VISIBLE);
                holder.callToEdit.setVisibility(View.GONE);
            }
        }
        holder.mImageMoreOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captured when the menu opens, so the chosen action applies to the item bound at
                // that moment.
                final SavedCard item = holder.mItem;
                PopupMenu menu = new PopupMenu(mContext, holder.mImageMoreOpt);
                // Card rows inflate the payment delete menu; types 2 and 3 both use the ACH menu.
                menu.getMenuInflater().inflate(holder.mItem.getPaymentType() == 1 ? R.menu.menu_delete_payment : R.menu.menu_delete_ach, menu.getMenu());

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    // Every menu item leads to deletion because the clicked item is not inspected;
                    // returning true marks the click as handled.
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // scheduled payment methods ask for confirmation before removal
                        if (item.getIsSchedule() == SHCEDULED) {
                            showScheduleDeleteDialog(item.getId(), item);
                        } else {
                            removeCard(item.getId(), item);
                        }
                        return true;
                    }
                });
                menu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCardList.size();
    }

    /**
     * Hides the add-new view once the list holds at least the max_card_size integer resource. If
     * that resource were 3, a third card hides it and removing one shows it again.
     */
    public void hideShowAddPaymentButton() {
        if (mCardList != null && mCardList.size() >= mActivity.getResources().getInteger(R.integer.max_card_size)) {
            mBinding.relativeAddNew.setVisibility(View.GONE);
        } else {
            mBinding.relativeAddNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends to the shared list and redraws every row; the add-new view is not re-checked here.
     */
    public void addAll(ArrayList<SavedCard> array) {
        mCardList.addAll(array);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mCardList.clear();
        notifyDataSetChanged();
    }

    /**
     * Matching uses SavedCard.equals through contains and remove; the list is redrawn even when
     * the card is not found.
     */
    public void removeACard(SavedCard card) {
        if (mCardList != null) {
            if (mCardList.contains(card)) {
                mCardList.remove(card);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The progress bar is shown before the request is queued, and both callbacks hide it.
     */
    private void removeCard(int cardId, final SavedCard card) {
        AuthWebServices authWebServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        mActivity.showProgressBar();
        final Call<BaseResponse> request;
        // Only type 1 sends a card request with cardId. Every other type sends an ACH request
        // built from card.getId(), which is the same value as cardId at both call sites in this
        // class.
        if (card.getPaymentType() == 1) {
            RemoveCardRequest removeCard = new RemoveCardRequest();
            removeCard.setCardId(cardId);
            request = authWebServices.removeCard(removeCard);
        } else {
            RemoveAchRequest removeCard = new RemoveAchRequest();
            removeCard.setAccountId(card.getId());
            request = authWebServices.removeAch(removeCard);
        }

        request.enqueue(new BaseCallback<BaseResponse>(mActivity) {
            @Override
            public void onSuccess(BaseResponse response) {
                mActivity.hideProgressBar();
                // A success reply without a message hides the progress bar but leaves the list,
                // local data and add-new view unchanged.
                if (response != null && response.getMessage() != null) {
                    mActivity.showSnakBarFromTop(response.getMessage(), true);
                    // The in-memory list shrinks first so that hideShowAddPaymentButton counts
                    // only the remaining entries.
                    removeACard(card);
                    // Local deletion is keyed by getpId, not by the id sent to the server.
                    DataController.getInstance().deleteACard(card.getpId());
                    hideShowAddPaymentButton();
                }
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse baseResponse) {
                mActivity.hideProgressBar();

                // On failure the list is unchanged; only the server's message is shown, when
                // present.
                if (baseResponse != null && baseResponse.getMessage() != null) {
                    mActivity.showSnakBarFromTop(baseResponse.getMessage(), true);
                }
            }
        });
    }

    /**
     * Confirmation for scheduled methods: "no" just dismisses, while "yes" starts removeCard and
     * dismisses without waiting for the reply.
     */
    public void showScheduleDeleteDialog(final int mCardId, final SavedCard savedCard) {
        final Dialog dialog = new Dialog(mActivity, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_card);
        final TextView mTextYes = (TextView) dialog.findViewById(R.id.text_yes);
        TextView mTextNo = (TextView) dialog.findViewById(R.id.text_no);
        mTextNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        mTextYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCard(mCardId, savedCard);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Looks up the row's views once per inflated row so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mCardDigits;
        public final TextView mCardHolderLabel;
        public final TextView mCardHolderName;
        public final TextView mExpiryLabel;
        public final TextView mExpiryText;
        public final TextView mCardType;
        public final ImageView mCardImage;
        public final ImageView mBankImage;
        public final ImageView mImageMoreOpt;
        public final TextView mCardX, callToEdit;
        /**
         * Reassigned on every bind because a recycled holder shows different items over time.
         */
        public SavedCard mItem;

        public ViewHolder(final View view) {
            super(view);
            mView = view;
            mCardDigits = (TextView) view.findViewById(R.id.text_card_number);
            mCardHolderLabel = (TextView) view.findViewById(R.id.text_label_cardHolderName);
            mCardHolderName = (TextView) view.findViewById(R.id.text_card_holder_name);
            mExpiryLabel = (TextView) view.findViewById(R.id.text_label_expiry);
            mExpiryText = (TextView) view.findViewById(R.id.text_expiry);
            mCardType = (TextView) view.findViewById(R.id.text_card_type);
            mCardImage = (ImageView) view.findViewById(R.id.image_card_type);
            mBankImage = (ImageView) view.findViewById(R.id.image_bank);
            mImageMoreOpt = (ImageView) view.findViewById(R.id.image_more_options);
            mCardX = (TextView) view.findViewById(R.id.text_card_dummy);
            callToEdit = (TextView) view.findViewById(R.id.call_to_edit_txt);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mCardHolderName.getText() + "'";
        }
    }
}
