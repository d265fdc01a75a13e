/*
 * Shows the lender's address from the locally stored client details and offers chat, dial and web
 * site shortcuts. The dial and web site shortcuts do nothing when the client details or their
 * phone or web site are missing, and a tap on the background or the info icon closes the popup.
 */
package com.pritario.payix.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityTransparentBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.ui.chat.ChatActivity;
import com.pritario.payix.util.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * The info popup over the dashboard: the lender's address, with chat, call and web site shortcuts.
 * A tap on the info icon or beside the card closes it.
 */
public class TransparentPopupActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTransparentBinding mBinder;
    /**
     * Null when no client details are stored; every use checks for that first.
     */
    private ClientInfo mClientInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_transparent);
        mClientInfo = DataController.with(this).getClientDetail();
        if (mClientInfo != null) {
            // Empty parts are dropped so no stray commas appear: a street, an empty city, a state
            // and a zip join as street, state, zip.
            mBinder.textAddress.setText(TextUtils.join(", ", nonEmpty(mClientInfo.getAddressStreet(),
                    mClientInfo.getAddressCity(), mClientInfo.getAddressState(), mClientInfo.getAddressZip())));
        }
        mBinder.relativeMain.setOnClickListener(this);
        mBinder.imageInfoGreen.setOnClickListener(this);
        mBinder.imageChat.setOnClickListener(this);
        mBinder.imageCall.setOnClickListener(this);
        mBinder.imageGlob.setOnClickListener(this);
    }

    /**
     * Keeps the non-null, non-empty strings in their order; if every part is empty, the array is
     * empty.
     */
    private static String[] nonEmpty(String... parts) {
        List<String> kept = new ArrayList<>();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                kept.add(part);
            }
        }
        return kept.toArray(new String[0]);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinder.imageChat) {
            Navigator.getInstance().navigateToActivity(this, ChatActivity.class);
        } else if (v == mBinder.imageCall && mClientInfo != null && !TextUtils.isEmpty(mClientInfo.getPhoneNumber())) {
            // ACTION_DIAL only fills in the dialler and places no call, so no call permission is
            // needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mClientInfo.getPhoneNumber())));
        } else if (v == mBinder.imageGlob && mClientInfo != null && !TextUtils.isEmpty(mClientInfo.getWebsite())) {
            // Uri.parse adds no scheme, so the stored web site is used exactly as given.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mClientInfo.getWebsite())));
        } else if (v == mBinder.relativeMain || v == mBinder.imageInfoGreen) {
            // Both the background and the info icon close the popup; a call or web site tap with
            // missing data matches no branch and does nothing.
            finish();
        }
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
