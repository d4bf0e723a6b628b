/*
 * Stand-in for the NetworkBench APM agent (not served): the per-task field its injector adds to
 * Runnables and Callables. It holds nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
    public NBSRunnableInspect() {
    }
}
