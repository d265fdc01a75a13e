/*
 * Checks the typed address with EditProfileValidator and sends it with addEmail. On an answer with
 * status 1 and a result, it stores the returned profile with PreferenceUtil.setUser, then sets
 * RESULT_OK and finishes. Any other answer or failure keeps the form open with the server's
 * message, so the user can correct the address and send again. The back arrow and the submit
 * button share one click handler.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityAddEmailBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.AddEmailRequest;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.PreferenceUtil;

import retrofit2.Call;

/**
 * Adds an email address to the profile. ProfileFragment starts it for a result: RESULT_OK, set
 * once the server has added the address and sent its verification link, makes the profile show
 * the verification-link notice.
 */
public class AddEmailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddEmailBinding mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_add_email);
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.add_email_address));
        // The title from resources set just above is replaced only when a white label exists.
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            mBinder.headerID.textTitle.setText(whiteLabel.getAddEmailAddress());
        }
        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.buttonSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_Setting:
                // Leaving by the back arrow sets no result, so the caller receives RESULT_CANCELED
                // and shows no notice.
                onBackPressed();
                break;
            case R.id.button_submit:
                hideKeyboard();
                // The address is read and trimmed only after validation passes, so the request
                // never carries leading or trailing spaces.
                if (EditProfileValidator.getInstance().validateAddEmail(this, mBinder)) {
                    addEmail(mBinder.editEmail.getText().toString().trim());
                }
                break;
        }
    }

    private void addEmail(String email) {
        showProgressBar();

        AddEmailRequest request = new AddEmailRequest();
        request.setEmail(email);

        Call<MyProfileResult> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .addEmail(request);
        call.enqueue(new BaseCallback<MyProfileResult>(this) {
            @Override
            public void onSuccess(MyProfileResult response) {
                // Both status 1 and a non-null result are needed; a status 1 answer without a
                // result falls to the message branch.
                if (response.getStatus() == 1 && response.getResult() != null) {
                    // Stored before setResult and finish, so the saved user already holds the new
                    // profile when the caller receives RESULT_OK.
                    PreferenceUtil.setUser(response.getResult());
                    setResult(RESULT_OK);
                    finish();
                } else if (response.getMessage() != null) {
                    // No result is set and the screen stays open for another try.
                    showSnakBarFromTop(response.getMessage(), false);
                }
            }

            @Override
            public void onFail(Call<MyProfileResult> call, BaseResponse error) {
                // A failure without a message shows nothing.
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
