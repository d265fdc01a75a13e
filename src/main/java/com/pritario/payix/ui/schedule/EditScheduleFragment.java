/*
 * Lets the user change a scheduled loan payment that arrives as a serialized ScheduleRequest under
 * the "edit_payment" argument. It prefills the amount, loan number and date, lets the user pick a
 * payment method through a card-list dialog and a date through a calendar dialog, and keeps the
 * total payable equal to the typed amount plus the current convenience fee. Both dialogs report
 * back through onActivityResult. On submit the flow is makeEditSchedule, then getFrequencyValue
 * (which calls the server first for repeating schedules), then showAlertDisclosure, and after the
 * user confirms, hitEditSchedule writes the choices into the same request object and sends it. The
 * fields request, mCardSaved, mLoanDetail, mConvienceFee and scheduleDate1 carry the shared state
 * between these steps.
 */
package com.pritario.payix.ui.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentRightBinding;
import com.pritario.payix.datamodel.FrequencyResponse;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ConvenienceFeesRequest;
import com.pritario.payix.network.request.auth.ScheduleRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.ConvenienceFeesResult;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.network.response.auth.SchPaymentsResponse;
import com.pritario.payix.network.response.auth.TransactionResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.dialog.CalenderFragment;
import com.pritario.payix.ui.dialog.CardListDialog;
import com.pritario.payix.ui.dialog.CardListDialogReliable;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;

public class EditScheduleFragment extends BaseFragment {

