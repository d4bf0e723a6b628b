/*
 * Handles "custom.game.exchangeBean" by returning the call data unchanged, with no other effect.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData

/**
 * 请求兑换欢乐豆
 */
class HappyBeanExchangeAction : BaseAction {
    override fun getActionName(): String {
        return "custom.game.exchangeBean"
    }

    override fun call(callData: CallData<*>):CallData<*> {
        return callData
    }
}
