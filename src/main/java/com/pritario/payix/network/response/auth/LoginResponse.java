/*
 * Envelope whose "result" object deserializes into SocialLoginResult; it offers only a getter, and
 * unknown JSON keys are ignored.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse extends BaseResponse {

    private SocialLoginResult result;

    public SocialLoginResult getResult() {
        return result;
    }

}
