/*
 * Binds a list of SavedCard entries to rows of the card-picker dialogs and forwards a tap on a
 * selectable row to a DialogCardItemClickListener. Each row is drawn in one of two styles by
 * payment type. Type 1 shows as a card with masked number, holder name, network image and
 * expiry-based colouring; any other type shows as a bank account with bank name and icon. The list
 * is held by reference, so addAll replaces the caller's list contents as well and then redraws
 * every row.
 */
package com.pritario.payix.ui.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pritario.payix.R;
import com.pritario.payix.listeners.DialogCardItemClickListener;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;

public class DialogCardAdapter extends RecyclerView.Adapter<DialogCardAdapter.ViewHolder> {

    /**
     * Same list object the constructor received; getItemCount and binding read it directly.
     */
    private final ArrayList<SavedCard> mValues;
    private final DialogCardItemClickListener dialogItemslistener;
    private final Context mContext;


    /**
     * Caches the row's views, looked up once from dialog_cards_item when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mCardNumber;
        public final TextView mCardHolderName;
        public final ImageView mCardImage;
        public final ImageView mBankImage;
        public final RelativeLayout mRelativeContainer;
        /**
         * Set on each bind; click listeners read it when tapped, so they act on the item last
         * bound to this holder.
         */
        public SavedCard mItem;
        public final TextView mCardX;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mCardNumber = (TextView) view.findViewById(R.id.text_card_number);
            mCardHolderName = (TextView) view.findViewById(R.id.text_card_holder_name);
            mCardImage = (ImageView) view.findViewById(R.id.image_card_type);
            mBankImage = (ImageView) view.findViewById(R.id.image_bank);
            mRelativeContainer = (RelativeLayout) view.findViewById(R.id.relative_card_holder);
            mCardX = (TextView) view.findViewById(R.id.text_card_dummy);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mCardNumber.getText() + "'";
        }
    }

    public DialogCardAdapter(Context context,DialogCardItemClickListener dialogItemslistener, ArrayList<SavedCard> items) {
        mValues = items;
        mContext = context;
        this.dialogItemslistener = dialogItemslistener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent passed but not attached, so RecyclerView adds the view itself
        // while layout params still come from the parent.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_cards_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // Payment type 1 is a card; anything else is shown as a bank account
        if(holder.mItem.getPaymentType()== 1) {
            holder.mCardX.setText(mContext.getResources().getString(R.string.xxxx));
            holder.mCardImage.setVisibility(View.VISIBLE);
            holder.mBankImage.setVisibility(View.INVISIBLE);
            holder.mCardHolderName.setText(Utils.getCardHolderFullName(holder.mItem));
            holder.mCardNumber.setText(holder.mItem.getLastFour());

            try {
                // Expiry is only evaluated when both the date object and its string are present;
                // otherwise this bind leaves colours and the row's click listener as an earlier
                // bind of the recycled view set them, or unset on a fresh view.
                if(holder.mItem.getCardExpDate()!=null && holder.mItem.getCardExpDate().getDate()!=null) {

                    // Reformats the stored timestamp to day/month/year for the comparison, e.g.
                    // "2019-08-31 00:00:00.000000" becomes "31/08/2019".
                    String cardExpiryDate = Utils.formatDateFromOnetoAnother(holder.mItem.getCardExpDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd/MM/yyyy");

                    // Expired cards are shown in red and cannot be selected
                    if (Utils.compareDate(cardExpiryDate)) {
                        holder.mCardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
                        holder.mCardHolderName.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
                        holder.mCardX.setTextColor(ContextCompat.getColor(mContext, R.color.app_red));
                        // Expired rows get a listener that only shows a toast, so the dialog's
                        // listener is never told of them.
                        holder.mRelativeContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(mContext, mContext.getString(R.string.sorry_card_red), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        holder.mCardNumber.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                        holder.mCardHolderName.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                        holder.mCardX.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
                        holder.mRelativeContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogItemslistener.onCardSelected(holder.mItem);
                            }
                        });
                    }
                }

            } catch (ParseException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Picasso loads the card image asynchronously into the card image view.
            Picasso.get().load(holder.mItem.getCardImage()).into(holder.mCardImage);
        }else {
            holder.mCardX.setText(mContext.getResources().getString(R.string.xxxx_ach));
            holder.mCardImage.setVisibility(View.INVISIBLE);
            holder.mBankImage.setVisibility(View.VISIBLE);
            holder.mCardHolderName.setText(holder.mItem.getBankName());
            holder.mCardNumber.setText(holder.mItem.getLastFour());
            holder.mCardImage.setImageResource(R.drawable.ic_bank);

            // Bank rows are always selectable; no expiry check applies to them.
            holder.mRelativeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogItemslistener.onCardSelected(holder.mItem);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Clears then refills the held list, which is also the list the constructor received, and
     * redraws all rows via notifyDataSetChanged.
     */
    public void addAll(ArrayList<SavedCard> savedCards) {
        mValues.clear();
        mValues.addAll(savedCards);
        notifyDataSetChanged();
    }


}
