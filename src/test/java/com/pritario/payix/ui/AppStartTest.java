/*
 * Starts the app at DashBoardActivity through a fresh AppDriver and its fake server. It then reads
 * every text in the window to check that both loan numbers, and each loan's borrower split into
 * its parts, appear once per card.
 */
package com.pritario.payix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritario.payix.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The app's start: the launcher opens the dashboard, whose Home tab shows the server's loans.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherOpensTheDashboardWithEachLoanAndItsBorrower() {
        AppDriver driver = new AppDriver();
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        // Waits for the first loan's number; the second loan's number is read from a fresh
        // collection of texts just below.
        AppDriver.idleUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("PX-100318"));

        List<String> texts = AppDriver.texts(dashboard.getWindow().getDecorView());
        assertTrue(texts.contains("PX-100245"));
        // Each loan card shows its borrower, the initials drawn apart from the rest of the name.
        assertEquals(2, Collections.frequency(texts, "ordan"));
        assertEquals(2, Collections.frequency(texts, "very"));
    }
}
