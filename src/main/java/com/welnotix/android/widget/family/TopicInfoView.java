/*
 * Shows one family topic. The caller's title is shown at once, then the topic is fetched by id to
 * fill avatar, user level, nickname, time and content with emoticons. A response without a title
 * is treated as a deleted topic: a toast is shown and the hosting activity is finished if the
 * context is one. The view does not inflate a layout itself, so its children with these ids must
 * come from XML.
 */
package com.welnotix.android.widget.family;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.TopicInfoResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TopicInfoView extends LinearLayout {

    public TopicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadTopicInfo(String id, String title) {
        // An empty id or title shows the failure toast and sends no request.
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(title)) {
            PromptUtils.showToast(com.elvedor.android.R.string.get_topic_info_fail);
            return;
        }
        ((TextView) findViewById(com.elvedor.android.R.id.title)).setText(title);
        FamilyAPI.getTopicInfo(id).enqueue(new RequestCallback<TopicInfoResult>() {
            @Override
            public void onRequestSuccess(TopicInfoResult topicInfoResult) {
                // Responses that arrive while this view's window lacks focus are dropped, so
                // nothing is filled or shown.
                if (!hasWindowFocus()) {
                    return;
                }
                // A null result, null data or empty title all take the deleted-topic path.
                if( topicInfoResult != null && topicInfoResult.getData() != null && !StringUtils.isEmpty(topicInfoResult.getData().getTitle())) {
                    setData(topicInfoResult.getData());
                } else {
                    PromptUtils.showToast("话题已删除！");
                    if (getContext() instanceof Activity) {
                        ((Activity) (getContext())).finish();
                    }
                }
            }

            @Override
            public void onRequestFailure(TopicInfoResult topicInfoResult) {
                PromptUtils.showToast(com.elvedor.android.R.string.get_topic_info_fail);
            }
        });
    }

    private void setData(TopicInfoResult.Data data) {
        ((TextView) findViewById(com.elvedor.android.R.id.title)).setText(data.getTitle());
        ImageView imageView = (ImageView) findViewById(com.elvedor.android.R.id.pic);
        // The avatar is loaded at a square size scaled from 40, with a default image as fallback.
        int size = DisplayUtils.autoSizeInt(40);
        ImageUtils.loadImageSized(imageView, data.getPic(), size, size, com.elvedor.android.R.drawable.default_user_bg);
        // The level comes from the author's total coin spend; getFinance must not return null.
        long userLevel = LevelUtils.getUserLevelInfo(data.getFinance().getCoinSpendTotal()).getLevel();
        TextView levelView = (TextView) findViewById(com.elvedor.android.R.id.user_level);
        LevelSpanUtils.setLevelText(getContext(), levelView, (int) userLevel, DisplayUtils.autoSizeInt(14), 10);

        ((TextView) findViewById(com.elvedor.android.R.id.nickname)).setText(data.getNickName());
        ((TextView) findViewById(com.elvedor.android.R.id.time)).setText(formatTimestamp(data.getTimeStamp()));
        setContentText((TextView) findViewById(com.elvedor.android.R.id.content), data.getContent());
    }

    /**
     * The value is read as milliseconds since the epoch and formatted without a year, in the
     * device's default time zone.
     */
    private String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(date);
    }

    /**
     * Emoticon codes across the whole text are turned into spans before the text is set; a null
     * text would fail in the builder constructor.
     */
    private void setContentText(TextView view, String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        EmoticonUtils.loadEmoticons(getContext(), view, spannableString, 0, spannableString.length(), 0xff404040, com.elvedor.android.R.array.all_expression, false);
        view.setText(spannableString);
    }

}
