/*
 * Screen for buying cute numbers: a ViewPager holds three CuteNumListView pages (four-, five- and
 * six-digit types) kept in step with a ScrollableTabGroup, so a swipe selects the matching tab and
 * a tab tap moves the pager. Only the first page loads in onCreate; a page that is later selected
 * is refreshed, and a separate button reloads whichever page is current. The header shows the
 * user's own number, built at start and again when REQUEST_USER_INFO_SUCCESS arrives through the
 * registered command map. A search action opens CuteNumSearchActivity, and a switch button appears
 * only for users holding more than one number.
 */
package com.welnotix.android.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.cloudapi.config.CuteNumType;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.utils.ShowUiUtils;
import com.welnotix.android.widget.SwitchCuteNumPopWindow;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.welnotix.android.widget.shop.CuteNumListView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 靓号购买
 *
 */
@EnableDragToClose()
public class CuteNumBuyActivity extends ActionBarActivity implements ViewPager.OnPageChangeListener, ScrollableTabGroup.OnTabChangeListener {

    /**
     * Pager positions; they must match the order in which the three list views are added to
     * viewList in onCreate.
     */
    private static final int PAGE_FOUR_LEN = 0;
    private static final int PAGE_FIVE_LEN = 1;
    private static final int PAGE_SIX_LEN = 2;

