/*
 * Receives traced routes, a final connectivity and stability verdict, or an error message.
 */
package com.welnotix.android.framework.utils.okhttp.ui

interface NetDiagnoListener {
    fun onTrace(route: String?)

    fun onFinished(isConnectable: Boolean, isStableEnv: Boolean)

    fun onError(error: String?)
}
