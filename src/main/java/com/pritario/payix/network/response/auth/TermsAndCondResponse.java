/*
 * BaseResponse carrying a TermsConditionUrl under result, with a matching getter and setter.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;

public class TermsAndCondResponse extends BaseResponse {
	private TermsConditionUrl result;

	public TermsConditionUrl getResult() {
		return result;
	}

	public void setResult(TermsConditionUrl result) {
		this.result = result;
	}
}
