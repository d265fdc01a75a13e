/*
 * Stores a date as a string together with a timezone name and a numeric timezone type, as a Realm
 * object that Jackson can fill and Android can parcel. Getters and setters route through realmGet$
 * and realmSet$, which in this class read and write the fields. The parcel holds date, then
 * timezoneType, then timezone, which differs from the field declaration order; the Parcel
 * constructor reads in that parcel order.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.TimeStampRealmProxyInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeStamp extends RealmObject implements Parcelable, TimeStampRealmProxyInterface {
    /**
     * A primitive, so it defaults to 0 when not set.
     */
    private int timezoneType;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String date;
    private String timezone;

    public TimeStamp() {
    }

    public int getTimezoneType() {
        return realmGet$timezoneType();
    }

    public void setTimezoneType(int timezoneType) {
        realmSet$timezoneType(timezoneType);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getTimezone() {
        return realmGet$timezone();
    }

    public void setTimezone(String timezone) {
        realmSet$timezone(timezone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, string then int then string, is what the Parcel constructor reads; swapping
     * the two strings would swap date and timezone silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$date());
        dest.writeInt(this.realmGet$timezoneType());
        dest.writeString(this.realmGet$timezone());
    }

    /**
     * Reads date, timezoneType, timezone, matching writeToParcel.
     */
    protected TimeStamp(Parcel in) {
        this.realmSet$date(in.readString());
        this.realmSet$timezoneType(in.readInt());
        this.realmSet$timezone(in.readString());
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a TimeStamp, including when
     * LoanDetailAllLoan reads its date fields with readParcelable.
     */
    public static final Parcelable.Creator<TimeStamp> CREATOR = new Parcelable.Creator<TimeStamp>() {
        @Override
        public TimeStamp createFromParcel(Parcel source) {
            return new TimeStamp(source);
        }

        @Override
        public TimeStamp[] newArray(int size) {
            return new TimeStamp[size];
        }
    };

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public int realmGet$timezoneType() {
        return timezoneType;
    }

    /**
     * Each realmSet$ below stores its argument as is, including null.
     */
    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$timezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public void realmSet$timezoneType(int timezoneType) {
        this.timezoneType = timezoneType;
    }
}
