/*
 * Requests device identifiers through MdidSdkHelper.InitSdk and registers itself as the
 * IIdentifierListener. initDeviceIds records any of five known return codes in BaseApplication
 * state. The SDK then calls OnSupport, which logs the ids, stores the support flag and passes the
 * OAID to the AppIdsUpdater given at construction.
 */
package com.welnotix.android.framework.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.sdk.lib.util.LogUtils;

public class MiitHelper implements IIdentifierListener {

    /**
     * May be null, in which case OnSupport only updates BaseApplication.
     */
    private AppIdsUpdater _listener;

    public MiitHelper(AppIdsUpdater callback) {
        _listener = callback;
    }

    /**
     * 获取设备OAID
     *
     * @param ctx 上下文
     */
    public void initDeviceIds(Context ctx) {
        long before = System.currentTimeMillis();
        int errCode = initSdk(ctx);
        long after = System.currentTimeMillis();

        //判定sdk状态
        if (errCode == 1008612) {
            // Each recognised code is stored with a false flag and its message; any other return
            // value leaves the state untouched.
            BaseApplication.setState(false, errCode, "不支持的设备");
        } else if (errCode == 1008613) {
            BaseApplication.setState(false, errCode, "加载配置文件出错");
        } else if (errCode == 1008611) {
            BaseApplication.setState(false, errCode, "不支持的设备厂商");
        } else if (errCode == 1008614) {
            BaseApplication.setState(false, errCode, "接口延迟报错");
        } else if (errCode == 1008615) {
            BaseApplication.setState(false, errCode, "反射调用出错");
        }

        Log.d(this.getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
    }

    private int initSdk(Context ctx) {
        // If InitSdk throws, the method reports 1008613, the same code that initDeviceIds maps to
        // the configuration-file message.
        int errCode = 1008613;
        try {
            errCode = MdidSdkHelper.InitSdk(ctx, true, this);
        } catch (Exception e) {
            // ignored
        }
        return errCode;
    }

    private int initSdkDirect(Context ctx) {
        // Same call without the catch, so SDK exceptions reach the caller.
        return MdidSdkHelper.InitSdk(ctx, true, this);

    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // Without a supplier, nothing is updated and the listener is not called.
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();

        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
        builder.append("OAID: ").append(oaid).append("\n");
        builder.append("VAID: ").append(vaid).append("\n");
        builder.append("AAID: ").append(aaid).append("\n");

        // The support flag is stored before the listener runs.
        BaseApplication.setActive(isSupport);

        LogUtils.debug("oaid", "OnSupport:" + builder.toString());

        if (_listener != null) {
            _listener.onAppIdsUpdated(oaid);
        }

        return;
    }

    public interface AppIdsUpdater {
        void onAppIdsUpdated(@NonNull String oaid);
    }
}
