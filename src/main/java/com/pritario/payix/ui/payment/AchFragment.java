/*
 * Collects and checks a new ACH bank account, then posts it to the server. onViewCreated sets up
 * the form: the account type picker, plus labels and info tips from the stored white label. Every
 * tap goes through onClick. Saving runs isInputValid, which marks fields through showError and
 * setGreenTheme. addAch then reads the fields into an AddAchRequest and sendAchData enqueues it.
 * On success the account is stored, broadcast on the event bus, and the host activity finishes.
 * The loan-flow flag from newInstance only decides whether the new account is also saved as the
 * chosen card.
 */
package com.pritario.payix.ui.payment;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import com.pritario.payix.R;
import com.pritario.payix.adapter.CustomSpinnerAccountAdapter;
import com.pritario.payix.databinding.FragmentAchBinding;
import com.pritario.payix.datamodel.CardMessage;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.AddAchRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.AddAchResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.PreferenceUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Form for adding a US bank account (ACH): bank name, account type, name on the account, 9-digit
 * routing number and account number. It checks the fields locally, sends them as an ACH request
 * and closes the host activity on success.
 */
public class AchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key for the flag telling whether the form was opened from the loan flow.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Used both in the validation pattern and in its error message, so changing it keeps the two
     * in step; the pattern becomes \d{9}.
     */
    private static final int ROUTING_NUMBER_LENGTH = 9;
    /**
     * Together with the maximum this forms the pattern \d{4,17}: "1234" passes, while "123" and an
     * 18-digit number fail.
     */
    private static final int ACCOUNT_NUMBER_MIN_LENGTH = 4;
    private static final int ACCOUNT_NUMBER_MAX_LENGTH = 17;
    /**
     * Spinner positions index this array directly, so the order here is the order shown, and entry
     * 0 is the value the field starts with.
     */
    private static final String[] ACCOUNT_TYPES = {"Checking", "Savings"};

    /**
     * Both states use the same colour, so the tint does not change with the enabled state; applied
     * to whichever field failed validation.
     */
    final ColorStateList redColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {
                    Color.parseColor("#fd5774"), //disabled
                    Color.parseColor("#fd5774") //enabled
            }
    );
    /**
     * Same layout as the red list; setGreenTheme applies it to every field when the form is reset.
     */
    final ColorStateList greenColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled}, //disabled
                    new int[]{android.R.attr.state_enabled} //enabled
            },
            new int[] {
                    Color.parseColor("#00a757"), //disabled
                    Color.parseColor("#00a757") //enabled
            }
    );
    private FragmentAchBinding mBinder;
    /**
     * Held weakly so a request still running does not keep a closed activity alive; set in
     * onCreateView and dereferenced by the network callbacks.
     */
    private WeakReference<BaseActivity> mActivity;
    private WhiteLabel whiteLabel;
    /**
     * Read from the arguments in onCreate; stays false when the fragment was made without
     * arguments.
     */
    private boolean isCalledFromLaonPage;

    public AchFragment() {
        // Required empty public constructor
    }

    /**
     * The flag goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment and onCreate reads it again.
     */
    public static AchFragment newInstance(boolean param1) {
        AchFragment fragment = new AchFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isCalledFromLaonPage = getArguments().getBoolean(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_ach, container, false);
        // The cast needs a BaseActivity host, whose progress bar, snackbar, error dialog and
        // finish are used by sendAchData.
        mActivity = new WeakReference<BaseActivity>((BaseActivity) getActivity());
        return mBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One listener serves all clickable views; onClick tells them apart by identity.
        mBinder.buttonSave.setOnClickListener(this);
        mBinder.imageInfoRouting.setOnClickListener(this);
        mBinder.imageInfoAccount.setOnClickListener(this);

        // As the address screen's state: the hidden spinner lies over the read-only account type
        // field, opens from a tap on it and fills it with the choice.
        mBinder.editAccountType.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the spinner laid out, so performClick can open its list
        // where the field is.
        mBinder.spinnerAccountType.setVisibility(View.INVISIBLE);
        mBinder.spinnerAccountType.setAdapter(new CustomSpinnerAccountAdapter(getActivity(),
                R.layout.item_text_spinner_state, ACCOUNT_TYPES, getResources()));
        mBinder.spinnerAccountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                mBinder.editAccountType.setText(ACCOUNT_TYPES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Fills the field before any selection, so a form saved untouched sends the first account
        // type.
        mBinder.editAccountType.setText(ACCOUNT_TYPES[0]);

        // Without a white label, the layout's own hints and button text stay as they are.
        whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.inputlayoutBankName.setHint(whiteLabel.getBankNickname());
            mBinder.inputlayoutAccountType.setHint(whiteLabel.getAccountType());
            mBinder.inputlayoutFirstname.setHint(whiteLabel.getFullName());
            mBinder.inputlayoutRoutingNumber.setHint(whiteLabel.getRoutingABANumber());
            mBinder.inputlayoutAccountNumber.setHint(whiteLabel.getBankAccountNumberACH());
            mBinder.buttonSave.setText(whiteLabel.getAdd());
        }
        // The info icons explain where the numbers are found; without a tip there is nothing to
        // show.
        mBinder.imageInfoRouting.setVisibility(whiteLabel != null && !TextUtils.isEmpty(whiteLabel.getRoutingNumTip())
                ? View.VISIBLE : View.GONE);
        mBinder.imageInfoAccount.setVisibility(whiteLabel != null && !TextUtils.isEmpty(whiteLabel.getAccountNumTip())
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinder.buttonSave) {
            if (isInputValid())
                addAch();
        } else if (v == mBinder.editAccountType) {
            mBinder.spinnerAccountType.performClick();
        } else if (v == mBinder.imageInfoRouting) {
            // The alert's title is the field's current hint, which is the white-label text when
            // one was set.
            Alert.alert(getActivity(), mBinder.inputlayoutRoutingNumber.getHint() + "", whiteLabel.getRoutingNumTip());
        } else if (v == mBinder.imageInfoAccount) {
            Alert.alert(getActivity(), mBinder.inputlayoutAccountNumber.getHint() + "", whiteLabel.getAccountNumTip());
        }
    }

    private void addAch() {
        AddAchRequest addAchRequest = new AddAchRequest();
        // Trimmed the same way isInputValid trimmed them, so what passed the checks is exactly
        // what is sent.
        addAchRequest.setName(mBinder.editFirstname.getText().toString().trim());
        addAchRequest.setBankName(mBinder.editBankName.getText().toString().trim());
        addAchRequest.setAccountType(mBinder.editAccountType.getText().toString());
        addAchRequest.setRoutingNumber(mBinder.editRoutingNumber.getText().toString().trim());
        addAchRequest.setAccountNumber(mBinder.editAccountNumber.getText().toString().trim());
        sendAchData(addAchRequest);
    }

    private void sendAchData(AddAchRequest addAchRequest) {
        mActivity.get().showProgressBar();
        RequestController.getInstance().createService(AuthWebServices.class, true)
                .addAch(addAchRequest)
                .enqueue(new BaseCallback<AddAchResult>(mActivity.get()) {
                    @Override
                    public void onSuccess(AddAchResult addAchResult) {
                        // Nothing happens unless there is a result and the status is 1; any other
                        // success response leaves the form open.
                        if (addAchResult.getResult() != null && addAchResult.getStatus() == 1) {
                            CardMessage addCardMessage = new CardMessage();
                            addCardMessage.messgage = addAchResult.getMessage();
                            // The toast needs a context, and getActivity() is null once the
                            // fragment is detached, so only the toast is skipped then; the rest
                            // still runs.
                            if (AchFragment.this.getActivity() != null) {
                                Toast.makeText(AchFragment.this.getActivity(), addAchResult.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // The account is stored and the message posted before finish(), so
                            // whatever reacts to the CardMessage finds the new account already
                            // stored.
                            DataController.with(mActivity.get()).setSingleCardInfo(addAchResult.getResult().getAchDetails());
                            EventBus.getDefault().post(addCardMessage);
                            // Only the loan flow also takes the new account as the chosen one.
                            if (isCalledFromLaonPage) {
                                PreferenceUtil.setSavedCard(addAchResult.getResult().getAchDetails());
                            }
                            mActivity.get().finish();
                        }
                    }

                    @Override
                    public void onFail(Call<AddAchResult> call, BaseResponse bResponse) {
                        if (bResponse != null && bResponse.getMessage() != null) {
                            mActivity.get().showSnakBarFromTop(bResponse.getMessage(), true);
                            // Every failure with a message shows the snackbar; only a status code
                            // other than 201 also opens the error dialog. A failure without a
                            // message shows nothing.
                            if (bResponse.getStatusCode() != 201) {
                                mActivity.get().showErrorDialog(bResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Checks the fields in form order and stops at the first failure, focusing and highlighting
     * only that field. The routing number needs exactly 9 digits and the account number 4 to 17.
     */
    private boolean isInputValid() {
        // Values are trimmed before the checks, so "   " counts as empty and " 123456789 " passes
        // as 9 digits.
        String bankName = mBinder.editBankName.getText().toString().trim();
        String name = mBinder.editFirstname.getText().toString().trim();
        String routingNumber = mBinder.editRoutingNumber.getText().toString().trim();
        String accountNumber = mBinder.editAccountNumber.getText().toString().trim();

        if (TextUtils.isEmpty(bankName)) {
            return showError(mBinder.editBankName, mBinder.inputlayoutBankName, getString(R.string.enter_bank_name));
        } else if (TextUtils.isEmpty(name)) {
            return showError(mBinder.editFirstname, mBinder.inputlayoutFirstname, getString(R.string.enter_full_name));
        } else if (!routingNumber.matches("\\d{" + ROUTING_NUMBER_LENGTH + "}")) {
            return showError(mBinder.editRoutingNumber, mBinder.inputlayoutRoutingNumber,
                    "Routing number should be " + ROUTING_NUMBER_LENGTH + " digits long");
        } else if (TextUtils.isEmpty(accountNumber)) {
            return showError(mBinder.editAccountNumber, mBinder.inputlayoutAccountNumber, getString(R.string.enter_account_no));
        } else if (!accountNumber.matches("\\d{" + ACCOUNT_NUMBER_MIN_LENGTH + "," + ACCOUNT_NUMBER_MAX_LENGTH + "}")) {
            return showError(mBinder.editAccountNumber, mBinder.inputlayoutAccountNumber,
                    "Account number should be " + ACCOUNT_NUMBER_MIN_LENGTH + " to " + ACCOUNT_NUMBER_MAX_LENGTH + " digits long");
        }
        // All checks passed, so every red mark left by an earlier failure is cleared.
        setGreenTheme(null);
        return true;
    }

    /**
     * Focuses and marks the field, shows the message and returns false.
     */
    private boolean showError(EditText editText, TextInputLayout inputLayout, String message) {
        editText.requestFocus();
        // Must come before the hint style is set, because setGreenTheme resets every hint to the
        // normal style and would undo the red label if it ran afterwards.
        setGreenTheme(editText);
        showSnackBarFromTop(message, true);
        inputLayout.setHintTextAppearance(R.style.TextILLabelRed);
        return false;
    }

    /**
     * setBackgroundTintList exists from API 21; the only caller, setGreenTheme, checks SDK_INT
     * first.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRedTint(EditText editText) {
        editText.setBackgroundTintList(redColorStateList);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGreenTint(EditText editText) {
        editText.setBackgroundTintList(greenColorStateList);
    }

    /**
     * Resets every field to the normal style, then tints only the given field (if any) red.
     */
    private void setGreenTheme(EditText editText) {
        // Below API 21 fields get no tint at all; only the hint styles and error state below are
        // reset.
        if (Build.VERSION.SDK_INT >= 21) {
            setGreenTint(mBinder.editBankName);
            setGreenTint(mBinder.editFirstname);
            setGreenTint(mBinder.editRoutingNumber);
            setGreenTint(mBinder.editAccountNumber);
            if (editText != null) {
                setRedTint(editText);
            }
        }
        mBinder.inputlayoutBankName.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutRoutingNumber.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutAccountNumber.setHintTextAppearance(R.style.TextILLabel);

        // Also switches off each layout's error display, leaving the snackbar and colours to show
        // a failure.
        mBinder.inputlayoutBankName.setErrorEnabled(false);
        mBinder.inputlayoutFirstname.setErrorEnabled(false);
        mBinder.inputlayoutRoutingNumber.setErrorEnabled(false);
        mBinder.inputlayoutAccountNumber.setErrorEnabled(false);
    }

    @Override
    public String getFragmentName() {
        return AchFragment.class.getSimpleName();
    }
}
