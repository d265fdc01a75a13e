/*
 * Lets the user edit their first and last name. onCreate fills both fields from the stored user,
 * and a Save tap runs the validator over the binding before updateName sends the trimmed names. A
 * successful reply's user is stored and the screen closes; any other reply shows the server's
 * message. The header title here always comes from the string resource, with no white-label
 * override.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityUpdateNameBinding;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.EditProfileRequest;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.PreferenceUtil;

import retrofit2.Call;

/**
 * Edits the user's first and last name, opened from the profile's name. A saved name replaces
 * the stored user, which the profile shows when it resumes.
 */
public class UpdateNameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for the layout, set in onCreate before the listeners or the stored names use it.
     */
    private ActivityUpdateNameBinding mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_update_name);
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.update_name));
        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.buttonSave.setOnClickListener(this);

        UserModel user = PreferenceUtil.getUser();
        // The fields start with the stored names, so PreferenceUtil.getUser must return a user
        // when this screen opens.
        mBinder.editFirstname.setText(user.getInstlFirstName());
        mBinder.editLastname.setText(user.getInstlLastName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_Setting:
                onBackPressed();
                break;
            case R.id.button_save:
                hideKeyboard();
                // updateName runs only when the validator accepts the two names.
                if (EditProfileValidator.getInstance().validateFullName(this, mBinder)) {
                    updateName();
                }
                break;
        }
    }

    /**
     * Sends only the two names, so the server leaves the rest of the profile as it is.
     */
    private void updateName() {
        showProgressBar();

        EditProfileRequest request = new EditProfileRequest();
        // Trimmed before sending, so "  Ann " goes out as "Ann".
        request.setInstlFirstName(mBinder.editFirstname.getText().toString().trim());
        request.setInstlLastName(mBinder.editLastname.getText().toString().trim());

        Call<MyProfileResult> call = RequestController.getInstance().createService(AuthWebServices.class, true)
                .updateProfile(request);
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
