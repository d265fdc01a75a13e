/*
 * Lets a user change their password. onCreate sets up the header and the two click listeners. A
 * Save tap first runs the validator over the binding, and only when it passes does changePassword
 * send the current and new password. The reply either closes the screen or shows the server's
 * message at the top.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityChangePasswordBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.ChangePasswordRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;

import retrofit2.Call;

/**
 * Changes the password of a user who signs in with one (ProfileFragment opens it only for
 * non-social users). The new password must meet the password policy and be typed twice.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the layout, set in onCreate. Every click handler reads the fields through it, so
     * it must exist before any click can arrive.
     */
    private ActivityChangePasswordBinding mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.change_password));
        // The white-label title replaces the string-resource title only when DataController holds
        // a white label. Without one, the title set just above stays.
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.headerID.textTitle.setText(whiteLabel.getChangePassword());
        }
        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.buttonSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_Setting:
                onBackPressed();
                break;
            case R.id.button_save:
                hideKeyboard();
                // changePassword runs only when the validator accepts the fields; otherwise no
                // request is sent.
                if (EditProfileValidator.getInstance().validateChangePassword(this, mBinder)) {
                    changePassword();
                }
                break;
        }
    }

    /**
     * Both passwords are sent as typed, without trim, unlike the name and address screens. Leading
     * or trailing spaces are therefore part of what the server receives.
     */
    private void changePassword() {
        showProgressBar();

        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setOldPassword(mBinder.editCurrentPassword.getText().toString());
        request.setNewPassword(mBinder.editNewPassword.getText().toString());

        Call<BaseResponse> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .changePassword(request);
        call.enqueue(new BaseCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Status 1 is the only success: the activity just closes. Any other status shows
                // the server's message. A reply with neither leaves the screen open and shows
                // nothing.
                if (response.getStatus() == 1) {
                    finish();
                } else if (response.getMessage() != null) {
                    showSnakBarFromTop(response.getMessage(), false);
                }
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse error) {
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
