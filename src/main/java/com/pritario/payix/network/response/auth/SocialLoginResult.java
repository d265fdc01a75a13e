package com.pritario.payix.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Result of a social sign-in; no caller reads a field of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SocialLoginResult {
}
