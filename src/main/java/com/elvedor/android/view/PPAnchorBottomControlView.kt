/*
 * Inflates the host's bottom bar and wires four buttons to app-wide events. The beauty button
 * notifies the beauty panel to show when camera permission is held, and shows a toast otherwise.
 * The message and gift buttons post show events on the event bus. Hang-up notifies observers with
 * the ANCHOR role. setUserInfo keeps the user and copies its id and nickname into LiveCommonData,
 * together with a room session value from APIConfig.
 */
package com.elvedor.android.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.PromptUtils
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.bean.PLATFORMROLE
import com.elvedor.android.helper.hasPermission
import kotlinx.android.synthetic.main.pp_view_anchor_bottom_control.view.*

/**
 * @description: 主播底部控制 — the host's counterpart of PPUserBottomControlView: beauty, message,
 * gift and hang-up, with the hang-up posted under the ANCHOR role.
 */
class PPAnchorBottomControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var liveUser: PPLiveUser? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_anchor_bottom_control, this, true)
        mIVAnchorFaceUnity.setOnClickListener {
            // The permission is checked on every tap, so a permission granted later works without
            // rebuilding the view.
            if (hasPermission(context, Manifest.permission.CAMERA)) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW)
            } else {
                PromptUtils.showToast("您还没有相机权限，暂时无法使用美颜功能")
            }
        }
        mIVAnchorMessage.setOnClickListener {
            LiveEventBus.get<String>(PPConstant.eventShowInputLayout).post("SHOW")
        }
        mIVGift.setOnClickListener {
            LiveEventBus.get("SHOW_GIFT_DIALOG", String::class.java).post("")
        }
        mIVAnchorHangUp.setOnClickListener {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_PRIVATE_CHAT_HANG_UP, PLATFORMROLE.ANCHOR)
        }
    }

    fun setUserInfo(ppLiveUser: PPLiveUser?) {
        liveUser = ppLiveUser
        // A null user still writes star id 0 and a null anchor name rather than skipping the
        // update, so values from an earlier user are overwritten.
        LiveCommonData.setStarId(ppLiveUser?.user_id ?: 0L)
        LiveCommonData.setAnchorName(ppLiveUser?.nickname)
        LiveCommonData.setRoomSession(APIConfig.getYixingAppId())
    }
}
