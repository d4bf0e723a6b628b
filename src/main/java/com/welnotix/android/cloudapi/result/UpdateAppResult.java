/*
 * Parses an update offer: apk_url and closeable by field name, and desc as a title plus a list of
 * change lines. An absent closeable key gives false.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * A newer app version: where to get it, what changed and whether the prompt may be closed.
 */
public class UpdateAppResult extends BaseResult {

    private String apk_url;
    public String getApk_url() { return apk_url; }
    private boolean closeable;
    public boolean isCloseable() { return closeable; }
    private Desc desc;
    public Desc getDesc() { return desc; }
    public void setDesc(Desc desc) { this.desc = desc; }
    public static class Desc implements Serializable {
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        /**
         * Plain strings, one per change line; null when absent.
         */
        private List<String> items;
        public List<String> getItems() { return items; }
        public void setItems(List<String> items) { this.items = items; }
    }
}
