/*
 * BaseResponse envelope whose "result" object maps to LoginResponseData, giving callers
 * getResult().getData() for the user model.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResult extends BaseResponse {

    private LoginResponseData result;

    public LoginResponseData getResult() {
        return result;
    }

}
