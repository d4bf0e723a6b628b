/*
 * Fills in a user profile dialog when a user archive request succeeds, and shows a toast when it
 * fails. The success handler reads the archive once and copies it into the StarInfoDialog's views
 * and fields. It sets the dialog's shared state (mIsStar, SHOW_MAX_COUNT, mSelectedUserInfo) and
 * then calls the dialog's own update methods. For a star who is not the current room's star, it
 * also starts two more requests. Views are looked up on every call, so the dialog layout must
 * already be inflated.
 */
package com.welnotix.android.widget.dialog

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group

import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.result.RoomStarResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.AlbumActivity
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.R

import java.util.Locale

internal class PopInfoCallback(private val dialog: StarInfoDialog, private val userId:Long, private val userInfo: ChatUserInfo): RequestCallback<UserArchiveResult> {

    override fun onRequestSuccess(result: UserArchiveResult) {
        // Returns before any view is touched if the dialog's activity is no longer alive, so a
        // late response does nothing.
        if (!CheckUtils.isActivityAlive(dialog.getContext())) {
            return
        }
        // A response without data ends the handler and leaves the dialog unchanged.
        val userData = result.getData() ?: return
        userData.let {
            // When the profile belongs to the current room's star and room info is at hand, the
            // room cover is shown in place of the user's own picture.
            if (userId == LiveCommonData.getStarId() && userInfo is StarRoomInfo) {
                ImageUtils.loadImage(dialog.findViewById<ImageView>(R.id.img_head), (userInfo as StarRoomInfo).getCoverUrl(), R.drawable.default_user_bg)
            } else {
                ImageUtils.loadImage(dialog.findViewById<ImageView>(R.id.img_head), userData.getPicUrl(), R.drawable.default_user_bg)
            }
            val meme = dialog.findViewById<TextView>(R.id.tvUserId)
            if (meme != null) {
                meme.text = String.format(dialog.getContext().getResources().getString(R.string.meme_account), userData.getId().toString())
            }

            val priv = userData.getPriv()
            dialog.mIsStar = priv == UserRole.STAR.getValue()
            if (dialog.mIsStar) {
                // A star gets a limit of 3 and everyone else 9. The flag and the limit are both
                // set before updateBadgeInfo runs.
                dialog.SHOW_MAX_COUNT = 3
            } else {
                dialog.SHOW_MAX_COUNT = 9
            }
            dialog.updateBadgeInfo()
            // Runs only for stars other than the room's own star. It reveals the home layout and
            // hidden group, then starts the room-star and guard-list requests.
            if (dialog.mIsStar && userId != LiveCommonData.getStarId()) {
                val homeLayout = dialog.findViewById<LinearLayoutCompat>(R.id.home_layout)
                homeLayout?.visibility = View.VISIBLE
                val hideGroup = dialog.findViewById<Group>(R.id.user_hide_group)
                hideGroup?.visibility = View.VISIBLE

                // The room's star data only refreshes the follow label.
                LiveAPI.fetchRoomStars(userId).execute(object : RequestCallback<RoomStarResult> {
                    override fun onRequestSuccess(result: RoomStarResult?) {
                        dialog.showOtherFavStatus(result)
                    }

                    // A failed room-star request is ignored, so the dialog keeps whatever follow
                    // state it had.
                    override fun onRequestFailure(result: RoomStarResult?) {}
                })
                // Starts right after the room-star request is sent and does not wait for its
                // result.
                dialog.requestGuardListData(userId)
            }
            // A fresh ChatUserInfo carries the full profile into setUserType and updateLevel. The
            // existing mSelectedUserInfo gets only the name and user type.
            val chatUserInfo = ChatUserInfo()
            chatUserInfo.setId(it.getId())
            chatUserInfo.setName(it.getNickName())
            dialog.mSelectedUserInfo?.setName(it.getNickName())
            chatUserInfo.setVipType(it.getVipType())
            chatUserInfo.setType(it.getType())
            val levelInfo: LevelUtils.UserLevelInfo = LevelUtils.getUserLevelInfo(it.getFinance())
            chatUserInfo.setLevel(levelInfo.getLevel())
            chatUserInfo.setUserPic(it.getPicUrl())
            chatUserInfo.setCuteNum(it.getCuteNum())
            chatUserInfo.setMVip(it.getMVip())
            chatUserInfo.setMedalList(it.getMedalList())
            // The user level and star level both come from the same finance object.
            val starLevelInfo: LevelUtils.LevelInfo = LevelUtils.getStarLevelInfo(it.getFinance())
            chatUserInfo.setStarLevle(starLevelInfo.getLevel())
            chatUserInfo.setBeanCountTotal(it.getFinance().getBeanCountTotal())
            chatUserInfo.setLocation(it.getLocation())
            chatUserInfo.setmConstellation(it.getConstellation())
            chatUserInfo.setmFinance(it.getFinance())
            chatUserInfo.setmRank(it.getmRank())
            chatUserInfo.setmBeanRank(it.getBeanRank())
            chatUserInfo.setmSex(result.getData().getSex())
            chatUserInfo.setFamily(it.getFamily())
            chatUserInfo.setUserType(priv)
            dialog.mSelectedUserInfo?.setUserType(priv)
            dialog.setUserType(chatUserInfo)
            dialog.updateLevel(chatUserInfo)

            //用户名
            val tvUserName = dialog.findViewById<View>(R.id.tvUserName) as TextView
            tvUserName.text = it.getNickName()

            //认证信息
            val categoryVerify = it.getCategoryVerify()
            // The verification row is made visible only when the archive carries category data.
            // Otherwise it keeps its layout state.
            categoryVerify?.let { category ->
                dialog.findViewById<LinearLayout>(R.id.llApprove).visibility = View.VISIBLE
                ImageUtils.loadImage(dialog.findViewById<ImageView>(R.id.imgApprove), category.getPos_img(), R.drawable.icon_approve)
                val tvApprove = dialog.findViewById<View>(R.id.tvApprove) as TextView
                tvApprove.text = "认证：${category.getPos_txt()}"
            }

            // The listener keeps this result, so the sex passed to the album screen is the one
            // loaded here. The id comes from mSelectedUserInfo.
            dialog.findViewById<View>(R.id.album).setOnClickListener {
                // A true checkAvailable ends the click and no album opens.
                if (!dialog.checkAvailable("相册")) {
                    val intent = Intent(dialog.context, AlbumActivity::class.java)
                    intent.putExtra("from_user_id", dialog.mSelectedUserInfo?.id as java.io.Serializable?)
                    intent.putExtra("from_user_sex", result.data.sex)
                    dialog.context.startActivity(intent)
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b012")
                }
            }
            val followNum = dialog.findViewById<TextView>(R.id.follows_count)
            if (followNum != null) {
                followNum.visibility = View.VISIBLE
                // Stars show their follower count and other users their following count. The
                // formatted text is lowercased with the default locale.
                followNum.text = String.format(dialog.getContext().getResources().getString(R.string.fans_count), StringUtils.formatCount((if (it.getPriv() == UserRole.STAR.getValue()) it.getFollowers() else it.getFollowings()).toLong())).lowercase(Locale.getDefault())
            }
            //地区
            var location = "么么星球"
            // An empty location keeps the default label. For "a-b-c" (three or more parts) the
            // second part "b" is shown. Trailing empty parts are dropped first, so "a-b-" becomes
            // two parts.
            if (!StringUtils.isEmpty(chatUserInfo.getLocation())) {
                val realCityList = chatUserInfo.getLocation().split(
                    "-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (realCityList.count() > 2) {
                    location = realCityList[1]
                } else if (realCityList.size > 0) {
                    // With one or two parts, the last entry of specialCityList found in the full
                    // location wins. Otherwise "a-b" shows "b" and "a" shows "a".
                    val lastItem = dialog.specialCityList.lastOrNull { chatUserInfo.getLocation().contains(it) }
                    location = lastItem ?: if(realCityList.size > 1) realCityList[1] else realCityList[0]
                }
            }
            // The location view is always made visible, even when only the default label is set.
            dialog.findViewById<TextView>(R.id.location_address).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.location_address).text = location
        }
    }

    /**
     * On failure only a toast appears, and the dialog's fields and views stay as they were.
     */
    override fun onRequestFailure(result: UserArchiveResult) {
        PromptUtils.showToast("信息加载失败！")
    }
}
