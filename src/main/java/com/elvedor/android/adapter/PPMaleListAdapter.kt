/*
 * Binds each row of a paged male-user list from FemaleRecallMaleListInfo, showing the avatar, a
 * name with a fallback, the greeting state, a signature and the level. The full convert redraws
 * the whole row. The payload overload handles the partial refreshes "SAY_HELLO" and "READ", so
 * only the greet button or the selection state changes. The constructor flag, which setPeiPei can
 * change, gates only updateStrikeUp. Avatar loading depends on the separate top-level isPeiPei()
 * function instead.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.FemaleRecallMaleListInfo
import com.elvedor.android.view.StrikeUpHomeView

class PPMaleListAdapter(private var isPeiPei: Boolean) : BaseQuickAdapter<FemaleRecallMaleListInfo, BaseViewHolder>(R.layout.pp_item_male), LoadMoreModule {

    fun setPeiPei(isPeiPei: Boolean) {
        this.isPeiPei = isPeiPei
    }

    fun isPeiPei(): Boolean {
        return isPeiPei
    }

    override fun convert(holder: BaseViewHolder, item: FemaleRecallMaleListInfo) {
        val mRIVAvatar = holder.getView<ImageView>(R.id.mRIVAvatar)
        val mRIVAvatarFrame = holder.getView<ImageView>(R.id.mRIVAvatarFrame)
        // 按平台角色判断，而不是适配器自身的开关
        if (com.elvedor.android.bean.isPeiPei()) {
            val picUrl: String? = ImageUtils.formatImageUrl(item.pic)
            ImageUtils.displayImage(mRIVAvatar, picUrl, R.drawable.pp_list_pic_placeholder_8dp)
        }

        var name = item.nickname
        if (name == null) {
            // The fallback uses the 1-based position, so a nickname-less item in the third row
            // reads 优质男用户3号.
            name = "优质男用户" + (holder.layoutPosition + 1) + "号"
        }

        holder.setText(R.id.mTVName, name)



        // These three views are set gone on every bind, whatever the item holds.
        holder.setGone(R.id.ivNobilityIcon, true)
        holder.setGone(R.id.image_vip_tag, true)
        holder.setGone(R.id.mRIVAvatarFrame, true)
        if (item.pic != null) {
            ImageUtils.displayImage(mRIVAvatarFrame, item.pic, R.drawable.transparent)
        }

        // Recycled holders keep earlier colours, so the name colour is set back to black on each
        // bind.
        holder.setTextColor(R.id.mTVName, ContextCompat.getColor(context, R.color.black))


        updateStrikeUp(item, holder.getView(R.id.img_anchor_action))

        // 已打招呼时隐藏
        val mIVOnLine: View = holder.getView(R.id.mIVOnLine)
        // say_hello is nullable, and only an explicit true hides the indicator; null counts as not
        // yet greeted.
        val sayHello: Boolean? = item.say_hello
        if (sayHello != null && sayHello) {
            mIVOnLine.visibility = View.GONE
        } else {
            mIVOnLine.visibility = View.VISIBLE
        }


        val text: String = item.autograph ?: "我很神秘，但我还是想和你交个朋友~"
        holder.setText(R.id.mIVCallIcon, text)


        val itemView = holder.itemView
        // A full bind always clears the selection, and the "READ" payload does the same without
        // rebinding the row.
        itemView.isSelected = false


        holder.setText(R.id.mTVLevel, "Lv" + item.level)
    }


    /**
     * PEIPEI 更新打招呼状态
     *
     */
    private fun updateStrikeUp(roomInfo: FemaleRecallMaleListInfo, view: StrikeUpHomeView) {
        // When the adapter flag is false the greet view is left exactly as it was last drawn.
        if (isPeiPei) {
            // A null value is treated as not greeted, which selects the three-argument updateState
            // call; isSelected then mirrors the final boolean.
            val sayHello: Boolean = roomInfo.say_hello ?: false
            if (sayHello) {
                view.updateState(true, false)
            } else {
                view.updateState(false, false, true)
            }
            view.isSelected = sayHello
        }
    }

    override fun convert(holder: BaseViewHolder, item: FemaleRecallMaleListInfo, payloads: List<Any>) {
        // Several tags may arrive together and each is applied in order; tags other than these two
        // are ignored.
        for (tag in payloads) {
            if ("SAY_HELLO" == tag) {
                updateStrikeUp(item, holder.getView(R.id.img_anchor_action))
            } else if ("READ" == tag) {
                holder.itemView.isSelected = false
            }
        }
    }
}
