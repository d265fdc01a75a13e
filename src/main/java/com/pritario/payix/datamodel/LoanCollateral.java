/*
 * Holds a loan collateral's make, model and year as strings that Realm can store, Jackson can fill
 * from JSON and Android can pass in a Parcel. The getters replace null with an empty string, while
 * the Parcel code reads raw values through realmGet$, so nulls survive a round trip. The accessors
 * forward to realmGet$/realmSet$ so they also work on Realm-managed instances.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.LoanCollateralRealmProxyInterface;
import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanCollateral extends RealmObject implements Parcelable, LoanCollateralRealmProxyInterface {
    private String collatMake;
    private String collatModel;
    /**
     * The year is a string, so no numeric check or range applies to it.
     */
    private String collatYear;

    public LoanCollateral() {

    }

    protected LoanCollateral(Parcel in) {
        realmSet$collatMake(in.readString());
        realmSet$collatModel(in.readString());
        realmSet$collatYear(in.readString());
    }

    public String getCollatMake() {
        // Example: if collatMake was never set, this returns "" and the caller never sees null,
        // although the field itself still holds null.
        return realmGet$collatMake() != null ? realmGet$collatMake() : "";
    }

    public void setCollatMake(String collatMake) {
        realmSet$collatMake(collatMake);
    }

    public String getCollatModel() {
        return realmGet$collatModel() != null ? realmGet$collatModel() : "";
    }

    public void setCollatModel(String collatModel) {
        realmSet$collatModel(collatModel);
    }

    public String getCollatYear() {
        return realmGet$collatYear() != null ? realmGet$collatYear() : "";
    }

    public void setCollatYear(String collatYear) {
        realmSet$collatYear(collatYear);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses realmGet$ rather than the getters, so a null field is written as null and read back
        // as null instead of becoming "". The order is make, model, year, matching the Parcel
        // constructor.
        dest.writeString(realmGet$collatMake());
        dest.writeString(realmGet$collatModel());
        dest.writeString(realmGet$collatYear());
    }

    // Realm proxy accessors; managed proxies override these
    @Override
    public String realmGet$collatMake() {
        return collatMake;
    }

    @Override
    public String realmGet$collatModel() {
        return collatModel;
    }

    @Override
    public String realmGet$collatYear() {
        return collatYear;
    }

    @Override
    public void realmSet$collatMake(String collatMake) {
        this.collatMake = collatMake;
    }

    @Override
    public void realmSet$collatModel(String collatModel) {
        this.collatModel = collatModel;
    }

    @Override
    public void realmSet$collatYear(String collatYear) {
        this.collatYear = collatYear;
    }

    public static final Parcelable.Creator<LoanCollateral> CREATOR = new Parcelable.Creator<LoanCollateral>() {
        public LoanCollateral createFromParcel(Parcel source) {
            return new LoanCollateral(source);
        }

        public LoanCollateral[] newArray(int size) {
            return new LoanCollateral[size];
        }
    };
}
