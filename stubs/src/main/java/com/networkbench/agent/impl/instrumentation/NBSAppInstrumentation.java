/*
 * Stand-in for the NetworkBench APM agent (not served): the Activity lifecycle hooks its injector
 * wraps around onCreate, onStart, onResume, onRestart and onStop. No agent runs here, so they
 * measure and report nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public final class NBSAppInstrumentation {
    private NBSAppInstrumentation() {
    }

    public static void activityCreateBeginIns(Object activity) {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityStartBeginIns(Object activity) {
    }

    public static void activityStartEndIns() {
    }

    public static void activityResumeBeginIns(Object activity) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityRestartBeginIns(Object activity) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityStop(Object activity) {
    }
}
