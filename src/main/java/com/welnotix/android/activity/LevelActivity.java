/*
 * Shows the logged-in user's wealth level page. The header holds the avatar, a rank hint, a level
 * progress bar and badges for the current and next level. Below it, privilege lists are paged by a
 * ViewPager under a tab strip. onCreate binds the views, wires a scroll listener that swaps
 * between two title bars, fills the header from cached user data and then starts an asynchronous
 * privileges request. On success, the map parsed from the response JSON supplies both the tab
 * titles and one list page per entry, and the tab group and pager keep each other in step through
 * onTabChanged and onPageSelected.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.im.dialog.PrivateChatDescDialog;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.ChatDayCountResult;
import com.welnotix.android.cloudapi.result.PrivilegeInfoResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.ObservableScrollView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Acts as its own click, page-change and tab-change listener, so one instance routes events from
 * both title bars, the pager and the tab strip.
 */
@EnableDragToClose
public class LevelActivity extends ActionBarActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, ScrollableTabGroup.OnTabChangeListener {
    private TextView mTitleBack;
    private TextView mTitleText;
    private TextView mTitleTextRight;
    private TextView mPrivilegeHintView;
    private TextView mPrivilegeRankView;
    private TextView mWealthLevelIvOne;
    private TextView mWealthLevelIvTwo;
    private View mTitleLayoutOld;
    private View mTitleLayoutNew;
    private ScrollableTabGroup mTitleNavigation;
    private ObservableScrollView mScrollView;
    private ViewPager mViewPager;
    /**
     * Pages built from the privileges response, one per map entry in the map's iteration order.
     * The same list object is cleared and refilled on each successful response and is handed to
     * the pager adapter by reference.
     */
    private ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Parsed privileges keyed by tab title. It stays null until a successful response parses.
     */
    private Map<String, List<PrivilegeInfoResult.ItemInfo>> mViewPageMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        mPrivilegeHintView = (TextView) findViewById(R.id.level_hint);
        mPrivilegeRankView = (TextView) findViewById(R.id.level_rank);
        mWealthLevelIvOne = (TextView) findViewById(R.id.id_wealth_level_icon);
        mWealthLevelIvTwo = (TextView) findViewById(R.id.id_wealth_level_icon2);

        mTitleLayoutOld = findViewById(R.id.title_layout);
        mTitleLayoutNew = findViewById(R.id.title_layout_new);

        mViewPager = (ViewPager) findViewById(R.id.content_viewpager);

        mTitleNavigation = (ScrollableTabGroup)findViewById(R.id.viewpager_title_slide);

        mScrollView = findViewById(R.id.id_content_sv);
        findViewById(R.id.img_back_new).setOnClickListener(this);
        findViewById(R.id.txt_right_new).setOnClickListener(this);

        // Picks a title bar from the vertical scroll offset. At y=0, or any y below 130 such as
        // 80, the transparent old bar shows. From 130 upward, for example y=200, the new bar
        // replaces it. The first and last branches do the same thing.
        mScrollView.setOnScrollViewListener(new ObservableScrollView.OnScrollViewListener() {
            @Override
            public void onScrolled(ObservableScrollView view, int x, int y, int oldx, int oldy) {
                if(y>0 && y<130){
                    mTitleLayoutNew.setVisibility(View.GONE);
                    mTitleLayoutOld.setVisibility(View.VISIBLE);
                }else if(y>=130){
                    mTitleLayoutNew.setVisibility(View.VISIBLE);
                    mTitleLayoutOld.setVisibility(View.GONE);
                }else{
                    mTitleLayoutNew.setVisibility(View.GONE);
                    mTitleLayoutOld.setVisibility(View.VISIBLE);
                }
            }
        });

        // initTitle looks up children of mTitleLayoutOld, so it must run after that view is found.
        // updateTopLevel reads only cached user data, so the header is filled before the network
        // request started in initViewPager returns.
        this.initTitle();
        this.updateTopLevel();

