/*
 * Keeps a signed-in user's session details as one Serializable object: the user record taken from
 * a UserInfoResult, the user name, the encrypted password, the refresh token and a nested
 * UserSource. Apart from the user record, fields are filled through setters after construction.
 * The UserSource getters never hand back null: they fall back to a fresh object or to the OFFICIAL
 * type.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.framework.support.umeng.UmengConfig;

import java.io.Serializable;

public class LoginInfo implements Serializable {

    private static final long serialVersionUID = -6336252024966253312L;

    private UserInfoResult mUserInfoResult;
    private String mUserName;
    private String mEncryptPassword;
    private String mRefreshToken;

    /**
     * userInfoResult must be non-null, since clone() is called on it; the object kept is the one
     * clone() returns.
     */
    public LoginInfo(UserInfoResult userInfoResult) {
        this.mUserInfoResult = userInfoResult.clone();
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getEncreptPassword() {
        return mEncryptPassword;
    }

    public void setEncryptPassword(String encryptPassword) {
        this.mEncryptPassword = encryptPassword;
    }

    public UserInfoResult getUserInfoResult() {
        return mUserInfoResult;
    }

    /**
     * Unlike the constructor, this stores the passed object itself rather than the result of its
     * clone(), so later changes to that object show here.
     */
    public void setUserInfoResult(UserInfoResult mUserInfoResult) {
        this.mUserInfoResult = mUserInfoResult;
    }

    /**
     * 登录类型
     */
    private UserSource userSource;

    /**
     * Creates and keeps a default UserSource on first call when none was set or null was passed to
     * setUserSource, so callers can chain getters directly.
     */
    public UserSource getUserSource() {
        if(userSource == null) {
            userSource = new UserSource();
        }
        return userSource;
    }

    public void setUserSource(UserSource userSource) {
        this.userSource = userSource;
    }

    public static class UserSource implements Serializable{
        private UmengConfig.UserSource userType = UmengConfig.UserSource.OFFICIAL;
        private String phoneNum;     //用户手机号码

        public UmengConfig.UserSource getUserType() {
            // setUserType(null) is allowed; the next read resets the field to OFFICIAL and stores
            // it.
            if(userType == null) {
                userType = UmengConfig.UserSource.OFFICIAL;
            }
            return userType;
        }

        public void setUserType(UmengConfig.UserSource userType) {
            this.userType = userType;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }
    }
}
