/*
 * Wraps a list of task entries in a response type that extends BaseResult, so the list arrives
 * alongside whatever BaseResult holds. Each NewHandTask holds a type, an award type and count, a
 * title and subtitle, and a status int.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class NewHandTaskResult extends BaseResult {
    /**
     * Null when the response has no data list.
     */
    private List<NewHandTask> data;

    public List<NewHandTask> getData() {
        return data;
    }

    public void setData(List<NewHandTask> data) {
        this.data = data;
    }

    /**
     * Field names are snake_case with no SerializedName annotations, so they must match the
     * incoming JSON keys exactly. award_count and status default to 0 when their keys are absent.
     */
    public static class NewHandTask {

        private String type;
        private String award_type;
        private int award_count;
        private String title;
        private String sub_title;
        private int status;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAward_type() {
            return award_type;
        }

        public void setAward_type(String award_type) {
            this.award_type = award_type;
        }

        public int getAward_count() {
            return award_count;
        }

        public void setAward_count(int award_count) {
            this.award_count = award_count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
