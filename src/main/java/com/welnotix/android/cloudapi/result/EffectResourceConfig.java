/*
 * Returns the Android license file name. When the field is null or empty, it builds one from a
 * fixed prefix, the app package name and a fixed suffix, and stores it.
 */
package com.welnotix.android.cloudapi.result;

import android.text.TextUtils;

import com.welnotix.android.framework.base.BaseApplication;

import java.io.Serializable;

public class EffectResourceConfig implements Serializable{


    private String android_license = "";

    public String getAndroid_license() {
        if(TextUtils.isEmpty(android_license)){
            android_license = "memezb_20220815_20230814_";
            android_license += BaseApplication.getContext().getPackageName();
            android_license += "_4.2.1.licbag";
        }
        return android_license;
    }

}
