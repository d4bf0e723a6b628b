/* Stand-in for the IM SDK (io.rong.message): base of contents that carry a media file (local path and remote url). */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    public MediaMessageContent() {
    }

    public Uri getLocalPath() { return localPath; }
    public void setLocalPath(Uri localPath) { this.localPath = localPath; }
    public Uri getMediaUrl() { return mediaUrl; }
    public void setMediaUrl(Uri mediaUrl) { this.mediaUrl = mediaUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    static Uri uri(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    static String str(Uri u) {
        return u == null ? null : u.toString();
    }
}
