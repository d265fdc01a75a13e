/*
 * Describes one scheduled payment: the loan it belongs to, up to three payment-method objects
 * (card, ACH and PAD), the amount, two next-execution timestamps, repeat settings, status and
 * creation time. Jackson fills it from JSON, and it can be passed through a Parcel. Each nested
 * object is written with its own Parcelable code, so a SavedCard inside is laid out by
 * SavedCard.writeToParcel. writeToParcel and the Parcel constructor must keep the same order of 16
 * values.
 */
package com.pritario.payix.network.response.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.datamodel.TimeStamp;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are dropped instead of causing a deserialization error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchPaymentData implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls.
     */
    public static final Creator<SchPaymentData> CREATOR = new Creator<SchPaymentData>() {
        @Override
        public SchPaymentData createFromParcel(Parcel in) {
            return new SchPaymentData(in);
        }

        @Override
        public SchPaymentData[] newArray(int size) {
            return new SchPaymentData[size];
        }
    };
    private String paymentText;
    /**
     * Written with writeParcelable, so LoanDetail must implement Parcelable.
     */
    private LoanDetail loan;
    /**
     * Any of the three SavedCard fields may be null, since writeParcelable and readParcelable both
     * accept null.
     */
    private SavedCard cardMethod;

    public SavedCard getPadMethod() {
        return padMethod;
    }

    public void setPadMethod(SavedCard padMethod) {
        this.padMethod = padMethod;
    }

    /**
     * Declared here but written and read last in the Parcel layout, after paymentText.
     */
    private SavedCard padMethod;

    private SavedCard achMethod;
    /**
     * These numeric fields are boxed so an absent value stays null rather than 0; writeValue and
     * readValue keep the null across a Parcel.
     */
    private Integer id;
    private Integer loanId;
    private Double pmtAmt;
    private TimeStamp nextExecutionDate;
    private TimeStamp nextExecutionDate2;
    private Integer repeatingTimes;
    private Integer cardMethodId;
    private String status;
    private TimeStamp createdAt;
    private String repeatingType;



    /**
     * Reads in the exact order of writeToParcel: loan, cardMethod, achMethod, id, loanId, pmtAmt,
     * the two next-execution dates, repeatingTimes, cardMethodId, status, createdAt,
     * repeatingType, paymentText and padMethod. Moving one read without its matching write
     * misplaces every later field.
     */
    protected SchPaymentData(Parcel in) {
        loan = in.readParcelable(LoanDetail.class.getClassLoader());
        // SavedCard's class loader lets readParcelable find the SavedCard CREATOR from the class
        // name stored in the stream.
        cardMethod =in.readParcelable(SavedCard.class.getClassLoader());
        achMethod = in.readParcelable(SavedCard.class.getClassLoader());

        id =(java.lang.Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        loanId =(java.lang.Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        // pmtAmt was stored with writeValue as a Double, so it must be read as a Double; reading
        // it as an Integer would throw at the cast.
        pmtAmt = (java.lang.Double) in.readValue(java.lang.Double.class.getClassLoader());
        nextExecutionDate=in.readParcelable(TimeStamp.class.getClassLoader());
        nextExecutionDate2=in.readParcelable(TimeStamp.class.getClassLoader());
        repeatingTimes=(java.lang.Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        cardMethodId=(java.lang.Integer) in.readValue(java.lang.Integer.class.getClassLoader());
        status=in.readString();
        createdAt=in.readParcelable(TimeStamp.class.getClassLoader());
        repeatingType=in.readString();
        paymentText=in.readString();
        padMethod=in.readParcelable(SavedCard.class.getClassLoader());



    }

    /**
     * Jackson creates instances through this constructor and then fills the fields through the
     * setters.
     */
    public SchPaymentData() {

    }

    public String getPaymentText() {
        return paymentText;
    }

    public void setPaymentText(String paymentText) {
        this.paymentText = paymentText;
    }

    public LoanDetail getLoan() {
        return loan;
    }

    public void setLoan(LoanDetail loan) {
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLoanId() {
        return loanId;
    }

    public void setLoanId(Integer loanId) {
        this.loanId = loanId;
    }

    public Double getPmtAmt() {
        return pmtAmt;
    }

    public void setPmtAmt(Double pmtAmt) {
        this.pmtAmt = pmtAmt;
    }

    public TimeStamp getNextExecutionDate() {
        return nextExecutionDate;
    }

    public void setNextExecutionDate(TimeStamp nextExecutionDate) {
        this.nextExecutionDate = nextExecutionDate;
    }

    public TimeStamp getNextExecutionDate2() {
        return nextExecutionDate2;
    }

    public void setNextExecutionDate2(TimeStamp nextExecutionDate2) {
        this.nextExecutionDate2 = nextExecutionDate2;
    }

    public Integer getRepeatingTimes() {
        return repeatingTimes;
    }

    public void setRepeatingTimes(Integer repeatingTimes) {
        this.repeatingTimes = repeatingTimes;
    }

    public Integer getCardMethodId() {
        return cardMethodId;
    }

    public void setCardMethodId(Integer cardMethodId) {
        this.cardMethodId = cardMethodId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TimeStamp getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(TimeStamp createdAt) {
        this.createdAt = createdAt;
    }

    public String getRepeatingType() {
        return repeatingType;
    }

    public void setRepeatingType(String repeatingType) {
        this.repeatingType = repeatingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nested parcelables are written first, each with the same flags i passed in by the
        // caller.
        parcel.writeParcelable(loan, i);
        parcel.writeParcelable(cardMethod, i);
        parcel.writeParcelable(achMethod,i);

        // writeValue is used here so that null ids and amounts survive the round trip.
        parcel.writeValue(id);
        parcel.writeValue(loanId);
        parcel.writeValue(pmtAmt);
        parcel.writeParcelable(nextExecutionDate,i);
        parcel.writeParcelable(nextExecutionDate2,i);
        parcel.writeValue(repeatingTimes);
        parcel.writeValue(cardMethodId);
        parcel.writeString(status);
        parcel.writeParcelable(createdAt, i);
        parcel.writeString(repeatingType);
        parcel.writeString(paymentText);
        // padMethod must stay in the final position to match the last read in the constructor.
        parcel.writeParcelable(padMethod, i);
    }
}
