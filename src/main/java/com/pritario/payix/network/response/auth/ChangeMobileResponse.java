/*
 * Carries a MobilePhone under result next to the BaseResponse fields; the phone is null if the
 * reply omits result, so callers check it before reading.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.datamodel.MobilePhone;
import com.pritario.payix.network.BaseResponse;

/**
 * Reply to a phone change: the phone the verification code was sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeMobileResponse extends BaseResponse {

    private MobilePhone result;

    public MobilePhone getResult() {
        return result;
    }
}
