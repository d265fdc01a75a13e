package com.pritario.payix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.server.PayixServer;
import com.pritario.payix.ui.SplashActivity;
import com.squareup.picasso.PicassoProvider;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Drives the app as a device would, for tests and the launcher: the server stand-in, a clean
 * store, the app's start at SplashActivity, and the activities it starts in turn.
 */
public final class AppDriver {

    private static final long TIMEOUT_MS = 30000;

    private final PayixServer server;

    public AppDriver() {
        server = TestServer.start();
        endEarlierCalls();
        server.reset();
        Hawk.deleteAll();
        DataController.with(RuntimeEnvironment.getApplication()).clearAll();
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pritario.payix.com.squareup.picasso");
        // As on a device, the installed package is signed (BaseActivity logs its key hashes).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature(new byte[]{1, 2, 3, 4})};
    }

    /**
     * The app's singletons outlive a test, and so do its calls: a call an earlier test left open
     * would reach this test's server state, and its answer this test's screens. They are let end,
     * and their answers handled, before this test's state is set up.
     */
    private static void endEarlierCalls() {
        while (true) {
            try {
                waitForCallsToEnd();
                return;
            } catch (RuntimeException answerForAGoneScreen) {
                // BaseCallback holds its activity weakly; the earlier test's may be collected.
            }
        }
    }

    public PayixServer server() {
        return server;
    }

    /** Starts the app at its launcher and follows it to the first screen it opens. */
    public <T extends Activity> T startApp(Class<T> firstScreen) {
        return startedApp(firstScreen).get();
    }

    /** As startApp, giving the first screen's controller, for a test that takes it through its life. */
    public <T extends Activity> ActivityController<T> startedApp(Class<T> firstScreen) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return started(splash, firstScreen);
    }

    /** Waits for the activity that `from` starts, and brings it up. */
    public <T extends Activity> T next(Activity from, Class<T> expected) {
        return started(from, expected).get();
    }

    /** As next, giving the activity's controller, for a test that takes it through its life. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to start, got " + started[0].getComponent());
        }
        return Robolectric.buildActivity(expected, started[0]).setup();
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

    /**
     * Taps the view as a finger would: it must be on screen, not clipped away, and at least as wide
     * and high as its text. A view below the fold is scrolled to first, as a user would.
     */
    public static void tap(View view) {
        shown(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an item of a list or popup menu, as tap does its row. */
    public static void tapItem(AdapterView<?> list, int position) {
        View row = shown(list.getChildAt(position - list.getFirstVisiblePosition()));
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless a user can see the view well enough to read or tap it: shown, with a size, its
     * middle on screen, its text's lines not cut off and no word wider than the view. Returns it.
     */
    public static <V extends View> V shown(V view) {
        showFrames(view.getRootView());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        showFrames(view.getRootView());
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is not shown or has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        Rect visible = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        boolean onScreen = view.getGlobalVisibleRect(visible) && visible.intersect(0, 0, root.getWidth(), root.getHeight());
        int middleX = at[0] + view.getWidth() / 2;
        int middleY = at[1] + view.getHeight() / 2;
        if (!onScreen || !visible.contains(middleX, middleY) || view instanceof TextView && !linesShown((TextView) view, at[1], visible)) {
            throw new AssertionError(name + " is cut off: " + visible + " shown of " + view.getWidth() + "x" + view.getHeight()
                    + " at " + at[0] + "," + at[1]);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            float widest = 0;
            for (String word : text.getText().toString().split("\\s+")) {
                widest = Math.max(widest, text.getPaint().measureText(word));
            }
            if (text.getWidth() < widest || text.getHeight() < text.getLineHeight()) {
                throw new AssertionError(name + " is smaller than its text \"" + text.getText() + "\": "
                        + text.getWidth() + "x" + text.getHeight());
            }
        }
        return view;
    }

    /** Whether the text's lines are within the visible part of the view. */
    private static boolean linesShown(TextView text, int top, Rect visible) {
        int linesTop = top + text.getTotalPaddingTop();
        int linesHeight = text.getLayout() == null ? 0 : text.getLayout().getHeight();
        return visible.top <= linesTop && linesTop + linesHeight <= visible.bottom;
    }

    /**
     * A second of frames, drawn as a device draws them: a user waits for a page to slide in or a
     * list to scroll before tapping (pagers and scrollers move on only when drawn).
     */
    private static void showFrames(View root) {
        Canvas screen = null;
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (screen == null && root.getWidth() > 0 && root.getHeight() > 0) {
                screen = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
            }
            if (screen != null) {
                root.draw(screen);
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

    /**
     * Waits until none of the app's calls is open and every answer has been handled. (The screens'
     * progress dialog is one per activity: any answer hides it, so it can't tell.) Services made
     * without a session header start a new OkHttp dispatcher, so the calls running are counted by
     * OkHttp's threads, which carry a call's URL while it runs; quiet is seen twice, 20 ms apart,
     * since a finished call starts a queued one on another thread.
     */
    public static void waitForCallsToEnd() {
        int[] quietChecks = {0};
        idleUntil(() -> (quietChecks[0] = noCallOpen() ? quietChecks[0] + 1 : 0) >= 2);
    }

    private static boolean noCallOpen() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return false;
            }
        }
        Retrofit retrofit = RequestController.getRetrofit();
        Dispatcher calls = retrofit == null ? null : ((OkHttpClient) retrofit.callFactory()).dispatcher();
        return (calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0)
                && shadowOf(Looper.getMainLooper()).isIdle();
    }
}
