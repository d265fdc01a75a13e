/*
 * Publishes new terms on the fake server before the dashboard starts. The gate dialog must appear,
 * lead to TermsAndConditionsUpdateActivity, and allow acceptance only after the agree row is
 * tapped. On a second start, it counts the dialogs already shown and checks that none shown
 * afterwards is a still-visible gate.
 */
package com.pritario.payix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.auth.TermsAndConditionsUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The terms gate: new terms on the server block the dashboard until the borrower accepts them.
 */
@RunWith(RobolectricTestRunner.class)
public class TermsGateTest {

    @Test
    public void newTermsBlockTheDashboardUntilAcceptedThenTheNextStartGoesStraightIn() {
        AppDriver driver = new AppDriver();
        driver.server().state().publishTerms();
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);

        Dialog gate = AppDriver.dialogWith(R.id.button_try_again);
        // The gate shows exactly its notice and one button.
        assertEquals(Arrays.asList("Our terms and conditions have changed. Please read and accept them to continue.", "Continue"),
                AppDriver.texts(gate.getWindow().getDecorView()));
        AppDriver.tap(gate.findViewById(R.id.button_try_again));
        assertFalse(gate.isShowing());

        TermsAndConditionsUpdateActivity terms = driver.next(dashboard, TermsAndConditionsUpdateActivity.class);
        // The page loaded is the newly published terms file.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webview_tc)).getLastLoadedUrl().endsWith("files/terms-3.html"));
        // Accept stays disabled until the agree row is tapped.
        assertFalse(terms.findViewById(R.id.button_accept).isEnabled());
        AppDriver.tap(terms.findViewById(R.id.linear_agree));
        AppDriver.tap(terms.findViewById(R.id.button_accept));
        AppDriver.waitUntil(terms::isFinishing);
        // The acceptance reached the fake server.
        assertTrue(driver.server().state().termsAccepted());

        // Dialogs shown before this point belong to the first start and are skipped below.
        int dialogs = ShadowDialog.getShownDialogs().size();
        DashBoardActivity again = driver.startApp(DashBoardActivity.class);
        // The receipts under the first card come after the terms check's answer.
        AppDriver.waitUntil(() -> ((RecyclerView) again.findViewById(R.id.recyler_receipt)).getAdapter().getItemCount() > 0);
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size())) {
            // A later dialog may exist, but none may be showing the gate's button.
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.button_try_again) != null);
        }
    }
}
