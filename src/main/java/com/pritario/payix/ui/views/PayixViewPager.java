/*
 * Measures the pager to the height of its tallest child page whenever the parent has not fixed
 * that height exactly. Only the pages currently attached as children are measured.
 */
package com.pritario.payix.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager for pages inside a scrolling container: when its height is not fixed (wrap_content)
 * it takes the height of its tallest page instead of none.
 */
public class PayixViewPager extends ViewPager {

    public PayixViewPager(Context context) {
        super(context);
    }

    public PayixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an EXACTLY height, the normal ViewPager measuring runs unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Each child is measured at the pager's width with no height limit, so it reports
                // its full content height. Example: pages of 300 and 450 px make the pager 450 px.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // The tallest height is passed on as exact, so ViewPager's own measuring uses it. With
            // no children the height becomes 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
