/*
 * Tags a comment as either a topic comment (1) or a reply (2).
 */
package com.welnotix.android.cloudapi.config;

public enum CommentCategory {

    COMMENT_TOPIC(1),
    COMMENT_REPLY(2);

    CommentCategory(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    private int mValue;

    /**
     * Any value other than 1 maps to COMMENT_REPLY, including unknown values.
     */
    public static CommentCategory fromValue(int value) {
        return COMMENT_TOPIC.getValue() == value ? COMMENT_TOPIC : COMMENT_REPLY;
    }

}
