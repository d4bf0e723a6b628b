/* Stand-in for the IM SDK (io.rong.imlib.model): the push title/content/data a sent message carries. */
package io.rong.imlib.model;

public class MessagePushConfig {
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private boolean forceShowDetailContent;

    public String getPushTitle() { return pushTitle; }
    public String getPushContent() { return pushContent; }
    public String getPushData() { return pushData; }
    public boolean isForceShowDetailContent() { return forceShowDetailContent; }

    public static class Builder {
        private final MessagePushConfig config = new MessagePushConfig();

        public Builder setPushTitle(String title) { config.pushTitle = title; return this; }
        public Builder setPushContent(String content) { config.pushContent = content; return this; }
        public Builder setPushData(String data) { config.pushData = data; return this; }
        public Builder setForceShowDetailContent(boolean show) { config.forceShowDetailContent = show; return this; }

        public MessagePushConfig build() { return config; }
    }
}
