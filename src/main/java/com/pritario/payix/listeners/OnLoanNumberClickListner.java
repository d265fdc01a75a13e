/*
 * Callback for a loan click that passes the loan, a progress layout, a pay text view and an option
 * code.
 */
package com.pritario.payix.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritario.payix.datamodel.LoanDetail;

public interface OnLoanNumberClickListner {
    void onLoanClicked(LoanDetail attachmentItem, LinearLayout layoutOfPrograssBar, TextView btnPay,int optionType);
}
