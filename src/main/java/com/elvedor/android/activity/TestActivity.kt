/*
 * Runs a test screen that prefills a room id from preferences and offers three buttons that read
 * that id. One starts PPLiveActivity with it, one opens the gift dialog after filling
 * LiveCommonData with it and fixed values, and one opens PersonInfoActivity for it.
 * RoomUnitManager is set up and given the gift track before the gift dialog is created.
 */
package com.elvedor.android.activity

import android.content.Intent
import android.text.TextUtils

import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.utils.OnComboListener
import com.welnotix.android.widget.dialog.RoomMultipleGiftDialog
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import kotlinx.android.synthetic.main.pp_test.*

class TestActivity : LocalActivity() {

    override fun getLayoutId(): Int {
        return R.layout.pp_test
    }

    override fun initViews() {
        RoomUnitManager.init(this)
        RoomUnitManager.attachGiftTrack(layoutRoomGift)
        val currentUserId = UserUtils.getUserId()
        LiveCommonData.setGiftEffectOn(true)
        tev_id.setText("本账号ID:$currentUserId")
        // One dialog is built per initViews and kept in the field so the combo callback and the
        // gift button share it.
        mRoomMultipleGiftDialog = RoomMultipleGiftDialog(this)
        mRoomMultipleGiftDialog?.setComBoListener(object : OnComboListener {
            override fun onCombo() {
                // Each combo event sends the gift again with the flag set to true.
                mRoomMultipleGiftDialog?.sendGift(true)
            }

            override fun onComboChanged(isContinue: Boolean) {

            }
        })
        // The default is the string "0" when no room id has been saved yet.
        val defaultRoomId = Preferences.getDefaultPreferences().getString("room_id", "0")
        edit_id.setText(defaultRoomId)

        tev_start.setOnClickListener {
            val id = edit_id.text.toString()
            if (TextUtils.isEmpty(id)) {
                PromptUtils.showLongToast("请输入邀请人ID")
                return@setOnClickListener
            }
            Preferences.getEditor().putString("room_id", id)
            val intent = Intent(this, PPLiveActivity::class.java)
            // The field is only checked for emptiness, so text that is not a whole number makes
            // toLong throw NumberFormatException.
            intent.putExtra("EXTRA_INVITE_ID", id.toLong())
            intent.putExtra("EXTRA_USER_ACTIVE", true)
            intent.putExtra("EXTRA_SYSTEM_PROXY", false)
            startActivity(intent)
        }


        tev_send_gift.setOnClickListener {
            val id = edit_id.text.toString()
            if (TextUtils.isEmpty(id)) {
                PromptUtils.showLongToast("请输入邀请人ID")
                return@setOnClickListener
            }
            // Only the star id comes from the input. The anchor name and current user id are fixed
            // values, and ShowConfig is turned off before the dialog opens.
            LiveCommonData.setStarId(id.toLong())
            LiveCommonData.setAnchorName("kkkk")
            LiveCommonData.setCurrentUserId(20889931L)
            ShowConfig.setEnabled(false)
            mRoomMultipleGiftDialog?.show()
        }

        // The safe call skips wiring this button when the layout has no such view.
        tev_person_info?.setOnClickListener {
            val id = edit_id.text.toString()
            if (TextUtils.isEmpty(id)) {
                PromptUtils.showLongToast("请输入邀请人ID")
                return@setOnClickListener
            }
            val intent = Intent(this, PersonInfoActivity::class.java)
            intent.putExtra("EXTRA_USER_ID", id.toLong())
            startActivity(intent)
        }
    }

    // Null until initViews assigns it.
    var mRoomMultipleGiftDialog: RoomMultipleGiftDialog? = null
}
