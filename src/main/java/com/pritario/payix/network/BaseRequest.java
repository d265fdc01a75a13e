/*
 * Empty base class with no fields; RefreshTokenRequest is the subclass shown.
 */
package com.pritario.payix.network;

public class BaseRequest {
}
