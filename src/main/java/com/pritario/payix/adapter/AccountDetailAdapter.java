/*
 * RecyclerView adapter that shows one label and value row per AccountDetail, each row inflated
 * from account_details_custom.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.datamodel.AccountDetail;

import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Null until setData is called, and getItemCount reads its size, so setData must run before
     * the adapter is attached to a RecyclerView.
     */
    private List<AccountDetail> mData;

    public AccountDetailAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.account_details_custom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText(mData.get(position).getLabel());
        holder.value.setText(mData.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<AccountDetail> accountDetails) {
        // Keeps the caller's list itself and redraws every row, since no finer change is known.
        mData = accountDetails;
        notifyDataSetChanged();
    }

    /**
     * Looks up the two text views once per row, so binding only has to set their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView label;
        TextView value;

        ViewHolder(View itemView) {
            super(itemView);

            label = (TextView) itemView.findViewById(R.id.label);
            value = (TextView) itemView.findViewById(R.id.value);
        }

    }
}
