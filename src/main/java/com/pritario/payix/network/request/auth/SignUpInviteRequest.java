/*
 * Mutable holder for sign-up data (social id, type, contact details, names, state, device details,
 * password, SSN and birth date) that can also pass between Android components as a Parcelable.
 * writeToParcel writes the fourteen fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, because a Parcel is read by position. The Parcel constructor is
 * protected so that VerifyOtpRequest can chain to it and add its own fields after these.
 */
package com.pritario.payix.network.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class SignUpInviteRequest implements Parcelable {

    private String socialId;
    private int type;
    private String email;
    private String phoneno;
    private String fname;
    private String lname;
    private int stateid;
    private String deviceId;
    private String deviceToken;
    private String deviceOs;
    private String password;
    private int deviceType;
    private String ssn;
    private String dob;
    /**
     * Leaves every String null and every int 0; values are filled in through the setters.
     */
    public SignUpInviteRequest() {
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public int getStateid() {
        return stateid;
    }

    public void setStateid(int stateid) {
        this.stateid = stateid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    /**
     * Takes every field except password, which stays null until setPassword is called.
     */
    public SignUpInviteRequest(String socialId, int type, String email, String phoneno, String fname, String lname, int stateid, String deviceId, String deviceToken, String deviceOs, int deviceType, String ssn, String dob) {
        this.socialId = socialId;
        this.type = type;
        this.email = email;
        this.phoneno = phoneno;
        this.fname = fname;
        this.lname = lname;
        this.stateid = stateid;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.deviceOs = deviceOs;
        this.deviceType = deviceType;
        this.ssn = ssn;
        this.dob = dob;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.socialId);
        dest.writeInt(this.type);
        dest.writeString(this.email);
        dest.writeString(this.phoneno);
        dest.writeString(this.fname);
        dest.writeString(this.lname);
        dest.writeInt(this.stateid);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceToken);
        dest.writeString(this.deviceOs);
        dest.writeString(this.password);
        dest.writeInt(this.deviceType);
        // ssn and dob are plain strings with no formatting or checks in this class.
        dest.writeString(this.ssn);
        dest.writeString(this.dob);
    }

    /**
     * Any field change must be made here and in writeToParcel together, or every later value is
     * read into the wrong field. Subclasses rely on the read position just after dob.
     */
    protected SignUpInviteRequest(Parcel in) {
        this.socialId = in.readString();
        this.type = in.readInt();
        this.email = in.readString();
        this.phoneno = in.readString();
        this.fname = in.readString();
        this.lname = in.readString();
        this.stateid = in.readInt();
        this.deviceId = in.readString();
        this.deviceToken = in.readString();
        this.deviceOs = in.readString();
        this.password = in.readString();
        this.deviceType = in.readInt();
        this.ssn = in.readString();
        this.dob = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling. createFromParcel calls the
     * Parcel constructor, and newArray allocates an empty array of the size asked for.
     */
    public static final Parcelable.Creator<SignUpInviteRequest> CREATOR = new Parcelable.Creator<SignUpInviteRequest>() {
        @Override
        public SignUpInviteRequest createFromParcel(Parcel source) {
            return new SignUpInviteRequest(source);
        }

        @Override
        public SignUpInviteRequest[] newArray(int size) {
            return new SignUpInviteRequest[size];
        }
    };
}
