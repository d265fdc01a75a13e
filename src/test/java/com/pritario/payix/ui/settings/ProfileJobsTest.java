/*
 * Drives the app from the dashboard to the settings screen's Profile tab against the driver's
 * server state. It then works through the editors that the tab starts. openProfile() must run
 * first in every test, because it sets the settings controller that every helper reads. editor()
 * pauses that controller and takes the started editor, and back() waits for the editor to finish
 * and then resumes settings, so the lifecycle matches one screen covering another. Tests check the
 * texts on screen through shown() and the server state once the calls have ended.
 */
package com.pritario.payix.ui.settings;

import static com.pritario.payix.ui.settings.SettingsJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.server.PayixState;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.PayixWatermarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The settings' Profile tab, reached from the dashboard's settings icon, and the editors it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Rebuilt in setUp for every test, so no state carries over between tests.
     */
    private AppDriver driver;
    /**
     * Tests change it before opening the profile, such as unlinking loans, and read it afterwards
     * to check what the editors sent.
     */
    private PayixState server;
    /**
     * Null until openProfile() runs.
     */
    private ActivityController<PayixWatermarkActivity> settings;

    /** Starts the app, opens settings from the dashboard's toolbar and picks the Profile tab. */
    private void openProfile() {
        DashBoardActivity dashboard = driver.startApp(DashBoardActivity.class);
        AppDriver.tap(dashboard.findViewById(R.id.image_Setting));
        // Keeps the controller of the activity the dashboard started, so the tests can pause and
        // resume it.
        settings = AppDriver.started(dashboard, PayixWatermarkActivity.class);
        TabLayout tabs = settings.get().findViewById(R.id.tabs);
        // The tab strip is the TabLayout's first child; its third tab view is tapped here.
        AppDriver.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        waitFor("Jordan Avery");
        // The stored profile shows first; the server's answer redraws it.
        AppDriver.waitForCallsToEnd();
    }

    /** The texts of the Profile tab (the other tabs' pages are laid out beside it). */
    private List<String> shown() {
        // The name's parent is the root of the walk, so a text that sits only on a neighbouring
        // page cannot satisfy waitFor().
        return AppDriver.texts((View) settings.get().findViewById(R.id.text_full_name).getParent());
    }

    private void waitFor(String text) {
        // shown() is read again on each poll because the views are redrawn as answers arrive.
        AppDriver.idleUntil(() -> shown().contains(text));
    }

    /** Brings up the editor the profile started, over the profile. */
    private <T extends Activity> T editor(Class<T> type) {
        // Settings is paused before the editor is taken, as it would be while another activity
        // covers it.
        settings.pause();
        return driver.next(settings.get(), type);
    }

    /** The editor has finished: the profile shows again. */
    private void back(Activity editor) {
        // The editors finish themselves after a save the server accepts, so this wait also shows
        // the save went through.
        AppDriver.idleUntil(editor::isFinishing);
        settings.resume();
    }

    private static void click(Activity a, int id) {
        AppDriver.tap(a.findViewById(id));
    }

    /** Waits for the snackbar's message. */
    private static void snackbar(Activity a, int message) {
        AppDriver.idleUntil(() -> AppDriver.texts(a.getWindow().getDecorView()).contains(a.getString(message)));
    }

    /** The row (item_email) of a phone or e-mail in the given list. */
    private View row(int list, String text) {
        ViewGroup rows = settings.get().findViewById(list);
        // Returns the first row whose texts contain the text; the error lists every text in the
        // list to help a failing test.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppDriver.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + AppDriver.texts(rows));
    }

    /** Opens a row's menu and taps the item with the title, in the popup the menu shows. */
    private void menu(int list, String text, String item) {
        // The rows are drawn again from each answer: the row is looked up once they are in.
        AppDriver.waitForCallsToEnd();
        View icon = row(list, text).findViewById(R.id.image_options);
        AppDriver.tap(icon);
        ListView items = SettingsJobsTest.popupList(icon);
        // The popup fills its list after the tap, so the items are polled before they are
        // searched.
        AppDriver.idleUntil(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (AppDriver.texts(items.getChildAt(i)).contains(item)) {
                // Taps only the first matching item and stops there.
                AppDriver.tapItem(items, i);
                return;
            }
        }
        throw new AssertionError(item + " not in " + AppDriver.texts(items));
    }


    @Before
    public void setUp() {
        driver = new AppDriver();
        // Taken once per test from the driver's server.
        server = driver.server().state();
    }

    @Test
    public void theProfileShowsTheBorrowersNameAddressPhonesAndEmails() {
        openProfile();
        // With the loans linked, the state shows in its short form; compare the full state name in
        // the next test.
        waitFor("1200 Prairie Ave, Springfield, IL, 62704");

        List<String> texts = shown();
        assertEquals("Jordan Avery", ((TextView) settings.get().findViewById(R.id.text_full_name)).getText().toString());
        // The primary phone comes first, with its label; the primary e-mail in its own field.
        assertTrue(texts.indexOf("5550100123") < texts.indexOf("5550100456"));
        // The primary phone sits in the same list as the others, set apart only by its Primary
        // label.
        assertTrue(AppDriver.texts(row(R.id.layout_secondary_phones, "5550100123")).contains("Primary"));
        assertEquals("jordan.avery@example.com",
                ((TextView) settings.get().findViewById(R.id.text_primary_email)).getText().toString());
        assertTrue(texts.contains("j.avery@example.org"));
        assertTrue(texts.contains("jordan.work@example.net"));
    }

    @Test
    public void withNoLoanLinkedTheAddressComesFromTheProfile() {
        // Both loans are unlinked, so the address must come from the profile, where the state name
        // is written in full.
        server.loan("PX-100245").put("linked", false);
        server.loan("PX-100318").put("linked", false);
        openProfile();
        waitFor("1200 Prairie Ave, Springfield, Illinois, 62704");
    }

    @Test
    public void emailsAreAddedMadePrimaryReverifiedAndRemoved() {
        openProfile();

        click(settings.get(), R.id.button_add_email);
        // The intent is kept so its result can be delivered to settings once the editor is done.
        Intent forResult = shadowOf(settings.get()).peekNextStartedActivity();
        AddEmailActivity add = editor(AddEmailActivity.class);
        type(add, R.id.edit_email, "casey.avery@example.com");
        // The confirmation differs in its last letters, so submitting shows a mismatch snackbar
        // and the editor stays open.
        type(add, R.id.edit_conf_email, "casey.avery@example.co");
        click(add, R.id.button_submit);
        snackbar(add, R.string.both_email_not_match);
        type(add, R.id.edit_conf_email, "casey.avery@example.com");
        click(add, R.id.button_submit);
        back(add);
        // Robolectric does not return the result by itself; receiveResult hands RESULT_OK with no
        // data back to settings, which then shows the new address and the verification snackbar.
        shadowOf(settings.get()).receiveResult(forResult, Activity.RESULT_OK, null);
        waitFor("casey.avery@example.com");
        snackbar(settings.get(), R.string.verification_link);

        menu(R.id.layout_secondary_emails, "j.avery@example.org", "Make primary email");
        AppDriver.idleUntil(() -> ((TextView) settings.get().findViewById(R.id.text_primary_email)).getText()
                .toString().equals("j.avery@example.org"));
        // The rows are drawn again from each answer.
        AppDriver.waitForCallsToEnd();

        AppDriver.tap(row(R.id.layout_secondary_emails, "jordan.work@example.net").findViewById(R.id.text_secondary_email));
        // The row's text opens a dialog; tapping its text_no view is followed by the server
        // recording a verification link for that address.
        AppDriver.tap(AppDriver.dialogWith(R.id.text_no).findViewById(R.id.text_no));
        AppDriver.idleUntil(() -> server.verificationLinks().contains("jordan.work@example.net"));

        menu(R.id.layout_secondary_emails, "jordan.work@example.net", "Remove email");
        AppDriver.idleUntil(() -> !shown().contains("jordan.work@example.net"));
        // The primary address and two others, plus one added and one removed, leave 3 on the
        // server.
        assertEquals(3, server.user().get("installEmailAddresses").size());
    }

    @Test
    public void aMobileNumberIsAddedVerifiedWithItsCodeMadePrimaryAndAnotherRemoved() {
        openProfile();

        click(settings.get(), R.id.button_add_phone);
        ChangeMobileNoActivity change = editor(ChangeMobileNoActivity.class);
        click(change, R.id.button_save);
        snackbar(change, R.string.enter_mobile);
        // The number is typed with dashes but is shown and stored as digits only, so 555-010-0789
        // becomes 5550100789 in the message, the code lookup and the rows.
        type(change, R.id.edit_new_mobile_no, "555-010-0789");
        click(change, R.id.button_save);
        // The editor finishes itself and starts the code screen, so that screen is taken from the
        // editor rather than from settings.
        AppDriver.idleUntil(change::isFinishing);

        VerifyMobileOtpActivity verify = driver.next(change, VerifyMobileOtpActivity.class);
        assertEquals("We sent a verification code to 5550100789",
                ((TextView) verify.findViewById(R.id.tv_otp_msg)).getText().toString());
        // The code is the one the server sent, looked up by the digits-only number.
        type(verify, R.id.edit_code, server.sentOtps().get("5550100789"));
        click(verify, R.id.button_verify_green);
        back(verify);
        waitFor("5550100789");

        menu(R.id.layout_secondary_phones, "5550100789", "Make primary phone");
        AppDriver.idleUntil(() -> AppDriver.texts(row(R.id.layout_secondary_phones, "5550100789")).contains("Primary"));

        menu(R.id.layout_secondary_phones, "5550100456", "Remove phone");
        AppDriver.idleUntil(() -> !shown().contains("5550100456"));
        // Two phones, plus one added and one removed, leave 2 on the server.
        assertEquals(2, server.user().get("installMobilePhones").size());
    }

    @Test
    public void theNameTheAddressAndThePasswordAreChanged() {
        openProfile();

        click(settings.get(), R.id.text_full_name);
        UpdateNameActivity name = editor(UpdateNameActivity.class);
        // A single space is refused like an empty name.
        type(name, R.id.edit_firstname, " ");
        click(name, R.id.button_save);
        snackbar(name, R.string.enter_first_name);
        type(name, R.id.edit_firstname, "Jordyn");
        click(name, R.id.button_save);
        back(name);
        waitFor("Jordyn Avery");

        click(settings.get(), R.id.rel_text_address);
        UpdateAddressActivity address = editor(UpdateAddressActivity.class);
        Spinner states = address.findViewById(R.id.spinner_state);
        // The wait for more than five entries makes sure index 5 exists before it is selected.
        AppDriver.idleUntil(() -> states.getCount() > 5);
        type(address, R.id.edit_street_no, "48 Lake Shore Dr");
        type(address, R.id.edit_city, "Madison");
        type(address, R.id.edit_zip_code, "53703");
        states.setSelection(5);
        // Saving waits until the state field shows the selected entry's name.
        AppDriver.idleUntil(() -> "Wisconsin".equals(((TextView) address.findViewById(R.id.edit_state)).getText().toString()));
        click(address, R.id.button_save);
        back(address);
        // Drawn from the stored profile, then from the first loan's borrower (the lender's copy).
        AppDriver.idleUntil(() -> ((TextView) settings.get().findViewById(R.id.text_address)).getText().toString()
                .matches("48 Lake Shore Dr, Madison, (WI|Wisconsin), 53703"));

        click(settings.get(), R.id.button_change_password);
        ChangePasswordActivity password = editor(ChangePasswordActivity.class);
        type(password, R.id.edit_current_password, "Payix#2024");
        type(password, R.id.edit_new_password, "Lakeside#77");
        type(password, R.id.edit_confirm_password, "Lakeside#77");
        click(password, R.id.button_save);
        back(password);
        // The server keeps the new password exactly as typed in both fields.
        assertEquals("Lakeside#77", server.user().path("password").asText());
    }
}
