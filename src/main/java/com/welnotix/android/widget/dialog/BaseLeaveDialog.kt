/*
 * Shows a two-button modal dialog whose texts, variant index and optional avatar URLs are stored
 * by bindDialogInfo and only applied to the views inside show(). The index picks which avatar
 * slots appear and also builds the analytics identifiers: a screen-start event on every show and a
 * click event per button. setClickLisener installs a listener that records the click and then runs
 * the caller's lambda. Call bindDialogInfo before show so the bound values are used.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R

class BaseLeaveDialog(context: Context) : BaseDialog(
        context,
        R.layout.dialog_leave_dialog,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER) {

    private var leftMsg: String = ""
    /**
     * The index selects the avatar layout in show() and is appended to sensorHead for tracking.
     * For example, "12" gives the screen id "Atc112" and the left-click id "Atc112b001".
     */
    var index: String = ""
    private var headMsg: String = ""
    private var rightMsg: String = ""
    private var headUrlList: List<String>? = null
    val sensorHead = "Atc1" //神策点位头

    /**
     * The listener is read at click time, so it can be set or replaced after init. While it is
     * null, the buttons do nothing.
     */
    var buildListener: ButtonClickListener? = null

    init {
        // The dialog cannot be closed by the back key or an outside touch, and the click handlers
        // here do not dismiss it. Closing it is left to the caller's callbacks.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        findViewById<TextView>(R.id.tv_positive).setOnClickListener {
            buildListener?.onclickRight()
        }
        findViewById<TextView>(R.id.tv_negative).setOnClickListener {
            buildListener?.onclickleft()
        }
    }

    /**
     * Returns this so the call can be chained, for example bindDialogInfo(...).show().
     */
    fun bindDialogInfo(leftMsg: String, rightMsg: String, headMsg: String, index: String, headUrlList: List<String>? = null): BaseLeaveDialog {
        this.leftMsg = leftMsg
        this.rightMsg = rightMsg
        this.headMsg = headMsg
        this.index = index
        this.headUrlList = headUrlList
        return this
    }

    override fun show() {
        // The views are filled after super.show(), so values rebound before any later show() are
        // used on that show.
        super.show()
        SensorsUtils.getInstance().trackScreenStart(sensorHead + "${index}")
        findViewById<TextView>(R.id.tv_negative).text = leftMsg
        findViewById<TextView>(R.id.tv_positive).text = rightMsg
        findViewById<TextView>(R.id.tv_msg).text = headMsg
        // Any index other than "12" or "10" leaves the avatar views as the layout defines them.
        when (index) {
            "12" -> {
                findViewById<RelativeLayout>(R.id.layHeadContainer)?.visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.layHead1)?.visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.layHead3)?.visibility = View.VISIBLE
                // These branches only log. They do not change which images get loaded.
                if (headUrlList == null) {
                    LogUtils.error("挽留弹窗", "头像列表为空")
                } else {
                    headUrlList?.forEach {
                        LogUtils.error("挽留弹窗", "头像列表$it")
                    }
                }
                // The list must have exactly three URLs. With two or four, slots 1 and 3 are made
                // visible, but no image is loaded into any slot.
                if (headUrlList != null && headUrlList!!.size == 3) {
                    val head1 = findViewById<RoundImageView>(R.id.imHead1)
                    val head2: String? = headUrlList?.get(0)
                    // Each avatar is requested at 40 units, scaled through
                    // DisplayUtils.autoSizeInt, with default_user_bg passed as the default
                    // drawable.
                    ImageUtils.loadImageSized(head1, head2, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)

                    val head2View = findViewById<RoundImageView>(R.id.imHead2)
                    val head3: String? = headUrlList?.get(1)

                    ImageUtils.loadImageSized(head2View, head3, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)

                    val head3View = findViewById<RoundImageView>(R.id.imHead3)
                    val head4: String? = headUrlList?.get(2)
                    ImageUtils.loadImageSized(head3View, head4, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)
                }
            }
            "10" -> {
                findViewById<RelativeLayout>(R.id.layHeadContainer)?.visibility = View.VISIBLE
                // Any non-empty list qualifies, but only its first URL is used, and it goes into
                // the middle slot imHead2.
                if (headUrlList != null && headUrlList!!.size > 0) {
                    val head2 = findViewById<RoundImageView>(R.id.imHead2)
                    val head2Item: String? = headUrlList?.get(0)
                    ImageUtils.loadImageSized(head2, head2Item, DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg)
                }
            }
        }
    }

    /**
     * The left lambda belongs to tv_negative and the right lambda to tv_positive. Each click is
     * tracked before its lambda runs.
     */
    fun setClickLisener(clickLeft: () -> Unit, clickRight: () -> Unit) {
        buildListener = object : ButtonClickListener {
            override fun onclickleft() {
                // The index is read at click time, so a later bindDialogInfo changes the id that
                // gets recorded.
                SensorsAutoTrackUtils.getInstance().trackElementClick(sensorHead + "${index}b001")
                clickLeft()
            }

            override fun onclickRight() {
                SensorsAutoTrackUtils.getInstance().trackElementClick(sensorHead + "${index}b002")
                clickRight()
            }

        }
    }

    interface ButtonClickListener {
        fun onclickleft()
        fun onclickRight()
    }
}
