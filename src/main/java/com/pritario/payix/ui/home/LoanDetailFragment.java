/*
 * Shows one loan as a pager page and lets the borrower pay it; when built with page type 2 it
 * shows a "Link Account" tile that opens the add-account screen instead. For type 1, onCreateView
 * inflates the detail layout, onViewCreated fills labels from white-label text and client info,
 * draws the loan fields and starts a Volley fetch of extra account rows. Paying runs as a chain:
 * the first tap on the pay button expands the schedule area, a card or bank picked in
 * CardListDialog comes back through onActivityResult (after a fee lookup when the client requires
 * one), and a second tap validates, confirms and posts the payment through Retrofit. The fee in
 * mConvienceFee and the selected mCardSaved are shared by the amount watcher, the card display and
 * the payment call. Photo taps pick an image, crop it in a dialog and upload it, with isCarImage
 * choosing the target.
 */
package com.pritario.payix.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pritario.payix.PayixApp;
import com.pritario.payix.R;
import com.pritario.payix.adapter.AccountDetailAdapter;
import com.pritario.payix.databinding.FragmentLoanAddNewBinding;
import com.pritario.payix.databinding.FragmentLoandetailListBinding;
import com.pritario.payix.datamodel.AccountDetail;
import com.pritario.payix.datamodel.LoanDetail;
import com.pritario.payix.event.HeaderEvent;
import com.pritario.payix.helper.FlurryHelper;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ConvenienceFeesRequest;
import com.pritario.payix.network.request.auth.MakePaymentRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.CardResponse;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.ConvenienceFeesResult;
import com.pritario.payix.network.response.auth.ImageUploadResult;
import com.pritario.payix.network.response.auth.MakePaymentResult;
import com.pritario.payix.network.response.auth.SavedCard;
import com.pritario.payix.network.response.auth.ScheduledPayment;
import com.pritario.payix.network.response.auth.TransactionResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.ui.dialog.CardListDialog;
import com.pritario.payix.ui.dialog.PostPaymentDialog;
import com.pritario.payix.util.Alert;
import com.pritario.payix.util.Constants;
import com.pritario.payix.util.ImageUtil;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.RoundedTransformation;
import com.pritario.payix.util.Utils;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * One click handler serves every clickable view of both layouts; onClick switches on the view id,
 * so any new clickable view must be registered with setOnClickListener(this) and given a case
 * there.
 */
