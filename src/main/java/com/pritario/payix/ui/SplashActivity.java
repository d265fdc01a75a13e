/*
 * Starts four server calls at once, stores each usable answer locally, and opens the dashboard
 * once all four have either answered or failed. A shared counter is set to 4 before any call is
 * queued, and every callback counts it down; the callback that brings it to zero navigates and
 * closes the splash. An answer is stored only when the HTTP call succeeded, a body exists and its
 * status is 1, so in every other case the data stored earlier stays in place.
 */
package com.pritario.payix.ui;

import android.os.Bundle;

import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.request.auth.WhiteLabelResponse;
import com.pritario.payix.network.response.auth.ClientInfoResponse;
import com.pritario.payix.network.response.auth.ImagesResponse;
import com.pritario.payix.network.response.auth.MyProfileResult;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.util.Navigator;
import com.pritario.payix.util.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's launcher: refreshes the lender's settings (client info, white-label texts, images) and
 * the borrower's profile from the server, then opens the dashboard. Without an answer the stored
 * ones stay in use.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Calls still outstanding; it must match the number of enqueued calls, or the dashboard opens
     * too early or never.
     */
    private int mPendingCalls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthWebServices services = RequestController.getInstance().createService(AuthWebServices.class, true);
        // Set before any enqueue, so no early callback can reach zero before the other calls have
        // started.
        mPendingCalls = 4;
        services.getClientInfo().enqueue(new SettingsCallback<ClientInfoResponse>() {
            @Override
            void store(ClientInfoResponse response) {
                if (response.getResult() != null && response.getResult().getData() != null) {
                    DataController.with(SplashActivity.this).setClientDetail(response.getResult().getData());
                }
            }
        });
        services.getWhiteLabel().enqueue(new SettingsCallback<WhiteLabelResponse>() {
            @Override
            void store(WhiteLabelResponse response) {
                if (response.getResult() != null && response.getResult().getData() != null) {
                    DataController.with(SplashActivity.this).setWhiteLabel(response.getResult().getData());
                }
            }
        });
        services.getAppImages().enqueue(new SettingsCallback<ImagesResponse>() {
            @Override
            void store(ImagesResponse response) {
                if (response.getResult() != null && response.getResult().getData() != null) {
                    PreferenceUtil.setImages(response.getResult().getData());
                }
            }
        });
        // The profile needs only a non-null result, because the result itself is the user passed
        // to setUser.
        services.getUserDetails().enqueue(new SettingsCallback<MyProfileResult>() {
            @Override
            void store(MyProfileResult response) {
                if (response.getResult() != null) {
                    PreferenceUtil.setUser(response.getResult());
                }
            }
        });
    }

    /**
     * Stores a successful answer; any answer or failure counts the call as done.
     */
    private abstract class SettingsCallback<T extends BaseResponse> implements Callback<T> {

        abstract void store(T response);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A successful HTTP reply with a status other than 1 counts like a failure: nothing is
            // stored, but the call still counts as done.
            if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                store(response.body());
            }
            callDone();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            callDone();
        }
    }

    private void callDone() {
        mPendingCalls--;
        // With four calls the count goes 4, 3, 2, 1, 0, and only the fourth completion navigates;
        // isFinishing stops navigation if the splash was already closing.
        if (mPendingCalls == 0 && !isFinishing()) {
            Navigator.getInstance().navigateToActivity(this, DashBoardActivity.class);
            finish();
        }
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
