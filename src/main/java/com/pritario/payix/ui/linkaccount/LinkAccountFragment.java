/*
 * Lets the user link a loan account by entering a loan number plus identity and location details,
 * then sends them to the server. The layout is inflated into a binding in onCreateView, and init
 * hides or shows input fields according to the link field types of the client detail read from
 * DataController. The done button runs isInputValid, then linkLoan. When linking fails with
 * certain status codes, an error dialog offers notifyLender, and its success opens a confirmation
 * dialog. isInputValid, linkLoan and notifyLender each read the client detail again and must apply
 * the same field-type mapping that init used to choose the visible fields.
 */
package com.pritario.payix.ui.linkaccount;

import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentLinkAccountBinding;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.request.auth.linkloan.LinkLoanRequest;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.LinkLoanResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.DashBoardActivity;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.ui.payment.AutoAddTextWatcher;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;

/**
 * The fragment is its own click listener: init registers it on the done button, and onClick tells
 * the source apart by comparing view identity.
 */
public class LinkAccountFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key that newInstance writes and onCreate reads back into mColumnCount.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";

    /**
     * Created in onCreateView and used by every other method to reach the views, so none of them
     * may run before onCreateView has returned.
     */
    private FragmentLinkAccountBinding mFragLinkAccBinding;
    /**
     * Loaded in init and loaded again in showLinkErrorDialog; showLenderAssistDialog reads
     * whatever was last stored here. When it is null, the hints, texts and titles from the layout
     * and resources stay in place.
     */
    private WhiteLabel whiteLabel;

    /**
     * Host activity, held weakly and set in onCreateView; the network callbacks use it as the
     * BaseCallback context and to navigate to the dashboard and finish.
     */
    private WeakReference<BaseActivity> mActivity;

    /**
     * The disabled and enabled states get the same colour, so the tint does not change when a
     * field is disabled; setRedTint applies it to the field that failed validation.
     */
    final ColorStateList redColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {

                    Color.parseColor("#fd5774") //disabled
                    ,Color.parseColor("#fd5774") //enabled


            }
    );

    /**
     * Same two-state, single-colour form; setGreenTheme applies it through setGreenTint to all
     * eight input fields to reset their tint.
     */
    final ColorStateList greenColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {

                    Color.parseColor("#00a757") //disabled
                    ,Color.parseColor("#00a757") //enabled


            }
    );

    /**
     * Same two-state, single-colour form as the other two lists.
     */
    ColorStateList blackColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {

                    Color.parseColor("#3e3935") //disabled
                    ,Color.parseColor("#3e3935") //enabled


            }
    );

    /**
     * Stays 1 unless the fragment was created through newInstance with arguments.
     */
    private int mColumnCount = 1;

    private ArrayList<LoanDetail> mLoanDetailList = new ArrayList<LoanDetail>();

    @SuppressWarnings("unused")
    public static LinkAccountFragment newInstance(int columnCount) {
        LinkAccountFragment fragment = new LinkAccountFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public LinkAccountFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built directly with the constructor has no arguments, and the default of 1
        // stays.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mFragLinkAccBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_account,
                container, false);
        ((PayixWatermarkActivity) getActivity()).setHeaderTitle(getString(R.string.link_account), false);
        // Set before any request can be sent, because the callbacks in linkLoan and notifyLender
        // dereference it.
        mActivity = new WeakReference<BaseActivity>((BaseActivity) this.getActivity());
        // init runs before onViewCreated, so the welcome greeting it sets is replaced there when
        // loan data already exists.
        init();
        return mFragLinkAccBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtains the Realm through DataController for this fragment before the loan data is read
        // on the next line.
        DataController.with(this).getRealm();
        // When at least one loan is already stored, the prompt switches to the second-link wording
        // and the greeting uses the hey string in place of welcome.
        if (DataController.getInstance().getLoanData().size() > 0) {
            mFragLinkAccBinding.textLetsStart.setText(getString(R.string.lets_link_second));
            UserModel user = PreferenceUtil.getUser();
            mFragLinkAccBinding.textUserName.setText(getString(R.string.hey) + ", " + user.getInstlFirstName());
        }

        // When the application package name contains this substring, the zip field is relabelled
        // as a postal code and switched to plain text input, so letters can be typed as well.
        if (getActivity().getPackageName().contains("scratch")) {
            mFragLinkAccBinding.textinputlayoutZipCode.setHint(getString(R.string.postal_code));
            mFragLinkAccBinding.editZipCode.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    private void init() {
        // onClick only reacts to this button, so it is the single entry point for validation and
        // linking.
        mFragLinkAccBinding.buttonDone.setOnClickListener(this);
        // Separators go in at positions 3 and 5 as the user types; linkLoan and notifyLender strip
        // every dash before sending.
        mFragLinkAccBinding.editSocialSecurityNo.addTextChangedListener(new AutoAddTextWatcher(mFragLinkAccBinding.editSocialSecurityNo, "-", new int[]{3, 5}));
        // isInputValid checks the DOB length against the text as it stands in the field, so any
        // separators added here count toward dob_min_length.
        mFragLinkAccBinding.editDob.addTextChangedListener(new AutoAddTextWatcher(mFragLinkAccBinding.editDob, "/", new int[]{2, 4}));

        UserModel user = PreferenceUtil.getUser();
        // Greets the stored user by first name; onViewCreated may later replace this text.
        mFragLinkAccBinding.textUserName.setText(getString(R.string.welcome) + ", " + user.getInstlFirstName());
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        whiteLabel = DataController.getInstance().getWhiteLabel();
        // White-label strings override the layout hints, the button text and the header title,
        // including the title set just before init in onCreateView.
        if (whiteLabel != null) {
            mFragLinkAccBinding.textinputlayoutDob.setHint(whiteLabel.getDOB());
            mFragLinkAccBinding.textinputlayoutLoanNo.setHint(whiteLabel.getACCOUNTNUMBER());
            mFragLinkAccBinding.textinputlayoutZipCode.setHint(whiteLabel.getPostalCode());
            mFragLinkAccBinding.buttonDone.setText(whiteLabel.getLinkAccounts());
            mFragLinkAccBinding.textinputlayoutSsn4.setHint(whiteLabel.getSocialSecurityNumberFour());
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHint(whiteLabel.getSocialSecurityNumber());
            ((PayixWatermarkActivity) getActivity()).setHeaderTitle(whiteLabel.getLinkAccounts(), false);
        }
        // Without client detail the field visibility stays as the layout defines it, and no length
        // message is shown; isInputValid then returns true without checking any field.
        if (clientDetail == null) {
            return;
        }
        // Field-3 type chooses exactly one location field: 2 shows the phone field, 1 the zip code
        // field, and any other value the branch number field. linkLoan and notifyLender send the
        // matching field by the same rule.
        if(clientDetail.getLinkField3Type()==2)
        {
            mFragLinkAccBinding.textinputlayoutZipCode.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutPhone.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutBranchNo.setVisibility(View.GONE);





        }else if(clientDetail.getLinkField3Type()==1)
        {
            mFragLinkAccBinding.textinputlayoutZipCode.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutPhone.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutBranchNo.setVisibility(View.GONE);
        }else
        {
            mFragLinkAccBinding.textinputlayoutZipCode.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutPhone.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutBranchNo.setVisibility(View.VISIBLE);


        }

        // Field-1 type chooses the identity field: 2 shows last-four SSN, 3 shows name, and 1
        // shows either the full SSN or the DOB depending on isSsn. Any other value leaves these
        // four fields as the layout defines them.
        if(clientDetail.getLinkField1Type()==2)
        {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        }else  if(clientDetail.getLinkField1Type()==3)
        {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        }else if(clientDetail.getLinkField1Type()==1 && clientDetail.isSsn())
        {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        }else if(clientDetail.getLinkField1Type()==1 && !clientDetail.isSsn())
        {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.VISIBLE);
        }else if(clientDetail.getLinkField1Type()==2 && clientDetail.isSsn())
        {
            mFragLinkAccBinding.textinputlayoutSsn4.setVisibility(View.VISIBLE);
            mFragLinkAccBinding.textinputlayoutName.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
            mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
        }




        // Shows the minimum-length message up front; isInputValid shows the same text as a
        // snackbar when the loan number is too short.
        if (clientDetail != null && clientDetail.getAccountMinLengthMsg() != null) {
            mFragLinkAccBinding.textLengthMsg.setText(clientDetail.getAccountMinLengthMsg());
        }


    }

    /**
     * Chooses between the full SSN and the DOB field by isSsn alone, without looking at the
     * field-1 type; the DOB case also adds a DOB text watcher.
     */
    private void showOptionalField() {
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        if (clientDetail != null) {
            if (clientDetail.isSsn()) {
                mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.GONE);
                mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.VISIBLE);
            } else {
                mFragLinkAccBinding.textinputlayputSocialSecurityNo.setVisibility(View.GONE);
                mFragLinkAccBinding.textinputlayoutDob.setVisibility(View.VISIBLE);
                mFragLinkAccBinding.editDob.addTextChangedListener(new AutoAddTextWatcher(mFragLinkAccBinding.editDob, "/", new int[]{2, 4}));
            }
        }
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the done button is handled, and no request is sent unless every check in
        // isInputValid passes.
        if (v == mFragLinkAccBinding.buttonDone) {
            if (isInputValid()) {
                linkLoan();
            }
        }
    }

    private void openDateOfBirthDialog() {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Format the chosen date as MM/dd/yyyy
                String selectedDate;
                // DatePicker months start at 0, hence the +1. For example, year 1990, monthOfYear
                // 2 and day 7 give month 3 and produce "03/07/1990", each part padded to two
                // digits.
                int month = monthOfYear + 1;
                String day = (dayOfMonth < 10) ? "0" + dayOfMonth : "" + dayOfMonth;
                String monthStr = (month < 10) ? "0" + month : "" + month;
                selectedDate = monthStr + "/" + day + "/" + year;
                mFragLinkAccBinding.editDob.setText(selectedDate);
            }
        }, year, month, day);
        // Dates after the current moment can't be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Opened by linkLoan for status codes 201, 203 and 204. Try again only closes the dialog,
     * while notify lender closes it and sends the same entered data through notifyLender.
     */
    public void showLinkErrorDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_link_account);
        TextView paragraphTextOne = (TextView) dialog.findViewById(R.id.text_first_label);
        TextView paragraphTextTwo = (TextView) dialog.findViewById(R.id.text_second_label);
        Button buttonNotifyLender = (Button) dialog.findViewById(R.id.button_notify_lender);

        buttonNotifyLender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first so the dialog is gone before notifyLender shows its progress bar.
                dialog.dismiss();
                notifyLender();
            }
        });

        Button buttonTryAgain = (Button) dialog.findViewById(R.id.button_try_again);
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Read again from DataController here instead of using the value init stored.
        whiteLabel = DataController.getInstance().getWhiteLabel();


        if (whiteLabel != null) {
            // Only builds whose package name contains this substring get the white-label message.
            // It is rendered as HTML into the first paragraph, which loses its padding, and the
            // second paragraph is hidden.
            if (getActivity().getPackageName().contains("powerpay")) {
                // API 24 added the overload that takes flags; older versions only have the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= 24) {
                    paragraphTextOne.setText(Html.fromHtml(whiteLabel.getLinkAccountIssueMessage(), Html.FROM_HTML_MODE_LEGACY));;
                } else {
                    paragraphTextOne.setText(Html.fromHtml(whiteLabel.getLinkAccountIssueMessage()));
                }
                buttonNotifyLender.setText(whiteLabel.getNotifyAgentLinkingAccountIssueButton());
                paragraphTextOne.setPadding(0,0,0,0);
                paragraphTextTwo.setVisibility(View.GONE);
            }

        }

        dialog.show();
    }

    /**
     * Checks fields in a fixed order: the field-1 type 1 SSN or DOB, the loan number, the field-3
     * location field, then field-1 type 2 or 3. At the first failure it focuses and marks the
     * field, shows a snackbar and returns false. It returns true when the client detail is null or
     * every check passes.
     */
    private boolean isInputValid() {
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        if (clientDetail != null) {
            // Field-1 type 1 checks the SSN or the DOB first; the loan number and field 3 are
            // checked after it whatever the field-1 type.
            if (clientDetail.getLinkField1Type() == 1 && clientDetail.isSsn()) {
                if (TextUtils.isEmpty(mFragLinkAccBinding.editSocialSecurityNo.getText().toString())) {
                    // Reads the client detail again under the same SSN condition as the outer
                    // test, so an empty SSN always returns false here.
                    ClientInfo clientDetail1 = DataController.getInstance().getClientDetail();
                    if (clientDetail1 != null && clientDetail1.isSsn()) {
                        mFragLinkAccBinding.editSocialSecurityNo.requestFocus();
                        // setGreenTheme resets every hint to TextILLabel, so the red hint style
                        // has to be applied after it, as the next lines do.
                        setGreenTheme(mFragLinkAccBinding.editSocialSecurityNo);
                        showSnackBarFromTop(getString(R.string.enter_social_security_no),true);
                        mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }
                } else if (mFragLinkAccBinding.editSocialSecurityNo.getText().toString().length() < getResources().getInteger(R.integer.social_security_no_min_length)) {
                    mFragLinkAccBinding.editSocialSecurityNo.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editSocialSecurityNo);
                    showSnackBarFromTop(getString(R.string.invalid_social_security),true);
                    mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHintTextAppearance(R.style.TextILLabelRed);
                    return false;
                }
            }
            else if (clientDetail.getLinkField1Type() == 1 && !clientDetail.isSsn()) {
                if (TextUtils.isEmpty(mFragLinkAccBinding.editDob.getText().toString())) {
                    ClientInfo clientDetail1 = DataController.getInstance().getClientDetail();
                    if (clientDetail1 != null && !clientDetail1.isSsn()) {
                        mFragLinkAccBinding.editDob.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.editDob);
                        showSnackBarFromTop(getString(R.string.dob_empty_error),true);
                        mFragLinkAccBinding.textinputlayoutDob.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }
                } else if (mFragLinkAccBinding.editDob.getText().toString().length() < getResources().getInteger(R.integer.dob_min_length)) {
                    mFragLinkAccBinding.editDob.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editDob);
                    showSnackBarFromTop(getString(R.string.dob_format_error),true);
                    mFragLinkAccBinding.textinputlayoutDob.setHintTextAppearance(R.style.TextILLabelRed);
                    return false;
                }
            }
            {
                // A loan number is required for every field-1 type.
                if (TextUtils.isEmpty(mFragLinkAccBinding.editLoanNo.getText().toString())) {
                    mFragLinkAccBinding.editLoanNo.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editLoanNo);
                    showSnackBarFromTop(getString(R.string.enter_loan_no),true);
                    mFragLinkAccBinding.textinputlayoutLoanNo.setHintTextAppearance(R.style.TextILLabelRed);
                    return false;
                } else   if (!clientDetail.isAccountFull() && !TextUtils.isEmpty(mFragLinkAccBinding.editLoanNo.getText().toString()) && mFragLinkAccBinding.editLoanNo.getText().toString().length() < clientDetail.getAccountMinLength()) {
                    mFragLinkAccBinding.editLoanNo.requestFocus();
                    setGreenTheme(mFragLinkAccBinding.editLoanNo);
                    String accountMinLengthMsg = clientDetail.getAccountMinLengthMsg();
                    if (!TextUtils.isEmpty(accountMinLengthMsg)) {
                        showSnackBarFromTop(accountMinLengthMsg,true);
                    } else {
                        showSnackBarFromTop(getString(R.string.enter_loan_no_min_length),true);
                    }
                    mFragLinkAccBinding.textinputlayoutLoanNo.setHintTextAppearance(R.style.TextILLabelRed);
                    return false;
                }else   if(clientDetail.getLinkField3Type()==1)
                {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.editZipCode.getText().toString())) {
                        mFragLinkAccBinding.editZipCode.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.editZipCode);
                        // Turned on after setGreenTheme, which had just turned errors off for
                        // every layout.
                        mFragLinkAccBinding.textinputlayoutZipCode.setErrorEnabled(true);
                        showSnackBarFromTop(getString(R.string.enter_zip_code),true);
                        mFragLinkAccBinding.textinputlayoutZipCode.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }
                }
                else  if(clientDetail.getLinkField3Type()==2)
                {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.phoneNo.getText().toString())) {
                        mFragLinkAccBinding.phoneNo.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.phoneNo);
                        mFragLinkAccBinding.textinputlayoutPhone.setErrorEnabled(true);
                        showSnackBarFromTop(getString(R.string.phone_number),true);
                        mFragLinkAccBinding.textinputlayoutPhone.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }

                }
                else if(clientDetail.getLinkField3Type()==3)
                {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.editBranchNo.getText().toString())) {
                        mFragLinkAccBinding.editBranchNo.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.editBranchNo);
                        mFragLinkAccBinding.textinputlayoutBranchNo.setErrorEnabled(true);
                        // Unlike the other branches, this message is a literal rather than a
                        // string resource.
                        showSnackBarFromTop("Enter Branch Number",true);
                        mFragLinkAccBinding.textinputlayoutBranchNo.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }

                }
                // A separate if, so it runs after the field-3 check has passed; field-1 type 1 was
                // already handled at the top.
                if(clientDetail.getLinkField1Type()==2 )
                {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.ssn4.getText().toString())) {
                        mFragLinkAccBinding.ssn4.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.ssn4);
                        mFragLinkAccBinding.textinputlayoutSsn4.setErrorEnabled(true);
                        showSnackBarFromTop("Enter Last 4 of SSN",true);
                        mFragLinkAccBinding.textinputlayoutSsn4.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }

                }else  if(clientDetail.getLinkField1Type()==3 )
                {
                    if (TextUtils.isEmpty(mFragLinkAccBinding.name.getText().toString())) {
                        mFragLinkAccBinding.name.requestFocus();
                        setGreenTheme(mFragLinkAccBinding.name);
                        mFragLinkAccBinding.textinputlayoutName.setErrorEnabled(true);
                        showSnackBarFromTop("Enter Name",true);
                        mFragLinkAccBinding.textinputlayoutName.setHintTextAppearance(R.style.TextILLabelRed);
                        return false;
                    }

                }
                else {
                    // Reached for field-1 types other than 2 and 3. It clears the error state of
                    // every layout, and setGreenTheme(null) resets all tints and hints without
                    // marking any field.
                    mFragLinkAccBinding.textinputlayputSocialSecurityNo.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutLoanNo.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutZipCode.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutDob.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutBranchNo.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutName.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutSsn4.setErrorEnabled(false);
                    mFragLinkAccBinding.textinputlayoutPhone.setErrorEnabled(false);
                    setGreenTheme(null);




                }
            }
        }

        return true;
    }

    /**
     * setBackgroundTintList exists only from API 21; setGreenTheme is the only caller and checks
     * the API level first.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRedTint(EditText editText)
    {
        editText.setBackgroundTintList(redColorStateList);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGreenTint(EditText editText)
    {
        editText.setBackgroundTintList(greenColorStateList);
    }
    /**
     * Resets all eight fields to greenColorStateList and then gives the passed field
     * redColorStateList, so only one field is ever marked at a time. Below API 21 no tint is
     * applied, but hint styles and error states are still reset. A null argument only resets.
     */
    private void setGreenTheme(EditText editText)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            setGreenTint(mFragLinkAccBinding.editSocialSecurityNo);
            setGreenTint(mFragLinkAccBinding.editLoanNo);
            setGreenTint(mFragLinkAccBinding.editZipCode);
            setGreenTint(mFragLinkAccBinding.editDob);
            setGreenTint(mFragLinkAccBinding.phoneNo);
            setGreenTint(mFragLinkAccBinding.editBranchNo);
            setGreenTint(mFragLinkAccBinding.name);
            setGreenTint(mFragLinkAccBinding.ssn4);


            // Applied after the reset loop so the mark on this field is not overwritten.
            if(editText!=null) {
                setRedTint(editText);
            }
        }
        mFragLinkAccBinding.textinputlayputSocialSecurityNo.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutLoanNo.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutZipCode.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutPhone.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutDob.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutName.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutBranchNo.setHintTextAppearance(R.style.TextILLabel);
        mFragLinkAccBinding.textinputlayoutSsn4.setHintTextAppearance(R.style.TextILLabel);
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
     * Shown after a notify-lender request returns status 200. It reuses the link error layout,
     * with an info icon, new paragraph text and a single close button.
     */
    public void showLenderAssistDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_link_account);
        TextView paragraphTextOne = (TextView) dialog.findViewById(R.id.text_first_label);
        TextView paragraphTextTwo = (TextView) dialog.findViewById(R.id.text_second_label);
        paragraphTextOne.setText(getString(R.string.a_notice_has));
        paragraphTextTwo.setText(getString(R.string.you_will_be_notified));
        ImageView imageInfo = (ImageView) dialog.findViewById(R.id.image_info);
        imageInfo.setImageResource(R.drawable.ic_info_grey);
        Button buttonNotifyLender = (Button) dialog.findViewById(R.id.button_notify_lender);
        // Hides the notify button so the lender can't be notified a second time from this dialog.
        buttonNotifyLender.setVisibility(View.GONE);

        Button buttonTryAgain = (Button) dialog.findViewById(R.id.button_try_again);
        buttonTryAgain.setText(getString(R.string.close));
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing leaves linking behind: the dashboard opens and the host activity
                // finishes, the same exit taken after a successful link.
                Navigator.getInstance().navigateToActivity(mActivity.get(), DashBoardActivity.class);
                mActivity.get().finish();
            }
        });

        // Uses whiteLabel as it was last loaded by init or showLinkErrorDialog, without reading it
        // again.
        if (whiteLabel != null) {
            if (getActivity().getPackageName().contains("powerpay")) {
                paragraphTextOne.setText(whiteLabel.getLinkingAccountIssueConfirmationMessageLine1());
                paragraphTextTwo.setText(whiteLabel.getLinkingAccountIssueConfirmationMessageLine2());
                paragraphTextOne.setPadding(0,0,0,0);
                paragraphTextTwo.setPadding(0,0,0,0);
            }
        }

        dialog.show();
    }

    /**
     * Builds a LinkLoanRequest from the fields that the current client detail makes relevant and
     * sends it. Validation has already run in onClick.
     */
    private void linkLoan() {
        showProgressBar();
        AuthWebServices webServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        LinkLoanRequest linkLoanRequest = new LinkLoanRequest();
        linkLoanRequest.setLoannumber(mFragLinkAccBinding.editLoanNo.getText().toString());
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        // Same field-3 mapping as init: 2 sends the phone, 1 the zip code, anything else the
        // branch number.
        if(clientDetail.getLinkField3Type()==2)
       {
            linkLoanRequest.setPhoneNo(mFragLinkAccBinding.phoneNo.getText().toString());
       }else if(clientDetail.getLinkField3Type()==1)
       {
           linkLoanRequest.setZipcode(mFragLinkAccBinding.editZipCode.getText().toString());
      }else
       {
           linkLoanRequest.setBranchNo(mFragLinkAccBinding.editBranchNo.getText().toString());

       }

        // Field-1 type picks which identity value goes into the request; a type outside 1 to 3
        // sends none of them.
        if(clientDetail.getLinkField1Type()==2 )
        {
            linkLoanRequest.setSsn4(mFragLinkAccBinding.ssn4.getText().toString());
        }else  if(clientDetail.getLinkField1Type()==3 )
        {
            linkLoanRequest.setName(mFragLinkAccBinding.name.getText().toString());

        }else  if(clientDetail.getLinkField1Type()==1 && clientDetail.isSsn())
        {
            // The SSN is sent with its dashes stripped, so "123-45-6789" goes out as "123456789".
            // The notify-lender request further down sends it the same way.
            linkLoanRequest.setSsn(mFragLinkAccBinding.editSocialSecurityNo.getText().toString().replace("-", ""));
        }else  if(clientDetail.getLinkField1Type()==1 && !clientDetail.isSsn())
        {
            linkLoanRequest.setDob(mFragLinkAccBinding.editDob.getText().toString());
        }
        // DOB and SSN are each set at most once above, and an empty string replaces any that
        // stayed null, so neither is null when the request is sent.
        if(linkLoanRequest.getDob()==null)
        {
            linkLoanRequest.setDob("");
        }
        if(linkLoanRequest.getSsn()==null)
        {
            linkLoanRequest.setSsn("");
        }
        // The host activity from the weak reference is passed as the callback's context.
        webServices.linkLoan(linkLoanRequest).enqueue(new BaseCallback<LinkLoanResponse>(mActivity.get()) {
            @Override
            public void onSuccess(LinkLoanResponse response) {
                // The returned loan details are stored through DataController before the fragment
                // leaves the screen.
                LoanDetail loanDetails = response.getResult().getLoanDetails();
                DataController.getInstance().setLoanData(loanDetails);
                showSnackBarFromTop(response.getMessage(),true);
                // Opens the dashboard and finishes the host activity, so back navigation does not
                // return to this form.
                Navigator.getInstance().navigateToActivity(mActivity.get(), DashBoardActivity.class);
                mActivity.get().finish();

                DataController.with(getActivity());
            }

            @Override
            public void onFail(Call<LinkLoanResponse> call, BaseResponse response) {
                // With no response body there is nothing to show, and no dialog opens.
                if (response == null) {
                    return;
                }
                if (response.getMessage() != null) {
                    showSnackBarFromTop(response.getMessage(),true);
                }
                // Only these three status codes open the error dialog with the notify-lender
                // option; other failures show just the message.
                if (response.getStatusCode() == 201 || response.getStatusCode() == 203 || response.getStatusCode() == 204) {
                    showLinkErrorDialog();
                }
            }
        });
    }

    /**
     * Sends the same fields as linkLoan, by the same mapping, but to the notifyLender endpoint.
     * The values are read at the moment notify is pressed, so any edits made after the failed link
     * attempt are what gets sent.
     */
    private void notifyLender() {
        showProgressBar();
        AuthWebServices webServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        LinkLoanRequest linkLoanRequest = new LinkLoanRequest();
        linkLoanRequest.setLoannumber(mFragLinkAccBinding.editLoanNo.getText().toString());
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        if(clientDetail.getLinkField3Type()==2)
        {
            linkLoanRequest.setPhoneNo(mFragLinkAccBinding.phoneNo.getText().toString());
        }else if(clientDetail.getLinkField3Type()==1)
        {
            linkLoanRequest.setZipcode(mFragLinkAccBinding.editZipCode.getText().toString());
        }else
        {
            linkLoanRequest.setBranchNo(mFragLinkAccBinding.editBranchNo.getText().toString());

        }

        if(clientDetail.getLinkField1Type()==2 )
        {
            linkLoanRequest.setSsn4(mFragLinkAccBinding.ssn4.getText().toString());
        }else  if(clientDetail.getLinkField1Type()==3 )
        {
            linkLoanRequest.setName(mFragLinkAccBinding.name.getText().toString());

        }else  if(clientDetail.getLinkField1Type()==1 && clientDetail.isSsn())
        {
            linkLoanRequest.setSsn(mFragLinkAccBinding.editSocialSecurityNo.getText().toString().replace("-", ""));
        }else  if(clientDetail.getLinkField1Type()==1 && !clientDetail.isSsn())
        {
            linkLoanRequest.setDob(mFragLinkAccBinding.editDob.getText().toString());
        }
        if(linkLoanRequest.getDob()==null)
        {
            linkLoanRequest.setDob("");
        }
        if(linkLoanRequest.getSsn()==null)
        {
            linkLoanRequest.setSsn("");
        }
        webServices.notifyLender(linkLoanRequest).enqueue(new BaseCallback<BaseResponse>(mActivity.get()) {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response == null) {
                    return;
                }
                // The two handlers below share the same logic: status 200 opens the confirmation
                // dialog and any other status shows the server message. The outcome therefore
                // depends on the status code, not on which callback fires.
                if (response.getStatusCode() == 200) {
                    showLenderAssistDialog();
                } else {
                    showSnackBarFromTop(response.getMessage(),true);
                }
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse response) {
                // A null response shows nothing and leaves the user on the form.
                if (response == null) {
                    return;
                }
                if (response.getStatusCode() == 200) {
                    showLenderAssistDialog();
                } else {
                    showSnackBarFromTop(response.getMessage(),true);
                }
            }
        });
    }
}
