/*
 * Thin wrappers over ShortcutBadger that set or clear the number shown on the app's launcher icon.
 */
package com.pritario.payix.notifications.badger;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Responsible to add badge value in app icon
 */

public class BadgeMaker {


    public static void showBadge(Context context, int count) {

        ShortcutBadger.applyCount(context, count);

    }

    public static void removeBadge(Context context) {

        ShortcutBadger.removeCount(context);

    }


}
