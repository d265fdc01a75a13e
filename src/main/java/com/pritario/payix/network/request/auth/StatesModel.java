/*
 * Describes a state with an id, name, URL and code, filled from JSON in which unknown properties
 * are ignored. As a Parcelable it carries only id and then stateName, and writeToParcel and the
 * private Parcel constructor must keep that order.
 */
package com.pritario.payix.network.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatesModel implements Parcelable {

    private int id;

    private String stateName;
    private String stateUrl;
    private String stateCode;

    public StatesModel() {

    }


    /**
     * Private, so instances built from a Parcel come only through CREATOR.
     */
    private StatesModel(Parcel in) {
        id = in.readInt();
        stateName = in.readString();
    }

    /**
     * Static accessor for the same CREATOR instance declared below.
     */
    public static Creator<StatesModel> getCREATOR() {
        return CREATOR;
    }

    public String getStateUrl() {
        return stateUrl;
    }

    public void setStateUrl(String stateUrl) {
        this.stateUrl = stateUrl;
    }

    public static final Creator<StatesModel> CREATOR = new Creator<StatesModel>() {
        @Override
        public StatesModel createFromParcel(Parcel in) {
            return new StatesModel(in);
        }

        @Override
        public StatesModel[] newArray(int size) {
            return new StatesModel[size];
        }
    };

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the id field that setId writes; the accessor names differ but both refer to the same
     * value.
     */
    public int getStateId() {
        return id;
    }


    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(stateName);
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }


}
