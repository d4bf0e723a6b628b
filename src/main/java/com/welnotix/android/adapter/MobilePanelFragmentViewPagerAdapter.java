/*
 * Pages a caller-supplied list of fragments: position n returns the n-th fragment, and the page
 * count follows the list size.
 */
package com.welnotix.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment PagerAdapter
 */
public class MobilePanelFragmentViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference rather than copied, so later edits to the caller's list show through.
     */
    private List<Fragment> fragments;

    public MobilePanelFragmentViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
