/*
 * Feeds a ViewPager from a list of fragments and a matching array of tab titles, pairing each
 * title with the fragment at the same index; updatePages swaps both and notifies the pager.
 */
package com.welnotix.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
	private String[] titles = null;
	
	private List<Fragment> fragments;
	
	public void updatePages(String[] titles, List<Fragment> fragments) {
		this.titles = titles;
		this.fragments = fragments;
		notifyDataSetChanged();
	}
	
	public FragmentViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}
	
	@Override
	public CharSequence getPageTitle(int position){
		return titles[position];
	}

	@Override
	public int getCount() {
		// The page count comes from titles alone, so fragments must hold at least as many entries
		// or getItem fails.
		return titles.length;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
