/*
 * Boxed fields start null rather than 0, so an amount, id or loan id the caller never set stays
 * null instead of reading as zero; paymentType is a string that also starts null.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for a one-time payment on a loan with a saved card or bank account.
 */
public class MakePaymentRequest {

    private Double amount;
    private Integer id;
    private String paymentType;
    private Integer loanId;

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }
}
