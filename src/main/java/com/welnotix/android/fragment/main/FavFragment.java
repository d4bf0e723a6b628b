/*
 * Hosts two child pages, MyFavFragment and CollectedRoomFragment, in a view pager with a
 * scrollable tab bar, and forwards its own events to whichever child is current. mCurrentFragment
 * starts as the first child and follows onPageSelected; visibility, update, refresh and sliding-up
 * calls reach it only when it implements the matching interface. Tab taps move the pager and page
 * changes select the tab, keeping both in step. Each page change also asks a BaseFavFragment child
 * to auto-refresh and may record an analytics event.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.fragment.ParentVisibleCallback;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.widget.common.CompatibleViewPager;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SensorsDataIgnoreTrackAppViewScreen
public class FavFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener, OnSlidingUpListener, RefreshDelayWithoutData, Updatable, ScrollableTabGroup.OnTabChangeListener {

    private static final int OFF_SCREEN_PAGE = 1;
    private CompatibleViewPager mViewPager;
    private ScrollableTabGroup mFavNavigation;
    private View title_layout;
    /**
     * Filled once in onCreate; its order sets the pager positions, with favourites at 0 and
     * collected rooms at 1, and the pager adapter is built from this same list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private Fragment mCurrentFragment;
    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a state restore the child fragment manager already holds the earlier children;
        // reusing them avoids a second instance of each type. findRestoredChild returns the first
        // child of the given class, or null.
        Fragment restoredFav = findRestoredChild(MyFavFragment.class);
        mCurrentFragment = restoredFav != null ? restoredFav : MyFavFragment.newInstance();
        mFragmentList.add(mCurrentFragment);
        Fragment restoredCollected = findRestoredChild(CollectedRoomFragment.class);
        mFragmentList.add(restoredCollected != null ? restoredCollected : CollectedRoomFragment.Companion.newInstance());
    }

    private Fragment findRestoredChild(Class<? extends Fragment> type) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is passed to the current child, and becoming visible also asks it to
        // auto-refresh.
        if (mCurrentFragment instanceof ParentVisibleCallback) {
            ((ParentVisibleCallback) mCurrentFragment).onParentVisible(isVisibleToUser);
        }
        if (isVisibleToUser) {
            autoRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_fav, null);
            title_layout = mView.findViewById(R.id.title_layout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
            // Moves the title layout down by the action bar height reported by ImmersionBar.
            params.setMargins(0, ImmersionBar.getActionBarHeight(this), 0, 0);
            title_layout.setLayoutParams(params);
            mViewPager = (CompatibleViewPager) mView.findViewById(R.id.content_viewpager);
            mViewPager.setNestedPagerAllowed(true);
            FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(),
                    getResources().getStringArray(R.array.fav_tab_text), mFragmentList);
            mViewPager.setAdapter(adapter);
            mViewPager.addOnPageChangeListener(this);
        } else {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        // The tab bar is looked up and bound on every onCreateView, including when the view is
        // reused, so its listeners always point at this fragment. Titles use the same fav_tab_text
        // array the adapter uses for page titles.
        mFavNavigation = (ScrollableTabGroup) mView.findViewById(R.id.action_bar_fav_navigation);
        mFavNavigation.setTabTitlesAndKeys(getResources().getStringArray(R.array.fav_tab_text), getResources().getStringArray(R.array.fav_tab_id));
        mFavNavigation.setOnTabChangeListener(this);
        // Tapping the tab bar itself refreshes the current child.
        mFavNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        return mView;
    }

    @Override
    public void onClick(View v) {

    }

    private void autoRefresh() {
        // Only BaseFavFragment children can auto-refresh; other children are left alone.
        if (mCurrentFragment instanceof BaseFavFragment) {
            ((BaseFavFragment) mCurrentFragment).autoRefresh();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

    }

    @Override
    public void onPageSelected(int position) {
        // position indexes mFragmentList, the list the adapter was built from.
        mCurrentFragment = mFragmentList.get(position);
        mFavNavigation.selectTab(position);
        autoRefresh();

        try{
            // The event is sent only when previousPageName equals this class's simple name.
            // Positions 0 to 4 map to module types, and any other position sends the event without
            // a type. Exceptions, including a null previousPageName, are caught and printed.
            if (SensorsConfig.previousPageName.equals(FavFragment.class.getSimpleName())){
                JSONObject jsonObject = new JSONObject();
                if(position == 0){
                    jsonObject.put("type", SensorsConfig.FollowModuleType.STAR.getValue());
                }else if(position == 1){
                    jsonObject.put("type",SensorsConfig.FollowModuleType.GUARD.getValue());
                }else if(position == 2){
                    jsonObject.put("type",SensorsConfig.FollowModuleType.MANAGE.getValue());
                }else if(position == 3){
                    jsonObject.put("type",SensorsConfig.FollowModuleType.LOVEGROUP.getValue());
                }else if(position == 4){
                    jsonObject.put("type",SensorsConfig.FollowModuleType.FAMILY.getValue());
                }
                SensorsUtils.trackEvent("follow_module",jsonObject);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void update() {
        // The child is updated first and then told its parent is visible.
        if (mCurrentFragment instanceof Updatable) {
            ((Updatable) mCurrentFragment).update();
        }
        if (mCurrentFragment instanceof ParentVisibleCallback) {
            ((ParentVisibleCallback) mCurrentFragment).onParentVisible(true);
        }
    }

    @Override
    public void refreshDelayWithoutData() {
        if (mCurrentFragment instanceof RefreshDelayWithoutData) {
            ((RefreshDelayWithoutData) mCurrentFragment).refreshDelayWithoutData();
        }
    }

    @Override
    public void slidingUp() {
        if (mCurrentFragment instanceof OnSlidingUpListener) {
            ((OnSlidingUpListener) mCurrentFragment).slidingUp();

            // After the child handles sliding up, a screen-view event describing the refresh is
            // tracked; any failure while building or sending it is ignored.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("$element_id", "A012b006");
                jsonObject.put("display_contents_concretely","刷新");
                jsonObject.put("$element_content","关注");
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, jsonObject);
            } catch (Exception e) {

            }
        }
    }

    public void selectTabItem(int position) {
        // Does nothing before onCreateView has created the pager.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabChanged(ScrollableTabGroup parent, View tabView, int index) {
        // Moving the pager raises onPageSelected, which updates mCurrentFragment and selects the
        // same tab again.
        selectTabItem(index);
    }
}
