/*
 * Holds paging and filter values for a receipts query: a limit and offset, a payment mode, a sort
 * key and a loan number, each with a plain getter and setter.
 */
package com.pritario.payix.network.request.auth;

public class ReceiptsRequest {

    /**
     * Both limit and offset default to 0, and nothing here checks that they are non-negative.
     */
    private int limit;
    private int offset;
    private String modeOfPayment;
    private String sortBy;
    private String loanNo;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
