/*
 * Holds the old and new password exactly as set; nothing here compares them or checks either one.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for changing the password.
 */
public class ChangePasswordRequest {

    private String oldPassword;
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
