/*
 * Stand-in for Flurry's FlurryAgent (the served Flurry SDKs, 12.x and later, lack the
 * init(Context, String) the app calls): analytics with no service behind it; nothing is sent.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void init(Context context, String apiKey) {
    }

    /**
     * The event is dropped; Flurry queues it for upload.
     */
    public static void logEvent(String eventId) {
    }
}
