/*
 * Holds the help article list inside a BaseResult answer, read from the "data" key. Each HelpBean
 * uses the JSON spelling as its field names (_id, title, click_url), so no renaming applies, and
 * the id is a String.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The help (notice) articles.
 */
public class HelpListResult extends BaseResult {

    private List<HelpBean> data;
    public List<HelpBean> getData() { return data; }
    public void setData(List<HelpBean> data) { this.data = data; }
    public static class HelpBean implements Serializable {
        private String _id;
        public String get_id() { return _id; }
        public void set_id(String _id) { this._id = _id; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        private String click_url;
        public String getClick_url() { return click_url; }
    }
}
