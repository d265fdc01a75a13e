/*
 * cardId is a primitive int, so a body that was never set carries 0.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for removing a saved card.
 */
public class RemoveCardRequest {

    private int cardId;

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
}
