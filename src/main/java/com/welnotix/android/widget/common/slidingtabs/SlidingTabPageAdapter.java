/*
 * Serves pages from a list of TabItem: the page count, each page's fragment and each page's title
 * all come from that one list. Each TabItem creates its fragment on first request and returns the
 * same instance afterwards.
 */
package com.welnotix.android.widget.common.slidingtabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SlidingTabPageAdapter extends FragmentPagerAdapter {

	private final List<TabItem> tabItems;
	@Override
	public CharSequence getPageTitle(int position) {
		return titleAt(position);
	}


	public SlidingTabPageAdapter(FragmentManager fragmentManager, List<TabItem> tabItems) {
		super(fragmentManager);
		this.tabItems = tabItems;
	}

	@Override
	public int getCount() {
		return tabItems.size();
	}

	@Override
	public Fragment getItem(int position) {
		return tabItems.get(position).getFragment();
	}
	
	public String titleAt(int position) {
		return tabItems.get(position).getTitle();
	}
}
