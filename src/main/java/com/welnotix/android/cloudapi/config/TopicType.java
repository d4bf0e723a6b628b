/*
 * Topic kinds: normal is 0 and official is 2.
 */
package com.welnotix.android.cloudapi.config;

public enum TopicType {

    NORMAL_TOPIC(0),
    OFFICIAL_TOPIC(2);

    TopicType(int value) {
        mValue = value;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }

    /**
     * Only 2 gives OFFICIAL_TOPIC; any other value, even 1, gives NORMAL_TOPIC.
     */
    public static TopicType fromValue(int value) {
        return OFFICIAL_TOPIC.getValue() == value ? OFFICIAL_TOPIC : NORMAL_TOPIC;
    }

}
