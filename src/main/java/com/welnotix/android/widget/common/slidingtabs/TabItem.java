/*
 * Describes one tab as a title plus a fragment class and its arguments. getFragment builds the
 * fragment with newInstance on the first call and caches it. If newInstance fails, the error is
 * printed and null is returned, and the next call tries again.
 */
package com.welnotix.android.widget.common.slidingtabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TabItem {
	private final Class<? extends Fragment> fragmentClass;
	private final Bundle arguments;
	private String title;
	private Fragment fragment;
	
	public TabItem(String title, Class<? extends Fragment> fragmentClass, Bundle arguments) {
		this.title = title;
		this.fragmentClass = fragmentClass;
		this.arguments = arguments;
	}

	public Fragment getFragment() {
		if (fragment == null) {
			try {
				// Class.newInstance needs an accessible no-argument constructor; otherwise it
				// throws, and the catch below handles it.
				this.fragment = fragmentClass.newInstance();
				this.fragment.setArguments(arguments);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return this.fragment;
	}

	public String getTitle() {
		return title;
	}
}
