/*
 * Holds a boolean check and a messgage text as public fields.
 */
package com.pritario.payix.datamodel;

public class CardMessage {

	public boolean check;
	public String messgage;

}
