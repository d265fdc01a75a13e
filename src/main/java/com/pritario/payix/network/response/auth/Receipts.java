/*
 * Represents one receipt that Jackson reads from JSON and that Realm can store. It links a
 * PaymentsMade record, a LoanInfo and a PaymentStatus to the amount and reference numbers of a
 * single payment. The fee and balance parts (late fee, interest, NSF fee, principal and principal
 * balance) are held as Strings, so callers must parse them before doing any arithmetic. Equality
 * rests on id alone.
 */
package com.pritario.payix.network.response.auth;

import com.pritario.payix.datamodel.TimeStamp;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;

/**
 * Unknown JSON keys are ignored, so a response carrying more fields than this class declares still
 * maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Receipts extends RealmObject {
    private int id;
    private int paymentMethodNo;
    /**
     * Whole nested payment record, kept by reference so its card, ACH and PAD methods can be
     * reached from the receipt.
     */
    private PaymentsMade paymentsMade;
    private String paymentMethodReferenceNo;
    private String paymentReferenceNo;
    /**
     * paymentAmount is a boxed Double and can be null, whereas id and paymentMethodNo are
     * primitives that read 0 when missing.
     */
    private Double paymentAmount;
    private String loanNumber;
    private TimeStamp updatedAt;
    private TimeStamp createdAt;
    private String paymentMethodCode;
    private TimeStamp datePaid;
    /**
     * The nested LoanInfo sits alongside the separate loanId and loanNumber strings, and nothing
     * here keeps them in step with one another.
     */
    private LoanInfo loan;
    private String transrefno;
    /**
     * Held as a String here, unlike the int loanId in PaymentsMade, so matching the two needs a
     * conversion.
     */
    private String loanId;
    /**
     * These amount parts stay as raw text; for example, "12.50" must go through Double.parseDouble
     * or BigDecimal before summing, and a null value would make Double.parseDouble throw.
     */
    private String lateFee ;
    private String interest;
    private String nsfFee;
    private String principal;
    private String principalBal;
    private PaymentStatus paymentStatus;

    public TimeStamp getDatePaid() {
        return datePaid;
    }

    public void setDatePaid(TimeStamp datePaid) {
        this.datePaid = datePaid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getLoanNumber() {
        return loanNumber;
    }

    public void setLoanNumber(String loanNumber) {
        this.loanNumber = loanNumber;
    }

    public int getPaymentMethodNo() {
        return paymentMethodNo;
    }

    public void setPaymentMethodNo(int paymentMethodNo) {
        this.paymentMethodNo = paymentMethodNo;
    }

    public String getPaymentReferenceNo() {
        return paymentReferenceNo;
    }

    public void setPaymentReferenceNo(String paymentReferenceNo) {
        this.paymentReferenceNo = paymentReferenceNo;
    }

    public String getPaymentMethodReferenceNo() {
        return paymentMethodReferenceNo;
    }

    public void setPaymentMethodReferenceNo(String paymentMethodReferenceNo) {
        this.paymentMethodReferenceNo = paymentMethodReferenceNo;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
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

    public PaymentsMade getPaymentsMade() {
        return paymentsMade;
    }

    public void setPaymentsMade(PaymentsMade paymentsMade) {
        this.paymentsMade = paymentsMade;
    }

    public LoanInfo getLoan() {
        return loan;
    }

    public void setLoan(LoanInfo loan) {
        this.loan = loan;
    }

    /**
     * Two objects are equal when both are Receipts with the same id, whatever their other fields.
     * For example, two receipts with id 7 but different amounts compare equal, so List.contains or
     * remove treats them as the same entry. A null argument gives false because instanceof fails.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Receipts && getId() == ((Receipts) o).getId();
    }

    public String getTransrefno() {
        return transrefno;
    }

    public void setTransrefno(String transrefno) {
        this.transrefno = transrefno;
    }

    public PaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(PaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getLateFee() {
        return lateFee;
    }

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getPrincipal() {
        return principal;
    }

    public String getPrincipalBal() {
        return principalBal;
    }

    public void setNsfFee(String nsfFee) {
        this.nsfFee = nsfFee;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setPrincipalBal(String principalBal) {
        this.principalBal = principalBal;
    }

    public String getNsfFee() {
        return nsfFee;
    }
}
