/*
 * Binds call-record rows: the avatar with an optional frame, the name and nobility badge, an
 * online dot, a call-result icon and label chosen from the record's type, and the record time.
 * Optional fields switch view visibility on every bind, so recycled rows do not keep another
 * record's badge or frame.
 */
package com.elvedor.android.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo1
import com.elvedor.android.utils.CommonUtils

class PPCallRecordsAdapter : BaseQuickAdapter<PickStarInfo1, BaseViewHolder>(R.layout.pp_item_call_records), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: PickStarInfo1) {
        bindRecord(helper, item)
    }


    protected fun bindRecord(helper: BaseViewHolder, item: PickStarInfo1) {
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.mCIVHead), item.pic, R.drawable.img_room_def)
        helper.setText(R.id.mTVName, item.nickname)
        // The badge image is replaced only when no_bility is set; the setGone below hides the view
        // otherwise.
        item.no_bility?.let {
            helper.setImageResource(R.id.mIVLevel, CommonUtils.getNobilityIcon(it))
        }
        helper.setTextColor(
            R.id.mTVName, ContextCompat.getColor(
                context, if (item.no_bility != null && item.no_bility != NobilityLevel.LEVEL_1.level) {
                    R.color.color_E9383C
                } else {
                    R.color.color_333333
                }
            )
        )
        val no_bility = item.no_bility
        helper.setGone(R.id.mIVLevel, no_bility == null)
        // The frame is hidden when it is null or empty, and only a non-null value is loaded below.
        helper.setGone(R.id.mIvMountImage, item.avatar_frame.isNullOrEmpty())

        val img_mount = helper.getView<ImageView>(R.id.mIvMountImage)
        item.avatar_frame?.let {
            ImageUtils.loadImage(img_mount, it, R.drawable.transparent)
        }

        val view_online = helper.getView<View>(R.id.mIVOnLine)
        // The dot is visible for statuses 1 and 2, and gone for null or any other value.
        when (item.online_status) {
            1, 2 -> {
                view_online.visibility = View.VISIBLE
            }
            else -> view_online.visibility = View.GONE
        }

        val tv_call_desc = helper.getView<TextView>(R.id.mTVCallDesc)
        // Each known type sets its own icon and label; an unrecognised or null type falls back to
        // the same display as NOT_ANSWERED.
        when (item.type) {
            "HANG_UP" -> {
                tv_call_desc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pp_icon_call_records_cancel, 0, 0, 0)
                tv_call_desc.text = "已挂断"
            }
            "CANCLED" -> {
                tv_call_desc.text = "已取消"
                tv_call_desc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pp_icon_call_records_cancel, 0, 0, 0)
            }
            "SUCCESS" -> {
                tv_call_desc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pp_icon_call_records_answer, 0, 0, 0)
                // time is read as seconds and converted to milliseconds, so 65 becomes 65000. A
                // null time counts as 0, and an empty formatted result falls back to a
                // zero-seconds label.
                var time = TimeUtils.formatDuration((item.time ?: 0) * 1000L)
                time = if (TextUtils.isEmpty(time)) {
                    "0秒"
                } else time
                tv_call_desc.text = time
            }
            "NOT_ANSWERED" -> {
                tv_call_desc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pp_icon_call_records_no_answer, 0, 0, 0)
                tv_call_desc.text = "未接听"
            }
            else -> {
                tv_call_desc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.pp_icon_call_records_no_answer, 0, 0, 0)
                tv_call_desc.text = "未接听"
            }
        }
        // A missing timestamp is formatted as the current moment.
        helper.setText(R.id.mTVTime, TimeUtils.formatDayOrDate((item.timestamp ?: System.currentTimeMillis())))
    }

}
