/*
 * Stand-in for Crashlytics (the Fabric SDK is not served by any registry): a kit with no crash
 * reporting service behind it.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
