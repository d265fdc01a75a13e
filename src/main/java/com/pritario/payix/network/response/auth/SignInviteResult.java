/*
 * BaseResponse carrying a SignUpInviteData under result; only a getter is exposed, so callers can
 * read it but not replace it.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignInviteResult extends BaseResponse {
    private SignUpInviteData result;

    public SignUpInviteData getResult() {
        return result;
    }

}
