/*
 * Adds the saved account, read from the JSON key result, to the fields of BaseResponse; getResult
 * returns null when the reply has no result.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply to adding a bank account: the saved account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddAchResult extends BaseResponse {

    private SavedAchResponse result;

    public SavedAchResponse getResult() {
        return result;
    }
}
