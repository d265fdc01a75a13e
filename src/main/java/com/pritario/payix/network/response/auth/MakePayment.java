/*
 * Bundles loan details, a PaymentReceipt and three SavedCard entries for card, ACH and PAD
 * details. Jackson fills it from JSON, and it implements Parcelable so the whole bundle can be
 * passed between Android components. writeToParcel and the Parcel constructor mirror each other
 * field for field.
 */
package com.pritario.payix.network.response.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritario.payix.datamodel.LoanDetail;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MakePayment  implements Parcelable {


    private LoanDetail loanDetails;

    private PaymentReceipt paymentToken;

    private SavedCard cardDetails;

    private SavedCard achDetails;
    /**
     * padDetails is written to and read from the parcel after achDetails.
     */
    private SavedCard padDetails;

    /**
     * No-argument constructor that lets Jackson create the object before setting its fields from
     * JSON.
     */
    public MakePayment() {
    }

    /**
     * The read order must match writeToParcel exactly: loan, receipt, card, ACH, then PAD.
     */
    protected MakePayment(Parcel in) {
        loanDetails = in.readParcelable(LoanDetail.class.getClassLoader());
        paymentToken = in.readParcelable(PaymentReceipt.class.getClassLoader());
        cardDetails = in.readParcelable(SavedCard.class.getClassLoader());
        achDetails = in.readParcelable(SavedCard.class.getClassLoader());
        padDetails = in.readParcelable(SavedCard.class.getClassLoader());
    }

    public LoanDetail getLoanDetails() {
        return loanDetails;
    }

    public void setLoanDetails(LoanDetail loanDetails) {
        this.loanDetails = loanDetails;
    }

    public PaymentReceipt getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(PaymentReceipt paymentToken) {
        this.paymentToken = paymentToken;
    }

    public SavedCard getCardDetails() {
        return cardDetails;
    }

    public void setCardDetails(SavedCard cardDetails) {
        this.cardDetails = cardDetails;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeParcelable call records the object's class name before its contents. A null field
     * is written as a null marker that readParcelable turns back into null, so any of the five
     * entries may be absent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(loanDetails, flags);
        dest.writeParcelable(paymentToken, flags);
        dest.writeParcelable(cardDetails, flags);
        dest.writeParcelable(achDetails, flags);
        dest.writeParcelable(padDetails, flags);
    }


    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
     * static and named exactly so.
     */
    public static final Parcelable.Creator<MakePayment> CREATOR = new Parcelable.Creator<MakePayment>() {

        @Override
        public MakePayment createFromParcel(Parcel in) {
            return new MakePayment(in);
        }


        @Override
        public MakePayment[] newArray(int size) {
            return new MakePayment[size];
        }
    };


    public SavedCard getAchDetails() {
        return achDetails;
    }

    public void setAchDetails(SavedCard achDetails) {
        this.achDetails = achDetails;
    }

    public SavedCard getPadDetails() {
        return padDetails;
    }

    public void setPadDetails(SavedCard padDetails) {
        this.padDetails = padDetails;
    }
}
