/*
 * A RecyclerView footer holder that shows fixed community rules in textOne and an appeal line in
 * textTwo. The isBan flag passed at construction picks the appeal wording, either a short blue
 * link or a sentence ending in a blue phrase. In both cases, tapping textTwo opens the group chat
 * of the user's exclusive customer-service contact through RongIM. It reads the group id from
 * PPUserGroupData at click time, not at bind time. The click is wrapped in instrumentation enter
 * and exit calls and then tracked.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.data.ExclusiveCSInfo
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

@NBSInstrumented
class FootVH(item: View, isBan: Boolean) : RecyclerView.ViewHolder(item) {

    private val root: View = item

    init {
        val textOne = root.findViewById<TextView>(R.id.textOne)
        val textTwo = root.findViewById<TextView>(R.id.textTwo)
        textOne.text = "禁止侮辱、谩骂、供给用户\n" +
                "禁止发布含有粗俗、色情等违规内容\n" +
                "禁止发表广告、推广其他平台相关信息的内容\n" +
                "禁止发布违反国家法律法规及相关规定，以及含有极端政治、犯罪、宗教等敏感言论的内容"
        // When isBan is true, the whole of textTwo is blue. Otherwise only the appended phrase is
        // blue, and the leading sentence keeps the view's default color.
        if (isBan) {
            textTwo.text = "我要申诉"
            textTwo.setTextColor(Color.parseColor("#008AD8"))
        } else {
            val ssb = SpannableStringBuilder("如您想为其他用户进行账号申诉，请直接")
            val ss = SpannableString("联系管家")
            // The span runs from 0 to ss.length, so it colors every character of the appended
            // phrase and none of the prefix already in ssb.
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#008AD8")),
                0,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(ss)
            textTwo.text = ssb

        }

        // One listener serves both isBan states, so the banned and unbanned wordings lead to the
        // same group chat.
        textTwo.setOnClickListener {
                openGroupChat(it)

        }
    }

    /**
     * Returns the same item view the holder was constructed with.
     */
    fun getRoot(): View {
        return root
    }

    // 打开专属管家所在的群聊
    private fun openGroupChat(v: View): Unit {
        // The enter call and the exit call bracket the whole handler. The exit call and the click
        // tracking run whether or not a chat was opened.
        NBSActionInstrumentation.onClickEventEnter(v)
        val csInfo: ExclusiveCSInfo? = PPUserGroupData.exclusiveCSInfo
        val groupId = csInfo?.groupId
        // If exclusiveCSInfo or its groupId is null, no conversation starts, but the click is
        // still recorded.
        if (groupId != null) {
            // Starts a GROUP conversation keyed by groupId as a string, with an empty title.
            RongIM.getInstance()
                .startConversation(
                    v?.context,
                    Conversation.ConversationType.GROUP,
                    groupId?.toString(), ""
                )
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
