/*
 * Shows one loan's details and a panel for scheduling a payment on it, either one time or on a
 * recurring frequency. onCreateView and onViewCreated fill the loan card, read client settings and
 * label texts from DataController, and build the frequency spinner. The first tap on the payment
 * button opens the panel. A later tap validates the input, then may pass through a receipt-email
 * dialog, an existing-schedule warning and a disclosure alert before hitSchedulePaymentApi posts
 * the request. The chosen payment method, fee, payment type, spinner title and recurrence type
 * live in fields that these steps read and rewrite. Card and calendar choices return through
 * onActivityResult, because each dialog is given this fragment as its target.
 */
package com.pritario.payix.ui.schedule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.adapter.SpinnerRepeatFrequencyAdapter;
import com.pritario.payix.adapter.SpinnerRepeatInstallmentAdapter;
import com.pritario.payix.databinding.FragmentScheduleDetailsBinding;
import com.pritario.payix.datamodel.Datum;
import com.pritario.payix.datamodel.EmailAddress;
import com.pritario.payix.datamodel.FrequencyResponse;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.event.HeaderEvent;
import com.pritario.payix.helper.FlurryHelper;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ConvenienceFeesRequest;
import com.pritario.payix.network.request.auth.ReceiptEmail;
import com.pritario.payix.network.request.auth.ScheduleRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.CardResponse;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.ConvenienceFeesResult;
import com.pritario.payix.network.response.auth.DeleteAllSchedulesRequest;
import com.pritario.payix.network.response.auth.LoanDetailResponse;
import com.pritario.payix.network.response.auth.PaymentFreqResponse;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.network.response.auth.SchPaymentsResponse;
import com.pritario.payix.network.response.auth.ScheduledPayment;
import com.pritario.payix.network.response.auth.TransactionResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.dialog.CalenderFragment;
import com.pritario.payix.ui.dialog.CardListDialog;
import com.pritario.payix.ui.dialog.PostSchedulePaymentDialog;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.RoundedTransformation;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * A single onClick switch on view ids handles the date fields, fee label, payment button,
 * payment-method row and close text, since the fragment registers itself as their listener.
 */
public class ScheduleDataFragment extends BaseFragment implements View.OnClickListener {

    private final String TAG = ScheduleDataFragment.class.getSimpleName();
    /**
     * Bundle keys that newInstance writes; onCreate reads back only the loan, so the stored type
     * is not consulted anywhere in the shown code.
     */
    private static final String ARG_LOAN = "loanDetail-count";
    private static final String ARG_TYPE = "type";

    /**
     * Client-specific label texts; wherever it is null, resource strings or literals fill the same
     * views instead.
     */
    private WhiteLabel whiteLabel;
    private FragmentScheduleDetailsBinding binder;
    /**
     * Host activity held weakly; network callbacks call get() on it to show or hide progress and
     * snackbars, and they do not check it for null.
     */
    private WeakReference<BaseActivity> mActivity;
    private LoanDetail mLoanDetail;
    /**
     * Created on the first calendar request and reused afterwards; both date fields share this one
     * instance.
     */
    private CalenderFragment calenderDialogFragment;
    /**
     * Selects the fee source: when true the fee comes from the convenience-fee API
     * (mConvienceFeeApi), when false from the selected method's own getTransactionFeeFinal string.
     */
    private boolean isConvFeesIndicator;
    /**
     * Debounce window in milliseconds for the two date fields; taps closer together than this to
     * the last accepted tap are dropped.
     */
    private final int mClickInterval = 1000;
    private SpinnerRepeatInstallmentAdapter mInstallmentAdapter;
    /**
     * Recurrence layout for the selected frequency, written as a side effect of getScheduleOption
     * and getPaymentFrequencyOption; only STATE_ON_BY_WEEKLY or STATE_ON_TWICE_MONTH is ever
     * assigned to it.
     */
    private int RE_OCCURING_TYPE;
    /**
     * Request code for the card list dialog result; the calendar dialog uses the literal 6555
     * instead.
     */
    private static final int DIALOG_CARD_LIST = 3001;
    /**
     * Values of mCalenderRequestType that route a calendar result to the first or the second date
     * field.
     */
    private static final int REQUEST_SCHEDULE_DATE_1 = 1;
    private static final int REQUEST_SCHEDULE_DATE_2 = 2;
    /**
     * Remembers which date field opened the calendar, because both fields share request code 6555;
     * it stays -1 until the first opening.
     */
    private int mCalenderRequestType = -1;
    /**
     * Currently selected payment method; payment type 1 takes the card branches, while 2 and 3
     * take the bank branches (ACH and PAD methods in the schedule response).
     */
    private SavedCard mCardSaved;
    private boolean mRestoringPreviousValueFlag;
    private String mPreviousValue;
    private int mCursorPosition;
    private int mDigitsAfterZero = 2;
    /**
     * Amount text as it stood before the latest edit, captured in beforeTextChanged so that
     * onTextChanged can restore it when the new text fails validation.
     */
    private String mLastSetPrice = "";
    /**
     * 1 for a one-time payment and 2 for a recurring one, sent as the request type and stored as
     * the loan's hasRecurring; -1 until the panel is first opened.
     */
    private int mPaymentType = -1;
    /**
     * Client settings, reassigned from DataController by setScheduleStatus and
     * setScheduledButtonColor, so it is set once setLoanDetails has run.
     */
    private ClientInfo info;
    /**
     * True while the scheduling panel is expanded; it gates the spinner listener, decides whether
     * the payment button opens or submits, and guards hideMakePaymentView.
     */
    private boolean ifScheduleOpen = false;
    /**
     * Regular payment plus the method's transaction fee, computed in setAmount and shown only by
     * setTotalAmount's fixed branch.
     */
    private Double mTotalPayable = 0.00;
    /**
     * Fee currently applied to the displayed total; setAmount and hitSchedulePaymentApi recompute
     * it from the rules tied to isConvFeesIndicator.
     */
    private Double mConvienceFee = 0.00;
    /**
     * Last transaction fee returned by the convenience-fee API; zero counts as no fee.
     */
    private Double mConvienceFeeApi = 0.00;
    /**
     * Client's payment-button message; when it is non-empty, the taller _message height dimensions
     * are used throughout.
     */
    private String messagePaymentButton;
    /**
     * Text of the warning shown when the loan already has a schedule; a built-in English sentence
     * is used when the client supplies none.
     */
    private String messageScheduledPayment;
    private ArrayList<ScheduledPayment> mScheduledPaymentList = new ArrayList<>();
    /**
     * Panel heights for the three layouts, chosen in onViewCreated from the message or non-message
     * dimension set and applied by showOrPayView.
     */
    private float widthStateSingleSchedule;
    private float widthStateOnlyOnce;
    private float widthStateDoubleSchedule;

    /**
     * state 0 refers to ONCE ONLY
     * state 2 refers to SINGLE SCHEDULE {weekly, monthly, bi-weekly}
     * state 3 refers to DOUBLE SCHEDULE {twice on month}
     */
    private static final int STATE_ON_ONCE_ONLY = 0;
    private static final int STATE_ON_SINGLE = 1;
    /**
     * Shared by the monthly, weekly and bi-weekly options; showBothSchedule has no case for this
     * value, so it falls into that switch's default single-date layout.
     */
    private static final int STATE_ON_BY_WEEKLY = 2;
    private static final int STATE_ON_TWICE_MONTH = 3;
    private static final int STATE_NONE = -1;
    /**
     * Records the layout state last chosen by showBothSchedule or the spinner listener.
     */
    private int selectedState = STATE_ON_ONCE_ONLY;
    /**
     * Title of the chosen frequency with asterisks removed; it selects the one-time or recurring
     * disclosures, receipt rules and the frequency code sent to the server.
     */
    private String selectedSpinnerTitle = "";
    /**
     * Label of the loan's own frequency set by getScheduleOption; the spinner listener copies it
     * into selectedSpinnerTitle when all-frequencies mode is off.
     */
    private String selectedReOccurringType = "";
    /**
     * Address sent by hitReceiptEmail; it is set only when the receipt dialog is confirmed and
     * otherwise keeps its initial empty value or the last confirmed one.
     */
    private String receiptEmailSaved = "";
    /**
     * Dates as returned by the calendar, in "dd-MM-yyyy"; they are passed back to the calendar to
     * preselect and reformatted for the request.
     */
    private String scheduleDate2 = "";
    private String scheduleDate1 = "";
    /**
     * Full Calendar of the first date; hitSchedulePaymentApi formats it directly, so it has to be
     * set before a submit, which the date-text check in makeSchedulePayment ensures.
     */
    private Calendar mCalenderDate1;
    /**
     * Disclosure text parsed from HTML, kept between the building of the message and
     * showAlertDisclosure.
     */
    private Spanned spannedString = null;
    /**
     * Elapsed-realtime stamp of the last accepted date tap, shared by both date fields.
     */
    private long mLastClickTime;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments come through newInstance.
     */
    public ScheduleDataFragment() {
    }

    /**
     * Packs the loan as a Parcelable and the type as an int into the arguments, which survive
     * fragment recreation where constructor parameters would not.
     */
    public static ScheduleDataFragment newInstance(int type, LoanDetail loanDetail) {
        ScheduleDataFragment fragment = new ScheduleDataFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOAN, loanDetail);
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private void setmTotalPayable(String amount) {
        binder.includeSchdulePickers.editAmountPay.setText(mLastSetPrice);
    }

