/*
 * Fills a ListView with family topics from a FamilyTopicListResult. Each row shows the title, the
 * poster's user level, nickname, last reply time and reply count. A tap opens
 * FamilyCommentsActivity with the topic id and title. No holder is kept on reused rows, so getView
 * looks up every view again on each call.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotix.android.activity.family.FamilyCommentsActivity;
import com.welnotix.android.cloudapi.data.FamilyTopic;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.FamilyTopicListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 家族话题列表
 */

public class FamilyTopicListAdapter extends BaseListAdapter {
    private Context context;
    private FamilyTopicListResult topicResult;

    public FamilyTopicListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setResult(DataListResult result) {
        // The result passed in must be a FamilyTopicListResult, or this cast throws a
        // ClassCastException.
        topicResult = (FamilyTopicListResult) result;
    }

    @Override
    public DataListResult getResult() {
        return topicResult;
    }

    @Override
    public int getCount() {
        // Zero rows until a result is set.
        return topicResult != null ? topicResult.getDataList().size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused when one is given; otherwise a new row is inflated with no
            // parent.
            convertView = View.inflate(context, R.layout.family_topic_list_item, null);
        }
        final FamilyTopic topic = (FamilyTopic) topicResult.getDataList().get(position);
        TextView title = (TextView) convertView.findViewById(R.id.family_topic);
        title.setText(topic.getTitle());

        // The level is derived from the poster's total coin spend through LevelUtils, then
        // narrowed to int.
        long level = LevelUtils.getUserLevel(topic.getFinance().getCoinSpendTotal()).getLevel();
        TextView levelView = (TextView) convertView.findViewById(R.id.user_level);
        LevelSpanUtils.setLevelText(context, levelView, (int)level, DisplayUtils.autoSizeInt(14), 10);

        TextView nickName = (TextView) convertView.findViewById(R.id.nickname);
        nickName.setText(topic.getNickName());

        TextView replyTime = (TextView) convertView.findViewById(com.elvedor.android.R.id.time);
        replyTime.setText(formatTime(topic.getReplyTime()));

        TextView replyCount = (TextView) convertView.findViewById(R.id.reply_count);
        // The reply count fills the placeholder in the topic_reply string.
        replyCount.setText(context.getString(R.string.topic_reply, topic.getReplyCount()));

        // The listener is replaced on every call, so a reused row opens the topic it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FamilyCommentsActivity.class);
                intent.putExtra("topic_id", topic.getId());
                intent.putExtra("topic_title", topic.getTitle());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Treats time as epoch milliseconds and formats it as month-day hour:minute, with no year, in
     * the default time zone. Each field is zero-padded, so five past nine shows as 09:05.
     */
    private String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }
}
