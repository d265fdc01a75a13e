/*
 * Supplies the three settings tabs and their titles to the pager: accounts at position 0, payments
 * at 1 and profile at 2, with titles in the same order. Titles default to fixed words and are
 * replaced by white-label text when a white label is cached at construction.
 */
package com.pritario.payix.ui.settings;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.request.auth.WhiteLabel;

public class SettingsTabAdapter extends FragmentPagerAdapter {
    private static final int SETTINGS_TABS_SIZE = 3;

    /**
     * Static, so titles written by one adapter stay in place for later adapters, including ones
     * built when no white label is cached.
     */
    private static String FRAGMENT_PROFILE = "PROFILE";
    private static String FRAGMENT_PAYMENTS = "PAYMENTS";
    private static String FRAGMENT_ACCOUNTS = "ACCOUNTS";
    private WhiteLabel whiteLabel;

    public SettingsTabAdapter(FragmentManager fm) {
        super(fm);
        whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null) {
            FRAGMENT_PAYMENTS = whiteLabel.getPaymentOptions();
            FRAGMENT_PROFILE = whiteLabel.getContactInformation();
            FRAGMENT_ACCOUNTS = whiteLabel.getAccounts();
        }
    }

    /**
     * Each call builds a new fragment; positions outside 0 to 2 give null.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AccountsFragment();
            case 1:
                return new PaymentsFragment();
            case 2:
                return new ProfileFragment();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return FRAGMENT_ACCOUNTS;
            case 1:
                return FRAGMENT_PAYMENTS;
            case 2:
                return FRAGMENT_PROFILE;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return SETTINGS_TABS_SIZE;
    }
}
