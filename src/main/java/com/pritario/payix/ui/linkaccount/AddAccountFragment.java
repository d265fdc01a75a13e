/*
 * Builds and runs the screen where a user links a loan account by entering a loan number and a
 * client-specific set of identity fields. The client record from DataController sets which fields
 * show: field-1 type picks last-4 SSN, name, full SSN or date of birth, and field-3 type picks ZIP
 * code, phone or branch number. WhiteLabel text, when present, replaces hints and labels. Tapping
 * Done runs isInputValid, then linkLoan. A 201, 203 or 204 failure opens a dialog that can call
 * notifyLender, which shows a confirmation dialog that returns to the dashboard.
 */
package com.pritario.payix.ui.linkaccount;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentAddAccountBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnHeaderItemClickListner;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.request.auth.linkloan.LinkLoanRequest;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.LinkLoanResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.ui.payment.AutoAddTextWatcher;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import retrofit2.Call;

/**
 * Lifecycle order matters here: onCreateView calls init before onViewCreated runs, so settings
 * made in onViewCreated override those made in init.
 */
public class AddAccountFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Argument key under which newInstance stores the column count in the fragment's arguments
     * Bundle.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Host activity, held weakly so the fragment and its network callbacks don't keep it reachable
     * on their own; every use dereferences it with get().
     */
    private WeakReference<PayixWatermarkActivity> mActivity;
    /**
     * Data-binding object for the layout; it is set in onCreateView, and every other method
     * reaches the input fields and their TextInputLayouts through it.
     */
    private FragmentAddAccountBinding mFragLinkAccBinding;
    /**
     * Label overrides loaded in init and again in showLinkErrorDialog; showLenderAssistDialog
     * reads whatever value was stored last.
     */
    private WhiteLabel whiteLabel;

    /**
     * The same color is mapped to both the disabled and the enabled state, so a field tinted with
     * this list keeps one underline color whether or not it is enabled.
     */
    private final ColorStateList redColorStateList = new ColorStateList(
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
     * Built the same way as redColorStateList, with one color for both states; setGreenTheme
     * applies it to every input field as the neutral tint.
     */
    private final ColorStateList greenColorStateList = new ColorStateList(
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
     * Header callbacks registered with the host activity in onCreateView; they let the activity's
     * header icons act on this screen.
     */
    private final OnHeaderItemClickListner mListner = new OnHeaderItemClickListner() {
        @Override
        public void onSettingIconClickListner() {
            // A settings-icon click closes the whole host activity, not just this fragment.
            mActivity.get().finish();
        }

        // Empty body, so an info-icon click does nothing while this fragment is the listener.
        @Override
        public void onInfoIconClickListner() {

        }
    };


    /**
     * Puts columnCount into a new arguments Bundle under ARG_COLUMN_COUNT, the standard way to
     * pass values that survive fragment re-creation.
     */
    public static AddAccountFragment newInstance(int columnCount) {
        AddAccountFragment fragment = new AddAccountFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the binding, sets up the host's header, then calls init, which reads the client
     * configuration to choose the visible fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mFragLinkAccBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_add_account, container, false);
        ((PayixWatermarkActivity) getActivity()).setHeaderTitle("  " + getString(R.string.add_an_account), true);
        // The header title set just above is replaced in init when a WhiteLabel is available.
        mActivity = new WeakReference<>((PayixWatermarkActivity) getActivity());
        ((PayixWatermarkActivity) getActivity()).setLeftImageIcon(R.drawable.ic_back_arrow_white);
        ((PayixWatermarkActivity) getActivity()).hideRightImageIcon();
        // Replaces any listener the activity held before, so header clicks now go to mListner.
        mActivity.get().setOnHeaderItemClickListner(mListner);
        // init needs mFragLinkAccBinding, so it must run after the inflate call above.
        init();
        return mFragLinkAccBinding.getRoot();
    }

    /**
     * Runs after onCreateView, so the ZIP-field changes below override the hint that init took
     * from the WhiteLabel.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the fragment to DataController.with, then calls getRealm on the result; no value
        // is kept.
        DataController.with(this).getRealm();
        // For a package name that contains this marker, the third field asks for a postal code and
        // TYPE_CLASS_TEXT lets it accept letters as well as digits.
        if(getActivity().getPackageName().contains("scratch")){
            mFragLinkAccBinding.textinputlayoutZipCode.setHint(getString(R.string.postal_code));
            mFragLinkAccBinding.editZipCode.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Adds input formatting, applies WhiteLabel text, and shows or hides layouts from the client's
     * link-field types; linkLoan and isInputValid branch on the same types, so all three must
     * change together.
     */
    private void init() {
        //adding auto format to linking card field
        mFragLinkAccBinding.editSocialSecurityNo.addTextChangedListener(new AutoAddTextWatcher(mFragLinkAccBinding.editSocialSecurityNo, "-", new int[]{3, 5}));
        // The SSN field gets "-" and the DOB field gets "/", each with its own positions passed to
        // AutoAddTextWatcher.
        mFragLinkAccBinding.editDob.addTextChangedListener(new AutoAddTextWatcher(mFragLinkAccBinding.editDob, "/", new int[]{2, 4}));
        mFragLinkAccBinding.buttonDone.setOnClickListener(this);



        // When getWhiteLabel returns null, the layout's own hints and button text stay in place.
        whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mFragLinkAccBinding.textinputlayoutDob.setHint(whiteLabel.getDOB());
            mFragLinkAccBinding.textinputlayoutLoanNo.setHint(whiteLabel.getACCOUNTNUMBER());
            mFragLinkAccBinding.textinputlayoutZipCode.setHint(whiteLabel.getPostalCode());
            // The button text is set twice in this block; the getLinkAccounts value set last is
            // the one shown.
            mFragLinkAccBinding.buttonDone.setText(whiteLabel.getLINKACCOUNT());
            ((PayixWatermarkActivity) getActivity()).setHeaderTitle("  " + whiteLabel.getLINKACCOUNT(), true);
            mFragLinkAccBinding.textinputlayoutSsn4.setHint(whiteLabel.getSocialSecurityNumberFour());
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHint(whiteLabel.getSocialSecurityNumber());
            mFragLinkAccBinding.buttonDone.setText(whiteLabel.getLinkAccounts());

        }

        // getClientDetail's result is used without a null check until the line that sets the
        // length message.
        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
        // Third link field: type 2 shows phone, type 1 shows ZIP, and any other value (3 or
        // otherwise) shows branch number, matching the else branch in linkLoan.
        if (clientInfo.getLinkField3Type() == 2) {
            mFragLinkAccBinding.textinputlayoutZipCode.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutPhone.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutBranchNo.setVisibility(View.GONE);
        } else if (clientInfo.getLinkField3Type() == 1) {
            mFragLinkAccBinding.textinputlayoutZipCode.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutPhone.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutBranchNo.setVisibility(View.GONE);
        } else {
            mFragLinkAccBinding.textinputlayoutZipCode.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutPhone.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutBranchNo.setVisibility(View.VISIBLE);
        }

        // First link field: type 2 shows last-4 SSN, type 3 shows name, and type 1 shows the full
        // SSN or the DOB depending on isSsn. Any other type changes nothing, so the layout's
        // default visibility stays.
        if (clientInfo.getLinkField1Type() == 2) {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        } else if (clientInfo.getLinkField1Type() == 3) {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        }else if ((clientInfo.getLinkField1Type() == 1 && clientInfo.isSsn())) {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        } else if ((clientInfo.getLinkField1Type() == 1 && !clientInfo.isSsn())) {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.VISIBLE);
        } else if (clientInfo.getLinkField1Type() == 2 && clientInfo.isSsn()) {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        }

        // The minimum-length message shown under the loan field is the same text isInputValid
        // prefers when the loan number is too short.
        if (clientInfo != null && clientInfo.getAccountMinLengthMsg() != null) {
            mFragLinkAccBinding.textLengthMsg.setText(clientInfo.getAccountMinLengthMsg());
        }

    }


    /**
     * Chooses between the full-SSN and DOB layouts from isSsn alone, ignoring the field-1 type
     * that init uses. Does nothing when there is no client record.
     */
    private void showOptionalField() {
        ClientInfo clientInfo = DataController.getInstance().getClientDetail();

        if (clientInfo != null) {
            if (clientInfo.isSsn()) {
                mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
                mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.VISIBLE);
            } else {
                mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
                mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.VISIBLE);
                // Each call in the non-SSN case adds another formatting watcher to editDob, on top
                // of the one added in init.
                mFragLinkAccBinding.editDob.addTextChangedListener(new AutoAddTextWatcher(mFragLinkAccBinding.editDob, "/", new int[]{2, 4}));
            }
        }

    }

    /**
     * Only the Done button is routed here; no request is sent unless every visible field passes
     * isInputValid.
     */
    @Override
    public void onClick(View v) {
        if (v == mFragLinkAccBinding.buttonDone) {
            boolean valid = isInputValid();
            if (valid) {
                linkLoan();
            }
        }
    }


    /**
     * Opens a date picker that starts on today and writes the chosen date into editDob as
     * MM/DD/YYYY.
     */
    private void openDateOfBirthDialog() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so adding 1 gives the calendar month;
                        // for example, March arrives as 2 and becomes 3.
                        int month = monthOfYear + 1;
                        String monthText = "";
                        if (month < 10)
                            monthText = "0" + month;
                        else
                            monthText = "" + month;
                        String dayOfMonthText = "";
                        if (dayOfMonth < 10)
                            dayOfMonthText = "0" + dayOfMonth;
                        else
                            dayOfMonthText = "" + dayOfMonth;
                        // Zero-padding makes month and day two digits each, so 5 March 2001
                        // becomes "03/05/2001".
                        String dob = "" + monthText + "/" + dayOfMonthText + "/" + year;
                        mFragLinkAccBinding.editDob.setText(dob);
                    }
                }, year, month, day);
        // Limiting the picker to the current time means no future date can be selected.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Shown when linking fails with status 201, 203 or 204. One button dismisses and calls
     * notifyLender with the values still in the form; the other only dismisses.
     */
    private void showLinkErrorDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_link_account);
        TextView textFirstLabel = dialog.findViewById(R.id.text_first_label);
        TextView textSecondLabel = dialog.findViewById(R.id.text_second_label);
        Button buttonNotifyLender = dialog.findViewById(R.id.button_notify_lender);
        // The dialog is dismissed before notifyLender, which then shows its own progress bar and
        // result dialog.
        buttonNotifyLender.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                notifyLender();
            }
        });

        Button buttonTryAgain = dialog.findViewById(R.id.button_try_again);
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Reloads the WhiteLabel into the field, which showLenderAssistDialog later reads without
        // reloading.
        whiteLabel = DataController.getInstance().getWhiteLabel();
        // The WhiteLabel texts are applied only when a WhiteLabel exists and the package name
        // contains this marker; otherwise the dialog keeps the layout's own texts.
        if (whiteLabel != null) if (getActivity().getPackageName().contains("powerpay")) {

            // Html.fromHtml(String) is deprecated from API 24, so newer devices use the overload
            // that takes a mode flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textFirstLabel.setText(Html.fromHtml(whiteLabel.getLinkAccountIssueMessage(),Html.FROM_HTML_MODE_LEGACY));
            } else {
                textFirstLabel.setText(Html.fromHtml(whiteLabel.getLinkAccountIssueMessage()));
            }


            // The custom message takes over the whole body, so the second label is hidden and the
            // first loses its padding.
            buttonNotifyLender.setText(whiteLabel.getNotifyAgentLinkingAccountIssueButton());
            textFirstLabel.setPadding(0, 0, 0, 0);
            textSecondLabel.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * Validates the inputs of the link fields shown for the client.
     */
    private boolean isInputValid() {
        // Starts true and is only ever set to false, so each check runs and any single failure
        // makes the result false.
        boolean isValid = true;
        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
        if (clientInfo != null) {
            // Each failing check first calls setGreenTheme, which resets every field, then marks
            // its own field. So after several failures, only the last failing field keeps the
            // focus and the red hint.
            if (clientInfo.getLinkField1Type() == 1 && clientInfo.isSsn()) {
                if (TextUtils.isEmpty(mFragLinkAccBinding.editSocialSecurityNo.getText().toString())) {
                    // Re-reads the client record and repeats the outer isSsn test, so this block
                    // always runs when the SSN field is empty.
                    ClientInfo client = DataController.getInstance().getClientDetail();
                    if (client != null && client.isSsn()) {
                        mFragLinkAccBinding.editSocialSecurityNo.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.editSocialSecurityNo);
                        showSnackBarFromTop(getString(R.string.enter_social_security_no), true);
                        mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHintTextAppearance(R.style.TextILLabelRed);
                        isValid = false;
                    }
                } else if (mFragLinkAccBinding.editSocialSecurityNo.getText().toString().length() < getResources().getInteger(R.integer.social_security_no_min_length)) {
                    mFragLinkAccBinding.editSocialSecurityNo.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editSocialSecurityNo);
                    showSnackBarFromTop(getString(R.string.invalid_social_security), true);
                    mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHintTextAppearance(R.style.TextILLabelRed);
                    isValid = false;
                }
            }

            // The DOB is checked in the DOB case; the loan number and the third field are then
            // checked in every case.
            if (clientInfo.getLinkField1Type() == 1 && !clientInfo.isSsn()) {
                if (TextUtils.isEmpty(mFragLinkAccBinding.editDob.getText().toString())) {
                    ClientInfo client = DataController.getInstance().getClientDetail();
                    if (client != null && !client.isSsn()) {
                        mFragLinkAccBinding.editDob.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.editDob);
                        showSnackBarFromTop(getString(R.string.dob_empty_error), true);
                        mFragLinkAccBinding.textinputlayoutDob.setHintTextAppearance(R.style.TextILLabelRed);
                        isValid = false;
                    }
                } else if (mFragLinkAccBinding.editDob.getText().toString().length() < getResources().getInteger(R.integer.dob_min_length)) {
                    mFragLinkAccBinding.editDob.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editDob);
                    showSnackBarFromTop(getString(R.string.dob_format_error), true);
                    mFragLinkAccBinding.textinputlayoutDob.setHintTextAppearance(R.style.TextILLabelRed);
                    isValid = false;
                }
            }
            {

                // Loan number, third field and first-field checks run whatever the field-1 type
                // is. The third field is checked only when the loan number passes, because it sits
                // in the same else-if chain.
                if (TextUtils.isEmpty(mFragLinkAccBinding.editLoanNo.getText().toString())) {
                    mFragLinkAccBinding.editLoanNo.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editLoanNo);
                    showSnackBarFromTop(getString(R.string.enter_loan_no), true);
                    mFragLinkAccBinding.textinputlayoutLoanNo.setHintTextAppearance(R.style.TextILLabelRed);
                    isValid = false;
                } else if (!clientInfo.isAccountFull() && !TextUtils.isEmpty(mFragLinkAccBinding.editLoanNo.getText().toString()) && mFragLinkAccBinding.editLoanNo.getText().toString().length() < clientInfo.getAccountMinLength()) {
                    mFragLinkAccBinding.editLoanNo.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editLoanNo);
                    String msg = clientInfo.getAccountMinLengthMsg();
                    if (!TextUtils.isEmpty(msg))
                        showSnackBarFromTop(msg, true);
                    else
                        showSnackBarFromTop(getString(R.string.enter_loan_no_min_length), true);
                    mFragLinkAccBinding.textinputlayoutLoanNo.setHintTextAppearance(R.style.TextILLabelRed);
                    isValid = false;
                } else if (clientInfo.getLinkField3Type() == 1) {

                        if (TextUtils.isEmpty(mFragLinkAccBinding.editZipCode.getText().toString())) {
                            mFragLinkAccBinding.editZipCode.requestFocus();
                            setGreenTheme(mFragLinkAccBinding.editZipCode);
                            mFragLinkAccBinding.textinputlayoutZipCode.setErrorEnabled(true);
                            showSnackBarFromTop(getString(R.string.enter_zip_code), true);
                            mFragLinkAccBinding.textinputlayoutZipCode.setHintTextAppearance(R.style.TextILLabelRed);
                            isValid = false;
                        }

                } else if (clientInfo.getLinkField3Type() == 2) {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.phoneNo.getText().toString())) {
                        mFragLinkAccBinding.phoneNo.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.phoneNo);
                        mFragLinkAccBinding.textinputlayoutPhone.setErrorEnabled(true);
                        showSnackBarFromTop(getString(R.string.phone_number), true);
                        mFragLinkAccBinding.textinputlayoutPhone.setHintTextAppearance(R.style.TextILLabelRed);
                        isValid = false;
                    }
                } else if (clientInfo.getLinkField3Type() == 3) {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.editBranchNo.getText().toString())) {
                        mFragLinkAccBinding.editBranchNo.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.editBranchNo);
                        mFragLinkAccBinding.textinputlayoutBranchNo.setErrorEnabled(true);
                        showSnackBarFromTop("Enter Branch Number", true);
                        mFragLinkAccBinding.textinputlayoutBranchNo.setHintTextAppearance(R.style.TextILLabelRed);
                        isValid = false;
                    }
                }
                // Runs after the loan-number chain, so a missing last-4 SSN or name can override
                // the styling left by a loan-number failure.
                if (clientInfo.getLinkField1Type() == 2) {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.ssn4.getText().toString())) {
                        mFragLinkAccBinding.ssn4.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.ssn4);
                        mFragLinkAccBinding.textinputlayoutSsn4.setErrorEnabled(true);
                        showSnackBarFromTop("Enter Last 4 of SSN", true);
                        mFragLinkAccBinding.textinputlayoutSsn4.setHintTextAppearance(R.style.TextILLabelRed);
                        isValid = false;
                    }
                } else if (clientInfo.getLinkField1Type() == 3) {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.name.getText().toString())) {
                        mFragLinkAccBinding.name.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.name);
                        mFragLinkAccBinding.textinputlayoutName.setErrorEnabled(true);
                        showSnackBarFromTop("Enter Name", true);
                        mFragLinkAccBinding.textinputlayoutName.setHintTextAppearance(R.style.TextILLabelRed);
                        isValid = false;
                    }
                }


            }
        }
            // With no client record, no check runs and the result stays true.
            return isValid;
        }

        /**
         * setBackgroundTintList exists only from API 21; setGreenTheme guards the calls to these
         * two helpers with a version check.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void setRedTint(EditText editText){
            editText.setBackgroundTintList(redColorStateList);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        private void setGreenTint(EditText editText){
            editText.setBackgroundTintList(greenColorStateList);
        }

        /**
         * Resets all eight fields to the neutral look, then tints only editText red. On devices
         * below API 21 only the hint style and error state are reset. Callers apply the red hint
         * style afterward.
         */
        private void setGreenTheme(EditText editText){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                // All fields are tinted green first, so the red tint below lands on exactly one
                // field, the one passed in.
                setGreenTint(mFragLinkAccBinding.editSocialSecurityNo);
                setGreenTint(mFragLinkAccBinding.editLoanNo);
                setGreenTint(mFragLinkAccBinding.editZipCode);
                setGreenTint(mFragLinkAccBinding.phoneNo);
                setGreenTint(mFragLinkAccBinding.editDob);
                setGreenTint(mFragLinkAccBinding.editBranchNo);
                setGreenTint(mFragLinkAccBinding.name);
                setGreenTint(mFragLinkAccBinding.ssn4);
                // A null argument leaves every field green with no highlighted field.
                if(editText!=null) {
                    setRedTint(editText);
                }
            }

            // Clears any red hint styling left by an earlier failed check, so old highlights don't
            // stay after the input is corrected.
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutLoanNo.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutZipCode.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutPhone.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutDob.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutName.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutBranchNo.setHintTextAppearance(R.style.TextILLabel);
            mFragLinkAccBinding.textinputlayoutSsn4.setHintTextAppearance(R.style.TextILLabel);

            // Turning the error state off and clearing the error text removes any space or message
            // left by setErrorEnabled(true) during an earlier validation.
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutLoanNo.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutZipCode.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutPhone.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutDob.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutName.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutBranchNo.setErrorEnabled(false);
            mFragLinkAccBinding.textinputlayoutSsn4.setErrorEnabled(false);

            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setError(null);
            mFragLinkAccBinding.textinputlayoutLoanNo.setError(null);
            mFragLinkAccBinding.textinputlayoutZipCode.setError(null);
            mFragLinkAccBinding.textinputlayoutPhone.setError(null);
            mFragLinkAccBinding.textinputlayoutDob.setError(null);
            mFragLinkAccBinding.textinputlayoutName.setError(null);
            mFragLinkAccBinding.textinputlayoutBranchNo.setError(null);
            mFragLinkAccBinding.textinputlayoutSsn4.setError(null);

        }



        /**
         * Confirms that the lender was notified; it reuses the link-error layout, hides the notify
         * button and turns the try-again button into a close button.
         */
        private void showLenderAssistDialog() {
            final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_link_account);
            TextView textFirstLabel = dialog.findViewById(R.id.text_first_label);
            TextView textSecondLabel = dialog.findViewById(R.id.text_second_label);
            textFirstLabel.setText(getString(R.string.a_notice_has));
            textSecondLabel.setText(getString(R.string.you_will_be_notified));
            ImageView ivInfo = dialog.findViewById(R.id.image_info);
            ivInfo.setImageResource(R.drawable.ic_info_grey);
            Button buttonNotifyLender = dialog.findViewById(R.id.button_notify_lender);
            // Hiding this button keeps the user from sending a second notification from the
            // confirmation dialog.
            buttonNotifyLender.setVisibility(View.GONE);
            Button buttonTryAgain = dialog.findViewById(R.id.button_try_again);
            buttonTryAgain.setText(getString(R.string.close));
            // Closing goes to the dashboard with the back stack cleared and finishes the host, so
            // back navigation can't return to this form.
            buttonTryAgain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Uses the weak activity reference, so it depends on the host still being
                    // alive when the button is tapped.
                    Navigator.getInstance().navigateToActivityWithClearStack(mActivity.get(), DashBoardActivity.class);
                    mActivity.get().finish();
                }
            });
            // Reads the WhiteLabel field as it was last loaded, by init or by showLinkErrorDialog.
            if (whiteLabel != null) if (getActivity().getPackageName().contains("powerpay")) {
                textFirstLabel.setText(whiteLabel.getLinkingAccountIssueConfirmationMessageLine1());
                textSecondLabel.setText(whiteLabel.getLinkingAccountIssueConfirmationMessageLine2());
                textFirstLabel.setPadding(0, 0, 0, 0);
                textSecondLabel.setPadding(0, 0, 0, 0);
            }


            dialog.show();
        }

        /**
         * Sends the form to the link-loan endpoint; the request must be built from the same
         * field-type rules that init used to show fields and isInputValid used to check them.
         */
        private void linkLoan() {
            showProgressBar();
            AuthWebServices mAuthWebServices = RequestController.getInstance().createService(AuthWebServices.class, true);
            LinkLoanRequest linkLoanRequest = new LinkLoanRequest();
            // The loan number is sent in every case; the third and first fields are added below
            // according to the client's link types.
            linkLoanRequest.setLoannumber(mFragLinkAccBinding.editLoanNo.getText().toString());
            ClientInfo clientInfo = DataController.getInstance().getClientDetail();
            // Any field-3 type other than 1 or 2 sends the branch number, matching the visibility
            // chosen in init.
            if (clientInfo.getLinkField3Type() == 2) {
                linkLoanRequest.setPhoneNo(mFragLinkAccBinding.phoneNo.getText().toString());
            } else if (clientInfo.getLinkField3Type() == 1) {
                linkLoanRequest.setZipcode(mFragLinkAccBinding.editZipCode.getText().toString());
            } else {
                linkLoanRequest.setBranchNo(mFragLinkAccBinding.editBranchNo.getText().toString());
            }

            // Exactly one identity value is set: last-4 SSN, name, full SSN or DOB; a field-1 type
            // outside 1 to 3 sets none.
            if (clientInfo.getLinkField1Type() == 2) {
                linkLoanRequest.setSsn4(mFragLinkAccBinding.ssn4.getText().toString());
            } else if (clientInfo.getLinkField1Type() == 3) {
                linkLoanRequest.setName(mFragLinkAccBinding.name.getText().toString());
            } else if (clientInfo.getLinkField1Type() == 1 && clientInfo.isSsn()) {
                // The SSN is sent without separators, so "123-45-6789" becomes "123456789".
                linkLoanRequest.setSsn(mFragLinkAccBinding.editSocialSecurityNo.getText().toString().replace("-", ""));
            } else if (clientInfo.getLinkField1Type() == 1 && !clientInfo.isSsn()) {
                linkLoanRequest.setDob(mFragLinkAccBinding.editDob.getText().toString());
            }

            // When getDob or getSsn reports null, the value is replaced by an empty string, so
            // both are set on every request.
            if(linkLoanRequest.getDob()==null)
                linkLoanRequest.setDob("");
            if(linkLoanRequest.getSsn()==null)
                linkLoanRequest.setSsn("");

            // The callback is built with the weakly held activity, which it receives when it is
            // created.
            mAuthWebServices.linkLoan(linkLoanRequest).enqueue(new BaseCallback<LinkLoanResponse>(mActivity.get()) {
                @Override
                public void onSuccess(LinkLoanResponse response) {
                    // Stores the returned loan details in DataController before leaving the
                    // screen.
                    LoanDetail loanDetail = response.getResult().getLoanDetails();
                    DataController.getInstance().setLoanData(loanDetail);
                    showSnackBarFromTop(response.getMessage(), true);

                    // The dashboard becomes the only task entry and the host finishes, so this
                    // screen can't be reached with Back.
                    Navigator.getInstance().navigateToActivityWithClearStack(mActivity.get(), DashBoardActivity.class);
                    mActivity.get().finish();
                    DataController.with((AddAccountFragment.this).getActivity());
                    // Sets a preference flag recording that a loan was just added.
                    PreferenceUtil.setLastLoanAdded(true);
                }

                @Override
                public void onFail(Call<LinkLoanResponse> call, BaseResponse baseResponse) {
                    // A null response ends the callback with no message and no dialog.
                    if (baseResponse != null) {
                        if (baseResponse != null && baseResponse.getMessage() != null) {
                            showSnackBarFromTop(baseResponse.getMessage(), true);
                        }
                        // Only these three status codes open the dialog that offers to notify the
                        // lender; other failures show just the message.
                        if (baseResponse.getStatusCode() == 201 || baseResponse.getStatusCode() == 203 || baseResponse.getStatusCode() == 204) {
                            showLinkErrorDialog();
                        }
                    }
                }
            });
        }

        /**
         * Rebuilds the same request as linkLoan from the current field values and sends it to the
         * notify-lender endpoint; the request body must stay in step with linkLoan's.
         */
        private void notifyLender() {
            showProgressBar();
            AuthWebServices mAuthWebServices = RequestController.getInstance().createService(AuthWebServices.class, true);
            LinkLoanRequest linkLoanRequest = new LinkLoanRequest();
            linkLoanRequest.setLoannumber(mFragLinkAccBinding.editLoanNo.getText().toString());
            ClientInfo clientInfo = DataController.getInstance().getClientDetail();
            if (clientInfo.getLinkField3Type() == 2) {
                linkLoanRequest.setPhoneNo(mFragLinkAccBinding.phoneNo.getText().toString());
            } else if (clientInfo.getLinkField3Type() == 1) {
                linkLoanRequest.setZipcode(mFragLinkAccBinding.editZipCode.getText().toString());
            } else {
                linkLoanRequest.setBranchNo(mFragLinkAccBinding.editBranchNo.getText().toString());
            }

            if (clientInfo.getLinkField1Type() == 2) {
                linkLoanRequest.setSsn4(mFragLinkAccBinding.ssn4.getText().toString());
            } else if (clientInfo.getLinkField1Type() == 3) {
                linkLoanRequest.setName(mFragLinkAccBinding.name.getText().toString());
            } else if (clientInfo.getLinkField1Type() == 1 && clientInfo.isSsn()) {
                linkLoanRequest.setSsn(mFragLinkAccBinding.editSocialSecurityNo.getText().toString().replace("-", ""));
            } else if (clientInfo.getLinkField1Type() == 1 && !clientInfo.isSsn()) {
                linkLoanRequest.setDob(mFragLinkAccBinding.editDob.getText().toString());
            }


            // Same empty-string defaults as in linkLoan, so both requests carry a DOB and an SSN
            // value.
            if(linkLoanRequest.getDob()==null)
                linkLoanRequest.setDob("");
            if(linkLoanRequest.getSsn()==null)
                linkLoanRequest.setSsn("");

            // Both onSuccess and onFail treat a 200 status code as success and show the
            // confirmation dialog.
            mAuthWebServices.notifyLender(linkLoanRequest).enqueue(new BaseCallback<BaseResponse>(mActivity.get()) {
                @Override
                public void onSuccess(BaseResponse response) {
                    // Any other status shows the response message, or an empty snackbar when there
                    // is no response.
                    if(response!=null && response.getStatusCode() ==200) {
                        showLenderAssistDialog();
                    }else{
                        showSnackBarFromTop(response!=null ? response.getMessage() : "", true);
                    }
                }

                @Override
                public void onFail(Call<BaseResponse> call, BaseResponse response) {
                    // A null failure response ends the callback with no feedback.
                    if (response == null) {
                        return;
                    }

                    // Success is decided by the status code in the response body, even on this
                    // failure path.
                    if (response.getStatusCode() == 200) {
                        showLenderAssistDialog();
                    } else {
                        showSnackBarFromTop(response.getMessage(), true);
                    }
                }
            });
        }

        /**
         * When the full-SSN field is in use, focuses it and asks for the soft keyboard; then it
         * clears the focus of every input field.
         */
        @Override
        public void onResume() {
            super.onResume();
            ClientInfo clientInfo = DataController.getInstance().getClientDetail();
            // Reads the client record without a null check, so it relies on getClientDetail
            // returning a record here.
            if (clientInfo.getLinkField1Type() == 1 && clientInfo.isSsn()){
            mFragLinkAccBinding.editSocialSecurityNo.requestFocus();
            // The keyboard request runs on the UI thread 110 ms later, after the clearFocus calls
            // below have already run.
            mFragLinkAccBinding.editSocialSecurityNo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) mActivity.get().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mFragLinkAccBinding.editSocialSecurityNo, 0);
                }
            }, 110);
        }

        // Clears focus from all eight input fields on every resume, whatever the link-field types
        // are.
        mFragLinkAccBinding.editSocialSecurityNo.clearFocus();
        mFragLinkAccBinding.editDob.clearFocus();
        mFragLinkAccBinding.editLoanNo.clearFocus();
        mFragLinkAccBinding.phoneNo.clearFocus();
        mFragLinkAccBinding.editZipCode.clearFocus();
        mFragLinkAccBinding.editBranchNo.clearFocus();
        mFragLinkAccBinding.name.clearFocus();
        mFragLinkAccBinding.ssn4.clearFocus();
    }

    /**
     * Returns null as this fragment's name.
     */
    @Override
    public String getFragmentName() {
        return null;
    }
}
