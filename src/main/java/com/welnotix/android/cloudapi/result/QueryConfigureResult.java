/*
 * Wraps the server's list of home-page activity entries under the data key. Each ActData holds an
 * on/off switch, a picture address and a link address.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The activity entries configured for the home page; the first switched-on one is shown.
 */
public class QueryConfigureResult extends BaseResult {

    private List<ActData> data;
    public List<ActData> getData() { return data; }
    public void setData(List<ActData> data) { this.data = data; }
    public static class ActData implements Serializable {
        /**
         * Read from act_switch and has no setter, so its value comes from the answer. Entries
         * whose switch is false are still in the list; skipping them is left to the reader of
         * getData.
         */
        @SerializedName("act_switch") private boolean actSwitch;
        public boolean isActSwitch() { return actSwitch; }
        @SerializedName("picture_url") private String pictureUrl;
        public String getPictureUrl() { return pictureUrl; }
        public void setPictureUrl(String pictureUrl) { this.pictureUrl = pictureUrl; }
        private String url;
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
    }
}
