/*
 * Receipt data made of confirmation and receipt ids, a numeric order id, the paid amount as text,
 * a transaction reference and a TimeStamp. Jackson fills it from JSON. As a Parcelable it travels
 * inside MakePayment, whose parcel code calls writeToParcel here and uses the CREATOR to rebuild
 * it.
 */
package com.pritario.payix.network.response.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritario.payix.datamodel.TimeStamp;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentReceipt implements Parcelable {


    private String confirmId;
    private String receiptId;
    /**
     * Primitive int, so it stays 0 when the JSON omits it.
     */
    private int orderId;
    /**
     * The amount stays a string exactly as received; no numeric parsing happens here.
     */
    private String paidAmount;
    private String transrefno;
    private TimeStamp date;

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }
    public String getTransrefno() {
        return transrefno;
    }

    public void setTransrefno(String transrefno) {
        this.transrefno = transrefno;
    }

    public PaymentReceipt() {
    }

    public TimeStamp getDate() {
        return date;
    }

    public void setDate(TimeStamp date) {
        this.date = date;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public void setConfirmId(String confirmId) {
        this.confirmId = confirmId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    /**
     * Field order here must match the Parcel constructor: confirmId, receiptId, orderId,
     * paidAmount, transrefno, then date.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(confirmId);
        dest.writeString(receiptId);
        // writeValue boxes the int and tags it as an Integer, and readValue relies on that tag to
        // return an Integer.
        dest.writeValue(orderId);
        dest.writeString(paidAmount);
        dest.writeString(transrefno);
        dest.writeParcelable(date, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PaymentReceipt> CREATOR = new Parcelable.Creator<PaymentReceipt>() {

        @Override
        public PaymentReceipt createFromParcel(Parcel in) {
            return new PaymentReceipt(in);
        }


        @Override
        public PaymentReceipt[] newArray(int size) {
            return new PaymentReceipt[size];
        }
    };


    protected PaymentReceipt(Parcel in) {
        confirmId = in.readString();
        receiptId = in.readString();
        // readValue yields the boxed Integer written above, and the cast then unboxes it into the
        // int field.
        orderId = (Integer) in.readValue(Integer.class.getClassLoader());
        paidAmount = in.readString();
        transrefno = in.readString();

        date = in.readParcelable(TimeStamp.class.getClassLoader());
    }
}
