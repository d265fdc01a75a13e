package com.pritario.payix.ui.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * create view pager transformer for home top container
 */
public class CustPagerTransformer implements ViewPager.PageTransformer
{

    /**
     * per stop translate offset dp, the greater value,
     * the greater offset value
     */
    private final int mTranslater_offset = 60;

    /**
     * horizontal offset for translation
     */
    private final int mMaxTranslateOffsetX;

    /**
     * Defing view pager
     */
    private ViewPager mViewPager;

    /**
     * Converts the 60dp step once, so every page shifts by the same pixel amount whatever the
     * screen density.
     */
    public CustPagerTransformer(Context context) {

        // dp to px
        mMaxTranslateOffsetX = dp2px(context, mTranslater_offset);
    }

    @Override
    public void transformPage(View view, float position) {

        // define viewPager
        if (mViewPager == null) {
            // Pages are direct children of the pager, so the parent is cached on first call and
            // reused for all later pages.
            mViewPager = (ViewPager) view.getParent();
        }

        float leftInScreen = (float) view.getLeft();
        float centerXInViewPager = leftInScreen - mViewPager.getScrollX()
                + (view.getMeasuredWidth() / 2);
        // Offset of the page centre from the pager centre as a fraction of pager width, damped by
        // 0.14; a page one full width to the right gives 0.14, shrinking it to 0.86.
        float offsetRate = (centerXInViewPager - mViewPager.getMeasuredWidth() / 2)
                * 0.14f / mViewPager.getMeasuredWidth();
        float scaleFactor = 1 - Math.abs(offsetRate);

        // only apply the transformation while the scale stays positive
        if (scaleFactor > 0) {
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            // Shifts neighbours back toward the centre by up to the 60dp step per page width,
            // tightening the gap the scale leaves.
            view.setTranslationX(-mMaxTranslateOffsetX * offsetRate);
        }
    }

    /**
     * convert dp to px
     *
     * @param context is app context
     * @param dpValue is dp value other than px
     * @return convert dp value
     */
    private int dp2px(Context context, float dpValue) {
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 60dp at density
            // 2.75 gives 165.5, stored as 165.
            return (int) (dpValue * scale + 0.5f);
        }
        // Without a context the dp value is used as pixels unscaled.
        return (int) dpValue;
    }
}
