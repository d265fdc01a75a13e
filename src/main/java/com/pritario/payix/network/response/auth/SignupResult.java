/*
 * Outer sign-up response: result holds a SignupData, which holds the SignupResponse, so both outer
 * layers carry BaseResponse fields.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupResult extends BaseResponse {
	private SignupData result;

	public SignupData getResult() {
		return result;
	}
}
