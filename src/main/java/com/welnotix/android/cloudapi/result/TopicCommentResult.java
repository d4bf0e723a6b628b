/*
 * Each page entry is Data: one comment with author name, picture, Finance, text and time. It also
 * holds reply_nick_name and quote_content, which stay null when the response leaves them out.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Finance;
import java.io.Serializable;

/**
 * A page of the comments on a family topic.
 */
public class TopicCommentResult extends DataListResult<TopicCommentResult.Data> {

    public static class Data implements Serializable {
        @SerializedName("_id") private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        /**
         * Parsed by Gson as a nested object with the fields that Finance declares.
         */
        private Finance finance;
        public Finance getFinance() { return finance; }
        public void setFinance(Finance finance) { this.finance = finance; }
        private String content;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        /**
         * The key is named explicitly because the field is spelled timeStamp; Gson's default name
         * match is case-sensitive, so without the annotation this field would stay 0.
         */
        @SerializedName("timestamp") private long timeStamp;
        public long getTimeStamp() { return timeStamp; }
        public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
        @SerializedName("reply_nick_name") private String replyNickName;
        public String getReplyNickName() { return replyNickName; }
        /**
         * The annotation is what ties this m-prefixed field to quote_content; the getter keeps the
         * prefix as getmQuoteContent.
         */
        @SerializedName("quote_content") private String mQuoteContent;
        public String getmQuoteContent() { return mQuoteContent; }
    }
}