    private CuteNumListView mFourCuteNumListView;
    private CuteNumListView mFiveCuteNumListView;
    private CuteNumListView mSixCuteNumListView;
    private ViewPager mViewPager;
    private ScrollableTabGroup mScrollableTabGroup;
    private TextView mMyCuteNumTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cute_num_buy);

        mViewPager = (ViewPager) findViewById(R.id.cute_num_view_pager);
        mFourCuteNumListView = new CuteNumListView(this, CuteNumType.FOUR);
        mFiveCuteNumListView = new CuteNumListView(this, CuteNumType.FIVE);
        mSixCuteNumListView = new CuteNumListView(this, CuteNumType.SIX);

        List<View> viewList = new ArrayList<>();
        // Each list is wrapped before paging, so the pager's pages are the wrappers, while the
        // page handlers still call the list fields directly.
        viewList.add(ShowUiUtils.wrapWithEmptyHint(mFourCuteNumListView));
        viewList.add(ShowUiUtils.wrapWithEmptyHint((mFiveCuteNumListView)));
        viewList.add(ShowUiUtils.wrapWithEmptyHint((mSixCuteNumListView)));
        mViewPager.setAdapter(new ViewPagerAdapter<View>(viewList));
        mViewPager.setOnPageChangeListener(this);
        // A limit of 3 keeps every page's view attached whichever of the three pages is shown.
        mViewPager.setOffscreenPageLimit(3);

        mScrollableTabGroup = (ScrollableTabGroup) findViewById(R.id.cute_num_navigation);
        mScrollableTabGroup.setOnTabChangeListener(this);

        this.getActionBarController().addImageAction(R.drawable.icon_search_normal)
                .setClickListener(new OnActionClickListener() {
                    @Override
                    public void onActionClick(Action action) {
                        // Tags the tapped action view with a fixed tracking id before starting the
                        // search screen.
                        SensorsAutoTrackUtils.getInstance().setViewElementId(action.getView(),"A059b001");
                        startActivity(new Intent(CuteNumBuyActivity.this, CuteNumSearchActivity.class));
                    }
                });

        findViewById(R.id.A059b002).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads only the list on the visible page; the other pages keep their current
                // content.
                int item = mViewPager.getCurrentItem();
                if (item == PAGE_FOUR_LEN) {
                    mFourCuteNumListView.loadCuteNums();
                } else if (item == PAGE_FIVE_LEN) {
                    mFiveCuteNumListView.loadCuteNums();
                } else if (item == PAGE_SIX_LEN) {
                    mSixCuteNumListView.loadCuteNums();
                }
            }
        });
        // Only position 0, the pager's starting page, is loaded here; the other pages are
        // refreshed through onPageSelected when they come into view.
        mFourCuteNumListView.loadCuteNums();
        List<Long> cuteNumList = null;
        // Both checks keep the chained getData call from running without user info; for logged-out
        // users the list stays null.
        if(UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            cuteNumList = UserUtils.getUserInfoResult().getData().getCuteNumList();
        }
        // Shown only when the user owns at least two numbers: a null list or a list of one hides
        // it. INVISIBLE rather than GONE keeps its space in the layout.
        findViewById(R.id.switch_cute_num).setVisibility(cuteNumList != null && cuteNumList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.switch_cute_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again at tap time, since it may have changed after onCreate set
                // the visibility.
                if(UserUtils.isLoggedIn()) {
                    new SwitchCuteNumPopWindow(CuteNumBuyActivity.this).showPopup(v);
                }
            }
        });

        mMyCuteNumTextView = (TextView) findViewById(R.id.txt_my_cute_num);
        // Needs mMyCuteNumTextView assigned just above, since this call sets its text.
        updateMyCuteNum();
        initCuteNumPrivViews();

        // Marks the current tracking context as the cute-number pay channel.
        SensorsConfig.lastRoomName = SensorsConfig.PayChannelType.CUTE_NUMBER.getValue();
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The handler is registered by its name string, so renaming onRequestUserInfoSuccess makes
        // this lookup fail with NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "onRequestUserInfoSuccess");
    }

    public void onRequestUserInfoSuccess() {
        updateMyCuteNum();
    }

    /**
     * Shows the 暂无 placeholder when there is no distinct number: a value of 0 or below, or one
     * equal to the user id (cuteNum 10086 with userId 10086). Otherwise the number itself is
     * shown, so 8888 displays as 8888.
     */
    private void updateMyCuteNum() {
        long cuteNum = UserUtils.getCuteNum2();
        long userId = UserUtils.getUserId();
        StringBuilder sb = new StringBuilder();
        if (cuteNum <= 0 || cuteNum == userId) {
            sb.append("暂无");
        } else {
            sb.append("").append(cuteNum);
        }
        mMyCuteNumTextView.setText(sb.toString());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index check skips selecting a tab that is already selected, so a change started from
        // the tab group is not pushed back to it.
        if (mScrollableTabGroup.getSelectedTabIndex() != position)
            mScrollableTabGroup.selectTab(position);

        // Refreshes only the list that just came into view.
        if (position == PAGE_FOUR_LEN) {
            mFourCuteNumListView.refresh();
        } else if (position == PAGE_FIVE_LEN) {
            mFiveCuteNumListView.refresh();
        } else if (position == PAGE_SIX_LEN) {
            mSixCuteNumListView.refresh();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabChanged(ScrollableTabGroup scrollableTabGroup, View view, int lastIndex) {
        // lastIndex is used as the page to show; like onPageSelected, the check avoids setting the
        // page that is already current.
        if (mViewPager.getCurrentItem() != lastIndex)
            mViewPager.setCurrentItem(lastIndex);
    }

    /**
     * Appends one inflated row per string in cute_num_privilege_desc to the description layout;
     * since rows are appended, it runs once from onCreate.
     */
    private void initCuteNumPrivViews() {
        String[] cutePrivs = getResources().getStringArray(R.array.cute_num_privilege_desc);
        LinearLayout cuteNumPrivDescLayout = (LinearLayout) findViewById(R.id.id_cute_num_privilege_desc_layout);
        for (int i = 0; i < cutePrivs.length; i++) {
            View view = View.inflate(this, R.layout.layout_mall_vip_note_item, null);
            TextView textView = (TextView) view.findViewById(R.id.id_mall_vip_note_item_text);
            textView.setText(cutePrivs[i]);
            View lineView = view.findViewById(R.id.id_interval_line);
            // The divider is hidden only on the last row: with three strings, rows 0 and 1 show it
            // and row 2 (i + 1 == 3) does not. An empty array adds no rows.
            lineView.setVisibility((i + 1) == cutePrivs.length ? View.INVISIBLE : View.VISIBLE);
            cuteNumPrivDescLayout.addView(view);
        }
    }
}
