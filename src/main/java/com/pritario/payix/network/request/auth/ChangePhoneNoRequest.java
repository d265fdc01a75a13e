/*
 * Three setter-only fields: the strings start null and install_account_id starts 0. A body naming
 * the phone by number alone therefore still carries 0 for the account.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body naming a phone: by id (with the user's install account) or by number.
 */
public class ChangePhoneNoRequest {

    private String phoneId;
    private int install_account_id;
    private String phoneno;

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setInstall_account_id(int install_account_id) {
        this.install_account_id = install_account_id;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
}
