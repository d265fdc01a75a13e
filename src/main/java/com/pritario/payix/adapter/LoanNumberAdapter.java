/*
 * Lists loan numbers as a selectable stack of rows, where the selected loan gets a green outline,
 * a green tick and green text. Unselected rows take a top, middle or bottom border shape by
 * position, so the rows form one bordered block, and a divider line is drawn under every row but
 * the last. Taps go to the listener with the row's views and position. Which loan is selected is
 * read from LoanDetail.isSelected on each bind.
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
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.listeners.OnLoanNumberClickListner;

import java.util.ArrayList;

public class LoanNumberAdapter extends RecyclerView.Adapter<LoanNumberAdapter.MyViewHolder> {

    private final ArrayList<LoanDetail> mLoanDetailList;
    private final Context mContext;
    private final OnLoanNumberClickListner mOnClick;
    private ItemLoanNoBinding mBinder;

    public LoanNumberAdapter(ArrayList<LoanDetail> mLoanNumberDetailList, Context context, OnLoanNumberClickListner onClickld) {
        this.mLoanDetailList = mLoanNumberDetailList;
        this.mContext = context;
        this.mOnClick = onClickld;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_no, parent, false);
        // Set before the holder is built, because MyViewHolder's constructor reads its views from
        // this field.
        mBinder = DataBindingUtil.bind(itemView);
        return new MyViewHolder(mBinder.getRoot());
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int positionNow) {
        final LoanDetail loanDetail = mLoanDetailList.get(positionNow);
        holder.mTvLoanNumber.setText(loanDetail.getLoanNo());

        // The last row has no divider under it, and every other row shows one.
        if (positionNow == mLoanDetailList.size() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        if (loanDetail.isSelected()) {
            holder.linearLayoutShape.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_white_green_outline1));
            holder.mTvLoanNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_green_tick, 0);
            holder.mTvLoanNumber.setTextColor(ContextCompat.getColor(mContext, R.color.app_green));
        } else {
            // The first matching check wins, so with a single loan, position 0 is also the last
            // row but still gets the top shape.
            if (positionNow == 0)
                holder.linearLayoutShape.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_et_up));
            else if (positionNow == mLoanDetailList.size() -1)
                holder.linearLayoutShape.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_et_bottom));
            else holder.linearLayoutShape.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_et_center));
            holder.mTvLoanNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_white, 0);
            holder.mTvLoanNumber.setTextColor(ContextCompat.getColor(mContext, R.color.watermark_bg_color));
        }
        // The listener receives the loan, the row's background layout and text view, and the
        // position captured at this bind.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClick.onLoanClicked(loanDetail, holder.linearLayoutShape, holder.mTvLoanNumber, positionNow);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLoanDetailList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvLoanNumber;
        public final View mView;
        private final LinearLayout linearLayoutShape;
        public final View lineView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            mTvLoanNumber = mBinder.textLoanNumber;
            linearLayoutShape = mBinder.layoutMain;
            lineView = mBinder.line;
        }
    }
}
