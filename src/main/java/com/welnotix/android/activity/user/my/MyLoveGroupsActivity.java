/*
 * Shows the signed-in user's love groups (真爱团) in a pull-to-refresh list, with one row per group
 * fetched from LoveGroupApi. onCreate wires the views, starts the refresh spinner and makes the
 * first request, and each swipe repeats the request. A successful response replaces mListResult;
 * the adapter reads its count and rows from that field, and updateEmptyView uses it to show or
 * hide the no-data hint. Tapping a row opens that group's live room unless the user is streaming
 * or in a mic link, and the action-bar link opens a help page whose URL comes from cached
 * properties.
 */
package com.welnotix.android.activity.user.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.cloudapi.result.LoveGroupListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PermissionUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.text.DecimalFormat;
import java.util.HashMap;

/**
 * 真爱团
 */
@EnableDragToClose()
public class MyLoveGroupsActivity extends ActionBarActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private View mNoDataView;
    private SwipeRefreshLayout mRefreshView;
    private String mHelpUrl;
    /**
     * Avatar edge length in auto-scaled pixels, used for both width and height when loading each
     * row's head image.
     */
    private final int mImageSize = DisplayUtils.autoSizeInt(40);
    /**
     * Latest successful response; it stays null until the first success and is left unchanged on
     * failure, so rows from an earlier load stay visible.
     */
    private LoveGroupListResult mListResult;
    private BaseAdapter mAdapter = new SimpleBaseAdapter() {
        @Override
        public int getCount() {
            // Zero rows until a result has arrived, so the list is empty and the no-data check
            // decides what the user sees.
            return mListResult != null ? mListResult.getDataList().size() : 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Standard view recycling: a new row is inflated and its child views are cached in a
            // ViewHolder tag once, and recycled rows reuse that tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(MyLoveGroupsActivity.this).inflate(R.layout.layout_my_love_group_item, null);
                viewHolder = new ViewHolder();
                viewHolder.headImage = (RoundImageView) convertView.findViewById(R.id.id_star_head);
                viewHolder.groupName = convertView.findViewById(R.id.id_group_name);
                viewHolder.starName = convertView.findViewById(R.id.id_star_name);
                viewHolder.groupLevel = convertView.findViewById(R.id.id_group_level);
                viewHolder.levelIncreased = convertView.findViewById(R.id.id_level_increased);
                viewHolder.levelBrand = convertView.findViewById(R.id.id_level_brand);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (mListResult != null) {
                final LoveGroupListResult.Data data = mListResult.getDataList().get(position);
                ImageUtils.loadImageSized(viewHolder.headImage, data.getPic(), mImageSize, mImageSize, R.drawable.default_user_bg);
                viewHolder.groupName.setText(data.getGroupName());
                viewHolder.starName.setText(data.getNickName());
                showLevelInfo(viewHolder.groupLevel, data);
                showDayIntimate(viewHolder.levelIncreased, data);
                LevelSpanUtils.setLabeledLevelText(MyLoveGroupsActivity.this, viewHolder.levelBrand, data.getLevel(), DisplayUtils.autoSizeInt(14), 8, data.getGroupName());
                // The listener is re-set on every bind, so a recycled row always opens the group
                // it currently shows rather than the one it was created for.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LiveCommonData.isStreaming()) {
                            PromptUtils.showToast("当前正在开播");
                            return;
                        }
                        if (LiveCommonData.isAlreadyLinkMic()) {
                            PromptUtils.showToast("当前正在连麦，不能进行此操作");
                            return;
                        }
                        // The group id fills both of the first two id slots; the remaining fields
                        // get zero, empty or null defaults.
                        StarRoomInfo starRoomInfo = new StarRoomInfo(true, data.getGroupId(), data.getGroupId(), data.getPic(),
                                "", data.getNickName(), 0, 0, "", 0, 0,
                                0L, 0, 0, null);
                        ShowUtils.enterLiveRoom(MyLoveGroupsActivity.this, starRoomInfo);
                    }
                });
            }

            return convertView;
        }

        /** 显示等级信息 */
        private void showLevelInfo(TextView textView, LoveGroupListResult.Data data){
            // Builds text such as intimate 12.5, top 100, level 3 → "铭牌等级（12.5/100）：LV3". "#.0"
            // always prints one decimal and drops a leading zero, so 12 gives "12.0" and 0.5 gives
            // ".5"; the top is truncated to an int.
            String levelTip = "（" + new DecimalFormat("#.0").format(data.getIntimate()) + "/" + (int) data.getIntimateTop() + "）";
            String levelNum = "LV" + data.getLevel();
            SpannableStringBuilder builder = new SpannableStringBuilder("铭牌等级" + levelTip + "：" + levelNum);
            // "铭牌等级" is 4 characters, so the tip starts at index 4. In the example the tip spans
            // [4,14).
            int startIndex = 4;
            int levelTipColor = Color.parseColor("#abb3cb");
            int levelNumColor = Color.parseColor("#7c55f9");

            builder.setSpan(new ForegroundColorSpan(levelTipColor), startIndex, startIndex + levelTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Skips the tip and the "：" separator, so the level colour covers "LV3" at [15,18)
            // through the end of the text.
            startIndex = startIndex + levelTip.length() + 1;
            builder.setSpan(new ForegroundColorSpan(levelNumColor), startIndex, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }

        /** 显示今日亲密度 */
        private void showDayIntimate(TextView textView, LoveGroupListResult.Data data){
            // For example, day intimate 3 and day top 50 give "今日增长：3.0/50".
            String intimateNum = new DecimalFormat("#.0").format(data.getDayIntimate());
            String intimateTop = "/" + (int) data.getDayIntimateTop();
            SpannableStringBuilder builder = new SpannableStringBuilder("今日增长：" + intimateNum + intimateTop);

            // "今日增长：" is 5 characters, so only the day value is coloured. In the example that is
            // [5,8), and the "/50" part keeps the default colour.
            int startIndex = 5;
            int levelTipColor = Color.parseColor("#7c55f9");
            builder.setSpan(new ForegroundColorSpan(levelTipColor), startIndex, startIndex + intimateNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }

        class ViewHolder{
            ImageView headImage; //明星小头像
            TextView groupName; //粉丝团名称
            TextView starName; //明星名称
            TextView groupLevel; //粉丝团等级
            TextView levelIncreased; //今日增长信息
            TextView levelBrand; //等级铭牌
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_love_groups);
        hideActionBar();
        // The help URL comes from the cached properties map under "love_group_help". It stays null
        // if the map or the key is missing, and then the help action does nothing.
        HashMap<String, String> listMap = Cache.getPropertiesList();
        if (listMap != null) {
            mHelpUrl = listMap.get("love_group_help");
        }

        findViewById(com.elvedor.android.R.id.id_back).setOnClickListener(this);
        TextView title = findViewById(R.id.id_title_text);
        title.setText(getResources().getString(R.string.my_love_groups));
        TextView actionView = findViewById(R.id.id_action_view);
        actionView.setText("真爱团说明");
        actionView.setOnClickListener(this);
        actionView.setVisibility(View.VISIBLE);

        mRefreshView = findViewById(R.id.my_groups_refresh_view);
        ListView listView = findViewById(R.id.my_groups_list_view);
        mNoDataView = findViewById(R.id.tv_hint_view_no_data);
        mRefreshView.setOnRefreshListener(this);
        // 增加空的headerview和footerview
        View headerView = new View(this);
        listView.addHeaderView(headerView);
        View footerView = new View(this);
        listView.addFooterView(footerView);
        listView.setAdapter(mAdapter);

        // The spinner is set by hand because onRefresh fires only on a user swipe, not for this
        // first programmatic load.
        mRefreshView.setRefreshing(true);
        requestLoveGroups();
    }

    private void requestLoveGroups(){
        // The access token is passed both to build the request and to send it.
        LoveGroupApi.fetchFansGroupList(UserUtils.getAccessToken()).request(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {
                onDataFailed((LoveGroupListResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onDataLoaded((LoveGroupListResult) result);
            }

            public void onDataLoaded(LoveGroupListResult result) {
                mRefreshView.setRefreshing(false);
                mListResult = result;
                mAdapter.notifyDataSetChanged();
                updateEmptyView();
            }

            public void onDataFailed(LoveGroupListResult result) {
                mRefreshView.setRefreshing(false);
                // On failure mListResult is kept, so the hint appears only if no non-empty list
                // has loaded before.
                updateEmptyView();
            }
        });
    }

    private void updateEmptyView() {
        // The hint shows when nothing has loaded yet or the last result had no groups.
        if (mListResult == null || mListResult.getDataList().isEmpty()) {
            mNoDataView.setVisibility(View.VISIBLE);
        } else {
            mNoDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        requestLoveGroups();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_action_view) {
            if (mHelpUrl != null) {
                Intent intent = new Intent(this, BannerActivity.class);
                intent.putExtra("click_url", mHelpUrl);
                intent.putExtra("title", "真爱团说明");
                startActivity(intent);
            }
        } else if (id == com.elvedor.android.R.id.id_back) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 1000, a grant refreshes the cached network environment; a denial shows
        // a toast asking the user to allow the permission in settings.
        if (requestCode == 1000) {
            if (PermissionUtils.isGranted(grantResults)) {
                EnvironmentUtils.Network.refresh();
            } else {
                PromptUtils.showToast("请到设置中将相关权限设为允许");
            }
        }
    }
}
