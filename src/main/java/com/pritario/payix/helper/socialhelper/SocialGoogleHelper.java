/*
 * Drives Google sign-in for a BaseActivity. Calling initialize builds a GoogleSignInClient that
 * requests email, googleLogin launches that client's intent under RC_SIGN_IN, and the activity
 * must pass its results back through onActivityResult. A successful result becomes a
 * SocialProfile, with first and last names split from the display name, which goes to the
 * listener; failures go to its onError. Sign-out works through both the static GoogleApiClient,
 * when connected, and the sign-in client, and it sets isLogoutRequired when either is unavailable
 * so that onConnected can sign out later.
 */
package com.pritario.payix.helper.socialhelper;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.StringUtils;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

public class SocialGoogleHelper implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * The same code is passed to startActivityForResult and matched in onActivityResult, so
     * results with any other request code are ignored.
     */
    public static final int RC_SIGN_IN = 9001;
    private static final String TAG = LogUtils.makeLogTag(SocialGoogleHelper.class);
    /**
     * Public and static, so every instance shares it; this class never assigns it, and signOut and
     * onConnected use whatever value was set from outside.
     */
    public static GoogleApiClient mGoogleApiClient;
    BaseActivity mActivity = null;
    /**
     * Set to true when a sign-out cannot run immediately; onConnected reads it, and no line here
     * sets it back to false.
     */
    private boolean isLogoutRequired;
    private SocialAuthListener mProfileListener = null;
    private GoogleSignInClient mGoogleSignInClient;

    public SocialGoogleHelper(BaseActivity activity, SocialAuthListener fetchPlusInfoTask) {
        this.mActivity = activity;
        this.mProfileListener = fetchPlusInfoTask;
    }

    public static GoogleApiClient getmGoogleClient() {
        return mGoogleApiClient;
    }

    /**
     * Rebinds the activity and listener only; mGoogleSignInClient stays bound to the activity that
     * was current when initialize ran.
     */
    public void setActivity(BaseActivity activity, SocialAuthListener fetchPlusInfoTask) {
        this.mActivity = activity;
        this.mProfileListener = fetchPlusInfoTask;
    }

    /**
     * Must run before googleLogin, because googleLogin dereferences mGoogleSignInClient, which is
     * null until this method assigns it.
     */
    public void initialize() {

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);

    }


    public void googleLogin() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mActivity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Reported only when a listener is set, as a SocialAuthError that wraps a fresh
     * NullPointerException.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        if (mProfileListener != null) {
            mProfileListener.onError(new SocialAuthError("Null", new NullPointerException()));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * A failed task reports an error to the listener. A failed getResult does not notify the
     * listener; it only writes a warning log.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        if (completedTask.isSuccessful()) {
            try {

                GoogleSignInAccount acct = completedTask.getResult(ApiException.class);

                SocialProfile socialProfile = new SocialProfile();
                socialProfile.setSocialType(SocialType.GOOGLE.name());
                // Concatenating with "" turns the id into a String, so a null id becomes the text
                // "null".
                socialProfile.setProviderId((acct != null ? acct.getId() : null) + "");

                if (!StringUtils.isNullOrEmpty(acct.getDisplayName())) {
                    // Splits on single spaces: "Ada Byron King" gives first name "Ada" and last
                    // name "Byron", and "King" is dropped; a one-word name leaves the last name
                    // unset.
                    String[] name = acct.getDisplayName().split(" ");
                    if (name.length > 0) {
                        socialProfile.setFirstName(name[0]);
                    }
                    if (name.length > 1) {
                        socialProfile.setLastName(name[1]);
                    }
                }

                socialProfile.setEmail(acct.getEmail());
                // getPhotoUrl returns a Uri; the concatenation stores its string form, or "null"
                // when the account has no photo.
                socialProfile.setProfileImageURL(acct.getPhotoUrl() + "");

                mProfileListener.onExecute(SocialType.GOOGLE, socialProfile);
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                // Please refer to the GoogleSignInStatusCodes class reference for more information.
                Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());

            }

        } else {
            // Unlike onConnectionFailed, this path has no null check, so a listener must be set
            // before a sign-in result arrives.
            mProfileListener.onError(new SocialAuthError("Null", new NullPointerException()));
        }
    }

    /**
     * Same profile mapping as the Task overload, but it reads the older GoogleSignInResult type;
     * an unsuccessful result goes to onError.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            SocialProfile socialProfile = new SocialProfile();
            socialProfile.setSocialType(SocialType.GOOGLE.name());
            socialProfile.setProviderId((acct != null ? acct.getId() : null) + "");

            if (!StringUtils.isNullOrEmpty(acct.getDisplayName())) {
                String[] name = acct.getDisplayName().split(" ");
                if (name.length > 0) {
                    socialProfile.setFirstName(name[0]);
                }
                if (name.length > 1) {
                    socialProfile.setLastName(name[1]);
                }
            }

            socialProfile.setEmail(acct.getEmail());
            socialProfile.setProfileImageURL(acct.getPhotoUrl() + "");

            mProfileListener.onExecute(SocialType.GOOGLE, socialProfile);
        } else {
            mProfileListener.onError(new SocialAuthError("Null", new NullPointerException()));
        }
    }

    /**
     * Tries both sign-out routes independently; if either client is unavailable, the pending flag
     * is set for onConnected.
     */
    public void signOut() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
        } else {
            isLogoutRequired = true;
        }


        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        } else {
            isLogoutRequired = true;
        }
    }

    private void revokeAccess() {
        Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient);

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // A pending sign-out runs through the legacy API once connected, then through the sign-in
        // client too when one exists; the flag stays true afterwards.
        if (isLogoutRequired) {
            isLogoutRequired = true;
            Auth.GoogleSignInApi.signOut(mGoogleApiClient);

        }

        if (mGoogleSignInClient != null && isLogoutRequired) {
            isLogoutRequired = true;
            mGoogleSignInClient.signOut();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

}
