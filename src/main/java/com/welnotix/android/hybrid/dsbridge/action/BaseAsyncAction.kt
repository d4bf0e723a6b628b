/*
 * Lets an action answer later: the one-argument call returns its input as is, and subclasses do
 * the work in the handler overload.
 */
package com.welnotix.android.hybrid.dsbridge.action

import com.welnotix.android.hybrid.dsbridge.CompletionHandler
import com.welnotix.android.hybrid.dsbridge.data.CallData

abstract class BaseAsyncAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        return callData
    }

    abstract fun call(callData: CallData<*>, handler: CompletionHandler<Any>): CallData<*>
}