public class LoanDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_LOAN = "loanDetail-count";
    private static final String ARG_TYPE = "type";
    /**
     * Request code handed to Utils.askStoragePermission; both onRequestPermissionsResult and
     * setPermissionResult answer it by opening the image chooser again.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 101;
    private final String TAG = LoanDetailFragment.class.getSimpleName();
    /**
     * Request code for the image chooser. onActivityResult treats every RESULT_OK code other than
     * DIALOG_CARD_LIST as an image pick, so this value is sent but never compared.
     */
    private final int REQUEST_CODE = 1200;
    /**
     * Values sent as the image-type multipart field in uploadImg: 1 for the vehicle photo, 2 for
     * the profile photo.
     */
    private final int VEHICALE_IMAGE_TYPE = 1;
    private final int USER_IMAGE_TYPE = 2;
    /**
     * Crop ratios for showCropDialog: the vehicle photo is cropped 2:1, the profile photo 1:1.
     */
    private final int ASPECT_RATIO_RECT_X = 2;
    private final int ASPECT_RATIO_RECT_Y = 1;
    private final int ASPECT_RATIO_SQUARE_X = 1;
    private final int ASPECT_RATIO_SQUARE_Y = 1;
    /**
     * Set in onCreateView; the click handlers, network callbacks and dialogs below reach the host
     * activity through get().
     */
    private WeakReference<BaseActivity> mActivity;
    /**
     * True while the expanded payment area is shown. showOrPayView sets it and hideMakePaymentView
     * clears it; it decides whether a pay-button tap expands the area or submits a payment.
     */
    private boolean ifScheduleOpen;
    /**
     * Only one of the two bindings is inflated, according to mTypePage; the other stays null,
     * which is why showSelectedCardForPayment returns early when binder is null.
     */
    private FragmentLoandetailListBinding binder;
    private FragmentLoanAddNewBinding addNewBinder;
    /**
     * Crop dialog, rebuilt by showCropDialog for each picked image; getCaptureUri reads it to
     * dismiss it when the image cannot be decoded.
     */
    private Dialog mDialog;
    private LoanDetail mLoanDetail;
    /**
     * Holds the picked image URI while a READ_EXTERNAL_STORAGE request is pending; the default
     * branch of onRequestPermissionsResult loads it into the crop view once permission arrives.
     */
    private Uri mCropImageUri;
    private AccountDetailAdapter newAdapter;
    /**
     * Chooses the crop ratio, the upload image type and the view that shows the uploaded result;
     * it must not change between the chooser opening and the upload finishing.
     */
    private boolean isCarImage;
    /**
     * 1 selects the loan-detail layout and 2 the link-account tile; any other value inflates
     * nothing.
     */
    private int mTypePage;
    /**
     * True between onResume and onPause. A payment success that arrives while it is false still
     * stores the new loan data but skips every view update.
     */
    private boolean isActiveFragment;

    private CropImageView mCropImageView;
    /**
     * Currently selected card or bank account; null means nothing is selected, and makePaymentApi
     * refuses to continue.
     */
    private SavedCard mCardSaved;

    /**
     * Kept in a field so onStop can dismiss the confirmation if it is still showing.
     */
    private AlertDialog mConfirmationAlert;
    /**
     * Text of the amount field before the latest edit, captured in beforeTextChanged and restored
     * when the new text fails Utils.isValid.
     */
    private String mLastSetPrice = "";

    private int mDigitsAfterZero = 2;
    private Double mTotalPayable = 0.0;
    /**
     * mConvienceFee is the fee added to the typed amount in every displayed total.
     * mConvienceFeeApi holds the last fee returned by the convenience-fee endpoint and replaces
     * the card's own fee when isConvFeesIndicator is set.
     */
    private Double mConvienceFee = 0.0, mConvienceFeeApi = 0.0;
    private int mCursorPosition;
    /**
     * isConvFeesIndicator mirrors the client's isConvFeeInd flag and decides whether picking a
     * card first calls the fee endpoint.
     */
    private boolean mRestoringPreviousValueFlag, isConvFeesIndicator;
    private ArrayList<ScheduledPayment> mScheduledPaymentList = new ArrayList<>();
    /**
     * Request code CardListDialog uses through setTargetFragment, so its result reaches this
     * fragment's onActivityResult.
     */
    private final int DIALOG_CARD_LIST = 3001;
    private CardListDialog mCardListDialog;
    /**
     * messageScheduledPayment is the warning shown when a payment is already scheduled. A
     * non-empty messagePaymentButton selects the taller "message" heights every time the page is
     * resized.
     */
    private String mPreviousValue, messageScheduledPayment, messagePaymentButton;
    /**
     * Loaded in onCreateView; when non-null its strings replace the default label and button
     * texts.
     */
    WhiteLabel whiteLabel;

    public LoanDetailFragment() {

    }

    /**
     * param2 becomes the page type (1 detail, 2 link account) and param1 the loan, stored as a
     * Parcelable in the arguments Bundle.
     */
    public static LoanDetailFragment newInstance(int param2, LoanDetail param1) {
        LoanDetailFragment fragment = new LoanDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOAN, param1);
        args.putInt(ARG_TYPE, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mTypePage stays 0, so onCreateView inflates neither layout and returns
        // a null view.
        if (getArguments() != null) {
            mLoanDetail = getArguments().getParcelable(ARG_LOAN);
            mTypePage = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    /**
     * Creates the view for the page type; init runs only for type 1 because it wires views that
     * exist only in the detail binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        whiteLabel = DataController.getInstance().getWhiteLabel();
        View v = null;
        if (mTypePage == 1) {
            binder = DataBindingUtil.inflate(inflater, R.layout.fragment_loandetail_list, container, false);
            v = binder.getRoot();
            // whiteLabel was loaded above, before init, which reads it to choose the photo label
            // text.
            init();

        } else if (mTypePage == 2) {
            addNewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_add_new, container, false);
            v = addNewBinder.getRoot();

        }

        // The host activity is cast to BaseActivity, so this fragment can only be hosted by a
        // BaseActivity.
        mActivity = new WeakReference<>((BaseActivity) getActivity());

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When client info is null, messageScheduledPayment stays null and isConvFeesIndicator
        // keeps its default false.
        ClientInfo clientInfo = DataController.getInstance().getClientDetail();
        if (clientInfo != null) {

            // A missing or empty client message falls back to the built-in scheduled-payment
            // prompt.
            if (clientInfo.getMessageScheduledPayment() != null && !clientInfo.getMessageScheduledPayment().equals("")) {
                messageScheduledPayment = clientInfo.getMessageScheduledPayment();
            } else {
                messageScheduledPayment = "You already have a payment scheduled. Do you want to continue?";
            }

            if (clientInfo.isConvFeeInd()) {
                isConvFeesIndicator = true;
            } else {
                isConvFeesIndicator = false;
            }
        }

        // Detail page setup: labels, sizes, loan data, account rows, click wiring and the
        // prefilled amount.
        if (mTypePage == 1) {
            if (whiteLabel != null) {
                binder.includeAccount.accountDetailsLabel.setText(whiteLabel.getAccountDetails());
                binder.textMakePayment.setText(whiteLabel.getPay());
                binder.includeLoanDetail.labelLoanAmountNow.setText(whiteLabel.getNextPayment());
                binder.includeLoanDetail.labelLoanAmountLast.setText(whiteLabel.getLastPayment());
                binder.labelTotalPayment.setText(whiteLabel.getTotalPayable());
                binder.includeLoanDetail.labelLoanNumber.setText(whiteLabel.getLoanNumber());
                binder.includeLoanDetail.labelPayments.setText(whiteLabel.getRegularPayment());
                binder.textClose.setText(whiteLabel.getClose());
            }

            // With a payment-button message the page uses view_pager_height_message, otherwise
            // view_pager_height. hideMakePaymentView repeats the same choice to restore this
            // collapsed size.
            int height = 0;
            if (clientInfo != null && clientInfo.getMessagePaymentButton() != null && !clientInfo.getMessagePaymentButton().equals("")) {
                messagePaymentButton = clientInfo.getMessagePaymentButton();
                height = (int) getResources().getDimension(R.dimen.view_pager_height_message);
                binder.messageBelow.setText(clientInfo.getMessagePaymentButton());
            } else {
                messagePaymentButton = "";
                height = (int) getResources().getDimension(R.dimen.view_pager_height);
                binder.messageBelow.setVisibility(View.GONE);
            }
            // The same height goes to three views; requestLayout on each makes the new minimum
            // take effect on the next layout pass.
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            binder.relativeEdit.setMinimumHeight(height);
            binder.relativeMainContainer.setLayoutParams(p);
            binder.getRoot().setMinimumHeight(height);

            binder.relativeEdit.requestLayout();
            binder.relativeMainContainer.requestLayout();
            binder.getRoot().requestLayout();

            // setLoanDetails draws mLoanDetail at once; setAccountDetails only queues a request
            // whose response fills the account list later.
            setLoanDetails();
            setAccountDetails();

            binder.relativeMakePayment.setOnClickListener(this);
            // The background is reset to the grey shape and then cast to GradientDrawable to
            // recolour it. The client's colour is applied only when Utils.isColorCode accepts it;
            // otherwise the grey stays.
            binder.relativeMakePayment.setBackgroundResource(R.drawable.shape_grey_rounded);
            GradientDrawable gradientSignup = ((GradientDrawable) binder.relativeMakePayment.getBackground());
            ClientInfo clientInfo1 = DataController.getInstance().getClientDetail();
            if (clientInfo1 != null && Utils.isColorCode(clientInfo1.getColorCode()))
                gradientSignup.setColor(Color.parseColor(clientInfo1.getColorCode()));
            binder.relativeLayout2.setOnClickListener(this);

            // The watcher recomputes the total on every edit. Disabling long-press removes the
            // text selection and paste menu on this field.
            binder.editAmountPay.addTextChangedListener(totalPayWatcher);
            binder.editAmountPay.setLongClickable(false);
            binder.includeSelectPayment.relativeSelectPayment.setOnClickListener(this);
            binder.labelTransactionFee.setOnClickListener(this);

            binder.textClose.setOnClickListener(this);
            if (clientInfo1 != null && Utils.isColorCode(clientInfo1.getColorCode()))
                binder.imageProfilePic.setBorderColor(Color.parseColor(clientInfo1.getColorCode()));

            binder.includeAccount.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Created after setAccountDetails queued its request. Volley delivers the response
            // later on the main thread, so the adapter exists by the time onResponse uses it.
            newAdapter = new AccountDetailAdapter(getActivity());
            // Prefills the amount with the regular payment and resets the fee display.
            setMinBalance();
        } else if (mTypePage == 2) {
            addNewBinder.buttonAddNewAccount.setOnClickListener(this);
            addNewBinder.relativeAddNewContainer.setOnClickListener(this);

            // On the link-account tile the button is hidden, so the container click is the way
            // into openAddAccountFragment.
            addNewBinder.buttonAddNewAccount.setVisibility(View.INVISIBLE);
            addNewBinder.typefaceTextView.setText("Link Account");
        }
    }


    /**
     * Resets the payment area: fee zero, totals shown as a formatted zero and the fee row hidden.
     * It then prefills the regular payment amount. That setText fires totalPayWatcher, which shows
     * amount plus the now-zero fee; the explicit total set afterwards shows the same value. For a
     * regular amount of "150" both give the Utils.getDollarPrice form of 150.
     */
    private void setMinBalance() {
        mConvienceFee = 0.0;
        final String amountPrice = "0";
        String dollarPrice = Utils.getDollarPrice(amountPrice);
        binder.textTotalPayable.setText(dollarPrice);
        binder.textTransactionFees.setText(dollarPrice);
        binder.textTransactionFees.setVisibility(View.GONE);
        binder.labelTransactionFee.setVisibility(View.GONE);

        //Setting regularpayment amount;
        if (mLoanDetail.getRegularPmtAmt() != null) {
            binder.editAmountPay.setText(mLoanDetail.getRegularPmtAmt());
            dollarPrice = Utils.getDollarPrice(mLoanDetail.getRegularPmtAmt());
            binder.textTotalPayable.setText(dollarPrice);
        }

    }


    /**
     * Utils.setScheduledStatus marks layoutScheduled only when the loan reports a scheduled
     * payment.
     */
    private void setScheduleStatus() {
        if (mLoanDetail.isHasScheduled()) {
            binder.imageSchedulePost.setVisibility(View.INVISIBLE);
            Utils.setScheduledStatus(binder.layoutScheduled, this.getActivity());
        } else
            binder.imageSchedulePost.setVisibility(View.INVISIBLE);
    }

    /**
     * Maps a two-letter frequency code to its display string, ignoring case: "mo" or "MO" give the
     * monthly string, and "BW" every-two-weeks. An unknown code returns "", and a null code throws
     * NullPointerException from equalsIgnoreCase.
     */
    public String getScheduleOption(Context mContext, String scheduleType) {
        if (scheduleType.equalsIgnoreCase("MO")) {
            return mContext.getString(R.string.sch_installment_freq_monthly);
        } else if (scheduleType.equalsIgnoreCase("WE")) {
            return mContext.getString(R.string.sch_installment_freq_weekly);
        } else if (scheduleType.equalsIgnoreCase("BW")) {
            return mContext.getString(R.string.sch_installment_freq_everytwo_weeks);
        } else if (scheduleType.equalsIgnoreCase("SM")) {
            return mContext.getString(R.string.sch_installment_freq_twice_a_month);
        }
        return "";
    }

    /**
     * Fetches the extra label/value rows for this loan. A GET to list-loan-account carries the
     * access token header, and the matching loan's accountDetails become AccountDetail rows in the
     * recycler. Each call builds a new RequestQueue.
     */
    public void getCustomAccountDetails() {
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        final JsonObjectRequest versionRequest = new JsonObjectRequest(Request.Method.GET, com.pritario.payix.BuildConfig.BASE_URL + "api/users/list-loan-account", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // JSONObject.getJSONObject and getJSONArray throw JSONException when a key is
                    // missing instead of returning null, so a response without result or loans
                    // ends in the catch below and the list stays hidden.
                    if (response != null && response.getJSONObject("result") != null && response.getJSONObject("result").getJSONArray("loans") != null && response.getJSONObject("result").getJSONArray("loans").length() > 0) {

                        JSONArray array = response.getJSONObject("result").getJSONArray("loans");
                        List<AccountDetail> dataList = new ArrayList<>();
                        if (array != null) {

                            for (int i = 0; i < array.length(); i++) {
                                // Only the loan whose loanNo string equals this loan's number
                                // contributes rows; other loans in the array are skipped.
                                if (array.getJSONObject(i).getString("loanNo").equals(mLoanDetail.getLoanNo())) {
                                    if (array.getJSONObject(i).getJSONArray("accountDetails") != null && array.getJSONObject(i).getJSONArray("accountDetails").length() > 0) {
                                        for (int j = 0; j < array.getJSONObject(i).getJSONArray("accountDetails").length(); j++) {
                                            AccountDetail data1 = new AccountDetail();
                                            data1.setLabel(array.getJSONObject(i).getJSONArray("accountDetails").getJSONObject(j).getString("label"));
                                            // A value of exactly TRUE or FALSE in any case is not
                                            // copied, so such a row keeps only its label. Any
                                            // other string, for example "12 months", is shown as
                                            // the value.
                                            if (!array.getJSONObject(i).getJSONArray("accountDetails").getJSONObject(j).getString("value").equalsIgnoreCase("TRUE") && !array.getJSONObject(i).getJSONArray("accountDetails").getJSONObject(j).getString("value").equalsIgnoreCase("FALSE")) {
                                                data1.setValue(array.getJSONObject(i).getJSONArray("accountDetails").getJSONObject(j).getString("value"));
                                            }

                                            dataList.add(data1);
                                        }
                                        // The adapter is attached and the section made visible
                                        // only when the matched loan has at least one row;
                                        // otherwise the section keeps its layout visibility.
                                        newAdapter.setData(dataList);
                                        binder.includeAccount.recyclerView.setAdapter(newAdapter);
                                        binder.includeAccount.accountDetailLayout.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only printed, so on error the account section simply never appears.
                System.out.println(error);

            }
        }) {
            // Headers for this request: the stored access token under "accessToken" and a JSON
            // Accept type.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("accessToken", PreferenceUtil.getAccessToken());
                headers.put("Accept", "application/json");

                return headers;
            }
        };

        // A 50000 ms initial timeout with up to 5 retries. Volley's DefaultRetryPolicy grows the
        // timeout by the default backoff multiplier on each retry.
        versionRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 5, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(versionRequest);

    }

    private void setAccountDetails() {
        getCustomAccountDetails();
    }

    /**
     * Draws every loan field: name, number, amounts, due colour, dates, profile and vehicle
     * images, then schedule status. It runs again after a successful payment with the refreshed
     * loan.
     */
    private void setLoanDetails() {

        if (mLoanDetail.getBorrower() != null) {
            // getIsBorrower() == 1 shows the borrower's name; any other value shows the
            // co-borrower's name if one exists.
            if (mLoanDetail.getIsBorrower() == 1) { //Borrower

                setFirstName(mLoanDetail.getBorrower().getFirstName(), mLoanDetail.getBorrower().getLastName());

            } else { //CoBorrower
                if (mLoanDetail.getBorrower() != null && mLoanDetail.getBorrower().getCoBorrower() != null) {

                    setFirstName(mLoanDetail.getBorrower().getCoBorrower().getFirstName(), mLoanDetail.getBorrower().getCoBorrower().getLastName());

                }


            }

        }

        binder.includeLoanDetail.textLoanNumber.setText(mLoanDetail.getLoanNo());
        binder.includeLoanDetail.textLoanpayment.setText(Utils.getDollarPrice(mLoanDetail.getRegularPmtAmt()));
        binder.includeLoanDetail.textLoanAmountLast.setText(Utils.getDollarPrice(mLoanDetail.getLastPmtAmt()));

        // A positive days-past-due count paints the due amount red and, without white-label text,
        // labels it as the total amount due. Zero, null or negative counts paint it green with the
        // next-payment label.
        if (mLoanDetail != null && mLoanDetail.getDaysPastDue() != null && mLoanDetail.getDaysPastDue() > 0) {
            binder.includeLoanDetail.textLoanamountNow.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_red));

            if (whiteLabel != null)
                binder.includeLoanDetail.labelLoanAmountNow.setText(whiteLabel.getNextPayment());
            else
                binder.includeLoanDetail.labelLoanAmountNow.setText(R.string.total_amount_due);
        } else {

            binder.includeLoanDetail.textLoanamountNow.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_green));

            if (whiteLabel != null)
                binder.includeLoanDetail.labelLoanAmountNow.setText(whiteLabel.getNextPayment());
            else
                binder.includeLoanDetail.labelLoanAmountNow.setText(R.string.nextpayment);

        }
        binder.includeLoanDetail.textLoanamountNow.setText(Utils.getDollarPrice(mLoanDetail.getCalNextPayment()));
        // Both date labels are cleared first, so a refresh with a missing date shows blank instead
        // of the previous loan's date.
        binder.includeLoanDetail.labelLoanlastDate.setText("");
        binder.includeLoanDetail.labelLoannextDate.setText("");
        // Dates arrive as "yyyy-MM-dd HH:mm:ss.SSSSSS" strings and are shown as "MM-dd-yyyy" by
        // Utils.formatDateFromOnetoAnotherWithoutConversion.
        if (mLoanDetail.getLastPmtDt() != null)
            binder.includeLoanDetail.labelLoanlastDate.setText(Utils.formatDateFromOnetoAnotherWithoutConversion(mLoanDetail.getLastPmtDt().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MM-dd-yyyy"));

        if (mLoanDetail.getNewOldestDate() != null)
            binder.includeLoanDetail.labelLoannextDate.setText(Utils.formatDateFromOnetoAnotherWithoutConversion(mLoanDetail.getNewOldestDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MM-dd-yyyy"));

        // getBorrower() is null-checked here as above.
        if (mLoanDetail.getBorrower() != null && !TextUtils.isEmpty(mLoanDetail.getBorrower().getUserImage()))
            Picasso.get().load(mLoanDetail.getBorrower().getUserImage()).placeholder(R.drawable.dummy_image_container).error(R.drawable.dummy_image_container).into(binder.imageProfilePic);

        // With a vehicle image, it is loaded rounded and centre-cropped to the add-photo size. The
        // camera icon appears as the change control and the add label is hidden. Without one, the
        // secondary image from preferences is drawn at half opacity with the camera hidden,
        // leaving textAddCar as the tap target.
        if (!TextUtils.isEmpty(mLoanDetail.getVechileImage())) {
            Picasso.get().load(mLoanDetail.getVechileImage()).transform(new RoundedTransformation(mActivity.get().getResources().getInteger(R.integer.radius_pager_img), 2)).resizeDimen(R.dimen.add_photo_image_width, R.dimen.add_photo_image_height).centerCrop().into(binder.imageCar);
            binder.imageCamera.setVisibility(View.VISIBLE);
            binder.textAddCar.setVisibility(View.INVISIBLE);
        } else {
            binder.imageCamera.setVisibility(View.INVISIBLE);
            Picasso.get().load(PreferenceUtil.getImages().getSecondaryImageName()).transform(new RoundedTransformation(mActivity.get().getResources().getInteger(R.integer.radius_pager_img), 2)).resizeDimen(R.dimen.add_photo_image_width, R.dimen.add_photo_image_height).centerCrop().into(binder.imageCar);
            binder.imageCar.setAlpha(0.5f);
        }

        setScheduleStatus();
    }

    /**
     * Splits each name into its first character and the rest, shown in two text views: "Ann" gives
     * "A" and "nn". A one-letter name fills only the first view, leaving the second view's
     * previous text. An empty name clears both views, and a null name changes neither.
     */
    private void setFirstName(String firstName, String lastName) {
        if (firstName != null && firstName.length() > 1) {
            String sb = "" + firstName.charAt(0);
            String sb1 = "" + firstName.substring(1);
            binder.textFirstName1.setText(sb);
            binder.textFirstName2.setText(sb1);
        } else if (firstName != null && firstName.length() == 1) {
            String sb = "" + firstName.charAt(0);
            binder.textFirstName1.setText(sb);

        } else if (firstName != null && firstName.length() == 0) {
            binder.textFirstName1.setText("");
            binder.textFirstName2.setText("");
        }

        // lastname
        if (lastName != null && lastName.length() > 1) {
            String sb = "" + lastName.charAt(0);
            String sb1 = "" + lastName.substring(1);
            binder.textLastName1.setText(sb);
            binder.textLastName2.setText(sb1);
        } else if (lastName != null && lastName.length() == 1) {
            String sb = "" + lastName.charAt(0);
            binder.textLastName1.setText(sb);
        } else if (lastName != null && lastName.length() == 0) {
            binder.textLastName1.setText("");
            binder.textLastName2.setText("");
        }
    }


    /**
     * Wires the photo and payment clicks and picks the photo label. Substrings of the application
     * package name select a pet or background label. The white-label photo text replaces the label
     * only while it still reads the literal "ADD A PHOTO".
     */
    private void init() {
        binder.textAddCar.setOnClickListener(this);
        String packName = getActivity().getApplicationContext().getPackageName();
        if (packName.contains("scratch")) {
            binder.textAddCar.setText(R.string.add_photo_text_pet);
        }
        if (packName.contains("paramount") || packName.contains("travis") || packName.contains("solutionsfinance") || packName.contains("firsthelp") || packName.contains("greentruck") || packName.contains("affordable")) {
            binder.textAddCar.setText(R.string.add_a_background_photo);
        }
        if (whiteLabel != null && binder.textAddCar.getText().equals("ADD A PHOTO"))
            binder.textAddCar.setText(whiteLabel.getMobAddAPhoto());

        binder.imageProfilePic.setOnClickListener(this);
        binder.relativeMakePayment.setOnClickListener(this);
        binder.imageCamera.setOnClickListener(this);
    }

    /**
     * Builds the page header and posts it on the default EventBus for a subscriber to display. A
     * collateral year of "0" means no year prefix: year Y with make M gives "Y M", and year "0"
     * gives just "M". The model goes into the second header line.
     */
    public void setHeader() {
        HeaderEvent event = new HeaderEvent();
        if (mTypePage == 1) {
            if (mLoanDetail != null && mLoanDetail.getLoanCollateral() != null) {
                if (!mLoanDetail.getLoanCollateral().getCollatYear().equals("0")) {
                    event.setHeader1(mLoanDetail.getLoanCollateral().getCollatYear() + " " + mLoanDetail.getLoanCollateral().getCollatMake());
                } else {
                    event.setHeader1(mLoanDetail.getLoanCollateral().getCollatMake());

                }
                event.setHeader2(mLoanDetail.getLoanCollateral().getCollatModel());
            }
        } else if (mTypePage == 2) {
            // The second setHeader1 call overwrites the first, so the posted header is the literal
            // "Link Account".
            event.setHeader1(getString(R.string.link_account_text));
            event.setHeader1("Link Account");
        }
        EventBus.getDefault().post(event);
    }


    /**
     * Marks the fragment active, then restores the selection. A card held in PreferenceUtil wins.
     * Otherwise a selected card that no longer reports isValid is dropped and the selection view
     * reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        isActiveFragment = true;
        if (PreferenceUtil.getCard() != null) {
            showSelectedCardForPayment(true, PreferenceUtil.getCard());
        } else if (mCardSaved != null && !mCardSaved.isValid()) {
            mCardSaved = null;
            showSelectedCardForPayment(false, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isActiveFragment = false;

    }

    /**
     * Stores the card even on the link-account page, where binder is null and nothing is drawn.
     * With show false, the "select payment method" prompt returns. With a card, it shows holder or
     * bank name, last four digits and icon, works out the fee, and recomputes the total. The fee
     * comes from the API value when isConvFeesIndicator is set and that value is non-zero;
     * otherwise it comes from the card's transactionFeeFinal, or 0 when that is empty.
     */
    private void showSelectedCardForPayment(boolean show, SavedCard mCardSaved) {
        this.mCardSaved = mCardSaved;

        if (binder == null) {
            return;
        }

        if (show) {
            binder.relativeMakePayment.setBackgroundResource(R.drawable.shape_grey_rounded);

            binder.includeSelectPayment.textSelectPaymentMethod.setVisibility(View.INVISIBLE);
            binder.includeSelectPayment.relativeSelectedPayment.setVisibility(View.VISIBLE);
            if (this.mCardSaved != null) {
                // Payment type 1 is treated as a card, with holder name, brand image and card
                // mask. Every other type is shown as a bank account with the bank name, bank icon
                // and ACH mask.
                if (this.mCardSaved.getPaymentType() == 1) {
                    binder.includeSelectPayment.textCardHolderName.setText(Utils.getCardHolderFullName(mCardSaved));
                } else {
                    binder.includeSelectPayment.textCardHolderName.setText(mCardSaved.getBankName());
                }
                binder.includeSelectPayment.textCardNumber.setText(mCardSaved.getLastFour());

                if (this.mCardSaved.getPaymentType() == 1) {
                    if (isConvFeesIndicator) {
                        if (mConvienceFeeApi > 0 || mConvienceFeeApi != 0) {
                            mConvienceFee = mConvienceFeeApi;
                        } else {
                            mConvienceFee = 0.0;
                        }
                    } else {
                        if (!TextUtils.isEmpty(this.mCardSaved.getTransactionFeeFinal())) {
                            mConvienceFee = Double.parseDouble(this.mCardSaved.getTransactionFeeFinal());
                        } else {
                            mConvienceFee = 0.0;
                        }
                    }
                    if (!TextUtils.isEmpty(this.mCardSaved.getTransactionFeeFinal())) {
                        mTotalPayable = mTotalPayable + Double.parseDouble(this.mCardSaved.getTransactionFeeFinal());
                    }

                    Picasso.get().load(mCardSaved.getCardImage()).into(binder.includeSelectPayment.imageCardType);
                    binder.includeSelectPayment.textCardDummy.setText(getResources().getString(R.string.xxxx));
                } else {
                    if (isConvFeesIndicator) {
                        if (mConvienceFeeApi > 0 || mConvienceFeeApi != 0) {
                            mConvienceFee = mConvienceFeeApi;
                        } else {
                            mConvienceFee = 0.0;
                        }
                    } else {
                        if (!TextUtils.isEmpty(this.mCardSaved.getTransactionFeeFinal())) {
                            mConvienceFee = Double.parseDouble(this.mCardSaved.getTransactionFeeFinal());
                        } else {
                            mConvienceFee = 0.0;
                        }
                    }

                    if (!TextUtils.isEmpty(this.mCardSaved.getTransactionFeeFinal())) {
                        mTotalPayable = mTotalPayable + Double.parseDouble(this.mCardSaved.getTransactionFeeFinal());
                    }
                    binder.includeSelectPayment.imageCardType.setImageResource(R.drawable.ic_bank);
                    binder.includeSelectPayment.textCardDummy.setText(getResources().getString(R.string.xxxx_ach));
                }

                // The fee row is visible only for a positive fee, so a zero fee hides both the
                // label and the amount.
                if (mConvienceFee != null && mConvienceFee > 0) {
                    binder.textTransactionFees.setVisibility(View.VISIBLE);
                    binder.labelTransactionFee.setVisibility(View.VISIBLE);
                    if (this.mCardSaved.getPaymentType() == 1) {
                        binder.textTransactionFees.setText(Utils.getDollarPrice(String.valueOf(mConvienceFee)));
                    } else {
                        binder.textTransactionFees.setText(Utils.getDollarPrice(String.valueOf(mConvienceFee)));
                    }
                } else {
                    binder.textTransactionFees.setVisibility(View.GONE);
                    binder.labelTransactionFee.setVisibility(View.GONE);
                }

                // Total = typed amount + fee. Typing 100 with a fee of 2.5 shows the
                // Utils.getDollarPrice form of 102.5. An empty field leaves the total as it was.
                String paymentText = binder.editAmountPay.getText().toString();
                if (!TextUtils.isEmpty(paymentText)) {
                    Double totatlpayable;
                    totatlpayable = Double.parseDouble("" + paymentText) + mConvienceFee;
                    totatlpayable = (totatlpayable);
                    String dollarPrice = Utils.getDollarPrice("" + totatlpayable);
                    binder.textTotalPayable.setText(dollarPrice);

                }
            }

        } else {
            binder.includeSelectPayment.textSelectPaymentMethod.setVisibility(View.VISIBLE);
            binder.includeSelectPayment.relativeSelectedPayment.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Collapses the expanded payment area when it is open; nothing happens while it is already
     * collapsed. It restores the collapsed heights chosen in onViewCreated, recolours the button,
     * clears the selected card and the amount, and posts the Integer 1 on EventBus. Clearing the
     * amount fires the watcher, which shows a zero total.
     */
    public void hideMakePaymentView() {
        if (mActivity != null && mActivity.get() != null) {
            mActivity.get().hideKeyboard();
            if (ifScheduleOpen) {
                binder.layoutSchedule.setVisibility(View.INVISIBLE);
                int height;
                if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                    height = (int) getResources().getDimension(R.dimen.view_pager_height_message);
                } else {
                    height = (int) getResources().getDimension(R.dimen.view_pager_height);
                }
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
                binder.relativeEdit.setMinimumHeight(height);
                binder.relativeMainContainer.setLayoutParams(p);
                binder.getRoot().setMinimumHeight(height);

                binder.relativeEdit.requestLayout();
                binder.relativeMainContainer.requestLayout();
                binder.getRoot().requestLayout();

                binder.relativeMakePayment.setBackgroundResource(R.drawable.shape_grey_rounded);
                GradientDrawable gradientSignup = ((GradientDrawable) binder.relativeMakePayment.getBackground());
                ClientInfo clientInfo1 = DataController.getInstance().getClientDetail();
                if (clientInfo1 != null && Utils.isColorCode(clientInfo1.getColorCode()))
                    gradientSignup.setColor(Color.parseColor(clientInfo1.getColorCode()));
                showSelectedCardForPayment(false, null);
                binder.editAmountPay.setText("");
                ifScheduleOpen = false;
                binder.textClose.setVisibility(View.INVISIBLE);

                // The same Integer 1 is posted when showOrPayView expands the area, so a receiver
                // learns only that the size changed, not the direction.
                EventBus.getDefault().post(1);
            }
        }

    }

    /**
     * A pay-button tap does one of two things. When collapsed, it expands the schedule area with
     * the taller "make" heights. When already expanded, it submits: through a yes/no prompt when
     * the client has payment message text, directly otherwise.
     */
    private void showOrPayView() {
        final ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        mActivity.get().hideKeyboard();
        if (ifScheduleOpen) {
            if (clientDetail.getPaymentMessageText() != null && !clientDetail.getPaymentMessageText().equals("")) {
                Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), clientDetail.getPaymentMessageText(), new Alert.OnAlertClickListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        makePaymentApi();

                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {


                    }
                }).show();

            } else {
                makePaymentApi();
            }
        } else {
            // The expanded height is view_pager_height_make_message when a payment-button message
            // exists, else view_pager_height_make.
            binder.layoutSchedule.setVisibility(View.VISIBLE);
            int height = 0;
            if (messagePaymentButton != null && !messagePaymentButton.equals("")) {
                height = (int) getResources().getDimension(R.dimen.view_pager_height_make_message);
            } else {
                height = (int) getResources().getDimension(R.dimen.view_pager_height_make);
            }
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            binder.relativeEdit.setMinimumHeight(height);
            binder.relativeMainContainer.setLayoutParams(p);
            binder.getRoot().setMinimumHeight(height);

            binder.relativeMainContainer.requestLayout();
            binder.getRoot().requestLayout();
            binder.relativeMakePayment.setBackgroundResource(R.drawable.shape_grey_rounded);
            GradientDrawable gradientSignup = ((GradientDrawable) binder.relativeMakePayment.getBackground());
            if (clientDetail != null && Utils.isColorCode(clientDetail.getColorCode()))
                gradientSignup.setColor(Color.parseColor(clientDetail.getColorCode()));
            binder.textClose.setVisibility(View.VISIBLE);
            ifScheduleOpen = true;

            EventBus.getDefault().post(1);
        }
    }

    /**
     * Opens PayixWatermarkActivity with an extra naming the add-account fragment. The
     * application's UIUsedByOther flag is set true before leaving; card selection and image
     * uploads set it back to false.
     */
    private void openAddAccountFragment() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("payix_watermark_extra", Constants.FRAGMENTS.ADDACCOUNT_FRAGMENT);
        Navigator.getInstance().navigateToActivityWithData(mActivity.get(), PayixWatermarkActivity.class, bundle);
        ((PayixApp) mActivity.get().getApplication()).setUIUsedByOther(true);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The add-photo label and the profile picture share one path; isCarImage is true only
            // for the label. Without write-storage permission, the request goes out and the
            // permission callbacks open the chooser once it is granted.
            case R.id.text_add_car:
            case R.id.image_profile_pic:
                isCarImage = false;
                if (v.getId() == R.id.text_add_car)
                    isCarImage = true;
                ((PayixApp) mActivity.get().getApplication()).setUIUsedByOther(true);
                if (ContextCompat.checkSelfPermission(mActivity.get(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Utils.askStoragePermission(MY_PERMISSIONS_REQUEST_WRITE_STORAGE, mActivity.get());
                } else {
                    startActivityForResult(Utils.getPickImageChooserIntent(getActivity()), REQUEST_CODE);
                }
                break;

            case R.id.button_add_new_account:
            case R.id.relative_add_new_container: {
                openAddAccountFragment();
                break;
            }

            // Loads saved cards before opening the picker. On success the local card store is
            // cleared and refilled from the response, then CardListDialog opens. On failure the
            // dialog opens with whatever the store already held.
            case R.id.relative_select_payment:
                AuthWebServices spayService = RequestController.getInstance().createService(AuthWebServices.class, true);
                showProgressBar();
                spayService.getCards(10, 0).enqueue(new BaseCallback<CardResponse>(mActivity.get()) {
                    @Override
                    public void onSuccess(CardResponse response) {
                        if (response != null && response.getResult() != null) {
                            if (response.getResult().getSavedCards() != null && response.getResult().getSavedCards().size() >= 0) {
                                DataController.getInstance().clearAllCards();
                                DataController.getInstance().setCardInfoData(response.getResult().getSavedCards());
                                openCardDialog();
                                hideProgressBar();
                            }
                        }
                    }

                    @Override
                    public void onFail(Call<CardResponse> call, BaseResponse baseResponse) {
                        openCardDialog();
                        hideProgressBar();
                    }
                });
                break;
            // The camera icon always replaces the vehicle photo, so isCarImage is forced true
            // before the same permission-then-chooser path.
            case R.id.image_camera:

                isCarImage = true;
                ((PayixApp) mActivity.get().getApplication()).setUIUsedByOther(true);
                if (ContextCompat.checkSelfPermission(mActivity.get(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Utils.askStoragePermission(MY_PERMISSIONS_REQUEST_WRITE_STORAGE, mActivity.get());
                } else {
                    startActivityForResult(Utils.getPickImageChooserIntent(getActivity()), REQUEST_CODE);
                }
                break;
            case R.id.relative_make_payment:
                // The first tap expands the payment area and the second submits.
                showOrPayView();
                break;
            case R.id.text_close:
                // Close acts only while the payment area is expanded.
                if (ifScheduleOpen)
                    hideMakePaymentView();
                break;

            case R.id.label_transaction_fee:
                // The fee explanation is fetched only when a positive fee is currently applied.
                if (mConvienceFee > 0)
                    getTransationMargin();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the saved card list dialog.
     */
    public void openCardDialog() {
        // setTargetFragment with DIALOG_CARD_LIST routes the dialog's chosen card to this
        // fragment's onActivityResult.
        mCardListDialog = new CardListDialog();
        mCardListDialog.setTargetFragment(this, DIALOG_CARD_LIST);
        mCardListDialog.show(getFragmentManager(), "");
        ((PayixApp) mActivity.get().getApplication()).setUIUsedByOther(true);
    }

    /**
     * Builds a full-screen crop dialog sized by isCarImage: 2:1 for the vehicle, 1:1 for the
     * profile. Crop dismisses and uploads the cropped bitmap, tagged with the image type and loan
     * id. A null crop uploads nothing, and Cancel only dismisses.
     */
    public void showCropDialog() {
        mDialog = new Dialog(getActivity(), android.R.style.Theme_Light);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_image_crop);

        mCropImageView = (CropImageView) mDialog.findViewById(R.id.image_crop);
        if (isCarImage) {
            mCropImageView.setAspectRatio(ASPECT_RATIO_RECT_X, ASPECT_RATIO_RECT_Y);
        } else {
            mCropImageView.setAspectRatio(ASPECT_RATIO_SQUARE_X, ASPECT_RATIO_SQUARE_Y);
        }

        Button bCrop = (Button) mDialog.findViewById(R.id.button_crop);
        bCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Bitmap bitmap = mCropImageView.getCroppedImage();
                if (bitmap != null) {
                    if (isCarImage) {
                        uploadImg(bitmap, VEHICALE_IMAGE_TYPE, mLoanDetail.getId());
                    } else {
                        uploadImg(bitmap, USER_IMAGE_TYPE, mLoanDetail.getId());
                    }

                }

            }
        });

        Button bCancel = (Button) mDialog.findViewById(R.id.button_cancel);
        bCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Shows the crop dialog first so mCropImageView exists before any image is set. On Android M
     * and later, when the URI needs read permission that is not granted, the URI is kept and
     * permission requested with code 0, and the default permission branch loads it later.
     * Otherwise the URI loads asynchronously into the crop view. A separate synchronous decode
     * checks it: a null bitmap shows the invalid-image message and closes the dialog.
     */
    private void getCaptureUri(Intent data) {
        showCropDialog();
        Uri imageUri = Utils.getPickImageResultUri(data, getActivity());

        boolean requirePermissions = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                Utils.isUriRequiresPermissions(imageUri, getActivity())) {
            mCropImageUri = imageUri;
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            LogUtils.LOGD(TAG, "Permission Granted>");
            requirePermissions = true;
        }
        if (!requirePermissions) {
            mCropImageView.setImageUriAsync(imageUri);
            LogUtils.LOGD(TAG, " Image Cropped>");
            try {

                Bitmap bmp = Utils.getBitmapFromUri(mActivity.get(), imageUri);
                if (bmp == null) {
                    LogUtils.LOGD(TAG, " null>");
                    if (mDialog != null && mDialog.isShowing()) {
                        showSnackBarFromTop(getString(R.string.select_valid_image), true);
                        mDialog.dismiss();
                    }

                }

            } catch (IOException e) {
                LogUtils.LOGE(TAG, "bmp err>" + e.getMessage());
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. A card-dialog result goes through the fee lookup when
     * the client charges convenience fees, or is shown directly otherwise. Any other request code
     * is treated as an image pick. Exceptions in the card path are printed and the selection is
     * left unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == DIALOG_CARD_LIST) {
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
            } else {
                getCaptureUri(data);
            }
        }
    }

    /**
     * Asks the server for the fee of the chosen card before showing it. Loan id, card brand (or ""
     * when the card has none) and payment type are sent. On success the fee goes into
     * mConvienceFeeApi before saveAndShowSelectedCard runs, so the total already includes it. On
     * failure the card is not selected and any server message is shown.
     */
    private void hitApiToGetConvenienceFees(final Intent data) {

        String dataBrand = "";
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            SavedCard card = (SavedCard) data.getParcelableExtra("extra_saved_card");

            if (card != null) {
                String mDataBrand = card.getCardBrand() != null && !TextUtils.isEmpty(card.getCardBrand()) ? card.getCardBrand() : dataBrand;
                int mPaymentPlanType = card.getPaymentType();

                showProgressBar();
                ConvenienceFeesRequest feesRequest = new ConvenienceFeesRequest();
                feesRequest.setLoanId(mLoanDetail.getId());
                feesRequest.setCardBrand(mDataBrand);
                feesRequest.setPaymentType(mPaymentPlanType);

                RequestController.getInstance().createService(AuthWebServices.class).getConvenienceFees(feesRequest.getLoanId(), feesRequest.getCardBrand(), feesRequest.getPaymentType()).enqueue(new BaseCallback<ConvenienceFeesResult>(getBaseActivity()) {

                    @Override
                    public void onSuccess(ConvenienceFeesResult response) {

                        if (response != null && response.getResult() != null) {
                            mConvienceFeeApi = response.getResult().getTransactionFee();
                            saveAndShowSelectedCard(data);
                        }
                    }

                    @Override
                    public void onFail(Call<ConvenienceFeesResult> call, BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if (baseResponse != null && baseResponse.getMessage() != null && !TextUtils.isEmpty(baseResponse.getMessage())) {
                                showSnackBarFromTop(baseResponse.getMessage(), true);
                            }

                        }
                    }
                });
            }
        }

    }

    /**
     * Clears the card held through PreferenceUtil.setSavedCard, shows the card returned by the
     * dialog, and sets UIUsedByOther back to false.
     */
    private void saveAndShowSelectedCard(Intent data) {

        PreferenceUtil.setSavedCard(null);
        SavedCard card = data.getParcelableExtra("extra_saved_card");
        showSelectedCardForPayment(true, card);
        ((PayixApp) mActivity.get().getApplication()).setUIUsedByOther(false);
    }


    /**
     * Code 101 (storage) opens the image chooser when granted, or shows a toast. Every other code,
     * including the 0 used by getCaptureUri, loads the pending mCropImageUri into the crop view
     * when granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(Utils.getPickImageChooserIntent(getActivity()), REQUEST_CODE);
                } else {

                    Toast.makeText(mActivity.get(), getString(R.string.permision_not_granted), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mCropImageView.setImageUriAsync(mCropImageUri);
                } else {
                    Toast.makeText(getActivity(), "Required permissions are not granted",
                            Toast.LENGTH_LONG).show();
                }
        }

    }

    /**
     * Writes the cropped bitmap to a file through ImageUtil and sends it as an image part, with
     * the image type and loan id as text parts. On success UIUsedByOther is reset, the
     * DataController copy gets the new URL, and the URL is loaded into the profile picture or the
     * vehicle image depending on isCarImage. A missing or empty URL leaves the views unchanged.
     */
    private void uploadImg(Bitmap userDp, int imgType, int loanId) {
        showProgressBar();
        File file = ImageUtil.getFileFromBitmap(userDp);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody imageType = RequestBody.create(MediaType.parse("multipart/form-data"), imgType + "");
        RequestBody id = RequestBody.create(MediaType.parse("multipart/form-data"), loanId + "");
        AuthWebServices authWebServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        authWebServices.uploadImage(imageType, id, requestFile).enqueue(new BaseCallback<ImageUploadResult>(mActivity.get()) {
            @Override
            public void onSuccess(ImageUploadResult imageUploadResult) {
                ((PayixApp) ((BaseActivity) mActivity.get()).getApplication()).setUIUsedByOther(false);
                if (imageUploadResult != null) {
                    if (imageUploadResult.getMessage() != null) {

                        if (!isCarImage && (imageUploadResult.getResult().getImageUrl() != null && !TextUtils.isEmpty(imageUploadResult.getResult().getImageUrl()))) {
                            DataController.getInstance().updateProfileImage(imageUploadResult.getResult().getImageUrl(), mLoanDetail.getLoanNo());
                            if (!TextUtils.isEmpty(imageUploadResult.getResult().getImageUrl())) {
                                Picasso.get().load(imageUploadResult.getResult().getImageUrl()).placeholder(R.drawable.dummy_image_container).error(R.drawable.dummy_image_container).into(binder.imageProfilePic);
                            }
                        } else if (isCarImage && (imageUploadResult.getResult().getImageUrl() != null && !TextUtils.isEmpty(imageUploadResult.getResult().getImageUrl()))) {
                            DataController.getInstance().updateVehicalImage(imageUploadResult.getResult().getImageUrl(), mLoanDetail.getLoanNo());
                            if (!TextUtils.isEmpty(imageUploadResult.getResult().getImageUrl())) {
                                binder.imageCamera.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(imageUploadResult.getResult().getImageUrl())) {
                                Picasso.get().load(imageUploadResult.getResult().getImageUrl()).transform(new RoundedTransformation(mActivity.get().getResources().getInteger(R.integer.radius_pager_img), 2)).resizeDimen(R.dimen.add_photo_image_width, R.dimen.add_photo_image_height).centerCrop().into(binder.imageCar);
                            }
                            binder.imageCamera.setVisibility(View.VISIBLE);
                            binder.textAddCar.setVisibility(View.INVISIBLE);

                        }

                    }

                }
            }

            @Override
            public void onFail(Call<ImageUploadResult> call, BaseResponse baseResponse) {
                LogUtils.LOGE(TAG, " ImageUpload failed!");
                ((PayixApp) ((BaseActivity) mActivity.get()).getApplication()).setUIUsedByOther(false);
                if (baseResponse != null) {
                    showSnackBarFromTop(baseResponse.getMessage(), true);

                }
            }
        });

    }

    /**
     * Checks run in order and the first failure shows its message: no card selected, empty amount,
     * amount of zero or less (so "0" or "0.00" is rejected), then a bank account (type 2) without
     * last four digits. Only when all pass does the scheduled-payment check start.
     */
    private void makePaymentApi() {

        if (mCardSaved == null) {
            mActivity.get().showSnakBarFromTop(getString(R.string.select_card_first), true);
        } else if (TextUtils.isEmpty(binder.editAmountPay.getText().toString())) {

            mActivity.get().showSnakBarFromTop(getString(R.string.add_amount_pay), true);
        } else if (Double.valueOf(Double.parseDouble(binder.editAmountPay.getText().toString())) <= 0) {
            mActivity.get().showSnakBarFromTop(getString(R.string.add_amount_pay), true);
        } else if (mCardSaved.getPaymentType() == 2 && mCardSaved != null && TextUtils.isEmpty(mCardSaved.getLastFour())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.last_four_digit_not_found), true);
        } else {
            //CHECK FOR SCHEDULED PAYMENTS
            getScheduleToday();
        }
    }

    /**
     * An existing scheduled payment puts the yes/no warning in front of the confirmation; "yes"
     * continues to showACHMessage and "no" ends the flow.
     */
    private void getScheduleToday() {
        if (mLoanDetail.isHasScheduled()) {
            showWarningExistsMessage();
        } else {
            showACHMessage();
        }
    }

    public void showWarningExistsMessage() {
        Alert.createYesNoAlert(getActivity(), getResources().getString(R.string.prompt_alert), messageScheduledPayment, new Alert.OnAlertClickListener() {
            @Override
            public void onPositive(DialogInterface dialog) {
                showACHMessage();
            }

            @Override
            public void onNegative(DialogInterface dialog) {

            }
        }).show();
    }

    /**
     * Builds the disclosure confirmation. Type 2 uses the prompt_ach template and every other type
     * prompt_card; each is filled with the client's one-time disclosure text, the displayed total,
     * the last four digits and today's date as MM/dd/yyyy. The message is parsed as HTML, with
     * FROM_HTML_MODE_LEGACY on Android N and later. White-label texts become the button labels
     * when present. Confirming sends the payment.
     */
    public void showACHMessage() {
        ClientInfo clientDetail = DataController.getInstance().getClientDetail();
        Calendar calendar = Calendar.getInstance();
        String reformattedStr = new SimpleDateFormat("MM/dd/yyyy").format(calendar.getTime());
        String msg = "";
        if (mCardSaved.getPaymentType() == 2) {
            msg = String.format(getResources().getString(R.string.prompt_ach), clientDetail.getBorrowerOnetimeAchDisclosure(), binder.textTotalPayable.getText().toString(), mCardSaved.getLastFour() + "", reformattedStr);
        } else {
            msg = String.format(getResources().getString(R.string.prompt_card), clientDetail.getBorrowerOnetimeCardDisclosure(), binder.textTotalPayable.getText().toString(), mCardSaved.getLastFour() + "", reformattedStr);
        }

        Spanned spanned;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(msg);
        }

        if (whiteLabel != null) {
            mConfirmationAlert = Alert.createYesNoAlert(getActivity(), getString(R.string.prompt_alert), spanned, whiteLabel.getSubmit(), whiteLabel.getCancel(), new Alert.OnAlertClickListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    hitMakePaymentApi();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                }
            }).create();
        } else {
            mConfirmationAlert = Alert.createYesNoAlert(getActivity(), getString(R.string.prompt_alert), spanned, new Alert.OnAlertClickListener() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    hitMakePaymentApi();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                }
            }).create();
        }
        mConfirmationAlert.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mConfirmationAlert != null && mConfirmationAlert.isShowing())
            mConfirmationAlert.dismiss();
    }

    /**
     * Sends the payment. The amount is the typed value without the fee, and types 1, 2 and 3 are
     * sent as the strings "1", "2" and "3". On success both status 1 and statusCode 200 are
     * required. The returned loan then replaces mLoanDetail and the DataController copy. If the
     * fragment is still active, the page is redrawn and PostPaymentDialog shows the receipt with
     * the last four digits from the card, ACH or PAD details matching the type. Any other reply
     * with a message opens the decline dialog.
     */
    private void hitMakePaymentApi() {

        AuthWebServices authWebServices = RequestController.getInstance().createService(AuthWebServices.class);
        showProgressBar();
        MakePaymentRequest makePaymentrequest = new MakePaymentRequest();
        final int type = mCardSaved.getPaymentType();
        final Double payment = Double.parseDouble(binder.editAmountPay.getText().toString());
        makePaymentrequest.setAmount(payment);
        makePaymentrequest.setId(mCardSaved.getId());
        if (type == 1)
            makePaymentrequest.setPaymentType("1");
        else if (type == 2)
            makePaymentrequest.setPaymentType("2");
        else if (type == 3)
            makePaymentrequest.setPaymentType("3");

        makePaymentrequest.setLoanId(mLoanDetail.getId());
        PreferenceUtil.setSavedCard(null);
        authWebServices.makePayment(makePaymentrequest).enqueue(new BaseCallback<MakePaymentResult>(mActivity.get()) {
            @Override
            public void onSuccess(MakePaymentResult makePaymentResult) {
                FlurryHelper.sendPaymentAnalytics(getActivity(), mLoanDetail.getId() + "", payment + "");
                if (makePaymentResult != null && makePaymentResult.getStatus() == 1 && makePaymentResult.getStatusCode() == 200) {
                    DataController.getInstance().setLoanData(makePaymentResult.getResult().getLoanDetails());
                    mLoanDetail = makePaymentResult.getResult().getLoanDetails();
                    // The loan data is already stored at this point; only view work is skipped
                    // while the fragment is paused.
                    if (!isActiveFragment)
                        return;
                    setLoanDetails();
                    showSelectedCardForPayment(false, null);
                    binder.editAmountPay.setText("");
                    Bundle b = new Bundle();
                    b.putParcelable("extra_dialog_confirmation", makePaymentResult.getResult());
                    if (type == 1) {
                        b.putString("extra_dialog_card_last", makePaymentResult.getResult().getCardDetails().getLastFour());
                    } else if (type == 2) {
                        b.putString("extra_dialog_card_last", makePaymentResult.getResult().getAchDetails().getLastFour());
                    } else if (type == 3) {
                        b.putString("extra_dialog_card_last", makePaymentResult.getResult().getPadDetails().getLastFour());
                    }
                    b.putString("extra_dialog_success", makePaymentResult.getMessage());
                    PostPaymentDialog d = new PostPaymentDialog();
                    d.setArguments(b);
                    d.show(getFragmentManager(), "");
                    ((BaseActivity) mActivity.get()).showToast(makePaymentResult.getMessage());
                    // hideMakePaymentView clears the amount field, and setMinBalance then refills
                    // it with the regular payment; in the reverse order the field would end up
                    // empty. The Boolean true posted next goes to EventBus subscribers.
                    hideMakePaymentView();
                    setMinBalance();
                    EventBus.getDefault().post(true);
                } else {
                    if (makePaymentResult != null && makePaymentResult.getMessage() != null) {
                        showLinkErrorDialog(makePaymentResult.getMessage());
                    }
                }

            }


            @Override
            public void onFail(Call<MakePaymentResult> call, BaseResponse baseResponse) {
                // A failure with no response object shows nothing. An empty message falls back to
                // the generic payment-not-successful text.
                if (baseResponse != null) {
                    if (TextUtils.isEmpty(baseResponse.getMessage())) {
                        showLinkErrorDialog(((BaseActivity) mActivity.get()).getString(R.string.payment_not_succesful));
                    } else {
                        showLinkErrorDialog(baseResponse.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Fetches the fee explanation text and shows it as a simple message titled with the
     * transaction-fee question; failures are ignored.
     */
    private void getTransationMargin() {

        AuthWebServices authWebServices = RequestController.getInstance().createService(AuthWebServices.class);
        showProgressBar();
        authWebServices.getTransactionMargin().enqueue(new BaseCallback<TransactionResponse>(mActivity.get()) {
            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                ((BaseActivity) mActivity.get()).showSimpleMessage(getString(R.string.string_whats_transaction), transactionResponse.getResult().getData());
            }


            @Override
            public void onFail(Call<TransactionResponse> call, BaseResponse baseResponse) {

            }
        });
    }

    /**
     * Shows the payment-decline dialog with the given message; its try-again button only dismisses
     * it.
     */
    public void showLinkErrorDialog(String message) {
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_payment_decline);
        TextView textFirstLabel = (TextView) dialog.findViewById(R.id.text_first_label);
        textFirstLabel.setText(message);
        Button buttonTryAgain = (Button) dialog.findViewById(R.id.button_try_again);
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Public copy of the storage branch of onRequestPermissionsResult for callers outside the
     * fragment: a grant opens the chooser and a denial shows a toast. Other codes are ignored
     * here.
     */
    public void setPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(Utils.getPickImageChooserIntent(mActivity.get()), REQUEST_CODE);
                } else {
                    Toast.makeText(mActivity.get(), getString(R.string.permision_not_granted), Toast.LENGTH_SHORT).show();
                }
                return;
        }

    }

    /**
     * A SavedCard posted on EventBus is shown as the selected payment method, with the same fee
     * handling as a dialog pick.
     */
    @Subscribe()
    public void onEventCardDetails(SavedCard data) {
        LogUtils.LOGE("loandetail", "card");
        showSelectedCardForPayment(true, data);
    }

    /**
     * Keeps the total in step with the amount field and rejects invalid input by restoring the
     * previous text. Each setText here fires the watcher again: a lone "." is replaced by "",
     * which re-enters with empty text and shows a zero total. A restored previous value re-enters
     * and takes the branch it took when first typed.
     */
    private final TextWatcher totalPayWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            mLastSetPrice = "" + s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (s.toString().equalsIgnoreCase(".")) {
                binder.editAmountPay.setText("");
                return;
            }
            if (binder != null) {
                // Valid text gives total = amount + current fee. With a fee of 2.5, typing "10"
                // shows the Utils.getDollarPrice form of 12.5.
                if (s.length() >= 1) {

                    if (Utils.isValid(mActivity.get(), s + "")) {
                        String str = Utils.getDollarPrice(""+(Double.parseDouble("" + s) + mConvienceFee));
                        binder.textTotalPayable.setText(str);

                    } else {
                        binder.editAmountPay.setText(mLastSetPrice);
                        // After restoring the previous text the cursor moves to the end, since
                        // setText would otherwise leave it at the start.
                        binder.editAmountPay.setSelection(binder.editAmountPay
                                .length());
                    }
                } else {

                    // An empty field shows a zero total without adding the fee.
                    String str = "0";
                    str = Utils.getDollarPrice(str);
                    binder.textTotalPayable.setText(str);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
