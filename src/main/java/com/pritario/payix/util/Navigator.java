/*
 * Wraps startActivity for moving between screens in three ways: a plain start, a start carrying a
 * Bundle as extras, and a start that clears the back stack. The class holds no state, so its
 * single shared instance can be used from any activity.
 */
package com.pritario.payix.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the app's activities.
 */
public final class Navigator {

    /**
     * The instance is created eagerly when the class loads, and no field changes afterwards.
     */
    private static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    public static Navigator getInstance() {
        return INSTANCE;
    }

    public void navigateToActivity(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }

    /**
     * The bundle's entries become the intent's extras, so the started activity reads them with
     * getIntent().getXxxExtra.
     */
    public void navigateToActivityWithData(Activity from, Class<?> to, Bundle data) {
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        from.startActivity(intent);
    }

    /**
     * Starts the activity as the only one in a fresh task, so back leaves the app.
     */
    public void navigateToActivityWithClearStack(Activity from, Class<?> to) {
        Intent intent = new Intent(from, to);
        // CLEAR_TASK takes effect only together with NEW_TASK; the task is emptied of earlier
        // activities before this one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }
}
