/*
 * BaseResponse whose data field holds the SignupResponse; SignupResult nests this, so callers
 * reach the OTP through getResult().getData().
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupData extends BaseResponse {

	private SignupResponse data;

	public SignupResponse getData() {
		return data;
	}

}
