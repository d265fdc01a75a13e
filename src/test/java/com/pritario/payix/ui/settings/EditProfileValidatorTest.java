/*
 * Opens each profile editor through Robolectric, taps its save or submit button while fields are
 * empty or wrong, and checks which message appears and which field is marked. Each test fills one
 * field at a time, so every tap brings out the next check in the editor's order. answers() does
 * the tap and waits for the message in the activity or in the latest dialog that is still showing.
 * It then walks every TextInputLayout in the window and asserts that only the faulty field holds
 * the focus, the red hint colour and the red line tint.
 */
package com.pritario.payix.ui.settings;

import static com.pritario.payix.ui.settings.SettingsJobsTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.pritario.payix.AppDriver;
import com.pritario.payix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The profile editors' form checks: the order of the checks, the message of each, and that only
 * the field at fault is focused and marked red.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileValidatorTest {

    /** TextILLabelRed's colour, and the red the fields' lines are tinted. */
    private int red;
    /**
     * Compared with the default colour of a field's background tint list, and only for fields that
     * have such a list.
     */
    private static final int RED_TINT = 0xfffd5774;

    @Before
    public void setUp() {
        // The driver is built before any activity is opened.
        new AppDriver();
        // Read from resources once per test; the hint colour of every layout is compared with it.
        red = ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), R.color.app_red);
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // buttons can be tapped.
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Taps the button; the message shows, and only the faulty field is focused (if it can be), has
     * a red label and a red line.
     */
    private void answers(Activity a, int button, int message, int faultyLayout) throws Exception {
        AppDriver.tap(a.findViewById(button));
        // The message may come after the tap or in a dialog, so this polls said() rather than
        // asserting at once.
        AppDriver.idleUntil(() -> said(a).contains(a.getString(message)));
        EditText faulty = ((TextInputLayout) a.findViewById(faultyLayout)).getEditText();
        // A field that cannot take focus must not be focused, and one that can must be.
        assertEquals(faulty.isFocusable(), faulty.isFocused());
        // The collapsed hint colour is read through a private method of TextInputLayout, so if
        // that method is missing, getDeclaredMethod throws NoSuchMethodException and the test
        // fails.
        Method hintColor = TextInputLayout.class.getDeclaredMethod("getHintCurrentCollapsedTextColor");
        hintColor.setAccessible(true);
        for (TextInputLayout layout : layouts(a.getWindow().getDecorView(), new ArrayList<>())) {
            EditText edit = layout.getEditText();
            // A label shows its hint colour while its field has the focus.
            assertEquals(edit == faulty && edit.isFocused(), (int) hintColor.invoke(layout) == red);
            // Fields with no tint list are skipped; a tinted field must be red exactly when it is
            // the faulty one.
            if (edit.getBackgroundTintList() != null) {
                assertEquals(edit == faulty, edit.getBackgroundTintList().getDefaultColor() == RED_TINT);
            }
        }
    }

    private static List<String> said(Activity a) {
        List<String> texts = AppDriver.texts(a.getWindow().getDecorView());
        // Only a dialog that is still showing adds its texts, so a message from a dismissed dialog
        // cannot satisfy a later wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(AppDriver.texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /**
     * Walks the tree depth first and adds layouts to found in drawing order; a view that is not a
     * ViewGroup runs no loop passes.
     */
    private static List<TextInputLayout> layouts(View view, List<TextInputLayout> found) {
        if (view instanceof TextInputLayout) {
            found.add((TextInputLayout) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layouts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void aNameNeedsAFirstThenALastName() throws Exception {
        UpdateNameActivity a = open(UpdateNameActivity.class);
        answers(a, R.id.button_save, R.string.enter_first_name, R.id.inputlayout_firstname);
        type(a, R.id.edit_firstname, "Jordan");
        // Once the first name is filled, the same button now points at the last name, which shows
        // that the first name is checked before it.
        answers(a, R.id.button_save, R.string.enter_last_name, R.id.inputlayout_lastname);
    }

    @Test
    public void anAddressNeedsStreetCityStateAndZipInThatOrder() throws Exception {
        UpdateAddressActivity a = open(UpdateAddressActivity.class);
        answers(a, R.id.button_save, R.string.enter_street_no, R.id.inputlayout_street_name);
        type(a, R.id.edit_street_no, "1200 Prairie Ave");
        answers(a, R.id.button_save, R.string.enter_city, R.id.inputlayout_city);
        type(a, R.id.edit_city, "Springfield");
        answers(a, R.id.button_save, R.string.pls_select_state, R.id.inputlayout_state);
        Spinner states = a.findViewById(R.id.spinner_state);
        // The states load after the activity opens, so entry 1 is selected only once the adapter
        // holds more than one entry.
        AppDriver.idleUntil(() -> states.getCount() > 1);
        states.setSelection(1);
        answers(a, R.id.button_save, R.string.enter_zip_code, R.id.inputlayout_zip_code);
    }

    @Test
    public void aMobileNumberMustBeGivenAndLookLikeOne() throws Exception {
        ChangeMobileNoActivity a = open(ChangeMobileNoActivity.class);
        answers(a, R.id.button_save, R.string.enter_mobile, R.id.inputlayout_new_mobile_no);
        type(a, R.id.edit_new_mobile_no, "call me");
        // The field is filled but not a phone number, so the same layout is marked with the second
        // message.
        answers(a, R.id.button_save, R.string.invalid_phone, R.id.inputlayout_new_mobile_no);
    }

    @Test
    public void aNewPasswordMustMeetThePolicyAndBeTypedTwice() throws Exception {
        ChangePasswordActivity a = open(ChangePasswordActivity.class);
        answers(a, R.id.button_save, R.string.enter_current_password, R.id.inputlayout_current_password);
        type(a, R.id.edit_current_password, "Payix#2024");
        answers(a, R.id.button_save, R.string.enter_new_password, R.id.inputlayout_new_password);
        type(a, R.id.edit_new_password, "lakeside");
        answers(a, R.id.button_save, R.string.invalid_password, R.id.inputlayout_new_password);
        // The policy message comes in a dialog; dismissing it keeps its text out of later
        // answers() calls.
        ShadowDialog.getLatestDialog().dismiss();
        type(a, R.id.edit_new_password, "Lakeside#77");
        answers(a, R.id.button_save, R.string.enter_conf_password, R.id.inputlayout_confirm_password);
        type(a, R.id.edit_confirm_password, "Lakeside#78");
        // Both passwords are filled but differ by one character, so the confirmation field is the
        // one marked.
        answers(a, R.id.button_save, R.string.password_not_match, R.id.inputlayout_confirm_password);
    }

    @Test
    public void anEmailMustBeGivenValidAndConfirmed() throws Exception {
        AddEmailActivity a = open(AddEmailActivity.class);
        answers(a, R.id.button_submit, R.string.enter_email, R.id.inputlayout_email);
        type(a, R.id.edit_email, "casey.avery@");
        answers(a, R.id.button_submit, R.string.invalid_email, R.id.inputlayout_email);
        type(a, R.id.edit_email, "casey.avery@example.com");
        answers(a, R.id.button_submit, R.string.enter_conf_email, R.id.inputlayout_conf_email);
    }
}
