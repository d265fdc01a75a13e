/*
 * Holds one email id as a string, null until set.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body naming one of the user's email addresses by id.
 */
public class DeleteEmailRequest {

    private String emailId;

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
