/*
 * Renders topic comments from a TopicCommentResult: avatar, level badge, nickname, time and
 * content with emoticons. A reply appears either as a "reply name :" prefix on the content or,
 * when quoted content exists, as a separate quote block ending in the highlighted replied-to name.
 * setResult swaps the data, and getCount and getView read its list.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.TopicCommentResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FamilyCommentListAdapter extends BaseAdapter{

    private TopicCommentResult result;

    private Context context;

    public FamilyCommentListAdapter(Context context){
        this.context = context;
    }

    public void setResult(TopicCommentResult result){
        this.result = result;
    }

    public TopicCommentResult getResult(){
        return this.result;
    }

    @Override
    public int getCount() {
        return result != null ? result.getDataList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = View.inflate(context, R.layout.topic_comment_item, null);
        }

        // Views are looked up by id on every call instead of through a holder.
        TopicCommentResult.Data data = (TopicCommentResult.Data) result.getDataList().get(position);
        //user头像
        ImageView headImage = (ImageView)convertView.findViewById(R.id.pic);
        // Avatar is requested square at 40 scaled by DisplayUtils.autoSizeInt, with
        // default_user_bg as the fallback drawable.
        int size = DisplayUtils.autoSizeInt(40);
        ImageUtils.loadImageSized(headImage, data.getPic(), size, size, R.drawable.default_user_bg);
        //用户等级
        long level = LevelUtils.getLevelInfo(data.getFinance().getCoinSpendTotal()).getLevel();
        LevelSpanUtils.setLevelText(context, (TextView)convertView.findViewById(R.id.user_level), (int)level,
                DisplayUtils.autoSizeInt(14), 10);
        //user昵称
        ((TextView)convertView.findViewById(R.id.nickname)).setText(data.getNickName());
        //评论时间
        ((TextView)convertView.findViewById(com.elvedor.android.R.id.time)).setText(formatTime(data.getTimeStamp()));

        // The quote views are hidden before the reply check because a recycled row may still show
        // an earlier quote.
        convertView.findViewById(R.id.quote_content).setVisibility(View.GONE);
        convertView.findViewById(R.id.quote_line).setVisibility(View.GONE);

        String replyName = "";
        //判断是否是回复评论
        if (!StringUtils.isEmpty(data.getReplyNickName())){
            // The prefix is the R.string.reply text, a space, the name and " : ", prepended to the
            // content below.
            replyName = context.getString(R.string.reply) + " " + data.getReplyNickName() + " : ";
            //如果有引用评论,则显示引用
            if (!StringUtils.isEmpty(data.getmQuoteContent())){
                // With a quote the prefix is dropped, so the name appears only in the quote. Quote
                // "hi" and name "xyz" give "hi   xyz" of length 8; nameStart is 8 - 3 = 5,
                // coloring characters 5 to 7.
                replyName = "";
                String quoteContent = data.getmQuoteContent() + "   "+ data.getReplyNickName();
                int nameStart = quoteContent.length() - data.getReplyNickName().length();
                SpannableStringBuilder builder = new SpannableStringBuilder(quoteContent);
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.quote_person));
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading to text inserted at
                // either end.
                builder.setSpan(span, nameStart, quoteContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView)convertView.findViewById(R.id.quote_content)).setText(builder);

                convertView.findViewById(R.id.quote_content).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.quote_line).setVisibility(View.VISIBLE);
            }else {
                convertView.findViewById(R.id.quote_content).setVisibility(View.GONE);
                convertView.findViewById(R.id.quote_line).setVisibility(View.GONE);
            }
        }


        //评论内容
        setEmoticonText((TextView) convertView.findViewById(com.elvedor.android.R.id.content), replyName + data.getContent());

        return convertView;
    }

    /**
     * 格式化时间
     */
    private String formatTime(long time){
        Date date = new Date(time);
        // Month, day, hours and minutes only, with no year, in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        return format.format(date);
    }

    private void setEmoticonText(TextView textView, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Emoticons are resolved over the whole text from R.array.all_expression with a fixed text
        // color, then the built text is set on the view.
        EmoticonUtils.loadEmoticons(context, textView, builder, 0, builder.length(), 0xFF404040, com.elvedor.android.R.array.all_expression, false);
        textView.setText(builder);
    }
}
