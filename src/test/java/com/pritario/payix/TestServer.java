/*
 * Keeps one local server for all the tests of a class loader and points the app at it. start
 * launches the server once, sets the payix.base.url property and Retrofit's platform choice, then
 * checks on every call that BuildConfig picked up the address. A test that loaded BuildConfig too
 * early therefore fails at once.
 */
package com.pritario.payix;

import com.pritario.payix.server.PayixServer;

import java.io.IOException;
import java.io.UncheckedIOException;

import retrofit2.Retrofit;

/**
 * Shared test set-up: the lender's server stand-in, started once (per class loader), with the
 * app's server address pointed at it. Call start() before any app class that reads
 * BuildConfig.BASE_URL loads (in a static initializer or @BeforeClass).
 */
public final class TestServer {

    /**
     * Guarded by the synchronized start; it stays null until the first call.
     */
    private static PayixServer server;

    private TestServer() {
    }

    /**
     * Retrofit picks its platform once, from java.vm.name: on a device (Dalvik) it answers on the
     * main looper, on a plain JVM on its own threads. The host here is a JVM, so the device's
     * choice is made for it before the app's first request.
     */
    private static void runRetrofitCallbacksOnMainLooper() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Creating a Retrofit.Builder is what makes Retrofit pick its platform, and it does so
            // while the property reads Dalvik.
            new Retrofit.Builder();
        } finally {
            // The property is restored even if the builder throws, so other code still sees the
            // real VM name.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Starts the stand-in on first use, sets payix.base.url to it and returns it. */
    public static synchronized PayixServer start() {
        if (server == null) {
            try {
                server = PayixServer.startLocal();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("payix.base.url", server.baseUrl());
            runRetrofitCallbacksOnMainLooper();
        }
        if (!BuildConfig.BASE_URL.equals(server.baseUrl())) {
            throw new IllegalStateException("BuildConfig loaded before TestServer.start(): BASE_URL is " + BuildConfig.BASE_URL);
        }
        return server;
    }
}
