/*
 * Shows a bottom sheet with two pages, a song list and a picked-songs list, held in a ViewPager
 * under a tab bar. The tab bar and the pager follow each other: swiping selects the tab, and
 * tapping a tab moves the pager. The dialog observes picked-song count notifications and writes
 * the count into the second tab's label. It registers when its view is created and unregisters
 * when the view is destroyed.
 */
package com.welnotix.android.widget.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.fragment.live.ktv.KtvPickedSongListFragment;
import com.welnotix.android.fragment.live.ktv.KtvSongListFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class KtvSongListDialog extends DialogFragment implements OnDataChangeObserver, ScrollableTabGroup.OnTabChangeListener {
    private ScrollableTabGroup mNavigate;
    /**
     * Dialog height in pixels; it is computed in onCreateView and applied to the window in
     * onStart.
     */
    private int height;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The height is 80% of the real screen height, so a 2000 px screen gives 1600.
        height = (int) (DisplayUtils.getRealScreenHeight() * 0.8);
        // The title feature must be dropped before the dialog gets its content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_ktv_song_list, container, false);
        mNavigate = view.findViewById(R.id.ktv_song_list_navigation);
        viewPager = view.findViewById(R.id.ktv_song_list_vp);

        // Registration happens on each view creation and is undone in onDestroyView, so count
        // updates only reach a tab bar that still exists.
        registerObserver();
        mNavigate.setTabTitlesAndKeys(new String[]{"歌曲列表", "已点"}, null);
        mNavigate.setOnTabChangeListener(this);
        // The child fragment manager keeps both pages nested inside this dialog fragment.
        SongListPageAdapter adapter = new SongListPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the matching tab, and onTabChanged handles the other
                // direction.
                mNavigate.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    private void registerObserver() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_KTV_ROOM_PICKED_SONG_COUNT_NOTIFY, this);
    }


    @Override
    public void onDataChanged(IssueKey issueKey, Object object) {
        if (issueKey.equals(IssueKey.ISSUE_KTV_ROOM_PICKED_SONG_COUNT_NOTIFY)) {
            // The payload is cast to an Integer count, and a null payload leaves the labels
            // unchanged. Both labels are set again, so a count of 3 puts "(3)" after the second
            // title.
            Integer count = (Integer) object;
            if (count != null) {
                mNavigate.setTabTexts("歌曲列表", "已点 (" + count + ")");
            }
        }
    }

    @Override
    public void onTabChanged(ScrollableTabGroup scrollableTabGroup, View view, int i) {
        viewPager.setCurrentItem(i);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Window styling happens here, and the size is set only when both the activity and its
            // window manager are available.
            window.setBackgroundDrawable(getResources().getDrawable(R.drawable.semi_circle_bg_1));
            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager wm = getActivity().getWindowManager();
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams params = window.getAttributes();
                    // The window is anchored to the bottom, fills the width, and uses the height
                    // from onCreateView.
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = height;
                    window.setAttributes(params);
                }
            }

        }
    }

    /**
     * Adapter with exactly two pages: both fragments are created once in the constructor, getItem
     * returns those same instances, and each title sits at its page's index.
     */
    static class SongListPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        public SongListPageAdapter(FragmentManager fm) {
            super(fm);
            Fragment fragment1 = new KtvSongListFragment();
            fragments.add(fragment1);
            titles.add("歌曲列表");
            Fragment fragment2 = new KtvPickedSongListFragment();
            fragments.add(fragment2);
            titles.add("已点");
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

    public static void showDialog(FragmentManager fragmentManager) {
        KtvSongListDialog dialog = new KtvSongListDialog();
        // Each call creates a new instance and shows it under the same tag.
        dialog.show(fragmentManager, "tag");
    }

}
