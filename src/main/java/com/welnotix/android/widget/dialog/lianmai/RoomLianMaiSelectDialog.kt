/*
 * Shows a bottom-anchored dialog of lianmai options and turns taps into a choice for the caller or
 * a stop request. showDlg starts an asynchronous status request for the current user. It adjusts
 * which option frames are visible and caches the result. Taps are checked against the last cached
 * status through getLianmaiMode. A tap then reports a number to OnSelectListener, stops the active
 * link, opens a tips dialog, or is ignored. mLianmaiStateFlag and lianmaiId are shared state,
 * written by the status and stop callbacks and read by onClick, so a tap made before the status
 * arrives acts on older values.
 */
package com.welnotix.android.widget.dialog.lianmai

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.MobileLiveAPI
import com.welnotix.android.cloudapi.result.LianMaiStatusResult
import com.welnotix.android.fragment.live.mobile.LiveStarManager
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

import kotlinx.android.synthetic.main.room_lianmai_select_dialog.*

class RoomLianMaiSelectDialog(context: Context?) :
    BaseDialog(context, R.layout.room_lianmai_select_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
    View.OnClickListener {

    // True only after a status response with an id and a positive star_id. Cleared on a failed
    // status request or a successful stop. A freedom or friend tap stops the link when this is
    // true and reports 0 when it is false.
    private var mLianmaiStateFlag = false
    // Link id sent to stopLianMai; empty whenever mLianmaiStateFlag is false.
    private var lianmaiId = ""
    private var mOnSelectListener: OnSelectListener? = null
    // These strings are the only non-empty values getLianmaiMode returns, and onClick compares
    // against them.
    val FREEDOM_MODE = "freedom_pk"
    val MATCH_PK_MODE = "match_pk"
    val FRIEND_PK_MODE = "friend_pk"

    /**
     * 连麦模式
     */
    val MODE_RANDOM_PK = 1
    val MODE_PK = 2
    val MODE_FREEDOM_PK = 3      // 自由PK模式
    val MODE_AUDIENCE = 4
    // Of the MODE_ constants, only MODE_MULTI_PK is ever passed to the listener. The others select
    // layouts in changeUiByMode.
    val MODE_MULTI_PK=5

    // onClick passes 0 for freedom or friend with no active link, 1 for random, 2 for audience and
    // 5 for multi PK.
    interface OnSelectListener {
        fun onSelectType(mode: Int)
    }

    init {
        setCanceledOnTouchOutside(true)
        setDialogAttributes()
        layout_lianmai_random.setOnClickListener(this)
        layout_lianmai_friend.setOnClickListener(this)
        layout_lianmai_pk.setOnClickListener(this)
        tvIsFreeDomPk.setOnClickListener(this)
        layout_lianmai_audience.setOnClickListener(this)
        tvPk.setOnClickListener(this)
        ivPkHelp.setOnClickListener(this)
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        mOnSelectListener = listener
    }

    // The attributes object is read and written back unchanged, so only the bottom gravity and the
    // window animation take effect.
    private fun setDialogAttributes() {
        val window = window
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            window.attributes = params
        }
        if (window != null) {
            window.setWindowAnimations(R.style.AnimationDialog)
        }
    }

    override fun show() {
        super.show()
        SensorsUtils.getInstance().trackScreenStart("Atc096")
    }

    override fun dismiss() {
        super.dismiss()
        // dismiss() runs after every accepted option tap, so this event is tracked for selections
        // as well as plain closes.
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b007")
    }

    // The type argument is ignored. This goes through show(), so the screen-start event in
    // show() is tracked on this path.
    fun showDlg(type: Int) {
        updateView()
        show()
    }

    // Like getLianmaiMode(), this requires topic content, so an INVITE link without topic
    // content does not get the freedom-PK UI.
    private fun isFreedomMode(result: LianMaiStatusResult?): Boolean {
        // Example: an id with type "INVITE", game "TIMING_PK" gives false; the same link with
        // another game and topic content gives true.
        return if (result?.id != null) {
            (result.type == "INVITE"
                    && result.game != "TIMING_PK"
                    && result.game != "TIMING_ANNIVERSARY19"
                    && result.topic != null && result.topic.content != null)
        } else {
            false
        }
    }

    // Example: an id with a type other than "INVITE" gives MATCH_PK_MODE; "INVITE" with
    // "TIMING_ANNIVERSARY19" gives FRIEND_PK_MODE; no cached status or no id gives an empty
    // string.
    private fun getLianmaiMode():String {
        val result = Cache.getLianMaiStatus()
        if (result?.id != null) {
            if (result?.type == null || result.type != "INVITE") {
                return MATCH_PK_MODE
            } else {
                if (result?.game == "TIMING_PK" || result?.game == "TIMING_ANNIVERSARY19") {
                    return FRIEND_PK_MODE
                } else if (result?.topic != null && result.topic.content != null) {
                    return FREEDOM_MODE
                } else {
                    return ""
                }
            }
        } else {
            return ""
        }
    }

    private fun updateView() {
        // The callback runs after the synchronous checks below, so its changeUiByMode call can
        // override the frame visibility set for audience mode.
        MobileLiveAPI.getLianMaiStatus(UserUtils.getUserId()).enqueue(object : RequestCallback<LianMaiStatusResult> {
            // A failure does not touch Cache, so getLianmaiMode keeps using the previously cached
            // status.
            override fun onRequestFailure(result: LianMaiStatusResult) {
                mLianmaiStateFlag = false
                lianmaiId = ""
            }

            override fun onRequestSuccess(result: LianMaiStatusResult) {
                // The flag and id are set only for a link with an id and a positive star_id. Any
                // other success clears them.
                if (result.id != null && result.star_id > 0) {
                    // Freedom mode wins over the chat check; an open chat otherwise selects the
                    // random layout.
                    if (isFreedomMode(result)) {
                        changeUiByMode(MODE_FREEDOM_PK)
                    } else {
                        if (LiveCommonData.isChatOpen()) {
                            changeUiByMode(MODE_RANDOM_PK)
                        } else {
                            changeUiByMode(MODE_PK)
                        }
                    }
                    mLianmaiStateFlag = true
                    lianmaiId = result.id
                } else {
                    mLianmaiStateFlag = false
                    lianmaiId = ""
                }

                // The result is stored even when there is no active link, so the next
                // getLianmaiMode call reflects this response.
                Cache.setLianMaiStatus(result)
            }
        })
        if (LiveCommonData.isVideoOpen()) {
            changeUiByMode(MODE_AUDIENCE)
        }
        // When multi PK is open, the root height is set to autoSizeInt(332) and the multi PK row
        // is shown.
        if (checkPKOpen()) {
            (findViewById<View>(R.id.rootView) as RoundRelativeLayout?)?.let {
                it.layoutParams?.let { it.height = DisplayUtils.autoSizeInt(332) }
            }
            (findViewById<View>(R.id.layout_lianmai_pk) as RelativeLayout)?.visibility= View.VISIBLE
        }
    }

    // The tvIs labels are only ever made visible here and never hidden. On a reused dialog, a
    // label shown by an earlier call stays visible. Any other mode value changes nothing.
    private fun changeUiByMode(mode: Int) {
        if (mode == MODE_RANDOM_PK) {
            (findViewById<View>(R.id.frameRandom) as RoundTextView)?.visibility = View.GONE
            (findViewById<View>(R.id.frameFriend) as RoundTextView)?.visibility = View.VISIBLE
            (findViewById<View>(R.id.frameAudience) as RoundTextView)?.visibility = View.VISIBLE
            (findViewById<View>(R.id.tvIsRandomPk) as TextView)?.visibility = View.VISIBLE
        } else if (mode == MODE_FREEDOM_PK || mode == MODE_PK) {
            (findViewById<View>(R.id.frameRandom) as RoundTextView)?.visibility = View.VISIBLE
            (findViewById<View>(R.id.frameFriend) as RoundTextView)?.visibility = View.GONE
            (findViewById<View>(R.id.frameAudience) as RoundTextView)?.visibility = View.VISIBLE
            if (mode == MODE_FREEDOM_PK) (findViewById<View>(R.id.tvIsFreeDomPk) as RoundTextView)?.visibility = View.VISIBLE
            else (findViewById<View>(R.id.tvIsFriendPk) as TextView)?.visibility = View.VISIBLE
        } else if (mode == MODE_AUDIENCE) {
            (findViewById<View>(R.id.frameRandom) as RoundTextView)?.visibility = View.VISIBLE
            (findViewById<View>(R.id.frameFriend) as RoundTextView)?.visibility = View.VISIBLE
            (findViewById<View>(R.id.frameAudience) as RoundTextView)?.visibility = View.GONE
            (findViewById<View>(R.id.ivAudienceSwitch) as ImageView)?.setImageResource(R.drawable.lianmai_audience_open)
        }
    }

    override fun onClick(v: View?) {
        // The help entries open the tips dialog and leave this dialog open.
        if (v == tvPk || v==ivPkHelp) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b001")
            LianMaiTipsDialog(context).showDlg()
            return
        }
        if (v == tvIsFreeDomPk) {
            // The tap counts only when the cached mode is freedom. Otherwise it is ignored and the
            // dialog stays open.
            if (FREEDOM_MODE == getLianmaiMode()) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b004")
                if (mLianmaiStateFlag) {
                    exitLianmai()
                } else {
                    mOnSelectListener?.onSelectType(0)
                }
                dismiss()
            }
            return
        }
        if (v == layout_lianmai_friend) {
            // Friend is refused whenever any link mode is cached or video is open. So when it is
            // accepted, getLianmaiMode is empty and the flag decides between stopping and
            // reporting 0.
            if (FRIEND_PK_MODE == getLianmaiMode() || MATCH_PK_MODE == getLianmaiMode() || FREEDOM_MODE== getLianmaiMode() || LiveCommonData.isVideoOpen()) {
                return
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b003")
            if (mLianmaiStateFlag) {
                exitLianmai()
            } else {
                mOnSelectListener?.onSelectType(0)
            }
            dismiss()
        } else if (v == layout_lianmai_random) {
            if (FRIEND_PK_MODE == getLianmaiMode() || MATCH_PK_MODE == getLianmaiMode()|| FREEDOM_MODE== getLianmaiMode() || LiveCommonData.isVideoOpen()) {
                return
            }
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc096b002")
            mOnSelectListener?.onSelectType(1)
            dismiss()
        } else if (v == layout_lianmai_audience) {
            // Unlike friend and random, audience is not refused while video is open.
            if (FRIEND_PK_MODE == getLianmaiMode() || MATCH_PK_MODE == getLianmaiMode()|| FREEDOM_MODE== getLianmaiMode()) {
                return
            }
            mOnSelectListener?.onSelectType(2)
            dismiss()
        } else if (v == layout_lianmai_pk) {
            // Multi PK has no status check, but its row is shown only when checkPKOpen passed in
            // updateView.
            mOnSelectListener?.onSelectType(MODE_MULTI_PK)
            dismiss()
        }
    }

    private fun exitLianmai() {
        // The pull URLs may be absent, in which case null is sent for each stream URL.
        val pullUrls = LiveStarManager.getSharedPullUrls()
        MobileLiveAPI.stopLianMai(UserUtils.getAccessToken(), lianmaiId, 5, pullUrls?.rtmp_url, pullUrls?.hls_url, pullUrls?.flv_url)
            .executeWithToken(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                // On failure the flag and id are kept, so a later tap tries the stop again.
                override fun onRequestFailure(result: BaseResult?) {}
                override fun onRequestSuccess(result: BaseResult?) {
                    lianmaiId = ""
                    mLianmaiStateFlag = false
                }
            })
    }

    // An empty list opens multi PK to everyone, otherwise only to the listed user ids
    private fun checkPKOpen(): Boolean {
        // A missing list returns false. Example: list ["12","34"] and user id 34 give true,
        // because elements are compared by their string form.
        PropertiesUtils.getMultiPkStarList()?.let {array->
            if (array.length() == 0) return true
            val uid  = UserUtils.getUserId().toString()
            for (i in 0 until array.length()){
                if (array[i].toString() == uid) return true
            }
        }
        return false
    }
}
