/*
 * Gathers stateless static helpers used across screens. Money text goes through one US-locale
 * dollar format with half-up rounding, and getDoublePrice reads that text back. The date helpers
 * share the private reformat for converting between patterns. The schedule and expiry checks parse
 * day/month/year text and compare it with the start of today in the device's time zone. Image
 * picking runs as a permission request, a chooser intent, the result Uri, a permission probe and
 * decoding; logOut wipes Realm and Hawk before restarting the app.
 */
package com.pritario.payix.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.pritario.payix.R;
import com.pritario.payix.datamodel.EmailAddress;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.ui.receipts.SortBy;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Helpers the screens share: money and date text, the schedule-date and input checks, the top
 * snackbar, image picking, and logging out.
 */
public final class Utils {

    private static final String TAG = LogUtils.makeLogTag(Utils.class);

    /**
     * UTC is used on both sides of reformat so a date's wall-clock values pass through unshifted,
     * and it also stamps getCurrentTime.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * The date text the date checks read, for example "7/03/2018" (the day may have one digit).
     */
    private static final String CHECK_DATE_PATTERN = "dd/MM/yyyy";

    /**
     * An amount as typed: digits with at most two after the point, for example "12", "12." or
     * "12.50".
     */
    private static final Pattern AMOUNT = Pattern.compile("\\d+(\\.\\d{0,2})?|\\.\\d{1,2}");

    /**
     * At least 8 characters with a lower-case letter, an upper-case letter, a digit and a
     * character that is neither letter nor digit.
     */
    private static final Pattern PASSWORD_POLICY =
            Pattern.compile("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[^A-Za-z0-9]).{8,}");

    private Utils() {
    }

    // ---- Money ----

