/*
 * Checks the edit-profile forms (name, address, mobile number, password change and email) before
 * they are submitted, and marks the first field that fails. Each public validate method takes the
 * hosting activity and that screen's data binding, tests the fields in a fixed order and stops at
 * the first empty or malformed one. On a failure it first calls the screen's reset helper, which
 * puts every hint back to the normal style and clears errors, then styles the failing field's hint
 * red, focuses it and shows a message through the activity. The reset must come before the red
 * hint, or it would overwrite it.
 */
package com.pritario.payix.ui.settings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityAddEmailBinding;
import com.pritario.payix.databinding.ActivityChangeMobileBinding;
import com.pritario.payix.databinding.ActivityChangePasswordBinding;
import com.pritario.payix.databinding.ActivityUpdateAddressBinding;
import com.pritario.payix.databinding.ActivityUpdateNameBinding;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Utils;

/**
 * Holds no state apart from the two tint lists, so one instance can serve every screen; callers
 * get it through getInstance.
 */
public class EditProfileValidator {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static EditProfileValidator instance;
    /**
     * Red tint for the underline of the failing field; both the disabled and enabled states get
     * the same colour, so the field looks the same either way.
     */
    final ColorStateList redColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[]{
                    Color.parseColor("#fd5774"), //disabled
                    Color.parseColor("#fd5774") //enabled
            }
    );
    /**
     * Green tint given to every field of a form before the failing one is turned red; like the red
     * list, both states share one colour.
     */
    final ColorStateList greenColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[]{
                    Color.parseColor("#00a757"), //disabled
                    Color.parseColor("#00a757") //enabled
            }
    );

    /**
     * Creates the shared instance on first use and returns that same object on every later call.
     */
    public static EditProfileValidator getInstance() {
        if (instance == null) {
            instance = new EditProfileValidator();
        }
        return instance;
    }

    /**
     * Returns true only when both names have non-blank text after trimming; the first name is
     * checked first, so with both empty only the first-name message appears and the first-name
     * field gets focus.
     */
    public boolean validateFullName(BaseActivity activity, ActivityUpdateNameBinding mBinder) {
        // Whitespace-only input such as "  " trims to an empty string and counts as missing.
        if (TextUtils.isEmpty(mBinder.editFirstname.getText().toString().trim())) {
            setFullNameGreenTheme(mBinder);
            mBinder.inputlayoutFirstname.setErrorEnabled(false);
            mBinder.editFirstname.requestFocus();
            // Set after the reset above, which restores the normal hint on both name fields.
            mBinder.inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_first_name), true);
            return false;
        } else if (TextUtils.isEmpty(mBinder.editLastname.getText().toString().trim())) {
            setFullNameGreenTheme(mBinder);
            mBinder.inputlayoutLastname.setErrorEnabled(false);
            mBinder.editLastname.requestFocus();
            mBinder.inputlayoutLastname.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_last_name), true);
            return false;
        }
        return true;
    }

    /**
     * Returns both name fields to the normal hint style and clears any error text, so a red hint
     * from an earlier attempt does not stay once a different field fails.
     */
    private void setFullNameGreenTheme(ActivityUpdateNameBinding mBinder) {
        mBinder.inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutLastname.setHintTextAppearance(R.style.TextILLabel);

        mBinder.inputlayoutFirstname.setErrorEnabled(false);
        mBinder.inputlayoutLastname.setErrorEnabled(false);

        mBinder.inputlayoutFirstname.setError(null);
        mBinder.inputlayoutLastname.setError(null);
    }

    /**
     * Checks street, city, state and zip code in that order and returns false at the first one
     * that fails; the apartment number is never required.
     */
    public boolean validateAddress(BaseActivity activity, ActivityUpdateAddressBinding binder) {
        if (TextUtils.isEmpty(binder.editStreetNo.getText().toString().trim())) {
            binder.editStreetNo.requestFocus();
            setAddressGreenTheme(binder, binder.editStreetNo);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_street_no), true);
            // The red hint goes on the street-name layout, which is the layout styled for the
            // street field in this form.
            binder.inputlayoutStreetName.setHintTextAppearance(R.style.TextILLabelRed);
            return false;
        } else if (TextUtils.isEmpty(binder.editCity.getText().toString().trim())) {
            binder.editCity.requestFocus();
            setAddressGreenTheme(binder, binder.editCity);
            binder.inputlayoutCity.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_city), true);
            return false;
        } else if (binder.editState.getText().toString().equals(activity.getString(R.string.select_state))) {
            binder.editState.requestFocus();
            setAddressGreenTheme(binder, binder.editState);
            binder.inputlayoutState.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.pls_select_state), true);
            return false;
        } else if (TextUtils.isEmpty(binder.editZipCode.getText().toString().trim())) {
            binder.editZipCode.requestFocus();
            setAddressGreenTheme(binder, binder.editZipCode);
            binder.inputlayoutZipCode.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_zip_code), true);
            return false;
        }
        return true;
    }

    /**
     * Tints every address field green and the given one red, then restores the normal hint and
     * clears errors on the street, apartment, city and zip layouts; passing null leaves all fields
     * green.
     */
    private void setAddressGreenTheme(ActivityUpdateAddressBinding binder, EditText editTextRed) {

        // Background tint lists need API 21, so on older devices only the hint styles are reset
        // and no field is tinted.
        if (Build.VERSION.SDK_INT >= 21) {
            setGreenTint(binder.editApartmentNo);
            setGreenTint(binder.editStreetNo);
            setGreenTint(binder.editCity);
            setGreenTint(binder.editZipCode);
            setGreenTint(binder.editState);
            // The red tint is set after all the green ones so it is not overwritten on the same
            // field.
            if (editTextRed != null) {
                setRedTint(editTextRed);
            }
        }

        binder.inputlayoutStreetName.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutApartmentNo.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutCity.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutZipCode.setHintTextAppearance(R.style.TextILLabel);

        binder.inputlayoutStreetName.setErrorEnabled(false);
        binder.inputlayoutApartmentNo.setErrorEnabled(false);
        binder.inputlayoutCity.setErrorEnabled(false);
        binder.inputlayoutZipCode.setErrorEnabled(false);

        binder.inputlayoutStreetName.setError(null);
        binder.inputlayoutApartmentNo.setError(null);
        binder.inputlayoutCity.setError(null);
        binder.inputlayoutZipCode.setError(null);
    }

    /**
     * Only reached from behind the API 21 checks in the reset helpers.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRedTint(EditText editTextRed) {
        editTextRed.setBackgroundTintList(redColorStateList);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGreenTint(EditText editTextRed) {
        editTextRed.setBackgroundTintList(greenColorStateList);
    }

    /**
     * Fails on a blank number, then on text that the platform phone pattern does not fully match;
     * both failures style the new-number field the same way and differ only in the message.
     */
    public boolean validateMobile(BaseActivity activity, ActivityChangeMobileBinding binder) {
        if (TextUtils.isEmpty(binder.editNewMobileNo.getText().toString().trim())) {
            setMobileGreenTheme(binder);
            binder.inputlayoutNewMobileNo.setErrorEnabled(false);
            binder.editNewMobileNo.requestFocus();
            binder.inputlayoutNewMobileNo.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_mobile), true);
            return false;
        } else if (!Patterns.PHONE.matcher(binder.editNewMobileNo.getText().toString().trim()).matches()) {
            setMobileGreenTheme(binder);
            binder.inputlayoutNewMobileNo.setErrorEnabled(false);
            binder.editNewMobileNo.requestFocus();
            binder.inputlayoutNewMobileNo.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.invalid_phone), true);
            return false;
        }
        return true;
    }

    private void setMobileGreenTheme(ActivityChangeMobileBinding binder) {
        binder.inputlayoutNewMobileNo.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutNewMobileNo.setErrorEnabled(false);
        binder.inputlayoutNewMobileNo.setError(null);
    }

    /**
     * Checks the current password, the new password, the password policy, the confirmation and
     * then that new and confirmation agree; the first failure stops the chain, so a new password
     * that breaks the policy is reported before an empty confirmation.
     */
    public boolean validateChangePassword(BaseActivity activity, ActivityChangePasswordBinding binder) {
        if (TextUtils.isEmpty(binder.editCurrentPassword.getText().toString().trim())) {
            binder.editCurrentPassword.requestFocus();
            setChangePassGreenTheme(binder, binder.editCurrentPassword);
            binder.inputlayoutCurrentPassword.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_current_password), true);
            return false;
        } else if (TextUtils.isEmpty(binder.editNewPassword.getText().toString().trim())) {
            binder.editNewPassword.requestFocus();
            setChangePassGreenTheme(binder, binder.editNewPassword);
            binder.inputlayoutNewPassword.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_new_password), true);
            return false;
        } else if (!Utils.passwordPolicyValidation(binder.editNewPassword.getText().toString())) {
            binder.editNewPassword.requestFocus();
            setChangePassGreenTheme(binder, binder.editNewPassword);
            binder.inputlayoutNewPassword.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showPasswordPolicyDialog(activity.getString(R.string.invalid_password));
            return false;
        } else if (TextUtils.isEmpty(binder.editConfirmPassword.getText().toString().trim())) {
            binder.editConfirmPassword.requestFocus();
            setChangePassGreenTheme(binder, binder.editConfirmPassword);
            binder.inputlayoutConfirmPassword.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_conf_password), true);
            return false;
        } else if (!binder.editNewPassword.getText().toString().trim().equals(binder.editConfirmPassword.getText().toString().trim())) {
            binder.editConfirmPassword.requestFocus();
            setChangePassGreenTheme(binder, binder.editConfirmPassword);
            binder.inputlayoutConfirmPassword.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.password_not_match), true);
            return false;
        }
        return true;
    }

    /**
     * Works like the address reset: all three password fields go green and the given one red on
     * API 21 and above, and every layout gets its normal hint with errors cleared.
     */
    private void setChangePassGreenTheme(ActivityChangePasswordBinding binder, EditText editTextRed) {

        if (Build.VERSION.SDK_INT >= 21) {
            setGreenTint(binder.editCurrentPassword);
            setGreenTint(binder.editNewPassword);
            setGreenTint(binder.editConfirmPassword);
            if (editTextRed != null) {
                setRedTint(editTextRed);
            }
        }

        binder.inputlayoutCurrentPassword.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutCurrentPassword.setErrorEnabled(false);
        binder.inputlayoutCurrentPassword.setError(null);
        binder.inputlayoutNewPassword.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutNewPassword.setErrorEnabled(false);
        binder.inputlayoutNewPassword.setError(null);
        binder.inputlayoutConfirmPassword.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutConfirmPassword.setErrorEnabled(false);
        binder.inputlayoutConfirmPassword.setError(null);
    }

    /**
     * Requires a non-blank email that fully matches the platform email pattern, then a non-blank
     * confirmation equal to it; only the email itself is tested against the pattern, and the
     * confirmation only for equality.
     */
    public boolean validateAddEmail(BaseActivity activity, ActivityAddEmailBinding binder) {
        if (TextUtils.isEmpty(binder.editEmail.getText().toString().trim())) {
            setAddEmailGreenTheme(binder);
            binder.inputlayoutEmail.setErrorEnabled(false);
            binder.editEmail.requestFocus();
            binder.inputlayoutEmail.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_email), true);
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binder.editEmail.getText().toString().trim()).matches()) {
            setAddEmailGreenTheme(binder);
            binder.inputlayoutEmail.setErrorEnabled(false);
            binder.editEmail.requestFocus();
            binder.inputlayoutEmail.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.invalid_email), true);
            return false;
        } else if (TextUtils.isEmpty(binder.editConfEmail.getText().toString().trim())) {
            setAddEmailGreenTheme(binder);
            binder.inputlayoutConfEmail.setErrorEnabled(false);
            binder.editConfEmail.requestFocus();
            binder.inputlayoutConfEmail.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.enter_conf_email), true);
            return false;
        } else if (!binder.editConfEmail.getText().toString().trim().equals(binder.editEmail.getText().toString().trim())) {
            setAddEmailGreenTheme(binder);
            binder.inputlayoutConfEmail.setErrorEnabled(false);
            binder.editConfEmail.requestFocus();
            binder.inputlayoutConfEmail.setHintTextAppearance(R.style.TextILLabelRed);
            activity.showSnakBarFromTop(activity.getString(R.string.both_email_not_match), true);
            return false;
        }
        return true;
    }

    /**
     * Resets both email layouts to the normal hint with errors cleared; unlike the address and
     * password forms, no tint is applied here.
     */
    private void setAddEmailGreenTheme(ActivityAddEmailBinding binder) {
        binder.inputlayoutEmail.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutEmail.setErrorEnabled(false);
        binder.inputlayoutEmail.setError(null);
        binder.inputlayoutConfEmail.setHintTextAppearance(R.style.TextILLabel);
        binder.inputlayoutConfEmail.setErrorEnabled(false);
        binder.inputlayoutConfEmail.setError(null);
    }
}
