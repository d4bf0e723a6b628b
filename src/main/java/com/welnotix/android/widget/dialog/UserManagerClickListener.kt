/*
 * Builds and shows the user-management menu of a StarInfoDialog when clicked. Each action sits at
 * an even child index of the menu's LinearLayout and is hidden together with the child after it.
 * Every hidden action adds one to row, and the current count is passed to that action's listener.
 * Visibility depends on the selected user, the audience list, the private-room and hide-bottom
 * flags, and guild checks on the dialog. If all seven actions before 返回 end up hidden, a toast is
 * shown instead of the menu.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.KickOutUtils
import com.welnotix.android.utils.ShutUpUtils
import com.elvedor.android.R

class UserManagerClickListener(private val dialog: StarInfoDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b005")
        val userManagerDialog = BaseDialog(dialog.context, R.layout.dialog_user_manager)
        val layout = userManagerDialog.findViewById<View>(R.id.list) as LinearLayout
        // 隐藏的按钮数
        var row = 0

        /**  举报  */
        var textView = layout.getChildAt(0) as TextView
        if (textView != null) {
            val selectedUserInfo = dialog.mSelectedUserInfo
            // Report stays visible only when a user is selected and that user's id equals the star
            // id. Otherwise it and child 1 are hidden and row becomes 1.
            if (selectedUserInfo == null || selectedUserInfo.id != LiveCommonData.getStarId()) {
                textView.setVisibility(View.GONE)
                layout.getChildAt(0 + 1).setVisibility(View.GONE)
                row++
            }
            textView.setText("举报")
            // row is an Int passed by value here. Each listener therefore receives the number of
            // actions hidden so far, not the final total.
            textView.setOnClickListener(AccuseClickListener(StarInfoManageListener(dialog), null, row, userManagerDialog))
        }
        /**  拉黑  */
        textView = layout.getChildAt(2) as TextView
        if (textView != null) {
            textView.setText("拉黑")
            // The blacklist action is hidden unconditionally, so row is at least 1 from this point
            // on.
            textView.setVisibility(View.GONE)
            row++
            layout.getChildAt(2 + 1).setVisibility(View.GONE)
            textView.setOnClickListener(AddBlacklistClickListener(StarInfoManageListener(dialog), row, null, userManagerDialog))
        }
        /**  禁言  */
        var shutUpFlag = !ShutUpUtils.shouldMuteByAudience(dialog.mSelectedUserInfo, LiveCommonData.getAudienceListResult()) || LiveCommonData.isPrivateRoomFlag() || dialog.isHideBottom()
        textView = layout.getChildAt(4) as TextView
        if (textView != null) {
            if (shutUpFlag) {
                row++
                textView.setVisibility(View.GONE)
                layout.getChildAt(4 + 1).setVisibility(View.GONE)
            }
            textView.setText("禁言")
            textView.setOnClickListener(ShutUpClickListener(StarInfoManageListener(dialog), shutUpFlag, row, null, userManagerDialog))
        }

        /**  踢人   */
        shutUpFlag = !KickOutUtils.shouldKickOut(dialog.mSelectedUserInfo, LiveCommonData.getAudienceListResult()) || LiveCommonData.isPrivateRoomFlag() || dialog.isHideBottom()
        textView = layout.getChildAt(6) as TextView
        if (textView != null) {
            if (shutUpFlag) {
                row++
                textView.setVisibility(View.GONE)
                layout.getChildAt(6 + 1).setVisibility(View.GONE)
            }
            textView.setText("踢人")
            textView.setOnClickListener(KickClickListener(StarInfoManageListener(dialog), shutUpFlag, row, null, userManagerDialog))
        }

        /**  房管  */
        textView = layout.getChildAt(8) as TextView
        if (textView != null) {
            // isStar is true only when the relation between the user from
            // UserUtils.getUserInfoResult() and the star id, looked up in the audience list,
            // equals 4. In every other case this action is hidden.
            val isStar: Boolean = AudienceUtils.getRelation(UserUtils.getUserInfoResult().data.id, LiveCommonData.getStarId(), LiveCommonData.getAudienceListResult()) == 4
            // This is updated only when mSelectedUserInfo is non-null.
            dialog.mSelectedUserInfo?.let { dialog.selectedUserType = AudienceUtils.getRelation(it.id, LiveCommonData.getStarId(), LiveCommonData.getAudienceListResult()) }
            if (!isStar) {
                textView.setVisibility(View.GONE)
                row++
                layout.getChildAt(8 + 1).setVisibility(View.GONE)
            }
            // When no user is selected, selectedUserType keeps its earlier value, and that value
            // picks between the two labels.
            if (isStar && dialog.selectedUserType == 2) {
                textView.setText("删除管理")
            } else {
                textView.setText("设为管理")
            }
            textView.setOnClickListener(AdminClickListener(StarInfoManageListener(dialog), row, null, userManagerDialog))
        }

        /**  踢出军团   */
        textView = layout.getChildAt(10) as TextView
        if (textView != null) {
            // When checkKickingPeople returns true, the guild-kick action is hidden and gets no
            // text or listener. Otherwise a click opens a dialog with tvYes and tvNo.
            if (dialog.checkKickingPeople()) {
                row++
                textView.setVisibility(View.GONE)
                layout.getChildAt(10 + 1).setVisibility(View.GONE)
            } else {
                textView.setText("踢出军团")
                textView.setOnClickListener(View.OnClickListener {
                    val kickOutTheGuildDialog = BaseDialog(dialog.context, R.layout.layout_kick_out_the_guild_dialog)
                    kickOutTheGuildDialog.show()
                    // Falls back to a default-constructed SocietyData when nothing is cached, so
                    // DeleteFriendClickListener gets a non-null bean.
                    val bean = Cache.getUserProfile()?.getmSocietyData() ?: com.welnotix.android.cloudapi.result.UserProfileResult.SocietyData()
                    kickOutTheGuildDialog.findViewById<View>(R.id.tvYes).setOnClickListener(DeleteFriendClickListener(DeleteFriendListener(StarInfoManageListener(dialog), userManagerDialog), bean, kickOutTheGuildDialog))
                    kickOutTheGuildDialog.findViewById<View>(R.id.tvNo).setOnClickListener { kickOutTheGuildDialog.dismiss() }
                })
            }
        }

        /**  设为副团长   */
        textView = layout.getChildAt(12) as TextView
        if (textView != null) {
            // The vice-leader action is hidden when isSameGuild returns true. Otherwise its label
            // and its click branch both follow checkAddSecondMaster.
            if (dialog.isSameGuild()) {
                row++
                textView.setVisibility(View.GONE)
                layout.getChildAt(12 + 1).setVisibility(View.GONE)
            } else {
                textView.setText("设为副团长")
                // flag is read once while the menu is built. A later tap acts on that captured
                // value, even if the dialog's state has changed since.
                val flag = dialog.checkAddSecondMaster()
                if (flag) {
                    textView.setText("取消副团长")
                }
                textView.setOnClickListener(View.OnClickListener {
                    // Both the menu and the star info dialog are dismissed before the add or
                    // delete call runs.
                    userManagerDialog.dismiss()
                    dialog.dismiss()
                    if (flag) {
                        dialog.delSecondMasters()
                    } else {
                        dialog.addSecondMasters()
                    }
                })
            }
        }
        /**  返回   */
        textView = layout.getChildAt(14) as TextView
        if (textView != null) {
            textView.setText("返回")
            // This tracks when 返回 is tapped.
            textView.setOnClickListener {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc071b006")
                userManagerDialog.dismiss()
            }
        }
        // The child after 返回 is always hidden and is not counted in row.
        layout.getChildAt(14 + 1).setVisibility(View.GONE)
        /**  除返回外7个按钮都已隐藏  */
        if (row >= 7) {
            PromptUtils.showToast("升级获得更多权限")
            return
        }
        // Screen tracking starts only after the menu has actually been shown.
        userManagerDialog.show()
        SensorsUtils.getInstance().trackScreenStart("Atc071")
    }
}
