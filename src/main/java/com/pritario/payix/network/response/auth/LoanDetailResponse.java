/*
 * BaseResponse envelope whose "result" object deserializes into LoanDetailResult, so callers reach
 * the loan list through getResult().getLoans(), with unknown keys ignored.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanDetailResponse extends BaseResponse {

    private LoanDetailResult result;

    public LoanDetailResult getResult() {
        return result;
    }
    public void setResult(LoanDetailResult result) {
        this.result = result;
    }
}
