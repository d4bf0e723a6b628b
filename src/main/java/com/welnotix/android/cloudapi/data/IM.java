/*
 * Groups the instant-message payload models. Each nested message class extends BaseMessage with
 * its own Data type and overrides getData to create and store an empty Data when none is held, so
 * callers reading a message always get a non-null payload. Received chat, system notices,
 * live-open notices and friend apply, accept and delete events are filled from JSON keys named by
 * Gson @SerializedName, while SendMessage is built in code through its constructors with the
 * action message.send. The Data classes differ in how they guard reads: some getters route through
 * ReflectUtils.instantiateOrDefault, while others return fields as stored.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.ReflectUtils;

/**
 * IM holds no state of its own, and every model is a static nested class that can be created
 * without an IM instance.
 */
public class IM {

    /**
     * 接收到的消息实体
     */
    public static class ReceiveMessage extends BaseMessage<ReceiveMessage.Data> {
        /**
         * Lazy creation stores the new Data in the inherited mData, so values set on the returned
         * object stay with this message, and later calls see the same instance.
         */
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        /**
         * 消息实体
         */
        public static class Data {

            @SerializedName("from")
            private From from;

            /**
             * The text arrives under the JSON key content, and getMessage routes it through
             * ReflectUtils.instantiateOrDefault with String.class rather than returning the raw
             * field.
             */
            @SerializedName("content")
            private String message;

            /**
             * The ts value is kept as a long exactly as sent, with no unit conversion in this
             * class.
             */
            @SerializedName("ts")
            private long timeStamp;

            @SerializedName("seconds")
            private int seconds;

            private boolean isAnonymousMsgFlag = false;

            public From getFrom() {
                return ReflectUtils.instantiateOrDefault(from, From.class);
            }

            public String getMessage() {
                return ReflectUtils.instantiateOrDefault(message, String.class);
            }

            public void setMessage(String message) {
                this.message=message;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            /**
             * seconds is an int read from the JSON key seconds, and it is 0 when the key is
             * absent.
             */
            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public boolean isAnonymousMsgFlag() {
                return isAnonymousMsgFlag;
            }

            public void setAnonymousMsgFlag(boolean isAnonymousMsgFlag) {
                this.isAnonymousMsgFlag = isAnonymousMsgFlag;
            }

            public void setFrom(From from) {
                this.from = from;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }
        }
    }

    /**
     * 发出的消息实体
     */
    public static class SendMessage extends BaseMessage<SendMessage.Data> {
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        /**
         * Builds the whole outgoing payload up front: the action message.send, then a Data holding
         * the text and recipient id. With this constructor, seconds stays 0.
         */
        public SendMessage(String message, long to) {
            super();
            setAction("message.send");
            Data data = new Data();
            data.setMessage(message);
            data.setTo(to);
            setData(data);
        }

        /**
         * Works like the two-argument form but also sets seconds, which is serialized under the
         * key seconds next to content and to.
         */
        public SendMessage(String message, long to, int seconds) {
            super();
            setAction("message.send");
            Data data = new Data();
            data.setMessage(message);
            data.setTo(to);
            data.setSeconds(seconds);
            setData(data);
        }

        /**
         * 消息实体
         */
        public static class Data {

            @SerializedName("content")
            private String message;

            @SerializedName("to")
            private long to;

            @SerializedName("seconds")
            private int seconds;

            public int getSeconds() {
                return seconds;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            public String getMessage() {
                return ReflectUtils.instantiateOrDefault(message, String.class);
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public long getTo() {
                return to;
            }

            public void setTo(long to) {
                this.to = to;
            }
        }
    }

    /**
     * A notice message whose Data maps link, content, ts, image, title, etime, is_room_show, id
     * and text. Its getters return fields as stored, so string fields may be null.
     */
    public static class NotifySysMessage extends BaseMessage<NotifySysMessage.Data> {
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        public static class Data {
            @SerializedName("link")
            private String mLink;

            @SerializedName("content")
            private String mContent;

            @SerializedName("ts")
            private long mTimeStamp;

            @SerializedName("image")
            private String mImgUrl;

            @SerializedName("title")
            private String mTitle;

            @SerializedName("etime")
            private long mEtime;

            @SerializedName("is_room_show")
            private boolean is_room_show;

            /**
             * The id here is an int, while the ids in the other models are long.
             */
            @SerializedName("id")
            private int id;

            /**
             * This constructor is private, but getData in the enclosing NotifySysMessage can still
             * call it because nested classes share access within the top-level class. Every field
             * then stays at its default.
             */
            private Data() {
            }

            /**
             * Fills image, link, title, content and ts only, while etime, is_room_show, id and
             * text keep their defaults (0, false, 0 and null).
             */
            public Data(String imgUrl, String link, String title, String content, long timeStamp) {
                super();
                mImgUrl = imgUrl;
                mLink = link;
                mTitle = title;
                mContent = content;
                mTimeStamp = timeStamp;
            }

            public String getContent() {
                return mContent;
            }

            public long getEtime() {
                return mEtime;
            }

            public String getImgUrl() {
                return mImgUrl;
            }

            public String getLink() {
                return mLink;
            }

            public long getTimeStamp() {
                return mTimeStamp;
            }

            public String getTitle() {
                return mTitle;
            }

            /**
             * This field is declared among the getters but mapped like the rest, from the JSON key
             * text.
             */
            @SerializedName("text")
            private String mText;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                mText = text;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean is_room_show() {
                return is_room_show;
            }

            public void setIs_room_show(boolean is_room_show) {
                this.is_room_show = is_room_show;
            }
        }
    }

