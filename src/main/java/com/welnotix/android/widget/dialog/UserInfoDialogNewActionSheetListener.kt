/*
 * Handles a tap on an item of the user info action sheet by looking up the item's label in the
 * list the owning dialog builds with prapareOpeationData, then running the matching moderation,
 * social or guild action for the dialog's selected user. Each branch reads its target from
 * listener.dialog, so the dialog's selected user and user type must already be set when the sheet
 * is clicked. Most branches open a further dialog or start an activity, and most also send
 * tracking events. Only the two admin branches dismiss the sheet at once, and the guild branch
 * dismisses it only after its server call succeeds. Cancel taps are ignored.
 */
package com.welnotix.android.widget.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welnotix.android.activity.AccuseActivity
import com.welnotix.android.cloudapi.FriendAPI
import com.welnotix.android.cloudapi.PlayGameAPI
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.R
import org.json.JSONObject

internal class UserInfoDialogNewActionSheetListener(private val listener: OperationsClickListener) : ActionSheet.ActionSheetClickListener {
    override fun onItemClick(sheet: ActionSheet?, index: Int) {
        // The item list is rebuilt on every click and indexed with the tapped position, so it has
        // to come out in the same order as the labels the sheet showed; an index at or past the
        // end is ignored.
        val items = listener.dialog.prapareOpeationData()
        if (index >= items.size) {
            return
        }
        // Dispatch is by label text, so a label that matches no branch falls to the empty else and
        // nothing happens.
        val action = items[index]
        when (action) {

            "禁言" -> {
                run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b003") }
                // Muting is refused with a toast when the selected user is linked in the room;
                // otherwise ShutUpDialog opens with the user's id and name. The !! assumes a
                // selected user exists, and a null one throws NullPointerException here.
                if (!LiveCommonData.isLinked(listener.dialog.mSelectedUserInfo!!.id)) {
                    ShutUpDialog(listener.dialog.context,
                            listener.dialog.mSelectedUserInfo!!.id, listener.dialog.mSelectedUserInfo!!.name, true).show()

                } else {
                    PromptUtils.showToast("不可以禁言房间内的主播")
                }
                // Data-card tracking fires only when the viewer is not the room's star; any
                // exception from building or sending the JSON is printed and swallowed, so the
                // dialog already shown is unaffected.
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        val obj = JSONObject()
                        obj.put("client_type", "Android")
                        obj.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_SHUT_UP.value)
                        SensorsUtils.trackEvent("moblie_live_room_data_card", obj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "踢人" -> {
                run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b004") }
                // Same linked-user guard as muting, here leading to KickDialog.
                if (!LiveCommonData.isLinked(listener.dialog.mSelectedUserInfo!!.id)) {
                    KickDialog(listener.dialog.context,
                            listener.dialog.mSelectedUserInfo!!.id, listener.dialog.mSelectedUserInfo!!.name, true).show()
                } else {
                    PromptUtils.showToast("不可以踢出房间内的主播")
                }
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        val obj = JSONObject()
                        obj.put("client_type", "Android")
                        obj.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_KICKED_OUT.value)
                        SensorsUtils.trackEvent("moblie_live_room_data_card", obj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "设为管理" -> {
                // Unlike mute and kick, this branch closes the sheet before opening its follow-up
                // dialog.
                sheet?.dismiss()
                val level = listener.dialog.mSelectedUserInfo!!.level
                // off is true for every selectedUserType other than 2, and it picks both the
                // tracking id and the mode AdminDialog opens in; it depends on the user type, not
                // on which admin label was tapped.
                val off = listener.dialog.selectedUserType != 2
                run { SensorsAutoTrackUtils.getInstance().trackElementClick(if (off) "Atc071b002" else "Atc071b001") }
                // Level gate: outside default-avatar and playback modes, a selected user below
                // level 3 gets an informational prompt instead of the admin dialog. For example,
                // level 2 in a normal live room shows the prompt, while level 3 or higher, or any
                // level in playback mode, opens AdminDialog.
                if (!LiveCommonData.isDefaultAvatar() && !LiveCommonData.isPlaybackMode() && level < 3) {
                    val content = listener.dialog.context.getString(R.string.level_not_enough_to_add_admin)
                    val dialog = StandardPromptDialog(listener.dialog.context, null)
                    dialog.setPromptText(content)
                    dialog.setPositiveButtonText(listener.dialog.context.getString(R.string.just_know_about_text))
                    dialog.show()
                } else {
                    AdminDialog(listener.dialog.context, listener.dialog.mSelectedUserInfo!!.id, off).show()
                }

                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        val obj = JSONObject()
                        obj.put("client_type", "Android")
                        obj.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_ADMIN.value)
                        SensorsUtils.trackEvent("moblie_live_room_data_card", obj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "删除管理" -> {
                // Runs the same steps as the branch above, including the same level gate and the
                // same data-card type.
                sheet?.dismiss()
                val level = listener.dialog.mSelectedUserInfo!!.level
                val off = listener.dialog.selectedUserType != 2
                run { SensorsAutoTrackUtils.getInstance().trackElementClick(if (off) "Atc071b002" else "Atc071b001") }
                if (!LiveCommonData.isDefaultAvatar() && !LiveCommonData.isPlaybackMode() && level < 3) {
                    val content = listener.dialog.context.getString(R.string.level_not_enough_to_add_admin)
                    val dialog = StandardPromptDialog(listener.dialog.context, null)
                    dialog.setPromptText(content)
                    dialog.setPositiveButtonText(listener.dialog.context.getString(R.string.just_know_about_text))
                    dialog.show()
                } else {
                    AdminDialog(listener.dialog.context, listener.dialog.mSelectedUserInfo!!.id, off).show()
                }

                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        val obj = JSONObject()
                        obj.put("client_type", "Android")
                        obj.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_ADMIN.value)
                        SensorsUtils.trackEvent("moblie_live_room_data_card", obj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            "拉黑" -> {
                // Blacklisting asks for confirmation first, and the request is sent only from the
                // confirm button.
                val dialog = StandardDialog(listener.dialog.context)
                dialog.setMainContentText(R.string.im_apply_add_black_title)
                dialog.setViceContentText(R.string.im_apply_add_black_hint)
                dialog.setConfirmText(R.string.ok)
                dialog.setConfirmListener(View.OnClickListener { view ->
                    if (UserUtils.hasAccessToken()) {
                        FriendAPI.addToBlacklist(UserUtils.getAccessToken(), listener.dialog.mSelectedUserInfo!!.id)
                                .enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
                                    override fun onRequestSuccess(result: BaseResult) {
                                        // On success the user is also removed from the local
                                        // friend list, and the toast is formatted with the
                                        // selected user's name.
                                        UserUtils.removeFriend(listener.dialog.mSelectedUserInfo!!.id)
                                        PromptUtils.showToast(listener.dialog.context.getString(R.string.add_friend_to_black_list_success, listener.dialog.mSelectedUserInfo!!.name))
                                    }

                                    override fun onRequestFailure(result: BaseResult) {
                                        PromptUtils.showToast(R.string.add_friend_to_black_list_fail)
                                    }
                                })
                    }
                })
                dialog.show()
            }
            "举报" -> {
                // The report screen receives the room star's id and nickname, not the selected
                // user's, and the nickname read goes through getRoomStarResult().data.user, so
                // that result has to be present.
                val accuseIntent = Intent(listener.dialog.context, AccuseActivity::class.java)
                accuseIntent.putExtra("star_id", LiveCommonData.getStarId())
                accuseIntent.putExtra("star_nick_name", LiveCommonData.getRoomStarResult().data.user.nickName)
                listener.dialog.context.startActivity(accuseIntent)
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        val obj = JSONObject()
                        obj.put("client_type", "Android")
                        // Reporting is tracked under the star-zone entry event rather than the
                        // data-card event used by the moderation branches.
                        obj.put("type", SensorsConfig.StarZoneEntryType.ACCUSE_STAR.value)
                        SensorsUtils.trackEvent("star_zone_entry", obj)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b005") }
            }
            "关注" -> {
                // Following depends on who is selected: if it is the room's star, focus(true) is
                // called on the dialog, and any other user, or none, goes through focusOther().
                // The unfollow branch below mirrors this with focus(false).
                if (listener.dialog.mSelectedUserInfo != null && listener.dialog.mSelectedUserInfo!!.id == LiveCommonData.getStarId()) {
                    listener.dialog.focus(true)
                } else {
                    listener.dialog.focusOther()
                }
                run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b007") }
            }
            "取消关注" -> {
                if (listener.dialog.mSelectedUserInfo != null && listener.dialog.mSelectedUserInfo!!.id == LiveCommonData.getStarId()) {
                    listener.dialog.focus(false)
                } else {
                    listener.dialog.focusOther()
                }
                run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b008") }
            }
            "踢出军团" -> {
                val delDialog = BaseDialog(listener.dialog.context, R.layout.layout_kick_out_the_guild_dialog)
                delDialog.show()
                // The current user's guild data is read once, when the confirm dialog opens, and
                // its id names the guild the member is removed from.
                val myInfo = Cache.getUserProfile().mSocietyData

                delDialog.findViewById<TextView>(R.id.tvYes)!!.setOnClickListener(View.OnClickListener { view ->
                    PromptUtils.showLoadingPrompt(listener.dialog.context, R.string.requesting)
                    PlayGameAPI.deleteMember(myInfo.id, listener.dialog.mSelectedUserInfo!!.id).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult?> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            sheet?.dismiss()
                            delDialog.dismiss()
                            PromptUtils.dismissLoadingPrompt()
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            PromptUtils.dismissLoadingPrompt()
                            delDialog.dismiss()
                            if (result != null && result.serverMsg != null) {
                                PromptUtils.showToast(result.serverMsg)
                            }
                        }
                    })
                    delDialog.dismiss()
                })
                // The second button only closes the confirm dialog and sends no request.
                delDialog.findViewById<TextView>(R.id.tvNo)!!.setOnClickListener(View.OnClickListener { view -> delDialog.dismiss() })
            }
            else -> {
            }
        }
    }

    /**
     * Cancel taps take no action here.
     */
    override fun onCancleClick(sheet: ActionSheet?) {

    }
}
