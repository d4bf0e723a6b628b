/*
 * SMS verification code purposes, numbered 0 to 4 in declaration order, so getValue equals
 * ordinal().
 */
package com.welnotix.android.cloudapi.config;

/*
 * 短信验证码类型
 */
public enum SmsCodeType {

    LOGIN(0),
    BIND_MOBILE(1),
    VERIFY_MOBILE(2),
    FIND_PASSWORD(3),
    VERIFY_STAR_MOBILE(4);

    SmsCodeType(int value) {
        mValue = value;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }

}