    /**
     * A live-open notice whose Data holds a title, cover image and ts, plus a nested Star profile.
     */
    public static class SysLiveOpenMessage extends BaseMessage<SysLiveOpenMessage.Data> {
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        public static class Data {

            @SerializedName("title")
            private String title;

            /**
             * The JSON key image maps to cover here, while in Star the cover comes from pic_url.
             */
            @SerializedName("image")
            private String cover;

            @SerializedName("ts")
            private long timeStamp;

            @SerializedName("star")
            private Star star;

            /**
             * When star is missing, each call returns a fresh Star that is not stored. Setters
             * applied to it are lost, and two calls return different objects, so call setStar to
             * keep one.
             */
            public Star getStar() {
                return star != null ? star : new Star();
            }

            public void setStar(Star star) {
                this.star = star;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

        }

        /**
         * Maps priv to type and keeps two image keys apart: pic_url goes to cover and pic goes to
         * pic. Getters return fields as stored, finance included, so any of them can be null.
         */
        public static class Star {
            @SerializedName("priv")
            private int type;
            @SerializedName("_id")
            private long starId;
            @SerializedName("pic_url")
            private String cover;
            @SerializedName("nick_name")
            private String nickName;
            @SerializedName("pic")
            private String pic;
            @SerializedName("finance")
            private Finance finance;

            /**
             * mm_no is read as a long and kept separate from the _id held in starId.
             */
            @SerializedName("mm_no")
            private long mmNo;

            public long getStarId() {
                return starId;
            }

            public void setStarId(long starId) {
                this.starId = starId;
            }

            public long getMmNo() {
                return mmNo;
            }

            public void setMmNo(long mmNo) {
                this.mmNo = mmNo;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public Finance getFinance() {
                return finance;
            }

            public void setFinance(Finance finance) {
                this.finance = finance;
            }
        }
    }

    public static class FriendApplyMessage extends BaseMessage<FriendApplyMessage.Data> {
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        public static class Data {
            /**
             * priv is stored as type in each friend message and in Star.
             */
            @SerializedName("priv")
            private int type;
            @SerializedName("_id")
            private long mId;
            /**
             * Here pic reads the JSON key pic_url, whereas FriendAcceptMessage and
             * FriendDeleteMessage read pic.
             */
            @SerializedName("pic_url")
            private String pic;
            @SerializedName("nick_name")
            private String mNickName;
            /**
             * This field uses Message.ManagerAddModel.Data.User.Finance, not the Finance class
             * used by the accept and delete messages, so the two types are not interchangeable.
             */
            @SerializedName("finance")
            private Message.ManagerAddModel.Data.User.Finance finance;
            @SerializedName("ts")
            private long timeStamp;

            /**
             * No setters exist for id, nickname, picture or ts; they are filled from JSON, and
             * nickname and picture go through ReflectUtils.instantiateOrDefault on read.
             */
            public long getId() {
                return mId;
            }

            public String getNickName() {
                return ReflectUtils.instantiateOrDefault(mNickName, String.class);
            }

            public String getPic() {
                return ReflectUtils.instantiateOrDefault(pic, String.class);
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Returned as stored, without the ReflectUtils.instantiateOrDefault routing that the
             * accept and delete messages apply to finance.
             */
            public Message.ManagerAddModel.Data.User.Finance getFinance() {
                return finance;
            }

            public void setFinance(Message.ManagerAddModel.Data.User.Finance finance) {
                this.finance = finance;
            }
        }
    }

    public static class FriendAcceptMessage extends BaseMessage<FriendAcceptMessage.Data> {
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        /**
         * Same JSON layout as FriendDeleteMessage.Data: priv, _id, pic, nick_name, finance, ts and
         * message, with message read through getMsg.
         */
        public static class Data {
            @SerializedName("priv")
            private int type;
            @SerializedName("_id")
            private long id;
            @SerializedName("pic")
            private String pic;
            @SerializedName("nick_name")
            private String nickName;
            @SerializedName("finance")
            private Finance finance;
            @SerializedName("ts")
            private long timeStamp;
            @SerializedName("message")
            private String msg;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

            /**
             * Finance goes through ReflectUtils.instantiateOrDefault with Finance.class, whereas
             * nickName, pic and msg are returned raw and may be null.
             */
            public Finance getFinance() {
                return ReflectUtils.instantiateOrDefault(finance, Finance.class);
            }

            public void setFinance(Finance finance) {
                this.finance = finance;
            }
        }
    }

    public static class FriendDeleteMessage extends BaseMessage<FriendDeleteMessage.Data> {
        @Override
        public Data getData() {
            if (mData == null) {
                mData = new Data();
            }
            return mData;
        }

        /**
         * Field for field the same as FriendAcceptMessage.Data; the two differ only in which
         * message class carries them.
         */
        public static class Data {
            @SerializedName("priv")
            private int type;
            @SerializedName("_id")
            private long id;
            @SerializedName("pic")
            private String pic;
            @SerializedName("nick_name")
            private String nickName;
            @SerializedName("finance")
            private Finance finance;
            @SerializedName("ts")
            private long timeStamp;
            @SerializedName("message")
            private String msg;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public long getTimeStamp() {
                return timeStamp;
            }

            public void setTimeStamp(long timeStamp) {
                this.timeStamp = timeStamp;
            }

            /**
             * Follows the same read rule as the accept message: finance goes through
             * ReflectUtils.instantiateOrDefault, and the string fields are returned raw.
             */
            public Finance getFinance() {
                return ReflectUtils.instantiateOrDefault(finance, Finance.class);
            }

            public void setFinance(Finance finance) {
                this.finance = finance;
            }
        }
    }
}
