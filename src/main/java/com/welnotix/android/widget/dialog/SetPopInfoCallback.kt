/*
 * Fills UserInfoDialogNew from a fetched user archive, but only if the request succeeds and the
 * dialog's activity is still alive. It picks the avatar and sets the dialog's star state. For
 * stars it may start a RoomStarCallback request and a guard list request, whose results arrive
 * later. It then copies archive fields into a new ChatUserInfo, which drives the dialog's user
 * type and level display. Finally it shows or hides the certification, family, follow-count and
 * location rows. A failed request only shows a toast.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R

class SetPopInfoCallback(val dialog: UserInfoDialogNew, private val userId: Long, private val targetInfo: ChatUserInfo?): RequestCallback<UserArchiveResult> {
    override fun onRequestSuccess(userArchiveResult: UserArchiveResult) {
        val activity = dialog.context
        // The result can arrive after the dialog's host has gone, and in that case no view is
        // touched.
        if (!CheckUtils.isActivityAlive(activity)) return
        val data = userArchiveResult.data
        // A success with null data changes nothing in the dialog.
        if (data != null) {
            // For the room's current star, when the target passed in is a StarRoomInfo, its cover
            // URL is shown instead of the archive picture.
            if (userId == LiveCommonData.getStarId() && targetInfo is StarRoomInfo) {
                ImageUtils.loadImage(dialog.findViewById<RoundImageView>(R.id.im_head),
                    targetInfo.getCoverUrl(), R.drawable.default_user_bg)
            } else {
                ImageUtils.loadImage(dialog.findViewById<RoundImageView>(R.id.im_head),
                    data.getPicUrl(), R.drawable.default_user_bg)
            }

            val tvNum = dialog.findViewById<DinNumTextView?>(R.id.tvNum)
            tvNum?.setText(data.getId().toString())
            val role = data.getPriv()
            // mIsStar is set here from the role before the rank and room-star steps below, which
            // branch on it.
            dialog.mIsStar = role == UserRole.STAR.value
            dialog.setIsStar(dialog.mIsStar)
            if (dialog.mIsStar) {
                dialog.setRankInfo(data.getId())
            }
            dialog.updateBadgeInfo()
            if (dialog.mIsStar) {
                // The room-star and guard requests run for any star who is not the room's current
                // star. They run for the current star only in mobile room mode.
                if (userId != LiveCommonData.getStarId() || LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType) {
                    //更新喜欢数
                    val fetchRoomStars = LiveAPI.fetchRoomStars(
                        userId
                    )
                    // RoomStarCallback reaches back through this.dialog, so its result lands in
                    // the same dialog.
                    fetchRoomStars.request(RoomStarCallback(this))
                    //更新守护团信息
                    dialog.requestGuardListData(userId)
                }
            }
            // A new ChatUserInfo is built rather than editing mSelectedUserInfo. Only the name and
            // user type are also copied onto mSelectedUserInfo, and only when it is non-null.
            val chatInfo = ChatUserInfo()
            chatInfo.setId(data.getId())
            chatInfo.setName(data.getNickName())
            dialog.mSelectedUserInfo?.setName(data.getNickName())
            chatInfo.setVipType(data.getVipType())
            chatInfo.setType(data.getType())
            chatInfo.setLevel(LevelUtils.getUserLevelInfo(data.getFinance()).level)
            chatInfo.setUserPic(data.picUrl)
            chatInfo.setCuteNum(data.cuteNum)
            chatInfo.setMVip(data.getMVip())
            chatInfo.setMedalList(data.medalList)
            val starLevelInfo = LevelUtils.getStarLevelInfo(data.finance)
            chatInfo.setStarLevle(starLevelInfo.level)
            chatInfo.setBeanCountTotal(data.finance.beanCountTotal)
            chatInfo.setLocation(data.location)
            chatInfo.setmConstellation(data.constellation)
            chatInfo.setmFinance(data.finance)
            chatInfo.setmRank(data.getmRank())
            chatInfo.setmBeanRank(data.beanRank)
            chatInfo.setmSex(userArchiveResult.data.sex)
            chatInfo.setFamily(data.family)
            chatInfo.setUserType(role)
            dialog.mSelectedUserInfo?.setUserType(role)
            dialog.setUserType(chatInfo)
            //获取到用户信息后按照用户信息判断各种等级的显示
            dialog.updateLevel(chatInfo)
            dialog.findViewById<TextView>(R.id.tvUserName).setText(data.nickName)


            val categoryVerify = data.categoryVerify
            if (categoryVerify != null) {
                dialog.findViewById<TextView>(R.id.tvConfirm).setVisibility(View.VISIBLE)
                val tvConfirm = dialog.findViewById<TextView>(R.id.tvConfirm)
                tvConfirm.setText("认证：" + categoryVerify.pos_txt)
            } else {
                dialog.findViewById<TextView>(R.id.tvConfirm).setVisibility(View.GONE)
            }

            if (data.family != null) {
                val family = data.family
                val sFamilyName = family!!.familyName
                // An empty family name leaves tvFamily's visibility as it is and hides only the
                // divider imLine2.
                if (sFamilyName.length > 0) {
                    dialog.findViewById<TextView>(R.id.tvFamily).setVisibility(View.VISIBLE)
                    val tvFamily = dialog.findViewById<TextView>(R.id.tvFamily)
                    tvFamily.setText("家族：" + family.familyName)
                } else {
                    dialog.findViewById<ImageView>(R.id.imLine2).setVisibility(View.GONE)
                }
            } else {
                dialog.findViewById<TextView>(R.id.tvFamily).setVisibility(View.GONE)
                dialog.findViewById<ImageView>(R.id.imLine2).setVisibility(View.GONE)
            }
            // The whole second row collapses only when both tvGonghui and tvFamily end up GONE.
            if (dialog.findViewById<TextView>(R.id.tvGonghui)
                    .getVisibility() == View.GONE && dialog.findViewById<TextView>(R.id.tvFamily)
                    .getVisibility() == View.GONE
            )
                dialog.findViewById<LinearLayout>(R.id.lay_second_line).setVisibility(View.GONE)
            val followView = dialog.findViewById<View?>(R.id.follows_count) as DinNumTextView?
            if (followView != null) {
                followView.setVisibility(View.VISIBLE)
                val count =
                    if (data.getPriv() == UserRole.STAR.value) data.followers else data.followings
                var countStr = StringUtils.formatCount(count.toLong())
                if (countStr != null) {
                    countStr = countStr.toLowerCase()
                }
                followView.text = countStr
            } else {
                dialog.findViewById<DinNumTextView?>(R.id.follows_count)?.setVisibility(View.GONE)
            }

            //显示地理位置
            val city: String
            val strCities = chatInfo.location
            // The location is split on '-', with trailing empty pieces dropped. "A-B-C" gives B.
            // "A-B" gives the last specialCityList entry contained in the location, else B. "A"
            // gives the matching special entry, else A. "-" leaves no pieces and falls back to the
            // placeholder text, as does an empty location.
            if (StringUtils.isEmpty(strCities)) {
                city = "么么星球"
            } else {
                val strArr =
                    strCities!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                city = if (strArr.size > 2) {
                    strArr[1]
                } else if (strArr.size == 0) {
                    "么么星球"
                } else {
                    dialog.specialCityList.findLast { s-> strCities.contains(s) }?:(if (strArr.size > 1) strArr[1] else strArr[0])
                }
            }

            // The location row, its icon and its divider are shown whenever data is non-null,
            // because city always gets a value.
            dialog.findViewById<TextView>(R.id.tvLocation).setVisibility(View.VISIBLE)
            dialog.findViewById<TextView>(R.id.tvLocation).setText(city)
            dialog.findViewById<ImageView>(R.id.imgLocaton).setVisibility(View.VISIBLE)
            dialog.findViewById<ImageView>(R.id.imLine).setVisibility(View.VISIBLE)
        }
    }

    override fun onRequestFailure(userArchiveResult: UserArchiveResult) {
        // A failure leaves every view as it was and only shows a toast.
        PromptUtils.showToast("信息加载失败！")
    }

}
