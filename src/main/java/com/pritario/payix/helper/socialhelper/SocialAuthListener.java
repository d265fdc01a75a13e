/*
 * Callback that receives either a provider profile tagged with its SocialType or a
 * SocialAuthError.
 */
package com.pritario.payix.helper.socialhelper;

public interface SocialAuthListener<T> {
    void onExecute(SocialType socialType, T profile);

    void onError(SocialAuthError error);
}
