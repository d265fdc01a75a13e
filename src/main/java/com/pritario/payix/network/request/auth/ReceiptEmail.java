/*
 * Pairs an email address with a loan id. The loan id accessors use camel case, while the field and
 * the other accessors keep the underscore name.
 */
package com.pritario.payix.network.request.auth;

public class ReceiptEmail {

    private String receipt_email_address;
    private int loan_id;

    public int getLoanId() {
        return loan_id;
    }

    public void setLoanId(int loan_id) {
        this.loan_id = loan_id;
    }

    public String getReceipt_email_address() {
        return receipt_email_address;
    }

    public void setReceipt_email_address(String receipt_email_address) {
        this.receipt_email_address = receipt_email_address;
    }
}
