/*
 * Floating entry for a time-limited lucky-wheel event whose start and end times and page URL are
 * read once from PropertiesUtils when the view is created. While attached, it offers itself to
 * VisibleViewQueue only inside that period. It re-checks the period whenever
 * DataChangeNotification reports ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, and it unregisters on detach. A
 * tap opens the event URL in a full-screen H5JsActivityComWindow.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.welnotix.android.cloudapi.data.FestivalTimeStampFlint
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.helper.VisibleViewQueue
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.R

class LuckyWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, OnDataChangeObserver {

    var mContext: Context = context

    /**
     * Loaded once in init, so stored timestamps that change later are seen only by newly created
     * views.
     */
    lateinit var festivalFlint: FestivalTimeStampFlint

    init {
        LayoutInflater.from(context).inflate(R.layout.lucky_wheel_view, this)
        this.festivalFlint = PropertiesUtils.getFestivalTimeStamp()
        this.setOnClickListener(this)
    }

    /**
     * Compares whole seconds against inclusive bounds; e.g. with start 1000 and end 2000, a
     * current time of 2000 is inside and 2001 is not.
     */
    val isWithinActivePeriod: Boolean
        get() {
            val timestamp = System.currentTimeMillis() / 1000
            return timestamp >= festivalFlint.lucky_wheel_start && timestamp <= festivalFlint.lucky_wheel_end
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Visibility is decided at attach time and then kept current by the observer registered
        // next.
        setViewVisibility(if (isWithinActivePeriod) View.VISIBLE else View.GONE)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * Does not touch this view's own visibility; it only adds the view to or removes it from
     * VisibleViewQueue under the same key, and any value other than VISIBLE removes it.
     */
    fun setViewVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            VisibleViewQueue.getInstance().addView(204, this)
        } else {
            VisibleViewQueue.getInstance().removeView(204, this)
        }
    }

    override fun onClick(v: View?) {
        if (v == this) {
            // An empty or null URL makes the tap do nothing.
            if (!TextUtils.isEmpty(festivalFlint.lucky_wheel_url)) {
                val window = H5JsActivityComWindow(mContext, festivalFlint.lucky_wheel_url)
                window.run {
                    resetBackground()
                    // #66000000 is black at alpha 0x66, about 40% opaque, dimming the screen
                    // behind the page.
                    setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
                    height = LayoutParams.MATCH_PARENT
                    width = LayoutParams.MATCH_PARENT
                    val m = ActivityManager.getActivity(mContext)
                    // Anchored to the hosting activity's decor view, so the match-parent window
                    // covers the screen from its bottom edge.
                    showAtLocation(m.window.decorView, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    /**
     * Other issues are ignored; only the room-scroll issue this view registered for re-runs the
     * period check.
     */
    override fun onDataChanged(issue: IssueKey?, attachment: Any?) {
        issue?.run {
            when (issue) {
                IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM -> setViewVisibility(if (isWithinActivePeriod) View.VISIBLE else View.GONE)
                else -> {
                }
            }
        }
    }
}
