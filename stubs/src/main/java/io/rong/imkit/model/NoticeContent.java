/* Stand-in for the IM UI kit (io.rong.imkit.model): the connection notice above the conversation list. */
package io.rong.imkit.model;

public class NoticeContent {
    private String content;
    private boolean isShowNotice;
    private int iconResId;

    public NoticeContent(String content, boolean isShowNotice, int iconResId) {
        this.content = content;
        this.isShowNotice = isShowNotice;
        this.iconResId = iconResId;
    }

    public String getContent() { return content; }
    public boolean isShowNotice() { return isShowNotice; }
    public int getIconResId() { return iconResId; }
}
