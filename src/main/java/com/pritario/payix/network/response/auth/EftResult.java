/*
 * Carries a single return description that Realm can persist and that Android can pass between
 * components as a Parcelable. The parcel holds just that one string, written and read back in the
 * same position.
 */
package com.pritario.payix.network.response.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EftResult extends RealmObject implements Parcelable {

    private String returnDescription;

    /**
     * Public no-argument constructor that Realm and Jackson use to create instances before they
     * fill the fields.
     */
    public EftResult() {

    }

    protected EftResult(Parcel in) {
        returnDescription = in.readString();
    }

    /**
     * Returns the same CREATOR object that Android looks up by name to rebuild instances.
     */
    public static Creator<EftResult> getCREATOR() {
        return CREATOR;
    }

    public String getReturnDescription() {
        return returnDescription;
    }

    public void setReturnDescription(String returnDescription) {
        this.returnDescription = returnDescription;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(returnDescription);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EftResult> CREATOR = new Parcelable.Creator<EftResult>() {

        @Override
        public EftResult createFromParcel(Parcel in) {
            return new EftResult(in);
        }


        @Override
        public EftResult[] newArray(int size) {
            return new EftResult[size];
        }
    };
}
