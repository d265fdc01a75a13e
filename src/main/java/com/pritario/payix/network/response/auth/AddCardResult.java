/*
 * Reads the saved card from the result key on top of BaseResponse; if result is absent, getResult
 * returns null.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply to adding a card: the saved card.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddCardResult extends BaseResponse {

    private SavedCardResponse result;

    public SavedCardResponse getResult() {
        return result;
    }
}
