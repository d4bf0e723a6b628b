/*
 * Shows a group announcement with collect and edit actions and forwards their taps to a
 * GroupAnnouncementListener. setGroupId decides whether editing is offered and how wide the last
 * content line may get. setContent reads that limit, so it should be called after setGroupId.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.PPUserGroupData

@NBSInstrumented
class GroupAnnouncementView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val root: View = LayoutInflater.from(context).inflate(R.layout.layout_group_announcement, this, true)
    private val contentText: TextView = root.findViewById(R.id.text_content)
    private val collectText: TextView = root.findViewById(R.id.text_collect)
    private val editText: TextView = root.findViewById(R.id.text_edit)
    private var maxLineWidth = DisplayUtils.dpToPx(180)
    private var listener: GroupAnnouncementListener? = null

    init {
        // 自身消费点击
        setOnClickListener { }
        setBackgroundResource(R.drawable.bg_group_announcement)
        editText.setOnClickListener { listener?.onEdit() }
        collectText.setOnClickListener { listener?.onCollect() }
    }

    fun setGroupId(groupId: String) {
        // Owners and official-group members get the edit action and a narrower 180dp limit; for
        // others the hidden edit action leaves more room, so the limit is 223dp.
        if (UserUtils.isGroupOwner(groupId) || isOfficialGroup()) {
            editText.visibility = View.VISIBLE
            maxLineWidth = DisplayUtils.dpToPx(180)
        } else {
            editText.visibility = View.GONE
            maxLineWidth = DisplayUtils.dpToPx(223)
        }
    }

    fun setContent(content: String) {
        contentText.text = content
        // Before the first layout pass layout is null and the width counts as 0, so no newline is
        // added; a last line wider than the limit gets a trailing line break.
        val lineWidth = contentText.layout?.getLineWidth(contentText.lineCount - 1) ?: 0f
        if (lineWidth > maxLineWidth) {
            contentText.append("\n")
        }
    }

    fun setListener(listener: GroupAnnouncementListener) {
        this.listener = listener
    }

    fun getContent(): String {
        // Removes the break setContent may append, but also every other newline and the
        // surrounding whitespace.
        return contentText.text.toString().trim().replace("\n", "")
    }

    private fun isOfficialGroup(): Boolean {
        val myUserId = UserUtils.getUserId().toString()
        val result = PPUserGroupData.instance
            .getCachedUserInfo(myUserId)
        // Counts as official when the current user's cached info has a non-empty official field; a
        // missing entry counts as not official.
        return !result?.data?.official.isNullOrEmpty()
    }

}
