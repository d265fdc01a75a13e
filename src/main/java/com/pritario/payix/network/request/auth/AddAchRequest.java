/*
 * Every field is a setter-only string that starts null. A body built for one kind of account
 * therefore leaves the other kind's fields unset, and nothing here checks which combination was
 * filled.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for saving a new bank account.
 */
public class AddAchRequest {

    private String name;
    /**
     * Kept as a string, so leading zeros in the number are not lost.
     */
    private String accountNumber;
    private String bankName;
    private String bankNumber;
    private String branchNumber;
    /**
     * A US account has a routing number (the server then saves it as ACH) instead of bank and
     * branch numbers, and an account type such as "Checking".
     */
    private String routingNumber;
    private String accountType;

    public void setName(String name) {
        this.name = name;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
