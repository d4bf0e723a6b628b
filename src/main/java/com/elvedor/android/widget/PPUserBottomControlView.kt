/*
 * Drives the audience control bar of a private chat: each button either sends an event through
 * DataChangeNotification or LiveEventBus, or shows a toast when a needed permission is missing.
 * setUserInfo stores the user, copies its id and name into LiveCommonData and starts an
 * asynchronous profile request. Its result lands in personInfo, which the gift button reads to
 * decide whether to show a scam reminder first. Until that request succeeds, personInfo is null
 * and the gift button treats the score as 100, so no reminder appears.
 */
package com.elvedor.android.widget

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.bean.PLATFORMROLE
import com.elvedor.android.dialog.PPScamReminderDialog
import com.elvedor.android.helper.hasPermission
import kotlinx.android.synthetic.main.pp_view_user_bottom_control.view.*

/**
 * @description: 观众底部控制
 */
class PPUserBottomControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    // Set by setUserInfo; its user_id goes into click tracking and into the profile request.
    private var liveUser: PPLiveUser? = null
    // Written only by a successful profile request; a failed or skipped request leaves the
    // previous value in place.
    private var personInfo: PersonInfoData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_user_bottom_control, this, true)
        initClickListeners()
    }

    private fun initClickListeners() {
        mIVOpenCamera.setOnClickListener {
            // The view only checks permissions and never asks for them; without the permission the
            // user just sees a toast.
            if (hasPermission(context, Manifest.permission.CAMERA)) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PRIVATE_CHAT_ON_OFF_CAMERA)
            } else {
                PromptUtils.showToast("您还没有相机权限，暂时无法使用开启摄像头功能")
            }
        }
        mIVOpenVoice.setOnClickListener {
            if (hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PRIVATE_CHAT_ON_OFF_VOICE)
            } else {
                PromptUtils.showToast("您还没有麦克风权限，暂时无法使用开启麦克风功能")
            }
        }
        mIVMessage.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b010", liveUser?.user_id)
            LiveEventBus.get<String>(PPConstant.eventShowInputLayout).post("SHOW")
        }
        mIVGift.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af008b011", liveUser?.user_id)
            // A missing profile or risk_score counts as 100, so only a loaded score below 80, such
            // as 75.5, can lead to the reminder.
            val score = personInfo?.risk_score ?: 100.0
            if (score < 80) {
                // The key includes the current user's id, so each account on the device sees the
                // reminder once.
                val scamReminderKey = "scam_reminder_${UserUtils.getUserId()}"
                // 风险用户首次送礼前先弹出防骗提醒
                if (!Preferences.getBoolean(scamReminderKey, false)) {
                    PPScamReminderDialog(context, false).show()
                    Preferences.getEditor().putBoolean(scamReminderKey, true)
                    // The first risky tap shows only the reminder; the next tap finds the flag set
                    // and opens the gift dialog.
                    return@setOnClickListener
                }
            }
            LiveEventBus.get("SHOW_GIFT_DIALOG", String::class.java).post("")
        }
        mIVFaceUnity.setOnClickListener {
            if (hasPermission(context, Manifest.permission.CAMERA)) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW)
            } else {
                PromptUtils.showToast("您还没有相机权限，暂时无法使用美颜功能")

            }

        }
        mIVHangUp.setOnClickListener {
            // Unlike the other buttons, this uses notifyObservers and passes PLATFORMROLE.AUDIENCE
            // as the payload.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_PRIVATE_CHAT_HANG_UP, PLATFORMROLE.AUDIENCE)
        }
    }

    fun setUserInfo(ppLiveUser: PPLiveUser?) {
        liveUser = ppLiveUser
        // A null user stores star id 0 and a null name.
        LiveCommonData.setStarId(ppLiveUser?.user_id ?: 0L)
        LiveCommonData.setAnchorName(ppLiveUser?.nickname)
        // The room session comes from the app configuration, not from the user.
        LiveCommonData.setRoomSession(APIConfig.getYixingAppId())
        getDetailUserInfo()
    }

    /**
     * 更新用户资料
     */
    private fun getDetailUserInfo() {
        val userId = liveUser?.user_id
        // A null user or an id of 0 or below skips the request, so personInfo keeps its old value.
        if (userId != null && userId > 0) {
            RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getPickStarInfo(UserUtils.getAccessToken(), userId)
                .enqueue(object : RequestCallback<PersonInfoResult> {
                    override fun onRequestFailure(result: PersonInfoResult?) {
                        onPersonInfoFailure(result)
                    }

                    override fun onRequestSuccess(result: PersonInfoResult?) {
                        onPersonInfoResult(result)
                    }

                    /**
                     * 明星资料返回
                     */
                    fun onPersonInfoResult(result: PersonInfoResult?) {
                        // A success without data sets personInfo to null, which the gift button
                        // treats as score 100.
                        personInfo = result?.data
                    }

                    /**
                     * 明星资料请求失败
                     */
                    fun onPersonInfoFailure(result: PersonInfoResult?) {
                    }
                })
        }
    }
}
