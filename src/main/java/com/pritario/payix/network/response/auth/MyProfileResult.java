/*
 * Reads a UserModel from result beside the BaseResponse fields; when result is missing, getResult
 * returns null.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply with the user's profile as it stands after the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyProfileResult extends BaseResponse {

    private UserModel result;

    public UserModel getResult() {
        return result;
    }
}
