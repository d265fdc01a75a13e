/*
 * BaseResponse whose result wraps the StatesResponse list of states.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.BaseResponse;

public class StateResult extends BaseResponse {
	private StatesResponse result;

	public StatesResponse getResult() {
		return result;
	}
}
