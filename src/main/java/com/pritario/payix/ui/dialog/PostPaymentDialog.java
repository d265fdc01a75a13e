/*
 * Shows the receipt for a finished payment and lets the user send it by email or text message.
 * onCreateDialog reads the payment and an optional banner message from the fragment arguments,
 * inflates the layout, relabels it from the white-label strings when they exist, wires the close
 * and send buttons, then calls setUI to fill the receipt. A send tap goes through sendReciepts,
 * which checks the email and mobile fields before sendReceipt posts a receipt request keyed by the
 * payment's order id. The network callback closes the dialog after a success answer and leaves it
 * open after a failure.
 */
package com.pritario.payix.ui.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.pritario.payix.R;
import com.pritario.payix.databinding.DialogPaymentSuccessfulBinding;
import com.pritario.payix.datamodel.EmailAddress;
import com.pritario.payix.datamodel.MobilePhone;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.RecieptRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.network.response.auth.MakePayment;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class PostPaymentDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Held weakly so the fragment does not keep the host activity alive; each use dereferences it
     * with get() to show toasts, the progress bar and snackbars.
     */
    private WeakReference<BaseActivity> mActivity;

    private DialogPaymentSuccessfulBinding mDialogBinder;

    /**
     * Payment parcel read from the "extra_dialog_confirmation" argument; setUI reads it for the
     * receipt fields, and sendReceipt reads its order id.
     */
    private MakePayment mPayment;

    /**
     * Optional banner text from the "extra_dialog_success" argument, shown only when it is neither
     * null nor empty.
     */
    private String message;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the host to be a BaseActivity; any other activity throws
        // ClassCastException here.
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        // The caller must set arguments holding both keys before the dialog is shown, because the
        // bundle is used without a null check.
        final Bundle bundle = getArguments();
        mPayment = bundle.getParcelable("extra_dialog_confirmation");
        message = bundle.getString("extra_dialog_success");

        // Inflated with no parent and then set as the dialog's whole content view, so the layout's
        // root defines the dialog's size.
        mDialogBinder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_payment_successful, null, false);
        // When no white-label data is stored, the block is skipped and the layout's own texts and
        // hints stay in place.
        final WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mDialogBinder.textCongratulations.setText(whiteLabel.getReceiptTitle());
            mDialogBinder.textMessageSuccessfull.setText(whiteLabel.getReceiptMessage());
            mDialogBinder.layoutReceipts.textLoanNumberLabel.setText(whiteLabel.getLoanNumber());
            mDialogBinder.layoutReceipts.textAuthCodeLabel.setText(whiteLabel.getAuthCode());
            mDialogBinder.layoutReceipts.textConfirmationNoLabel.setText(whiteLabel.getConfirmationNumber());
            mDialogBinder.inputlayoutEmail.setHint(whiteLabel.getEmailAddress());
            mDialogBinder.inputlayoutMobile.setHint(whiteLabel.getMobileNumber());
            mDialogBinder.buttonSendReceipt.setText(whiteLabel.getSendReceipt());
            mDialogBinder.textClose.setText(whiteLabel.getClose());
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(mDialogBinder.getRoot());
        // The banner is anchored to the close text, which already belongs to the dialog's content
        // at this point.
        if (!TextUtils.isEmpty(message))
            Utils.showSnakbarFromTop(getActivity(), mDialogBinder.textClose, message, false);
        mDialogBinder.textClose.setOnClickListener(this);
        mDialogBinder.buttonSendReceipt.setOnClickListener(this);
        mDialogBinder.buttonSendReceipt.setOnClickListener(this);
        // Runs last because it needs both the inflated binding and mPayment.
        setUI();
        return dialog;
    }

    /**
     * Fills the receipt from mPayment and the stored user. When both card and ACH details are
     * present, the ACH block runs second and its last four digits and bank name replace the card's
     * number and brand.
     */
    private void setUI() {
        mDialogBinder.layoutReceipts.textLoanNumber.setText(mPayment.getLoanDetails().getLoanNo());
        mDialogBinder.layoutReceipts.textLoanAmount.setText(Utils.getDollarPrice(mPayment.getPaymentToken().getPaidAmount()));
        mDialogBinder.layoutReceipts.textAuthCode.setText(mPayment.getPaymentToken().getConfirmId());
        // Appending "" turns the order id into a String, so the String form of setText is called.
        mDialogBinder.layoutReceipts.textConfirmationNo.setText(mPayment.getPaymentToken().getOrderId() + "");
        if(mPayment.getCardDetails() != null) {
            mDialogBinder.layoutReceipts.textCardNo.setText(getString(R.string.xxxx_no,mPayment.getCardDetails().getLastFour()));
            mDialogBinder.layoutReceipts.textCardType.setText(mPayment.getCardDetails().getCardBrand());
        }
        if(mPayment.getAchDetails() != null) {
            mDialogBinder.layoutReceipts.textCardNo.setText(getString(R.string.xxxx_no,mPayment.getAchDetails().getLastFour()));
            mDialogBinder.layoutReceipts.textCardType.setText(mPayment.getAchDetails().getBankName());
        }

        // Both dates parse the same timestamp with microsecond precision; "MMM" yields the short
        // month name, for example "Jan", which is then upper-cased to "JAN".
        String month = Utils.formatDateFromOnetoAnother(mPayment.getPaymentToken().getDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "MMM");

        // Produces the day of the month, a comma and the four-digit year, which are shown beside
        // the month.
        String date = Utils.formatDateFromOnetoAnother(mPayment.getPaymentToken().getDate().getDate(), "yyyy-MM-dd HH:mm:ss.SSSSSS", "dd, yyyy");

        month = month.toUpperCase();
        mDialogBinder.layoutReceipts.textMonth.setText(month);
        final ClientInfo clientDetails = DataController.getInstance().getClientDetail();
        // Auto-fill runs only when the client flag is exactly the string "true"; equals is
        // case-sensitive, so "TRUE" does not match.
        if (clientDetails != null &&
                clientDetails.getReceiptAutoFillEmailPhone() != null &&
                clientDetails.getReceiptAutoFillEmailPhone().equals("true")) {
            final UserModel model = PreferenceUtil.getUser();

            if (model.getInstallEmailAddresses() != null &&
                    model.getInstallEmailAddresses().size() > 0) {
                // Every address marked primary (value 1) is written in turn, so if several are
                // marked, the last one in the list stays in the field.
                for (EmailAddress installEmail : model.getInstallEmailAddresses()) {
                    if (installEmail.getIsPrimary() == 1)
                        mDialogBinder.editEmail.setText(installEmail.getEmailAddrText());
                }
            }
            if (model.getInstallMobilePhones() != null &&
                    model.getInstallMobilePhones().size() > 0) {
                for (MobilePhone installEmail : model.getInstallMobilePhones()) {
                    // Here the primary flag is the string "true", not a number as it is for email
                    // addresses.
                    if (installEmail.isPrimary().equals("true"))
                        mDialogBinder.editMobile.setText(installEmail.getMobilePhoneNo());
                }
            }
        }

        mDialogBinder.layoutReceipts.textMonth.setAllCaps(true);
        mDialogBinder.layoutReceipts.textDateYear.setText(date);

        mDialogBinder.buttonSendReceipt.setFocusable(true);
    }

    /**
     * Checks the fields in order: if both are blank after trimming, the user is asked for an
     * email; if the email is filled but fails the platform email pattern, it is reported as
     * invalid; otherwise the request is sent. A mobile number with an empty email therefore passes
     * straight through.
     */
    private void sendReciepts() {

        if (TextUtils.isEmpty(mDialogBinder.editEmail.getText().toString().trim()) && TextUtils.isEmpty(mDialogBinder.editMobile.getText().toString().trim())) {
            // The error line stays off; the hint turns red instead, and focus moves to the email
            // field.
            mDialogBinder.inputlayoutEmail.setErrorEnabled(false);
            mDialogBinder.editEmail.requestFocus();
            mDialogBinder.inputlayoutEmail.setHintTextAppearance(R.style.TextILLabelRed);
            mActivity.get().showToast(getString(R.string.enter_email));
        } else if (!TextUtils.isEmpty(mDialogBinder.editEmail.getText().toString().trim()) && !Patterns.EMAIL_ADDRESS.matcher(mDialogBinder.editEmail.getText().toString().trim()).matches()) {
            mDialogBinder.inputlayoutEmail.setErrorEnabled(false);
            mDialogBinder.editEmail.requestFocus();
            mDialogBinder.inputlayoutEmail.setHintTextAppearance(R.style.TextILLabelRed);
            mActivity.get().showToast(getString(R.string.invalid_email));
        } else {
            sendReceipt();
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; close only dismisses the dialog, and send goes through validation
        // first.
        switch (view.getId()) {
            case R.id.text_close:
                dismiss();
                break;
            case R.id.button_send_receipt:
                sendReciepts();
                break;
        }

    }

    /**
     * Shows the progress bar, then posts a receipt request with the email and phone texts as typed
     * (not trimmed) and the payment's order id as the receipt id.
     */
    private void sendReceipt() {
        mActivity.get().showProgressBar();
        final AuthWebServices webServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        final RecieptRequest recieptRequest = new RecieptRequest();
        recieptRequest.setEmail(mDialogBinder.editEmail.getText().toString());
        recieptRequest.setPhoneNo(mDialogBinder.editMobile.getText().toString());
        recieptRequest.setReceiptId(mPayment.getPaymentToken().getOrderId());

        webServices.sendPaymentReceipts(recieptRequest).enqueue(new BaseCallback<BaseResponse>(mActivity.get()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // An answer that comes after the dialog has left its screen is dropped.
                if (!isAdded()) {
                    return;
                }
                // A non-null answer shows its message twice, as a snackbar on the activity and as
                // a long toast; the dialog is dismissed even when the answer is null.
                if (baseResponse != null) {
                    mActivity.get().showSnakBarFromTop(baseResponse.getMessage(), true);
                    Toast.makeText(getActivity(), baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
                dismiss();
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse baseResponse) {

                // After a failure the dialog stays open so the user can change the fields and send
                // again; a message shows only while the fragment is still attached.
                if (isAdded() && baseResponse != null) {
                    Toast.makeText(getActivity(), baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
