/*
 * Extends BaseResponse with a result of type ScheduledPaymentResult, which is where the response's
 * scheduled-payment content is bound.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra JSON keys are ignored, so only known fields on this class and BaseResponse are bound.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulePaymentResponse extends BaseResponse {

    private ScheduledPaymentResult result;

    public SchedulePaymentResponse() {
    }

    public ScheduledPaymentResult getResult() {
        return result;
    }

    public void setResult(ScheduledPaymentResult result) {
        this.result = result;
    }

}
