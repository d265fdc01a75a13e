/*
 * Adds a SendChatResult payload, held in result, to the fields inherited from BaseResponse.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;

public class SendChatResponse extends BaseResponse {
	private SendChatResult result;

	public SendChatResult getResult() {
		return result;
	}

	public void setResult(SendChatResult result) {
		this.result = result;
	}
}
