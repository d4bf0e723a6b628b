/*
 * Shared base for JSON-backed IM messages: subclasses handle their own fields through decodeData
 * and encodeData, while this class handles the common "user" and "extra" entries. Decoding calls
 * decodeData before reading user and extra, and encoding calls encodeData before adding them.
 * Parceling here carries only user info and extra.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public abstract class BaseMessageContent extends MessageContent {
    /**
     * Holds the runtime subclass's simple name, so log lines name the concrete message type.
     */
    private final String TAG = this.getClass().getSimpleName();

    protected BaseMessageContent() {
    }

    /**
     * Null or empty data returns before decodeData runs, so subclass fields keep their defaults. A
     * parse error is logged and stops decoding at the failing step.
     */
    public BaseMessageContent(byte[] data) {

        if (data == null) {
            return;
        }

        String jsonStr = "";

        JSONObject jsonObj;

        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);

            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }

            jsonObj = new JSONObject(jsonStr);

            // This runs inside the superclass constructor, before subclass field initializers, so
            // a subclass field with an initializer would overwrite what decodeData set.
            decodeData(jsonObj);

            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));

            if (jsonObj.has("extra")) {
                setExtra(jsonObj.optString("extra"));
            }

        } catch (Exception e) {
            LogUtils.info(TAG, "parse bytes", e);
        }
    }

    public BaseMessageContent(Parcel in) {
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setExtra(ParcelUtils.readFromParcel(in));
    }

    public abstract void decodeData(JSONObject data);

    public abstract void encodeData(JSONObject jsonObj) throws Exception;

    @Override
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            encodeData(jsonObj);

            // putOpt skips null values, so absent user info or extra leaves the key out instead of
            // writing null.
            jsonObj.putOpt("user", getJSONUserInfo());

            jsonObj.putOpt("extra", getExtra());
        } catch (Exception e) {
            // Unlike an early return, a failure here still returns whatever keys were added before
            // it.
            LogUtils.info(TAG, "encode bytes", e);
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order, user info and then extra, must match the Parcel constructor.
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getExtra());
    }

}
