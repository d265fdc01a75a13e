/*
 * Read-only pair of the OTP and mobile number from sign-up; each getter returns null until its
 * field is filled.
 */
package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignupResponse {
	
	private String otp;
	private String mobileNo;

	public String getOtp() {
		return otp;
	}

	public String getMobileNo() {
		return mobileNo;
	}

}
