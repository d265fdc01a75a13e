/*
 * Envelope whose JSON "result" object becomes a LinkLoanResult; properties not declared here are
 * ignored during deserialization.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkLoanResponse extends BaseResponse {

    private LinkLoanResult result;

    public LinkLoanResult getResult() {
        return result;
    }
    public void setResult(LinkLoanResult result) {
        this.result = result;
    }
}
