/*
 * Callback for a loan click, passing the loan, an option code and its delete icon.
 */
package com.pritario.payix.listeners;

import android.widget.ImageView;

import com.pritario.payix.datamodel.LoanDetail;

public interface OnLoanDeleteClickListener {
    void onLoanClicked(LoanDetail attachmentItem, int optionType,ImageView ivDeleteloan);
}
