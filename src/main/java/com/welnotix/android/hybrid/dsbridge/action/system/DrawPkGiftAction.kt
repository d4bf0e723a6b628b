/*
 * Builds a DrawPkGiftData from the page's map and hands it to observers of ISSUE_DRAW_PK_GIFT. The
 * CallData is returned unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.hybrid.dsbridge.data.DrawPkGiftData

class DrawPkGiftAction : BaseAction {
    override fun call(callData: CallData<*>): CallData<*> {
        @Suppress("UNCHECKED_CAST")
        val treeMap = callData.data as LinkedTreeMap<String, Any>
        // A missing name or pic becomes the text "null" through toString. Title and desc fall back
        // to "" instead.
        val name = treeMap.get("name").toString()
        val pic = treeMap.get("pic").toString()
        // Gson parses JSON numbers in a LinkedTreeMap as Double, so 3.0 becomes 3 here. A missing
        // count throws on the non-null cast.
        val count = (treeMap.get("count") as Double).toInt()
        val title = if (treeMap.get("title") == null) "" else treeMap.get("title").toString()
        val desc = if (treeMap.get("desc") == null) "" else treeMap.get("desc").toString()
        val drawPkGiftData = DrawPkGiftData()
        drawPkGiftData.name = name
        drawPkGiftData.pic = pic
        drawPkGiftData.count = count
        drawPkGiftData.title = title
        drawPkGiftData.desc = desc
        notifyDataChanged(IssueKey.ISSUE_DRAW_PK_GIFT, drawPkGiftData)
        return callData
    }

    override fun getActionName(): String {
        return "custom.liveEntry.drawPkGift"
    }
}
