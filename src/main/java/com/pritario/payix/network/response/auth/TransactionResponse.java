/*
 * Wraps the transaction-margin reply: Jackson fills result from the JSON, skips fields it does not
 * know, and getResult hands the result on.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply explaining the transaction fee.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionResponse extends BaseResponse {

    private TransactionResult result;

    public TransactionResult getResult() {
        return result;
    }
}
