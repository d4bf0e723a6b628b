package com.welnotix.android.sdk.core.usersystem;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The answer an authorization page hands back (code and message), Parcelable so
 * AuthorizeActivity can return it in its result Intent.
 */
public class UserResult extends BaseResult implements Parcelable {

    public UserResult() {
    }

    protected UserResult(Parcel in) {
        setCode(in.readInt());
        setMessage(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getCode());
        dest.writeString(getMessage());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserResult> CREATOR = new Creator<UserResult>() {
        @Override
        public UserResult createFromParcel(Parcel in) {
            return new UserResult(in);
        }

        @Override
        public UserResult[] newArray(int size) {
            return new UserResult[size];
        }
    };
}
