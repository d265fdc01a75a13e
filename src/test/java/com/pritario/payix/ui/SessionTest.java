/*
 * Covers the two ways a session ends: the borrower confirms logout in the settings screen, or the
 * fake server rejects the session. Each test first signs in by putting a token into Hawk before
 * startApp, then waits until both loans and the first card's receipts have loaded. Waiting for
 * calls to end makes sure no request is still open. assertRestartedWithNothingStored then checks
 * that the screen finished and SplashActivity was started with a cleared task. It also checks that
 * the token, user, images, loans and client detail are all gone.
 */
package com.pritario.payix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

/**
 * The end of a session: the borrower logs out, or the server answers that the session is no longer
 * valid. Either way the app restarts at its launcher with nothing stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private AppDriver driver;

    /** Starts the app with a session, as signing in stores it. */
    private DashBoardActivity startSignedIn(String token) {
        driver = new AppDriver();
        // Stored before the app starts, so the dashboard starts with this token.
        Hawk.put("access_token", token);
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        AppDriver.waitUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("PX-100318"));
        // The receipts under the first card load after a short delay; they come in before the session ends.
        AppDriver.waitUntil(() -> ((RecyclerView) dashboard.findViewById(R.id.recyler_receipt)).getAdapter().getItemCount() > 0);
        AppDriver.waitForCallsToEnd();
        // Two loans stored locally, which the later assertion expects to drop to zero.
        assertEquals(2, DataController.getInstance().getLoanData().size());
        return dashboard;
    }

    private static void assertRestartedWithNothingStored(Activity from) {
        AppDriver.waitUntil(from::isFinishing);
        Intent restart = shadowOf(from).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The restart must clear the task, so no earlier screen remains below the splash.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(PreferenceUtil.getAccessToken());
        assertNull(PreferenceUtil.getUser().getInstlFirstName());
        assertNull(PreferenceUtil.getImages().getSecondaryImageName());
        assertEquals(0, DataController.getInstance().getLoanData().size());
        assertNull(DataController.getInstance().getClientDetail());
    }

    @Test
    public void loggingOutInTheLogoutDialogRestartsTheAppWithTheSessionCleared() {
        DashBoardActivity dashboard = startSignedIn("session-1");
        AppDriver.tap(dashboard.findViewById(R.id.image_Setting));
        PayixWatermarkActivity settings = driver.next(dashboard, PayixWatermarkActivity.class);
        ((TabLayout) settings.findViewById(R.id.tabs)).getTabAt(2).select();
        AppDriver.waitUntil(() -> settings.findViewById(R.id.text_logout) != null);
        // A call still open when the session ends is answered 604, and that logs out again.
        AppDriver.waitForCallsToEnd();

        AppDriver.tap(settings.findViewById(R.id.text_logout));
        Dialog dialog = AppDriver.dialogWith(R.id.button_try_again);
        // Exactly these three texts and nothing else appear in the dialog.
        assertEquals(Arrays.asList("Do you want to log out?", "DON'T LOGOUT", "LOGOUT"), AppDriver.texts(dialog.getWindow().getDecorView()));
        // This button closes the dialog without logging out, so the logout text is tapped a second
        // time.
        AppDriver.tap(dialog.findViewById(R.id.button_notify_lender));
        AppDriver.tap(settings.findViewById(R.id.text_logout));
        // The try-again button is the confirming action here.
        AppDriver.tap(AppDriver.dialogWith(R.id.button_try_again).findViewById(R.id.button_try_again));

        assertRestartedWithNothingStored(settings);
        // Only one logout reaches the server, so neither the dismissed dialog nor an open call
        // added another.
        assertEquals(1, driver.server().state().logouts());
    }

    @Test
    public void anInvalidSessionAnswerRestartsTheAppWithTheSessionCleared() throws IOException {
        DashBoardActivity dashboard = startSignedIn("session-2");
        // The session ends on the server (the borrower logged out on another device).
        RequestController.getInstance().createService(AuthWebServices.class, true).logout().execute();

        // Opening the Schedule tab makes a request that the server answers as an invalid session.
        AppDriver.tap(dashboard.findViewById(R.id.button_schedule));
        assertRestartedWithNothingStored(dashboard);
    }
}
