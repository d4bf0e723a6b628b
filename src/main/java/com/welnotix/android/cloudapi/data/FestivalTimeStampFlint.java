/*
 * Serializable holder for two timed features, each with start and end longs and a URL, plus a
 * separate pay-related dialog URL. Strings default to empty rather than null, and the longs
 * default to 0, so an unset window reads as start 0 and end 0. No serialVersionUID is declared, so
 * the JVM computes one from the class shape.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class FestivalTimeStampFlint implements Serializable {

    /**
     * The empty default spares callers a null check when the value is never set.
     */
    private String award_dialog_url = "";
    private long award_dialog_start;
    /**
     * Nothing here enforces that end is at least start, nor fixes the units of these values.
     */
    private long award_dialog_end;
    private String pay_award_dialog_url = "";
    private long lucky_wheel_start;
    private long lucky_wheel_end;
    private String lucky_wheel_url = "";

    public String getAward_dialog_url() {
        return award_dialog_url;
    }

    public void setAward_dialog_url(String award_dialog_url) {
        this.award_dialog_url = award_dialog_url;
    }

    public long getAward_dialog_start() {
        return award_dialog_start;
    }

    public void setAward_dialog_start(long award_dialog_start) {
        this.award_dialog_start = award_dialog_start;
    }

    public long getAward_dialog_end() {
        return award_dialog_end;
    }

    public void setAward_dialog_end(long award_dialog_end) {
        this.award_dialog_end = award_dialog_end;
    }

    public String getPay_award_dialog_url() {
        return pay_award_dialog_url;
    }

    public void setPay_award_dialog_url(String pay_award_dialog_url) {
        this.pay_award_dialog_url = pay_award_dialog_url;
    }

    public long getLucky_wheel_start() {
        return lucky_wheel_start;
    }

    public void setLucky_wheel_start(long lucky_wheel_start) {
        this.lucky_wheel_start = lucky_wheel_start;
    }

    public long getLucky_wheel_end() {
        return lucky_wheel_end;
    }

    public void setLucky_wheel_end(long lucky_wheel_end) {
        this.lucky_wheel_end = lucky_wheel_end;
    }

    public String getLucky_wheel_url() {
        return lucky_wheel_url;
    }

    public void setLucky_wheel_url(String lucky_wheel_url) {
        this.lucky_wheel_url = lucky_wheel_url;
    }
}
