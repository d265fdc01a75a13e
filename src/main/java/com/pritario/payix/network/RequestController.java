/*
 * Builds Retrofit service proxies over one OkHttp client builder that is kept and reused between
 * calls. createService(Class) sets it up with the plain HeaderInterceptor, and
 * createService(Class, boolean) with the token-adding one. When the builder still holds the other
 * kind, a fresh builder replaces it, so the two header interceptors never share a client. Each
 * call builds a new client and Retrofit and stores that Retrofit statically, where ErrorUtils
 * reads it to parse error bodies.
 */
package com.pritario.payix.network;

import com.pritario.payix.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class RequestController {

    private static RequestController requestController;
    private static Retrofit retrofit;

    /**
     * Shared by both createService methods. client() swaps the latest client into this same
     * builder, and converter factories are consulted in the order they were added.
     */
    private static final Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create());

    private HeaderInterceptor interceptor;
    private HeaderInterceptor internalInterceptor;
    /**
     * Collects interceptors across calls; the contains checks stop any interceptor instance from
     * being added twice.
     */
    private OkHttpClient.Builder okHttpClientWithAuth = initializeOkHttpClientAgain();
    // request/response bodies carry tokens and personal data, so only log them in debug builds
    private HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(
            BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

    public static Retrofit getRetrofit() {
        return retrofit;
    }

    public static RequestController getInstance() {
        if (requestController == null) {
            requestController = new RequestController();
        }
        return requestController;
    }

    /**
     * Sets one-minute read and connect timeouts. Used at start and again whenever the interceptor
     * kind switches.
     */
    private OkHttpClient.Builder initializeOkHttpClientAgain() {
        return new OkHttpClient
                .Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES);
    }

    public <S> S createService(Class<S> serviceClass) {
        if (internalInterceptor == null) {
            internalInterceptor = new HeaderInterceptor(false);
        }

        // Example: an auth service is built, then a plain one. The builder holding the auth
        // interceptor is dropped and rebuilt before the plain interceptor goes on.
        if (interceptor != null && okHttpClientWithAuth.interceptors().contains(interceptor)) {
            okHttpClientWithAuth = initializeOkHttpClientAgain();
        }

        if (!okHttpClientWithAuth.interceptors().contains(internalInterceptor)) {
            okHttpClientWithAuth.addInterceptor(internalInterceptor);
        }

        // Logging is added after the header interceptor, so the log shows the headers that
        // interceptor set.
        if (!okHttpClientWithAuth.interceptors().contains(logging)) {
            okHttpClientWithAuth.addInterceptor(logging);
        }

        RequestController.retrofit = builder.client(okHttpClientWithAuth.build()).build();
        return retrofit.create(serviceClass);
    }


    public <S> S createService(Class<S> serviceClass, boolean isAuth) {
        if (internalInterceptor != null && okHttpClientWithAuth.interceptors().contains(internalInterceptor)) {
            okHttpClientWithAuth = null;
            okHttpClientWithAuth = initializeOkHttpClientAgain();
        }

        if (interceptor == null) {
            interceptor = new HeaderInterceptor(true);
        }

        if (!okHttpClientWithAuth.interceptors().contains(interceptor)) {
            okHttpClientWithAuth.addInterceptor(interceptor);
        }

        if (!okHttpClientWithAuth.interceptors().contains(logging)) {
            okHttpClientWithAuth.addInterceptor(logging);
        }

        RequestController.retrofit = builder.client(okHttpClientWithAuth.build()).build();
        return retrofit.create(serviceClass);
    }
}
