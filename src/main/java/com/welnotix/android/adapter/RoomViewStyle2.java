/*
 * Binds one room card: cover, corner tag, live status, nickname, location with distance, audience
 * count and an optional preview player, all found once from the root view. setLiveStatus and
 * setAudienceCount write the same audience text, so whichever runs last decides what it shows.
 * setLocation builds a spanned string whose first character becomes a location icon.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.PreViewVideoPlayer;
import com.welnotix.android.widget.common.ModifyFitCenterImageView;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.elvedor.android.R;

import java.math.BigDecimal;

public class RoomViewStyle2 {

    private View rootView;

    private ImageView coverImage;
    private PreViewVideoPlayer previewPlayer;
    private ModifyFitCenterImageView starTag;      //  星秀角标
    private TextView liveStatusText;
    private TextView nickText;
    private TextView locationText;
    private TextView audienceText;

    private View locationLine;

    public RoomViewStyle2(View root) {
        rootView = root;
        coverImage = (ImageView) root.findViewById(R.id.id_image);
        starTag = (ModifyFitCenterImageView) root.findViewById(R.id.id_star_tag);
        // The tag scales by its height and is capped at 22 dp, matching the height bindCorner
        // requests.
        starTag.setScaleByHeight(true);
        starTag.setMaxHeight(DisplayUtils.dpToPx(22));
        liveStatusText = (TextView) root.findViewById(R.id.star_live_status);
        nickText = (TextView) root.findViewById(R.id.star_nick_name);
        locationText = (TextView) root.findViewById(R.id.start_location);
        locationLine = root.findViewById(R.id.id_location_line);
        audienceText = (TextView) root.findViewById(R.id.audience_count);
        previewPlayer = (PreViewVideoPlayer) root.findViewById(R.id.star_preview_player);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public void bindCorner(RoomListResult.Data.Corner corner) {
        // Hidden first, so a recycled card drops its old tag when the new corner is null.
        setStarTagVisibility(View.GONE);
        if (null != corner) {
            setStarTagVisibility(View.VISIBLE);
            // Width is passed as Integer.MAX_VALUE and height as 22 dp, matching the 22 dp cap set
            // on the tag in the constructor.
            ImageUtils.loadImage(starTag, corner.getMobileImg(), Integer.MAX_VALUE, DisplayUtils.dpToPx(22), 0);
        }
    }

    public void setNickName(String name) {
        nickText.setText(name);
    }

    public void setStarTagVisibility(int visibility) {
        starTag.setVisibility(visibility);
    }

    public void setAudienceCount(String count) {
        // Appends the suffix "人正在看" to the given count.
        audienceText.setText(count+"人正在看");
    }

    public void setLiveStatus(boolean isLive) {
        if (isLive) {
            liveStatusText.setText("直播中");
            liveStatusText.setVisibility(View.VISIBLE);
        } else {
            liveStatusText.setVisibility(View.GONE);
            audienceText.setText("休息中");
        }
    }

    /**
     * dis is read as kilometres. For example, 1.25 gives "约1.3km" (one decimal, rounded half up),
     * 0.3 gives "500m内", and 0.72 gives ceil(7.2) = 8 hundreds, "约800m". A zero or negative
     * distance adds no distance text.
     */
    public void setLocation(Context context, String city, double dis) {
        String strDis = "";
        if (dis >0) {
            if (dis >= 1) {
                strDis = "约" + BigDecimal.valueOf(dis).setScale(1, BigDecimal.ROUND_HALF_UP) + "km";
            } else if (dis <= 0.5) {
                strDis = "500m内";
            } else {
                strDis = "约" + (int) Math.ceil(dis * 10) * 100 + "m";
            }
        }

        // the leading "1" is a placeholder replaced by the location icon span
        SpannableStringBuilder builder = new SpannableStringBuilder(1+" ");
        if (!StringUtils.isEmpty(city)) {
            builder.append(city);
        }
        if (!"".equals(strDis)) {
            if (!StringUtils.isEmpty(city)) {
                builder.append("·").append(strDis);
            } else {
                builder.append(strDis);
            }
        }

        // Length 2 means only the placeholder and the space are left, so there is neither city nor
        // distance. The method then returns without touching the text view, which keeps whatever
        // it showed before.
        if (builder.length() == 2) {
            return;
        }
        builder.setSpan(new CenterVerticalImageSpan(context, R.drawable.icon_loc), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        locationText.setText(builder);
    }

    /**
     * setLocation never changes visibility; only this method and setLocationVisibility do.
     */
    public void setLocationText(String text) {
        setLocationVisibility(View.VISIBLE);
        locationText.setText(text);
    }

    /**
     * The location text and its divider line always share the same visibility.
     */
    public void setLocationVisibility(int visibility) {
        locationText.setVisibility(visibility);
        locationLine.setVisibility(visibility);
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    public PreViewVideoPlayer getPreviewPlayer() {
        return previewPlayer;
    }

    public void setPreviewVisibility(int visibility){
        // Does nothing when the layout has no preview player view.
        if (previewPlayer != null) {
            previewPlayer.setVisibility(visibility);
        }
    }
}
