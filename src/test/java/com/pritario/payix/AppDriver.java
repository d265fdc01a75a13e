package com.pritario.payix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.server.PayixServer;
import com.pritario.payix.ui.SplashActivity;
import com.squareup.picasso.PicassoProvider;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a device would, for tests and the launcher: the server stand-in, a clean
 * store, the app's start at SplashActivity, and the activities it starts in turn.
 */
public final class AppDriver {

    private static final long TIMEOUT_MS = 30000;

    private final PayixServer server;

    public AppDriver() {
        server = TestServer.start();
        server.reset();
        Hawk.deleteAll();
        DataController.with(RuntimeEnvironment.getApplication()).clearAll();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pritario.payix.com.squareup.picasso");
        // As on a device, the installed package is signed (BaseActivity logs its key hashes).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
    }

    public PayixServer server() {
        return server;
    }

    /** Starts the app at its launcher and follows it to the first screen it opens. */
    public <T extends Activity> T startApp(Class<T> firstScreen) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, firstScreen);
    }

    /** Waits for the activity that `from` starts, and brings it up. */
    public <T extends Activity> T next(Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + started[0].getComponent());
        }
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive meanwhile). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** As idleUntil, with the clock running too, so delayed posts and image loads come through. */
    public static void waitUntil(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until a shown dialog holds the view, and returns the latest such dialog. */
    public static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        // A progress dialog may open over the one sought, so every shown dialog is looked at.
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until no dialog shows: the screens show a progress dialog while the server answers. */
    public static void waitForProgressToEnd() {
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }
}
