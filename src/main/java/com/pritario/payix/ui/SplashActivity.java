package com.pritario.payix.ui;

import android.os.Bundle;

import com.pritario.payix.util.Navigator;

/**
 * The app's launcher: opens the dashboard and leaves the back stack to it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Navigator.getInstance().navigateToActivity(this, DashBoardActivity.class);
        finish();
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
