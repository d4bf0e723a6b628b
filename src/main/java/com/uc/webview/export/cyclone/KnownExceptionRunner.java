/*
 * A Runnable that throws its stored UCKnownException on whichever thread runs it, with
 * instrumentation hooks called before and after.
 */
package com.uc.webview.export.cyclone;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class KnownExceptionRunner implements Runnable{
    public final UCKnownException outer;

    public KnownExceptionRunner(UCKnownException exception) {
        outer = exception;
    }

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    @Override
    public void run(){
        NBSRunnableInstrumentation.preRunMethod(this);
        try{
            // Since run cannot declare checked exceptions, outer must be unchecked; the finally
            // block still calls the closing hook even though this throw always escapes.
            throw outer;
        }finally{
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
