/*
 * Draws a month as seven weekday labels over a grid of six weeks of day cells, building or reusing
 * each cell through the CalendarView the host supplies. Every change of state rebuilds the whole
 * grid through refresh, which does nothing until a CalendarView is set: selection, shown month,
 * first weekday, visibility of outside days, and the cell source. The shown month is kept as its
 * first day, and the grid starts on the week that contains it, so days from the months on either
 * side fill the rest. A tap on a day of the shown month updates the selection, redraws, and then
 * tells the date listener.
 */
package com.pritario.payix.ui.calendar.calendarlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pritario.payix.ui.calendar.calendarlib.view.BaseCellView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * The project's month calendar: a row of weekday labels above a grid of 6 weeks, whose cells come
 * from the CalendarView given to setCalendarView. It shows one month, keeps a selected date (today
 * until another is selected), moves one month at a time and reports taps on the shown month's days.
 */
public class FlexibleCalendarView extends LinearLayout {

    /**
     * Told of a tap on a day of the shown month; month is 0-based, as in Calendar.
     */
    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    /**
     * Told of the month now shown (month 0-based); direction is 1 after a move forward, -1 back.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month, int direction);
    }

    /**
     * Makes the cells. cellType is BaseCellView.TYPE_DAY or TYPE_OUTSIDE_MONTH; convertView is a
     * cell made before for the same position and type, or null. day is a Calendar day of the week,
     * and a null display value keeps the default label.
     */
    public interface CalendarView {
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        String getDayOfWeekDisplayValue(int day, String defaultValue);
    }

    /**
     * The selected date; month is 0-based.
     */
    public static class SelectedDateItem {
        private final int year;
        private final int month;
        private final int day;

        SelectedDateItem(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }
    }

    /**
     * Six weeks always cover a month: at most 6 leading days plus 31 days is 37, which is less
     * than 42.
     */
    private static final int WEEKS = 6;
    private static final int DAYS = 7;
    /**
     * The array is indexed by Calendar weekday constants 1 (SUNDAY) to 7, so lookups use dayOfWeek
     * directly and index 0 goes unused.
     */
    private static final String[] WEEKDAY_NAMES = DateFormatSymbols.getInstance(Locale.ENGLISH).getShortWeekdays();