        this.initViewPager();
    }

    private void initViewPager() {
        // The access token is passed both when building the request and to enqueue. The callback
        // fires when the response arrives and casts the result to PrivilegeInfoResult before
        // handing it to the helpers below.
        UserSystemAPI.requestPrivileges(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult request) {
                handleFailure((PrivilegeInfoResult) request);
            }

            @Override
            public void onRequestSuccess(BaseResult request) {
                handleSuccess((PrivilegeInfoResult) request);
            }

            // Returns early only on a null result. The fields of result itself are not read: the
            // raw JSON comes from PrivilegeInfoResult's static string, and its
            // "renderer_privileges" value is parsed again into a title-to-items map.
            public void handleSuccess(PrivilegeInfoResult result) {
                if (result == null) {
                    return;
                }
                // The same list object is reused across responses, so clearing it first stops
                // pages from an earlier response from piling up.
                pageViews.clear();
                String json = PrivilegeInfoResult.getJsonString();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String privilegesJson = jsonObject.getString("renderer_privileges");
                    mViewPageMap = JSONUtils.fromJson2(privilegesJson, new TypeToken<Map<String, List<PrivilegeInfoResult.ItemInfo>>>() {
                    }.getType());

                    Set entries = mViewPageMap.entrySet();
                    Iterator iterator = entries.iterator();

                    // Tab titles are collected from entrySet while pages are built from keySet of
                    // the same map. Tab i lines up with page i because both walk the same map's
                    // keys in its iteration order.
                    String[] array = new String[mViewPageMap.size()];
                    int i = 0;
                    String key;
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        key = (String) entry.getKey();
                        array[i] = key;
                        i++;
                    }

                    for (String item : mViewPageMap.keySet()) {
                        View view = buildOnePageView(mViewPageMap.get(item));
                        pageViews.add(view);
                    }

                    // A new adapter is set on each success so the pager picks up the rebuilt page
                    // list. An offscreen limit of 4 keeps up to four pages on each side of the
                    // current one attached.
                    mViewPager.setAdapter(new PrivilegePagerAdapter(pageViews));
                    mViewPager.setOffscreenPageLimit(4);
                    mViewPager.setPageMargin(0);
                    mViewPager.setOnPageChangeListener(LevelActivity.this);
                    mTitleNavigation.setTabTitles(array);
                    mTitleNavigation.setOnTabChangeListener(LevelActivity.this);


                } catch (Exception e) {
                    e.printStackTrace();
                    mViewPager.setVisibility(View.GONE);
                }
            }

            // On request failure, the pager, the tab strip's layout and the section title are all
            // hidden.
            public void handleFailure(PrivilegeInfoResult result) {
                mViewPager.setVisibility(View.GONE);
                findViewById(R.id.viewpager_title_layout).setVisibility(View.GONE);
                findViewById(R.id.tequan_text).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates one page holding a ListView for a single tab's items. The adapter reads the list
     * passed in, so a removal made here shows on the page and also changes the list stored in
     * mViewPageMap.
     */
    private View buildOnePageView(final List<PrivilegeInfoResult.ItemInfo> items) {
        View view = getLayoutInflater().inflate(R.layout.layout_my_privilege_layout, null);
        ListView privilegeListView = (ListView) view.findViewById(R.id.list_view);
        // When the IM chat version switch is off, the first item with id 37 is removed before the
        // adapter sees the list. The loop breaks at the first match, so at most one item is
        // removed.
        if (!PropertiesUtils.isImChatVersionSwitchOn()) {
            int index = -1;
            for (PrivilegeInfoResult.ItemInfo itemInfo : items) {
                if (itemInfo.getId() == 37) {
                    index = items.indexOf(itemInfo);
                    break;
                }
            }
            if (index != -1){
                items.remove(index);
            }
        }
        privilegeListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty page.
                return items == null ? 0 : items.size();
            }

            @Override
            public Object getItem(int position) {
                // getItem and getItemId return fixed values; getView reads items directly by
                // position instead.
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Row views are recycled. For a non-null item, every visibility, text and click
                // listener below is set in both branches, so the row is reset from whatever item
                // it showed before.
                if (convertView == null) {
                    convertView = View.inflate(LevelActivity.this, R.layout.layout_my_privilege_list_item, null);
                }
                final PrivilegeInfoResult.ItemInfo itemInfo = items.get(position);
                if (itemInfo != null) {
                    ((TextView) convertView.findViewById(R.id.title_1)).setText(itemInfo.getTitle());
                    ((TextView) convertView.findViewById(R.id.title_2)).setText(itemInfo.getDesc());
                    // The icon is loaded at 72 units, scaled by DisplayUtils.autoSizeInt, with the
                    // default star image as its fallback.
                    ImageUtils.loadImage((ImageView) convertView.findViewById(R.id.left_icon), itemInfo.getActive_icon_url(), DisplayUtils.autoSizeInt(72), DisplayUtils.autoSizeInt(72), R.drawable.default_star_img);

                    // Owned items show the owned mark. Locked items show the lock icon and an open
                    // tip instead.
                    if (itemInfo.getMy_own()) {
                        ((ImageView) convertView.findViewById(R.id.right_own_img)).setVisibility(View.VISIBLE);
                        ((ImageView) convertView.findViewById(R.id.lock_icon)).setVisibility(View.GONE);
                        ((TextView) convertView.findViewById(R.id.open_tip)).setVisibility(View.GONE);
                    } else {
                        ((ImageView) convertView.findViewById(R.id.right_own_img)).setVisibility(View.GONE);
                        ((ImageView) convertView.findViewById(R.id.lock_icon)).setVisibility(View.VISIBLE);
                        ((TextView) convertView.findViewById(R.id.open_tip)).setVisibility(View.VISIBLE);
                        // The tip text is the VIP message when the item needs VIP, and the plain
                        // tip message otherwise.
                        if (itemInfo.getVip_required()) {
                            ((TextView) convertView.findViewById(R.id.open_tip)).setText(itemInfo.getVip_msg());
                        } else {
                            ((TextView) convertView.findViewById(R.id.open_tip)).setText(itemInfo.getTip_msg());
                        }
                    }
                    // Only the item with id 37 gets a click action. Other rows get a null listener
                    // so a recycled row does not keep a handler from the item it showed before.
                    if (itemInfo.getId() == 37) {
                        convertView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // On click, the cached IM limit info is read, and its limit key
                                // picks which entry of the limit list applies. An empty list does
                                // nothing.
                                ChatDayCountResult limitInfo = Cache.getImLimitInfo();
                                final int key_index = limitInfo.getLimit_key();
                                final List<ChatDayCountResult.LimitInfosBean> msg_limits = limitInfo.getLimit_infos();
                                if (msg_limits.isEmpty()) {
                                    return;
                                }
                                final ChatDayCountResult.LimitInfosBean limits = msg_limits.get(key_index);
                                // The description dialog opens when the chosen entry's daily
                                // message limit or its daily new limit is zero or more. An entry
                                // with both limits negative, say -1 and -1, shows nothing.
                                if ((limits.getDay_msg_limit() >= 0) || (limits.getDay_new_limit() >= 0)){
                                    PrivateChatDescDialog d = new PrivateChatDescDialog(view.getContext());
                                    d.show();
                                }
                            }
                        });
                    } else {
                        convertView.setOnClickListener(null);
                    }
                }
                return convertView;
            }
        });
        return view;
    }

    /**
     * Hides the platform action bar and styles the layout's own old title bar. It gets a
     * transparent background and white back, title and description texts, and its back and
     * description views are routed to onClick.
     */
    private void initTitle() {
        this.hideActionBar();

        mTitleLayoutOld.setBackgroundResource(com.elvedor.android.R.color.transparent);

        mTitleBack = (TextView) mTitleLayoutOld.findViewById(R.id.img_abc_back);
        mTitleBack.setTextColor(getResources().getColor(R.color.white));
        mTitleBack.setOnClickListener(this);

        mTitleText = (TextView) mTitleLayoutOld.findViewById(R.id.txt_abc_title);
        mTitleText.setText(getResources().getString(R.string.grade_center));
        mTitleText.setTextColor(getResources().getColor(R.color.white));

        mTitleTextRight = (TextView) mTitleLayoutOld.findViewById(R.id.txt_abc_right);
        mTitleTextRight.setVisibility(View.VISIBLE);
        mTitleTextRight.setOnClickListener(this);
        mTitleTextRight.setText(getResources().getString(R.string.grade_desc));
        mTitleTextRight.setTextColor(getResources().getColor(R.color.white));
    }

    private void updateTopLevel() {
        // Fills the header only when the user is logged in and cached user info exists. Otherwise
        // the views keep their layout defaults.
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {

            UserInfo mUser = UserUtils.getUserInfoResult().getData();
            ImageUtils.loadImage((RoundImageView) findViewById(R.id.user_header_img), mUser.getPicUrl(), DisplayUtils.autoSizeInt(72), DisplayUtils.autoSizeInt(72), R.drawable.default_user_bg);
            // The total coins spent drive the level; with no finance data the total counts as 0.
            long show_coins = 0;
            Finance mFinance = mUser.getFinance();
            if (mFinance != null) {
                show_coins = mFinance.getCoinSpendTotal();
            }
            // A null rank or "-1" is treated as out of the ranking, and a fixed string takes the
            // rank's place in the hint.
            if (mUser.getmRank() != null && !mUser.getmRank().equals("-1")) {
                mPrivilegeRankView.setText(String.format(getString(R.string.show_level_surpass_hints_alternate), mUser.getmRank()));
            } else {
                mPrivilegeRankView.setText(String.format(getString(R.string.show_level_surpass_hints_alternate), getString(R.string.user_info_rank_out_of_far_away)));
            }

            LevelUtils.UserLevelInfo result = LevelUtils.getUserLevelInfo(show_coins);

            ProgressBar progress = (ProgressBar) findViewById(R.id.id_wealth_level_progressbar);

            // Gives the percentage of the current level reached. For example, progress 450 of a
            // total of 1000 gives 45. Anything below 3 is raised to 3, so 10 of 1000, which gives
            // 1, shows as 3.
            int temp = (int) ((float) (result.getLevelProgress() * 100) / result.getLevelTotalExp());

            progress.setProgress(temp < 3 ? 3 : temp);

            // The two badges show the current level and the one after it.
            LevelSpanUtils.INSTANCE.setDefaultLevelText(getApplicationContext(), mWealthLevelIvOne, (int) result.getLevel());
            LevelSpanUtils.INSTANCE.setDefaultLevelText(getApplicationContext(), mWealthLevelIvTwo, (int) result.getLevel() + 1);

            String levelDesc;
            // Below the last entry of LevelUtils.LEVELS, the hint shows the experience still
            // needed, total minus progress (1000 - 450 = 550). At the last level it shows the
            // progress value in the max-level string.
            if (result.getLevelIndex() < LevelUtils.LEVELS.length - 1) {
                levelDesc = String.format(getString(R.string.show_level_detail_hints), StringUtils.formatNumber(result.getLevelTotalExp() - result.getLevelProgress()));
            } else {
                levelDesc = String.format(getString(R.string.show_max_level_detail_hints), StringUtils.formatNumber(result.getLevelProgress()));
            }
            mPrivilegeHintView.setText(levelDesc);
        }
    }

    @Override
    public void onClick(View view) {
        // The back view of either title bar closes the page. The description view of either bar
        // opens BannerActivity with the notice URL, built on the web base URL, passed as
        // "click_url".
        if (view == mTitleBack || view.getId() == R.id.img_back_new) {
            finish();
        } else if (view == mTitleTextRight || view.getId() == R.id.txt_right_new) {
            Intent intent = new Intent(this, BannerActivity.class);
            intent.putExtra("click_url", APIConfig.getWwwBaseUrl() + "/mobile/notice/279");
            startActivity(intent);
        }
    }

    @Override
    public void onTabChanged(ScrollableTabGroup tabGroup, View view, int tabIndex) {
        // A tab tap moves the pager, and the pager's onPageSelected then selects the matching tab.
        // The null check covers calls made before the views are bound.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(tabIndex);
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // Mirrors a swipe onto the tab strip so the highlighted tab follows the visible page.
        if (mTitleNavigation != null) {
            mTitleNavigation.selectTab(index);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * ViewPager适配器
     */
    private class PrivilegePagerAdapter extends PagerAdapter {
        /**
         * Adapter over a fixed list of prebuilt page views. Pages are never created here; they are
         * only attached and detached as the pager moves.
         */
        private List<View> views;

        public PrivilegePagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // A null list gives the pager no pages.
            return views == null ? 0 : views.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container but keeps it in the list, so instantiateItem can
            // attach it again later.
            container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            // A View can have only one parent, and addView throws if it already has one, so any
            // previous parent is detached first. The tag records the page position.
            ViewParent vp = view.getParent();
            if (vp != null) {
                ((ViewGroup) vp).removeView(view);
            }
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // instantiateItem returns the page view itself as its key, so comparing by identity is
            // enough.
            return arg0 == arg1;
        }

    }

}
