/*
 * Carries only the message text, which is null until setMessage is called.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for a chat message to the lender.
 */
public class MessagePost {

    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
