/*
 * Stand-in for Fabric (the Fabric SDK is not served by any registry): starting kits does nothing,
 * and nothing is sent anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static void with(Context context, Kit... kits) {
    }
}
