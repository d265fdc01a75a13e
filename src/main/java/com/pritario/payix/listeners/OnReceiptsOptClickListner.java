/*
 * Callback for a receipt menu click, passing the receipt, its image view and an option code.
 */
package com.pritario.payix.listeners;

import android.widget.ImageView;

import com.pritario.payix.network.response.auth.Receipts;

public interface OnReceiptsOptClickListner {
    void onMenuClicked(Receipts attachmentItem, ImageView ivMenuProfileImage,int optionType);
}
