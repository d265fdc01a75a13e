/*
 * Holds one phone number record that Jackson can fill from JSON and Android can pass in a Parcel.
 * It is not a Realm object, so its getters and setters read and write the fields directly. All
 * five fields go into the parcel, and the Parcel constructor must keep reading them in the order
 * they are written.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobilePhone implements Parcelable {
    private int id;
    private String mobilePhoneNo;
    /**
     * A string, not a boolean; nothing here interprets its content.
     */
    private String isPrimary;
    private boolean isVerified;
    private int installAccountId;

    /**
     * No-argument constructor used by Jackson; it leaves numbers at 0, strings null and isVerified
     * false.
     */
    public MobilePhone() {
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    public boolean getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public int getInstallAccountId() {
        return installAccountId;
    }

    public void setInstallAccountId(int installAccountId) {
        this.installAccountId = installAccountId;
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

    /**
     * id, mobilePhoneNo, installAccountId, isPrimary and isVerified go into the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.mobilePhoneNo);
        dest.writeInt(this.installAccountId);
        dest.writeString(this.isPrimary);
        // True becomes 1 and false 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isVerified ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel writes: int, String, int, String, byte.
     */
    protected MobilePhone(Parcel in) {
        this.id = in.readInt();
        this.mobilePhoneNo = in.readString();
        this.installAccountId = in.readInt();
        this.isPrimary = in.readString();
        this.isVerified = in.readByte() != 0;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a MobilePhone from a parcel.
     */
    public static final Creator<MobilePhone> CREATOR = new Creator<MobilePhone>() {
        @Override
        public MobilePhone createFromParcel(Parcel source) {
            return new MobilePhone(source);
        }

        @Override
        public MobilePhone[] newArray(int size) {
            return new MobilePhone[size];
        }
    };

    /**
     * Despite the is prefix this returns the stored string, which may be null.
     */
    public String isPrimary() {
        return isPrimary;
    }

    public void setPrimary(String primary) {
        isPrimary = primary;
    }
}
