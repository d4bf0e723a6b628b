/*
 * Holds one topic record as Gson deserializes it, with its id, title, author name, reply counters
 * and the last replier's details. The title and nick name getters go through
 * StringUtils.nullToEmpty. getFinance and getReplyUser return their fields as stored, so callers
 * must handle null there. Equality and hashing rest only on the string id.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;

public class FamilyTopic implements Serializable {
    private static final long serialVersionUID = -2553274025853200299L;

    @SerializedName("_id")
    private String mId;// topic id

    @SerializedName("uid")
    private long mUserId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("finance")
    private Finance mFinance;

    @SerializedName("nick_name")
    private String mNickName;

    @SerializedName("replyCount")
    private int mReplyCount;

    @SerializedName("replyTime")
    private long mReplyTime;

    @SerializedName("replyUid")
    private long mReplyUserId;

    @SerializedName("top")
    private int mTop;

    @SerializedName("priv")
    private int mPriv;

    @SerializedName("replyUser")
    private ReplyUser mReplyUser;


    public String getId() {
        return mId;
    }


    public int getReplyCount() {
        return mReplyCount;
    }

    public long getReplyTime() {
        return mReplyTime;
    }

    public String getTitle() {
        return StringUtils.nullToEmpty(mTitle);
    }

    public Finance getFinance() {
        return mFinance;
    }

    public String getNickName() {
        return StringUtils.nullToEmpty(mNickName);
    }


    public ReplyUser getReplyUser() {
        return mReplyUser;
    }

    public long getReplyUserId() {
        return mReplyUserId;
    }

    /**
     * Nested record for the replyUser JSON object, which Gson fills by reflection. It must stay
     * Serializable because the enclosing topic serializes it as a field.
     */
    public static class ReplyUser implements Serializable {
        private static final long serialVersionUID = 6660326460540396414L;

        @SerializedName("finance")
        private Finance mFinance;

        @SerializedName("priv")
        private int mPriv;

        @SerializedName("nick_name")
        private String mNickName;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FamilyTopic)) return false;

        FamilyTopic that = (FamilyTopic) o;

        // Compares the ids in a null-safe way: two topics that both lack an id count as equal,
        // which matches hashCode returning 0 for a null id.
        return mId != null ? mId.equals(that.mId) : that.mId == null;

    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }
}
