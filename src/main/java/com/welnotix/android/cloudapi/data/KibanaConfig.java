/*
 * Holds the log-reporting settings: whether collection is on, how many failed reports may be
 * cached, the report interval in milliseconds, and the upload address. getAndroidUrl resolves the
 * address lazily from the server type and keeps the result. The object is Serializable, and
 * toString delegates to JSONUtils.toJson2.
 */
package com.welnotix.android.cloudapi.data;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;

/**
 * 日志上报配置
 */

public class KibanaConfig implements Serializable {

    /** 是否开启日志收集 默认开启 */
    private boolean open = true;

    /** 失败缓存最大数  */
    private int cacheMaxLength = 10;
    /** 上报间隔  (单位毫秒) */
    private long reportInterval = 100000;

    /** 测试环境与正式环境的上报地址 */
    private String testUrl = "https://test-log.example";
    private String formalUrl = "https://log.example";
    /**
     * Empty until getAndroidUrl first runs or setAndroidUrl is called. Setting it back to null or
     * empty makes the next getAndroidUrl choose again.
     */
    private String androidUrl = "";

    public String getAndroidUrl() {
        if(TextUtils.isEmpty(androidUrl)) {
            // Server type 1 selects formalUrl and any other value selects testUrl. The choice is
            // stored, so a later change of server type has no effect until androidUrl is cleared.
            if(ShowConfig.getServerType() == 1) {
                androidUrl = formalUrl;
            }else {
                androidUrl = testUrl;
            }
        }
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getCacheMaxLength() {
        return cacheMaxLength;
    }

    public void setCacheMaxLength(int cacheMaxLength) {
        this.cacheMaxLength = cacheMaxLength;
    }

    public long getReportInterval() {
        return reportInterval;
    }

    public void setReportInterval(long reportInterval) {
        this.reportInterval = reportInterval;
    }

    @NonNull
    @Override
    public String toString() {
        return JSONUtils.toJson2(this);
    }
}
