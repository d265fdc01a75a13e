/*
 * Holds the list of StatesModel entries under states; the getter returns null, not an empty list,
 * until it is filled.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.network.request.auth.StatesModel;

import java.util.ArrayList;

public class StatesResponse {
	private ArrayList<StatesModel> states;
	public ArrayList<StatesModel> getStates() {
		return states;
	}
	
}
