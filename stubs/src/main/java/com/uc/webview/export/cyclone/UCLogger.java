// Stand-in for the UC webview SDK (com.uc.webview.export): the engine log queue that LogDispatchTask drains to a callback.
package com.uc.webview.export.cyclone;

import android.os.AsyncTask;
import android.webkit.ValueCallback;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class UCLogger {
    public static volatile ValueCallback<Object[]> sCallbackChannel;
    public static final ConcurrentLinkedQueue<Object[]> sLogItems = new ConcurrentLinkedQueue<>();
    public static volatile AsyncTask<Object, Object, Object> sAsyncTask;

    private UCLogger() {}
}
