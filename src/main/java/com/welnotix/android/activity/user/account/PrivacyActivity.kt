/*
 * Drives the privacy settings screen through three independent rows. The blacklist row opens
 * BlackListActivity. The private-chat shield row opens ShieldPrivateChatActivity only for users
 * whose level, derived from total coin spend, is at least 20. The private-chat checkbox mirrors a
 * server switch: getSwtich reads it on open and chatSwtich flips it, and the box changes only from
 * the server's reply. The clipboard checkbox starts from ShowConfig and writes each change to the
 * HAS_OPEN_CLIP_READ preference.
 */
package com.welnotix.android.activity.user.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.activity.base.BaseTitleBarActivity
import com.welnotix.android.activity.friend.BlackListActivity
import com.welnotix.android.activity.settings.ShieldPrivateChatActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.ChatSwtichResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV5Service
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.framework.storage.environment.Preferences
import com.elvedor.android.R

class PrivacyActivity : BaseTitleBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        backBtnId = "A155b003"

        val blackList = findViewById<View>(R.id.blackList)
        blackList.findViewById<TextView>(R.id.tvTitle).text = "黑名单"
        blackList.findViewById<DinNumTextView>(R.id.tvContent).visibility = View.GONE
        // Both the value text and the arrow are hidden, leaving only the title on the blacklist
        // row.
        blackList.findViewById<ImageView>(R.id.imgArrow).visibility = View.GONE

        blackList.setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A155b001")
            startActivity(Intent(this, BlackListActivity::class.java))
        }

        findViewById<RelativeLayout>(R.id.rlPrivite).setOnClickListener {
            SensorsAutoTrackUtils.getInstance().trackElementClick("A155b002")

            val currentUserInfoResult = UserUtils.getUserInfo()
            val levelInfo = LevelUtils.getUserLevelInfo(currentUserInfoResult.data.finance.coinSpendTotal)

            // Level comes from coinSpendTotal via LevelUtils, so a user at level 19 gets the hint
            // dialog instead of the screen.
            if (levelInfo.level >= 20) {
                startActivity(Intent(this, ShieldPrivateChatActivity::class.java))
            } else {
                val hintDialog = StandardPromptDialog(this, null)
                hintDialog.setPromptText(R.string.shield_private_chat_hint)
                hintDialog.setPositiveButtonText(R.string.just_know_about_text)
                hintDialog.show()
            }
        }

        // Starts checked and stays so until getSwtich returns; star users never fetch the value,
        // and for them the row is hidden.
        findViewById<CheckBox>(R.id.checkPriviteChat).isChecked = true
        findViewById<RelativeLayout>(R.id.rlPriviteChat).setOnClickListener {
            // A row tap leaves the box untouched and asks the server to flip the switch, and the
            // reply then sets the box.
            chatSwtich()
        }

        findViewById<CheckBox>(R.id.checkClip).isChecked = ShowConfig.isClipboardReadEnabled()
        // Attached after the initial isChecked above, so opening the screen shows no toast; row
        // taps below flip the box and also land here.
        findViewById<CheckBox>(R.id.checkClip).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) PromptUtils.showToast("读取剪切板已打开") else PromptUtils.showToast("读取剪切板已关闭")
            // apply queues the write without blocking the click.
            Preferences.getEditor().putBoolean("HAS_OPEN_CLIP_READ", isChecked).apply()
        }
        findViewById<RelativeLayout>(R.id.rlClip).setOnClickListener {
            findViewById<CheckBox>(R.id.checkClip).isChecked = !findViewById<CheckBox>(R.id.checkClip).isChecked
        }

        findViewById<CheckBox>(R.id.checkPriviteChat).setOnClickListener {
            // Keep the box at its previous state until the server returns the new value.
            findViewById<CheckBox>(R.id.checkPriviteChat).isChecked = !findViewById<CheckBox>(R.id.checkPriviteChat).isChecked
            chatSwtich()
        }

        // Star users get neither the hint nor the private-chat row, and no server request is made
        // for its state.
        if (UserUtils.isStar()) {
            findViewById<TextView>(R.id.tvHint).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlPriviteChat).visibility = View.GONE
        } else {
            getSwtich()
        }
    }

    /**
     * potSwitch sends no target value, so the server decides the new state, and the toast and the
     * box both come from isChatSwitch in its reply. On failure the box keeps its previous state.
     */
    private fun chatSwtich() {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).potSwitch().enqueue(object : RequestCallback<ChatSwtichResult> {
            override fun onRequestSuccess(result: ChatSwtichResult?) {
                if (null != result) {
                    val isPriviteChat = result.isChatSwitch
                    PromptUtils.showToast(if (isPriviteChat) "仅接收主播消息已打开" else "仅接收主播私聊消息已关闭")
                    findViewById<CheckBox>(R.id.checkPriviteChat).isChecked = isPriviteChat
                }
            }

            override fun onRequestFailure(result: ChatSwtichResult?) {
                PromptUtils.showToast("设置失败，请稍后重试~")
            }
        })
    }

    /**
     * Failure is ignored, so the box keeps the checked default set in onCreate.
     */
    private fun getSwtich() {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV5Url(), ApiV5Service::class.java).getSwitchInfo().enqueue(object : RequestCallback<ChatSwtichResult> {
            override fun onRequestSuccess(result: ChatSwtichResult?) {
                if (null != result) {
                    findViewById<CheckBox>(R.id.checkPriviteChat).isChecked = result.isChatSwitch
                }
            }

            override fun onRequestFailure(result: ChatSwtichResult?) {
            }
        })
    }
}
