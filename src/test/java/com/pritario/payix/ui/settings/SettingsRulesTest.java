/*
 * Checks the validation rules behind the Settings forms, reaching them through the helpers
 * imported from SettingsJobsTest. The card test uses one card form for several numbers: check
 * reads the form's message from the last snackbar, and the brand shows in the icon at the end of
 * the number field and in the CVC's length limit. The link test starts the app three times with
 * different client settings placed in the server state before startApp, to show which field each
 * link form then demands and in what order it checks them.
 */
package com.pritario.payix.ui.settings;

import static com.pritario.payix.ui.settings.SettingsJobsTest.openAddAccount;
import static com.pritario.payix.ui.settings.SettingsJobsTest.openAddPayment;
import static com.pritario.payix.ui.settings.SettingsJobsTest.openSettings;
import static com.pritario.payix.ui.settings.SettingsJobsTest.page;
import static com.pritario.payix.ui.settings.SettingsJobsTest.pickExpiry;
import static com.pritario.payix.ui.settings.SettingsJobsTest.shows;
import static com.pritario.payix.ui.settings.SettingsJobsTest.startApp;
import static com.pritario.payix.ui.settings.SettingsJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.ui.payment.AddPaymentActivity;
import com.pritario.payix.ui.payment.CardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

/**
 * The rules the Settings jobs rest on: the card form's brand detection (CardMatcher), number
 * lengths and expiry; the link forms' checks of each field the lender asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @Test
    public void theCardFormTellsTheBrandAndChecksTheNumberAndExpiry() {
        // A fresh driver for this test alone.
        AppDriver driver = new AppDriver();
        AddPaymentActivity add = openAddPayment(openSettings(startApp(driver), 1)).get();
        EditText number = page(add, CardFragment.class).findViewById(R.id.edit_card_number);
        // The CVC is looked up on the whole activity, so its id must be unique on the screen.
        EditText cvc = add.findViewById(R.id.edit_cvc);
        // The name is filled so that the number is the first thing check can object to.
        type(add, R.id.edit_firstname, "Jordan Avery");

        // Each brand: its icon at the number's end, its CVC length, and the number taken (the
        // form goes on to the empty expiry).
        Object[][] brands = {{"4242424242424242", R.drawable.ic_visa, 3}, {"5105105105105100", R.drawable.ic_master_card, 3},
                {"2223000048400011", R.drawable.ic_master_card, 3}, {"378282246310005", R.drawable.ic_american_express, 4},
                {"6011111111111117", R.drawable.ic_discover, 3}};
        for (Object[] brand : brands) {
            // The expiry message means the number was accepted, since the number is checked before
            // the expiry.
            assertEquals("Please enter the expiry date.", check(add, (String) brand[0]));
            // Index 2 of the compound drawables is the end one; the shadow reports which resource
            // it was made from.
            assertEquals((String) brand[0], (int) brand[1], shadowOf(number.getCompoundDrawables()[2]).getCreatedFromResId());
            // The first filter is the CVC's length limit: 4 for American Express, 3 for the other
            // brands.
            assertEquals((String) brand[0], (int) brand[2], ((InputFilter.LengthFilter) cvc.getFilters()[0]).getMax());
        }
        // A 15-digit Visa (typed after the 16-digit one above), a short number, an unknown brand.
        for (String wrong : new String[]{"424242424242424", "424242424242", "9111111111111111"}) {
            // The number is passed as the message, so a failure shows which number slipped
            // through.
            assertEquals(wrong, "Please enter a valid card number.", check(add, wrong));
        }

        // Expiry: a month already past this year is refused, this month is taken.
        Calendar now = Calendar.getInstance();
        // Calendar months count from zero, and the picker counts from 1.
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);
        // In January no earlier month exists this year, so only the accepted case runs.
        if (month > 1) {
            pickExpiry(add, month - 1, year);
            assertTrue(shows(add, "Please enter a valid expiry month."));
            // A refused expiry is also cleared from the field.
            assertEquals("", ((EditText) add.findViewById(R.id.edit_expiry_date)).getText().toString());
        }
        pickExpiry(add, month, year);
        // The field shows the month without a leading zero, then a slash and the year, as in "3/"
        // followed by the year.
        assertEquals(month + "/" + year, ((EditText) add.findViewById(R.id.edit_expiry_date)).getText().toString());
    }

    @Test
    public void theLinkFormsCheckEachFieldTheLenderAsksFor() {
        // The lender asks for the SSN and the zip code: the loan number is checked too.
        AppDriver driver = new AppDriver();
        DashBoardActivity dashboard = startApp(driver);
        // Each form is reached fresh, so no earlier field values carry over.
        PayixWatermarkActivity link = linkFromAccounts(dashboard);
        type(link, R.id.edit_social_security_no, "123454321");
        type(link, R.id.edit_zip_code, "62704");
        assertEquals("Please enter your loan number.", submit(link));
        type(link, R.id.edit_loan_no, "PX-100477");
        // The zip code is emptied once the loan number is filled, to show the zip is checked after
        // it.
        type(link, R.id.edit_zip_code, "");
        assertEquals("Please enter your zip code.", submit(link));

        // The last four of the SSN, in both forms.
        driver = new AppDriver();
        // linkField1Type 2 asks for the last four of the SSN; only the loan number and zip are
        // filled, so that field is the one missing.
        driver.server().state().clientInfo().put("linkField1Type", 2);
        dashboard = startApp(driver);
        // The same rule must hold in the Accounts form and in Home's form.
        for (PayixWatermarkActivity form : new PayixWatermarkActivity[]{linkFromAccounts(dashboard), openAddAccount(dashboard)}) {
            type(form, R.id.edit_loan_no, "PX-100477");
            type(form, R.id.edit_zip_code, "62704");
            assertEquals("Enter Last 4 of SSN", submit(form));
        }

        // The date of birth, in both forms: the loan number is checked too.
        driver = new AppDriver();
        // isSsn false puts the date of birth in place of the SSN; the loan number is left empty.
        driver.server().state().clientInfo().put("isSsn", false);
        dashboard = startApp(driver);
        for (PayixWatermarkActivity form : new PayixWatermarkActivity[]{linkFromAccounts(dashboard), openAddAccount(dashboard)}) {
            type(form, R.id.edit_dob, "04121985");
            type(form, R.id.edit_zip_code, "62704");
            assertEquals("Please enter your loan number.", submit(form));
        }
    }

    /**
     * Opens Settings on Accounts and taps "link new account" to reach the link form.
     */
    private static PayixWatermarkActivity linkFromAccounts(DashBoardActivity dashboard) {
        PayixWatermarkActivity settings = openSettings(dashboard, 0).get();
        AppDriver.tap(settings.findViewById(R.id.relative_link_new_acc));
        return AppDriver.started(settings, PayixWatermarkActivity.class).get();
    }

    /** Taps the link button and gives the message the app then shows. */
    private static String submit(Activity form) {
        AppDriver.tap(form.findViewById(R.id.button_done));
        // The result is the snackbar text, or null if none was shown.
        return snackbar(form);
    }

    /** Types the card number, taps the expiry field (closing its picker), taps Save. */
    private static String check(Activity add, String number) {
        type(add, R.id.edit_card_number, number);
        AppDriver.tap(add.findViewById(R.id.edit_expiry_date));
        // The negative button closes the picker without a value, so the expiry stays empty.
        AppDriver.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        AppDriver.tap(add.findViewById(R.id.button_save));
        return snackbar(add);
    }

    /** The text of the snackbar the app showed last. */
    private static String snackbar(Activity activity) {
        // The condition is already true, so this only waits for whatever idling idleUntil does
        // before checking it.
        AppDriver.idleUntil(() -> true);
        return snackbarIn(activity.getWindow().getDecorView());
    }

    private static String snackbarIn(View view) {
        // A matching view's text is kept unless a later match in tree order replaces it, so the
        // last snackbar added wins; null means none was found.
        String last = view.getId() == android.support.design.R.id.snackbar_text ? ((TextView) view).getText().toString() : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = snackbarIn(((ViewGroup) view).getChildAt(i));
            last = text != null ? text : last;
        }
        return last;
    }
}
