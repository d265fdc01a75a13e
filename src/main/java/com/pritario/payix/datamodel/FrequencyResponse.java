/*
 * Wraps one Frequency as the result of a BaseResponse, so Jackson maps the JSON result key onto it
 * and skips unknown keys.
 */
package com.pritario.payix.datamodel;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FrequencyResponse extends BaseResponse {
    private Frequency result;

    public Frequency getResult() {
        return result;
    }

    public void setResult(Frequency result) {
        this.result = result;
    }
}
