/*
 * Tests the receipt filters screen: each test starts the dashboard, opens the Receipts tab, waits
 * for the loans to be stored, then opens the filters activity. Rows in its lists are tapped by
 * their text, and apply reads the confirmation numbers of the reloaded list by scrolling through
 * it. The fields are shared: filters is replaced by every openFilters and finishes on apply, so
 * each round of tap and ticked calls needs a fresh openFilters. The tests check that choices
 * survive a trip to the Home tab and that Reset All clears them.
 */
package com.pritario.payix.ui.receipts;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.PayixWatermarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The receipt filters (the info icon on the Receipts tab): loan numbers, payment mode and sort
 * order pick what the list shows and in which order. Seed receipts: 9001 card PX-100245 $325
 * 18 days ago, 9002 bank PX-100245 $325 49 days ago, 9003 card PX-100318 $210 37 days ago.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    private AppDriver driver;
    private DashBoardActivity dashboard;
    private PayixWatermarkActivity filters;

    private void openReceiptsTab() {
        AppDriver.tap(dashboard.findViewById(R.id.button_receipt));
        // The list must exist and show at least one row before a test reads it or opens the
        // filters.
        AppDriver.idleUntil(() -> dashboard.findViewById(R.id.recycler_view_reciepts) != null && !shown().isEmpty());
    }

    private void openFilters() {
        AppDriver.tap(dashboard.findViewById(R.id.image_info));
        // driver.next returns the activity the tap started; it becomes the screen that tap, ticked
        // and apply use.
        filters = driver.next(dashboard, PayixWatermarkActivity.class);
    }

    private void tap(int list, String text) {
        // Only rows attached to the list are searched, so the wanted row must be on screen without
        // scrolling.
        RecyclerView rows = filters.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppDriver.texts(rows.getChildAt(i)).contains(text)) {
                AppDriver.tap(rows.getChildAt(i));
                // Lets the tap's effects run before the next tap or assertion.
                AppDriver.idleUntil(() -> true);
                return;
            }
        }
        // The failure lists the visible texts, so a row that is missing or scrolled off is easy to
        // tell apart.
        throw new AssertionError(text + " is not in " + AppDriver.texts(rows));
    }

    /** Applies the filters and returns the confirmation numbers the reloaded list shows, in order. */
    private List<String> apply() {
        AppDriver.tap(filters.findViewById(R.id.button_apply));
        // The filters screen must be finishing and the dashboard's progress bar gone, so the list
        // read below is the reloaded one.
        AppDriver.idleUntil(() -> filters.isFinishing()
                && dashboard.findViewById(R.id.progress_bar).getVisibility() != android.view.View.VISIBLE);
        return shown();
    }

    /** The confirmation numbers of the list's rows, scrolling down through it. */
    private List<String> shown() {
        RecyclerView list = dashboard.findViewById(R.id.recycler_view_reciepts);
        List<String> numbers = new ArrayList<>();
        // The last adapter position is skipped, since the list counts one item beyond its
        // receipts: with three receipts the count is 4 and positions 0 to 2 are read.
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            // Scrolling each position into view first makes findViewHolderForAdapterPosition
            // return a holder instead of null for rows below the screen.
            list.scrollToPosition(i);
            AppDriver.idleUntil(() -> true);
            TextView number = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text_confirmation_no);
            numbers.add(number.getText().toString());
        }
        return numbers;
    }

    /** A ticked row shows the green tick, an unticked one the white. */
    private boolean ticked(int list, String text) {
        RecyclerView rows = filters.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The loan rows and the sort rows share the text_loanNumber id, so the same check
            // serves both lists.
            TextView row = rows.getChildAt(i).findViewById(R.id.text_loanNumber);
            if (row.getText().toString().equals(text)) {
                // A tick is judged by the text colour alone, compared against the app_green
                // resource.
                return row.getCurrentTextColor() == filters.getResources().getColor(R.color.app_green);
            }
        }
        throw new AssertionError(text + " is not in " + AppDriver.texts(rows));
    }

    private void start() {
        driver = new AppDriver();
        dashboard = driver.startApp(DashBoardActivity.class);
        openReceiptsTab();
        // The filters list the loans stored from the Home tab's answer.
        AppDriver.waitForCallsToEnd();
        openFilters();
    }

    @Test
    public void filtersPickLoansModeAndOrderAreKeptForTheNextVisitAndResetAllClearsThem() {
        start();
        tap(R.id.recycler_loan_number, "PX-100245");
        tap(R.id.recycler_sort_by, "Date: oldest first");
        // Only loan PX-100245, oldest first: 9002 (49 days ago) comes before 9001 (18 days ago),
        // and 9003 is left out.
        assertEquals(Arrays.asList("9002", "9001"), apply());

        // the Home tab reloads the loans meanwhile; the choices are still there
        AppDriver.tap(dashboard.findViewById(R.id.button_home));
        // The Home tab's reload is done once the second loan's number is on screen.
        AppDriver.idleUntil(() -> AppDriver.texts(dashboard.getWindow().getDecorView()).contains("PX-100318"));
        openReceiptsTab();
        // The list keeps the filtered order without the filters being applied again.
        assertEquals(Arrays.asList("9002", "9001"), shown());
        openFilters();
        assertEquals(true, ticked(R.id.recycler_loan_number, "PX-100245"));
        assertEquals(false, ticked(R.id.recycler_loan_number, "PX-100318"));
        assertEquals(true, ticked(R.id.recycler_sort_by, "Date: oldest first"));
        // Card mode, with the loan and sort choices kept, leaves only 9001, the one card receipt
        // of PX-100245.
        AppDriver.tap(filters.findViewById(R.id.button_credit_card));
        assertEquals(Arrays.asList("9001"), apply());

        openFilters();
        AppDriver.tap(filters.findViewById(R.id.button_reset_all));
        // With nothing chosen, all three receipts show newest first: 9001 (18 days), 9003 (37),
        // 9002 (49).
        assertEquals(Arrays.asList("9001", "9003", "9002"), apply());
    }

    @Test
    public void filterAndSortRules() {
        start();
        // each sort option orders the list its way
        String[][] orders = {
                {"Date: newest first", "9001", "9003", "9002"},
                {"Date: oldest first", "9002", "9003", "9001"},
                {"Amount: highest first", "9001", "9002", "9003"},
                {"Amount: lowest first", "9003", "9001", "9002"}};
        for (String[] order : orders) {
            tap(R.id.recycler_sort_by, order[0]);
            // Amount order with a tie: 9001 and 9002 are both $325, and 9001 comes first in both
            // directions; 9003 at $210 is the lowest. The sort name is the assertion message.
            assertEquals(order[0], Arrays.asList(order).subList(1, 4), apply());
            // apply finishes the filters screen, so it is opened again for the next option.
            openFilters();
        }
        // a second tap on a loan unticks it; of the two modes the last one tapped counts
        tap(R.id.recycler_loan_number, "PX-100318");
        tap(R.id.recycler_loan_number, "PX-100245");
        // PX-100318 is tapped twice and ends unticked, leaving PX-100245 the only loan.
        tap(R.id.recycler_loan_number, "PX-100318");
        AppDriver.tap(filters.findViewById(R.id.button_credit_card));
        // The check button, tapped after the card button, makes bank payments the mode, so 9002 is
        // the only match.
        AppDriver.tap(filters.findViewById(R.id.button_check));
        assertEquals(Arrays.asList("9002"), apply());

        // after Reset All only the loans ticked since count
        openFilters();
        AppDriver.tap(filters.findViewById(R.id.button_reset_all));
        // After Reset All the earlier loan choice is gone, so PX-100318 alone shows its one
        // receipt, 9003.
        tap(R.id.recycler_loan_number, "PX-100318");
        assertEquals(Arrays.asList("9003"), apply());
    }
}
