/*
 * Wraps a fee payload in the shared BaseResponse envelope, so Jackson maps the JSON "result"
 * object into a ConvenienceFeesResponse while ignoring unknown properties.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConvenienceFeesResult extends BaseResponse {

    private ConvenienceFeesResponse result;

    public ConvenienceFeesResponse getResult() {
        return result;
    }

    public void setResult(ConvenienceFeesResponse result) {
        this.result = result;
    }

}
