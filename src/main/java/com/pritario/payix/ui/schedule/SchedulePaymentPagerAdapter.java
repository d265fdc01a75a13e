/*
 * Serves each page straight from the fragment list by position, so the list's order fixes the page
 * order and its size fixes the page count. Titles come by the same index from an optional second
 * list. The only behaviour changed from FragmentStatePagerAdapter is how getItemPosition answers,
 * and the constructor's flag chooses that answer.
 */
package com.pritario.payix.ui.schedule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages a list of fragments: the loans of the Home and Schedule tabs (no titles) and the tabs of
 * SchedulePaymentActivity (titled). Pages leaving the pager are removed, so a new adapter over new
 * fragments shows them. With refreshPages set, notifyDataSetChanged() rebuilds every page, so each
 * loads its data again.
 */
public class SchedulePaymentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;
    private final boolean mRefreshPages;

    /**
     * @param titles       the page titles, in page order, or null for pages without titles
     * @param refreshPages whether notifyDataSetChanged() rebuilds the pages
     */
    public SchedulePaymentPagerAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments,
                                       List<String> titles, boolean refreshPages) {
        super(fragmentManager);
        mFragments = fragments;
        mTitles = titles;
        mRefreshPages = refreshPages;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment objects are returned every time, so a rebuilt page re-adds the
        // existing instance rather than a new one.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list must be at least as long as the fragment list, or this throws for the
        // positions past its end.
        return mTitles == null ? null : mTitles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no current page keeps its place, so it removes each
        // one and calls getItem again. Without the flag, the default keeps every page in place.
        return mRefreshPages ? POSITION_NONE : super.getItemPosition(object);
    }
}
