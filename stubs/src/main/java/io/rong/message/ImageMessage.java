/* Stand-in for the IM SDK (io.rong.message): an image message, "RC:ImgMsg", with thumbnail, local and remote uris. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.UserInfo;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean isFull;
    private boolean upLoadExp;

    public ImageMessage() {
    }

    /** thumbUri: the thumbnail; localUri: the full image on this device. */
    public static ImageMessage obtain(Uri thumbUri, Uri localUri) {
        return obtain(thumbUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.thumUri = thumbUri;
        m.setLocalPath(localUri);
        m.isFull = isFull;
        return m;
    }

    /** An image to be sent from a local file; the file stands for its own thumbnail. */
    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        return obtain(localUri, localUri, isFull);
    }

    public ImageMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            setMediaUrl(uri(json.optString("imageUri", null)));
            setLocalPath(uri(json.optString("localPath", null)));
            thumUri = uri(json.optString("thumbUri", null));
            isFull = json.optBoolean("isFull");
            setExtra(json.optString("extra", null));
            setUserInfo(parseJsonToUserInfo(json.optJSONObject("user")));
            setDestruct(json.optBoolean("isBurnAfterRead"));
            setDestructTime(json.optLong("burnDuration"));
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("imageUri", str(getMediaUrl()));
            json.putOpt("localPath", str(getLocalPath()));
            json.putOpt("thumbUri", str(thumUri));
            json.put("isFull", isFull);
            json.putOpt("extra", getExtra());
            json.putOpt("user", getJSONUserInfo());
            if (isDestruct()) {
                json.put("isBurnAfterRead", true);
                json.put("burnDuration", getDestructTime());
            }
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public Uri getThumUri() { return thumUri; }
    public void setThumUri(Uri thumUri) { this.thumUri = thumUri; }
    public boolean isFull() { return isFull; }
    public void setIsFull(boolean full) { this.isFull = full; }
    public Uri getRemoteUri() { return getMediaUrl(); }
    public void setRemoteUri(Uri uri) { setMediaUrl(uri); }
    public Uri getLocalUri() { return getLocalPath(); }
    public void setLocalUri(Uri uri) { setLocalPath(uri); }
    public boolean isUpLoadExp() { return upLoadExp; }
    public void setUpLoadExp(boolean b) { this.upLoadExp = b; }

    protected ImageMessage(Parcel in) {
        setMediaUrl(uri(ParcelUtils.readFromParcel(in)));
        setLocalPath(uri(ParcelUtils.readFromParcel(in)));
        thumUri = uri(ParcelUtils.readFromParcel(in));
        isFull = ParcelUtils.readIntFromParcel(in) == 1;
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, str(getMediaUrl()));
        ParcelUtils.writeToParcel(dest, str(getLocalPath()));
        ParcelUtils.writeToParcel(dest, str(thumUri));
        ParcelUtils.writeToParcel(dest, isFull ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<ImageMessage> CREATOR = new Creator<ImageMessage>() {
        @Override public ImageMessage createFromParcel(Parcel source) { return new ImageMessage(source); }
        @Override public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
