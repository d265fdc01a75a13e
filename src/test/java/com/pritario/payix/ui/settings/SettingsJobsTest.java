/*
 * Drives the app through its Settings flows under Robolectric and checks both what the screens
 * show and what the server state, read through driver.server().state(), recorded. Each test starts
 * on Home with a fresh AppDriver, reaches a screen by tapping, fills forms with type, and waits
 * with AppDriver.idleUntil on conditions built from shows. The static helpers at the end form a
 * navigation layer that SettingsRulesTest imports too. openSettings, openAddPayment and back
 * return or drive ActivityControllers, because a screen covered by another must be paused and
 * stopped, then restarted and resumed, by the test itself. page, shows, type and popupList find
 * views by fragment type, visible text, id or popup window.
 */
package com.pritario.payix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.ui.payment.AchFragment;
import com.pritario.payix.ui.payment.AddPaymentActivity;
import com.pritario.payix.ui.payment.CanadianFragment;
import com.pritario.payix.ui.payment.CardFragment;
import com.pritario.payix.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.Calendar;
import java.util.List;

/**
 * The Settings jobs, run from the app's start against the server stand-in: the tabs with the
 * linked loans, linking a loan from Accounts and from Home, the saved payment methods, adding a
 * card, a US and a Canadian bank account.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Made anew before every test, so changes a test makes to the server state cannot reach the
     * next test.
     */
    private AppDriver driver;
    /**
     * Home stays alive under every screen opened over it, which is why later steps can tap it
     * again after Settings closes.
     */
    private DashBoardActivity dashboard;

    /**
     * Every test begins here, on Home with its loans already shown, so no test has to wait for the
     * first load itself.
     */
    @Before
    public void startApp() {
        driver = new AppDriver();
        dashboard = startApp(driver);
    }

    @Test
    public void settingsOpenFromTheToolbarWithTheirTabsAndTheLinkedLoans() {
        // Tab 0 is Accounts; waiting for a loan number keeps the assertions below from reading the
        // list before it has loaded.
        PayixWatermarkActivity settings = openSettings(dashboard, 0).get();
        AppDriver.idleUntil(() -> shows(page(settings, AccountsFragment.class), "PX-100318"));

        TabLayout tabs = settings.findViewById(R.id.tabs);
        // Joining the three labels lets one assertion check their order and their exact text,
        // including the first tab's upper case.
        assertEquals("ACCOUNTS Payment Options Contact Information",
                tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        // Only loans already linked are listed, so the loan the next tests link is absent here.
        List<String> accounts = AppDriver.texts(page(settings, AccountsFragment.class));
        assertTrue(accounts.containsAll(Arrays.asList("PX-100245", "2019 Honda", "PX-100318", "2021 Toyota")));
        assertFalse(accounts.contains("PX-100477"));
        // The gear on the Settings screen finishes it rather than opening a second one.
        AppDriver.tap(settings.findViewById(R.id.image_Setting));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aLoanLinkedFromTheAccountsTabAppearsOnHome() {
        PayixWatermarkActivity settings = openSettings(dashboard, 0).get();
        AppDriver.tap(settings.findViewById(R.id.relative_link_new_acc));
        // The link form is its own activity, started from Settings.
        PayixWatermarkActivity link = AppDriver.started(settings, PayixWatermarkActivity.class).get();
        type(link, R.id.edit_social_security_no, "123454321");
        type(link, R.id.edit_zip_code, "62704");
        // First try: the loan number is left empty.
        AppDriver.tap(link.findViewById(R.id.button_done));
        // The loan number was left out: the form says so and sends nothing.
        assertTrue(shows(link, "Please enter your loan number."));

        type(link, R.id.edit_loan_no, "PX-100477");
        AppDriver.tap(link.findViewById(R.id.button_done));
        // A successful link leaves the form and starts Home again.
        DashBoardActivity home = AppDriver.started(link, DashBoardActivity.class).get();
        // The server state records the loan as linked before Home reloads.
        assertTrue(driver.server().state().loan("PX-100477").path("linked").asBoolean());
        // Four pages are the two loans linked at start, the new one, and the last page, which
        // openAddAccount uses as the "Link Account" page.
        AppDriver.idleUntil(() -> ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount() == 4);
        // The stored loans show first; the pages are made again from the server's answer.
        AppDriver.waitForCallsToEnd();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Index 2 is the page right after the two loans linked at start; idleUntil keeps idling
        // until the new number is drawn.
        AppDriver.idleUntil(() -> shows(home, "PX-100477"));
    }

    @Test
    public void aRefusedLinkFromHomeOffersToNotifyTheLender() {
        // This is Home's own link form, reached from the pager's last page rather than from
        // Settings.
        PayixWatermarkActivity add = openAddAccount(dashboard);
        type(add, R.id.edit_social_security_no, "123454321");
        type(add, R.id.edit_loan_no, "PX-100477");
        // The zip code differs from the one the successful link in the test above uses.
        type(add, R.id.edit_zip_code, "62705");
        AppDriver.tap(add.findViewById(R.id.button_done));
        // The server refuses (204: the zip code doesn't match); the app offers to notify the lender.
        Dialog refusal = AppDriver.dialogWith(R.id.button_notify_lender);
        // The dialog is found by the notify button it holds, so the test does not depend on its
        // title text.
        AppDriver.tap(refusal.findViewById(R.id.button_notify_lender));

        // Both conditions are needed: the refusal dialog stays the latest one until the notice
        // dialog opens, so only a new dialog that also holds the text proves the notice went out.
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != refusal
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "A notice has been sent to your lender."));
        // The notice carries the loan number and the zip code exactly as typed, mismatching zip
        // included.
        JsonNode notice = driver.server().state().lenderNotices().get(0);
        assertEquals("PX-100477 62705", notice.path("loannumber").asText() + " " + notice.path("zipcode").asText());
        // Notifying the lender does not link the loan.
        assertFalse(driver.server().state().loan("PX-100477").path("linked").asBoolean());
    }

    @Test
    public void aSavedCardIsRemovedFromThePaymentsTab() {
        // The controller is kept, not just the activity, because the test pauses and resumes the
        // screen at the end.
        ActivityController<PayixWatermarkActivity> screen = openSettings(dashboard, 1);
        PayixWatermarkActivity settings = screen.get();
        View payments = page(settings, PaymentsFragment.class);
        // The tab starts with two cards (4242, 5454) and one bank account (6789); all three must
        // show before rows are read by position.
        AppDriver.idleUntil(() -> AppDriver.texts(payments).containsAll(Arrays.asList("4242", "5454", "6789")));

        // Row 0 is the Visa ending in 4242.
        View visa = ((ViewGroup) payments.findViewById(R.id.recycler_payments)).getChildAt(0);
        // tapMenuItem also asserts that the menu offers only "Delete card".
        tapMenuItem(visa.findViewById(R.id.image_more_options), "Delete card");
        // The card pays a scheduled payment, so the app asks first; "No" keeps it.
        AppDriver.tap(AppDriver.dialogWith(R.id.text_no).findViewById(R.id.text_no));
        // After "No" the server still holds both cards.
        assertEquals(2, driver.server().state().cards().size());
        // The MasterCard's menu is open while the Visa goes; its Delete then removes the MasterCard.
        View masterCard = ((ViewGroup) payments.findViewById(R.id.recycler_payments)).getChildAt(1);
        AppDriver.tap(masterCard.findViewById(R.id.image_more_options));
        // The popup list is taken now, while open, so it can still be tapped after the Visa row is
        // gone.
        ListView masterCardMenu = popupList(masterCard);
        tapMenuItem(visa.findViewById(R.id.image_more_options), "Delete card");
        // "Yes" confirms the deletion of the Visa.
        AppDriver.tap(AppDriver.dialogWith(R.id.text_yes).findViewById(R.id.text_yes));

        AppDriver.idleUntil(() -> !shows(payments, "4242"));
        // Only the MasterCard is left on the server, and it is still listed on screen.
        assertEquals(1, driver.server().state().cards().size());
        assertEquals("5454", driver.server().state().cards().get(0).path("lastFour").asText());
        assertTrue(AppDriver.texts(payments).containsAll(Arrays.asList("5454", "6789")));
        // Item 0 of the menu taken earlier is its only entry, "Delete card".
        AppDriver.tapItem(masterCardMenu, 0);
        AppDriver.idleUntil(() -> !shows(payments, "5454"));
        assertTrue(driver.server().state().cards().isEmpty());
        // Deleting cards leaves the bank account in place.
        assertTrue(shows(payments, "6789"));

        // The last method, removed elsewhere, goes when the tab is back.
        driver.server().state().accounts().removeAll();
        // Resuming is what the test relies on to make the tab fetch the methods again; without it
        // the removed account would still be listed.
        screen.pause().resume();
        AppDriver.idleUntil(() -> !shows(payments, "6789"));
    }

    @Test
    public void anAddedCardIsStoredAndShownInTheListAndThePaymentPicker() {
        // Tab 1 is Payments, where "+ Add new payment method" lives.
        ActivityController<PayixWatermarkActivity> settings = openSettings(dashboard, 1);
        ActivityController<AddPaymentActivity> add = openAddPayment(settings);
        View card = page(add.get(), CardFragment.class);
        type(card, R.id.edit_firstname, "Jordan Avery");
        // Ten digits are too short, and the number is checked before the still-empty expiry, so
        // the card-number message shows first.
        type(card, R.id.edit_card_number, "4242424242");
        AppDriver.tap(card.findViewById(R.id.button_save));
        assertTrue(shows(add.get(), "Please enter a valid card number."));

        // Month 7 of three years ahead is accepted whatever today's date is.
        pickExpiry(add.get(), 7, Calendar.getInstance().get(Calendar.YEAR) + 3);
        type(card, R.id.edit_cvc, "123");
        type(card, R.id.edit_billing_street, "1200 Prairie Ave");
        type(card, R.id.edit_billing_zip, "62704");
        // The number is typed last, its field keeping the focus up to Save.
        type(card, R.id.edit_card_number, "4000056655665556");
        AppDriver.tap(card.findViewById(R.id.button_save));
        // Save finishes the add screen; back waits for that and brings Settings back to the front.
        back(add, settings);

        // Index 2 follows the two cards saved at start.
        JsonNode saved = driver.server().state().cards().get(2);
        // The brand and last four come from the typed number 4000056655665556: Visa, ending 5556.
        assertEquals("Visa 5556", saved.path("cardBrand").asText() + " " + saved.path("lastFour").asText());
        AppDriver.idleUntil(() -> shows(page(settings.get(), PaymentsFragment.class), "5556"));
        // Closing Settings returns to Home, which is still alive underneath.
        AppDriver.tap(settings.get().findViewById(R.id.image_Setting));
        AppDriver.tap(dashboard.findViewById(R.id.relative_make_payment));
        AppDriver.tap(dashboard.findViewById(R.id.relative_select_payment));
        // The payment picker is a dialog on Home, found by its card list.
        Dialog picker = AppDriver.dialogWith(R.id.recycler_card);
        // The picker lists the new card next to the saved methods, bank account included.
        AppDriver.idleUntil(() -> AppDriver.texts(picker.getWindow().getDecorView()).containsAll(Arrays.asList("4242", "5454", "6789", "5556")));
    }

    @Test
    public void aUsBankAccountIsAddedFromItsTab() {
        ActivityController<PayixWatermarkActivity> settings = openSettings(dashboard, 1);
        ActivityController<AddPaymentActivity> add = openAddPayment(settings);
        TabLayout tabs = add.get().findViewById(R.id.tabs);
        // With a US borrower the second tab is "Bank Account", and the first tab is upper case.
        assertEquals("CARD Bank Account", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        View ach = page(add.get(), AchFragment.class);
        type(ach, R.id.edit_bank_name, "Maple Bank");
        type(ach, R.id.edit_firstname, "Jordan Avery");
        // Eight digits are refused; the nine-digit number below is accepted.
        type(ach, R.id.edit_routing_number, "07100001");
        type(ach, R.id.edit_account_number, "000123459876");
        // The account type is picked from a popup menu, not typed; item 1 is "Savings".
        AppDriver.tap(ach.findViewById(R.id.edit_account_type));
        AppDriver.tapItem(popupList(ach), 1);
        assertEquals(1, Collections.frequency(AppDriver.texts(ach), "Savings"));
        AppDriver.tap(ach.findViewById(R.id.button_save));
        assertTrue(shows(add.get(), "Routing number should be 9 digits long"));

        // Only the routing number is retyped; the other fields keep their values.
        type(ach, R.id.edit_routing_number, "071000013");
        AppDriver.tap(ach.findViewById(R.id.button_save));
        back(add, settings);

        // Index 1 follows the bank account saved at start.
        JsonNode saved = driver.server().state().accounts().get(1);
        // paymentType 2 marks a US bank account; the last four come from 000123459876, giving
        // 9876.
        assertEquals("2 Maple Bank 071000013 9876 Savings", saved.path("paymentType").asText() + " " + saved.path("bankName").asText()
                + " " + saved.path("bankRoutingNumber").asText() + " " + saved.path("lastFour").asText() + " " + saved.path("accountType").asText());
        AppDriver.idleUntil(() -> AppDriver.texts(page(settings.get(), PaymentsFragment.class)).containsAll(Arrays.asList("Maple Bank", "9876")));
    }

    @Test
    public void aCanadianBorrowerAddsACanadianBankAccount() {
        ((ObjectNode) driver.server().state().user().get("tblState")).put("countryCode", "CA");
        ActivityController<PayixWatermarkActivity> settings = openSettings(dashboard, 1);
        // The Profile tab, beside Payments, stores the borrower (now Canadian) from the server.
        AppDriver.idleUntil(() -> "CA".equals(PreferenceUtil.getUser().getTblState().getCountryCode()));
        ActivityController<AddPaymentActivity> add = openAddPayment(settings);
        TabLayout tabs = add.get().findViewById(R.id.tabs);
        // The Canadian tabs have other labels, and the first is not upper case.
        assertEquals("Card Add Bank Account (CA)", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        View pad = page(add.get(), CanadianFragment.class);
        type(pad, R.id.edit_bank_name, "Maple Bank");
        type(pad, R.id.edit_firstname, "Jordan Avery");
        type(pad, R.id.edit_bank_number, "001");
        // Four digits are refused; the five-digit branch below is accepted.
        type(pad, R.id.edit_branch_number, "1234");
        type(pad, R.id.edit_account_number, "123456789012");
        AppDriver.tap(pad.findViewById(R.id.button_save));
        assertTrue(shows(add.get(), "Branch number should be 5 digits long"));

        type(pad, R.id.edit_branch_number, "12345");
        AppDriver.tap(pad.findViewById(R.id.button_save));
        back(add, settings);

        JsonNode saved = driver.server().state().accounts().get(1);
        // paymentType 3 marks a Canadian account; the last four come from 123456789012, giving
        // 9012.
        assertEquals("3 Maple Bank 001 12345 9012", saved.path("paymentType").asText() + " " + saved.path("bankName").asText()
                + " " + saved.path("bankNumber").asText() + " " + saved.path("branchNumber").asText() + " " + saved.path("lastFour").asText());
        AppDriver.idleUntil(() -> AppDriver.texts(page(settings.get(), PaymentsFragment.class)).containsAll(Arrays.asList("Maple Bank", "9012")));
    }

    /* The app's way to the screens, shared with SettingsRulesTest */

    /** Starts the app and waits for Home's loans. */
    static DashBoardActivity startApp(AppDriver driver) {
        // The driver builds Home; the wait below holds until a known loan number is on screen.
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        AppDriver.idleUntil(() -> shows(dashboard, "PX-100318"));
        return dashboard;
    }

    /** Taps the toolbar's gear, then the tab. */
    static ActivityController<PayixWatermarkActivity> openSettings(DashBoardActivity dashboard, int tab) {
        // Settings is started by a tap and then taken over as a controller.
        AppDriver.tap(dashboard.findViewById(R.id.image_Setting));
        ActivityController<PayixWatermarkActivity> settings = AppDriver.started(dashboard, PayixWatermarkActivity.class);
        ((TabLayout) settings.get().findViewById(R.id.tabs)).getTabAt(tab).select();
        return settings;
    }

    /** Swipes Home to its "Link Account" page and taps it. */
    static PayixWatermarkActivity openAddAccount(DashBoardActivity dashboard) {
        ViewPager pager = dashboard.findViewById(R.id.viewpager);
        // The last page is always the "Link Account" page, whatever the loan count.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // The pager builds its pages lazily, so the container exists only once the page has been
        // made.
        AppDriver.idleUntil(() -> dashboard.findViewById(R.id.relative_add_new_container) != null);
        AppDriver.tap(dashboard.findViewById(R.id.relative_add_new_container));
        return AppDriver.started(dashboard, PayixWatermarkActivity.class).get();
    }

    /** Taps "+ Add new payment method" on the Payments tab; Settings stops meanwhile. */
    static ActivityController<AddPaymentActivity> openAddPayment(ActivityController<PayixWatermarkActivity> settings) {
        // Settings is paused and stopped after the tap, as it would be once covered, so that back
        // can restart it with a valid lifecycle.
        AppDriver.tap(page(settings.get(), PaymentsFragment.class).findViewById(R.id.relative_add_new));
        ActivityController<AddPaymentActivity> add = AppDriver.started(settings.get(), AddPaymentActivity.class);
        settings.pause().stop();
        return add;
    }

    /** Waits until `done` finishes, then comes back to `previous`. */
    static void back(ActivityController<?> done, ActivityController<?> previous) {
        // Waiting for isFinishing ensures the save or link went through before the screen is torn
        // down.
        AppDriver.idleUntil(() -> done.get().isFinishing());
        done.pause().stop().destroy();
        // restart runs the stopped screen's restart and start callbacks before resume, as on a
        // real return.
        previous.restart().resume();
    }

    /** The view of the activity's fragment (or tab in it) of the type. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // The fragment type's simple name is the failure message when no such fragment is found.
        View page = page(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), page);
        return page;
    }

    /**
     * Depth-first over the manager's fragments and each one's child fragments; the first match
     * returns its view. A match whose view is still null yields null here, so the search goes on
     * to the next fragment without entering that one's children. If nothing matches, the result is
     * null.
     */
    private static View page(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            View page = type.isInstance(fragment) ? fragment.getView() : page(fragment.getChildFragmentManager(), type);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static boolean shows(View view, String text) {
        // Idling the main looper first lets posted UI updates land before the text is read, which
        // is why shows can serve as an idleUntil condition.
        shadowOf(Looper.getMainLooper()).idle();
        return AppDriver.texts(view).contains(text);
    }

    static void type(Activity activity, int field, String text) {
        type(activity.getWindow().getDecorView(), field, text);
    }

    /**
     * setText fires the field's text watchers, but it neither takes focus nor sends key events.
     */
    static void type(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /** Taps the expiry field and picks the month and year in its picker. */
    static void pickExpiry(Activity add, int month, int year) {
        AppDriver.tap(add.findViewById(R.id.edit_expiry_date));
        // The picker is the newest alert dialog, opened by the tap above.
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) picker.findViewById(R.id.picker_year)).setValue(year);
        ((NumberPicker) picker.findViewById(R.id.picker_month)).setValue(month);
        // The positive button writes the chosen month and year into the expiry field.
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the icon and then the item of the popup menu it opens (a window of its own). */
    private static void tapMenuItem(View icon, String item) {
        AppDriver.tap(icon);
        ListView menu = popupList(icon);
        // The menu must hold exactly the one item expected, so a menu with extra entries fails
        // here.
        assertEquals(Arrays.asList(item), AppDriver.texts(menu));
        AppDriver.tapItem(menu, 0);
    }

    /** The list of the popup menu the icon opened, a window of its own. */
    static ListView popupList(View icon) {
        // The window manager's views are the root of every window added, and a popup menu is a
        // window of its own, so it is not under the activity's decor view.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(icon.getContext().getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The popup's window is the newest but for a progress dialog that may open over it.
        ListView menu = null;
        // Scanning from the newest window stops at the first window that holds a list.
        for (int i = windows.size() - 1; menu == null && i >= 0; i--) {
            menu = findList(windows.get(i));
        }
        assertNotNull(menu);
        return menu;
    }

    /**
     * Depth-first in child order; returns the first ListView found, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
