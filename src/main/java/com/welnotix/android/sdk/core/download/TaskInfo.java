package com.welnotix.android.sdk.core.download;

/**
 * One file to download: where from, where to, and a tag the caller reads back in its callback.
 */
public class TaskInfo {

    private final String sourceUrl;
    private final String savePath;
    private final boolean overwrite;
    private Object tag;
    private Task attachTask;

    public TaskInfo(String sourceUrl, String savePath) {
        this(sourceUrl, savePath, false);
    }

    /** overwrite: download again even when the file is already there. */
    public TaskInfo(String sourceUrl, String savePath, boolean overwrite) {
        this.sourceUrl = sourceUrl;
        this.savePath = savePath;
        this.overwrite = overwrite;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setAttachTask(Task task) {
        this.attachTask = task;
    }
}
