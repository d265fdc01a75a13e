/*
 * Holds the card details as strings set one at a time. Nothing here reads or checks them, so
 * format and length rules rest with the caller.
 */
package com.pritario.payix.network.request.auth;

/**
 * Request body for saving a new card.
 */
public class AddCardRequest {

    private String name;
    private String cardNumber;
    /**
     * A string, so its format is whatever the caller writes.
     */
    private String expiryDate;
    private String cvvNumber;
    private String billingZip;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCvvNumber(String cvvNumber) {
        this.cvvNumber = cvvNumber;
    }

    public void setBillingZip(String billingZip) {
        this.billingZip = billingZip;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
