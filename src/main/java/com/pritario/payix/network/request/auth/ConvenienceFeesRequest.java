/*
 * Plain holder for a loan id, card brand, ACH flag, payment type and type, each with a getter and
 * setter.
 */
package com.pritario.payix.network.request.auth;

public class ConvenienceFeesRequest {

    /**
     * Package-private, so classes in this package can also set fields directly. The ints default
     * to 0, cardBrand to null and isAch to false.
     */
    int loanId;
    String cardBrand;
    boolean isAch;
    int paymentType;
    int type;

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public boolean isAch() {
        return isAch;
    }

    public void setAch(boolean ach) {
        isAch = ach;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
