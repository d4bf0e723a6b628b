/*
 * Renders a centered notice telling the user they were reported. The notice holds a sentence with
 * the reporter's nickname, the date and the highlighted report reason, up to nine screenshot slots
 * arranged in rows, and a help link. Binding stores each message's screenshot list in
 * photosByMessageId and tags every visible slot with the message id. The provider itself is the
 * slot click listener: onClick reads the tag, looks up the list, hands it to PPGalleryActivity
 * through PPConstant.starPhotoList, and opens the gallery at the tapped slot's index. Content
 * clicks on the bubble itself are not consumed, and the summary shows the report type.
 */
package com.welnotix.android.activity.im.provider.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.support.im.message.ReportMessage
import com.welnotix.android.utils.isNotFastClick
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPGalleryActivity
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import java.text.SimpleDateFormat
import java.util.ArrayList

/**
 * PP版举报消息的Provider
 */
class PPReportMessageItemProvider : BasePPMessageItemProvider<MessageContent>(), View.OnClickListener {

    /**
     * Set in init so every report item is centered and drawn without a portrait.
     */
    init {
        config.centerInHorizontal = true
        config.showPortrait = false
    }

    /**
     * Shared between binding and clicks, because a slot carries only the message id in its tag and
     * the photo list is recovered here when it is tapped. Rebinding the same id replaces the
     * entry.
     */
    private val photosByMessageId = HashMap<String, List<Photo>>()

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // isMessageViewType admits only ReportMessage, so this cast is expected to succeed for content
        // routed here.
        bindReportMessage(
            holder,
            extraHolder,
            content as ReportMessage?,
            message,
            position,
            messageList,
            listener
        )
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: MessageContent?,
        message: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return onReportClick(
            holder,
            content as ReportMessage?,
            message,
            position,
            messageList,
            listener
        )
    }

    override fun getSummarySpannable(context: Context?, content: MessageContent?): Spannable? {
        return buildSummary(context, content as ReportMessage?)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pp_im_report_message_provider, parent, false)
        return ViewHolder(view.context, view)
    }

    protected fun bindReportMessage(
        holder: ViewHolder?,
        extraHolder: ViewHolder?,
        content: ReportMessage?,
        uiMessage: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Nothing is bound when the holder or content is null.
        if (holder == null) return
        if (content == null) return
        bindReportText(holder, content)
        bindScreenshots(holder, content)
        // The listener is reassigned on every bind and opens a fixed web page in
        // CommonWebActivity, independent of the message.
        holder.setOnClickListener(R.id.text_revoke_how) { view ->
            CommonWebActivity.start(
                view.context,
                "https://h5.webapp.example/app/common/notice/1425"
            )
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content != null && content is ReportMessage
    }

    fun buildSummary(context: Context?, content: ReportMessage?): Spannable {
        // For example, reportType "A" gives "举报你：A". A null content or null type leaves only the
        // prefix.
        return SpannableString("举报你：${content?.reportType ?: ""}")
    }

    private fun bindReportText(holder: ViewHolder, content: ReportMessage) {
        // Any exception while formatting is caught and printed. text_content then keeps whatever
        // an earlier bind put there.
        try {
            // content.timestamp goes to format(Object), which accepts a Date or a Number of epoch
            // milliseconds, and renders it as year, month and day in the default time zone.
            val dataFormat = SimpleDateFormat("yyyy年MM月dd日")
            val dateStr = dataFormat.format(content.timestamp)
            val tipText = SpannableStringBuilder()
            tipText.append(String.format("%s于%s举报你“", content.nickname, dateStr))

            // The reason is the type, followed by "：" and the text only when the text is
            // non-empty. For example, type "A" with text "B" gives "A：B", colored as one span
            // between the quotation marks appended before and after it.
            val reportStringBuilder = StringBuilder(content.reportType)
            if (!content.text.isNullOrEmpty()) {
                reportStringBuilder.append("：").append(content.text)
            }
            val reportSpannable = SpannableString(reportStringBuilder.toString())
            reportSpannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF67B1")),
                0,
                reportSpannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tipText.append(reportSpannable)
            tipText.append("”，提交截图如下。请尽快自查，如有违规请及时改正并寻求用户撤诉。如48小时内对方未撤诉，平台将接入监督调查。")
            holder.setText(R.id.text_content, tipText)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun bindScreenshots(holder: ViewHolder, content: ReportMessage) {
        // A null imgs is treated as empty. All three rows are hidden and the nine slots are left
        // as they were.
        val clickPhotos = content.imgs.orEmpty()
        if (clickPhotos.isEmpty()) {
            holder.setVisible(R.id.ll_screen_one, false)
            holder.setVisible(R.id.ll_screen_two, false)
            holder.setVisible(R.id.ll_screen_three, false)
            return
        }

        // The nine slots are listed in order, so list index i is the slot for imgs[i]. getView's
        // type is inferred as TextView.
        val screenViews = listOf<TextView>(
            holder.getView(R.id.text_screen_one),
            holder.getView(R.id.text_screen_two),
            holder.getView(R.id.text_screen_three),
            holder.getView(R.id.text_screen_four),
            holder.getView(R.id.text_screen_five),
            holder.getView(R.id.text_screen_six),
            holder.getView(R.id.text_screen_seven),
            holder.getView(R.id.text_screen_eight),
            holder.getView(R.id.text_screen_nine),
        )

        val photos = ArrayList<Photo>()
        // Slots past the image count get their tag and listener cleared and become INVISIBLE,
        // keeping their space, so a reused slot cannot open another message's photos. Only the
        // first nine images ever become Photo entries.
        screenViews.forEachIndexed { index, screenView ->
            if (index < clickPhotos.size) {
                screenView.visibility = View.VISIBLE
                screenView.tag = content.id
                screenView.setOnClickListener(this)
                val photo = Photo()
                photo.type = 0
                photo.encrypt = false
                photo.url = clickPhotos[index]
                photos.add(photo)
            } else {
                screenView.tag = null
                screenView.setOnClickListener(null)
                screenView.visibility = View.INVISIBLE
            }
        }

        // The list's order matches slot order, which is what lets getScreenIndex's result serve as
        // the gallery page.
        photosByMessageId[content.id] = photos

        // Rows are toggled by count, three slots per row. For 1–3 images only the first row shows,
        // with that many of its slots made visible; 4–6 shows two rows; 7 or more shows all three.
        // For example, 5 images shows rows one and two, with slots 0–4 visible and 5–8 invisible
        // from the loop.
        if (clickPhotos.size == 1) {
            holder.setVisible(R.id.ll_screen_one, true)
            holder.setVisible(R.id.ll_screen_two, false)
            holder.setVisible(R.id.ll_screen_three, false)

            holder.setVisible(R.id.text_screen_one, true)
            holder.setVisible(R.id.text_screen_two, false)
            holder.setVisible(R.id.text_screen_three, false)
        } else if (clickPhotos.size == 2) {
            holder.setVisible(R.id.ll_screen_one, true)
            holder.setVisible(R.id.ll_screen_two, false)
            holder.setVisible(R.id.ll_screen_three, false)

            holder.setVisible(R.id.text_screen_one, true)
            holder.setVisible(R.id.text_screen_two, true)
            holder.setVisible(R.id.text_screen_three, false)
        } else if (clickPhotos.size == 3) {
            holder.setVisible(R.id.ll_screen_one, true)
            holder.setVisible(R.id.ll_screen_two, false)
            holder.setVisible(R.id.ll_screen_three, false)

            holder.setVisible(R.id.text_screen_one, true)
            holder.setVisible(R.id.text_screen_two, true)
            holder.setVisible(R.id.text_screen_three, true)
        } else if (clickPhotos.size in 4..6) {
            holder.setVisible(R.id.ll_screen_one, true)
            holder.setVisible(R.id.ll_screen_two, true)
            holder.setVisible(R.id.ll_screen_three, false)
        } else {
            holder.setVisible(R.id.ll_screen_one, true)
            holder.setVisible(R.id.ll_screen_two, true)
            holder.setVisible(R.id.ll_screen_three, true)
        }
    }

    override fun onClick(v: View) {
        // Empty slots have a null tag and are ignored. A non-null tag is cast to String because
        // binding stores content.id there.
        val reportMessageId = v.tag ?: return
        try {
            // Returns early when isNotFastClick() is false.
            if (!isNotFastClick()) {
                return
            }
            val photos = photosByMessageId[reportMessageId as String] ?: return
            if (photos.isEmpty()) {
                return
            }
            val detailIntent = Intent(v.context, PPGalleryActivity::class.java)
            val pageIndex = getScreenIndex(v)
            detailIntent.putExtra("page_index", pageIndex)
            // The gallery receives its photos through the static PPConstant.starPhotoList, set to
            // a copy before startActivity. Only page_index travels in the intent.
            PPConstant.starPhotoList = ArrayList(photos)
            v.context.startActivity(detailIntent)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Maps a slot's view id to its index in the photo list. For example, text_screen_four gives 3,
     * while text_screen_one and any other id give 0.
     */
    private fun getScreenIndex(view: View): Int {
        return when (view.id) {
            R.id.text_screen_two -> {
                1
            }
            R.id.text_screen_three -> {
                2
            }
            R.id.text_screen_four -> {
                3
            }
            R.id.text_screen_five -> {
                4
            }
            R.id.text_screen_six -> {
                5
            }
            R.id.text_screen_seven -> {
                6
            }
            R.id.text_screen_eight -> {
                7
            }
            R.id.text_screen_nine -> {
                8
            }
            else -> {
                0
            }
        }
    }

    protected fun onReportClick(
        holder: ViewHolder?,
        content: ReportMessage?,
        uiMessage: UiMessage?,
        position: Int,
        messageList: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false so the bubble does not consume content clicks. The screenshot slots and
        // the help link handle their own clicks.
        return false
    }
}
