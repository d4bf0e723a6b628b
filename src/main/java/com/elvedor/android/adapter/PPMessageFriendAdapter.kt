/*
 * Binds friend or message rows from PPFriendsInfo, with load-more support. It loads the avatar and
 * frame, marks nobility and online state, then switches layout on the list type. The intimacy list
 * shows the level and signature, and every other list shows location and a sex/age badge.
 */
package com.elvedor.android.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPFRIENDTYPE
import com.elvedor.android.bean.PPFriendsInfo
import com.elvedor.android.utils.CommonUtils
import com.elvedor.android.view.SexAgeTextView

class PPMessageFriendAdapter(private val type: PPFRIENDTYPE) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.pp_item_message_friends), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a PPFriendsInfo, or this cast throws ClassCastException.
        bindFriend(holder, item as PPFriendsInfo)
    }

    protected fun bindFriend(holder: BaseViewHolder, item: PPFriendsInfo) {
        ImageUtils.loadImage(
            holder.getView<ImageView>(R.id.mIVFriendHead),
            ImageUtils.thumbnail360Url(item.pic),
            R.drawable.pp_list_pic_placeholder_8dp
        )

        // 判断用户是否为贵族 、等级、昵称显示颜色
        //用户等级渲染 & 用户昵称颜色
        val faceView = holder.getView<ImageView>(R.id.iv_face)
        // The grade icon is set only for users with a nobility value. The next lines hide it when
        // there is none.
        if (item.no_bility != null) {
            holder.setImageResource(R.id.mIVGrade, CommonUtils.getNobilityIcon(item.no_bility))
        }

        // As in the home list, a null nobility or level 1 keeps the default name color, and any
        // other level uses the highlight color.
        holder.setTextColor(R.id.mTVFriendName, ContextCompat.getColor(context, if (item.no_bility == null || item.no_bility == NobilityLevel.LEVEL_1.level) R.color.color_333333 else R.color.color_E9383C))
        holder.setGone(R.id.mIVGrade, item.no_bility == null)

        //头像挂件处理
        val avatar_frame = item.avatar_frame
        // The frame view is gone when the frame URL is null or empty.
        holder.setGone(R.id.iv_face, avatar_frame == null || avatar_frame.isEmpty())
        if (item.avatar_frame != null) {
            ImageUtils.loadImage(faceView, item.avatar_frame, R.drawable.transparent)
        }

        //检查在线不在线
        val view_online = holder.getView<View>(R.id.mIVOnLine)
        // Online states 1 and 2 show the dot, and any other value, including null, hides it.
        if (item.online_status == 1 || item.online_status == 2) {
            view_online.visibility = View.VISIBLE
        } else {
            view_online.visibility = View.GONE
        }

        holder.setText(R.id.mTVFriendName, item.nickname)
        // The intimacy list hides location and the sex/age badge in favour of intimacy and
        // signature. The other branch reverses all four, so recycled rows stay correct.
        if (type == PPFRIENDTYPE.MESSAGE_INTIMACY) {
            holder.setGone(R.id.mTVLocation, true)
            holder.setGone(R.id.mSexAge, true)
            holder.setGone(R.id.text_sign, false)
            holder.setGone(R.id.text_intimacy, false)
            // For example, intimacy_level 3 gives "3级密友".
            holder.setText(R.id.text_intimacy, "${item.intimacy_level}级密友")
            // A null or empty autograph falls back to a fixed default sentence.
            holder.setText(R.id.text_sign, if (item.autograph.isNullOrEmpty()) "我很神秘，但我还是想和你交个朋友~" else item.autograph)
        } else {
            holder.setGone(R.id.mTVLocation, false)
            holder.setGone(R.id.mSexAge, false)
            holder.setGone(R.id.text_sign, true)
            holder.setGone(R.id.text_intimacy, true)
            // An empty location shows the same fixed placeholder text used in the home list.
            holder.setText(R.id.mTVLocation, if (TextUtils.isEmpty(item.location)) "么么星球" else item.location)
            val sexAgeTextView = holder.getView<SexAgeTextView>(R.id.mSexAge)
            sexAgeTextView.setSex(item.sex)
            // A null age is passed as 0.
            sexAgeTextView.setAge(item.age ?: 0)
        }
    }

}
