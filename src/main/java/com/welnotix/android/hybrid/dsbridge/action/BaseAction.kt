package com.welnotix.android.hybrid.dsbridge.action

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.core.download.Manager

/**
 * 通用 Action 接口
 */
interface BaseAction {
    /**
     * @return Action名称
     */
    fun getActionName(): String

    /**
     * Action 调用
     * @param callData  命令封装数据
     * @return   命令处理结果及返回数据
     */
    fun call(callData: CallData<*>): CallData<*>

    /**
     * 通知数据状态更改
     * @param issue  更改的数据KEY
     * @param data   更改的数据内容
     */
    fun notifyDataChanged(issue: IssueKey, data: Any? = null) {
        // Observers are notified on the main thread, after this method has returned.
        Manager.getInstance().postToMainThread { DataChangeNotification.getInstance().notifyObservers(issue, data) }
    }

    /**
     * 将方法放到主线程执行
     * @param task  要执行的方法
     */
    fun executeMain(task: () -> Unit) {
        // The task is posted, not run inline, so it runs after this call returns even when called
        // on the main thread.
        Manager.getInstance().postToMainThread(task)
    }
}
