/*
 * Checks the typed number with EditProfileValidator and posts it through changePhone. On an answer
 * with status 1 and a result, it starts VerifyMobileOtpActivity with the server's message and
 * returned number, then finishes itself. Any other answer or failure keeps the form open with the
 * server's message, so the number can be corrected and sent again. Unlike AddEmailActivity, it
 * never sets a result. The back arrow and the save button share one click handler.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityChangeMobileBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ChangePhoneNoRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ChangeMobileResponse;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.Navigator;

import retrofit2.Call;

/**
 * Adds a mobile number: the server stores it unverified and sends it a code, which
 * VerifyMobileOtpActivity then takes. This screen closes once the code is sent, so going back
 * from the code screen returns to the profile.
 */
public class ChangeMobileNoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangeMobileBinding mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_change_mobile);
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.add_mobile_phone));
        // The title from resources set just above is replaced only when a white label exists.
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.headerID.textTitle.setText(whiteLabel.getAddMobilePhone());
        }
        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.buttonSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_Setting:
                // Leaving by the back arrow sends no request and opens no code screen.
                onBackPressed();
                break;
            case R.id.button_save:
                hideKeyboard();
                if (EditProfileValidator.getInstance().validateMobile(this, mBinder)) {
                    // The number is read and trimmed only after validation passes, so surrounding
                    // spaces are never sent.
                    sendCode(mBinder.editNewMobileNo.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * On success the code screen gets the server's message and the number as the server stored
     * it, under the same keys ProfileFragment uses for an unverified phone.
     */
    private void sendCode(String phoneNo) {
        showProgressBar();

        ChangePhoneNoRequest request = new ChangePhoneNoRequest();
        request.setPhoneno(phoneNo);

        Call<ChangeMobileResponse> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .changePhone(request);
        call.enqueue(new BaseCallback<ChangeMobileResponse>(this) {
            @Override
            public void onSuccess(ChangeMobileResponse response) {
                // The code screen opens only when status is 1 and a result exists; a status 1
                // answer without a result shows the message instead.
                if (response.getStatus() == 1 && response.getResult() != null) {
                    Bundle data = new Bundle();
                    data.putString(VerifyMobileOtpActivity.EXTRA_OTP_MSG, response.getMessage());
                    // Taken from the result rather than from phoneNo, so the code screen can show
                    // a number formatted differently from what was typed.
                    data.putString(VerifyMobileOtpActivity.EXTRA_MOBILE_NO, response.getResult().getMobilePhoneNo());
                    Navigator.getInstance().navigateToActivityWithData(ChangeMobileNoActivity.this,
                            VerifyMobileOtpActivity.class, data);
                    // finish() follows the start call, so the typed number is not kept; a retry
                    // from the code screen's back button means typing it again.
                    finish();
                } else if (response.getMessage() != null) {
                    // Nothing is started and the form keeps its input, so the user can correct it
                    // and save again.
                    showSnakBarFromTop(response.getMessage(), false);
                }
            }

            @Override
            public void onFail(Call<ChangeMobileResponse> call, BaseResponse error) {
                // A failure without a message shows nothing, and the form stays as it was.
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
