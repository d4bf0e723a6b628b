// Stand-in for the MSA OAID SDK (com.bun.miitmdid): there are no vendor id services here: InitSdk answers "device not
// supported" and hands the listener empty ids (on the main thread).
package com.bun.miitmdid.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {}

    public static int InitSdk(Context context, boolean logEnable, final IIdentifierListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.OnSupport(false, new IdSupplier() {
                        @Override
                        public String getOAID() {
                            return "";
                        }

                        @Override
                        public String getVAID() {
                            return "";
                        }

                        @Override
                        public String getAAID() {
                            return "";
                        }
                    });
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
