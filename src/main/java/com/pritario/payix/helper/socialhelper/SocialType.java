/*
 * Names the provider behind a profile; GOOGLE's name() is what SocialGoogleHelper stores as the
 * social type.
 */
package com.pritario.payix.helper.socialhelper;

public enum SocialType {
    FACEBOOK, GOOGLE, DEFAULT
}
