/*
 * Wraps a single SavedCard under the cardDetail key, so a JSON response can be bound to it.
 */
package com.pritario.payix.network.response.auth;

public class SavedCardResponse {

    private SavedCard cardDetail;

    public SavedCardResponse() {
    }

    public SavedCard getCardDetail() {
        return cardDetail;
    }

    public void setCardDetail(SavedCard cardDetail) {
        this.cardDetail = cardDetail;
    }

}
