/*
 * Drives the Home tab against the fake server. The first test links a third loan while two are
 * stored. It then starts through SplashActivity while holding the server's monitor, so the stored
 * loans and the link page show before the server's list arrives. The second test adds twelve
 * receipts and checks the first page of ten, the page loaded by scrolling, and a switch to the
 * second loan. It also sends a receipt by email after an invalid address is rejected.
 */
package com.pritario.payix.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The Home tab: the loan cards with the link-account page, and the shown loan's receipts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static List<String> header(DashBoardActivity dashboard) {
        return AppDriver.texts(dashboard.findViewById(R.id.layoutToolbar));
    }

    @Test
    public void theStoredLoansShowFirstThenTheServersWithTheLinkPageAndASwipeChangesTheHeader() {
        AppDriver driver = new AppDriver();
        driver.startApp(DashBoardActivity.class);
        // The first start fills local storage with the two loans that the second start shows at
        // once.
        AppDriver.waitUntil(() -> true);
        // Meanwhile the lender links a third loan to the borrower's profile.
        driver.server().state().loan("PX-100477").put("linked", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash has started its next screen, which driver.next then brings up.
        AppDriver.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        DashBoardActivity dashboard;
        ViewPager pager;
        synchronized (driver.server()) {
            // The server is slow to answer: the two stored loans and the link page show at once.
            dashboard = driver.next(splash, DashBoardActivity.class);
            pager = dashboard.findViewById(R.id.viewpager);
            // 3 pages are the two stored loans plus the link page; the newly linked loan can come
            // only after the lock is released.
            assertEquals(3, pager.getAdapter().getCount());
        }
        ViewPager loans = pager;
        // 4 pages: three loans plus the link page.
        AppDriver.waitUntil(() -> loans.getAdapter().getCount() == 4);
        assertEquals(Arrays.asList("2019 Honda", "Civic"), header(dashboard));

        // Index 2 is the newly linked loan, which changes the header.
        pager.setCurrentItem(2);
        AppDriver.waitUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("PX-100477"));
        assertEquals(Arrays.asList("2018 Ford", "F-150"), header(dashboard));
        pager.setCurrentItem(3);
        // The last page, the link page, shows a single header text.
        assertEquals(Arrays.asList("Link Account"), header(dashboard));
    }

    @Test
    public void theShownLoansReceiptsPageAsTheListScrollsAndOneIsSentByEmail() {
        AppDriver driver = new AppDriver();
        ArrayNode receipts = driver.server().state().receipts();
        // Each copy gets ids 100 to 111, orderIds 9100 to 9111 and amounts 100 to 111.
        for (int i = 0; i < 12; i++) {
            receipts.add(((ObjectNode) receipts.get(0)).deepCopy().put("id", 100 + i).put("orderId", 9100 + i).put("amount", 100 + i));
        }
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        RecyclerView list = dashboard.findViewById(R.id.recyler_receipt);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        NestedScrollView scroll = dashboard.findViewById(R.id.nestedScrollView);
        // Scrolling to the bottom of the content loads the next page, taking the list from 10 to
        // 14 items.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 14);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertTrue(AppDriver.texts(last).containsAll(Arrays.asList("$325.00", "First Prairie Bank", "XXXX-6789")));

        ((ViewPager) dashboard.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The second loan has one receipt, and the list must show exactly one row.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(AppDriver.texts(list).containsAll(Arrays.asList("PX-100318", "$210.00", "MasterCard", "XXXX-5454")));

        AppDriver.tap(list.getChildAt(0).findViewById(R.id.image_menu_options));
        Dialog send = AppDriver.dialogWith(R.id.button_send_receipt);
        EditText email = send.findViewById(R.id.edit_email);
        // the borrower's own email and mobile number come filled in
        assertEquals("jordan.avery@example.com", email.getText().toString());
        // An address with nothing after "@" is rejected inside the dialog and nothing is sent.
        email.setText("jordan.avery@");
        AppDriver.tap(send.findViewById(R.id.button_send_receipt));
        AppDriver.waitUntil(() -> AppDriver.texts(send.getWindow().getDecorView()).contains("Please enter a valid email address."));
        email.setText("jordan.avery@example.com");
        AppDriver.tap(send.findViewById(R.id.button_send_receipt));
        AppDriver.waitUntil(() -> !send.isShowing());
        // The server received the receipt's id 9003 with the prefilled email and phone number.
        assertEquals("{\"receiptId\":9003,\"email\":\"jordan.avery@example.com\",\"phoneNo\":\"5550100123\"}",
                driver.server().state().sentReceipts().get(0).toString());
        AppDriver.waitUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("The receipt was sent to jordan.avery@example.com and 5550100123"));
    }
}
