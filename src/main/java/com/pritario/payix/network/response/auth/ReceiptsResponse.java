/*
 * Wraps a single ReceiptsResult on top of BaseResponse; JSON keys it does not recognise are
 * skipped during parsing.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiptsResponse extends BaseResponse {

    private ReceiptsResult result;

    public ReceiptsResult getResult() {
        return result;
    }
}
