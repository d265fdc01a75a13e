/*
 * BaseResponse envelope whose "result" object becomes a MakePayment, from which callers read the
 * loan, receipt and saved payment details.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MakePaymentResult extends BaseResponse {

    private MakePayment result;

    public MakePayment getResult() {
        return result;
    }

    public void setResult(MakePayment result) {
        this.result = result;
    }
}
