/*
 * Hosts the settings screen as three tabs in a ViewPager and sets up the host activity's header
 * for it. onCreateView keeps a weak reference to the host, which must be a PayixWatermarkActivity,
 * and inflates the layout. onViewCreated then attaches the tab adapter, opens the payments tab
 * once after an expiry notification, links the tabs to the pager and sets the header title, icons
 * and back handling. A white-label setting, when present, replaces the default title.
 */
package com.pritario.payix.ui.settings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.payix.R;
import com.pritario.payix.databinding.FragmentSettingsBaseBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.listeners.OnHeaderItemClickListner;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.ui.BaseFragment;
import com.pritario.payix.ui.PayixWatermarkActivity;
import com.pritario.payix.util.PreferenceUtil;
import com.pritario.payix.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SettingsBaseFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private ArrayList<Fragment> mTabsFragment;
    private WeakReference<PayixWatermarkActivity> mActivityRef;
    private FragmentSettingsBaseBinding mBinder;

    public SettingsBaseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingsBaseFragment.
     */
    public static SettingsBaseFragment newInstance(String param1, String param2) {
        SettingsBaseFragment fragment = new SettingsBaseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SettingsTabAdapter mAdapter = new SettingsTabAdapter(getChildFragmentManager());

        mBinder.container.setAdapter(mAdapter);

        TabLayout tabLayout = mBinder.tabs;
        ViewPager viewPager = mBinder.container;
        // ViewPager treats a limit below 1 as 1, so one page on each side of the current one is
        // still kept.
        viewPager.setOffscreenPageLimit(0);

        // The flag is cleared right after use, so the payments tab (position 1) is preselected
        // only on the first opening after the notification.
        if (PreferenceUtil.isExpiryDateNoti()) {
            viewPager.setCurrentItem(1);
            PreferenceUtil.setKeyExpiryDateNotif(false);
        }

        // Runs after the adapter and current item are set, so the tabs take their titles from the
        // adapter and start on the selected page.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Default title; it is overwritten just below when a white-label setting exists.
        mActivityRef.get().setHeaderTitle(getString(R.string.settings_caps), true);
        mActivityRef.get().hideRightImageIcon();
        mActivityRef.get().setLeftImageIcon(R.drawable.ic_arrow_back_white_24dp);
        mActivityRef.get().setOnHeaderItemClickListner(mListner);
        WhiteLabel whiteLabel = DataController.getInstance().getWhiteLabel();
        if (whiteLabel != null)
            mActivityRef.get().setHeaderTitle(whiteLabel.getSetting(), true);

        Utils.changeTabsSettingFont(getActivity(), mBinder.tabs, 0);
    }

    /**
     * The header's left icon is the back arrow set in onViewCreated, and its click closes the host
     * activity.
     */
    private final OnHeaderItemClickListner mListner = new OnHeaderItemClickListner() {

        @Override
        public void onSettingIconClickListner() {
            mActivityRef.get().finish();
        }

        @Override
        public void onInfoIconClickListner() {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before onViewCreated, which reads it; a host that is not a PayixWatermarkActivity
        // makes this cast throw ClassCastException.
        mActivityRef = new WeakReference<>((PayixWatermarkActivity) getActivity());
        // Inflate the layout for this fragment
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_base, container, false);
        return mBinder.getRoot();
    }

    @Override
    public String getFragmentName() {
        return null;
    }
}
