/*
 * Carries a signed-in user as parsed from JSON by Jackson: identity, names, state, image, access
 * token, phones, email addresses, postal addresses and two integer flags. It is a plain Parcelable
 * with no Realm link, so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must keep the same field order. Two fields, installMobilePhones and
 * installEmailAddress, never enter the Parcel.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * Unknown JSON properties are ignored rather than making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserModel implements Parcelable {
    private int id;

    private String instlFirstName;

    private String instlLastName;

    private int stateId;

    private String userImage;

    private int isNewUser;

    private String accessToken;

    private MobilePhone installMobilePhone;

    /**
     * Set to null explicitly. This list and installEmailAddress are neither written to nor read
     * from a Parcel, so both are null in a copy rebuilt from one.
     */
    private ArrayList<MobilePhone> installMobilePhones = null;

    private ArrayList<EmailAddress> installEmailAddresses;

    private EmailAddress installEmailAddress;

    private int primaryEmailId;

    private ArrayList<Address> installAddresses;

    private TblState tblState;

    private int isSocial;

    /**
     * Android looks up this field by name to recreate UserModel objects and arrays from a Parcel.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public UserModel() {
    }

    /**
     * The read order must match writeToParcel value for value: id, first name, last name, stateId,
     * image, isNewUser, accessToken, mobile phone, email list, primaryEmailId, tblState, address
     * list, isSocial.
     */
    protected UserModel(Parcel in) {
        id = in.readInt();
        instlFirstName = in.readString();
        instlLastName = in.readString();
        stateId = in.readInt();
        userImage = in.readString();
        isNewUser = in.readInt();
        accessToken = in.readString();
        // Comes back null if null was written for the phone.
        installMobilePhone = in.readParcelable(MobilePhone.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so an
        // absent list stays null instead of becoming empty.
        installEmailAddresses = in.createTypedArrayList(EmailAddress.CREATOR);
        primaryEmailId = in.readInt();
        tblState = in.readParcelable(TblState.class.getClassLoader());
        installAddresses = in.createTypedArrayList(Address.CREATOR);
        isSocial = in.readInt();
    }

    public static Creator<UserModel> getCREATOR() {
        return CREATOR;
    }

    public int getIsSocial() {
        return isSocial;
    }

    public void setIsSocial(int isSocial) {
        this.isSocial = isSocial;
    }

    public MobilePhone getInstallMobilePhone() {
        return installMobilePhone;
    }

    public void setInstallMobilePhone(MobilePhone installMobilePhone) {
        this.installMobilePhone = installMobilePhone;
    }

    public ArrayList<Address> getInstallAddresses() {
        return installAddresses;
    }

    public void setInstallAddresses(ArrayList<Address> installAddresses) {
        this.installAddresses = installAddresses;
    }

    public ArrayList<EmailAddress> getInstallEmailAddresses() {
        return installEmailAddresses;
    }

    public void setInstallEmailAddresses(ArrayList<EmailAddress> installEmailAddresses) {
        this.installEmailAddresses = installEmailAddresses;
    }

    public int getPrimaryEmailId() {
        return primaryEmailId;
    }

    public void setPrimaryEmailId(int primaryEmailId) {
        this.primaryEmailId = primaryEmailId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getInstlLastName() {
        return instlLastName;
    }

    public void setInstlLastName(String instlLastName) {
        this.instlLastName = instlLastName;
    }

    public String getInstlFirstName() {
        return instlFirstName;
    }

    public void setInstlFirstName(String instlFirstName) {
        this.instlFirstName = instlFirstName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TblState getTblState() {
        return tblState;
    }

    public void setTblState(TblState tblState) {
        this.tblState = tblState;
    }

    /**
     * Zero means no file descriptors are included in the parceled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen values. Adding a field means inserting it at the same position here and in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(instlFirstName);
        dest.writeString(instlLastName);
        dest.writeInt(stateId);
        dest.writeString(userImage);
        dest.writeInt(isNewUser);
        dest.writeString(accessToken);
        dest.writeParcelable(installMobilePhone, flags);
        // Writes a count followed by each element via its own writeToParcel, or -1 when the list
        // is null.
        dest.writeTypedList(installEmailAddresses);
        dest.writeInt(primaryEmailId);
        dest.writeParcelable(tblState, flags);
        dest.writeTypedList(installAddresses);
        dest.writeInt(isSocial);
    }

    public ArrayList<MobilePhone> getInstallMobilePhones() {
        return installMobilePhones;
    }

    public void setInstallMobilePhones(ArrayList<MobilePhone> installMobilePhones) {
        this.installMobilePhones = installMobilePhones;
    }

    public EmailAddress getInstallEmailAddress() {
        return installEmailAddress;
    }

    public void setInstallEmailAddress(EmailAddress installEmailAddress) {
        this.installEmailAddress = installEmailAddress;
    }
}
