/*
 * Carries an id and a country code as a plain Jackson-mappable Parcelable, writing id as a
 * nullable value and the code as a string.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TblState implements Parcelable{
    /**
     * Boxed, so an object whose id was never set keeps null.
     */
    private Integer id;
    private String countryCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id may be null, so it is written as a nullable value
        dest.writeValue(this.id);
        dest.writeString(this.countryCode);
    }

    protected TblState(Parcel in) {
        // readValue returns the boxed Integer or null, matching writeValue, and must come before
        // the string read.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.countryCode = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a TblState from a parcel.
     */
    public static final Parcelable.Creator<TblState> CREATOR = new Parcelable.Creator<TblState>() {
        @Override
        public TblState createFromParcel(Parcel source) {
            return new TblState(source);
        }

        @Override
        public TblState[] newArray(int size) {
            return new TblState[size];
        }
    };
}
