/*
 * Extends UserModel with a mobile number and an int otp, and appends both to the parent's Parcel
 * data.
 */
package com.pritario.payix.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteModel extends UserModel {
    private String mobile_no;
    private int otp;

    public InviteModel() {

    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public int getOtp() {
        return otp;
    }

    public void setOtp(int otp) {
        this.otp = otp;
    }

    public InviteModel(String mobile_no, int otp) {
        this.mobile_no = mobile_no;
        this.otp = otp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, so the Parcel constructor has to call super(in)
        // before reading mobile_no and otp; otherwise every value shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mobile_no);
        dest.writeInt(this.otp);
    }

    protected InviteModel(Parcel in) {
        super(in);
        this.mobile_no = in.readString();
        this.otp = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class needs its own CREATOR so that a parcelled InviteModel comes back as an
     * InviteModel and keeps its two extra fields.
     */
    public static final Parcelable.Creator<InviteModel> CREATOR = new Parcelable.Creator<InviteModel>() {
        public InviteModel createFromParcel(Parcel source) {
            return new InviteModel(source);
        }

        public InviteModel[] newArray(int size) {
            return new InviteModel[size];
        }
    };
}
