/*
 * Holds the InviteModel for a sign-up invite plus an access token, but only data has a getter.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.InviteModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpInviteData {
    private InviteModel data;
    private String accessToken;

    public InviteModel getData() {
        return data;
    }
}
