/*
 * Family details header whose two-page pager holds an info page and a notice page, with two dots
 * that follow the current page. The pages are built in onFinishInflate, so the view must come from
 * XML inflation before any bind or setData call. bindFamilyInfo and setData(FamilyInfoResult) both
 * fill the same info and notice fields. setData(long) picks a cache key and reads a
 * FamilyInfoResult from Cache. Tapping the room block opens BroadCastRoomActivity using the stored
 * family ID, cover and name.
 */
package com.welnotix.android.widget.family;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.cloudapi.data.FamilyCostInfo;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class FamilyDetailsHeaderView extends LinearLayout {

    /**
     * Sent as the room_id extra when the room block is tapped. It is set only by setFamilyId.
     */
    private long familyId;
    /**
     * roomCover and roomName are set only by bindFamilyInfo. setData does not update them, so the
     * room launch carries whatever bindFamilyInfo stored last.
     */
    private String roomCover;
    private String roomName;
    private ViewPager detailsPager;
    private View infoPage;
    private View noticePage;
    private ImageView firstIndicator;
    private ImageView secondIndicator;

    public FamilyDetailsHeaderView(Context context) {
        super(context);
    }

    public FamilyDetailsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Neither constructor sets up child views. All fields used by the other methods are assigned
     * here, after the XML children exist.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.detailsPager = (ViewPager) findViewById(R.id.viewpager_family_details_header);
        this.infoPage = View.inflate(getContext(), R.layout.layout_family_details_info_page, null);
        this.noticePage = View.inflate(getContext(), R.layout.family_details_notice_page, null);
        List<View> pages = new ArrayList<>(2);
        pages.add(infoPage);
        pages.add(noticePage);
        this.detailsPager.setAdapter(new ViewPagerAdapter<>(pages));
        this.detailsPager.setOnPageChangeListener(this.pageChangeListener);

        this.infoPage.findViewById(R.id.layout_family_room).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent broadcast = new Intent(FamilyDetailsHeaderView.this.getContext(), BroadCastRoomActivity.class);
                broadcast.putExtra("room_id", familyId);
                broadcast.putExtra("room_cover", roomCover);
                broadcast.putExtra("room_name", roomName);
                getContext().startActivity(broadcast);
            }
        });
        this.firstIndicator = (ImageView) findViewById(R.id.img_family_details_indicator_1);
        this.secondIndicator = (ImageView) findViewById(R.id.img_family_details_indicator_2);
    }

    /**
     * 显示家族资金信息
     *
     * @param costInfo 家族资金信息
     */
    public void showCostInfo(FamilyCostInfo costInfo) {
        // The block is made visible even when costInfo is null, and its texts then keep their
        // previous values.
        findViewById(R.id.layout_family_cost_info).setVisibility(VISIBLE);

        if (null != costInfo) {
            ((TextView) findViewById(R.id.txt_week_cost_info)).setText(StringUtils.formatNumber((long) costInfo.getCurWeekCost()));
            ((TextView) findViewById(R.id.txt_total_cost_info)).setText(StringUtils.formatNumber((long) costInfo.getTotalCost()));
            ((TextView) findViewById(R.id.txt_last_week_exp)).setText(StringUtils.formatNumber((long) costInfo.getLastWeekExperience()));
        }
    }

    /**
     * 隐藏家族资金信息
     */
    public void hideCostInfo() {
        findViewById(R.id.layout_family_cost_info).setVisibility(GONE);
    }

    /**
     * Also records the cover URL and room name for the room-tap launch. Null badge or leader text
     * shows as an empty string, and a null notice shows the no-notice text.
     */
    public void bindFamilyInfo(String picUrl, String roomName, long foundTime, String leaderName, String family, String notice) {

        this.roomCover = picUrl;
        this.roomName = roomName;

        ImageUtils.loadImageSized((ImageView) this.infoPage.findViewById(R.id.id_family_poster),
                picUrl, Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.default_user_bg);
        ((TextView) this.infoPage.findViewById(R.id.family_details_badge_text))
                .setText(family == null ? "" : family);

        // foundTime is read as epoch milliseconds and formatted yyyy-MM-dd in the device's default
        // time zone.
        Date date = new Date(foundTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        ((TextView) this.infoPage.findViewById(R.id.id_family_found_time))
                .setText(getResources().getString(R.string.family_found_time, format.format(date).toString()));
        ((TextView) this.infoPage.findViewById(R.id.id_family_leader_name))
                .setText(getResources().getString(R.string.family_leader_nick_name, leaderName == null ? "" : leaderName));

        ((TextView) this.noticePage.findViewById(R.id.family_details_notice_txt))
                .setText(notice != null ? "家族公告：" + notice : "暂无公告");
    }

    /**
     * The room tag and room block are visible only when the result exists and its room ID is
     * positive. INVISIBLE keeps their space in the layout. With a null result, nothing else on the
     * page changes. A non-null result must have data and a family room, since both are
     * dereferenced here.
     */
    public void setData(FamilyInfoResult result) {
        boolean showRoom = result != null && result.getData().getFamilyRoom().getId() > 0L;
        this.infoPage.findViewById(R.id.img_family_room_tag).setVisibility(showRoom ? VISIBLE : INVISIBLE);
        this.infoPage.findViewById(R.id.layout_family_room).setVisibility(showRoom ? VISIBLE : INVISIBLE);
        if (null != result) {

            FamilyInfoResult.Data data = result.getData();

            String picUrl = data.getFamilyPic();
            long foundTime = data.getTimeStamp();
            String leaderName = data.getBigLeader().getNickName();
            String family = data.getBadgeName();
            String notice = data.getFamilyNotice();

            ImageUtils.loadImageSized((ImageView) this.infoPage.findViewById(R.id.id_family_poster),
                    picUrl, Integer.MAX_VALUE, Integer.MAX_VALUE, R.drawable.default_user_bg);
            TextView family_texts_badge = ((TextView) this.infoPage.findViewById(R.id.family_details_badge_text));
            // A weekSupport of 1 selects the highlighted badge background and #FFC107 text. Any
            // other value uses the plain background and #46505E.
            family_texts_badge.setBackgroundResource(result.getData().getWeekSupport() == 1 ? R.drawable.family_week_support_badage_bg : R.drawable.family_badge_bg);
            family_texts_badge.setTextColor(Color.parseColor(result.getData().getWeekSupport() == 1 ?"#FFC107":"#46505E"));
            family_texts_badge.setText(family == null ? "" : family);

            Date date = new Date(foundTime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            ((TextView) this.infoPage.findViewById(R.id.id_family_found_time))
                    .setText(getResources().getString(R.string.family_found_time, format.format(date).toString()));
            ((TextView) this.infoPage.findViewById(R.id.id_family_leader_name))
                    .setText(getResources().getString(R.string.family_leader_nick_name, leaderName == null ? "" : leaderName));
            ((TextView) this.noticePage.findViewById(R.id.family_details_notice_txt))
                    .setText(notice != null ? "家族公告：" + notice : "暂无公告");

            GifImageView uiPlayingOrNot = (GifImageView) this.infoPage.findViewById(R.id.gif_family_room_playing);
            // The playing GIF is shown only while the family room is live. Otherwise it is removed
            // with GONE.
            if (data.getFamilyRoom().isLive()) {
                uiPlayingOrNot.setVisibility(View.VISIBLE);
                uiPlayingOrNot.setImageResource(R.raw.gif_audio_playing);
            } else {
                uiPlayingOrNot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The logged-in user's own family is read from the MY_FAMILY cache entry. Any other family
     * uses FAMILY_INFO_BY_ID plus the ID, so ID 42 gives the key "FAMILY_INFO_BY_ID42". If the
     * cache yields null, setData hides the room block and leaves the other fields as they were.
     */
    public void setData(long id) {
        StringBuilder keyStrBuilder = new StringBuilder();
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult().getData().getFamily() != null && UserUtils.getUserInfoResult().getData().getFamily().getFamilyId() == id) {
            keyStrBuilder.append(ObjectCacheID.MY_FAMILY.name());
        } else {
            keyStrBuilder.append(ObjectCacheID.FAMILY_INFO_BY_ID.name()).append(id);
        }
        setData((FamilyInfoResult) Cache.getObject(keyStrBuilder.toString()));
    }

    public void setFamilyId(long id) {
        this.familyId = id;
    }

    /**
     * Assigned as a field initializer, so it already exists when onFinishInflate registers it.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With only two pages, page 0 selects the first dot and any other page selects the
            // second.
            if (position == 0) {
                firstIndicator.setImageResource(R.drawable.img_expression_point_selected);
                secondIndicator.setImageResource(R.drawable.img_expression_point_normal);
            } else {
                firstIndicator.setImageResource(R.drawable.img_expression_point_normal);
                secondIndicator.setImageResource(R.drawable.img_expression_point_selected);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
