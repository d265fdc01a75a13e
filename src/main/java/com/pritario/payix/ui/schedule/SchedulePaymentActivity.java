/*
 * Sets up the screen once, in onCreate. It builds a header whose back arrow finishes the activity
 * and three titled pages, scheduled, completed and cancelled in that order. It hands these pages
 * to a SchedulePaymentPagerAdapter with refreshing on and ties the tab strip to the pager.
 * White-label texts, when present, replace the header title and the first two tab titles.
 * onRestart only asks the adapter to rebuild its pages, so it depends on the refresh flag given at
 * creation.
 */
package com.pritario.payix.ui.schedule;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivitySchedulePaymentBinding;
import com.pritario.payix.helper.databaseHelper.DataController;
import com.pritario.payix.network.request.auth.WhiteLabel;
import com.pritario.payix.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The scheduled payments screen: tabs of the scheduled, completed and cancelled payments. The int
 * extra "extra_scheduled_type" of a push opens the cancelled (4) or completed (5) tab. Coming back
 * to the screen (e.g. from editing a payment) reloads the tabs.
 */
public class SchedulePaymentActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_SCHEDULED_TYPE = "extra_scheduled_type";
    /**
     * The push values differ from the tab indices they select: 4 selects tab 2 and 5 selects tab
     * 1. Any other value, including the default 0 when the extra is missing, leaves the pager on
     * tab 0.
     */
    private static final int TYPE_CANCELLED = 4;
    private static final int TYPE_COMPLETED = 5;
    private static final int TAB_SCHEDULED = 0;
    private static final int TAB_COMPLETED = 1;
    private static final int TAB_CANCELLED = 2;

    private ActivitySchedulePaymentBinding mBinder;
    private SchedulePaymentPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_schedule_payment);
        // A push can open this screen first, before any other screen has made the DataController.
        WhiteLabel whiteLabel = DataController.with(this).getWhiteLabel();

        mBinder.headerID.imageInfo.setVisibility(View.INVISIBLE);
        mBinder.headerID.imageSetting.setImageResource(R.drawable.ic_back_arrow_white);
        mBinder.headerID.imageSetting.setOnClickListener(this);
        mBinder.headerID.textTitle.setText(getString(R.string.schedule_payment));

        // The title order must match the fragment order below, because the adapter pairs titles
        // and pages by position.
        List<String> titles = new ArrayList<>(Arrays.asList(getString(R.string.scheduled_s),
                getString(R.string.completed_s), getString(R.string.canceled_s)));
        // Only the scheduled and completed titles come from the white label; the cancelled tab
        // always keeps its string resource.
        if (whiteLabel != null) {
            mBinder.headerID.textTitle.setText(whiteLabel.getSchedulePayment());
            titles.set(TAB_SCHEDULED, whiteLabel.getScheduled());
            titles.set(TAB_COMPLETED, whiteLabel.getCompleted());
        }
        List<Fragment> fragments = Arrays.<Fragment>asList(new ScheduledPaymentFragment(),
                CompletedPaymentFragment.newInstance(""), CancelledPaymentFragment.newInstance(""));
        // The final true makes notifyDataSetChanged in onRestart recreate every page instead of
        // keeping the ones already shown.
        mPagerAdapter = new SchedulePaymentPagerAdapter(getSupportFragmentManager(), fragments, titles, true);
        mBinder.viewpager.setAdapter(mPagerAdapter);
        mBinder.tabs.setupWithViewPager(mBinder.viewpager);

        // Read only after the adapter is set, because ViewPager ignores setCurrentItem while it
        // has no adapter or no pages.
        int type = getIntent().getIntExtra(EXTRA_SCHEDULED_TYPE, 0);
        if (type == TYPE_CANCELLED) {
            mBinder.viewpager.setCurrentItem(TAB_CANCELLED);
        } else if (type == TYPE_COMPLETED) {
            mBinder.viewpager.setCurrentItem(TAB_COMPLETED);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after onCreate, when the activity returns from being stopped, so
        // mPagerAdapter is always set here.
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_Setting) {
            finish();
        }
    }

    @Override
    public String getActivityName() {
        return SchedulePaymentActivity.class.getSimpleName();
    }
}
