/*
 * Holds one email address record with its id, text, hide flag, install account id and two int
 * flags. Jackson fills it from JSON, and Android components pass it between each other as a
 * Parcel. Unlike the Realm models, it keeps plain fields and reads them directly.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmailAddress implements Parcelable {
    private int id;
    private String emailAddrText;
    private String hideFlag;
    private int installAccountId;
    /**
     * isPrimary and isVerified are kept as ints, not booleans, and are stored as given, with no
     * range check.
     */
    private int isPrimary;
    private int isVerified;


    public EmailAddress() {

    }

    public int getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(int isPrimary) {
        this.isPrimary = isPrimary;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public int getInstallAccountId() {
        return installAccountId;
    }

    public void setInstallAccountId(int installAccountId) {
        this.installAccountId = installAccountId;
    }

    public String getHideFlag() {
        return hideFlag;
    }

    public void setHideFlag(String hideFlag) {
        this.hideFlag = hideFlag;
    }

    public String getEmailAddrText() {
        return emailAddrText;
    }

    public void setEmailAddrText(String emailAddrText) {
        this.emailAddrText = emailAddrText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order id, emailAddrText, hideFlag, installAccountId, isPrimary,
        // isVerified; the Parcel constructor below must read in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.emailAddrText);
        dest.writeString(this.hideFlag);
        dest.writeInt(this.installAccountId);
        dest.writeInt(this.isPrimary);
        dest.writeInt(this.isVerified);
    }

    /**
     * Private, so new instances from a Parcel come only through CREATOR.
     */
    private EmailAddress(Parcel in) {
        this.id = in.readInt();
        this.emailAddrText = in.readString();
        this.hideFlag = in.readString();
        this.installAccountId = in.readInt();
        this.isPrimary = in.readInt();
        this.isVerified = in.readInt();
    }

    /**
     * newArray returns an array of nulls, sized for Parcel array reads.
     */
    public static final Parcelable.Creator<EmailAddress> CREATOR = new Parcelable.Creator<EmailAddress>() {
        public EmailAddress createFromParcel(Parcel source) {
            return new EmailAddress(source);
        }

        public EmailAddress[] newArray(int size) {
            return new EmailAddress[size];
        }
    };
}
