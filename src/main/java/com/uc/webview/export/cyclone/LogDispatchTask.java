/*
 * A background task that empties UCLogger's static sLogItems queue into the static callback
 * sCallbackChannel. With no callback it discards every queued item; otherwise it repeatedly drains
 * the queue, waits 200 ms, and stops once nothing new has arrived, then clears
 * UCLogger.sAsyncTask.
 */
package com.uc.webview.export.cyclone;

import android.os.AsyncTask;
import android.webkit.ValueCallback;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class LogDispatchTask extends AsyncTask<Object,Object,Object> {
	public final UCLogger outer;

    public LogDispatchTask(UCLogger logger) {
        nbsHandler = new NBSRunnableInspect();
        outer = logger;
    }

    public transient NBSRunnableInspect nbsHandler;

    @Override
    public Object doInBackground(Object... params) {
        NBSRunnableInstrumentation.preRunMethod(this);
    // The callback is read once, so changes to sCallbackChannel made while this task runs are not
    // seen.
    ValueCallback callback = UCLogger.sCallbackChannel;
    boolean draining = true;
        try {
            if(callback == null) {
                UCLogger.sLogItems.clear();
            } else{
                while(draining) {
                    Object[] items;
                    // poll removes each item as it is delivered, so each batch reaches the
                    // callback only once.
                    for(items = ((Object[])UCLogger.sLogItems.poll()); items != null; items = ((Object[])UCLogger.sLogItems.poll()))
                        callback.onReceiveValue(items);
                    try {
                        Thread.sleep(200L);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Items logged during the sleep keep the loop going; for example, one item
                    // added at 100 ms makes peek non-null, so it is delivered on the next pass.
                    if((Object [])UCLogger.sLogItems.peek() == null) {
                        UCLogger.sAsyncTask = null;
                        draining = false;
                    }
                }
            }
        }catch (Throwable tx){
        }
        // Every Throwable above is swallowed, so this line always runs and UCLogger stops
        // referencing this task even after a failure.
        UCLogger.sAsyncTask = null;
        NBSRunnableInstrumentation.sufRunMethod(this);
        return null;
    }
}
