/*
 * Plain holder for one card brand's details, filled through its setters; it does no checking, and
 * a number never set reads 0.
 */
package com.pritario.payix.ui.payment;

/**
 * A card brand as CardMatcher describes it: its name (e.g. "VISA"), the drawable id of its icon,
 * the longest card number and the CVV length.
 */
public class CardInfo {

    private String cardType;
    private int id;
    private int maxLength;
    private int cvvLength;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * The brand icon's drawable resource id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Nothing here keeps maxLength or cvvLength positive; that rests on whoever sets them.
     */
    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getCvvLength() {
        return cvvLength;
    }

    public void setCvvLength(int cvvLength) {
        this.cvvLength = cvvLength;
    }
}
