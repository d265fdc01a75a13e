/*
 * Holds one user's profile: name, image, tinFour, cifnumber, postal address and an attached
 * CoBorrower. The same class serves as Jackson JSON target, Realm stored object and Android
 * Parcelable. Every public getter and setter goes through a realmGet$/realmSet$ pair instead of
 * the field. On an unmanaged instance that pair just reads or writes the field. On an instance
 * managed by Realm, Realm's proxy subclass overrides the pair to reach the stored row. Parceling
 * carries only a subset of the fields, so a copy passed through a Parcel is not complete.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.realm.RealmObject;
import io.realm.UserInfoRealmProxyInterface;

/**
 * Unknown JSON properties are skipped instead of making Jackson fail, so extra fields from the
 * server do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo extends RealmObject implements Parcelable, UserInfoRealmProxyInterface {

    /**
     * These fields are only meaningful on an unmanaged instance; read and write through the
     * accessors so a managed object's stored values are used.
     */
    private String cifnumber;
    private CoBorrower coBorrower;
    private String firstName;
    private String lastName;
    private String userImage;
    private String tinFour;
    private String streetaddress1;
    private String streetaddress2;
    private String city;
    private String state;
    private String zip;

    /**
     * Android finds this static field by name to rebuild a UserInfo from a Parcel; each call goes
     * to the Parcel constructor below.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public UserInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: first name, last name, image, tinFour, then
     * coBorrower. Changing one side without the other shifts every later value, and fields not
     * read here stay null.
     */
    protected UserInfo(Parcel in) {
        realmSet$firstName(in.readString());
        realmSet$lastName(in.readString());
        realmSet$userImage(in.readString());
        realmSet$tinFour(in.readString());
        // CoBorrower's class loader is passed so the nested Parcelable class can be resolved while
        // unparcelling.
        realmSet$coBorrower((CoBorrower) in.readParcelable(CoBorrower.class.getClassLoader()));
    }

    public static Creator<UserInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getters and setters delegate to the realm accessors so that a managed object reads and
     * writes its stored row rather than the plain field.
     */
    public CoBorrower getCoBorrower() {
        return realmGet$coBorrower();
    }

    public void setCoBorrower(CoBorrower coBorrower) {
        realmSet$coBorrower(coBorrower);
    }


    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public String getUserImage() {
        return realmGet$userImage();
    }

    public void setUserImage(String userImage) {
        realmSet$userImage(userImage);
    }

    public String getTinFour() {
        return realmGet$tinFour();
    }

    public void setTinFour(String tinFour) {
        realmSet$tinFour(tinFour);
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

    /**
     * Only five values are written, so cifnumber, both street addresses, city, state and zip come
     * back null in a copy rebuilt from the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$firstName());
        dest.writeString(realmGet$lastName());
        dest.writeString(realmGet$userImage());
        dest.writeString(realmGet$tinFour());
        dest.writeParcelable(realmGet$coBorrower(), flags);
    }

    /**
     * Zero means the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The realmGet$/realmSet$ methods below implement the Realm proxy interface with plain field
     * access. Realm's managed subclass overrides them, which is why the public accessors must call
     * them.
     */
    @Override
    public String realmGet$cifnumber() {
        return cifnumber;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public CoBorrower realmGet$coBorrower() {
        return coBorrower;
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
    public String realmGet$tinFour() {
        return tinFour;
    }

    @Override
    public String realmGet$userImage() {
        return userImage;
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
    public void realmSet$coBorrower(CoBorrower coBorrower) {
        this.coBorrower = coBorrower;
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
    public void realmSet$tinFour(String tinFour) {
        this.tinFour = tinFour;
    }

    @Override
    public void realmSet$userImage(String userImage) {
        this.userImage = userImage;
    }

    @Override
    public void realmSet$zip(String zip) {
        this.zip = zip;
    }
}
