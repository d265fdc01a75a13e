/*
 * Holds one scheduled payment as mutable fields: loan identifiers, amounts, dates, repeat and
 * frequency settings, and the payment channel. Amounts, ids and dates are kept as text.
 * convenienceFee, paymentType, scheduleId and type are primitives that start at 0. Only some
 * fields have getters, so the receiving screen can read back the id, the loan, its amount and
 * number, the fee, the first date and the repeating type.
 */
package com.pritario.payix.network.request.auth;

import java.io.Serializable;

/**
 * Request body for creating or editing a scheduled payment, and for asking how a recurring one
 * would run. Serializable so the edit screen can receive it in an Intent.
 */
public class ScheduleRequest implements Serializable {

    /**
     * Every field is a String or a primitive, which keeps the object serializable for the Intent;
     * a new field of a type that is not Serializable would make passing it fail. This text id is
     * separate from the int scheduleId, and both can be set on the same request.
     */
    private String id;
    private String loanAmount;
    private String loanId;
    private String loanNumber;
    /**
     * The only fractional number here; every other amount, including cardTransactionFee, is a
     * string.
     */
    private float convenienceFee;
    private int paymentType;
    /**
     * Two dates, each a string in whatever format the caller writes; only scheduleDate1 can be
     * read back.
     */
    private String scheduleDate1;
    private String scheduleDate2;
    private int scheduleId;
    private String repeatingType;
    private String channel;
    private String cardTransactionFee;
    private int type;
    /**
     * pmtFreq and repeatingType are independent strings; nothing here keeps them consistent with
     * each other.
     */
    private String pmtFreq;
    private String amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public float getConvenienceFee() {
        return convenienceFee;
    }

    public void setConvenienceFee(float convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getScheduleDate1() {
        return scheduleDate1;
    }

    public void setScheduleDate1(String scheduleDate1) {
        this.scheduleDate1 = scheduleDate1;
    }

    public void setScheduleDate2(String scheduleDate2) {
        this.scheduleDate2 = scheduleDate2;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getRepeatingType() {
        return repeatingType;
    }

    public void setRepeatingType(String repeatingType) {
        this.repeatingType = repeatingType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCardTransactionFee(String cardTransactionFee) {
        this.cardTransactionFee = cardTransactionFee;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPmtFreq(String pmtFreq) {
        this.pmtFreq = pmtFreq;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
