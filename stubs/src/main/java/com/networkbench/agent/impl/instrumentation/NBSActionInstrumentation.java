/*
 * Stand-in for the NetworkBench APM agent (not served): the user-action hooks injected into key
 * handlers, click listeners and list adapters. They record nothing; the callers do the real work.
 */
package com.networkbench.agent.impl.instrumentation;

public final class NBSActionInstrumentation {
    private NBSActionInstrumentation() {
    }

    public static void onKeyDownAction(int keyCode) {
    }

    /** Called first in a click listener with the clicked view. */
    public static void onClickEventEnter(Object view) {
    }

    /** Called on every way out of a click listener. */
    public static void onClickEventExit() {
    }

    /** Called from onBindViewHolder with the holder and its position. */
    public static void setRowTagForList(Object holder, int position) {
    }
}
