/*
 * Wraps Facebook login for an activity: the constructor initializes the SDK and registers a login
 * callback on the shared LoginManager, and that callback passes each outcome to an OnFacebookLogin
 * listener. The hosting activity must forward its onActivityResult calls here so the
 * CallbackManager can deliver the login result. A success passes the access token, and a cancel
 * reports the text "cancel". Errors are only logged, and an authorization error with a current
 * token also logs out, without telling the listener.
 */
package com.pritario.payix.helper.facebookHelper;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.pritario.payix.datamodel.FbObject;
import com.pritario.payix.util.LogUtils;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.FacebookSdkNotInitializedException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class FacebookLoginHelper {

    public static final int FB_ERROR_NO_EMAIL = 0;
    public static final int FB_ERROR_OTHER = 1;
    public static final int FB_ERROR_CANCEL = 2;
    private static final String TAG = "FacebookLoginHelper";
    private final OnFacebookLogin mFacebookLogin;
    private final Activity mContext;
    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;

    public FacebookLoginHelper(Activity context, OnFacebookLogin facebookLogin) {
        mContext = context;
        this.mFacebookLogin = facebookLogin;
        initFacebook();
    }

    private void initFacebook() {
        FacebookSdk.sdkInitialize(mContext.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // The callback is registered on the LoginManager singleton, but it only receives results
        // routed through this instance's callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                mFacebookLogin.onSuccessfulLogin(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                mFacebookLogin.onFacebookLoginFailure("cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                Log.d(TAG, "onError: ");
                // An authorization failure while a token exists clears that session; this path
                // never calls the listener.
                if (exception instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                }
            }
        });

    }

    /**
     * Logs out of any current Facebook session; if the SDK is not initialized, the exception is
     * logged rather than thrown.
     */
    private void showNoEmail(FbObject object) {
        try {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        } catch (FacebookSdkNotInitializedException ex) {
            LogUtils.LOGE(TAG, ex.getMessage());
        }
    }


    /**
     * Must be called from the hosting activity's onActivityResult, or the registered callback
     * never fires.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
