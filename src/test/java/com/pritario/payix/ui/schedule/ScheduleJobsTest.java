/*
 * Tests the Schedule tab's jobs from the app's start: each test seeds or reads the server's
 * schedules array, starts the dashboard through loanPage, and walks the payment form with
 * pickMethod, openCalendar, tapDay, submit and answer. submit goes through the receipt email
 * dialog and the already-scheduled warning and returns the alert that follows, which tests answer
 * or read. Other tests open the scheduled payments screen and its edit screen from a row's popup
 * menu. Every test changes server state, so resetServer runs after each one; loanPage only makes a
 * driver when a test has not already made one to seed data.
 */
package com.pritario.payix.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.ui.DashBoardActivity;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * The Schedule tab's jobs, run from the app's start against the server stand-in: one-time and
 * recurring schedules, removing a loan's recurring schedules, the scheduled, completed and
 * cancelled lists with editing and deleting, the transaction-fee note, and the calendar's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /**
     * Row indexes in the payment method picker: the card is row 0, the bank account row 2.
     */
    private static final int VISA = 0;
    private static final int BANK = 2;

    private AppDriver driver;
    private DashBoardActivity dashboard;

    /** Leaves the server at its seed for the tests that run later in this JVM. */
    @After
    public void resetServer() {
        // Undoes each test's changes to the schedules, receipt emails and other state.
        driver.server().reset();
    }

    @Test
    public void aOneTimePaymentIsScheduledAndShownInTheScheduledList() {
        View page = loanPage(0);
        tap(page, R.id.relative_make_payment);
        tap(page, R.id.relative_make_payment);
        // With no method chosen, tapping pay twice shows the select-a-method message.
        assertTrue(screenTexts().contains("Please select a payment method first."));

        pickMethod(page, VISA);
        ((TextView) page.findViewById(R.id.edit_amount_pay)).setText("120");
        // The total adds the card's $2.95 fee: 120 + 2.95 = 122.95.
        assertEquals("$122.95", text(page, R.id.text_total_payable));
        tapDay(openCalendar(page, R.id.edit_schedule_date), 5);
        AlertDialog disclosure = submit(page, "pay@example.com");
        // texts joins the dialog's texts with newlines, so this string is one text view holding
        // three lines.
        assertTrue(texts(disclosure).contains("Amount: $122.95\nCard ending in: 4242\nDate: " + day(5, "MM/dd/yyyy")));
        answer(disclosure, DialogInterface.BUTTON_POSITIVE);

        Dialog done = AppDriver.dialogWith(R.id.linear_button_schedule);
        assertTrue(texts(done).contains("$122.95\nONE TIME\nVisa\nXXXX-4242"));
        JsonNode stored = schedules().get(schedules().size() - 1);
        // The stored amount is 120 without the fee; the fee shows only in totals.
        assertEquals(120.0, stored.path("pmtAmt").asDouble(), 0);
        assertEquals("Only Once", stored.path("paymentText").asText());
        // The receipt email reaches the server in its own call, so the wait comes before it is
        // read.
        AppDriver.idleUntil(() -> !driver.server().state().receiptEmails().isEmpty());
        assertEquals("pay@example.com", driver.server().state().receiptEmails().get(0).path("email").asText());

        tap(done, R.id.button_send_receipt);
        // The done dialog's button opens the scheduled payments screen; its first tab must come to
        // list the new payment.
        RecyclerView scheduled = list(driver.next(dashboard, SchedulePaymentActivity.class), 0);
        AppDriver.idleUntil(() -> row(scheduled, "$122.95") != null);
    }

    @Test
    public void aSemiMonthlyPaymentNeedsItsSecondDateAndIsStored() {
        View page = loanPage(0);
        tap(page, R.id.relative_make_payment);
        pickMethod(page, BANK);
        Spinner frequency = page.findViewById(R.id.spinner_schedule_frequency);
        // The frequency options arrive with the method, so the spinner is read only after all five
        // are there; index 4 is Semi-Monthly.
        AppDriver.idleUntil(() -> frequency.getAdapter().getCount() == 5);
        frequency.setSelection(4);
        // Semi-Monthly adds the second date field, hidden for other frequencies.
        AppDriver.idleUntil(() -> page.findViewById(R.id.edit_schedule_date_2).isShown());
        // A bank payment fills in the loan's due amount, 325.00.
        assertEquals("325.00", text(page, R.id.edit_amount_pay));
        tapDay(openCalendar(page, R.id.edit_schedule_date), 3);

        answer(submit(page, null), DialogInterface.BUTTON_POSITIVE);
        // Without the second date the submit ends in this message, not a stored schedule.
        AppDriver.idleUntil(() -> screenTexts().contains("Please select the second date."));
        tapDay(openCalendar(page, R.id.edit_schedule_date_2), 18);
        AlertDialog disclosure = submit(page, null);
        // A year of semi-monthly payments is two a month, 2 x 12 = 24.
        assertTrue(texts(disclosure).contains("First date: " + day(3, "MM/dd/yyyy") + "\nRepeats: Semi-Monthly (24 payments)"));
        answer(disclosure, DialogInterface.BUTTON_POSITIVE);

        assertTrue(texts(AppDriver.dialogWith(R.id.linear_button_schedule)).contains("SEMI-MONTHLY"));
        List<String> dates = new ArrayList<>();
        for (JsonNode s : schedules()) {
            if (s.path("paymentText").asText().equals("Semi-Monthly")) {
                // The first ten characters of the stored date string are its yyyy-MM-dd part,
                // matching day's output in that pattern.
                dates.add(s.path("nextExecutionDate").path("date").asText().substring(0, 10));
            }
        }
        assertEquals(24, dates.size());
        // Both chosen days are among the 24 stored dates.
        assertTrue(dates.containsAll(Arrays.asList(day(3, "yyyy-MM-dd"), day(18, "yyyy-MM-dd"))));
        // With a recurring schedule stored, the loan's page now offers to remove them.
        AppDriver.idleUntil(() -> page.findViewById(R.id.remove_recurring_btn).isShown());
    }

    @Test
    public void removingALoansRecurringSchedulesCancelsThemAndHidesTheButton() {
        View page = loanPage(1);
        tap(page, R.id.remove_recurring_btn);
        // The negative answer leaves schedules[1] as it was.
        answer(alert(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, schedules().get(1).path("status").asInt());

        tap(page, R.id.remove_recurring_btn);
        answer(alert(), DialogInterface.BUTTON_POSITIVE);
        AppDriver.idleUntil(() -> !page.findViewById(R.id.remove_recurring_btn).isShown());
        for (int i = 1; i <= 3; i++) {
            // The positive answer sets status 2 on schedules 1 to 3, the loan's recurring ones,
            // while schedules[0] stays at 0.
            assertEquals(2, schedules().get(i).path("status").asInt());
        }
        assertEquals(0, schedules().get(0).path("status").asInt());
    }

    @Test
    public void aScheduledPaymentIsEditedAndAnotherDeletedAndTheFinalOneExplained() {
        loanPage(0);
        tap(dashboard.getWindow().getDecorView(), R.id.image_Setting);
        // started returns a controller, so the screen can be stopped and restarted later in this
        // test.
        ActivityController<SchedulePaymentActivity> screen = AppDriver.started(dashboard, SchedulePaymentActivity.class);
        RecyclerView scheduled = list(screen.get(), 0);

        // A deep copy keeps the values from before the edit; the live node changes when the server
        // stores the edit.
        JsonNode before = schedules().get(0).deepCopy();
        EditScheduleActivity editing = editScreen(screen.get(), row(scheduled, "$327.95"));
        View edit = editing.getWindow().getDecorView();
        // The stored $325 plus the card's $2.95 fee.
        assertEquals("$327.95", ((TextView) edit.findViewById(R.id.text_total_payable)).getText().toString());
        ((TextView) edit.findViewById(R.id.edit_amount_pay)).setText("");
        // An emptied amount stops the update with a message on the edit screen.
        tap(edit, R.id.relative_make_payment);
        assertTrue(AppDriver.texts(edit).contains("Please enter an amount to pay."));
        ((TextView) edit.findViewById(R.id.edit_amount_pay)).setText("200");
        tapDay(openCalendar(edit, R.id.edit_schedule_date), 9);
        tap(edit, R.id.relative_make_payment);
        answer(alert(), DialogInterface.BUTTON_POSITIVE);
        // The edit screen finishes once the update is stored.
        AppDriver.idleUntil(editing::isFinishing);
        assertEquals(200.0, schedules().get(0).path("pmtAmt").asDouble(), 0);
        assertEquals(day(9, "yyyy-MM-dd"), schedules().get(0).path("nextExecutionDate").path("date").asText().substring(0, 10));
        // The card schedule keeps its card and payment type (the edit screen finds the method by its id).
        assertEquals(before.path("paymentType"), schedules().get(0).path("paymentType"));
        assertEquals(before.path("methodId"), schedules().get(0).path("methodId"));

        // Restarting the screen makes it load the list again, which now shows 200 + 2.95 = 202.95.
        screen.pause().stop().restart().resume();
        RecyclerView reloaded = list(screen.get(), 0);
        AppDriver.idleUntil(() -> row(reloaded, "$202.95") != null);
        // Another schedule: the soonest Bi-Weekly row, the seed's second.
        menu(row(reloaded, "Bi-Weekly"), 1);
        tap(AppDriver.dialogWith(R.id.text_yes), R.id.text_yes);
        AppDriver.idleUntil(() -> AppDriver.texts(screen.get().getWindow().getDecorView()).contains("Your scheduled payment was removed"));
        // The removed schedule is stored with status 2, as the recurring removal above also sets.
        assertEquals(2, schedules().get(1).path("status").asInt());

        // The Final row lies below the first rows, so the list is scrolled before searching.
        reloaded.scrollToPosition(2);
        AppDriver.idleUntil(() -> row(reloaded, "Final") != null);
        tap(row(reloaded, "Final"), R.id.text_learn_more);
        assertTrue(texts(alert()).contains("This payment may not pay off your account. Please call us to obtain your payoff amount."));
    }

    @Test
    public void completedAndCancelledListsPageFiveAtATimeAndOpenFromTheirPush() {
        driver = new AppDriver();
        // Six copies each of schedules 4 and 5 are added before the app starts, so the first load
        // already holds them.
        addCopies(4, 6, s -> { });
        addCopies(5, 6, s -> { });
        dashboard = driver.startApp(DashBoardActivity.class);

        for (int type : new int[]{5, 4}) {
            // The intent carries the extra a push notification would, built from the dashboard as
            // context.
            Intent push = new Intent(dashboard, SchedulePaymentActivity.class).putExtra("extra_scheduled_type", type);
            SchedulePaymentActivity screen = Robolectric.buildActivity(SchedulePaymentActivity.class, push).setup().get();
            // The type picks the tab the screen opens on: 5 opens tab 1, 4 opens tab 2.
            int tab = type == 5 ? 1 : 2;
            assertEquals(tab, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
            RecyclerView payments = list(screen, tab);
            // The first page holds five rows, plus the list's extra item.
            assertEquals(5 + 1, payments.getAdapter().getItemCount());
            List<String> seen = new ArrayList<>();
            AppDriver.idleUntil(() -> {
                payments.scrollBy(0, 500);
                idle(600);
                seen.addAll(AppDriver.texts(payments));
                // Scrolls and waits until the second page arrives, bringing the list to 7 rows;
                // texts are collected on every look because rows scrolled off are unbound.
                return payments.getAdapter().getItemCount() == 7 + 1;
            });
            // The second page may arrive after the last look: its rows are scrolled to once more.
            payments.scrollBy(0, 500);
            idle(600);
            seen.addAll(AppDriver.texts(payments));
            // The last copy added is the second page's last row.
            assertTrue(seen.contains(type == 5 ? "$23.95" : "$29.95"));
        }
    }

    @Test
    public void theTransactionFeeIsExplainedOnTheFormAndTheEditScreen() {
        View page = loanPage(0);
        tap(page, R.id.relative_make_payment);
        pickMethod(page, VISA);
        tap(page, R.id.label_transaction_fee);
        String explanation = "A convenience fee of $2.95 ($3.95 for American Express) is charged for each card payment."
                + " Bank account payments are free.";
        // The same fee explanation as the loan card, opened from the form's label.
        assertTrue(texts(AppDriver.dialogWith(R.id.button_notify_lender)).contains(explanation));
        // Dismissed so the next dialog lookup cannot find this one.
        ShadowDialog.getLatestDialog().dismiss();

        SchedulePaymentActivity screen = scheduledPayments();
        // The row found by its fee-included total opens the edit screen, which also explains the
        // fee.
        View edit = editScreen(screen, row(list(screen, 0), "$327.95")).getWindow().getDecorView();
        tap(edit, R.id.label_transaction_fee);
        assertTrue(texts(AppDriver.dialogWith(R.id.button_notify_lender)).contains("What is this transaction?"));
    }

    @Test
    public void theCalendarTakesOnlyDaysAfterTodayWithinAYearAndTheClientsLimitForOneTimePayments() {
        View page = loanPage(0);
        tap(page, R.id.relative_make_payment);
        Dialog calendar = openCalendar(page, R.id.edit_schedule_date);
        tapDay(calendar, 0);
        // Today itself is refused; only days after today are accepted.
        assertTrue(texts(calendar).contains("Please pick a date after today."));
        tapDay(calendar, 31);
        // A one-time payment may be at most 30 days ahead: day 31 is refused with the client's
        // limit message and the calendar stays open.
        assertTrue(texts(calendar).contains("Payment cannot be scheduled more than 30 days in the future"));
        tapDay(calendar, 30);
        assertFalse(calendar.isShowing());
        // An accepted day closes the calendar and fills the field in that pattern.
        assertEquals(day(30, "MMM dd, yyyy"), text(page, R.id.edit_schedule_date));

        pickMethod(page, VISA);
        Spinner frequency = page.findViewById(R.id.spinner_schedule_frequency);
        AppDriver.idleUntil(() -> frequency.getAdapter().getCount() == 5);
        // Index 2 is a recurring frequency, for which the limit is one year instead of 30 days.
        frequency.setSelection(2);
        // Lets the selection's listener run before the calendar is opened again.
        idle(100);
        calendar = openCalendar(page, R.id.edit_schedule_date);
        tapDay(calendar, 400);
        assertTrue(texts(calendar).contains("Please pick a date within one year."));
        // 45 days ahead is accepted here, past the one-time limit.
        tapDay(calendar, 45);
        assertFalse(calendar.isShowing());
        assertEquals(day(45, "MMM dd, yyyy"), text(page, R.id.edit_schedule_date));
    }

    @Test
    public void theGroupLabelShowsOnlyOnRecurringPayments() {
        driver = new AppDriver();
        // The date object of schedules[3], shared by the copies of schedule 0 below.
        JsonNode lastDay = schedules().get(3).get("nextExecutionDate");
        addCopies(0, 4, s -> s.set("nextExecutionDate", lastDay));
        // Copies of schedule 3 are cancelled with status 2 and a deletion time, so they belong on
        // the cancelled tab.
        addCopies(3, 3, s -> s.put("status", 2).set("deletedAt", s.get("createdAt")));
        addCopies(5, 4, s -> { });
        loanPage(0);
        SchedulePaymentActivity screen = scheduledPayments();

        for (int tab : new int[]{0, 2}) {
            ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(tab);
            RecyclerView payments = list(screen, tab);
            // Scrolls to the end of both pages: rows bound later reuse the views of earlier rows.
            AppDriver.idleUntil(() -> {
                payments.scrollBy(0, 300);
                idle(600);
                for (int i = 0; i < payments.getChildCount(); i++) {
                    List<String> row = AppDriver.texts(payments.getChildAt(i));
                    // On every visible row, a GROUP label shows only when the row is Bi-Weekly;
                    // checking after each scroll covers views that were rebound from other rows.
                    assertEquals(row.toString(), row.contains("Bi-Weekly"), row.stream().anyMatch(t -> t.startsWith("GROUP")));
                }
                // Ends once the second page is in (8 rows plus the extra item) and the list cannot
                // scroll further.
                return payments.getAdapter().getItemCount() == 8 + 1 && !payments.canScrollVertically(1);
            });
        }
    }

    @Test
    public void aFailedLoadEndsEachListsSpinner() {
        loanPage(0);
        // The proxy's host cannot resolve, so new connections fail and the lists' loads end in an
        // error.
        System.setProperty("http.proxyHost", "proxy.invalid");
        System.setProperty("http.proxyPort", "8080");
        System.setProperty("http.nonProxyHosts", "");
        // connections already open to the server would bypass the proxy
        ((OkHttpClient) RequestController.getRetrofit().callFactory()).connectionPool().evictAll();
        try {
            SchedulePaymentActivity screen = scheduledPayments();
            ViewPager pager = screen.findViewById(R.id.viewpager);
            // The error message shows once the loads have failed.
            AppDriver.idleUntil(() -> AppDriver.texts(screen.getWindow().getDecorView()).contains("No internet connection."));
            for (int tab = 0; tab < 2; tab++) {
                View list = ((SchedulePaymentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
                // Each list's spinner must end hidden after the failure.
                AppDriver.idleUntil(() -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            }
        } finally {
            // Cleared in finally so later tests connect directly even if this one fails.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    // ---- The app's way to the screens ----

    /** Starts the app, opens the Schedule tab and returns the page of the loan at index. */
    private View loanPage(int loan) {
        // A test that seeds the server first has already made the driver, and its changes must not
        // be lost.
        if (driver == null) {
            driver = new AppDriver();
        }
        dashboard = driver.startApp(DashBoardActivity.class);
        // The second loan's number shows once the dashboard's loans are loaded.
        AppDriver.idleUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("PX-100318"));
        tap(dashboard.getWindow().getDecorView(), R.id.button_schedule);
        // The Schedule tab's page is ready once its remove button is in the layout.
        AppDriver.idleUntil(() -> dashboard.findViewById(R.id.remove_recurring_btn) != null);
        // The stored loans show first; the pages are made again from the server's answer.
        AppDriver.waitForCallsToEnd();
        ViewPager pager = dashboard.findViewById(R.id.viewpager);
        pager.setCurrentItem(loan);
        // page waits for the chosen loan's fragment view.
        return page(pager, loan);
    }

    private static View page(ViewPager pager, int index) {
        // The fragment's view is null until the pager has created it.
        AppDriver.idleUntil(() -> ((SchedulePaymentPagerAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((SchedulePaymentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The loaded list of a tab of the scheduled payments screen. */
    private static RecyclerView list(Activity screen, int tab) {
        RecyclerView list = page(screen.findViewById(R.id.viewpager), tab).findViewById(R.id.recycler_payment_schedule);
        // The list counts as loaded once it has an adapter and at least one row.
        AppDriver.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static void pickMethod(View form, int row) {
        tap(form, R.id.relative_select_payment);
        Dialog cards = AppDriver.dialogWith(R.id.recycler_card);
        RecyclerView list = cards.findViewById(R.id.recycler_card);
        // Waits until the wanted row is bound, so getChildAt returns it.
        AppDriver.idleUntil(() -> list.getChildCount() > row);
        AppDriver.tap(list.getChildAt(row));
        // A chosen method shows the selected-method block on the form.
        AppDriver.idleUntil(() -> form.findViewById(R.id.relative_selected_payment).getVisibility() == View.VISIBLE);
    }

    /** Submits the form through the receipt email dialog and the already-scheduled warning. */
    private static AlertDialog submit(View form, String email) {
        tap(form, R.id.relative_make_payment);
        Dialog receipt = AppDriver.dialogWith(R.id.button_send_receipt);
        // A null email keeps whatever the dialog filled in.
        if (email != null) {
            ((TextView) receipt.findViewById(R.id.edit_email)).setText(email);
        }
        tap(receipt, R.id.button_send_receipt);
        // Answers the already-scheduled warning with yes; the alert returned next is the one that
        // follows it.
        answer(alert(), DialogInterface.BUTTON_POSITIVE);
        return alert();
    }

    /** Opens a row's edit screen from its menu. */
    private EditScheduleActivity editScreen(SchedulePaymentActivity screen, View row) {
        // Menu item 0 opens the edit screen.
        menu(row, 0);
        return driver.next(screen, EditScheduleActivity.class);
    }

    /** Opens the scheduled payments screen from the Schedule tab's toolbar. */
    private SchedulePaymentActivity scheduledPayments() {
        tap(dashboard.getWindow().getDecorView(), R.id.image_Setting);
        return driver.next(dashboard, SchedulePaymentActivity.class);
    }

    /** Taps the row's menu item at index, as a tap on the shown popup menu does. */
    private static void menu(View row, int index) {
        tap(row, R.id.image_menu_options);
        // The row's menu is a popup whose content is a ListView of its items.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        AppDriver.tapItem(items, index);
    }

    /** Taps a date field (a second after the last tap, as its double-tap guard wants). */
    private static Dialog openCalendar(View form, int field) {
        // The date field ignores a second tap within a second, so 1.1 s pass first.
        idle(1100);
        tap(form, field);
        return AppDriver.dialogWith(R.id.calendar_view);
    }

    /** Moves the calendar to the month of the day and taps it. */
    private static void tapDay(Dialog calendar, int daysFromToday) {
        Calendar target = Calendar.getInstance();
        // The target day is counted from today, so crossing a month end is handled by Calendar.
        target.add(Calendar.DAY_OF_MONTH, daysFromToday);
        Calendar shown = Calendar.getInstance();
        try {
            // Reads the month the calendar shows from its header, as in Jan 2026 form with English
            // month names.
            shown.setTime(new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).parse(text(calendar.getWindow().getDecorView(), R.id.month_text_view)));
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
        // Months run 0 to 11, so a December header and a January target give 1 x 12 + 0 - 11 = 1:
        // next is tapped once.
        int months = (target.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + target.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(months); i++) {
            // A negative difference taps previous month instead.
            tap(calendar, months > 0 ? R.id.tv_first_next_month : R.id.tv_first_previous_month);
        }
        View grid = calendar.findViewById(R.id.calendar_view);
        // Day cells are the grid's touchable views; the one whose text equals the target day
        // number is tapped.
        for (View cell : grid.getTouchables()) {
            if (((TextView) cell).getText().toString().equals(String.valueOf(target.get(Calendar.DAY_OF_MONTH)))) {
                AppDriver.tap(cell);
                return;
            }
        }
        throw new AssertionError("no day " + target.getTime());
    }

    // ---- Small helpers ----

    private ArrayNode schedules() {
        // The live array, so changes made here reach the server's answers.
        return driver.server().state().schedules();
    }

    /** Adds n new payments on the server, copies of the seed's payment at index, changed by change. */
    private void addCopies(int index, int n, Consumer<ObjectNode> change) {
        for (int i = 0; i < n; i++) {
            // deepCopy keeps the change callback from altering the original schedule.
            ObjectNode copy = schedules().get(index).deepCopy();
            // Ids and amounts grow with the array: at size 6 the copy gets id 106 and pmtAmt 16.0,
            // so every copy is distinct.
            copy.put("id", 100 + schedules().size()).put("pmtAmt", 10.0 + schedules().size());
            change.accept(copy);
            schedules().add(copy);
        }
    }

    private static String day(int daysFromToday, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Locale.US keeps month names in English for the MMM patterns.
        return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
    }

    private List<String> screenTexts() {
        return AppDriver.texts(dashboard.getWindow().getDecorView());
    }

    /** The shown row of the list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void tap(View root, int id) {
        AppDriver.tap(root.findViewById(id));
    }

    private static void tap(Dialog dialog, int id) {
        tap(dialog.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog's shown texts, one a line. */
    private static String texts(Dialog dialog) {
        // One text per line, so an expected multi-line string must match texts in that order.
        return String.join("\n", AppDriver.texts(dialog.getWindow().getDecorView()));
    }

    private static AlertDialog alert() {
        // Waits for a showing AlertDialog, since the latest dialog may still be another kind or
        // closed.
        AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void answer(AlertDialog alert, int button) {
        AppDriver.tap(alert.getButton(button));
        // Waits until the alert closes, so a later alert() call cannot return this one again.
        AppDriver.idleUntil(() -> !alert.isShowing());
    }

    private static void idle(int millis) {
        // Advances the main looper's clock by that many milliseconds, running the delayed tasks
        // that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
