/*
 * Wraps a CardResult under result, so callers go through getResult and then getSavedCards, and
 * either step can return null.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply with the user's saved cards and bank accounts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardResponse extends BaseResponse {

    private CardResult result;

    public CardResult getResult() {
        return result;
    }
}
