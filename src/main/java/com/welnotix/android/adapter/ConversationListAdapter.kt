package com.welnotix.android.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.result.LocalMessageResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.sdk.core.download.Task
import com.welnotix.android.sdk.core.download.TaskInfo
import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter
import java.io.File

/**
 * The rows of a private chat kept in the local message table: received messages on the left, sent
 * ones on the right; a failed one offers to send again. An audio message (its text is the file url)
 * is fetched on tap and announced as DOWNLOAD_COMPLETED with [url, file path], which the chat plays;
 * the one playing is marked.
 */
class ConversationListAdapter(
    private val context: Context,
    private val messages: List<LocalMessageResult>,
    private val resendListener: ResendMsgListener?
) : UltimateRecyclerViewAdapter() {

    interface ResendMsgListener {
        fun sendMsg(msgRe: LocalMessageResult)
    }

    private var friendId = 0L
    private var friendName: String? = null
    private var friendPicUrl: String? = null
    private var playingUrl: String? = null

    fun setFriendInfo(friendId: Long, friendName: String?, friendPicUrl: String?) {
        this.friendId = friendId
        this.friendName = friendName
        this.friendPicUrl = friendPicUrl
    }

    fun setPlayingUrl(url: String?) {
        playingUrl = url
    }

    private class Holder(val row: LinearLayout, val text: TextView, val resend: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val pad = DisplayUtils.dpToPx(10)
        val row = LinearLayout(context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.setPadding(pad, pad / 2, pad, pad / 2)
        val resend = TextView(context)
        resend.text = "重发"
        resend.setTextColor(Color.RED)
        resend.setPadding(pad, 0, pad, 0)
        val text = TextView(context)
        text.setPadding(pad, pad, pad, pad)
        text.setTextColor(Color.BLACK)
        row.addView(resend)
        row.addView(text)
        return Holder(row, text, resend)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is Holder) return
        val message = messages.getOrNull(getDataPosition(position)) ?: return
        val mine = message.sendStatus != 0
        val audio = message.seconds > 0
        holder.row.gravity = if (mine) Gravity.END else Gravity.START
        holder.text.setBackgroundColor(if (mine) Color.parseColor("#FFB3E5FC") else Color.WHITE)
        holder.text.text = when {
            audio && message.message == playingUrl -> "▶ ${message.seconds}\""
            audio -> "${message.seconds}\""
            mine -> message.message
            else -> (friendName?.let { "$it: " } ?: "") + message.message
        }
        holder.resend.visibility = if (message.sendStatus == -1) View.VISIBLE else View.GONE
        holder.resend.setOnClickListener { resendListener?.sendMsg(message) }
        holder.text.setOnClickListener { if (audio) fetchAudio(message.message) }
    }

    private fun fetchAudio(url: String?) {
        url ?: return
        val path = ShowConfig.getCacheDirPath() + File.separator + url.hashCode() + ".aac"
        if (File(path).exists()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.DOWNLOAD_COMPLETED, arrayOf<Any>(url, path))
            return
        }
        DownloadManager.getInstance().startDownloadWithCallback(url, path, url, object : Task.Callback() {
            override fun onFinished(taskInfo: TaskInfo?) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.DOWNLOAD_COMPLETED, arrayOf<Any>(url, path))
            }
        })
    }

    override fun getAdapterItemCount(): Int = messages.size

    override fun generateHeaderId(position: Int): Long = -1

    override fun newFooterHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun newHeaderHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}
}
