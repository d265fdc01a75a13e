/*
 * Holds one scheduled payment as read from a JSON response and kept locally through Realm, since
 * the class is both Jackson-annotated and a RealmObject. Every field is private and reached only
 * through a plain getter/setter pair, with no checks or derived values. A payment ties a loan,
 * given both as loanId and as a nested LoanInfo, to the method that pays it, given both as nested
 * SavedCard objects and as separate numeric ids that nothing here keeps in step.
 * ScheduledPaymentResult carries a list of these.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.TimeStamp;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;

/**
 * Unknown JSON keys are skipped instead of failing the whole parse, so extra server fields do not
 * break reading this object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledPayment extends RealmObject {
    private String paymentText;
    private TimeStamp nextExecutionDate;
    private String repeatingType;
    /**
     * Numeric fields are primitives, so a key missing from the JSON leaves 0 (or false for
     * booleans), which cannot be told apart from a real 0.
     */
    private int id;
    /**
     * Card, ACH and PAD methods share the SavedCard type; setting one never clears the others or
     * changes cardMethodId or achMethodId.
     */
    private SavedCard cardMethod;
    private SavedCard achMethod;
    private TimeStamp createdAt;
    private TimeStamp deletedAt;
    /**
     * status, paymentType and role are bare int codes whose meanings are not defined in this
     * class.
     */
    private int status;
    private int cardMethodId;
    private int paymentType;
    private int achMethodId;
    private int loanId;
    private SavedCard padMethod;
    private LoanInfo loan;
    private int role;
    private float convenienceFee;
    private String recurringId;
    /**
     * Its accessors are isFinal() and setFinal(), so under JavaBeans naming the property is called
     * final, not isFinal.
     */
    private boolean isFinal;

    /**
     * Because this is a RealmObject, managed instances must be read and written through these
     * accessors, since Realm's generated proxy intercepts the accessors rather than the fields.
     */
    public String getPaymentText() {
        return paymentText;
    }

    public void setPaymentText(String paymentText) {
        this.paymentText = paymentText;
    }

    public TimeStamp getNextExecutionDate() {
        return nextExecutionDate;
    }

    public void setNextExecutionDate(TimeStamp nextExecution) {
        this.nextExecutionDate = nextExecution;
    }

    public String getRepeatingType() {
        return repeatingType;
    }

    public void setRepeatingType(String repeatingType) {
        this.repeatingType = repeatingType;
    }

    public LoanInfo getLoan() {
        return loan;
    }

    public void setLoan(LoanInfo loan) {
        this.loan = loan;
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

    public TimeStamp getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(TimeStamp createdAt) {
        this.createdAt = createdAt;
    }

    public TimeStamp getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(TimeStamp deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCardMethodId() {
        return cardMethodId;
    }

    public void setCardMethodId(int cardMethodId) {
        this.cardMethodId = cardMethodId;
    }

    private int repeatingTimes;
    private float pmtAmt;
    /**
     * isNative is a String, not a boolean, and getIsNative returns it unchanged, so its bean
     * property keeps the name isNative.
     */
    private String isNative;
    private String pmtType;

    public int getRepeatingTimes() {
        return repeatingTimes;
    }

    public void setRepeatingTimes(int repeatingTimes) {
        this.repeatingTimes = repeatingTimes;
    }

    public float getPmtAmt() {
        return pmtAmt;
    }

    public void setPmtAmt(float pmtAmt) {
        this.pmtAmt = pmtAmt;
    }

    public String getIsNative() {
        return isNative;
    }

    public void setIsNative(String isNative) {
        this.isNative = isNative;
    }

    public String getPmtType() {
        return pmtType;
    }

    public void setPmtType(String pmtType) {
        this.pmtType = pmtType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getAchMethodId() {
        return achMethodId;
    }

    public void setAchMethodId(int achMethodId) {
        this.achMethodId = achMethodId;
    }

    public SavedCard getPadMethod() {
        return padMethod;
    }

    public void setPadMethod(SavedCard padMethod) {
        this.padMethod = padMethod;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public float getConvenienceFee() {
        return convenienceFee;
    }

    public void setConvenienceFee(float convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public String getRecurringId() {
        return recurringId;
    }

    public void setRecurringId(String recurringId) {
        this.recurringId = recurringId;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public void setFinal(boolean aFinal) {
        isFinal = aFinal;
    }
}
