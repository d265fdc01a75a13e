/*
 * OkHttp interceptor that rewrites the headers of each outgoing request while keeping its method
 * and body. With isAuth set, it reads the access token from preferences on every request, so a new
 * token applies without rebuilding the client.
 */
package com.pritario.payix.network;

import android.text.TextUtils;

import com.pritario.payix.util.PreferenceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private boolean isAuth;

    public HeaderInterceptor(boolean isAuth) {
        this.isAuth = isAuth;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder;

        if (isAuth) {
            String token = PreferenceUtil.getAccessToken();
            // With an empty or missing token, the request is rebuilt with no extra headers.
            // header() replaces any existing value of the same name.
            if (!TextUtils.isEmpty(token)) {
            requestBuilder = original.newBuilder()
                    .header("accessToken",token)
                    .header("Accept", "application/json")
                    .method(original.method(), original.body());
            } else {
                requestBuilder = original.newBuilder()
                        .method(original.method(), original.body());
            }
        } else {
            // addHeader appends, so an Accept header already on the request stays alongside this
            // one.
            requestBuilder = original.newBuilder()
                    .addHeader("Accept", "application/json")
                    .method(original.method(), original.body());
        }
        Request request = requestBuilder.build();

        return chain.proceed(request);
    }
}
