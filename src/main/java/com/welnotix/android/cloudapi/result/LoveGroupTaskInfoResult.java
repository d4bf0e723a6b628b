/*
 * Holds love group task state returned under the data key. It carries the level, the intimacy
 * total and its top, the daily intimacy and its top, and progress or status values for tasks 1, 2,
 * 4 and 5, plus a timestamp. Gson fills the outer result first and then the inner Data from the
 * SerializedName keys. Every getter and setter is a direct field access with no checks or
 * conversion. A null getmData therefore means the payload was missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class LoveGroupTaskInfoResult extends BaseResult {

    @SerializedName("data")
    private Data mData;

    public Data getmData() {
        return mData;
    }

    public void setmData(Data mData) {
        this.mData = mData;
    }

    /**
     * Data is an inner class, not static, so code that creates one by hand needs an outer
     * instance, as in result.new Data(); it does not implement Serializable.
     */
    public class Data{
        @SerializedName("_id")
        private String _id;
        @SerializedName("level")
        private int level;
        /**
         * Intimacy values are floats, so JSON numbers are rounded to float precision: 16777217 is
         * stored as 16777216, and fractions keep about seven significant digits.
         */
        @SerializedName("intimate")
        private float intimate;
        @SerializedName("intimate_top")
        private float intimate_top;
        /**
         * Task fields are plain ints and floats; this class gives none of their values a meaning
         * such as started or finished.
         */
        @SerializedName("task1_into_room")
        private int task1_into_room;

        @SerializedName("day_intimate")
        private float day_intimate;
        @SerializedName("day_intimate_top")
        private float day_intimate_top;

        /**
         * Nothing here relates progress to its top; a caller computing 30 / 100 gets 0.3, but a
         * top of 0 yields Infinity or NaN in float rather than an exception.
         */
        @SerializedName("task5_process")
        private float task5_process;
        @SerializedName("task5_intimate_top")
        private float task5_intimate_top;
        @SerializedName("task5_finish_status")
        private int task5_finish_status;
        @SerializedName("task4_talk_status")
        private int task4_talk_status;
        @SerializedName("task2_nofree_status")
        private int task2_nofree_status;

        /**
         * Raw timestamp value; a missing key leaves it at 0.
         */
        @SerializedName("timestamp")
        private long timestamp;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public float getDay_intimate_top() {
            return day_intimate_top;
        }

        public void setDay_intimate_top(float day_intimate_top) {
            this.day_intimate_top = day_intimate_top;
        }

        public float getDay_intimate() {
            return day_intimate;
        }

        public void setDay_intimate(float day_intimate) {
            this.day_intimate = day_intimate;
        }

        public void setTask5_process(float task5_process) {
            this.task5_process = task5_process;
        }

        public float getTask5_process() {
            return task5_process;
        }

        public void setTask5_intimate_top(float task5_intimate_top) {
            this.task5_intimate_top = task5_intimate_top;
        }

        public float getTask5_intimate_top() {
            return task5_intimate_top;
        }

        public void setTask5_finish_status(int task5_finish_status) {
            this.task5_finish_status = task5_finish_status;
        }

        public int getTask5_finish_status() {
            return task5_finish_status;
        }

        public void setIntimate(float intimate) {
            this.intimate = intimate;
        }

        public float getIntimate() {
            return intimate;
        }

        public void setTask4_talk_status(int task4_talk_status) {
            this.task4_talk_status = task4_talk_status;
        }

        public int getTask4_talk_status() {
            return task4_talk_status;
        }

        public void setIntimate_top(float intimate_top) {
            this.intimate_top = intimate_top;
        }

        public float getIntimate_top() {
            return intimate_top;
        }

        public void setTask2_nofree_status(int task2_nofree_status) {
            this.task2_nofree_status = task2_nofree_status;
        }

        public int getTask2_nofree_status() {
            return task2_nofree_status;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String get_id() {
            return _id;
        }

        public void setTask1_into_room(int task1_into_room) {
            this.task1_into_room = task1_into_room;
        }

        public int getTask1_into_room() {
            return task1_into_room;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

}
