/*
 * Holds the user part of a login payload as a UserModel read from the "data" key, ignoring unknown
 * keys.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.UserModel;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponseData {

    private String accessToken;

    public UserModel getData() {
        return data;
    }

    private UserModel data;

}
