/*
 * Stand-in for the NetworkBench APM agent (not served): the hooks injected at the start and end of
 * run()/call() of background tasks. They time nothing here.
 */
package com.networkbench.agent.impl.instrumentation;

public final class NBSRunnableInstrumentation {
    private NBSRunnableInstrumentation() {
    }

    public static void preRunMethod(Object task) {
    }

    public static void sufRunMethod(Object task) {
    }
}