    /**
     * mLoanDetail is taken only from the arguments; most later methods dereference it without a
     * null check, so the fragment must be created with a loan.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLoanDetail = getArguments().getParcelable(ARG_LOAN);
        }
    }

    /**
     * init wires click listeners before the view exists in the fragment; mActivity is set before
     * setMinBalance, and onViewCreated, which runs after this returns, depends on both.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_details, container, false);
        View view = binder.getRoot();
        init();
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        setMinBalance();
        return view;
    }

    /**
     * Resets the fee to zero and shows Utils.getDollarPrice("0") for both the total and the fee,
     * then hides the fee row; hideMakePaymentView reuses it when collapsing.
     */
    private void setMinBalance() {
        mConvienceFee = 0.00;
        String amount = Utils.getDollarPrice("0");
        binder.includeSchdulePickers.textTotalPayable.setText(amount);
        binder.includeSchdulePickers.textTransactionFees.setText(amount);
        binder.includeSchdulePickers.labelTransactionFee.setVisibility(View.GONE);
        binder.includeSchdulePickers.textTransactionFees.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Client details read for messages and the fee indicator; when they are null,
        // messagePaymentButton stays null and isConvFeesIndicator stays false.
        ClientInfo co = DataController.getInstance().getClientDetail();
        binder.textMakePayment.setText(getResources().getString(R.string.schedule_payment));
        whiteLabel = DataController.getInstance().getWhiteLabel();
        // White-label texts replace the default button and label texts only when a white label
        // exists.
        if (whiteLabel != null) {
            binder.textMakePayment.setText(whiteLabel.getScheduleAPayment());
            binder.removeRecurringBtn.setText(whiteLabel.getRemoveRecurringAllSchedules());
            binder.includeLoanDetail.labelLoanAmountLast.setText(whiteLabel.getLastPayment());
            binder.includeSchdulePickers.labelTotalPayment.setText(whiteLabel.getTotalPayable());
            binder.includeSchdulePickers.labelRepeat.setText(whiteLabel.getPaymentFrequency());
            binder.includeLoanDetail.labelLoanNumber.setText(whiteLabel.getLoanNumber());
            binder.includeLoanDetail.labelPayments.setText(whiteLabel.getRegularPayment());
            binder.textClose.setText(whiteLabel.getClose());
        }

        if (co != null) {
            // Presence is tested on getMessagePaymentButton, but the text placed in messageBelow
            // comes from getMsgSchdPaymentButton.
            if (co.getMessagePaymentButton() != null && !co.getMessagePaymentButton().equals("")) {
                messagePaymentButton = co.getMessagePaymentButton();
                binder.messageBelow.setText(co.getMsgSchdPaymentButton());
            } else {
                messagePaymentButton = "";
                binder.messageBelow.setVisibility(View.GONE);
            }
            if (co.getMessageScheduledPayment() != null && !co.getMessageScheduledPayment().equals("")) {
                messageScheduledPayment = co.getMessageScheduledPayment();
            } else {
                messageScheduledPayment = "You already have a payment scheduled. Do you want to continue?";
            }

            if (co.isConvFeeInd()) {
                isConvFeesIndicator = true;
            } else {
                isConvFeesIndicator = false;
            }
        }

        // Starts on the one-off title so that the spinner's first entry and the disclosure logic
        // agree before any selection.
        selectedSpinnerTitle = getResources().getString(R.string.sch_installment_freq_one_off);
        // setLoanDetails ends in setScheduleStatus, which assigns info; calculateFrequencies below
        // reads info, so this call must come first.
        setLoanDetails();

        // Picks the panel heights once here; showBothSchedule uses them later through
        // showOrPayView.
        if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
            widthStateSingleSchedule = getResources().getDimension(R.dimen.view_pager_schedule_height_message);
            widthStateOnlyOnce = getResources().getDimension(R.dimen.view_pager_schedule_only_once_message);
            widthStateDoubleSchedule = getResources().getDimension(R.dimen.view_pager_schedule_height_extended_message);
        } else {
            widthStateSingleSchedule = getResources().getDimension(R.dimen.view_pager_schedule_height);
            widthStateOnlyOnce = getResources().getDimension(R.dimen.view_pager_schedule_only_once);
            widthStateDoubleSchedule = getResources().getDimension(R.dimen.view_pager_schedule_height_extended);
        }

        binder.relativeLayout2.setOnClickListener(this);
        // All edits to the amount field pass through totalPayWatcher, which keeps the total
        // payable text in step.
        binder.includeSchdulePickers.editAmountPay.addTextChangedListener(totalPayWatcher);
        binder.includeSchdulePickers.editAmountPay.setLongClickable(false);
        binder.includeExtrasPayments.includeSelectPayment.relativeSelectPayment.setOnClickListener(this);
        binder.includeSchdulePickers.labelTransactionFee.setOnClickListener(this);
        binder.textClose.setOnClickListener(this);

        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
        if (clientInfo != null && Utils.isColorCode(clientInfo.getColorCode())) {
            binder.imageProfilePic.setBorderColor(Color.parseColor(clientInfo.getColorCode()));
        }

        // Builds the initial spinner from the loan's frequency or from the server list, depending
        // on getAllowAllBorrowerFrequencies.
        calculateFrequencies();

