/*
 * Holds a co-borrower's name, a cifnumber and a postal address as eight strings that Realm can
 * store, Jackson can fill from JSON and Android can pass in a Parcel. Each public getter and
 * setter forwards to its realmGet$/realmSet$ accessor instead of touching the field, so calls
 * behave the same on a plain instance and on a Realm-managed one. No accessor checks or trims its
 * value, so any field may be null.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.CoBorrowerRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Unknown JSON keys are skipped instead of making Jackson fail the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoBorrower extends RealmObject implements Parcelable, CoBorrowerRealmProxyInterface {
    private String lastName;
    private String firstName;
    private String cifnumber;
    /**
     * The two street lines are kept separately; nothing here joins them or requires the second
     * one.
     */
    private String streetaddress1;
    private String streetaddress2;
    private String city;
    private String state;
    private String zip;

    /**
     * Realm and Jackson both create instances through this public no-argument constructor, so it
     * must stay.
     */
    public CoBorrower() {

    }

    /**
     * Reads the eight strings in the order writeToParcel writes them: lastName, firstName,
     * cifnumber, streetaddress1, streetaddress2, city, state, zip. Reordering or inserting a field
     * on only one side makes each later value land in the wrong field.
     */
    protected CoBorrower(Parcel in) {
        realmSet$lastName(in.readString());
        realmSet$firstName(in.readString());
        realmSet$cifnumber(in.readString());
        realmSet$streetaddress1(in.readString());
        realmSet$streetaddress2(in.readString());
        realmSet$city(in.readString());
        realmSet$state(in.readString());
        realmSet$zip(in.readString());
    }

    /**
     * Unlike the LoanCollateral getters, these return null when a name or address part was never
     * set, so callers must handle null themselves.
     */
    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getCifnumber() {
        return realmGet$cifnumber();
    }

    public void setCifnumber(String cifnumber) {
        realmSet$cifnumber(cifnumber);
    }

    public String getStreetaddress1() {
        return realmGet$streetaddress1();
    }

    public void setStreetaddress1(String streetaddress1) {
        realmSet$streetaddress1(streetaddress1);
    }

    public String getStreetaddress2() {
        return realmGet$streetaddress2();
    }

    public void setStreetaddress2(String streetaddress2) {
        realmSet$streetaddress2(streetaddress2);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public String getZip() {
        return realmGet$zip();
    }

    public void setZip(String zip) {
        realmSet$zip(zip);
    }

    @Override
    public int describeContents() {
        // Zero means the written data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset field survives the round trip as null rather than
        // as an empty string.
        dest.writeString(realmGet$lastName());
        dest.writeString(realmGet$firstName());
        dest.writeString(realmGet$cifnumber());
        dest.writeString(realmGet$streetaddress1());
        dest.writeString(realmGet$streetaddress2());
        dest.writeString(realmGet$city());
        dest.writeString(realmGet$state());
        dest.writeString(realmGet$zip());
    }

    // Realm proxy accessors; managed proxies override these
    @Override
    public String realmGet$cifnumber() {
        return cifnumber;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$streetaddress1() {
        return streetaddress1;
    }

    @Override
    public String realmGet$streetaddress2() {
        return streetaddress2;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$cifnumber(String cifnumber) {
        this.cifnumber = cifnumber;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$streetaddress1(String streetaddress1) {
        this.streetaddress1 = streetaddress1;
    }

    @Override
    public void realmSet$streetaddress2(String streetaddress2) {
        this.streetaddress2 = streetaddress2;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }

    /**
     * Android calls createFromParcel to rebuild one CoBorrower through the protected Parcel
     * constructor, and calls newArray to allocate a typed array of the requested size whose slots
     * start as null.
     */
    public static final Parcelable.Creator<CoBorrower> CREATOR = new Parcelable.Creator<CoBorrower>() {
        public CoBorrower createFromParcel(Parcel source) {
            return new CoBorrower(source);
        }

        public CoBorrower[] newArray(int size) {
            return new CoBorrower[size];
        }
    };
}
