/*
 * Describes one payment record that Jackson reads from JSON and that Realm can store, since it
 * extends RealmObject. Every field has a plain getter and setter with no checks or conversion, so
 * whatever the JSON or a caller supplies is kept as is. The record points to other objects (three
 * SavedCard values, an EftResult, a Platform and several TimeStamp values), and each is held by
 * reference rather than flattened into scalars. Receipts embeds one of these records through its
 * paymentsMade field.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.Platform;
import com.pritario.payix.datamodel.TimeStamp;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;

/**
 * Keys in the JSON that match no property here are skipped instead of failing deserialisation, so
 * extra keys in a response do not raise an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentsMade extends RealmObject {
    private TimeStamp createdAt;
    /**
     * Boxed Integer and Double fields such as this one stay null when their key is missing, while
     * the primitive int and float fields fall back to 0. Only the boxed ones can therefore tell an
     * absent value from a real zero.
     */
    private Integer isRefunded;
    private TimeStamp deletedAt;
    /**
     * The two transaction amounts are stored as float, with about seven significant digits, unlike
     * the Double pmtAmt and refundedAmt. Widening one to a double can therefore show rounding; for
     * example, 10.1f reads back as 10.100000381469727.
     */
    private float cardTransactionAmount;
    private float achTransactionAmount;
    /**
     * Numeric flag held as an int; nothing in this class limits it to 0 or 1, so any integer from
     * the JSON is kept.
     */
    private int isNative;
    private Double refundedAmt;
    private int loanId;
    private TimeStamp updatedAt;
    private String receiptId;
    private String confirmationNo;
    private String authId;
    /**
     * Nested object mapped from its own JSON object; it is null when the key is absent or null.
     */
    private EftResult eftResultCode;
    private int id;
    /**
     * achMethodId is text while cardMethodId is an int, so the two method ids cannot be compared
     * or swapped directly.
     */
    private String achMethodId;
    private int orderId;
    private TimeStamp paymentDate;
    /**
     * Three separate SavedCard references, one for each method kind named; any of them may be null
     * when the JSON omits it, so callers must check before use.
     */
    private SavedCard cardMethod;
    private SavedCard achMethod;
    private SavedCard padMethod;
    private Integer achStatus;
    private int loanPaymentId;
    private int cardMethodId;
    private int paymentType;
    private Double pmtAmt;
    /**
     * Platform value carried from the JSON as a nested object; it stays null when absent.
     */
    private Platform platform;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getLoanPaymentId() {
        return loanPaymentId;
    }

    public void setLoanPaymentId(int loanPaymentId) {
        this.loanPaymentId = loanPaymentId;
    }

    public Double getPmtAmt() {
        return pmtAmt;
    }

    public void setPmtAmt(Double pmtAmt) {
        this.pmtAmt = pmtAmt;
    }

    public float getCardTransactionAmount() {
        return cardTransactionAmount;
    }

    public void setCardTransactionAmount(float cardTransactionAmount) {
        this.cardTransactionAmount = cardTransactionAmount;
    }

    public EftResult getEftResultCode() {
        return eftResultCode;
    }

    public void setEftResultCode(EftResult eftResultCode) {
        this.eftResultCode = eftResultCode;
    }

    public String getAchMethodId() {
        return achMethodId;
    }

    public void setAchMethodId(String achMethodId) {
        this.achMethodId = achMethodId;
    }

    public int getIsNative() {
        return isNative;
    }

    public void setIsNative(int isNative) {
        this.isNative = isNative;
    }

    public int getCardMethodId() {
        return cardMethodId;
    }

    public void setCardMethodId(int cardMethodId) {
        this.cardMethodId = cardMethodId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public void setConfirmationNo(String confirmationNo) {
        this.confirmationNo = confirmationNo;
    }

    public TimeStamp getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(TimeStamp paymentDate) {
        this.paymentDate = paymentDate;
    }

    public TimeStamp getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(TimeStamp createdAt) {
        this.createdAt = createdAt;
    }

    public TimeStamp getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(TimeStamp updatedAt) {
        this.updatedAt = updatedAt;
    }

    public TimeStamp getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(TimeStamp deletedAt) {
        this.deletedAt = deletedAt;
    }

    public SavedCard getCardMethod() {
        return cardMethod;
    }

    public void setCardMethod(SavedCard cardMethod) {
        this.cardMethod = cardMethod;
    }

    public SavedCard getAchMethod() {
        return achMethod;
    }

    public void setAchMethod(SavedCard achMethod) {
        this.achMethod = achMethod;
    }

    public Integer getAchStatus() {
        return achStatus;
    }

    public void setAchStatus(Integer achStatus) {
        this.achStatus = achStatus;
    }

    public Integer getIsRefunded() {
        return isRefunded;
    }

    public void setIsRefunded(Integer isRefunded) {
        this.isRefunded = isRefunded;
    }

    public SavedCard getPadMethod() {
        return padMethod;
    }

    public void setPadMethod(SavedCard padMethod) {
        this.padMethod = padMethod;
    }

    public float getAchTransactionAmount() {
        return achTransactionAmount;
    }

    public void setAchTransactionAmount(float achTransactionAmount) {
        this.achTransactionAmount = achTransactionAmount;
    }

    public Double getRefundedAmt() {
        return refundedAmt;
    }

    public void setRefundedAmt(Double refundedAmt) {
        this.refundedAmt = refundedAmt;
    }

    public Platform getPlatform() {
        return platform;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }
}
