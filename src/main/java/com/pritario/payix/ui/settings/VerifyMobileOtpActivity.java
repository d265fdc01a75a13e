/*
 * Verifies a mobile number with the code the server sent to it. onCreate reads the number from the
 * intent once and keeps it in mMobileNo, which both verifyCode and resendCode send. codeWatcher
 * swaps the grey and green Verify buttons as the code field fills or empties, and only the green
 * one has a click listener. A verified reply stores the returned user and closes the screen.
 * Resending asks for a new code with the same request a number change uses. Changing the number
 * opens ChangeMobileNoActivity and closes this screen.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityVerifyMobileOtpBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ChangePhoneNoRequest;
import com.pritario.payix.network.request.auth.VerifyOtpRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ChangeMobileResponse;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;

import retrofit2.Call;

/**
 * Takes the code the server sent to a mobile number (by ChangeMobileNoActivity or, for an
 * unverified phone, by ProfileFragment) and verifies the number with it. The number comes in
 * EXTRA_MOBILE_NO and the server's message about the sent code in EXTRA_OTP_MSG.
 */
public class VerifyMobileOtpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys: the message shown above the code field, and the number being verified.
     */
    public static final String EXTRA_OTP_MSG = "otp_msg";
    public static final String EXTRA_MOBILE_NO = "extra_mobile_no";

    private ActivityVerifyMobileOtpBinding mBinder;
    /**
     * The number to verify, read from EXTRA_MOBILE_NO in onCreate; null if the intent lacks it.
     */
    private String mMobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_verify_mobile_otp);
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.verify_number));
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.headerID.textTitle.setText(whiteLabel.getVerifyNumber());
        }

        mMobileNo = getIntent().getStringExtra(EXTRA_MOBILE_NO);
        String otpMessage = getIntent().getStringExtra(EXTRA_OTP_MSG);
        // Without a message, the text view keeps the text from the layout.
        if (otpMessage != null) {
            mBinder.tvOtpMsg.setText(otpMessage);
        }

        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.buttonVerifyGreen.setOnClickListener(this);
        mBinder.tvResendCode.setOnClickListener(this);
        mBinder.tvChangeNumber.setOnClickListener(this);
        // The watcher fires only on edits, so until the first edit the two buttons keep the
        // visibility set in the layout.
        mBinder.editCode.addTextChangedListener(codeWatcher);
    }

    /**
     * The grey Verify button stands while no code is typed; the green one, which verifies,
     * takes its place as soon as there is one.
     */
    private final TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed, so spaces alone count as no code: typing "  " keeps the grey button.
            boolean hasCode = !TextUtils.isEmpty(s.toString().trim());
            mBinder.buttonVerify.setVisibility(hasCode ? View.GONE : View.VISIBLE);
            mBinder.buttonVerifyGreen.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_Setting:
                onBackPressed();
                break;
            // Only the green button has a listener, so taps on the grey one do nothing.
            case R.id.button_verify_green:
                hideKeyboard();
                // The code is trimmed before sending, so " 1234 " goes out as "1234".
                verifyCode(mBinder.editCode.getText().toString().trim());
                break;
            case R.id.tv_resend_code:
                resendCode();
                break;
            case R.id.tv_change_number:
                // This screen finishes after starting ChangeMobileNoActivity, so going back from
                // there does not return to it.
                Navigator.getInstance().navigateToActivity(this, ChangeMobileNoActivity.class);
                finish();
                break;
        }
    }

    /**
     * A verified number comes back in the user, which replaces the stored one; the profile shows
     * it when it resumes.
     */
    private void verifyCode(String code) {
        showProgressBar();

        VerifyOtpRequest request = new VerifyOtpRequest();
        request.setPhoneno(mMobileNo);
        request.setOtp(code);

        Call<MyProfileResult> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .verifyMobileOtp(request);
        call.enqueue(new BaseCallback<MyProfileResult>(this) {
            @Override
            public void onSuccess(MyProfileResult response) {
                // Needs both status 1 and a returned user. Status 1 without a user falls to the
                // message branch and the screen stays open.
                if (response.getStatus() == 1 && response.getResult() != null) {
                    PreferenceUtil.setUser(response.getResult());
                    finish();
                } else if (response.getMessage() != null) {
                    showSnakBarFromTop(response.getMessage(), false);
                }
            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                if (error != null && error.getMessage() != null)
                    showSnakBarFromTop(error.getMessage(), false);
            }
        });
    }

    /**
     * Asks for a new code for the same number, the way it was first asked for; the old code no
     * longer works.
     */
    private void resendCode() {
        showProgressBar();

        // Same request and changePhone call as starting a number change, sent with the number this
        // screen holds.
        ChangePhoneNoRequest request = new ChangePhoneNoRequest();
        request.setPhoneno(mMobileNo);

        Call<ChangeMobileResponse> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .changePhone(request);
        call.enqueue(new BaseCallback<ChangeMobileResponse>(this) {
            @Override
            public void onSuccess(ChangeMobileResponse response) {
                // On success, the new message replaces the one above the field and the typed code
                // is cleared. Clearing it brings back the grey button through codeWatcher. The
                // message also shows as a snackbar, passed true where every failure path passes
                // false.
                if (response.getStatus() == 1 && response.getResult() != null) {
                    mBinder.tvOtpMsg.setText(response.getMessage());
                    mBinder.editCode.setText("");
                    showSnakBarFromTop(response.getMessage(), true);
                } else if (response.getMessage() != null) {
                    showSnakBarFromTop(response.getMessage(), false);
                }
            }

            @Override
            public void onFail(Call<ChangeMobileResponse> call, BaseResponse error) {
                // A failure with no error object, or with no message in it, shows nothing.
                if (error != null && error.getMessage() != null)
                    showSnakBarFromTop(error.getMessage(), false);
            }
        });
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
