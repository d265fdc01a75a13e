/*
 * Blocks use of the app until the updated terms are accepted. The terms page loads in a web view
 * from the URL extra, and the accept button stays disabled until the agreement row is ticked. A
 * successful accept stores null as the terms-update value and closes this screen, while back and
 * the cross both end the whole task.
 */
package com.pritario.payix.ui.auth;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityTermsConditionUpdateBinding;
import com.pritario.payix.network.BaseCallback;
import com.pritario.payix.network.BaseResponse;
import com.pritario.payix.network.RequestController;
import com.pritario.payix.network.retrofit.AuthWebServices;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.PreferenceUtil;

import retrofit2.Call;

/**
 * Shows the lender's updated terms ("extra_t_c", titled by "extra_privacy_text"). The borrower
 * ticks the agreement and accepts; the server records the acceptance and the terms gate opens.
 * Leaving without accepting leaves the app, so the gate stays closed.
 */
public class TermsAndConditionsUpdateActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTermsConditionUpdateBinding mBinder;
    private boolean mAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_terms_condition_update);
        // A missing extra gives null text, so the header shows no title.
        mBinder.headerTop.tvTitle.setText(getIntent().getStringExtra("extra_privacy_text"));
        mBinder.headerTop.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerTop.ivCross.setOnClickListener(this);
        mBinder.linearAgree.setOnClickListener(this);
        mBinder.buttonAccept.setOnClickListener(this);
        // Starts unticked, so the accept button is disabled until the borrower ticks the row.
        setAgreed(false);
        mBinder.webviewTc.loadUrl(getIntent().getStringExtra("extra_t_c"));
    }

    private void setAgreed(boolean agreed) {
        mAgreed = agreed;
        // The tick icon and the button's enabled state always follow mAgreed together, so the
        // button can never be enabled while the row is unticked.
        mBinder.imageCheckTc.setImageResource(agreed ? R.drawable.ic_green_tick : R.drawable.ic_tick_white);
        mBinder.buttonAccept.setEnabled(agreed);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinder.linearAgree) {
            setAgreed(!mAgreed);
        } else if (v == mBinder.buttonAccept) {
            acceptTerms();
        } else if (v == mBinder.headerTop.ivCross) {
            // Goes through onBackPressed, so the cross also closes the whole task instead of just
            // this screen.
            onBackPressed();
        }
    }

    private void acceptTerms() {
        showProgressBar();
        Call<BaseResponse> call = RequestController.getInstance().createService(AuthWebServices.class, true).acceptTermsAndCondition();
        call.enqueue(new BaseCallback<BaseResponse>(this) {
            @Override
            public void onSuccess(BaseResponse response) {
                // Stores null, rather than false, as the value meaning no update is needed.
                PreferenceUtil.setTermsUpdateRequired(null);
                finish();
            }

            @Override
            public void onFail(Call<BaseResponse> call, BaseResponse response) {
                if (response != null) {
                    showSnakBarFromTop(response.getMessage(), true);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and every activity below it in the task, so going
        // back cannot get past the terms.
        finishAffinity();
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