    /**
     * Shows an amount as dollars with thousands separators and two decimals, rounding half up:
     * "1234.5" gives "$1,234.50". Null, empty or non-numeric text gives "$0.00".
     */
    public static String getDollarPrice(String amount) {
        // Starting at zero makes null input and unparseable text both end as "$0.00". The trim
        // lets " 12 " through, and BigDecimal also reads forms like "1e3", which gives
        // "$1,000.00".
        BigDecimal value = BigDecimal.ZERO;
        try {
            if (amount != null) {
                value = new BigDecimal(amount.trim());
            }
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        // Rounding happens here, half up, because DecimalFormat alone rounds half-even: "2.345"
        // becomes 2.35 and "$2.35", not "$2.34". A negative amount is written with its sign before
        // the dollar sign, as "-$5.00".
        return dollarFormat().format(value.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Same as {@link #getDollarPrice(String)} for a number; null gives "$0.00".
     */
    public static String getDollarPrice(Double amount) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays "0.1" instead of its long
        // binary expansion, and toPlainString writes the value without an exponent.
        return getDollarPrice(amount == null ? null : BigDecimal.valueOf(amount).toPlainString());
    }

    /**
     * Reads dollar text back as a number, ignoring the "$" and the separators: "$1,234.50" gives
     * 1234.5. Text without any digit gives 0.0.
     */
    public static Double getDoublePrice(String dollarText) {
        // Only digits, points and minus signs are kept: "-$5.00" becomes "-5.00" and then -5.0.
        // Empty text throws NumberFormatException below and yields 0.0, as does text left with two
        // points.
        String digits = dollarText == null ? "" : dollarText.replaceAll("[^0-9.\\-]", "");
        try {
            return Double.valueOf(digits);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    private static DecimalFormat dollarFormat() {
        // A new instance is made per call because DecimalFormat is not thread-safe. US symbols fix
        // comma grouping and a point decimal on any device locale, which the character filter in
        // getDoublePrice depends on.
        return new DecimalFormat("$#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * Whether the client's colour code is one Color.parseColor reads, such as "#1B75BC". Null,
     * empty and malformed codes are not, so the screens keep their own colours for them.
     */
    public static boolean isColorCode(String code) {
        // This check comes first because the catch below handles only IllegalArgumentException.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        try {
            // parseColor accepts "#RRGGBB", "#AARRGGBB" and a few colour names; anything else
            // throws, which here means false.
            Color.parseColor(code);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The amount check of the payment fields: digits with at most two decimals ("12", "12.",
     * "12.5", ".5"). The context is not needed for the check.
     */
    public static boolean isValid(Context context, String amount) {
        return amount != null && AMOUNT.matcher(amount).matches();
    }

    // ---- Dates ----

    /**
     * Rewrites a date from one pattern to another, keeping the day and time as written (no time
     * zone shift): ("2020-03-05 10:00:00.000000", "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM") gives
     * "Mar". Month names are English. Null or text that does not fit the pattern gives "".
     */
    public static String formatDateFromOnetoAnother(String date, String fromPattern, String toPattern) {
        // UTC on both sides means no zone or daylight-saving shift, so "10:00" stays "10:00" on
        // any device.
        return reformat(date, fromPattern, toPattern, UTC, UTC);
    }

    /**
     * Same as {@link #formatDateFromOnetoAnother}: the day and time are kept as written.
     */
    public static String formatDateFromOnetoAnotherWithoutConversion(String date, String fromPattern, String toPattern) {
        return reformat(date, fromPattern, toPattern, UTC, UTC);
    }

    /**
     * Reads the date as UTC (as the server sends chat times) and writes it in the device's time
     * zone. Null or text that does not fit the pattern gives "".
     */
    public static String formatDateFromOnetoAnotherUTC(String date, String fromPattern, String toPattern) {
        // On a device at UTC+2, "10:00" read here is written as "12:00".
        return reformat(date, fromPattern, toPattern, UTC, TimeZone.getDefault());
    }

    /**
     * Writes a moment in the device's time zone with the given pattern.
     */
    public static String formatDateToDefaultString(Date date, String pattern) {
        // No time zone is set, so the device default applies; Locale.US keeps month and day names
        // in English.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * The current moment in UTC as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(UTC);
        return format.format(new Date());
    }

    private static String reformat(String date, String fromPattern, String toPattern, TimeZone from, TimeZone to) {
        if (date == null) {
            return "";
        }
        // SimpleDateFormat reads every S as milliseconds, so the server's six fraction digits
        // (microseconds) would add up to 16 minutes: only the first three are read.
        if (fromPattern.endsWith(".SSSSSS") && date.length() == fromPattern.length()) {
            date = date.substring(0, date.length() - 3);
            fromPattern = fromPattern.substring(0, fromPattern.length() - 3);
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(fromPattern, Locale.US);
            in.setTimeZone(from);
            SimpleDateFormat out = new SimpleDateFormat(toPattern, Locale.US);
            out.setTimeZone(to);
            // Parsing reads from the start and ignores trailing text. Only a mismatch throws
            // ParseException, which is logged and turned into "".
            return out.format(in.parse(date));
        } catch (ParseException e) {
            LogUtils.LOGE(TAG, e.getMessage());
            return "";
        }
    }

    /**
     * True when the "d/MM/yyyy" date is today or earlier: a schedule date must be after today.
     */
    public static boolean compareDateTodayInclusive(String date) throws ParseException {
        // Today's date parses to the same midnight that today() returns, is not after it, and so
        // gives true; tomorrow's date gives false. Unparseable text throws ParseException to the
        // caller.
        return !parseCheckDate(date).after(today().getTime());
    }

    /**
     * True when the "d/MM/yyyy" date is more than one year after today.
     */
    public static boolean compareDateForYear(String date) throws ParseException {
        Calendar limit = today();
        limit.add(Calendar.YEAR, 1);
        // The limit day itself is not after the limit, so a date exactly one year ahead gives
        // false, and the day after it gives true.
        return parseCheckDate(date).after(limit.getTime());
    }

    /**
     * True when the "d/MM/yyyy" date is more than the given number of days after today (the
     * client's limit for a single payment).
     */
    public static boolean compareDateForDays(String date, Integer days) throws ParseException {
        Calendar limit = today();
        // With days 30, a date 30 days ahead gives false and one 31 days ahead gives true.
        limit.add(Calendar.DAY_OF_MONTH, days);
        return parseCheckDate(date).after(limit.getTime());
    }

    /**
     * True when the "dd/MM/yyyy" date (a card's expiry) is before today, that is, the card has
     * expired.
     */
    public static boolean compareDate(String date) throws ParseException {
        // A card expiring today is not before today's midnight, so it counts as valid; a card that
        // expired yesterday gives true.
        return parseCheckDate(date).before(today().getTime());
    }

    private static Date parseCheckDate(String date) throws ParseException {
        // A new formatter is made per call, in the device's time zone like today(), so both sides
        // of each comparison are local midnights. The default leniency accepts a one-digit day and
        // rolls out-of-range fields over, so day 32 moves into the next month instead of failing.
        return new SimpleDateFormat(CHECK_DATE_PATTERN, Locale.US).parse(date);
    }

    /**
     * The start of today in the device's time zone.
     */
    private static Calendar today() {
        // Clearing hour through millisecond makes every comparison work by calendar day: a parsed
        // date at midnight equals this value exactly.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    // ---- Other checks and values ----

    /**
     * The new-password policy: at least 8 characters with a lower-case letter, an upper-case
     * letter, a digit and a special character.
     */
    public static boolean passwordPolicyValidation(String password) {
        // "Abcdef1!" passes. "abcdef1!" lacks an upper-case letter and fails, as does any text
        // under 8 characters. The dot does not match line breaks.
        return password != null && PASSWORD_POLICY.matcher(password).matches();
    }

    /**
     * The receipt sort options, with ids 1..n in list order (the filters screen stores the tapped
     * position + 1 as the id): 1 newest first, 2 oldest first, 3 highest amount first, 4 lowest
     * amount first.
     */
    public static ArrayList<SortBy> getSortByOptions() {
        // The ids must equal list position + 1; reordering these lines changes what a stored sort
        // id means.
        ArrayList<SortBy> options = new ArrayList<>();
        options.add(new SortBy(1, "Date: newest first"));
        options.add(new SortBy(2, "Date: oldest first"));
        options.add(new SortBy(3, "Amount: highest first"));
        options.add(new SortBy(4, "Amount: lowest first"));
        return options;
    }

    /**
     * The user's email marked primary, or null when the user or such an email is missing.
     */
    public static EmailAddress getPrimaryEmail(UserModel user) {
        if (user == null || user.getInstallEmailAddresses() == null) {
            return null;
        }
        // When several emails carry the primary flag 1, the first one in the list wins.
        for (EmailAddress email : user.getInstallEmailAddresses()) {
            if (email.getIsPrimary() == 1) {
                return email;
            }
        }
        return null;
    }

    /**
     * The name on a saved card.
     */
    public static String getCardHolderFullName(SavedCard card) {
        return card.getName();
    }

    // ---- Views ----

    public static int dpToPx(Context context, int dp) {
        // The result rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 3 dp gives
        // 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Limits the field to the given number of characters, keeping its other input filters.
     */
    public static void setMaxLength(EditText editText, int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        // Dropping every existing LengthFilter makes the new limit replace the old one, instead of
        // the stricter of two applying. The other filters keep their order, ahead of the new one.
        for (InputFilter filter : editText.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        editText.setFilters(filters.toArray(new InputFilter[0]));
    }

    /**
     * Shows the "scheduled" mark of a loan that has scheduled payments.
     */
    public static void setScheduledStatus(LinearLayout layoutScheduled, Activity activity) {
        layoutScheduled.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the app font (gotham_bold) in the given Typeface style on every tab title. A missing
     * font or an unexpected tab structure is logged and leaves the default font.
     */
    public static void changeTabsSettingFont(Context context, TabLayout tabLayout, int style) {
        try {
            // The font is loaded from assets on every call; createFromAsset throws a
            // RuntimeException when the asset is missing, and the catch below handles it.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.gotham_bold));
            // This relies on TabLayout's first child being the strip of tab views, each holding
            // its title TextView. A different structure throws ClassCastException, which is also
            // caught.
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                ViewGroup tab = (ViewGroup) strip.getChildAt(i);
                for (int j = 0; j < tab.getChildCount(); j++) {
                    if (tab.getChildAt(j) instanceof TextView) {
                        ((TextView) tab.getChildAt(j)).setTypeface(typeface, style);
                    }
                }
            }
        } catch (RuntimeException e) {
            LogUtils.LOGE(TAG, "tab font: " + e.getMessage());
        }
    }

    /**
     * Shows the message in a snackbar at the top of the screen that holds the view. Callers pass
     * the flag both for errors and for successes, so it doesn't colour the message.
     */
    public static void showSnakbarFromTop(Context context, View view, String message, boolean success) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
        // Only these two parent kinds take gravity this way; under any other parent the snackbar
        // keeps its usual bottom place. Snackbar.make attaches to a CoordinatorLayout or the
        // window's content frame, so one of the two usually applies.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = Gravity.TOP;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.TOP;
        }
        // Setting the params again makes the view lay out with the changed gravity.
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }

    // ---- Network and session ----

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline, and a network
        // that is still connecting returns false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Ends the session on the device: clears the stored loans, cards and client (Realm) and every
     * Hawk value, then restarts the app at its launcher activity in a fresh task.
     */
    public static void logOut(Activity activity) {
        // Local data is cleared before the restart, so the new task finds no loans, cards, client,
        // token or user.
        DataController.with(activity).clearAll();
        Hawk.deleteAll();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // With no launch intent, the app is not restarted and only this activity finishes.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
        // This runs in both branches, so the current screen never stays open.
        activity.finish();
    }

    // ---- Image picking ----

    /**
     * Asks for the storage permission the image picker needs; the answer comes back with the
     * request code.
     */
    public static void askStoragePermission(int requestCode, Activity activity) {
        // The user's answer arrives in the activity's onRequestPermissionsResult with this same
        // request code.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * A chooser over the apps that can pick an image.
     */
    public static Intent getPickImageChooserIntent(Context context) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which the
        // probe and decoder below need.
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(pick, "Select image");
    }

    /**
     * The picked image's Uri from the picker's result, or null when there is none.
     */
    public static Uri getPickImageResultUri(Intent data, Context context) {
        // A cancelled or empty pick gives null.
        return data == null ? null : data.getData();
    }

    /**
     * True when the image cannot be opened without the storage read permission.
     */
    public static boolean isUriRequiresPermissions(Uri uri, Context context) {
        try {
            // Opening the stream is the test, and it is closed at once. A SecurityException, or an
            // IOException whose message contains EACCES, means permission is lacking; any other
            // IOException, such as a missing file, gives false.
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream != null) {
                stream.close();
            }
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (IOException e) {
            return e.getMessage() != null && e.getMessage().contains("EACCES");
        }
    }

    /**
     * Decodes the image at the Uri; null when its data is not an image.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(uri);
        // openInputStream can return null, for example when the provider fails; turning that into
        // an IOException gives callers a single failure path.
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            // decodeStream returns null for data it cannot decode, and the finally block closes
            // the stream either way.
            return BitmapFactory.decodeStream(stream);
        } finally {
            stream.close();
        }
    }
}
