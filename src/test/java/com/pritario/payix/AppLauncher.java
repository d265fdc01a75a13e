/*
 * Starts the app against the local server as a user's launch would, and reports what the Home tab
 * shows. The driver's constructor resets the server and the stores, and startApp follows the
 * splash screen to the dashboard. The texts and the screenshot are taken only once a loan number
 * is on screen.
 */
package com.pritario.payix;

import com.pritario.payix.ui.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (mvn -q test -Dtest=AppLauncher): starts the lender's server stand-in
 * and the app at its launcher, waits for the Home tab's loans, prints the texts on screen and
 * writes a screenshot to target/payix-home.png. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppDriver driver = new AppDriver();
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        // Loan numbers begin with PX-, as the ones in the network test do; this waits up to the
        // driver's 30 seconds and then fails.
        AppDriver.idleUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("PX-")));
        System.out.println("Payix, Home tab:");
        for (String text : AppDriver.texts(dashboard.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory, and the target folder must already exist
        // or the file cannot be opened.
        File png = new File("target/payix-home.png");
        AppDriver.screenshot(dashboard, png.getPath());
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
