/*
 * Shows a bottom sheet about the current streamer's group. Viewers who have joined see their level
 * progress and daily tasks, others see a join panel, and both see the group's head image,
 * affinity, member count and rank. show() registers for the star-info success notification and
 * then issues the star-info request. When that notification arrives while the dialog is visible,
 * bindData reads the cached results from LiveCommonData and fills the views. dismiss() records a
 * tracking event and unregisters, so no further notifications reach the dialog after it closes.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.result.LoveGroupTaskInfoResult
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.coloredText
import com.welnotix.android.widget.BottomDragLayout
import com.welnotix.android.widget.DinProTextView
import com.welnotix.android.widget.JoinLoveGroupBottomView
import com.welnotix.android.widget.LoveGroupTaskItemLayout
import com.welnotix.android.widget.TYPE_GIFT
import com.welnotix.android.widget.TYPE_SEND_GIFT
import com.welnotix.android.widget.TYPE_TALK
import com.welnotix.android.widget.TYPE_WATCH
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.shape.SharpRelativeLayout
import com.welnotix.android.widget.RoundScrollWebView
import com.elvedor.android.R

/**
 * 爱豆公会入口
 */
class LoveGroupInfoDialog(context: Context?) : BaseDialog(context, R.layout.dialog_love_group_info, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM), OnDataChangeObserver {

    /**
     * Both fields are reassigned from LiveCommonData on every bindData call.
     */
    private var mGroupInfo: RoomStarResult.GroupInfo? = null
    private var mGroupTaskInfoResult: LoveGroupTaskInfoResult? = null

