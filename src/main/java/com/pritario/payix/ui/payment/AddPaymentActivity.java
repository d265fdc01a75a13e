/*
 * Builds the screen for adding a payment method as swipeable tabs, one fragment per method the
 * user may add. onCreate sets up the header, reads the loan flag from the launching intent, and
 * fills the pager through setupViewPager. The tabs shown depend on the user's state country code,
 * the client settings from DataController and whether white-label text exists. Each fragment
 * receives the same loan flag. The tab strip is linked to the pager before changeTabsFont runs,
 * because the tab views it restyles only exist after that link.
 */
package com.pritario.payix.ui.payment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityAddPaymentBinding;
import com.pritario.payix.datamodel.UserModel;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.network.response.auth.ClientInfo;
import com.pritario.payix.ui.BaseActivity;
import com.pritario.payix.util.LogUtils;
import com.pritario.payix.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class AddPaymentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the "extra_card_fetch" intent extra and passed unchanged to every fragment built
     * in setupViewPager; stays false when the intent has no extras.
     */
    private boolean isCardRequestCameFromLoan;

    private ActivityAddPaymentBinding mBinder;
    private WhiteLabel whiteLabel;

    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this,R.layout.activity_add_payment);
        // May be null; each title below then falls back to a string resource or literal.
        whiteLabel = DataController.getInstance().getWhiteLabel();
        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        // The settings icon is reused as a back arrow; onClick maps its id to onBackPressed.
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.textTitle.setText(getString(R.string.add_payment_method));
        if(whiteLabel!=null){
            mBinder.headerID.textTitle.setText(whiteLabel.getAddNewPaymentMethod());
        }
        mBinder.headerID.imageSetting.setOnClickListener(this);
        ViewPager viewPager =mBinder.viewpager;
        if(null!= getIntent().getExtras()) {
            isCardRequestCameFromLoan = getIntent().getBooleanExtra("extra_card_fetch",false);
        }
        setupViewPager(viewPager);
        mBinder.tabs.setupWithViewPager(viewPager);
        changeTabsFont();

    }
    /**
     * Chooses the tabs. For a "CA" state the card tab is skipped when the client hides cards for
     * CA, and the Canadian bank tab is always added. Otherwise card and ACH tabs depend on the
     * client's card and mobile ACH settings. For example, a CA user whose client info allows cards
     * and who has no white label gets two tabs: card, then "Canadian Bank Account".
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        ClientInfo clientInfo= DataController.getInstance().getClientDetail();
        UserModel userModel= PreferenceUtil.getUser();
        if (userModel.getTblState()!=null && userModel.getTblState().getCountryCode()!=null
                && userModel.getTblState().getCountryCode().equals("CA")) {
            // add card fragment
            if (null != clientInfo) {
                // Only reached when clientInfo is non-null; a missing clientInfo drops the card
                // tab for CA users.
                if(!clientInfo.getHideCardIfCa()){
                    CardFragment cardFragment = new CardFragment();
                    adapter.addFragment(CardFragment.newInstance(isCardRequestCameFromLoan),
                            getString(R.string.card));
                }
            }

            // The white-label title is used only when that specific text is set; otherwise a fixed
            // English title is used.
            if (whiteLabel != null && whiteLabel.getAddBankAccountCA()!=null) {
                CanadianFragment canadianFragment = new CanadianFragment();
                adapter.addFragment(canadianFragment.newInstance(isCardRequestCameFromLoan), whiteLabel.getAddBankAccountCA());
            } else {
                CanadianFragment canadianFragment = new CanadianFragment();
                adapter.addFragment(canadianFragment.newInstance(isCardRequestCameFromLoan),
                        "Canadian Bank Account");
            }

        } else {
            // Outside CA the two branches add the same tabs and differ only in where titles come
            // from; with no clientInfo the pager ends up empty.
            if (whiteLabel != null) {
                if (null != clientInfo) {
                    // The card tab appears only when the card-enable value equals the string "1".
                    if (clientInfo.getCardEnable().equals("1")) {
                        CardFragment cardFragment = new CardFragment();
                        adapter.addFragment(cardFragment.newInstance(isCardRequestCameFromLoan), whiteLabel.getCARD());
                    }
                }

                if (null != clientInfo) {
                    if (clientInfo.isAchMobile()) {
                        AchFragment achFragment = new AchFragment();
                        adapter.addFragment(achFragment.newInstance(isCardRequestCameFromLoan), whiteLabel.getBankAccount());
                    }
                }

            } else {
                if (null != clientInfo) {
                    if (clientInfo.getCardEnable().equals("1")) {
                        CardFragment cardFragment = new CardFragment();
                        adapter.addFragment(cardFragment.newInstance(isCardRequestCameFromLoan),
                                getString(R.string.card));
                    }
                }
                if (null != clientInfo) {
                    if (clientInfo.isAchMobile()) {
                        AchFragment achFragment = new AchFragment();
                        adapter.addFragment(achFragment.newInstance(isCardRequestCameFromLoan),
                                getString(R.string.bank_account));
                    }
                }
            }
        }


        viewPager.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_Setting:
                onBackPressed();
                break;
        }
    }

    @Override
    public String getActivityName() {
        return null;
    }

    /**
     * Holds fragments and titles in two parallel lists; addFragment appends to both, so index i in
     * one always matches index i in the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Walks the TabLayout's first child, the strip of tab views, and sets the bold typeface on
     * every TextView inside each tab. Any failure, such as a missing font asset or an unexpected
     * view type, is logged and the default font stays.
     */
    private void changeTabsFont() {
        try{
            Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.gotham_bold));
            ViewGroup vg = (ViewGroup) mBinder.tabs.getChildAt(0);
            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildsCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildsCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(typeface);
                    }
                }
            }
        }catch (Exception ex) {
            LogUtils.LOGE(TAG, " TabFontError>" + ex.getMessage());
        }
    }
}
