/*
 * User roles with codes 1 to 6, plus NONE at -1.
 */
package com.welnotix.android.cloudapi.config;

import java.io.Serializable;

/**
 * 用户角色
 */

public enum UserRole implements Serializable {

    OPERATER(1),
    STAR(2),
    NORMAL_USER(3),
    CUSTOMER_SERVICE(4),
    PROXY(5),
    POLICE(6),
    NONE(-1);

    UserRole(int value) {
        mValue = value;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }

    /**
     * Unmatched codes fall back to NORMAL_USER, not NONE: fromValue(0) returns NORMAL_USER, while
     * fromValue(-1) returns NONE.
     */
    public static UserRole fromValue(int value) {
        for (UserRole role : UserRole.values()) {
            if (role.getValue() == value) {
                return role;
            }
        }
        return UserRole.NORMAL_USER;
    }
}
