/*
 * Contract through which FacebookLoginHelper reports a login's token or a failure message.
 */
package com.pritario.payix.helper.facebookHelper;

import com.facebook.AccessToken;

public interface OnFacebookLogin {

    void onSuccessfulLogin(AccessToken accessToken);

    void onFacebookLoginFailure(String errorMsg);
}
