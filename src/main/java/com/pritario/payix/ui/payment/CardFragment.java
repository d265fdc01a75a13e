/*
 * Collects a payment card's holder name, number, expiry, CVC and billing details, checks them and
 * submits them to the add-card web service. Card brand detection runs when the number field loses
 * focus, and again before the expiry picker opens or the form is saved. It sets mIsValidCardNo,
 * which isInputValid then reads, so detection must run before validation. The expiry picker writes
 * its choice into the expiry field as month/year text. A successful save stores the returned card,
 * posts a CardMessage on the EventBus, saves it to preferences when opened from the loan page, and
 * finishes the host activity.
 */
package com.pritario.payix.ui.payment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentCardBinding;
import com.pritario.payix.datamodel.CardMessage;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.AddCardRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.AddCardResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CardFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the loan-page flag and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Both the disabled and the enabled state map to the same color, so a field tinted with this
     * list keeps its tint whether or not it is enabled; it marks the field that failed validation.
     */
    final ColorStateList redColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled} // enabled
            },
            new int[] {

                    Color.parseColor("#fd5774") /// elements color as per state.
                    , Color.parseColor("#fd5774")
            }
    );
    /**
     * Same shape as the red list; setGreenTheme applies it to every field to clear earlier error
     * marks.
     */
    final ColorStateList greenColorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled} // enabled
            },
            new int[] {

                    Color.parseColor("#00a757") // disabled
                    , Color.parseColor("#00a757") // enabled

            }
    );

    private FragmentCardBinding mBinder;
    /**
     * Held weakly so the pending web call does not keep the activity alive; the callbacks and
     * onResume reach it through get().
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * Regexes tried in list order by setCardTypeImage; each string must equal one of CardMatcher's
     * constants character for character, because getCardType picks a brand by a string switch.
     */
    private final ArrayList<String> mListOfPattern = new ArrayList<String>();
    /**
     * Set from the pickers when the expiry dialog is confirmed, before the past-month check runs.
     */
    private int mExpiryMonth;
    private int mExpiryYear;
    private boolean isCalledFromLaonPage;
    private String mPreviousText;
    /**
     * Result of the last setCardTypeImage run; isInputValid rejects the form while it is false.
     */
    private boolean mIsValidCardNo;
    /**
     * Space between digit groups in the card number field; stripped before pattern matching and
     * before sending.
     */
    private static final String SEPARATOR = " ";

    /**
     * Reassigned to the current year plus 20 each time the expiry dialog is built, so its initial
     * value is overwritten before use.
     */
    private static int MAX_YEAR = 2016;
    private View.OnFocusChangeListener mCreditCardTextFocusChangedListner = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The brand is re-detected only when the field loses focus, not on each keystroke.
            if (!hasFocus) {
                setCardTypeImage();
            }
        }
    };
    /**
     * Puts the loan-page flag in the arguments bundle so it survives the fragment being re-created
     * by the framework.
     */
    public static CardFragment newInstance(boolean isCalledFromLoanPage) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, isCalledFromLoanPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return CardFragment.class.getSimpleName();
    }

    public CardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate has already run at this point, so isCalledFromLaonPage is set before init.
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_card, container, false);
        // The host activity must extend BaseActivity, otherwise this cast throws.
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        init();
        return mBinder.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isCalledFromLaonPage = getArguments().getBoolean(ARG_PARAM1);
        }
    }

    /**
     * Wires the click and focus listeners and fills the pattern list. When DataController has
     * white-label text, it replaces the field hints and the save button label; otherwise the
     * layout's own text stays.
     */
    private void init() {
        mBinder.editExpiryDate.setOnClickListener(this);
        mBinder.buttonSave.setOnClickListener(this);
        mBinder.editCardNumber.setOnFocusChangeListener(mCreditCardTextFocusChangedListner);
        // Order is Visa, the two Mastercard ranges, American Express, then Discover; Diners Club
        // is not among them.
        mListOfPattern.add("^4[0-9]{6,}$");
        mListOfPattern.add("^5[1-5][0-9]{5,}$");
        mListOfPattern.add("^2[1-5][0-9]{5,}$");
        mListOfPattern.add("^3[47][0-9]{5,}$");
        mListOfPattern.add("^6(?:011|5[0-9]{2})[0-9]{3,}$");
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.inputlayoutBillingZip.setHint(whiteLabel.getBillingZip());
            mBinder.inputlayoutCardNumber.setHint(whiteLabel.getCardNumber());
            mBinder.inputlayoutExpiryDate.setHint(whiteLabel.getExpirationDate());
            mBinder.inputlayoutFirstname.setHint(whiteLabel.getName());
            mBinder.inputlayoutCvc.setHint(whiteLabel.getCVC());
            mBinder.buttonSave.setText(whiteLabel.getSave());
        }

    }

    /*
    * This method validates user inputs
    *
    * @param:         void
    * @returns:       boolean. validation result
    * */
    private boolean isInputValid() {
        // Checks run top to bottom and stop at the first failing field. That field gets focus, a
        // red tint through setGreenTheme, a snackbar message and a red hint label. Billing street
        // is never checked.
        boolean isValid = false;
        if (TextUtils.isEmpty(mBinder.editFirstname.getText().toString().trim())) {
            mBinder.editFirstname.requestFocus();
            setGreenTheme(mBinder.editFirstname);
            showSnackBarFromTop(getString(R.string.enter_first_name), true);
            mBinder.inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabelRed);
        } else if(TextUtils.isEmpty(mBinder.editCardNumber.getText().toString().trim())) {
            mBinder.editCardNumber.requestFocus();
            setGreenTheme(mBinder.editCardNumber);
            showSnackBarFromTop(getString(R.string.enter_card_no), true);
            mBinder.inputlayoutCardNumber.setHintTextAppearance(R.style.TextILLabelRed);
        } else if(mBinder.editCardNumber.getText().toString().trim().length() < getResources().getInteger(R.integer.min_car_no_length)) {
            mBinder.editCardNumber.requestFocus();
            setGreenTheme(mBinder.editCardNumber);
            showSnackBarFromTop(getString(R.string.enter_valid_card_no), true);
            mBinder.inputlayoutCardNumber.setHintTextAppearance(R.style.TextILLabelRed);
        } else if(!mIsValidCardNo){
            mBinder.editCardNumber.requestFocus();
            setGreenTheme(mBinder.editCardNumber);
            showSnackBarFromTop(getString(R.string.enter_valid_card_no), true);
            mBinder.inputlayoutCardNumber.setHintTextAppearance(R.style.TextILLabelRed);
        } else if (TextUtils.isEmpty(mBinder.editExpiryDate.getText().toString().trim())) {
            mBinder.editExpiryDate.requestFocus();
            setGreenTheme(mBinder.editExpiryDate);
            showSnackBarFromTop(getString(R.string.enter_expiry_date), true);
            mBinder.inputlayoutExpiryDate.setHintTextAppearance(R.style.TextILLabelRed);
        } else if (TextUtils.isEmpty(mBinder.editCvc.getText().toString().trim())) {
            mBinder.editCvc.requestFocus();
            setGreenTheme(mBinder.editCvc);
            showSnackBarFromTop(getString(R.string.enter_cvc_no), true);
            mBinder.inputlayoutCvc.setHintTextAppearance(R.style.TextILLabelRed);
        } else if (mBinder.editCvc.getText().toString().trim().length() < getResources().getInteger(R.integer.min_cvc_length)) {
            mBinder.editCvc.requestFocus();
            setGreenTheme(mBinder.editCvc);
            showSnackBarFromTop(getString(R.string.enter_valid_cvc_no), true);
            mBinder.inputlayoutCvc.setHintTextAppearance(R.style.TextILLabelRed);
        } else if (TextUtils.isEmpty(mBinder.editBillingZip.getText().toString().trim())) {
            mBinder.editBillingZip.requestFocus();
            setGreenTheme(mBinder.editBillingZip);
            showSnackBarFromTop(getString(R.string.enter_billing_zip), true);
            mBinder.inputlayoutBillingZip.setHintTextAppearance(R.style.TextILLabelRed);
        } else {
            isValid = true;
        }
        return isValid;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRedTint(EditText editText) {
        editText.setBackgroundTintList(redColorStateList);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setGreenTint(EditText editText) {
        editText.setBackgroundTintList(greenColorStateList);
    }
    /**
     * Resets every field to the green tint and the normal hint style and clears any error text,
     * then tints only the given field red. Tinting happens only on Lollipop and later, while the
     * hint and error resets run on all versions. Passing null resets all fields without marking
     * one.
     */
    private void setGreenTheme(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setGreenTint(mBinder.editFirstname);
            setGreenTint(mBinder.editCardNumber);
            setGreenTint(mBinder.editExpiryDate);
            setGreenTint(mBinder.editBillingStreet);
            setGreenTint(mBinder.editCvc);
            setGreenTint(mBinder.editBillingZip);

            if (editText != null) {
                setRedTint(editText);
            }
        }
        mBinder.inputlayoutFirstname.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutCardNumber.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutExpiryDate.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutBillingStreet.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutCvc.setHintTextAppearance(R.style.TextILLabel);
        mBinder.inputlayoutBillingZip.setHintTextAppearance(R.style.TextILLabel);

        mBinder.inputlayoutFirstname.setErrorEnabled(false);
        mBinder.inputlayoutCardNumber.setErrorEnabled(false);
        mBinder.inputlayoutExpiryDate.setErrorEnabled(false);
        mBinder.inputlayoutBillingStreet.setErrorEnabled(false);
        mBinder.inputlayoutCvc.setErrorEnabled(false);
        mBinder.inputlayoutBillingZip.setErrorEnabled(false);

        mBinder.inputlayoutFirstname.setError(null);
        mBinder.inputlayoutCardNumber.setError(null);
        mBinder.inputlayoutExpiryDate.setError(null);
        mBinder.inputlayoutBillingStreet.setError(null);
        mBinder.inputlayoutCvc.setError(null);
        mBinder.inputlayoutBillingZip.setError(null);

    }

    /* This method shows month and year picker dialog
    *   and calculate expiry month and year
    * @params:        void
    * @returns:       void
    * */
    private Dialog setExpiryDateAlert() {
        // Builds the dialog but does not show it; onClick does. The month picker runs 1 to 12, the
        // year picker from the current year to 20 years ahead, both preset to today.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar now = Calendar.getInstance();
        View dialogLayout = inflater.inflate(R.layout.date_picker_dialog, null);
        final NumberPicker monthPicker = (NumberPicker) dialogLayout.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialogLayout.findViewById(R.id.picker_year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, so one is added to line up with the 1 to 12 picker: April
        // gives 3 and is shown as 4.
        int currentMonth = now.get(Calendar.MONTH);
        monthPicker.setValue(currentMonth + 1);
        int year = now.get(Calendar.YEAR);
        yearPicker.setMinValue(year);
        MAX_YEAR = year + 20;
        yearPicker.setMaxValue(MAX_YEAR);
        yearPicker.setValue(year);

        builder.setView(dialogLayout)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mExpiryMonth = monthPicker.getValue();
                        mExpiryYear = yearPicker.getValue();
                        String selectedYear = "" + yearPicker.getValue();
                        // An earlier month is rejected only in the current year. With the current
                        // month at 4, picking 3 this year clears the field and shows month_error,
                        // while 3 in any later year is accepted.
                        if (year == mExpiryYear && ((currentMonth + 1) > mExpiryMonth)) {
                            showSnackBarFromTop(getString(R.string.month_error), true);
                            mBinder.editExpiryDate.setText("");
                        } else {
                            // The month is not zero-padded: March becomes "3/" plus the four-digit
                            // year, and addCard sends that exact text as the expiry date.
                            mBinder.editExpiryDate.setText(monthPicker.getValue() + "/" + selectedYear);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        return builder.create();
    }

    /* This method handles clicks from views
    *
    * @params:        view
    * @returns:       void
    * */
    @Override
    public void onClick(View v) {
        // Both branches re-run brand detection first. Before the dialog, this checks a number
        // typed without leaving the field; before validation, it makes mIsValidCardNo current.
        switch (v.getId()) {
            case R.id.edit_expiry_date:
                setCardTypeImage();
                Dialog dialog = setExpiryDateAlert();
                dialog.show();
                break;
            case R.id.button_save:
                setCardTypeImage();
                if (isInputValid()) {
                    addCard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tries each pattern against the digits with separators removed. Each pattern that does not
     * match clears the brand icon, resets the number and CVC maximum lengths from resources, and
     * marks the number invalid. A match with more than 14 digits asks CardMatcher for the brand: a
     * type equal to the american_express string needs 15 or more digits, any other type 16 or
     * more. Passing shows the brand icon, sets the CVC length and enables the CVC field. A match
     * of 14 digits or fewer does not stop the scan.
     */
    private void setCardTypeImage() {
        // When getCreditCardNumber is empty, returns without touching mIsValidCardNo, the icons or
        // the length limits.
        if (TextUtils.isEmpty(mBinder.editCardNumber.getCreditCardNumber())) {
            return;
        } else {
            //Match card no with pattern
            String cardNo = mBinder.editCardNumber.getText().toString().replace(SEPARATOR, "");
            for (int i = 0; i < mListOfPattern.size(); i++) {
                String currentPattern = mListOfPattern.get(i);
                if (cardNo.matches(currentPattern)) {
                    // Example: "4111 1111 1111 1111" becomes 16 digits and matches the first
                    // pattern; if its type differs from the american_express string, 16 > 15 takes
                    // the second branch and the CVC limit becomes 3.
                    if (cardNo.length() > 14) {
                        CardInfo cardInfo = CardMatcher.getCardType(currentPattern);
                        if (cardInfo != null) {
                            if ((cardNo.length() > 14) && (cardInfo.getCardType().equals(getString(R.string.american_express)))) {
                                mBinder.editCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_num, 0, cardInfo.getId(), 0);
                                Utils.setMaxLength(mBinder.editCvc, cardInfo.getCvvLength());
                                mIsValidCardNo = true;
                                mBinder.editCvc.setEnabled(true);
                                break;
                            } else if ((cardNo.length() > 15) && (!cardInfo.getCardType().equals(getString(R.string.american_express)))) {
                                mBinder.editCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_num, 0, cardInfo.getId(), 0);
                                Utils.setMaxLength(mBinder.editCvc, cardInfo.getCvvLength());
                                mIsValidCardNo = true;
                                mBinder.editCvc.setEnabled(true);
                                break;
                            }
                        }
                        // A matching pattern whose length or brand check fails stops the scan
                        // here, and the number is not valid.
                        mIsValidCardNo = false;
                        break;
                    }
                } else {
                    mIsValidCardNo = false;
                    mBinder.editCardNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_num, 0, 0, 0);
                    Utils.setMaxLength(mBinder.editCardNumber, getResources().getInteger(R.integer.card_no_length));
                    Utils.setMaxLength(mBinder.editCvc, getResources().getInteger(R.integer.cvc_length));
                }
            }
        }
    }

    /**
     * Sends every field as typed, except the card number, which has its separators removed; the
     * response is handled by a BaseCallback bound to the host activity.
     */
    private void addCard() {
        showProgressBar();
        AuthWebServices authWebServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        AddCardRequest addCardRequest = new AddCardRequest();
        addCardRequest.setName(mBinder.editFirstname.getText().toString());
        // replaceAll treats SEPARATOR as a regex; a single space matches only literal spaces.
        addCardRequest.setCardNumber(mBinder.editCardNumber.getText().toString().replaceAll(SEPARATOR, ""));
        addCardRequest.setExpiryDate(mBinder.editExpiryDate.getText().toString());
        addCardRequest.setCvvNumber(mBinder.editCvc.getText().toString());
        addCardRequest.setBillingZip(mBinder.editBillingZip.getText().toString());
        addCardRequest.setAddress(mBinder.editBillingStreet.getText().toString());
        Call<AddCardResult> call = authWebServices.addCard(addCardRequest);
        call.enqueue(new BaseCallback<AddCardResult>(mActivity.get()) {
            @Override
            public void onSuccess(AddCardResult response) {
                // Only a non-null result with status 1 counts as success; any other successful
                // response leaves the screen open without a message.
                if (response.getResult() != null && response.getStatus() == 1) {
                    CardMessage cardMessage = new CardMessage();
                    cardMessage.messgage = response.getMessage();
                    if (response.getResult() != null)
                        DataController.with(CardFragment.this.getActivity()).setSingleCardInfo(response.getResult().getCardDetail());
                    // Subscribers elsewhere receive the server message through the EventBus before
                    // the activity is finished.
                    EventBus.getDefault().post(cardMessage);
                    if (isCalledFromLaonPage) {
                        // Only when the fragment was opened from the loan page does the new card
                        // also become the saved card in preferences.
                        PreferenceUtil.setSavedCard(response.getResult().getCardDetail());
                    }
                    mActivity.get().finish();
                }
            }

            @Override
            public void onFail(Call<AddCardResult> call, BaseResponse errorResponse) {
                // A non-null message is always shown as a snackbar; status 201 stops there, and
                // any other status also opens the retry dialog.
                if (errorResponse != null) {
                    if (errorResponse.getMessage() != null) {
                        mActivity.get().showSnakBarFromTop(errorResponse.getMessage(), true);
                        if (errorResponse.getStatus() != 201) {
                            showErrorDialog(errorResponse.getMessage());
                        }
                    }
                }
            }
        });
    }

    /* This method shows friendly service error dialog when add card api failed to add card info
     * @params:         errorMessage
     * @returns:        void
     * */
    public void showErrorDialog(String errorMessage) {
        // Reuses the link-account dialog layout: the second label is hidden and the notify button
        // is relabelled Close. Try Again dismisses the dialog and calls addCard, which re-reads
        // the fields and resends them.
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_link_account);
        final TextView tvLabel1 = (TextView) dialog.findViewById(R.id.text_first_label);
        final TextView tvLabel2 = (TextView) dialog.findViewById(R.id.text_second_label);
        tvLabel2.setVisibility(View.GONE);
        tvLabel1.setText(errorMessage);
        final Button btnClose = (Button) dialog.findViewById(R.id.button_notify_lender);
        final Button btnTryAgain = (Button) dialog.findViewById(R.id.button_try_again);
        btnClose.setText(getString(R.string.close_normal));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                addCard();
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus goes to the name field on each resume; the keyboard request is posted to that view
        // and runs 110 ms later instead of at once.
        mBinder.editFirstname.requestFocus();
        mBinder.editFirstname.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager keyboard = (InputMethodManager) mActivity.get().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(mBinder.editFirstname, 0);
            }
        }, 110);
    }
}
