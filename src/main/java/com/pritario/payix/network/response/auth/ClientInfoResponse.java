/*
 * Models the top-level client-info reply: fields shared by replies come from BaseResponse, and
 * result holds a ClientInfoResult whose data is the ClientInfo, or null when absent.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientInfoResponse extends BaseResponse {

    private ClientInfoResult result;

    public ClientInfoResult getResult() {
        return result;
    }

    public void setResult(ClientInfoResult result) {
        this.result = result;
    }
}
