/*
 * Provides one StarDynamicInfoFragment page per star dynamic, each created from its position
 * alone.
 */
package com.welnotix.android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.fragment.main.StarDynamicInfoFragment;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.utils.StarDynamicDataHelper;

import java.util.ArrayList;
import java.util.List;

public class StarDynamicFragmentAdtapter extends FragmentPagerAdapter {

    private List<StarDynamicResult.DynamicData> dynamics;

    public StarDynamicFragmentAdtapter(FragmentManager fm) {
        super(fm);
        List<StarDynamicResult.DynamicData> list = StarDynamicDataHelper.getInstance().getDynamicList();
        // Copies the helper's current list into a new list, so the page count stays fixed until
        // setDynamics is called. setDynamics keeps the caller's list instead and returns this for
        // chaining.
        this.dynamics = new ArrayList<>();
        this.dynamics.addAll(list);
    }

    public StarDynamicFragmentAdtapter setDynamics(List<StarDynamicResult.DynamicData> dynamics) {
        this.dynamics = dynamics;
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return StarDynamicInfoFragment.instance(position);
    }

    @Override
    public int getCount() {
        // An empty or null list gives no pages.
        return CheckUtils.isCollectionEmpty(dynamics)?0:dynamics.size();
    }
}
