/*
 * Lists sort options in a RecyclerView, marking selected ones with a green outline and tick and
 * styling unselected rows by their position. Clicks are only forwarded to the OnSortByClickListner
 * with the option, the row's views and its position. The adapter never changes selection itself,
 * so the caller must update the SortBy items and refresh.
 */
package com.pritario.payix.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ItemLoanNoBinding;
import com.pritario.payix.listeners.OnSortByClickListner;
import com.pritario.payix.ui.receipts.SortBy;

import java.util.ArrayList;

public class SortByAdapter extends RecyclerView.Adapter<SortByAdapter.MyViewHolder> {
    private final ArrayList<SortBy> mSortByOptions;
    private final Context mContext;
    private final OnSortByClickListner mOnClick;
    /**
     * Holds the binding of the most recently created row; MyViewHolder reads its views from here,
     * so it must be set just before each holder is constructed.
     */
    private  ItemLoanNoBinding mBinder;

    public SortByAdapter(ArrayList<SortBy> sortByOptions, Context context, OnSortByClickListner onClick) {
        this.mSortByOptions = sortByOptions;
        this.mContext = context;
        mOnClick = onClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binding must come before holder creation within this one method, because the holder
        // constructor reads this field.
        mBinder = DataBindingUtil.bind(
                LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_loan_no, parent, false));


        return new MyViewHolder(mBinder.getRoot());
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int positionNow) {
        final SortBy option = mSortByOptions.get(positionNow);
        holder.mTvSortBy.setText(option.getTypename());
        // The divider is hidden only under the last row.
        if (positionNow == mSortByOptions.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
        if (option.isSelected()) {
            holder.mLinearLayoutShape.setBackground
                    (ContextCompat.getDrawable(mContext, R.drawable.btn_white_green_outline));
            holder.mTvSortBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0);
            holder.mTvSortBy.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        } else {
            // Unselected rows get a top, bottom or middle border shape. With a single option,
            // position 0 is also the last, so the divider is hidden and the top shape wins because
            // it is checked first.
            if (positionNow == 0) {
                holder.mLinearLayoutShape.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.shape_border_et_up));
            } else if (positionNow == mSortByOptions.size() - 1) {
                holder.mLinearLayoutShape.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.shape_border_et_bottom));
            } else {
                holder.mLinearLayoutShape.setBackground(ContextCompat.getDrawable(mContext,
                        R.drawable.shape_border_et_center));
            }
            holder.mTvSortBy.setTextColor(ContextCompat.getColor(mContext, R.color.watermark_bg_color));
            holder.mTvSortBy.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_white
                    , 0);
        }
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the position captured at bind time, not the holder's
                // current adapter position.
                mOnClick.onSoryByClicked(option, holder.mLinearLayoutShape, holder.mTvSortBy, positionNow);


            }
        });

    }

    @Override
    public int getItemCount() {
        return mSortByOptions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvSortBy;
        public final View mView;
        private final LinearLayout mLinearLayoutShape;
        public final View lineView;


        public MyViewHolder(View view) {
            super(view);
            mView = view;
            // views come from the binding created in onCreateViewHolder
            mTvSortBy = mBinder.textLoanNumber;
            mLinearLayoutShape = mBinder.layoutMain;
            lineView = mBinder.line;
        }
    }


}
