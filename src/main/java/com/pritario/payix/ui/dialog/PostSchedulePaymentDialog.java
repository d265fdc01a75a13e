/*
 * Shows the confirmation for a scheduled payment and offers a way to the schedule list.
 * onCreateDialog reads the date, amount, card digits, card brand and frequency from the arguments
 * and upper-cases the brand and frequency. It then inflates the layout, applies the white-label
 * texts (including the translation of the frequency words) and calls setUI to show the amount,
 * card and date. Close only dismisses the dialog; the button and the row around it open
 * SchedulePaymentActivity and then dismiss.
 */
package com.pritario.payix.ui.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.DialogSchedulepaymentSuccessfulBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.schedule.SchedulePaymentActivity;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;

public class PostSchedulePaymentDialog extends DialogFragment implements View.OnClickListener {

    private WeakReference<BaseActivity> mActivity;

    private DialogSchedulepaymentSuccessfulBinding mDialogBinder;

    private String mDate;

    /**
     * Boxed from getDouble, which returns 0.0 when the amount key is missing.
     */
    private Double mPayment;

    private String mLastCardDigit;

    private String mCardBrand;

    private String mScheduledFrequency;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mActivity = new WeakReference<>((BaseActivity) getActivity());
        final Bundle bundle = getArguments();
        // The date must use the "yyyy-MM-dd HH:mm:ss.SSSSSS" layout that setUI parses.
        mDate = bundle.getString("extra_scheduled_date");
        mPayment = bundle.getDouble("extra_scheduled_price");
        mLastCardDigit = bundle.getString("extra_scheduled_card");
        mCardBrand = bundle.getString("extra_scheduled_card_type");
        mScheduledFrequency = bundle.getString("extra_scheduled_frequency");

        // The brand argument must be present and non-empty, because it is upper-cased here and
        // split by substring in setUI.
        mCardBrand = mCardBrand.toUpperCase();
        // A null or empty frequency becomes "" so that the later toUpperCase, equals and contains
        // calls have a string to work on.
        if (TextUtils.isEmpty(mScheduledFrequency))
            mScheduledFrequency = "";
        mScheduledFrequency = mScheduledFrequency.toUpperCase();
        mDialogBinder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_schedulepayment_successful, null, false);
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(mDialogBinder.getRoot());
        final WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        // The raw frequency is shown first, because the white-label replacements below read back
        // the text currently on screen and edit it.
        mDialogBinder.layoutReceipts.textScheduleFreqeuncy.setText(mScheduledFrequency);
        if (whiteLabel != null) {
            mDialogBinder.textCongratulations.setText(whiteLabel.getReceiptTitle());
            mDialogBinder.textMessageSuccessfull.setText(whiteLabel.getReceiptMessage());
            mDialogBinder.buttonSendReceipt.setText(whiteLabel.getMobViewSchedule());
            // "ONLY ONCE" is replaced as a whole by the white-label one-time label.
            if (mScheduledFrequency.equals("ONLY ONCE"))
                mDialogBinder.layoutReceipts.textScheduleFreqeuncy.setText(whiteLabel.getOneTime());
            // The two checks are separate ifs, so both can apply to one text: in a text such as "3
            // MONTHLY PAYMENTS", "PAYMENTS" is swapped first and "MONTHLY" second, each only when
            // its white-label word is not null.
            if (mScheduledFrequency.contains("PAYMENTS") && whiteLabel.getPayments() != null) {
                String temp = mDialogBinder.layoutReceipts.textScheduleFreqeuncy.getText().toString();
                temp = temp.replace("PAYMENTS", whiteLabel.getPayments());
                mDialogBinder.layoutReceipts.textScheduleFreqeuncy.setText(temp);
            } if (mScheduledFrequency.contains("MONTHLY") && whiteLabel.getMonthly() != null) {
                String temp = mDialogBinder.layoutReceipts.textScheduleFreqeuncy.getText().toString();
                temp = temp.replace("MONTHLY", whiteLabel.getMonthly());
                mDialogBinder.layoutReceipts.textScheduleFreqeuncy.setText(temp);
            }
            mDialogBinder.textClose.setText(whiteLabel.getClose());
        }
        mDialogBinder.textClose.setOnClickListener(this);
        // The "view schedule" label and the row around it both open the schedule list.
        mDialogBinder.buttonSendReceipt.setOnClickListener(this);
        mDialogBinder.linearButtonSchedule.setOnClickListener(this);
        setUI();
        return dialog;
    }

    private void setUI() {
        mDialogBinder.layoutReceipts.textLoanAmount.setText(Utils.getDollarPrice(mPayment));

        mDialogBinder.layoutReceipts.textCardNo.setText(getString(R.string.xxxx_no, mLastCardDigit));
        // Recasing the upper-cased brand gives a capital first letter and lower-case rest, for
        // example "VISA" becomes "Visa".
        mCardBrand = mCardBrand.substring(0, 1).toUpperCase() + mCardBrand.substring(1).toLowerCase();
        mDialogBinder.layoutReceipts.textCardType.setText(mCardBrand);

        // Parses the same timestamp twice, once for the short month name and once for the day and
        // year, as the payment receipt dialog does.
        String month = Utils.formatDateFromOnetoAnother(mDate,"yyyy-MM-dd HH:mm:ss.SSSSSS","MMM");

        String date = Utils.formatDateFromOnetoAnother(mDate,"yyyy-MM-dd HH:mm:ss.SSSSSS","dd, yyyy");

        month = month.toUpperCase();

        mDialogBinder.layoutReceipts.textMonth.setText(month);
        mDialogBinder.layoutReceipts.textMonth.setAllCaps(true);
        mDialogBinder.layoutReceipts.textDateYear.setText(date);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_close:
                dismiss();
                break;
            // Both ids fall through to the same navigation, so the button and its surrounding row
            // act the same way.
            case R.id.button_send_receipt:
            case R.id.linear_button_schedule:
                Navigator.getInstance().navigateToActivity(mActivity.get(), SchedulePaymentActivity.class);
                dismiss();
                break;
        }

    }
}
