/*
 * Extends the sign-up holder with an OTP string and a term id, and parcels both after the
 * inherited fields. Its own CREATOR hides the parent's, so unparceling through this class yields a
 * VerifyOtpRequest with all sixteen values restored.
 */
package com.pritario.payix.network.request.auth;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyOtpRequest  extends SignUpInviteRequest implements Parcelable {

    private String otp;
    private int termid;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public int getTermid() {
        return termid;
    }

    public void setTermid(int termid) {
        this.termid = termid;
    }

    public VerifyOtpRequest() {}

    /**
     * Sets only the OTP and term id; inherited fields keep their defaults, null or 0, until they
     * are set.
     */
    public VerifyOtpRequest(String otp, int termid) {
        this.otp = otp;
        this.termid = termid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first, so otp and termid land after dob, matching the read
        // order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.otp);
        dest.writeInt(this.termid);
    }

    /**
     * Reads the sign-up fields first, as writeToParcel wrote them.
     */
    protected VerifyOtpRequest(Parcel in) {
        super(in);
        this.otp = in.readString();
        this.termid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerifyOtpRequest> CREATOR = new Parcelable.Creator<VerifyOtpRequest>() {
        @Override
        public VerifyOtpRequest createFromParcel(Parcel source) {
            return new VerifyOtpRequest(source);
        }

        @Override
        public VerifyOtpRequest[] newArray(int size) {
            return new VerifyOtpRequest[size];
        }
    };
}
