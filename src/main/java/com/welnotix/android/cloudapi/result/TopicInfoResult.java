/*
 * Parses one topic under the data key into Data: id, title, content, author name, picture, Finance
 * and timestamp. getData returns null when data is absent, so callers check it before reading the
 * title.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * A family topic's title and text.
 */
public class TopicInfoResult extends BaseResult {

    private Data data;
    public Data getData() { return data; }
    public void setData(Data data) { this.data = data; }
    public static class Data implements Serializable {
        /**
         * A string id read from _id.
         */
        @SerializedName("_id") private String id;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        private String content;
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        private String pic;
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        private Finance finance;
        public Finance getFinance() { return finance; }
        public void setFinance(Finance finance) { this.finance = finance; }
        /**
         * Uses the same explicit timestamp mapping as the comment list; the annotation is needed
         * because the field is spelled timeStamp.
         */
        @SerializedName("timestamp") private long timeStamp;
        public long getTimeStamp() { return timeStamp; }
        public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    }
}
