/*
 * Carries a device type, user id and refresh token as a BaseRequest. Fields use an m prefix that
 * the accessor names drop, and unset values stay null or 0.
 */
package com.pritario.payix.network.request.auth;

import com.pritario.payix.network.BaseRequest;

public class RefreshTokenRequest extends BaseRequest {
    private String mDeviceType;
    private int mUserId;
    private String mRefreshToken;

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        this.mUserId = userId;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }
}
