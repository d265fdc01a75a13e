package com.pritario.payix.datamodel;

/**
 * The Facebook profile answer handed to the login helper; the helper reads none of its fields.
 */
public class FbObject {
}
