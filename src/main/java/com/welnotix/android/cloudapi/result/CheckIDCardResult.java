/*
 * Wraps the identity check in a nested Detail holding a success flag plus the name, number and sex
 * strings. detail has no setter, so only parsing fills it, and it is null when absent.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;

/**
 * The identity check of a star applicant (detail) and the lists the application form shows.
 */
public class CheckIDCardResult extends BaseResult {

    private Detail detail;
    public Detail getDetail() { return detail; }
    public static class Detail implements Serializable {
        /**
         * Defaults to false, so a missing key reads as a failed check.
         */
        private boolean success;
        public boolean isSuccess() { return success; }
        public void setSuccess(boolean success) { this.success = success; }
        private String name;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        private String num;
        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
        private String sex;
        public String getSex() { return sex; }
        public void setSex(String sex) { this.sex = sex; }
    }
}
