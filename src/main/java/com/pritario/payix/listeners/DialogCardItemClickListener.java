/*
 * Callback that hands a chosen SavedCard to a selection listener.
 */
package com.pritario.payix.listeners;

import com.pritario.payix.network.response.auth.SavedCard;

public interface DialogCardItemClickListener {
    void onCardSelected(SavedCard card);
}
