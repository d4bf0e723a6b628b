/*
 * Fills a recommendation card from a CallIngRecommendUserItem: the sized avatar with a
 * placeholder, the nickname, an online indicator, a ' | '-joined feature line, a fixed
 * description, a status label and an auth label. bindItem is the only entry point and writes these
 * fields from the item each time it is called.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.data.CallIngRecommendUserItem
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.databinding.DialogSuggestPpBinding
import com.elvedor.android.utils.hide
import com.elvedor.android.utils.show

class PPSuggestView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) :
        ConstraintLayout(context, attrs) {

    private val binding: DialogSuggestPpBinding =
            DialogSuggestPpBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindItem(item: CallIngRecommendUserItem, showStatus: Boolean = false) {
        binding.apply {
            //头像
            ImageUtils.displayImage(iVAvatar, ImageUtils.getSizedImageUrl(item.pic, 136),
                    R.drawable.pp_recommend_list_pic_placeholder)
            nickName.text = item.nickname
            // Any positive status counts as online; the status text is shown only when showStatus
            // is also true, and offline hides both.
            if (item.online_status > 0) {
                if (showStatus) {
                    mTVStatus.show()
                } else {
                    mTVStatus.hide()
                }
                iVOnLine.show()
            } else {
                mTVStatus.hide()
                iVOnLine.hide()
            }
            // Missing location falls back to 么么星球 and missing emotion status to 单身, so location
            // 北京, age 22, no height or weight and an empty status give "北京 | 22岁 | 单身".
            val builder = StringBuilder().run {
                if (!item.location.isNullOrEmpty()) {
                    append(item.location)
                } else {
                    append("么么星球")
                }
                if (item.age > 0) append(" | " + item.age.toString() + "岁")
                if (!item.height.isNullOrEmpty()) {
                    append(" | ".plus(item.height))
                }
                if (!item.weight.isNullOrEmpty()) {
                    append(" | ".plus(item.weight))
                }
                if (!item.emotion_status.isNullOrEmpty()) {
                    append(" | ".plus(item.emotion_status))
                } else {
                    append(" | ".plus("单身"))
                }
                this
            }
            mTVFeature.text = builder.toString()
            mTVDescribe.text = "无聊就来找我聊天呀"
            // Status 0 maps to 离线, 1 to 通话中 and every other value to 空闲中; the label is visible
            // only for online users.
            mTVStatus.text = when (item.online_status) {
                0 -> "离线"
                1 -> "通话中"
                else -> "空闲中"
            }
            //实名
            if (item.identity_auth || item.real_people_auth) {
                mTVAuth.text = "已认证"
            } else {
                mTVAuth.setCompoundDrawables(null, null, null, null)
                mTVAuth.text = "未认证"
            }
        }
    }
}