        // After a yes/no confirmation, sends a delete-all-schedules request for this loan with
        // channel "Android"; success reloads loans through updateLoan, and failure shows the
        // server message.
        binder.removeRecurringBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), "Are you sure you want to delete all the scheduled payments?", new Alert.OnAlertClickListener() {
                    @Override
                    public void onPositive(DialogInterface alert) {
                        showProgressBar();
                        AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class, true);
                        DeleteAllSchedulesRequest request = new DeleteAllSchedulesRequest();
                        request.setLoanId(mLoanDetail.getId() + "");
                        request.setChannel("Android");
                        services.deleteAllSchedule(request).enqueue(new BaseCallback<BaseResponse>((BaseActivity) mActivity.get()) {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                if (response != null) {
                                    // Re-fetches the loan so that the scheduled state and the
                                    // remove button reflect the deletion, and closes the panel.
                                    updateLoan();

                                }
                            }

                            @Override
                            public void onFail(Call<BaseResponse> call, BaseResponse response) {
                                if (response != null && response.getMessage() != null) {

                                    showSnackBarFromTop(response.getMessage(), true);
                                }

                            }
                        });
                    }

                    @Override
                    public void onNegative(DialogInterface alert) {

                    }
                }).show();
            }
        });
    }


    /**
     * When the client limits recurring schedules to ACH (string "true"), bank methods of type 2 or
     * 3 get the full frequency list and any other selection gets only the one-off option. Without
     * that limit the full list is built. The spinner is disabled while no method is selected. A
     * NullPointerException, for example from info being null, is swallowed and the spinner is left
     * as it was.
     */
    private void getPaymentFrequencies() {
        try {
            if (info.getBorSchedRecurringAchOnly() != null && info.getBorSchedRecurringAchOnly().equals("true")) {

                if (mCardSaved != null && mCardSaved.getPaymentType() == 2 || mCardSaved.getPaymentType() == 3) {

                    calculateFrequencies();

                } else {
                    List<String> myResArrayList = new ArrayList<String>();
                    myResArrayList.add(getString(R.string.sch_installment_freq_one_off));
                    SpinnerRepeatFrequencyAdapter adapter = new SpinnerRepeatFrequencyAdapter(mActivity.get(), R.layout.item_text_spinner_state, myResArrayList);
                    binder.includeSchdulePickers.spinnerScheduleFrequency.setAdapter(adapter);
                    binder.includeSchdulePickers.spinnerScheduleFrequency.setOnItemSelectedListener(spinnerFrequencyListner);

                }

                if (mCardSaved == null) {
                    binder.includeSchdulePickers.spinnerScheduleFrequency.setEnabled(false);
                }
            } else {
                calculateFrequencies();
            }
        } catch (NullPointerException npe) {

        }
    }


    /**
     * Starts the list with the one-off option. In restricted mode (getAllowAllBorrowerFrequencies
     * is 0) it adds the loan's own frequency label, only when that label is known and the client
     * allows recurring. Otherwise it requests the server's list. The adapter is created and
     * attached at once with this list; the server reply later appends its labels to the same list
     * object and notifies the spinner's adapter.
     */
    public void calculateFrequencies() {
        List<String> myResArrayList = new ArrayList<String>();

        myResArrayList.add(getString(R.string.sch_installment_freq_one_off));

        // getScheduleOption also sets RE_OCCURING_TYPE and selectedReOccurringType as a side
        // effect; an unknown code yields "" and leaves both unchanged.
        String selectedOption = getScheduleOption(mActivity.get(), mLoanDetail.getPmtFrequency());
        if (info.getAllowAllBorrowerFrequencies() == 0) {

            if (!TextUtils.isEmpty(selectedOption) && info.isRecurring()) {
                myResArrayList.add(getScheduleOption(mActivity.get(), mLoanDetail.getPmtFrequency()));
            }
        } else {

            mActivity.get().showProgressBar();
            RequestController.getInstance().createService(AuthWebServices.class).getPaymentFrequencies().enqueue(new BaseCallback<PaymentFreqResponse>(mActivity.get()) {
                @Override
                public void onSuccess(PaymentFreqResponse response) {
                    mActivity.get().hideProgressBar();
                    if (response != null && response.getResult().getData() != null && response.getResult().getData().size() > 0) {
                        // The label matching the loan's own code is wrapped in asterisks, e.g.
                        // code "MO" with label "Monthly" gives "*Monthly*"; the spinner listener
                        // strips them before mapping back to a code.
                        for (Datum data : response.getResult().getData()) {

                            if (mLoanDetail.getPmtFrequency().equals("MO") && data.getLabel().equals("Monthly")) {

                                myResArrayList.add("*" + data.getLabel() + "*");
                            } else if (mLoanDetail.getPmtFrequency().equals("WE") && data.getLabel().equals("Weekly")) {
                                myResArrayList.add("*" + data.getLabel() + "*");
                            } else if (mLoanDetail.getPmtFrequency().equals("BW") && data.getLabel().equals("Bi-Weekly")) {
                                myResArrayList.add("*" + data.getLabel() + "*");
                            } else if (mLoanDetail.getPmtFrequency().equals("SM") && data.getLabel().equals("Semi-Monthly")) {
                                myResArrayList.add("*" + data.getLabel() + "*");
                            } else {
                                myResArrayList.add(data.getLabel());
                            }

                        }
                        ((BaseAdapter) binder.includeSchdulePickers.spinnerScheduleFrequency.getAdapter()).notifyDataSetChanged();

                    }
                }

                @Override
                public void onFail(Call<PaymentFreqResponse> call, BaseResponse error) {
                    mActivity.get().hideProgressBar();
                }
            });
        }
        SpinnerRepeatFrequencyAdapter adapter = new SpinnerRepeatFrequencyAdapter(mActivity.get(), R.layout.item_text_spinner_state, myResArrayList);
        binder.includeSchdulePickers.spinnerScheduleFrequency.setAdapter(adapter);
        binder.includeSchdulePickers.spinnerScheduleFrequency.setOnItemSelectedListener(spinnerFrequencyListner);
    }


    /**
     * Reloads all loans, stores them in DataController and swaps in the one whose id equals the
     * current loan's; if none matches, the old object stays. It then refreshes the schedule status
     * and collapses the panel.
     */
    public void updateLoan() {
        mActivity.get().showProgressBar();
        RequestController.getInstance().createService(AuthWebServices.class, true).getLoans().enqueue(new BaseCallback<LoanDetailResponse>(mActivity.get()) {
            @Override
            public void onSuccess(LoanDetailResponse response) {
                mActivity.get().hideProgressBar();
                if (response.getResult() != null && response.getResult().getLoans() != null && response.getResult().getLoans().size() > 0) {
                    // Initialises DataController with the activity if it has not been created yet,
                    // before loans are stored in it.
                    if (DataController.getInstance() == null) {
                        DataController.with(getActivity());

                    }
                    DataController.getInstance().setLoanData(response.getResult().getLoans());

                    for (LoanDetail loanDetail : DataController.getInstance().getLoanData()) {
                        if (loanDetail.getId().equals(mLoanDetail.getId())) {
                            mLoanDetail = loanDetail;
                        }
                    }
                    setScheduleStatus();
                    hideMakePaymentView();

                }
            }

            @Override
            public void onFail(Call<LoanDetailResponse> call, BaseResponse error) {
                LogUtils.LOGE("fetch details", "details fail");
                mActivity.get().hideProgressBar();

            }
        });
    }


    /**
     * Shows the borrower's name when getIsBorrower is 1 and otherwise the co-borrower's, then
     * fills amounts, dates and images and ends by refreshing the schedule status.
     */
    private void setLoanDetails() {

        if (mLoanDetail.getBorrower() != null) {
            if (mLoanDetail.getIsBorrower() == 1) {
                setFirstName(mLoanDetail.getBorrower().getFirstName(), mLoanDetail.getBorrower().getLastName());
            } else {
                if (mLoanDetail.getBorrower() != null) {
                    if (mLoanDetail.getBorrower().getCoBorrower() != null) {
                        setFirstName(mLoanDetail.getBorrower().getCoBorrower().getFirstName(), mLoanDetail.getBorrower().getCoBorrower().getLastName());
                    }
                }
            }
        }
        binder.includeLoanDetail.textLoanNumber.setText(mLoanDetail.getLoanNo());
        binder.includeLoanDetail.textLoanpayment.setText(Utils.getDollarPrice(mLoanDetail.getRegularPmtAmt()));
        binder.includeLoanDetail.textLoanAmountLast.setText(Utils.getDollarPrice(mLoanDetail.getLastPmtAmt()));

        // A loan with days past due above zero shows the amount in red labelled as total due;
        // otherwise it is green and labelled as the next payment, with the white-label text when
        // present.
        if (mLoanDetail != null && mLoanDetail.getDaysPastDue() != null && mLoanDetail.getDaysPastDue() > 0) {
            binder.includeLoanDetail.textLoanamountNow.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_red));
            binder.includeLoanDetail.labelLoanAmountNow.setText(R.string.total_amount_due);
        } else {

            binder.includeLoanDetail.textLoanamountNow.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));
            binder.includeLoanDetail.labelLoanAmountNow.setText(R.string.nextpayment);

            if (whiteLabel != null)
                binder.includeLoanDetail.labelLoanAmountNow.setText(whiteLabel.getNextPayment());
        }

        binder.includeLoanDetail.textLoanamountNow.setText(Utils.getDollarPrice(mLoanDetail.getCalNextPayment()));
        // Date labels are cleared first so that a missing date leaves them blank; present dates
        // are reformatted from "yyyy-MM-dd HH:mm:ss.SSSSSS" to "MM-dd-yyyy".
        binder.includeLoanDetail.labelLoanlastDate.setText("");
        binder.includeLoanDetail.labelLoannextDate.setText("");
        if (mLoanDetail.getLastPmtDt() != null)
            binder.includeLoanDetail.labelLoanlastDate.setText(Utils.formatDateFromOnetoAnotherWithoutConversion(mLoanDetail.getLastPmtDt().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MM-dd-yyyy"));
        if (mLoanDetail.getNewOldestDate() != null)
            binder.includeLoanDetail.labelLoannextDate.setText(Utils.formatDateFromOnetoAnotherWithoutConversion(mLoanDetail.getNewOldestDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MM-dd-yyyy"));
        if (mLoanDetail.getBorrower() != null && !TextUtils.isEmpty(mLoanDetail.getBorrower().getUserImage())) {
            Picasso.get().load(mLoanDetail.getBorrower().getUserImage()).placeholder(R.drawable.dummy_image_container).error(R.drawable.dummy_image_container).into(binder.imageProfilePic);
        }

        // Without a vehicle image, the preference's secondary image is loaded with the same
        // rounding and size and dimmed to half opacity.
        if (!TextUtils.isEmpty(mLoanDetail.getVechileImage())) {
            Picasso.get().load(mLoanDetail.getVechileImage()).transform(new RoundedTransformation(mActivity.get().getResources().getInteger(R.integer.radius_pager_img), 2)).resizeDimen(R.dimen.add_photo_image_width, R.dimen.add_photo_image_height).centerCrop().into(binder.imageCar);
        } else {
            Picasso.get().load(PreferenceUtil.getImages().getSecondaryImageName()).transform(new RoundedTransformation(mActivity.get().getResources().getInteger(R.integer.radius_pager_img), 2)).resizeDimen(R.dimen.add_photo_image_width, R.dimen.add_photo_image_height).centerCrop().into(binder.imageCar);
            binder.imageCar.setAlpha(0.5f);
        }


        binder.includeSchdulePickers.textNumberOfInstallment.setText(mLoanDetail.getLoanTerm());
        setScheduleStatus();
    }

    /**
     * Sets the schedule marker and payment button look, then decides whether the remove-recurring
     * button shows and how tall the panel is. The button is visible only for loans whose
     * getHasRecurring is 2 and whose client allows schedule deletion. When
     * isCollectorScheduledDelete is non-null it must also equal "true". A visible button selects
     * the _schedule heights, and a non-empty messagePaymentButton selects the _message variants,
     * giving four possible heights.
     */
    private void setScheduleStatus() {

        if (mLoanDetail.isHasScheduled()) {
            binder.imageSchedulePost.setVisibility(View.INVISIBLE);
            binder.relativeMakePayment.setOnClickListener(this);
            binder.relativeMakePayment.setBackground(ContextCompat.getDrawable(mActivity.get(), R.drawable.btn_gray));
            setScheduledButtonColor();
            Utils.setScheduledStatus(binder.layoutScheduled, getActivity());

        } else {
            binder.layoutScheduled.setVisibility(View.INVISIBLE);
            binder.imageSchedulePost.setVisibility(View.INVISIBLE);
            binder.relativeMakePayment.setOnClickListener(this);
            setScheduledButtonColor();
            binder.imageArrowForward.setVisibility(View.VISIBLE);
        }

        // Reassigns the shared info field, which calculateFrequencies and the spinner listener
        // read later.
        info = DataController.getInstance().getClientDetail();
        if (info.isCollectorScheduledDelete() != null) {

            if (info.isScheduleDelete() && info.isCollectorScheduledDelete().equals("true")) {

                // hasRecurring 2 matches mPaymentType 2, which hitSchedulePaymentApi writes into
                // the loan after a recurring schedule succeeds.
                if (mLoanDetail.getHasRecurring() == 2) {
                    binder.removeRecurringBtn.setVisibility(View.VISIBLE);
                    if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                        setHeight(getResources().getDimension(R.dimen.view_pager_height_schedule_message));
                    } else {
                        setHeight(getResources().getDimension(R.dimen.view_pager_height_schedule));
                    }
                } else {
                    binder.removeRecurringBtn.setVisibility(View.GONE);
                    if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                        setHeight(getResources().getDimension(R.dimen.view_pager_height_message));
                    } else {
                        setHeight(getResources().getDimension(R.dimen.view_pager_height));
                    }
                }

            } else {
                binder.removeRecurringBtn.setVisibility(View.GONE);

                if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                    setHeight(getResources().getDimension(R.dimen.view_pager_height_message));
                } else {
                    setHeight(getResources().getDimension(R.dimen.view_pager_height));
                }
            }
        } else {
            if (mLoanDetail.getHasRecurring() == 2 && info.isScheduleDelete()) {
                binder.removeRecurringBtn.setVisibility(View.VISIBLE);
                if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                    setHeight(getResources().getDimension(R.dimen.view_pager_height_schedule_message));
                } else {
                    setHeight(getResources().getDimension(R.dimen.view_pager_height_schedule));
                }
            } else {
                binder.removeRecurringBtn.setVisibility(View.GONE);

                if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                    setHeight(getResources().getDimension(R.dimen.view_pager_height_message));
                } else {
                    setHeight(getResources().getDimension(R.dimen.view_pager_height));
                }
            }

        }


    }

    /**
     * Truncates the dimension to whole pixels. It applies the value as a minimum height on
     * relativeEdit and the root and as the fixed height of relativeMainContainer through new
     * RelativeLayout params with wrap-content width, replacing whatever params the container had.
     * It then requests a layout pass on all three.
     */
    public void setHeight(float height) {
        int intHeight = (int) height;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, intHeight);
        binder.relativeEdit.setMinimumHeight(intHeight);
        binder.relativeMainContainer.setLayoutParams(params);
        binder.getRoot().setMinimumHeight(intHeight);
        binder.relativeEdit.requestLayout();
        binder.relativeMainContainer.requestLayout();
        binder.getRoot().requestLayout();
    }

    /**
     * Re-applies the rounded background and tints it with the client colour; it also reassigns the
     * shared info field as a side effect.
     */
    private void setScheduledButtonColor() {
        binder.relativeMakePayment.setBackgroundResource(R.drawable.shape_grey_rounded);
        // The cast assumes shape_grey_rounded inflates to a GradientDrawable. The tint is applied
        // only when the client colour code is non-empty and well formed.
        GradientDrawable drawable = (GradientDrawable) binder.relativeMakePayment.getBackground();
        info = DataController.getInstance().getClientDetail();
        if (info != null && Utils.isColorCode(info.getColorCode())) {
            drawable.setColor(Color.parseColor(info.getColorCode()));
        }
    }


    /**
     * Splits each name into its first character and the remainder, written to two separate views,
     * e.g. "abc" becomes "a" and "bc". A one-character name sets only the first view, so the
     * second keeps its earlier text. A null name changes nothing.
     */
    private void setFirstName(String firstName, String lastName) {
        if (firstName != null && firstName.length() > 1) {
            String mTopName = "" + firstName.charAt(0);
            String mLasttName = "" + firstName.substring(1);
            binder.textFirstName1.setText(mTopName);
            binder.textFirstName2.setText(mLasttName);
        } else if (firstName != null && firstName.length() == 1) {
            String mTopName = "" + firstName.charAt(0);
            binder.textFirstName1.setText(mTopName);
        } else if (firstName != null && firstName.length() == 0) {
            String mTopName = "";
            String mLasttName = "";
            binder.textFirstName1.setText(mTopName);
            binder.textFirstName2.setText(mLasttName);
        }


        if (lastName != null && lastName.length() > 1) {
            String mTopName = "" + lastName.charAt(0);
            String mLasttName = "" + lastName.substring(1);
            binder.textLastName1.setText(mTopName);
            binder.textLastName2.setText(mLasttName);
        } else if (lastName != null && lastName.length() == 1) {
            String mTopName = "" + lastName.charAt(0);
            binder.textLastName1.setText(mTopName);
        } else if (firstName != null && firstName.length() == 0) {
            String mTopName = "";
            String mLasttName = "";
            binder.textFirstName1.setText(mTopName);
            binder.textFirstName2.setText(mLasttName);
        }
    }

    /**
     * Registers click listeners that exist before onViewCreated; the rest are added there.
     */
    private void init() {
        binder.textAddCar.setOnClickListener(this);
        binder.imageProfilePic.setOnClickListener(this);
        binder.relativeMakePayment.setOnClickListener(this);
        binder.includeSchdulePickers.editScheduleDate.setOnClickListener(this);
        binder.includeSchdulePickers.editScheduleDate2.setOnClickListener(this);
    }

    /**
     * On each resume a method stored in preferences takes priority and is shown, with the amount
     * and frequencies recomputed. Without one, a current selection that reports itself invalid is
     * dropped and the placeholder shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PreferenceUtil.getCard() != null) {
            showSelectedCardForPayment(true, PreferenceUtil.getCard());
            setAmount();
            getPaymentFrequencies();

        } else {
            if (mCardSaved != null) {
                if (!mCardSaved.isValid()) {

                    mCardSaved = null;
                    showSelectedCardForPayment(false, null);
                }
            }
        }
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    /**
     * Posts a header event with "year make" and model, omitting the year when it is the string
     * "0"; without collateral the event is posted with no headers set.
     */
    public void setHeader() {
        HeaderEvent event = new HeaderEvent();
        if (mLoanDetail.getLoanCollateral() != null) {
            if (!mLoanDetail.getLoanCollateral().getCollatYear().equals("0")) {
                event.setHeader1(mLoanDetail.getLoanCollateral().getCollatYear() + " " + mLoanDetail.getLoanCollateral().getCollatMake());
            } else {
                event.setHeader1(mLoanDetail.getLoanCollateral().getCollatMake());
            }
            event.setHeader2(mLoanDetail.getLoanCollateral().getCollatModel());
        }
        EventBus.getDefault().post(event);
    }


    /**
     * Stores the method before the binding check, so the selection is kept even when no view
     * exists. Type 1 shows holder name, brand image and card mask; other types show bank name,
     * bank icon and ACH mask. Passing isShow false shows the select-method prompt again.
     */
    private void showSelectedCardForPayment(boolean isShow, SavedCard mCardSaved) {

        this.mCardSaved = mCardSaved;
        if (binder == null) return;
        if (isShow) {
            if (mCardSaved != null) {
                setScheduledButtonColor();
                if (mCardSaved.getPaymentType() == 1) {
                    binder.includeExtrasPayments.includeSelectPayment.textCardHolderName.setText(Utils.getCardHolderFullName(mCardSaved));
                    Picasso.get().load(mCardSaved.getCardImage()).into(binder.includeExtrasPayments.includeSelectPayment.imageCardType);
                    binder.includeExtrasPayments.includeSelectPayment.textCardDummy.setText(getResources().getString(R.string.xxxx));
                } else {

                    if (!TextUtils.isEmpty(mCardSaved.getBankName())) {
                        binder.includeExtrasPayments.includeSelectPayment.textCardHolderName.setText(mCardSaved.getBankName());
                    } else {
                        binder.includeExtrasPayments.includeSelectPayment.textCardHolderName.setText("");
                    }
                    binder.includeExtrasPayments.includeSelectPayment.imageCardType.setImageResource(R.drawable.ic_bank);
                    binder.includeExtrasPayments.includeSelectPayment.textCardDummy.setText(getResources().getString(R.string.xxxx_ach));
                }

                binder.includeExtrasPayments.includeSelectPayment.textSelectPaymentMethod.setVisibility(View.INVISIBLE);
                binder.includeExtrasPayments.includeSelectPayment.relativeSelectedPayment.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mCardSaved.getLastFour())) {
                    binder.includeExtrasPayments.includeSelectPayment.textCardNumber.setText(mCardSaved.getLastFour());
                } else {
                    binder.includeExtrasPayments.includeSelectPayment.textCardNumber.setText("");
                }
            }
        } else {
            binder.includeExtrasPayments.includeSelectPayment.textSelectPaymentMethod.setVisibility(View.VISIBLE);
            binder.includeExtrasPayments.includeSelectPayment.relativeSelectedPayment.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Runs only while the panel is open: hides the pickers, clears the amount and fees, drops the
     * selected method and refreshes the schedule height. It then clears ifScheduleOpen and posts
     * Integer 1 on the default EventBus, the same event showOrPayView posts when opening.
     */
    public void hideMakePaymentView() {
        if (mActivity != null && mActivity.get() != null) {
            mActivity.get().hideKeyboard();

            if (ifScheduleOpen) {

                binder.includeSchdulePickers.labelScheduleDate2.setVisibility(View.GONE);
                binder.includeSchdulePickers.editScheduleDate2.setVisibility(View.GONE);
                binder.includeSchdulePickers.labelInstallments.setVisibility(View.GONE);
                binder.includeSchdulePickers.textNumberOfInstallment.setVisibility(View.GONE);
                binder.includeSchdulePickers.viewInstallment.setVisibility(View.GONE);
                binder.includeExtrasPayments.layoutSchedule.setVisibility(View.GONE);
                binder.includeSchdulePickers.linearRepeatOptions.setVisibility(View.GONE);
                // Clearing the text re-enters totalPayWatcher, which resets the total to the
                // formatted zero before setMinBalance runs.
                binder.includeSchdulePickers.editAmountPay.setText("");
                setMinBalance();
                showSelectedCardForPayment(false, null);

                try {
                    // When recurring is ACH-only, the spinner stays disabled until a method is
                    // picked again in saveAndShowSelectedCard.
                    if (info.getBorSchedRecurringAchOnly() != null && info.getBorSchedRecurringAchOnly().equals("true")) {
                        binder.includeSchdulePickers.spinnerScheduleFrequency.setEnabled(false);
                    }
                } catch (NullPointerException npe) {

                }

                // setScheduleStatus sets the collapsed height; it runs before ifScheduleOpen is
                // cleared and the change event is posted.
                setScheduleStatus();
                ifScheduleOpen = false;
                binder.textClose.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(1);

            }
        }

    }

    /**
     * Expands the panel to the given height in the same way as setHeight, without a layout request
     * on relativeEdit, marks it open and posts Integer 1 on the default EventBus.
     */
    private void showOrPayView(float intHeight) {
        mActivity.get().hideKeyboard();
        binder.includeExtrasPayments.layoutSchedule.setVisibility(View.VISIBLE);
        int intH = (int) intHeight;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, intH);
        binder.relativeEdit.setMinimumHeight(intH);
        binder.relativeMainContainer.setLayoutParams(params);
        binder.getRoot().setMinimumHeight(intH);
        binder.relativeMainContainer.requestLayout();
        binder.getRoot().requestLayout();

        setScheduledButtonColor();
        ifScheduleOpen = true;

        EventBus.getDefault().post(1);
    }

    /**
     * Java matches case labels before default whatever their order, so 0 takes the once-only
     * branch, STATE_ON_TWICE_MONTH shows two date fields at the double height, and anything else,
     * including STATE_ON_BY_WEEKLY, gets one date field at the single-schedule height.
     */
    private void showBothSchedule(int i) {

        binder.includeExtrasPayments.layoutSchedule.setVisibility(View.VISIBLE);
        binder.includeSchdulePickers.linearRepeatOptions.setVisibility(View.VISIBLE);

        switch (i) {
            default:
                binder.includeSchdulePickers.labelScheduleDate2.setVisibility(View.GONE);
                binder.includeSchdulePickers.editScheduleDate2.setVisibility(View.GONE);
                binder.includeSchdulePickers.viewEditScheduleDate2.setVisibility(View.GONE);
                if (whiteLabel != null) {
                    binder.includeSchdulePickers.labelScheduleDate.setText(whiteLabel.getScheduleDate());
                } else {
                    binder.includeSchdulePickers.labelScheduleDate.setText(getString(R.string.schedule_date));
                }
                showOrPayView(widthStateSingleSchedule);
                // The default branch also records STATE_ON_ONCE_ONLY even though it uses the
                // single-schedule height.
                selectedState = STATE_ON_ONCE_ONLY;
                break;
            case STATE_ON_TWICE_MONTH:

                showOrPayView(widthStateDoubleSchedule);
                binder.includeSchdulePickers.labelScheduleDate2.setVisibility(View.VISIBLE);
                binder.includeSchdulePickers.editScheduleDate2.setVisibility(View.VISIBLE);
                binder.includeSchdulePickers.viewEditScheduleDate2.setVisibility(View.VISIBLE);
                if (whiteLabel != null) {
                    binder.includeSchdulePickers.labelScheduleDate.setText(whiteLabel.getScheduleDate());
                    binder.includeSchdulePickers.labelScheduleDate2.setText(whiteLabel.getScheduleDate2());
                } else {
                    binder.includeSchdulePickers.labelScheduleDate.setText(getString(R.string.first_date));
                    binder.includeSchdulePickers.labelScheduleDate2.setText(getString(R.string.second_date));
                }
                selectedState = STATE_ON_TWICE_MONTH;
                break;
            // The once-only layout additionally hides the installment count views, which the other
            // branches leave as they were.
            case STATE_ON_ONCE_ONLY:
                binder.includeSchdulePickers.labelScheduleDate2.setVisibility(View.GONE);
                binder.includeSchdulePickers.editScheduleDate2.setVisibility(View.GONE);
                binder.includeSchdulePickers.labelInstallments.setVisibility(View.GONE);
                binder.includeSchdulePickers.textNumberOfInstallment.setVisibility(View.GONE);
                binder.includeSchdulePickers.viewInstallment.setVisibility(View.GONE);
                binder.includeSchdulePickers.viewEditScheduleDate2.setVisibility(View.GONE);
                if (whiteLabel != null) {
                    binder.includeSchdulePickers.labelScheduleDate.setText(whiteLabel.getScheduleDate());
                } else {
                    binder.includeSchdulePickers.labelScheduleDate.setText(getString(R.string.schedule_date));
                }
                showOrPayView(widthStateOnlyOnce);
                selectedState = STATE_ON_ONCE_ONLY;
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edit_schedule_date:
                // E.g. a tap accepted at 5000 ms followed by one at 5600 ms gives 600 < 1000, so
                // the second is ignored; the stamp is shared by both date fields.
                if (SystemClock.elapsedRealtime() - mLastClickTime < mClickInterval) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                callCalenderActivity(1, scheduleDate1);
                break;

            case R.id.edit_schedule_date_2:
                if (SystemClock.elapsedRealtime() - mLastClickTime < mClickInterval) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                callCalenderActivity(2, scheduleDate2);
                break;
            /*
            This method is used for show fee dialog
             */
            case R.id.label_transaction_fee:
                getTransationMargin();
                break;
            // The first tap opens the panel in one-time mode and resets the spinner to its first
            // entry; a tap while open submits, after an optional yes/no prompt when the client
            // supplies payment message text.
            case R.id.relative_make_payment:
                // Displaying the make a payment view if already not open
                if (!ifScheduleOpen) {
                    binder.textClose.setVisibility(View.VISIBLE);
                    ifScheduleOpen = true;
                    setAmount();
                    mPaymentType = 1;
                    showBothSchedule(0);
                    // ifScheduleOpen is already true here, so if this selection reaches the
                    // spinner listener it takes the position-0 path rather than returning early.
                    binder.includeSchdulePickers.spinnerScheduleFrequency.setSelection(0);

                } else {
                    final ClientInfo clientInfo = DataController.getInstance().getClientDetail();
                    if (clientInfo.getPaymentMessageText() != null && !clientInfo.getPaymentMessageText().equals("")) {
                        Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), clientInfo.getPaymentMessageText(), new Alert.OnAlertClickListener() {
                            @Override
                            public void onPositive(DialogInterface alert) {
                                makeSchedulePayment();
                            }

                            @Override
                            public void onNegative(DialogInterface alert) {

                            }
                        }).show();
                    } else {
                        makeSchedulePayment();
                    }

                }

                break;
            // Reloads saved methods into DataController, replacing the stored ones, then opens the
            // picker; on failure the picker still opens with whatever was stored before.
            case R.id.relative_select_payment:
                AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class, true);
                showProgressBar();
                services.getCards(10, 0).enqueue(new BaseCallback<CardResponse>(mActivity.get()) {
                    @Override
                    public void onSuccess(CardResponse response) {

                        if (response.getResult() != null && response.getResult().getSavedCards() != null && response.getResult().getSavedCards().size() >= 0) {

                            DataController.getInstance().clearAllCards();
                            DataController.getInstance().setCardInfoData(response.getResult().getSavedCards());
                            openCardDialog();
                            hideProgressBar();
                        }
                    }

                    @Override
                    public void onFail(Call<CardResponse> call, BaseResponse response) {

                        hideProgressBar();
                        openCardDialog();

                    }
                });

                break;
            case R.id.text_close:
                hideMakePaymentView();
                break;
        }
    }

    /**
     * Making this fragment the target with DIALOG_CARD_LIST sends the picked method back through
     * onActivityResult.
     */
    private void openCardDialog() {
        CardListDialog dialog = new CardListDialog();
        dialog.setTargetFragment(this, DIALOG_CARD_LIST);
        dialog.show(getFragmentManager(), "");
    }


    /**
     * Records which field asked, so the shared request code 6555 can be told apart on return. It
     * passes the current date for that field and the spinner's selected position under
     * "FREQUENCY".
     */
    private void callCalenderActivity(int requestType, String scheduleDate) {

        mCalenderRequestType = requestType;

        LogUtils.LOGE("calender", "initiated");
        if (calenderDialogFragment == null) {
            calenderDialogFragment = new CalenderFragment();
        }
        calenderDialogFragment.setTargetFragment(this, 6555);
        Bundle bundle = new Bundle();
        bundle.putString("extra_cal_date", scheduleDate);
        bundle.putInt("FREQUENCY", binder.includeSchdulePickers.spinnerScheduleFrequency.getSelectedItemPosition());
        calenderDialogFragment.setArguments(bundle);

        calenderDialogFragment.show(getFragmentManager(), "");
    }


    /**
     * Converts the returned "dd-MM-yyyy" date to "MMM dd, yyyy" for display; only the first field
     * also keeps the full Calendar. A request type other than 1 or 2 is ignored.
     */
    private void handleCalenderDateResult(Intent data) {
        String date = data.getStringExtra("extra_calender_date");

        switch (mCalenderRequestType) {
            case REQUEST_SCHEDULE_DATE_1:
                scheduleDate1 = date;

                mCalenderDate1 = (Calendar) data.getSerializableExtra("extra_calender_full");
                binder.includeSchdulePickers.editScheduleDate.setText(Utils.formatDateFromOnetoAnother(date, "dd-MM-yyyy", "MMM dd, yyyy"));
                break;
            case REQUEST_SCHEDULE_DATE_2:
                scheduleDate2 = date;
                binder.includeSchdulePickers.editScheduleDate2.setText(Utils.formatDateFromOnetoAnother(date, "dd-MM-yyyy", "MMM dd, yyyy"));
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. A picked method goes through the fee API first when
        // isConvFeesIndicator is on, otherwise straight to display; exceptions from either path
        // are only printed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6555:
                    LogUtils.LOGE(">>>", "calender aa gya");
                    handleCalenderDateResult(data);
                    break;
                case DIALOG_CARD_LIST:
                    if (data.getExtras() != null) {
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
                    break;
            }
        }
    }


    /**
     * Sends loan id, card brand (empty when absent) and payment type to the fee API. Only a
     * successful reply stores the fee and applies the method; a failure shows the server message
     * and leaves the previous selection. A missing method in the intent does nothing.
     */
    private void hitApiToGetConvenienceFees(final Intent data) {
        SavedCard savedCard = data.getParcelableExtra("extra_saved_card");
        String cardBrand = "";
        if (savedCard != null) {
            if (savedCard.getCardBrand() != null && !TextUtils.isEmpty(savedCard.getCardBrand())) {
                cardBrand = savedCard.getCardBrand();
            } else {
                cardBrand = "";
            }
            int paymentType = savedCard.getPaymentType();

            showProgressBar();
            ConvenienceFeesRequest request = new ConvenienceFeesRequest();
            request.setLoanId(mLoanDetail.getId());
            request.setCardBrand(cardBrand);
            request.setPaymentType(paymentType);
            RequestController.getInstance().createService(AuthWebServices.class).getConvenienceFees(request.getLoanId(), request.getCardBrand(), request.getPaymentType()).enqueue(new BaseCallback<ConvenienceFeesResult>(getBaseActivity()) {
                @Override
                public void onSuccess(ConvenienceFeesResult response) {
                    if (response != null && response.getResult() != null) {
                        mConvienceFeeApi = response.getResult().getTransactionFee();
                        saveAndShowSelectedCard(data);
                    }

                }

                @Override
                public void onFail(Call<ConvenienceFeesResult> call, BaseResponse error) {
                    if (error != null && error.getMessage() != null && !TextUtils.isEmpty(error.getMessage())) {
                        showSnackBarFromTop(error.getMessage(), true);
                    }
                }
            });

        }
    }

    /**
     * Clears the method stored in preferences so that onResume cannot replace this fresh choice,
     * then shows it, recomputes amounts and rebuilds frequencies.
     */
    private void saveAndShowSelectedCard(Intent data) {
        PreferenceUtil.setSavedCard(null);
        showSelectedCardForPayment(true, (SavedCard) data.getParcelableExtra("extra_saved_card"));
        setAmount();
        try {
            if (info.getBorSchedRecurringAchOnly() != null && info.getBorSchedRecurringAchOnly().equals("true")) {
                // Re-enables the spinner that the ACH-only rule disabled while no method was
                // selected; getPaymentFrequencies then decides which options it offers.
                binder.includeSchdulePickers.spinnerScheduleFrequency.setEnabled(true);
            }
        } catch (NullPointerException npe) {

        }
        getPaymentFrequencies();
    }

    /**
     * Fetches the explanation of the transaction fee from the server and shows it in a simple
     * message titled with the what's-transaction string; a failure does nothing here.
     */
    private void getTransationMargin() {
        final AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class);
        showProgressBar();

        services.getTransactionMargin().enqueue(new BaseCallback<TransactionResponse>(mActivity.get()) {
            @Override
            public void onSuccess(TransactionResponse response) {
                mActivity.get().showSimpleMessage(getString(R.string.string_whats_transaction), response.getResult().getData());
            }

            @Override
            public void onFail(Call<TransactionResponse> call, BaseResponse error) {

            }
        });
    }


    /**
     * Shows the decline layout with the given text; its try-again button only dismisses the
     * dialog.
     */
    public void showLinkErrorDialog(String mErrorMessage) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_decline);
        TextView tvLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        tvLabel.setText(mErrorMessage);
        Button bTryAgain = (Button) dialog.findViewById(R.id.button_try_again);
        bTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Keeps the total payable in step with the amount field: a lone "." is cleared, a value
     * accepted by Utils.isValid gives amount plus mConvienceFee, e.g. "12.5" with fee 1.5 formats
     * 14.0, and empty text shows the formatted zero. A rejected value is replaced by the previous
     * text with the cursor moved to its end.
     */
    private final TextWatcher totalPayWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mLastSetPrice = s + "";
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().equalsIgnoreCase(".")) {
                // Setting text from inside onTextChanged re-enters the watcher with empty text,
                // which takes the empty branch and resets the total.
                binder.includeSchdulePickers.editAmountPay.setText("");
                return;
            } else {
                if (binder != null) {
                    String textPrice = "0";
                    if (s.length() >= 1) {
                        textPrice = s + "";
                        if (Utils.isValid(mActivity.get(), textPrice)) {
                            Double payableAmount = Double.parseDouble(s + "");
                            Double totalAmt = payableAmount + mConvienceFee;
                            String totalPayable = Utils.getDollarPrice(totalAmt + "");
                            binder.includeSchdulePickers.textTotalPayable.setText(totalPayable);
                        } else {
                            // Restoring mLastSetPrice triggers the watcher again with the
                            // previous, already accepted text, so the total is recomputed from it.
                            binder.includeSchdulePickers.editAmountPay.setText(mLastSetPrice);
                            binder.includeSchdulePickers.editAmountPay.setSelection(binder.includeSchdulePickers.editAmountPay.length());
                        }
                    } else {
                        String amount = Utils.getDollarPrice(textPrice);
                        binder.includeSchdulePickers.textTotalPayable.setText(amount);
                    }

                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Fixed mode fills the regular payment, shows mTotalPayable and locks the field; otherwise the
     * field is unlocked and given the normal text colour.
     */
    private void setTotalAmount(boolean isFixed) {

        if (isFixed) {
            setAmount();
            binder.includeSchdulePickers.editAmountPay.setText(mLoanDetail.getRegularPmtAmt());
            binder.includeSchdulePickers.textTotalPayable.setText(Utils.getDollarPrice(mTotalPayable));
            binder.includeSchdulePickers.editAmountPay.setEnabled(false);

        } else {
            binder.includeSchdulePickers.editAmountPay.setEnabled(true);
            binder.includeSchdulePickers.editAmountPay.setTextColor(getResources().getColor(R.color.text_color));
        }

    }

    /**
     * Recomputes the fee and totals. It stops at once when the loan has no calculated next
     * payment, leaving everything unchanged. The shown total is then taken from the typed amount
     * for type 1 or from the regular payment for type 2, plus the fee.
     */
    private void setAmount() {

        if (TextUtils.isEmpty(mLoanDetail.getCalNextPayment())) return;

        if (mLoanDetail != null && !TextUtils.isEmpty(mLoanDetail.getRegularPmtAmt())) {
            // mTotalPayable is the regular payment plus the method's getTransactionFeeFinal when
            // present, whichever source mConvienceFee uses.
            mTotalPayable = Double.parseDouble(mLoanDetail.getRegularPmtAmt());
        } else {
            mTotalPayable = 0.00;
        }
        if (mCardSaved != null) {
            if (mCardSaved.getPaymentType() == 1) {
                // With the indicator on, the fee is the last non-zero API fee, otherwise zero;
                // with it off, the method's own fee string is parsed, e.g. "2.50" gives 2.5, with
                // empty meaning zero.
                if (isConvFeesIndicator) {
                    if (mConvienceFeeApi != 0.00 && mConvienceFeeApi != 0.00) {
                        mConvienceFee = mConvienceFeeApi;
                    } else {
                        mConvienceFee = 0.00;
                    }
                } else {
                    if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                        mConvienceFee = Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                    } else {
                        mConvienceFee = 0.00;
                    }
                }
                if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                    mTotalPayable = mTotalPayable + Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                }

            } else {
                if (isConvFeesIndicator) {
                    if (mConvienceFeeApi != 0.00 && mConvienceFeeApi != 0.00) {
                        mConvienceFee = mConvienceFeeApi;
                    } else {
                        mConvienceFee = 0.00;
                    }
                } else {
                    if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                        mConvienceFee = Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                    } else {
                        mConvienceFee = 0.00;
                    }
                }
                if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                    mTotalPayable = mTotalPayable + Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                }
            }


            // The fee row appears only for a fee above zero, formatted the same way for every
            // method type.
            if (mConvienceFee != null && mConvienceFee > 0.00) {
                binder.includeSchdulePickers.labelTransactionFee.setVisibility(View.VISIBLE);
                binder.includeSchdulePickers.textTransactionFees.setVisibility(View.VISIBLE);
                if (mCardSaved.getPaymentType() == 1) {
                    binder.includeSchdulePickers.textTransactionFees.setText(Utils.getDollarPrice(mConvienceFee + ""));
                } else {
                    binder.includeSchdulePickers.textTransactionFees.setText(Utils.getDollarPrice(mConvienceFee + ""));
                }
            } else {
                binder.includeSchdulePickers.labelTransactionFee.setVisibility(View.GONE);
                binder.includeSchdulePickers.textTransactionFees.setVisibility(View.GONE);
            }
        }
        switch (mPaymentType) {
            case 1:
                // Empty text would make parseDouble throw, so the total is left as it was.
                if (TextUtils.isEmpty(binder.includeSchdulePickers.editAmountPay.getText().toString()))
                    return;
                Double tAmount = Double.parseDouble(binder.includeSchdulePickers.editAmountPay.getText().toString());
                Double tPayable = tAmount + mConvienceFee;
                binder.includeSchdulePickers.textTotalPayable.setText(Utils.getDollarPrice(tPayable));
                break;
            case 2:
                // E.g. regular payment "100" with fee 2.5 shows a total formatted from 102.5.
                Double tPayable2 = Double.parseDouble(mLoanDetail.getRegularPmtAmt()) + mConvienceFee;
                binder.includeSchdulePickers.textTotalPayable.setText(Utils.getDollarPrice(tPayable2));
                break;
            default:
                break;
        }
    }

    /**
     * Checks in order, stopping at the first failure with a snackbar: a method is selected, an
     * amount is entered and above zero, a first date is chosen, and a bank method has its last
     * four digits. A passing request then goes to the receipt dialog when the client flag for
     * one-time or recurring receipts is "1", or when client info is missing, and otherwise
     * straight to getScheduleToday.
     */
    private void makeSchedulePayment() {

        if (mCardSaved == null) {
            mActivity.get().showSnakBarFromTop(getString(R.string.select_card_first), true);
            return;
        } else if (TextUtils.isEmpty(binder.includeSchdulePickers.editAmountPay.getText().toString())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.add_amount_pay), true);
            return;
        } else if (Double.valueOf(Double.parseDouble(binder.includeSchdulePickers.editAmountPay.getText().toString())) <= 0.0) {
            mActivity.get().showSnakBarFromTop(getString(R.string.add_amount_pay), true);
            return;
        } else if (TextUtils.isEmpty(binder.includeSchdulePickers.editScheduleDate.getText().toString())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.select_card_date), true);
            return;
        } else if ((mCardSaved.getPaymentType() == 2 || mCardSaved.getPaymentType() == 3) && mCardSaved != null && TextUtils.isEmpty(mCardSaved.getLastFour())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.last_four_digit_not_found), true);
            return;
        } else {
            if (info != null) {
                if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_one_off))) {
                    if (info.getComScheduledPaymentEmailReceiptsOneTime() != null && info.getComScheduledPaymentEmailReceiptsOneTime().equals("1")) {
                        dialogReceiptEmail();
                    } else {
                        getScheduleToday();
                    }
                } else {
                    if (info.getComScheduledPaymentEmailReceiptsRecurring() != null && info.getComScheduledPaymentEmailReceiptsRecurring().equals("1")) {
                        dialogReceiptEmail();
                    } else {
                        getScheduleToday();
                    }
                }
            } else {
                dialogReceiptEmail();
            }
        }
    }


    /**
     * Builds a confirmation text from the format resource matching the selected title. The
     * arguments are app name, website, app name three more times, phone, working hours, total
     * text, last four digits and the date reformatted to "MM/dd/yyyy", plus frequency label and
     * frequency for recurring options. An empty or unmatched title returns "".
     */
    private String getPromptMessage(String frequency) {
        String confirmMessage;
        confirmMessage = "";
        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
        if (!TextUtils.isEmpty(selectedSpinnerTitle)) {
            if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_one_off))) {
                confirmMessage = String.format(getResources().getString(R.string.ach_schedule_prompt_only_once),
                        clientInfo.getAppName(),
                        clientInfo.getWebsite(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getPhoneNumber(),
                        clientInfo.getWorkingHour(),
                        binder.includeSchdulePickers.textTotalPayable.getText().toString() + "",
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        "One Time");

            } else if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_monthly))) {
                confirmMessage = String.format(getResources().getString(R.string.ach_schedule_prompt_monthly),
                        clientInfo.getAppName(),
                        clientInfo.getWebsite(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getPhoneNumber(),
                        clientInfo.getWorkingHour(),
                        binder.includeSchdulePickers.textTotalPayable.getText().toString() + "",
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        getResources().getString(R.string.monthly), frequency + "");

            } else if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_weekly))) {
                confirmMessage = String.format(getResources().getString(R.string.ach_schedule_prompt_weekly),
                        clientInfo.getAppName(),
                        clientInfo.getWebsite(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getPhoneNumber(),
                        clientInfo.getWorkingHour(),
                        binder.includeSchdulePickers.textTotalPayable.getText().toString() + "",
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        getResources().getString(R.string.weekly), frequency + "");

            } else if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_everytwo_weeks))) {
                confirmMessage = String.format(getResources().getString(R.string.ach_schedule_prompt_bi_weekly),
                        clientInfo.getAppName(),
                        clientInfo.getWebsite(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getPhoneNumber(),
                        clientInfo.getWorkingHour(),
                        binder.includeSchdulePickers.textTotalPayable.getText().toString() + "",
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        getResources().getString(R.string.bi_weekly), frequency + "");

            } else if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_twice_a_month))) {
                confirmMessage = String.format(getResources().getString(R.string.ach_schedule_prompt_bi_monthly),
                        clientInfo.getAppName(),
                        clientInfo.getWebsite(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getAppName(),
                        clientInfo.getPhoneNumber(),
                        clientInfo.getWorkingHour(),
                        binder.includeSchdulePickers.textTotalPayable.getText().toString() + "",
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        getResources().getString(R.string.bi_monthly), frequency + "");
            }
        }
        return confirmMessage;
    }


    /**
     * Builds and sends the schedule request; a semi-monthly recurring request without a second
     * date stops with a snackbar before any network call.
     */
    private void hitSchedulePaymentApi() {
        ScheduleRequest request = new ScheduleRequest();
        // RE_OCCURING_TYPE here reflects the last frequency mapping, from the spinner listener or
        // calculateFrequencies; getPaymentFrequencyOption below may change it again.
        if (RE_OCCURING_TYPE == STATE_ON_TWICE_MONTH && mPaymentType == 2) {
            if (TextUtils.isEmpty(binder.includeSchdulePickers.editScheduleDate2.getText().toString())) {
                mActivity.get().showSnakBarFromTop(getString(R.string.select_second_card_date), true);

                return;
            }
            request.setScheduleDate2(Utils.formatDateFromOnetoAnother(scheduleDate2, "dd-MM-yyyy", "yyyy-MM-dd"));
        }

        // The stored preference method is cleared before sending, so it is gone even when the
        // request later fails.
        PreferenceUtil.setSavedCard(null);
        AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class);
        showProgressBar();
        request.setId(mCardSaved.getId() + "");
        // The fee is recomputed with the same indicator rules as setAmount and sent as a string,
        // e.g. 2.5 becomes "2.5".
        if (mCardSaved.getPaymentType() == 1) {
            if (isConvFeesIndicator) {
                if (mConvienceFeeApi != 0.00 && mConvienceFeeApi != 0.00) {
                    mConvienceFee = mConvienceFeeApi;
                } else {
                    mConvienceFee = 0.00;
                }
            } else {
                if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                    mConvienceFee = Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                } else {
                    mConvienceFee = 0.00;
                }
            }
            request.setCardTransactionFee(mConvienceFee + "");
        } else {
            if (isConvFeesIndicator) {
                if (mConvienceFeeApi != 0.00 && mConvienceFeeApi != 0.00) {
                    mConvienceFee = mConvienceFeeApi;
                } else {
                    mConvienceFee = 0.00;
                }
            } else {
                if (!TextUtils.isEmpty(mCardSaved.getTransactionFeeFinal())) {
                    mConvienceFee = Double.parseDouble(mCardSaved.getTransactionFeeFinal());
                } else {
                    mConvienceFee = 0.00;
                }
            }
            request.setCardTransactionFee(mConvienceFee + "");
        }
        // The amount sent is parsed back from the displayed total, so it already includes the fee
        // added by setAmount or the watcher.
        request.setLoanAmount(Utils.getDoublePrice(binder.includeSchdulePickers.textTotalPayable.getText().toString()) + "");
        request.setLoanId(mLoanDetail.getId() + "");
        request.setType(mPaymentType);
        request.setPaymentType(mCardSaved.getPaymentType());
        // A one-off title matches no label and sends "" as the frequency code.
        request.setPmtFreq(getPaymentFrequencyOption(selectedSpinnerTitle));

        // The first date goes out from the stored Calendar as "yyyy-MM-dd HH:mm:ss", while the
        // second date is converted from its "dd-MM-yyyy" string to "yyyy-MM-dd".
        String officialSavedDate = Utils.formatDateToDefaultString(mCalenderDate1.getTime(), "yyyy-MM-dd HH:mm:ss");
        request.setScheduleDate1(officialSavedDate);
        System.out.println(request.getLoanAmount() + "");

        services.schedulePayment(request).enqueue(new BaseCallback<SchPaymentsResponse>(mActivity.get()) {
            @Override
            public void onSuccess(SchPaymentsResponse response) {
                // Success needs both status 1 and an HTTP 200 status code inside the body; any
                // other reply with a message shows it as a snackbar.
                if (response != null && response.getStatus() == 1 && response.getStatusCode() == HttpURLConnection.HTTP_OK) {

                    FlurryHelper.sendScheduledAnalytics(getActivity(), mLoanDetail.getId() + "", response.getResult().getData().getPaymentText() + "");
                    DataController.with(getActivity());
                    // The calculated next payment is saved before the loan is replaced by the
                    // server's copy and written back onto it afterwards.
                    String nextPayment = null;

                    if (mLoanDetail.getCalNextPayment() != null) {
                        nextPayment = mLoanDetail.getCalNextPayment();
                    }
                    DataController.getInstance().setLoanData(response.getResult().getData().getLoan());
                    mLoanDetail = response.getResult().getData().getLoan();
                    // Marks the new loan as scheduled and stores mPaymentType as its recurring
                    // flag, so setScheduleStatus shows the remove-recurring button after a
                    // recurring (2) schedule.
                    mLoanDetail.setHasScheduled(true);
                    mLoanDetail.setHasRecurring(mPaymentType);
                    mLoanDetail.setCalNextPayment(nextPayment);
                    PostSchedulePaymentDialog dialog = new PostSchedulePaymentDialog();
                    Bundle bundle = new Bundle();
                    // E.g. a scheduled amount of 100 with fee 2.5 passes 102.5 to the confirmation
                    // dialog; with no fee the raw amount is passed.
                    if (mConvienceFee != null && mConvienceFee > 0.00) {
                        bundle.putDouble("extra_scheduled_price", response.getResult().getData().getPmtAmt() + mConvienceFee);
                    } else {
                        bundle.putDouble("extra_scheduled_price", response.getResult().getData().getPmtAmt());
                    }

                    bundle.putString("extra_scheduled_date", response.getResult().getData().getNextExecutionDate().getDate());

                    // Last four and label come from the card method for type 1, the ACH method for
                    // type 2 and the PAD method for type 3.
                    if (mCardSaved.getPaymentType() == 1) {
                        bundle.putString("extra_scheduled_card", response.getResult().getData().getCardMethod().getLastFour());
                        bundle.putString("extra_scheduled_card_type", response.getResult().getData().getCardMethod().getCardBrand());
                    }

                    if (mCardSaved.getPaymentType() == 2) {
                        bundle.putString("extra_scheduled_card", response.getResult().getData().getAchMethod().getLastFour());
                        bundle.putString("extra_scheduled_card_type", response.getResult().getData().getAchMethod().getBankName());
                    }

                    if (mCardSaved.getPaymentType() == 3) {
                        bundle.putString("extra_scheduled_card", response.getResult().getData().getPadMethod().getLastFour());
                        bundle.putString("extra_scheduled_card_type", response.getResult().getData().getPadMethod().getBankName());
                    }
                    bundle.putString("extra_scheduled_frequency", response.getResult().getData().getPaymentText());
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "");
                    mActivity.get().showToast(response.getMessage());
                    // The receipt address is sent only after a successful schedule, then the panel
                    // collapses.
                    hitReceiptEmail();
                    hideMakePaymentView();

                } else if (response != null && response.getMessage() != null) {

                    mActivity.get().showSnakBarFromTop(response.getMessage(), true);
                }
            }

            @Override
            public void onFail(Call<SchPaymentsResponse> call, BaseResponse error) {
                // A failure with an empty message shows the generic not-successful text; a null
                // error shows nothing.
                if (error != null) {
                    if (TextUtils.isEmpty(error.getMessage())) {
                        showLinkErrorDialog(mActivity.get().getString(R.string.payment_not_succesful));
                    } else {
                        showLinkErrorDialog(error.getMessage());
                    }
                }
            }
        });
    }

    /**
     * A loan that already has a schedule first shows the continue warning; both paths end in
     * getFrequencyValue.
     */
    private void getScheduleToday() {
        if (mLoanDetail.isHasScheduled()) {
            showWarningExistsMessage();
        } else {
            getFrequencyValue();
        }
    }

    /**
     * The progress bar is hidden once any reply or failure arrives. A failure with a message also
     * shows it in the top snackbar.
     */
    private void hitReceiptEmail() {
        // Sends receiptEmailSaved with the loan id.
        mActivity.get().showProgressBar();
        AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class);
        ReceiptEmail request = new ReceiptEmail();
        request.setReceipt_email_address(receiptEmailSaved);
        request.setLoanId(mLoanDetail.getId());
        services.addReceiptEmail(request).enqueue(new BaseCallback<BaseResponse>(getBaseActivity()) {
            @Override
            public void onSuccess(BaseResponse response) {
                mActivity.get().hideProgressBar();

            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse error) {
                mActivity.get().hideProgressBar();
                if (error != null && error.getMessage() != null && !TextUtils.isEmpty(error.getMessage())) {
                    showSnackBarFromTop(error.getMessage(), true);
                }
            }
        });
    }

    /**
     * Only a positive answer continues to the disclosure step; a negative one stops the flow with
     * nothing sent.
     */
    public void showWarningExistsMessage() {
        Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), messageScheduledPayment, new Alert.OnAlertClickListener() {
            @Override
            public void onPositive(DialogInterface alert) {
                getFrequencyValue();

            }

            @Override
            public void onNegative(DialogInterface alert) {

            }
        }).show();
    }

    /**
     * Picks the disclosure by method (bank for types 2 and 3, card otherwise) and by one-time or
     * recurring title. One-time messages are built at once. Recurring ones first ask the server
     * for the frequency text for this loan and the displayed total, then build the message from
     * the reply. The HTML is parsed with the legacy flag from API 24 on and with the
     * single-argument form below it. A failed frequency request only hides progress.
     */
    public void getFrequencyValue() {
        if (!TextUtils.isEmpty(selectedSpinnerTitle)) {
            if (mCardSaved.getPaymentType() == 2 || mCardSaved.getPaymentType() == 3) {
                if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_one_off))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // for 24 api and more
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeAchDisclosure(), "ACH", selectedSpinnerTitle, ""), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        // for below 24 api
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeAchDisclosure(), "ACH", selectedSpinnerTitle, ""));
                    }
                    showAlertDisclosure(spannedString);
                } else {
                    showProgressBar();
                    ScheduleRequest request = new ScheduleRequest();
                    request.setLoanId(mLoanDetail.getId().toString());
                    // The amount sent for the frequency lookup is parsed from the displayed total,
                    // fee included.
                    request.setAmount(Utils.getDoublePrice(binder.includeSchdulePickers.textTotalPayable.getText().toString()).toString());
                    RequestController.getInstance().createService(AuthWebServices.class).getScheduleFrequency(request).enqueue(new BaseCallback<FrequencyResponse>(mActivity.get()) {
                        @Override
                        public void onSuccess(FrequencyResponse response) {
                            mActivity.get().hideProgressBar();
                            String frequency = response.getResult().getFrequency();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // for 24 api and more
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringAchDisclosure(), "ACH", selectedSpinnerTitle, frequency), Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                // for below 24 api
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringAchDisclosure(), "ACH", selectedSpinnerTitle, frequency));
                            }
                            showAlertDisclosure(spannedString);
                        }

                        @Override
                        public void onFail(Call<FrequencyResponse> call, BaseResponse error) {
                            mActivity.get().hideProgressBar();
                        }
                    });
                }


            } else {
                if (selectedSpinnerTitle.equals(getResources().getString(R.string.sch_installment_freq_one_off))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // for 24 api and more
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeCardDisclosure(), "CARD", selectedSpinnerTitle, ""), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        // for below 24 api
                        spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerOnetimeCardDisclosure(), "CARD", selectedSpinnerTitle, ""));
                    }
                    showAlertDisclosure(spannedString);
                } else {
                    showProgressBar();
                    ScheduleRequest request = new ScheduleRequest();
                    request.setLoanId(mLoanDetail.getId().toString());
                    request.setAmount(Utils.getDoublePrice(binder.includeSchdulePickers.textTotalPayable.getText().toString()).toString());
                    RequestController.getInstance().createService(AuthWebServices.class).getScheduleFrequency(request).enqueue(new BaseCallback<FrequencyResponse>(mActivity.get()) {
                        @Override
                        public void onSuccess(FrequencyResponse response) {
                            mActivity.get().hideProgressBar();
                            String frequency = response.getResult().getFrequency();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // for 24 api and more
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringCardDisclosure(), "CARD", selectedSpinnerTitle, frequency), Html.FROM_HTML_MODE_LEGACY);
                            } else {
                                // for below 24 api
                                spannedString = Html.fromHtml(getACHCardMessage(info.getBorrowerRecurringCardDisclosure(), "CARD", selectedSpinnerTitle, frequency));
                            }
                            showAlertDisclosure(spannedString);
                        }

                        @Override
                        public void onFail(Call<FrequencyResponse> call, BaseResponse error) {
                            mActivity.get().hideProgressBar();
                        }

                    });
                }
            }
        }
    }

    /**
     * Only the positive button posts the schedule; white-label texts, when present, replace the
     * default button captions.
     */
    private void showAlertDisclosure(Spanned confirmMessage) {
        if (whiteLabel != null) {
            Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), confirmMessage, whiteLabel.getSubmit(), whiteLabel.getCancel(), new Alert.OnAlertClickListener() {
                @Override
                public void onPositive(DialogInterface alert) {
                    hitSchedulePaymentApi();
                }

                @Override
                public void onNegative(DialogInterface alert) {

                }
            }).show();
        } else {
            Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), confirmMessage, new Alert.OnAlertClickListener() {
                @Override
                public void onPositive(DialogInterface alert) {
                    hitSchedulePaymentApi();
                }

                @Override
                public void onNegative(DialogInterface alert) {

                }
            }).show();
        }
    }


    /**
     * Shows the user's install email, or the first entry of the address list, as the default
     * receipt address. Leaving the input empty uses that shown address, an invalid entry shows a
     * snackbar inside the dialog and keeps it open, and a valid entry is used instead. Both
     * accepted paths close the dialog and continue with getScheduleToday.
     */
    public void dialogReceiptEmail() {
        final ViewGroup viewGroup = (ViewGroup) getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_receipt_email, viewGroup, false);

        TextView textView = (TextView) dialogView.findViewById(R.id.text_email);
        TextView textInfoMsg = (TextView) dialogView.findViewById(R.id.text_email_optional);
        TextView emailReceipt = (TextView) dialogView.findViewById(R.id.email_receipt);

        final EditText editEmail = (EditText) dialogView.findViewById(R.id.edit_email);
        Button button = (Button) dialogView.findViewById(R.id.button_send_receipt);
        TextView textClose = (TextView) dialogView.findViewById(R.id.text_close);
        TextInputLayout inputLayoutEmail = (TextInputLayout) dialogView.findViewById(R.id.inputlayout_email);

        UserModel userModel = PreferenceUtil.getUser();
        if (userModel.getInstallEmailAddress() != null && userModel.getInstallEmailAddress().getEmailAddrText() != null) {
            emailReceipt.setText(userModel.getInstallEmailAddress().getEmailAddrText());
        } else if (userModel.getInstallEmailAddresses() != null && userModel.getInstallEmailAddresses().size() > 0 && ((EmailAddress) userModel.getInstallEmailAddresses().get(0)).getEmailAddrText() != null) {
            emailReceipt.setText(((EmailAddress) userModel.getInstallEmailAddresses().get(0)).getEmailAddrText());
        }

        if (whiteLabel != null) {
            textView.setText(whiteLabel.getPaymentReceiptsSent());
            textInfoMsg.setText(whiteLabel.getIfYouWouldLikeYourPaymentReceiptsEmailed());
            button.setText(whiteLabel.getNext());
            textClose.setText(whiteLabel.getCancel());

        } else {
            textView.setText("Payment receipts will be sent to this email address.");
            textInfoMsg.setText("If you would like your payment receipts emailed to a different address please enter it below.");
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        textClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editEmail.getText().toString().equals("")) {
                    // When the user has no stored address, the shown text stays as the layout left
                    // it and that value is saved.
                    receiptEmailSaved = emailReceipt.getText().toString();
                    alertDialog.dismiss();
                    getScheduleToday();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(editEmail.getText().toString().trim()).matches()) {
                    editEmail.requestFocus();
                    mActivity.get().showSnakBarFromTop(getString(R.string.invalid_email), dialogView, true);
                } else {
                    receiptEmailSaved = editEmail.getText().toString();
                    alertDialog.dismiss();
                    getScheduleToday();
                }
            }
        });
    }

    /**
     * Chooses one of four format resources by service type and by whether selectedOption equals
     * the literal "Only Once". It fills disclosure, displayed total, last four digits and the date
     * reformatted to "MM/dd/yyyy". Recurring formats also take the spinner's selected item as
     * displayed, asterisks included, and the server's frequency text.
     */
    public String getACHCardMessage(String disclosure, String serviceType, String selectedOption, String frequency) {

        String confirmMessage = "";
        if (serviceType.equals("ACH")) {
            if (selectedOption.equals("Only Once")) {
                confirmMessage = String.format(getResources().getString(R.string.prompt_ach), disclosure,
                        binder.includeSchdulePickers.textTotalPayable.getText().toString(),
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(),
                                "MMM dd, yyyy", "MM/dd/yyyy"));

            } else {
                confirmMessage = String.format(getResources().getString(R.string.prompt_ach_recurring), disclosure,
                        binder.includeSchdulePickers.textTotalPayable.getText().toString(),
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        binder.includeSchdulePickers.spinnerScheduleFrequency.getSelectedItem(), frequency);
            }
        } else {
            if (selectedOption.equals("Only Once")) {
                confirmMessage = String.format(getResources().getString(R.string.prompt_card), disclosure,
                        binder.includeSchdulePickers.textTotalPayable.getText().toString(),
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"));
            } else {
                confirmMessage = String.format(getResources().getString(R.string.prompt_card_recurring), disclosure,
                        binder.includeSchdulePickers.textTotalPayable.getText().toString(),
                        mCardSaved.getLastFour() + "",
                        Utils.formatDateFromOnetoAnotherWithoutConversion(binder.includeSchdulePickers.editScheduleDate.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy"),
                        binder.includeSchdulePickers.spinnerScheduleFrequency.getSelectedItem(), frequency);
            }
        }

        return confirmMessage;

    }

    /**
     * Maps a loan frequency code to its spinner label, ignoring case, e.g. "sm" gives the
     * twice-a-month label and sets RE_OCCURING_TYPE to STATE_ON_TWICE_MONTH. MO, WE and BW set
     * STATE_ON_BY_WEEKLY. An unknown code returns "" and leaves both fields unchanged, and a null
     * code throws.
     */
    public String getScheduleOption(Context context, String pmtFrequency) {
        String option = "";
        if (pmtFrequency.equalsIgnoreCase("MO")) {
            option = context.getString(R.string.sch_installment_freq_monthly);
            RE_OCCURING_TYPE = STATE_ON_BY_WEEKLY;
            selectedReOccurringType = context.getString(R.string.sch_installment_freq_monthly);

        } else if (pmtFrequency.equalsIgnoreCase("WE")) {
            option = context.getString(R.string.sch_installment_freq_weekly);
            RE_OCCURING_TYPE = STATE_ON_BY_WEEKLY;
            selectedReOccurringType = context.getString(R.string.sch_installment_freq_weekly);

        } else if (pmtFrequency.equalsIgnoreCase("BW")) {
            option = context.getString(R.string.sch_installment_freq_everytwo_weeks);
            RE_OCCURING_TYPE = STATE_ON_BY_WEEKLY;
            selectedReOccurringType = context.getString(R.string.sch_installment_freq_everytwo_weeks);

        } else if (pmtFrequency.equalsIgnoreCase("SM")) {
            option = context.getString(R.string.sch_installment_freq_twice_a_month);
            RE_OCCURING_TYPE = STATE_ON_TWICE_MONTH;
            selectedReOccurringType = context.getString(R.string.sch_installment_freq_twice_a_month);

        }
        return option;
    }


    /**
     * Reverse mapping from a label to its code, ignoring case, e.g. "Bi-Weekly" gives "BW" and
     * STATE_ON_BY_WEEKLY; any other label, the one-off title included, returns "" and leaves
     * RE_OCCURING_TYPE as it was.
     */
    public String getPaymentFrequencyOption(String pmtFrequency) {
        String option = "";
        if (pmtFrequency.equalsIgnoreCase("Monthly")) {
            option = "MO";
            RE_OCCURING_TYPE = STATE_ON_BY_WEEKLY;
        } else if (pmtFrequency.equalsIgnoreCase("Weekly")) {
            option = "WE";
            RE_OCCURING_TYPE = STATE_ON_BY_WEEKLY;
        } else if (pmtFrequency.equalsIgnoreCase("Bi-Weekly")) {
            option = "BW";
            RE_OCCURING_TYPE = STATE_ON_BY_WEEKLY;
        } else if (pmtFrequency.equalsIgnoreCase("Semi-Monthly")) {
            option = "SM";
            RE_OCCURING_TYPE = STATE_ON_TWICE_MONTH;
        }
        return option;
    }


    /**
     * Ignored while the panel is closed. Position 0 switches to one-time mode with an editable
     * amount. Any other position switches to recurring mode (mPaymentType 2), shows the layout for
     * RE_OCCURING_TYPE, prefills the regular payment, greys its text and locks it unless the
     * client allows custom scheduled amounts.
     */
    private final AdapterView.OnItemSelectedListener spinnerFrequencyListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!ifScheduleOpen) return;

            if (position == 0) {
                setTotalAmount(false);
                mPaymentType = 1;
                showBothSchedule(0);
                selectedState = STATE_ON_ONCE_ONLY;
                selectedSpinnerTitle = getResources().getString(R.string.sch_installment_freq_one_off);

            } else {

                if (info.getAllowAllBorrowerFrequencies() == 1) {
                    // Asterisks are stripped before mapping, e.g. "*Monthly*" becomes "Monthly",
                    // which sets RE_OCCURING_TYPE for the layout below; in restricted mode the
                    // value from calculateFrequencies is used instead.
                    getPaymentFrequencyOption(binder.includeSchdulePickers.spinnerScheduleFrequency.getSelectedItem().toString().replace("*", ""));
                }

                switch (RE_OCCURING_TYPE) {
                    case STATE_ON_BY_WEEKLY:
                        showBothSchedule(STATE_ON_BY_WEEKLY);
                        break;

                    case STATE_ON_TWICE_MONTH:
                        showBothSchedule(STATE_ON_TWICE_MONTH);
                        break;
                }
                mPaymentType = 2;

                // In restricted mode the second entry is the loan's own frequency, so its stored
                // label becomes the title; otherwise the stripped spinner text is used.
                if (info.getAllowAllBorrowerFrequencies() == 0) {
                    selectedSpinnerTitle = selectedReOccurringType;
                } else {
                    selectedSpinnerTitle = binder.includeSchdulePickers.spinnerScheduleFrequency.getSelectedItem().toString().replace("*", "");
                }


                // Setting the regular payment re-enters totalPayWatcher, which shows it plus the
                // current fee as the total.
                binder.includeSchdulePickers.editAmountPay.setText(mLoanDetail.getRegularPmtAmt().toString());

                if (!DataController.getInstance().getClientDetail().isScheduleCustAmt()) {
                    binder.includeSchdulePickers.editAmountPay.setEnabled(false);
                }

                binder.includeSchdulePickers.editAmountPay.setTextColor(getResources().getColor(R.color.black_color_60));

            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private AdapterView.OnItemSelectedListener spinnerInstallmentListner = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

}
