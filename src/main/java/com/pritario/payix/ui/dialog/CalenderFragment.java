/*
 * Shows a month-grid date picker in a dialog, lets the user page through months, and hands an
 * accepted day back to the fragment that opened it. onCreateDialog inflates the binding, reads the
 * previously chosen date and a frequency from the arguments, then calls setUI. setUI positions the
 * calendar, labels the current month and the two months on either side, and wires the label taps
 * and cell styling. A day tap arrives in onDateClick, which runs it through a chain of date
 * checks; a rejected date shows a snackbar on the host activity and keeps the dialog open. An
 * accepted date goes to the target fragment through onActivityResult before the dialog dismisses
 * itself, using the same day-month-year dash layout that setUI parses back from the arguments.
 */
package com.pritario.payix.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityCalendarBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.MakePayment;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.calendar.calendarlib.FlexibleCalendarView;
import com.pritario.payix.ui.calendar.calendarlib.view.BaseCellView;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

public class CalenderFragment extends DialogFragment
        implements FlexibleCalendarView.OnDateClickListener {

    /**
     * Delay in milliseconds between the two one-month steps taken when a label two months away is
     * tapped.
     */
    private static final int POST_DELAY_TIME = 100;
    private int mDueMonth = 1;
    private int mDueDate = 5;
    private int mDueYear = 2017;

    /**
     * Month (zero-based) and year shown in the grid, set in setUI and kept current by the
     * month-change listener.
     */
    private int mCurrentMonth;
    private int mCurrentYear;

    /**
     * Host activity, held weakly and read through get() for snackbars, the progress bar, cell
     * inflation and font assets.
     */
    private WeakReference<BaseActivity> mActivity;

    private TextView mTextCurrentMonth;

    private ActivityCalendarBinding mDialogBinder;

    private String mLastCardDigit;

    /**
     * Date handed in through the "extra_cal_date" argument, in day-month-year form separated by
     * dashes such as "7-03-2018"; null or empty means start at the calendar view's own selected
     * date.
     */
    private String mPrevSelectedDate;

    private MakePayment mPayment;

    /**
     * Value of the "FREQUENCY" argument; the max-days check in onDateClick runs only when it is 0,
     * which is also what getInt returns when the key is absent.
     */
    private int frequency;

    /**
     * Created in onCreateDialog on the main thread, so the delayed month moves it posts run on
     * that thread's looper.
     */
    private Handler mHandler;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The cast requires the host to be a BaseActivity; its progress bar is hidden as soon as
        // the picker opens.
        mActivity = new WeakReference<>(((BaseActivity) getActivity()));
        mDialogBinder = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.activity_calendar,
                null,
                false);

        mHandler = new Handler();

        mActivity.get().hideProgressBar();

        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(mDialogBinder.getRoot());

        // Arguments must have been set by the opener, since getArguments() is dereferenced
        // directly; setUI depends on both values read here, so it is called after them.
        Bundle args = getArguments();
        mPrevSelectedDate = args.getString("extra_cal_date");
        frequency = args.getInt("FREQUENCY");
        setUI();
        return dialog;
    }

    /**
     * Positions the calendar and sets the labels before listeners are attached, so the first
     * labelling comes from here and every later one from onMonthChange.
     */
    private void setUI() {

        final FlexibleCalendarView calendarView = mDialogBinder.calendarView;
        calendarView.setStartDayOfTheWeek(Calendar.SUNDAY);
        final TextView tvFirstPrevMonth = mDialogBinder.tvFirstPreviousMonth;
        final TextView tvFirstNextMonth = mDialogBinder.tvFirstNextMonth;
        final TextView tvSecondPrevMonth = mDialogBinder.tvSecondPreviousMonth;
        final TextView tvSecondNextMonth = mDialogBinder.tvSecondNextMonth;
        mTextCurrentMonth = mDialogBinder.monthTextView;
        Calendar mCalendar = Calendar.getInstance();

        // Without a previous date, the view's selected date item supplies month and year, and
        // mCalendar is pinned to the first of that month.
        if (mPrevSelectedDate == null || TextUtils.isEmpty(mPrevSelectedDate)) {
            mCalendar.set(calendarView.getSelectedDateItem().getYear(),
                    calendarView.getSelectedDateItem().getMonth(), 1);
            mCurrentMonth = calendarView.getSelectedDateItem().getMonth();
            mCurrentYear = calendarView.getSelectedDateItem().getYear();
        } else {
            //To set the previous selected date
            if (mPrevSelectedDate != null && !TextUtils.isEmpty(mPrevSelectedDate)) {

                // Parses the layout that onDateClick emits: "7-03-2018" splits to day 7, month
                // index 2 (March, since Calendar months start at 0) and year 2018, and that day is
                // then selected in the view.
                String[] datePart = mPrevSelectedDate.split("-");
                int month = Integer.parseInt(datePart[1]) - 1;
                mCalendar.set(Integer.parseInt(datePart[2]),
                        month,
                        Integer.parseInt(datePart[0]));
                mCurrentMonth = month;
                mCurrentYear = Integer.parseInt(datePart[2]);
                calendarView.selectDate(mCalendar);
            }
        }

        // Only the first three letters of the English month name are shown with the year, e.g.
        // "Mar 2018"; every English month name has at least three letters, so substring never runs
        // past the end.
        SpannableString spanText = new SpannableString(mCalendar.getDisplayName(Calendar.MONTH,
                Calendar.LONG, Locale.ENGLISH));
        String textToShow = spanText.toString().substring(0, 3);
        mTextCurrentMonth.setText(textToShow + " " + calendarView.getSelectedDateItem().getYear());

        // Neighbouring month names rely on Calendar's lenient month arithmetic: for January (index
        // 0) of 2018, index -1 rolls to December and -2 to November of 2017, and for November
        // (index 10), +2 rolls to January of the next year.
        mCalendar.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth() - 1, 1);
        tvFirstPrevMonth.setText(mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

        mCalendar.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth() - 2, 1);
        tvSecondPrevMonth.setText(mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

        mCalendar.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth() + 1, 1);
        tvFirstNextMonth.setText(mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

        mCalendar.set(calendarView.getSelectedDateItem().getYear(), calendarView.getSelectedDateItem().getMonth() + 2, 1);
        tvSecondNextMonth.setText(mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

        tvFirstPrevMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.moveToPreviousMonth();
            }
        });

        // A tap on the label two months back makes two one-month moves, the second posted
        // POST_DELAY_TIME milliseconds later on mHandler; each move fires onMonthChange, which
        // relabels all five texts.
        tvSecondPrevMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.moveToPreviousMonth();
                //Move the second month after a short delay
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.moveToPreviousMonth();
                    }
                }, POST_DELAY_TIME);

            }
        });

        tvFirstNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.moveToNextMonth();
            }
        });

        tvSecondNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.moveToNextMonth();
                //Move the second month after a short delay
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        calendarView.moveToNextMonth();
                    }
                }, POST_DELAY_TIME);

            }
        });

        // Recomputes the same five labels as setUI for the month the view has moved to, using the
        // same lenient arithmetic for the neighbours.
        calendarView.setOnMonthChangeListener(new FlexibleCalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month, int direction) {

                mCurrentMonth = month;
                mCurrentYear = year;

                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, 1);
                SpannableString spanText = new SpannableString(calendar.getDisplayName(Calendar.MONTH,
                        Calendar.LONG, Locale.ENGLISH));
                String textToShow = spanText.toString().substring(0, 3);
                mTextCurrentMonth.setText(textToShow + " " + year);

                calendar.set(year, month + 1, 1);
                tvFirstNextMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

                calendar.set(year, month + 2, 1);
                tvSecondNextMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

                calendar.set(year, month - 1, 1);
                tvFirstPrevMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

                calendar.set(year, month - 2, 1);
                tvSecondPrevMonth.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));

            }
        });
        calendarView.setShowDatesOutsideMonth(true);
        calendarView.setOnDateClickListener(this);
        // Supplies the day and weekday cells; a non-null convertView is reused as is, so fonts and
        // base colours are set only when a cell is first inflated.
        calendarView.setCalendarView(new FlexibleCalendarView.CalendarView() {

            @Override
            public BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType) {
                BaseCellView cellView = (BaseCellView) convertView;

                if (cellView == null) {
                    LayoutInflater inflater = LayoutInflater.from(mActivity.get());
                    cellView = (BaseCellView) inflater.inflate(R.layout.calendar3_date_cell_view,
                            null);
                    cellView.setTextColor(ContextCompat.getColor(mActivity.get(),
                            R.color.tab_selected_color));
                    // createFromAsset loads the font file named by the string resource from the
                    // host's assets each time a new cell is inflated.
                    cellView.setTypeface(Typeface.createFromAsset(mActivity.get().getAssets(),
                            getString(R.string.gotham_book)));
                }

                // Cells of type 5 get the muted colour
                if (cellType == 5) {
                    cellView.setTextColor(ContextCompat.getColor(mActivity.get(),
                            R.color.tab_normal_color));
                }

                return cellView;
            }

            @Override
            public BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent) {
                BaseCellView cellView = (BaseCellView) convertView;

                if (cellView == null) {
                    LayoutInflater inflater = LayoutInflater.from(mActivity.get());
                    cellView = (BaseCellView) inflater.inflate(R.layout.calendar3_week_cell_view,
                            null);
                    cellView.setBackgroundColor(ContextCompat.getColor(mActivity.get(),
                            R.color.tab_bg_color));
                    cellView.setTextColor(ContextCompat.getColor(mActivity.get(),
                            R.color.tab_normal_color));
                    cellView.setTextSize(12);
                    cellView.setTypeface(Typeface.createFromAsset(mActivity.get().getAssets(),
                            getString(R.string.gotham_medium)));
                }

                return cellView;
            }

            @Override
            public String getDayOfWeekDisplayValue(int day, String defaultValue) {
                return null;
            }

        });

    }

    /**
     * The month arrives zero-based, as the +1 below shows; e.g. year 2018, month 2, day 7 gives
     * actualMonth "03", newDate "7-03-2018" and the check string "7/03/2018", with the day left
     * unpadded.
     */
    @Override
    public void onDateClick(int year, int month, int day) {

        Calendar fullDate = Calendar.getInstance();
        fullDate.set(year, month, day);

        String actualMonth = "" + (month + 1);

        if ((month + 1) <= 9) {
            actualMonth = "0" + actualMonth;
        }

        String newDate = day + "-" + actualMonth + "-" + year;
        ClientInfo mClient = DataController.getInstance().getClientDetail();

        String into24HourFormat;
        into24HourFormat = day + "/" + actualMonth + "/" + year;

        try {

            // Checks run in order and the first Utils check to return true shows its message as a
            // snackbar on the dialog's root and leaves the dialog open; the max-days check applies
            // only when the client has a positive limit and frequency is 0.
            if (Utils.compareDateTodayInclusive(into24HourFormat)) {
                mActivity.get().showSnakBarFromTop(getString(R.string.schedule_date_error),
                        mDialogBinder.getRoot(), true);
            } else if (Utils.compareDateForYear(into24HourFormat)) {
                mActivity.get().showSnakBarFromTop(getString(R.string.schedule_date_year_error),
                        mDialogBinder.getRoot(), true);
            } else if (mClient.getBorSchedMaxDays() != null &&
                    mClient.getBorSchedMaxDays() > 0 &&
                    Utils.compareDateForDays(into24HourFormat, mClient.getBorSchedMaxDays()) &&
                    frequency == 0) {

                WhiteLabel mWhiteLabel = DataController.getInstance().getWhiteLabel();

                // A white-label message, when present, takes priority and has each "7" in its text
                // replaced by the client's limit; otherwise the limit is formatted into the
                // schedule_date_days_error string.
                if (mWhiteLabel != null && mWhiteLabel.getDaysInTheFuture() != null) {
                    mActivity.get().showSnakBarFromTop(mWhiteLabel.getDaysInTheFuture().replace("7",
                            mClient.getBorSchedMaxDays().toString()),
                            mDialogBinder.getRoot(), true);
                } else {
                    mActivity.get().showSnakBarFromTop(String.format(getString(R.string.schedule_date_days_error),
                            "" + mClient.getBorSchedMaxDays()),
                            mDialogBinder.getRoot(), true);
                }
            } else {
                // Accepted date: the string and the Calendar go back to the target fragment under
                // the request code it registered, and the dialog closes; this requires the opener
                // to have called setTargetFragment.
                Intent data = new Intent();
                data.putExtra("extra_calender_date", newDate);
                data.putExtra("extra_calender_full", fullDate);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
                dismiss();
            }
        } catch (ParseException e) {
            // A date the Utils checks cannot parse is only logged; no message is shown and the
            // dialog stays open.
            LogUtils.LOGE("calendarfrag>", e.getMessage());
        }
    }
}
