/*
 * Sends the receipt for an existing payment by email or text message. onCreateDialog reads the
 * receipt id from the arguments, applies the white-label labels and pre-fills the mobile and email
 * fields from the stored user's single install phone and address. No client flag gates this
 * pre-fill, unlike in the post-payment dialog. sendReciepts checks the fields, and sendReceipt
 * posts the request. After status 200 the dialog closes and the message shows on the activity; any
 * other answer shows its message inside the dialog, which stays open.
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

import com.pritario.payix.R;
import com.pritario.payix.databinding.DialogReceiptsMsgBinding;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.RecieptRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.PreferenceUtil;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class SendReceiptsDialog extends DialogFragment implements View.OnClickListener {

    private WeakReference<BaseActivity> mActivity;

    private DialogReceiptsMsgBinding mDialogBinder;

    private String mConfirmationId;

    /**
     * Read with getInt, which gives 0 when the key is missing; it is sent as the request's receipt
     * id.
     */
    private int mReceiptId;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the host to be a BaseActivity.
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        final Bundle bundle = getArguments();
        mConfirmationId = bundle.getString("extra_dialog_receiptsn_id");
        mReceiptId = bundle.getInt("extra_dialog_receipt_id");
        mDialogBinder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_receipts_msg, null, false);
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(mDialogBinder.getRoot());
        mDialogBinder.textClose.setOnClickListener(this);
        mDialogBinder.buttonSendReceipt.setOnClickListener(this);
        final WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mDialogBinder.inputlayoutEmail.setHint(whiteLabel.getEmailAddress());
            mDialogBinder.inputlayoutMobile.setHint(whiteLabel.getMobileNumber());
            mDialogBinder.buttonSendReceipt.setText(whiteLabel.getSendReceipt());
            mDialogBinder.textClose.setText(whiteLabel.getClose());
        }
        final UserModel model = PreferenceUtil.getUser();
        // Each field is filled only when both the stored entry and its text are non-null, so a
        // missing phone or email leaves that field empty.
        if (model.getInstallMobilePhone() != null && model.getInstallMobilePhone().getMobilePhoneNo() != null) {
            mDialogBinder.editMobile.setText(model.getInstallMobilePhone().getMobilePhoneNo());
        }
        if (model.getInstallEmailAddress() != null && model.getInstallEmailAddress().getEmailAddrText() != null) {
            mDialogBinder.editEmail.setText(model.getInstallEmailAddress().getEmailAddrText());
        }
        return dialog;
    }

    /**
     * The invalid-email check runs before the empty check, so a malformed email is reported even
     * when a mobile number is filled in; a mobile number alone with an empty email is accepted.
     */
    private void sendReciepts() {

        if (!TextUtils.isEmpty(mDialogBinder.editEmail.getText().toString().trim()) && !Patterns.EMAIL_ADDRESS.matcher(mDialogBinder.editEmail.getText().toString().trim()).matches()) {
            mDialogBinder.inputlayoutEmail.setErrorEnabled(false);
            mDialogBinder.editEmail.requestFocus();
            mDialogBinder.inputlayoutEmail.setHintTextAppearance(R.style.TextILLabelRed);
            // The snackbar is anchored to the dialog's root, so it appears over the dialog rather
            // than hidden behind it.
            mActivity.get().showSnakBarFromTop(getString(R.string.invalid_email), mDialogBinder.getRoot(), true);
        } else if (TextUtils.isEmpty(mDialogBinder.editEmail.getText().toString()) && TextUtils.isEmpty(mDialogBinder.editMobile.getText().toString())) {
            mActivity.get().showSnakBarFromTop(getString(R.string.invalid_email_mobile), mDialogBinder.getRoot(), true);
        } else {
            sendReceipt();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_close:
                dismiss();
                break;
            case R.id.button_send_receipt:
                sendReciepts();
                break;
        }

    }

    private void sendReceipt() {

        // The request carries the field texts as typed and the integer receipt id from the
        // arguments.
        mActivity.get().showProgressBar();
        final AuthWebServices webServices = RequestController.getInstance().createService(AuthWebServices.class, true);
        final RecieptRequest recieptRequest = new RecieptRequest();
        recieptRequest.setEmail(mDialogBinder.editEmail.getText().toString());
        recieptRequest.setPhoneNo(mDialogBinder.editMobile.getText().toString());
        recieptRequest.setReceiptId(mReceiptId);
        // The callback holds the dialog's views; an answer that comes after the dialog has left
        // its screen (rotated or closed) is dropped.
        webServices.sendPaymentReceipts(recieptRequest).enqueue(new BaseCallback<BaseResponse>(mActivity.get()) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (!isAdded()) {
                    return;
                }
                // Only status code 200 counts as success and closes the dialog; any other code
                // shows the server message on the dialog and keeps it open for another try.
                if (baseResponse != null && baseResponse.getStatusCode() == 200) {
                    mActivity.get().showSnakBarFromTop(baseResponse.getMessage(), true);
                    dismiss();
                } else if (baseResponse != null) {
                    mActivity.get().showSnakBarFromTop(baseResponse.getMessage(), mDialogBinder.getRoot(), true);
                }

            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse baseResponse) {

                // The message is shown only when the fragment is attached and the failure carries
                // a non-null message.
                if (isAdded() && baseResponse != null && baseResponse.getMessage() != null) {
                    mActivity.get().showSnakBarFromTop(baseResponse.getMessage(), mDialogBinder.getRoot(), true);
                }
            }
        });
    }

}