    init {
        window?.setWindowAnimations(R.style.AnimationDialog)
        // A dim amount of 0 leaves the content behind the sheet undimmed.
        window?.setDimAmount(0F)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_help).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc010b002")
            // The help link comes from the cached properties map under love_group_help; if it is
            // missing or empty, the tap is only tracked and nothing opens.
            val url = Cache.getPropertiesList()["love_group_help"] as String?
            if (!TextUtils.isEmpty(url)) {
                val dialog = DragWebDialog(context)
                // The help page opens in a drag dialog with an auto-sized height of 529, and only
                // the web view's two top corners are rounded, by an auto-sized 18.
                dialog.setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.autoSizeInt(529))
                dialog.findViewById<RoundScrollWebView>(R.id.webView).setRadius(DisplayUtils.autoSizeInt(18).toFloat(),
                        DisplayUtils.autoSizeInt(18).toFloat(), 0F, 0F)
                dialog.loadUrl(url!!)
                dialog.show()
            }
        }
        findViewById<JoinLoveGroupBottomView>(R.id.joinLoveGroupBottomView).joinId = "Atc113b003"
        findViewById<JoinLoveGroupBottomView>(R.id.joinLoveGroupBottomView).helpId = "Atc010b002"
        // Getting the group closes this dialog, while a plain join leaves it open; the joined
        // layout appears only when a later star-info notification calls bindData again.
        findViewById<JoinLoveGroupBottomView>(R.id.joinLoveGroupBottomView).joinListener = object : JoinLoveGroupBottomView.OnJoinListener{
            override fun onGetLoveGroupSuccess() {
                dismiss()
            }

            override fun onJoinSuccess() {
                // do nothing
            }

        }
        findViewById<BottomDragLayout>(R.id.layoutBottom).slideListener = object : BottomDragLayout.OnSlideListener {
            override fun onSlideState(state: Int) {

            }

            override fun onSlideChanged(left: Int, top: Int, dx: Int, dy: Int) {

            }

            // Releasing the drag beyond the layout's slop threshold closes the dialog; a shorter
            // drag does nothing here.
            override fun onSlideRelease(overSlop: Boolean) {
                if (overSlop) {
                    dismiss()
                }
            }
        }
    }

    override fun show() {
        super.show()
        SensorsUtils.getInstance().trackScreenStart("Atc113")
        // Registering before the request is issued means a success notification raised while the
        // command runs still reaches onDataChanged.
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this)
        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false))
    }

    override fun dismiss() {
        super.dismiss()
        // The tracked event depends on whether the viewer had joined the group at the moment the
        // dialog closed.
        SensorsAutoTrackUtils.getInstance().trackElementClick(if(LiveCommonData.hasAddGroup()) "Atc113b002" else "Atc010b004")
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    private fun bindData() {

        // The two branches set the same three views to opposite visibilities, so each bind fully
        // replaces the previous join state.
        if (LiveCommonData.hasAddGroup()) {
            this.findViewById<LinearLayout>(R.id.layoutJoinDetail).visibility = View.VISIBLE
            this.findViewById<RelativeLayout>(R.id.layoutOutDetail).visibility = View.GONE
            this.findViewById<JoinLoveGroupBottomView>(R.id.joinLoveGroupBottomView).visibility = View.GONE
            mGroupTaskInfoResult = LiveCommonData.getLoveGroupTaskInfoResult()
            // Without task data, the task rows, level texts and progress keep whatever they showed
            // before.
            if (mGroupTaskInfoResult != null && mGroupTaskInfoResult!!.getmData() != null) {
                findViewById<LoveGroupTaskItemLayout>(R.id.layoutWatch).bindLoveGroupTaskInfo(TYPE_WATCH, mGroupTaskInfoResult, this)
                findViewById<LoveGroupTaskItemLayout>(R.id.layoutSendMoneyGift).bindLoveGroupTaskInfo(TYPE_SEND_GIFT, mGroupTaskInfoResult, this)
                findViewById<LoveGroupTaskItemLayout>(R.id.layoutTalk).bindLoveGroupTaskInfo(TYPE_TALK, mGroupTaskInfoResult, this)
                findViewById<LoveGroupTaskItemLayout>(R.id.layoutSendNormalGift).bindLoveGroupTaskInfo(TYPE_GIFT, mGroupTaskInfoResult, this)

                this.findViewById<DinProTextView>(R.id.tvCurrentLevel).text = "LV" + mGroupTaskInfoResult!!.getmData().getLevel()
                // The next level is always the current level plus one, so LV3 is shown beside LV4.
                this.findViewById<DinProTextView>(R.id.tvNextLevel).text = "LV" + (mGroupTaskInfoResult!!.getmData().getLevel() + 1)
                var spannableString = SpannableStringBuilder()
                val mProgressValue = mGroupTaskInfoResult!!.getmData().getIntimate()
                val mProgressTotal = mGroupTaskInfoResult!!.getmData().getIntimate_top()
                // This is float division and then scaling, so 30 of 120 gives 0.25 * 100 = 25. A
                // total of 0 yields Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
                val progress = (mProgressValue / mProgressTotal * 100).toInt()

                // The current value gets its own highlight colour, and the slash and total are
                // grey, giving text such as 30/120.
                spannableString.append(coloredText(mProgressValue.trimFloat(), "#ffff027f")).append(coloredText("/", "#999999"))
                        .append(coloredText(mProgressTotal.trimFloat(), "#999999"))
                this.findViewById<DinProTextView>(R.id.tvProgressNum).text = spannableString
                this.findViewById<ProgressBar>(R.id.levelProgress).max = 100
                this.findViewById<ProgressBar>(R.id.levelProgress).progress = progress
                // The block is posted so it runs after layout, when the bar's left edge and width
                // and the badge's width are measured. The badge is centred on the progress point:
                // bar left 20, bar width 300, badge width 40 and progress 25 give 20 - 20 + 75 =
                // 75.
                this.findViewById<SharpRelativeLayout>(R.id.itemProgressLayout).post {
                    val param = this.findViewById<SharpRelativeLayout>(R.id.itemProgressLayout).layoutParams as RelativeLayout.LayoutParams
                    param.leftMargin = this.findViewById<ProgressBar>(R.id.levelProgress).left - this.findViewById<SharpRelativeLayout>(R.id.itemProgressLayout).width / 2 +
                            progress * this.findViewById<ProgressBar>(R.id.levelProgress).width / 100
                    this.findViewById<SharpRelativeLayout>(R.id.itemProgressLayout).layoutParams = param
                }

                this.findViewById<TextView>(R.id.tvAddCount).text = mGroupTaskInfoResult!!.getmData().day_intimate.trimFloat()
                this.findViewById<TextView>(R.id.tvTotalCount).text = mGroupTaskInfoResult!!.getmData().day_intimate_top.trimFloat()

            }

        } else {
            this.findViewById<LinearLayout>(R.id.layoutJoinDetail).visibility = View.GONE
            this.findViewById<RelativeLayout>(R.id.layoutOutDetail).visibility = View.VISIBLE
            this.findViewById<JoinLoveGroupBottomView>(R.id.joinLoveGroupBottomView).visibility = View.VISIBLE
        }

        // The group summary is bound in both branches and is skipped when the room star result,
        // its data or its group info is null.
        mGroupInfo = LiveCommonData.getRoomStarResult()?.data?.getmGroupInfo()
        if (mGroupInfo != null) {
            ImageUtils.loadImage(this.findViewById<RoundImageView>(R.id.rivStarHead), LiveCommonData.getDefaultPicUrl(), R.drawable.default_room_user)
            val layoutParams = this.findViewById<DinProTextView>(R.id.affinity_value).layoutParams as LinearLayout.LayoutParams
            // An affinity below 1000 gets an auto-sized top margin of 6, while 1000 and above get
            // none.
            layoutParams.topMargin = if (mGroupInfo!!.intimate.toLong() < 1000) DisplayUtils.autoSizeInt(6) else 0
            this.findViewById<DinProTextView>(R.id.affinity_value).layoutParams = layoutParams
            this.findViewById<DinProTextView>(R.id.affinity_value).text = StringUtils.formatCount(mGroupInfo!!.intimate.toLong())
            this.findViewById<DinProTextView>(R.id.member_value).text = mGroupInfo!!.member_count.toString()
            // A null rank shows as empty text.
            this.findViewById<DinProTextView>(R.id.rang_value).text = mGroupInfo!!.rank ?: ""
        }

    }

    /**
     * Rounds to one decimal place and prints the result: 3.14f becomes 31.4, rounds to 31 and
     * divides back to 3.1, giving "3.1"; a whole 5f gives "5.0".
     */
    private fun Float.trimFloat() = (Math.round(this * 10F) / 10F).toString()

    /**
     * Only the star-info success key rebinds, and only while the dialog is showing; every other
     * key is ignored.
     */
    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS -> {
                if (isShowing) bindData()
            }
            else -> {}
        }
    }
}