    /**
     * Binding for the fragment_right layout; every view update in this class goes through it.
     */
    private FragmentRightBinding mBinder;
    /**
     * Hosting activity, held weakly; callbacks use it for snackbars, the progress bar, messages
     * and as the BaseCallback context.
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * mConvienceFee is added to the typed amount to give the displayed total. mConvienceFeeApi
     * holds the last fee returned by the convenience-fees call, and setAmount reads it only when
     * isConvFeesIndicator is set.
     */
    private Double mTotalPayable = 0.0d, mConvienceFee = 0.0d, mConvienceFeeApi = 0.0d;
    /**
     * The schedule being edited, taken from the arguments. hitEditSchedule changes this same
     * object in place before sending it, so it stays null when the fragment has no arguments.
     */
    private ScheduleRequest request;
    /**
     * Loan whose id matches the request's loan id, or null. The fee call, setAmount and the
     * recurring-frequency call all dereference it.
     */
    private LoanDetail mLoanDetail;
    /**
     * Chosen payment method. Payment type 2 is treated as ACH in validation and disclosures;
     * showSelectedCardData shows type 1 as a card and any other type as a bank account.
     */
    private SavedCard mCardSaved;
    /**
     * Created once and reused each time the date field is tapped; its target request code is 6555.
     */
    private CalenderFragment calenderDialogFragment;
    /**
     * mLastSetPrice is the amount text before the latest edit, which the watcher restores when the
     * new text is rejected. scheduleDate1 is the selected date in dd-MM-yyyy form; it is converted
     * to yyyy-MM-dd only when sent.
     */
    private String mLastSetPrice = "", scheduleDate1 = "";
    /**
     * elapsedRealtime of the last accepted tap on the date field; it drives the 1000 ms debounce
     * below.
     */
    private long mLastClickTime = 0;
    private final int mClickInterval = 1000;
    /**
     * The only calendar request type; handleCalenderDateResult applies a returned date only when
     * mCalenderRequestType equals it.
     */
    private static final int REQUEST_SCHEDULE_DATE_1 = 1;
    /**
     * mPaymentType becomes 1 for a one-time schedule (repeating type contains "Only") and 2 for a
     * repeating one. mCalenderRequestType stays -1 until the calendar is opened.
     */
    private int mCalenderRequestType = -1, mPaymentType = -1;
    /**
     * Last disclosure text built by getFrequencyValue and handed to showAlertDisclosure.
     */
    private Spanned spannedString = null;
    String packageName;
    /**
     * Request code the card-list dialogs use to return their result to this fragment.
     */
    private static final int DIALOG_CARD_LIST = 3001;
    /**
     * Server-supplied label texts; when null the layout's own texts and the default alert buttons
     * are kept.
     */
    WhiteLabel whiteLabel;
    private ClientInfo info;
    /**
     * Mirror of the client's convenience-fee flag. When true, picking a method first asks the
     * server for that method's fee; otherwise the fee comes from the card's transactionFeeFinal.
     */
    private boolean isConvFeesIndicator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured first because listeners and network callbacks created below read it.
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_right, container, false);
        // Resets the total and fee to $0 and hides the fee row, so a fragment without arguments
        // still shows a consistent zero state.
        setMinBalance();

        // Without arguments, request stays null and only the fee-label listener is installed, so
        // submit and the date picker are never wired.
        if (getArguments() != null) {
            request = (ScheduleRequest) getArguments().getSerializable("edit_payment");

            // The amount is set before the watcher is attached, so this initial setText does not
            // run the total recalculation.
            mBinder.editAmountPay.setText(request.getLoanAmount());
            mBinder.editAmountPay.addTextChangedListener(totalPayWatcher);
            mBinder.editAmountPay.setLongClickable(false);
            // Until a fee is known the total is the raw loan amount with a "$" prefix; the block
            // below replaces it when the schedule already carries a fee.
            mBinder.textTotalPayable.setText("$" + request.getLoanAmount());
            mBinder.textLoanNumber.setText(request.getLoanNumber());
            // Converts the stored timestamp pattern "yyyy-MM-dd HH:mm:ss.SSSSSS" into the display
            // pattern "MMM dd, yyyy".
            mBinder.editScheduleDate.setText(Utils.formatDateFromOnetoAnother(request.getScheduleDate1(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM dd, yyyy"));
            mBinder.includeSelectPayment.relativeSelectPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog depends on the package name. Builds whose package contains
                    // "reliable" use CardListDialogReliable for repeating schedules. One-time
                    // schedules and all other packages use CardListDialog. Every branch targets
                    // this fragment with DIALOG_CARD_LIST.
                    packageName = getActivity().getApplicationContext().getPackageName();

                    if (packageName.contains("reliable")) {
                        if (request.getRepeatingType().contains("Only")) {
                            CardListDialog mCardDialog = new CardListDialog();
                            mCardDialog.setTargetFragment(EditScheduleFragment.this, DIALOG_CARD_LIST);
                            mCardDialog.show(getFragmentManager(), "");
                        } else {
                            CardListDialogReliable mCardDialog = new CardListDialogReliable();
                            mCardDialog.setTargetFragment(EditScheduleFragment.this, DIALOG_CARD_LIST);
                            mCardDialog.show(getFragmentManager(), "");
                        }
                    } else {
                        CardListDialog mCardDialog = new CardListDialog();
                        mCardDialog.setTargetFragment(EditScheduleFragment.this, DIALOG_CARD_LIST);
                        mCardDialog.show(getFragmentManager(), "");
                    }
                }
            });

            // A repeating type containing "Only" marks a one-time schedule; any other value counts
            // as repeating.
            if (request.getRepeatingType().contains("Only")) {
                mPaymentType = 1;
            } else {
                mPaymentType = 2;
            }

            // Keeps the fee already on the schedule and adds it to the total. For example, an
            // amount of "100" with a fee of 2.5 shows a total of getDollarPrice(102.5).
            if (request.getConvenienceFee() > 0) {
                mConvienceFee = Double.valueOf(request.getConvenienceFee());

                mBinder.labelTransactionFee.setVisibility(View.VISIBLE);
                mBinder.textTransactionFees.setVisibility(View.VISIBLE);
                mBinder.textTransactionFees.setText(Utils.getDollarPrice(String.valueOf(mConvienceFee)));
                if (!TextUtils.isEmpty(mBinder.editAmountPay.getText().toString())) {
                    mBinder.textTotalPayable.setText(Utils.getDollarPrice(Double.parseDouble(mBinder.editAmountPay.getText().toString()) + mConvienceFee));
                }
            }
            // Card lookup runs before loan lookup. A matched card is shown right away, which also
            // tints the submit button.
            getCardData();
            getLoanData();

            // Stored in dd-MM-yyyy, the form the calendar dialog receives and later returns.
            scheduleDate1 = Utils.formatDateFromOnetoAnother(request.getScheduleDate1(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd-MM-yyyy");

            mBinder.editScheduleDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores a second tap within mClickInterval (1000 ms) of the last accepted
                    // one, so the calendar is not opened twice.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < mClickInterval) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    callCalenderActivity(REQUEST_SCHEDULE_DATE_1, scheduleDate1);
                }
            });

            // Submit runs the validation chain; nothing is sent until the disclosure is confirmed.
            mBinder.relativeMakePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makeEditSchedule();
                }
            });
        }

        // Overrides header, labels and the submit text with white-label strings when they exist.
        whiteLabel = DataController.getInstance().getWhiteLabel();

        if (whiteLabel != null) {
            mBinder.id.setText(whiteLabel.getEditSchedulePayment());
            mBinder.labelLoanNumber.setText(whiteLabel.getLoanNumber());
            mBinder.labelPayments.setText(whiteLabel.getRegularPayment());
            mBinder.labelTotalPayment.setText(whiteLabel.getTotalPayable());
            mBinder.textMakePayment.setText(whiteLabel.getScheduleAPayment());
        }
        // info must be non-null here, since isConvFeeInd is called on it without a check a few
        // lines below.
        info = DataController.getInstance().getClientDetail();

        // Tapping the fee label fetches and shows the server's explanation of the transaction fee.
        mBinder.labelTransactionFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTransationMargin();
            }
        });

        if (info.isConvFeeInd()) {
            isConvFeesIndicator = true;
        } else {
            isConvFeesIndicator = false;
        }
        return mBinder.getRoot();
    }

    @Override
    public String getFragmentName() {
        // Returns no name for this fragment.
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Method to get Loan Details.
     */
    private void getLoanData() {
        // If several loans share the id, the last match wins. If none matches, mLoanDetail stays
        // null and the regular payment is not shown.
        ArrayList<LoanDetail> loanDetailList = DataController.with(getActivity()).getLoanData();
        if (loanDetailList != null && loanDetailList.size() != 0) {
            for (LoanDetail loans : loanDetailList) {
                // Ids are compared as strings; request.getLoanId() is already a string.
                if (loans.getId().toString().equals(request.getLoanId())) {
                    mLoanDetail = loans;
                }
            }
            if (mLoanDetail != null) {
                mBinder.textLoanpayment.setText(Utils.getDollarPrice(mLoanDetail.getRegularPmtAmt()));
            }
        }
    }

    /**
     * Method to get saved cards data from database.
     */
    private void getCardData() {
        // request.getId() holds the payment-method id, the same field hitEditSchedule later fills
        // with the chosen method's id. If several cards match, the last one wins. If none matches,
        // mCardSaved is left as it was and showSelectedCardData does nothing for a null card.
        ArrayList<SavedCard> savedcardsList = DataController.with(getActivity()).getSavedCards();
        if (savedcardsList != null && savedcardsList.size() != 0) {
            for (SavedCard card : savedcardsList) {
                if (card.getId().toString().equals(request.getId())) {
                    mCardSaved = card;
                }
            }
            showSelectedCardData(mCardSaved);
        }
    }

    /**
     * Method to check all validation.
     */
    private void makeEditSchedule() {
        // Checks run in order and the first failing one shows a snackbar from the top and stops
        // submission. The order is: a method is chosen, the amount is non-empty and above zero, a
        // date is shown, and an ACH method has its last four digits.
        if (mCardSaved == null) {
            mActivity.get().showSnakBarFromTop(getString(R.string.select_card_first), true);
            return;
        }

        if (TextUtils.isEmpty(mBinder.editAmountPay.getText().toString())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.add_amount_pay), true);
            return;
        }

        // Double.parseDouble throws on text that is not a number; the checks above only rule out
        // empty text.
        if (Double.valueOf(Double.parseDouble(mBinder.editAmountPay.getText().toString())) <= 0) {
            mActivity.get().showSnakBarFromTop(getString(R.string.add_amount_pay), true);
            return;
        }

        if (TextUtils.isEmpty(mBinder.editScheduleDate.getText().toString())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.select_card_date), true);
            return;
        }

        // The last four digits go into the ACH disclosure text, so an ACH method without them is
        // rejected before the disclosure is built.
        if (mCardSaved.getPaymentType() == 2 && mCardSaved != null && TextUtils.isEmpty(mCardSaved.getLastFour())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.last_four_digit_not_found), true);
            return;
        }

        // All checks passed; build and show the disclosure, fetching the frequency first when
        // needed.
        getFrequencyValue();
    }

    private void hitApiToGetConvenienceFees(final Intent data) {
        // The dialogs return the chosen method under "extra_saved_card". A null extra skips the
        // fee call entirely.
        SavedCard savedCard = data.getParcelableExtra("extra_saved_card");
        String cardType = "";
        if (savedCard != null) {
            // An absent or empty brand is sent as an empty string.
            if (savedCard.getCardBrand() != null && !TextUtils.isEmpty(savedCard.getCardBrand())) {
                cardType = savedCard.getCardBrand();
            }
            showProgressBar();

            ConvenienceFeesRequest request = new ConvenienceFeesRequest();
            // Needs mLoanDetail to be set; a null loan throws here, and onActivityResult catches
            // and prints it.
            request.setLoanId(mLoanDetail.getId());
            request.setCardBrand(cardType);
            request.setPaymentType(savedCard.getPaymentType());

            AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class);
            services.getConvenienceFees(request.getLoanId(), request.getCardBrand(), request.getPaymentType()).enqueue(new BaseCallback<ConvenienceFeesResult>(getBaseActivity()) {
                @Override
                public void onSuccess(ConvenienceFeesResult result) {

                    if (result != null && result.getResult() != null) {
                        // The API fee is stored before the card is applied, so setAmount, reached
                        // through saveAndShowSelectedCard, can pick it up. A response without a
                        // result leaves the previous card and fee in place.
                        mConvienceFeeApi = result.getResult().getTransactionFee();
                        saveAndShowSelectedCard(data);
                    }
                }

                @Override
                public void onFail(Call<ConvenienceFeesResult> call, BaseResponse response) {
                    // On failure the message is shown only if non-empty, and the selected method
                    // does not change.
                    if (response != null && response.getMessage() != null && !TextUtils.isEmpty(response.getMessage())) {
                        showSnackBarFromTop(response.getMessage(), true);
                    }
                }
            });
        }
    }

    public void getFrequencyValue() {
        // An empty repeating type leads to no disclosure and no submission. Otherwise there are
        // four branches: ACH (payment type 2) or card, each either one-time or recurring.
        if (!TextUtils.isEmpty(request.getRepeatingType())) {
            if (mCardSaved.getPaymentType() == 2) {

                // ACH LOAN ONETIME SCHEDULE
                if (request.getRepeatingType().equals(getResources().getString(R.string.sch_installment_freq_one_off))) {
                    // FROM_HTML_MODE_LEGACY exists from API 24 (N); older versions use the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeAchDisclosure(), "ACH", request.getRepeatingType(), ""), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeAchDisclosure(), "ACH", request.getRepeatingType(), ""));
                    }
                    showAlertDisclosure(spannedString);

                } else { // ACH LOAN RECURRING SCHEDULE

                    showProgressBar();
                    // This local request shadows the field, so the callback reaches the edited
                    // schedule through EditScheduleFragment.this.request.
                    ScheduleRequest request = new ScheduleRequest();
                    request.setLoanId(mLoanDetail.getId().toString());
                    // The frequency call is sent the loan id and the total payable parsed back
                    // from its displayed dollar text, so the fee is included.
                    request.setAmount(Utils.getDoublePrice(mBinder.textTotalPayable.getText().toString()).toString());

                    AuthWebServices service = RequestController.getInstance().createService(AuthWebServices.class);
                    service.getScheduleFrequency(request).enqueue(new BaseCallback<FrequencyResponse>(mActivity.get()) {
                        @Override
                        public void onSuccess(FrequencyResponse response) {
                            mActivity.get().hideProgressBar();
                            // The server-returned frequency is passed to getACHCardMessage along
                            // with the recurring ACH disclosure.
                            String frequency = response.getResult().getFrequency();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringAchDisclosure(), "ACH", EditScheduleFragment.this.request.getRepeatingType(), frequency), Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringAchDisclosure(), "ACH", EditScheduleFragment.this.request.getRepeatingType(), frequency));
                            }
                            showAlertDisclosure(spannedString);

                        }

                        @Override
                        public void onFail(Call<FrequencyResponse> call, BaseResponse response) {
                            // On failure only the progress bar is hidden; no disclosure appears,
                            // so the schedule is not submitted.
                            mActivity.get().hideProgressBar();
                        }
                    });
                }

            } else {
                // CARD ONETIME SCHEDULE
                if (request.getRepeatingType().equals(getResources().getString(R.string.sch_installment_freq_one_off))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeCardDisclosure(), "CARD", request.getRepeatingType(), ""), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeCardDisclosure(), "CARD", request.getRepeatingType(), ""));
                    }
                    showAlertDisclosure(spannedString);

                } else {
                    // CARD RECURRING SCHEDULE
                    showProgressBar();
                    // Shadows the field as in the ACH branch; the callback uses
                    // EditScheduleFragment.this.request.
                    ScheduleRequest request = new ScheduleRequest();
                    request.setLoanId(mLoanDetail.getId().toString());
                    request.setAmount(Utils.getDoublePrice(mBinder.textTotalPayable.getText().toString()).toString());

                    AuthWebServices service = RequestController.getInstance().createService(AuthWebServices.class);
                    service.getScheduleFrequency(request).enqueue(new BaseCallback<FrequencyResponse>(mActivity.get()) {
                        @Override
                        public void onSuccess(FrequencyResponse response) {
                            mActivity.get().hideProgressBar();
                            String frequency = response.getResult().getFrequency();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringCardDisclosure(), "CARD", EditScheduleFragment.this.request.getRepeatingType(), frequency), Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringCardDisclosure(), "CARD", EditScheduleFragment.this.request.getRepeatingType(), frequency));
                            }
                            showAlertDisclosure(spannedString);

                        }

                        @Override
                        public void onFail(Call<FrequencyResponse> call, BaseResponse response) {
                            mActivity.get().hideProgressBar();
                        }
                    });
                }
            }

        }
    }

    /**
     * Fills prompt_ach when achValue is "ACH" and prompt_card otherwise. The arguments are the
     * disclosure, the displayed total, the method's last four digits, and the shown date converted
     * from "MMM dd, yyyy" to "MM/dd/yyyy".
     */
    public String getACHCardMessage(String disclosure, String achValue, String frequencyType, String frequency) {
        String disclosureMsg;

        if (achValue.equals("ACH")) {
            disclosureMsg = (frequencyType.equals("Only Once")) ?
                    String.format(getResources().getString(R.string.prompt_ach), disclosure, mBinder.textTotalPayable.getText().toString(), ""+mCardSaved.getLastFour(), Utils.formatDateFromOnetoAnotherWithoutConversion(mBinder.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"))
                    :
                    String.format(getResources().getString(R.string.prompt_ach), disclosure, mBinder.textTotalPayable.getText().toString(), ""+mCardSaved.getLastFour(), Utils.formatDateFromOnetoAnotherWithoutConversion(mBinder.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"));
        } else {
            disclosureMsg = (frequencyType.equals("Only Once")) ?
                    String.format(getResources().getString(R.string.prompt_card), disclosure, mBinder.textTotalPayable.getText().toString(), ""+mCardSaved.getLastFour(), Utils.formatDateFromOnetoAnotherWithoutConversion(mBinder.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"))
                    :
                    String.format(getResources().getString(R.string.prompt_card), disclosure, mBinder.textTotalPayable.getText().toString(), ""+mCardSaved.getLastFour(), Utils.formatDateFromOnetoAnotherWithoutConversion(mBinder.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"));
        }
        return disclosureMsg;

    }

    /**
     * Confirmation dialog for the disclosure; with white-label strings its buttons use their
     * submit and cancel texts. Only the positive button submits, and the negative button just
     * closes it.
     */
    private void showAlertDisclosure(Spanned spannedString) {
        if (whiteLabel != null) {
            Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), spannedString, whiteLabel.getSubmit(), whiteLabel.getCancel(), new Alert.OnAlertClickListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    hitEditSchedule();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                }
            }).show();
        } else {
            Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), spannedString, new Alert.OnAlertClickListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    hitEditSchedule();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                }
            }).show();
        }

    }

    /**
     * following method to call WS to edit Schedule
     */
    private void hitEditSchedule() {
        // Copies the chosen method's type and id, the typed amount and the selected date into the
        // argument request, then posts it.
        mBinder.progressBar.setVisibility(View.VISIBLE);
        request.setPaymentType(mCardSaved.getPaymentType());
        request.setId("" + mCardSaved.getId());
        // Round-tripping through parseDouble normalises the amount text; for example "100" is sent
        // as "100.0".
        request.setLoanAmount("" + Double.parseDouble(mBinder.editAmountPay.getText().toString()));
        // The date goes from the dd-MM-yyyy form kept in scheduleDate1 to yyyy-MM-dd for the
        // server.
        request.setScheduleDate1(Utils.formatDateFromOnetoAnother(scheduleDate1, "dd-MM-yyyy", "yyyy-MM-dd"));
        AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class);
        services.editSchedule(request).enqueue(new BaseCallback<SchPaymentsResponse>(mActivity.get()) {
            @Override
            public void onSuccess(SchPaymentsResponse response) {
                // Success needs both status 1 and status code 200; only then is the spinner hidden
                // and the screen closed with a back press.
                if (response != null && response.getStatus() == 1 && response.getStatusCode() == 200) {
                    mBinder.progressBar.setVisibility(View.INVISIBLE);
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onFail(Call<SchPaymentsResponse> call, BaseResponse response) {
                if (response != null) {
                    mBinder.progressBar.setVisibility(View.INVISIBLE);

                    // An empty server message falls back to the payment_not_succesful string in
                    // the decline dialog.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        showLinkErrorDialog(mActivity.get().getString(R.string.payment_not_succesful));
                    } else {
                        showLinkErrorDialog(response.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Method to set total amount.
     */
    private void setAmount() {

        // mLoanDetail is dereferenced before its null check, so it must be set. An empty
        // next-payment value leaves the fee and total untouched.
        if (TextUtils.isEmpty(mLoanDetail.getCalNextPayment())) {
            return;
        }
        if (mLoanDetail != null && !TextUtils.isEmpty(mLoanDetail.getRegularPmtAmt())) {
            // mTotalPayable starts from the loan's regular payment amount, or 0 when that is
            // missing.
            mTotalPayable = Double.parseDouble(mLoanDetail.getRegularPmtAmt());
        } else {
            mTotalPayable = 0.0d;
        }

        if (mCardSaved != null) {
            // With the fee flag on, the fee is the API fee when it is non-zero and 0 otherwise.
            // With the flag off, it is the card's transactionFeeFinal when present and 0
            // otherwise.
            if (isConvFeesIndicator) {
                if (mConvienceFeeApi.doubleValue() != 0.0 && mConvienceFeeApi.doubleValue() != 0.0) {
                    mConvienceFee = mConvienceFeeApi;
                } else {
                    mConvienceFee = 0.0;
                }
            } else {
                if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                    mConvienceFee = Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                } else {
                    mConvienceFee = 0.0d;
                }
            }

            if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                mTotalPayable = mTotalPayable + Double.parseDouble(mCardSaved.getTransactionFeeFinal());
            }

            // The fee row is shown only for a positive fee and hidden otherwise, so a zero fee
            // never shows as $0.
            if (mConvienceFee != null && mConvienceFee > 0) {
                mBinder.labelTransactionFee.setVisibility(View.VISIBLE);
                mBinder.textTransactionFees.setVisibility(View.VISIBLE);
                mBinder.textTransactionFees.setText(Utils.getDollarPrice(String.valueOf(mConvienceFee)));

            } else {
                mBinder.labelTransactionFee.setVisibility(View.GONE);
                mBinder.textTransactionFees.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(mBinder.editAmountPay.getText().toString())) {
            return;
        }

        // The displayed total is the typed amount plus the chosen fee. For example, "100" with a
        // fee of 3.25 shows getDollarPrice(103.25).
        Double mAmount = Double.parseDouble(mBinder.editAmountPay.getText().toString()) + mConvienceFee;
        mBinder.textTotalPayable.setText(Utils.getDollarPrice(mAmount));

    }

    /**
     * Method to set total amount as 0.0
     */
    private void setMinBalance() {
        // Zeroes the fee as well, so typing before any fee is known shows just the amount.
        mConvienceFee = 0d;
        String mAmount = Utils.getDollarPrice("0");
        mBinder.textTotalPayable.setText(mAmount);
        mBinder.textTransactionFees.setText(mAmount);
        mBinder.labelTransactionFee.setVisibility(View.GONE);
        mBinder.textTransactionFees.setVisibility(View.GONE);
    }

    /**
     * The dialog is created once and reused. Each call refreshes its target and arguments:
     * "extra_cal_date" carries the current dd-MM-yyyy date, and FREQUENCY is 0 for one-time or 1
     * for repeating schedules.
     */
    private void callCalenderActivity(int requestType, String loanDate) {
        mCalenderRequestType = requestType;
        if (calenderDialogFragment == null) {
            calenderDialogFragment = new CalenderFragment();
        }
        calenderDialogFragment.setTargetFragment(EditScheduleFragment.this, 6555);
        Bundle calanderBundle = new Bundle();
        calanderBundle.putString("extra_cal_date", loanDate);
        if (request.getRepeatingType().contains("Only")) {
            calanderBundle.putInt("FREQUENCY", 0);
        } else {
            calanderBundle.putInt("FREQUENCY", 1);
        }

        calenderDialogFragment.setArguments(calanderBundle);
        calenderDialogFragment.show(getFragmentManager(), "");
    }

    private void handleCalenderDateResult(Intent data) {
        // The calendar returns the picked date in dd-MM-yyyy under "extra_calender_date".
        String mTransactionamount = data.getStringExtra("extra_calender_date");

        if (mCalenderRequestType == REQUEST_SCHEDULE_DATE_1) {
            // The raw value is kept for submission, and the field shows it as "MMM dd, yyyy".
            scheduleDate1 = mTransactionamount;
            mBinder.editScheduleDate.setText(Utils.formatDateFromOnetoAnother(mTransactionamount, "dd-MM-yyyy", "MMM dd, yyyy"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so cancelling a dialog keeps the current
        // method and date.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DIALOG_CARD_LIST) {

                if (data.getExtras() != null) {
                    // With the fee flag on, the method is applied only after the fee call
                    // succeeds; otherwise it is applied right away. Exceptions from either path
                    // are printed and swallowed.
                    if (isConvFeesIndicator) {
                        try {
                            hitApiToGetConvenienceFees(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            saveAndShowSelectedCard(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (requestCode == 6555) {
                handleCalenderDateResult(data);
            }
        }
    }

    private void getTransationMargin() {
        AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class);
        showProgressBar();
        // On success the server's explanation text is shown in a simple message titled
        // string_whats_transaction; a failure is ignored.
        services.getTransactionMargin().enqueue(new BaseCallback<TransactionResponse>(mActivity.get()) {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {

                mActivity.get().showSimpleMessage(getString(R.string.string_whats_transaction), transactionResponse.getResult().getData());

            }

            @Override
            public void onFail(Call<TransactionResponse> call, BaseResponse response) {
            }
        });
    }

    public void showLinkErrorDialog(String message) {
        // Untitled themed dialog built from dialog_payment_decline; its try-again button only
        // dismisses it.
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_decline);
        TextView text_first_label = (TextView) dialog.findViewById(R.id.text_first_label);
        text_first_label.setText(message);
        Button button_try_again = (Button) dialog.findViewById(R.id.button_try_again);
        button_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void showSelectedCardForPayment(boolean isShow, SavedCard card) {
        // The method is stored even when the binding is gone, so later calculations still see it.
        mCardSaved = card;
        if (mBinder == null) {
            return;
        }
        if (isShow) {
            showSelectedCardData(card);
        } else {
            // Hiding the selection shows the "select payment method" prompt in place of the card
            // panel.
            mBinder.includeSelectPayment.textSelectPaymentMethod.setVisibility(View.VISIBLE);
            mBinder.includeSelectPayment.relativeSelectedPayment.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets the button to the grey rounded shape, then tints it with the client colour.
     * A malformed code leaves it grey.
     */
    private void setScheduledButtonColor() {
        mBinder.relativeMakePayment.setBackgroundResource(R.drawable.shape_grey_rounded);
        // The cast requires shape_grey_rounded to inflate as a GradientDrawable; any other
        // drawable type would throw here.
        GradientDrawable drawable = (GradientDrawable) mBinder.relativeMakePayment.getBackground();
        info = DataController.getInstance().getClientDetail();
        if (info != null) {
            if (Utils.isColorCode(info.getColorCode())) {
                drawable.setColor(Color.parseColor(info.getColorCode()));
            }
        }
    }

    private void saveAndShowSelectedCard(Intent data) {
        // Clears the card kept in preferences, then applies the method returned by the dialog and
        // recomputes the fee and total.
        PreferenceUtil.setSavedCard(null);
        SavedCard card = data.getParcelableExtra("extra_saved_card");
        showSelectedCardForPayment(true, card);
        setAmount();
    }

    private void showSelectedCardData(SavedCard card) {
        if (card != null) {
            setScheduledButtonColor();
            // Type 1 shows the holder name, brand image and masked-card text. Any other type shows
            // the bank name (or blank), a bank icon and the ACH mask.
            if (card.getPaymentType() == 1) {
                mBinder.includeSelectPayment.textCardHolderName.setText(Utils.getCardHolderFullName(card));
                Picasso.get().load(card.getCardImage()).into(mBinder.includeSelectPayment.imageCardType);
                mBinder.includeSelectPayment.textCardDummy.setText(getResources().getString(R.string.xxxx));


            } else {
                if (!TextUtils.isEmpty(card.getBankName())) {
                    mBinder.includeSelectPayment.textCardHolderName.setText(card.getBankName());
                } else {
                    mBinder.includeSelectPayment.textCardHolderName.setText("");
                }
                mBinder.includeSelectPayment.imageCardType.setImageResource(R.drawable.ic_bank);
                mBinder.includeSelectPayment.textCardDummy.setText(getResources().getString(R.string.xxxx_ach));


            }
            mBinder.includeSelectPayment.textSelectPaymentMethod.setVisibility(View.INVISIBLE);
            mBinder.includeSelectPayment.relativeSelectedPayment.setVisibility(View.VISIBLE);
            // Last four digits shown when present, blank otherwise.
            if (!TextUtils.isEmpty(card.getLastFour())) {
                mBinder.includeSelectPayment.textCardNumber.setText(card.getLastFour());
            } else {
                mBinder.includeSelectPayment.textCardNumber.setText("");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A card held in preferences takes priority on resume and recomputes the total. Otherwise,
        // a current method that no longer reports isValid is dropped and the picker prompt
        // returns.
        if (PreferenceUtil.getCard() != null) {
            showSelectedCardForPayment(true, PreferenceUtil.getCard());
            setAmount();
        } else {
            if (mCardSaved != null && !mCardSaved.isValid()) {
                mCardSaved = null;
                showSelectedCardForPayment(false, null);
            }
        }
    }

    private final TextWatcher totalPayWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Snapshot of the text before each change, used to roll back invalid input.
            mLastSetPrice = "" + s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A lone "." is cleared rather than parsed, since parseDouble would throw on it.
            if (s.toString().equalsIgnoreCase(".")) {
                mBinder.editAmountPay.setText("");
                return;
            }
            if (mBinder != null) {
                if (s.length() >= 1) {

                    // Valid text gives total = amount + mConvienceFee; for example, "50" with fee
                    // 1.5 shows getDollarPrice("51.5"). Invalid text is replaced by the previous
                    // snapshot with the cursor moved to the end, and that setText runs this
                    // watcher again.
                    if (Utils.isValid(mActivity.get(), "" + s)) {
                        Double mAmount = Double.parseDouble("" + s) + mConvienceFee;
                        String mFormattedAmount = Utils.getDollarPrice("" + mAmount);
                        mBinder.textTotalPayable.setText(mFormattedAmount);
                    } else {
                        mBinder.editAmountPay.setText(mLastSetPrice);
                        mBinder.editAmountPay.setSelection(mBinder.editAmountPay.length());
                    }
                } else {
                    // Empty text shows a $0 total, without the fee.
                    String mFormattedAmount = Utils.getDollarPrice("0");
                    mBinder.textTotalPayable.setText(mFormattedAmount);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
