package com.elvedor.android.factory

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.utils.report.MemeReporter
import com.elvedor.android.base.ActivityBackgroundManager

/**
 * 上报停止推流事件，附带应用当前是否在后台
 */
fun reportStopPublish(soure: String) {
    // The stop is tagged with foreground or background state, and the caller's source becomes the
    // event type. No flush follows here.
    val background = if (ActivityBackgroundManager.instance.isInBackground()) "后台" else "前台"
    val eventParam = EventParam()
    eventParam.event = "PP_STOP_PUBLISH_STREAM"
    eventParam.event_type = soure
    eventParam.timeStamp = System.currentTimeMillis().toString()
    eventParam.content = "停止推流  background = $background"
    MemeReporter.instance.reportInfo(eventParam)
}
