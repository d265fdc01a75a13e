/*
 * Sends sign-up, payment, scheduled-payment and chat events to Flurry, each named by a string
 * resource resolved through the given Context; each event is logged by name alone.
 */
package com.pritario.payix.helper;

import android.content.Context;

import com.pritario.payix.R;
import com.flurry.android.FlurryAgent;

public class FlurryHelper {

    /**
     * The context is needed only to resolve the event name from resources.
     */
    public static void sendSignUpAnalytics(Context context, String status) {
        FlurryAgent.logEvent(context.getString(R.string.fEventType_signup));
    }

    public static void sendPaymentAnalytics(Context context, String paymentAmount, String status) {
        FlurryAgent.logEvent(context.getString(R.string.fEventType_payment));
    }
    public static void sendScheduledAnalytics(Context context, String paymentAmount, String status) {
        FlurryAgent.logEvent(context.getString(R.string.fEventType_sche));
    }

    public static void sendChatAnalytics(Context context) {
        FlurryAgent.logEvent(context.getString(R.string.fEventType_chat));
    }
}
