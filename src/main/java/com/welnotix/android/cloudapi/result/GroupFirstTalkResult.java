/*
 * Parses a response with an action string and a Data_d record holding level, intimate, user_id,
 * code and task_col, each with a getter and a setter.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class GroupFirstTalkResult extends BaseResult {

    /**
     * Returns null when Data_d is absent, because nothing is created lazily here.
     */
    public Data_d getmData() {
        return mData;
    }

    public void setmData(Data_d mData) {
        this.mData = mData;
    }

    /**
     * The JSON key is Data_d, matching the class name rather than data; a missing key leaves mData
     * null.
     */
    @SerializedName("Data_d")
    private Data_d mData;

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    @SerializedName("action")
    private String action;

    public class Data_d {

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        private int level;
        public float getIntimate() {
            return intimate;
        }

        public void setIntimate(float intimate) {
            this.intimate = intimate;
        }

        /**
         * Parsed as a float, so fractional intimate values keep their decimals; when absent it
         * stays 0.
         */
        @SerializedName("intimate")
        private float intimate;
        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @SerializedName("user_id")
        private String user_id;
        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        @SerializedName("code")
        private int code;

        public void setTask_col(String task_col) {
            this.task_col = task_col;
        }

        public String getTask_col() {
            return task_col;
        }

        @SerializedName("task_col")
        private String task_col;


    }
}