    /**
     * Child 0 is the weekday row, children 1 to 6 the weeks.
     */
    private final LinearLayout[] mRows = new LinearLayout[WEEKS + 1];
    /**
     * The type each grid position 0 to 41 was last built with, so refresh knows whether the
     * existing view there may be reused.
     */
    private final int[] mCellTypes = new int[WEEKS * DAYS];
    /**
     * The first day of the shown month.
     */
    private final Calendar mShownMonth = Calendar.getInstance();
    /**
     * Never null after construction, because the constructor selects today.
     */
    private SelectedDateItem mSelected;
    private int mStartDayOfWeek = Calendar.SUNDAY;
    private boolean mShowDatesOutsideMonth;
    private CalendarView mCalendarView;
    private OnDateClickListener mOnDateClickListener;
    private OnMonthChangeListener mOnMonthChangeListener;

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < mRows.length; i++) {
            mRows[i] = new LinearLayout(context);
            addView(mRows[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // refresh returns early here because no CalendarView is set yet, so this call only sets
        // today as both selected and shown.
        selectDate(Calendar.getInstance());
    }

    public void setStartDayOfTheWeek(int dayOfWeek) {
        mStartDayOfWeek = dayOfWeek;
        refresh();
    }

    public SelectedDateItem getSelectedDateItem() {
        return mSelected;
    }

    /**
     * Selects the date and shows its month.
     */
    public void selectDate(Calendar date) {
        mSelected = new SelectedDateItem(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        // clear also zeroes the time fields, so mShownMonth is exactly midnight on day 1, and
        // adding months keeps it on day 1 (January 1 plus one month is February 1).
        mShownMonth.clear();
        mShownMonth.set(mSelected.year, mSelected.month, 1);
        refresh();
    }

    public void moveToPreviousMonth() {
        moveMonth(-1);
    }

    public void moveToNextMonth() {
        moveMonth(1);
    }

    private void moveMonth(int direction) {
        // Calendar.add carries into the year: December plus 1 gives January of the next year.
        mShownMonth.add(Calendar.MONTH, direction);
        refresh();
        if (mOnMonthChangeListener != null) {
            // Called after the redraw, so the listener already sees the new month on screen.
            mOnMonthChangeListener.onMonthChange(mShownMonth.get(Calendar.YEAR), mShownMonth.get(Calendar.MONTH), direction);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mOnMonthChangeListener = listener;
    }

    /**
     * Whether the grid's days of the months before and after show their numbers.
     */
    public void setShowDatesOutsideMonth(boolean show) {
        mShowDatesOutsideMonth = show;
        refresh();
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        mOnDateClickListener = listener;
    }

    public void setCalendarView(CalendarView calendarView) {
        mCalendarView = calendarView;
        refresh();
    }

    /**
     * Fills the weekday row and the grid for the shown month, starting the grid on the week of
     * its first day.
     */
    private void refresh() {
        if (mCalendarView == null) {
            return;
        }
        for (int i = 0; i < DAYS; i++) {
            // Maps column i to a Calendar weekday from 1 to 7, starting at mStartDayOfWeek; with
            // MONDAY (2) as the start, column 6 gives (2-1+6)%7+1 = 1, which is SUNDAY.
            int dayOfWeek = (mStartDayOfWeek - 1 + i) % DAYS + 1;
            BaseCellView cell = mCalendarView.getWeekdayCellView(i, mRows[0].getChildAt(i), mRows[0]);
            String label = mCalendarView.getDayOfWeekDisplayValue(dayOfWeek, WEEKDAY_NAMES[dayOfWeek]);
            // A null label from the CalendarView falls back to the English short name.
            cell.setText(label != null ? label : WEEKDAY_NAMES[dayOfWeek]);
            place(mRows[0], i, cell);
        }
        Calendar date = (Calendar) mShownMonth.clone();
        // Steps back from the 1st to the grid's first column. For example, with the 1st on a
        // Wednesday (4) and a Sunday start (1), (4-1+7)%7 = 3, so the grid starts three days
        // earlier, on Sunday. Adding DAYS keeps the value non-negative when the 1st's weekday
        // number is below the start day.
        date.add(Calendar.DAY_OF_MONTH, -((date.get(Calendar.DAY_OF_WEEK) - mStartDayOfWeek + DAYS) % DAYS));
        for (int i = 0; i < WEEKS * DAYS; i++) {
            final int year = date.get(Calendar.YEAR);
            final int month = date.get(Calendar.MONTH);
            final int day = date.get(Calendar.DAY_OF_MONTH);
            // Compares only the month number: the 42 days span at most three consecutive months,
            // so the same month number from another year never appears.
            boolean inMonth = month == mShownMonth.get(Calendar.MONTH);
            int type = inMonth ? BaseCellView.TYPE_DAY : BaseCellView.TYPE_OUTSIDE_MONTH;
            LinearLayout row = mRows[1 + i / DAYS];
            View old = row.getChildAt(i % DAYS);
            // A cell is reused only for the same type: the CalendarView styles a cell by its type
            // when it makes it.
            BaseCellView cell = mCalendarView.getCellView(i, old != null && mCellTypes[i] == type ? old : null, row, type);
            mCellTypes[i] = type;
            cell.setText(inMonth || mShowDatesOutsideMonth ? String.valueOf(day) : "");
            // The ring is drawn only on in-month days, so when the selected date also appears as
            // an outside day in another month's grid, it is not ringed there.
            cell.setSelected(inMonth && year == mSelected.year && month == mSelected.month && day == mSelected.day);
            // A new listener is set on every refresh and captures this cell's own date, so a
            // reused cell never keeps an old date.
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelected = new SelectedDateItem(year, month, day);
                    refresh();
                    if (mOnDateClickListener != null) {
                        mOnDateClickListener.onDateClick(year, month, day);
                    }
                }
            });
            // Must come after setOnClickListener, which makes the view clickable; in the other
            // order, outside days would respond to taps.
            cell.setClickable(inMonth);
            place(row, i % DAYS, cell);
            // Adding a day carries across month and year ends, so the grid runs on into the next
            // month.
            date.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * Puts the cell at the index of the row, in an equal share of its width.
     */
    private static void place(LinearLayout row, int index, View cell) {
        // If the reused cell is already in place, it is left alone, which avoids a remove and
        // re-add layout pass.
        if (row.getChildAt(index) == cell) {
            return;
        }
        // Replaces whatever view is at this index, or appends the cell when the row is still short
        // on its first fill.
        if (index < row.getChildCount()) {
            row.removeViewAt(index);
        }
        // Zero width with weight 1 splits the row into seven equal columns.
        row.addView(cell, index, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
