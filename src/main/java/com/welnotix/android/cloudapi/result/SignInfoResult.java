package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The user's sign-in (qiandao) state: signed today, days in a row, whether to restart, and
 * whether today's reward is doubled.
 */
public class SignInfoResult extends BaseResult {

    @SerializedName("already_qiandao") private boolean alreadyQiandao;
    public boolean isAlreadyQiandao() { return alreadyQiandao; }
    @SerializedName("need_reset") private boolean needReset;
    public boolean isNeedReset() { return needReset; }
    public void setNeedReset(boolean needReset) { this.needReset = needReset; }
    @SerializedName("qiandao_days") private int qiandaoDays;
    public int getQiandaoDays() { return qiandaoDays; }
    @SerializedName("current_days") private int currentDays;
    public int getCurrentDays() { return currentDays; }
    private boolean double_reward;
    public boolean isDouble_reward() { return double_reward; }
}
