/*
 * Shows one fragment, chosen by an enum extra, in a frame under a toolbar, and passes the
 * toolbar's two icon taps on to whatever listener the fragment registered. The fragment is pushed
 * only on first creation; after recreation the fragment manager restores it, while mHeaderListener
 * starts as null again, so the fragment has to register its listener and title again.
 */
package com.pritario.payix.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;

import com.pritario.payix.R;
import com.pritario.payix.databinding.ActivityPayixWatermarkBinding;
import com.pritario.payix.listeners.OnHeaderItemClickListner;
import com.pritario.payix.util.Constants;

/**
 * Hosts one full-screen fragment (settings tabs, receipt filters, link or add an account) over the
 * lender's watermark, named by the "payix_watermark_extra" extra. The hosted fragment sets the
 * toolbar's title and icons and listens to the icon taps.
 */
public class PayixWatermarkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key for a Serializable Constants.FRAGMENTS value; if the extra is missing, null is passed on
     * to pushFragment.
     */
    public static final String EXTRA_FRAGMENT = "payix_watermark_extra";

    private ActivityPayixWatermarkBinding mBinder;
    /**
     * Set by the hosted fragment; while it is null, icon taps are ignored.
     */
    private OnHeaderItemClickListner mHeaderListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_payix_watermark);
        mBinder.layoutToolbar.imageSetting.setOnClickListener(this);
        mBinder.layoutToolbar.imageInfo.setOnClickListener(this);
        // Skipped on recreation so that no second copy is pushed over the restored fragment.
        if (savedInstanceState == null) {
            Constants.FRAGMENTS fragment = (Constants.FRAGMENTS) getIntent().getSerializableExtra(EXTRA_FRAGMENT);
            pushFragment(fragment, null, R.id.frame_container, false);
        }
    }

    public void setOnHeaderItemClickListner(OnHeaderItemClickListner listener) {
        mHeaderListener = listener;
    }

    /**
     * Shows the single-line title, at the start when alignLeft, else centred.
     */
    public void setHeaderTitle(String title, boolean alignLeft) {
        mBinder.layoutToolbar.textTitle.setVisibility(View.VISIBLE);
        // INVISIBLE, not GONE, so the other header layout keeps its space and the toolbar height
        // stays the same.
        mBinder.layoutToolbar.linearHeaderType2.setVisibility(View.INVISIBLE);
        mBinder.layoutToolbar.textTitle.setGravity(alignLeft ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        mBinder.layoutToolbar.textTitle.setText(title);
    }

    public void setLeftImageIcon(@DrawableRes int drawableId) {
        mBinder.layoutToolbar.imageSetting.setImageResource(drawableId);
    }

    /**
     * INVISIBLE keeps the icon's space, so the title does not shift sideways.
     */
    public void hideRightImageIcon() {
        mBinder.layoutToolbar.imageInfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (mHeaderListener == null) {
            return;
        }
        // Only the two toolbar icons are registered with this listener, so any other id does
        // nothing.
        if (v.getId() == R.id.image_Setting) {
            mHeaderListener.onSettingIconClickListner();
        } else if (v.getId() == R.id.image_info) {
            mHeaderListener.onInfoIconClickListner();
        }
    }

    @Override
    public String getActivityName() {
        return TAG;
    }
}
