/*
 * Wraps one email string, which is null until setEmail is called.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for adding an email address to the profile.
 */
public class AddEmailRequest {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
