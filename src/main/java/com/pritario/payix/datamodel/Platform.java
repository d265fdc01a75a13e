/*
 * Wraps a single platform-type string as a Realm object that can also be sent through a Parcel,
 * writing and reading just that one string.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.PlatformRealmProxyInterface;
import io.realm.RealmObject;

public class Platform extends RealmObject implements Parcelable, PlatformRealmProxyInterface {

    /**
     * Goes through realmGet$ so a Realm-managed instance reads its stored value.
     */
    public String getPlatformType() {
        return realmGet$platformType();
    }

    public void setPlatformType(String platformType) {
        realmSet$platformType(platformType);
    }

    /**
     * May be null; writeString and readString carry null through the parcel unchanged.
     */
    private String platformType;

    public Platform() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$platformType());
    }

    /**
     * Reads the one string writeToParcel wrote.
     */
    protected Platform(Parcel in) {
        this.realmSet$platformType(in.readString());
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding a Platform from a parcel.
     */
    public static final Creator<Platform> CREATOR = new Creator<Platform>() {
        @Override
        public Platform createFromParcel(Parcel source) {
            return new Platform(source);
        }

        @Override
        public Platform[] newArray(int size) {
            return new Platform[size];
        }
    };

    @Override
    public String realmGet$platformType() {
        return platformType;
    }

    @Override
    public void realmSet$platformType(String platformType) {
        this.platformType = platformType;
    }
}
