/*
 * Pages through a caller-supplied fragment list, each of which must be a ScrollTabHolderFragment.
 * As FragmentPagerAdapter creates a page, getItem records it in holders under its position and
 * hands it the shared ScrollTabHolder. So setScrollTabHolder must be called before pages are
 * created.
 */
package com.welnotix.android.adapter;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolder;
import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolderFragment;

import java.util.List;

public class ScrollPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * Filled only from getItem, so it lists the pages this adapter has created, keyed by position.
     */
    private SparseArrayCompat<ScrollTabHolder> holders = new SparseArrayCompat<>();

    private ScrollTabHolder scrollTabHolder;

    private String[] titles;

    public ScrollPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setScrollTabHolder(ScrollTabHolder holder) {
        scrollTabHolder = holder;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public void setTitles(String[] titles){
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be set and must hold an entry for every fragment position.
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {

        ScrollTabHolderFragment fragment = (ScrollTabHolderFragment) fragments.get(i);
        holders.put(i, fragment);

        if (null != scrollTabHolder) {
            fragment.setScrollTabHolder(scrollTabHolder);
        }

        return fragment;
    }

    public SparseArrayCompat<ScrollTabHolder> getHolders() {
        return holders;
    }
}
