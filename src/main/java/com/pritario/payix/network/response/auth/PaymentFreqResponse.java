/*
 * Envelope whose "result" object deserializes into PaymentFreque; like the other envelopes it
 * extends BaseResponse and skips unknown JSON keys.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFreqResponse extends BaseResponse {
    private PaymentFreque result;

    public PaymentFreque getResult() {
        return result;
    }

    public void setResult(PaymentFreque result) {
        this.result = result;
    }

}
