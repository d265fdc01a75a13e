/*
 * Callback for a sort choice that passes the SortBy item, a progress layout, a text view and an
 * option code.
 */
package com.pritario.payix.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritario.payix.ui.receipts.SortBy;

public interface OnSortByClickListner {
    void onSoryByClicked(SortBy attachmentItem, LinearLayout layoutOfPrograssBar, TextView btnPay, int optionType);
}
