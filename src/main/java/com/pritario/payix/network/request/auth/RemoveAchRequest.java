/*
 * accountId is a boxed Integer, so it stays null, not 0, until set.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for removing a saved bank account.
 */
public class RemoveAchRequest {

    private Integer accountId;

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }
}
