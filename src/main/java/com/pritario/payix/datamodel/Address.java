/*
 * Carries one address in two ways. From JSON, the object is built through the public no-arg
 * constructor and filled by the setters. Between screens, it travels as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, four strings
 * and then the state, and CREATOR is how the platform rebuilds an Address from that order.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pritario.payix.network.request.auth.StatesModel;

/**
 * One of the borrower's install addresses, read from JSON with unknown fields skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Address implements Parcelable {
    private String addrApptNum;
    private String addrStreet;
    private String addrCity;
    private String addrZip;
    private StatesModel tblState;

    /**
     * The JSON reader needs this: it creates the object empty and then fills it through the
     * setters.
     */
    public Address() {
    }

    public String getAddrApptNum() {
        return addrApptNum;
    }

    public void setAddrApptNum(String addrApptNum) {
        this.addrApptNum = addrApptNum;
    }

    public String getAddrStreet() {
        return addrStreet;
    }

    public void setAddrStreet(String addrStreet) {
        this.addrStreet = addrStreet;
    }

    public String getAddrCity() {
        return addrCity;
    }

    public void setAddrCity(String addrCity) {
        this.addrCity = addrCity;
    }

    public String getAddrZip() {
        return addrZip;
    }

    public void setAddrZip(String addrZip) {
        this.addrZip = addrZip;
    }

    public StatesModel getTblState() {
        return tblState;
    }

    public void setTblState(StatesModel tblState) {
        this.tblState = tblState;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string survives the trip, since writeString records null and readString returns
        // it.
        dest.writeString(addrApptNum);
        dest.writeString(addrStreet);
        dest.writeString(addrCity);
        dest.writeString(addrZip);
        // The state is written as a nested Parcelable, so its own writeToParcel decides what it
        // carries.
        dest.writeParcelable(tblState, flags);
    }

    protected Address(Parcel in) {
        addrApptNum = in.readString();
        addrStreet = in.readString();
        addrCity = in.readString();
        addrZip = in.readString();
        // StatesModel's class loader lets the nested state be recreated; a state written as null
        // comes back null.
        tblState = in.readParcelable(StatesModel.class.getClassLoader());
    }

    /**
     * The platform calls this to rebuild an Address, or an array of them, from a parcel.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
