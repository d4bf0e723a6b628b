/*
 * Lists PPDynamicInfo posts and picks a picture or video provider from the type of the first
 * attached file. Adapter-wide bindings are then layered on top: the text, the like state, and
 * either a personal-page header or the default header, chosen by dynamicType. Partial refreshes
 * that carry PAYLOAD_THUMB redraw only the like views, using the same rules as a full bind.
 */
package com.elvedor.android.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.modules.usersystem.NobilityLevel
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.view.SexAgeTextView

/**
 * getItemType returns these values, and each row is drawn by the provider whose itemViewType
 * equals the value.
 */
const val TYPE_PIC = 0
const val TYPE_VIDEO = 1
/**
 * This payload goes with a partial item change so that only the like count and like state are
 * bound again.
 */
const val PAYLOAD_THUMB = "PP_DYNAMIC_THUMB"

/**
 * from becomes dynamicType, which picks the header layout; type is only handed on to the picture
 * provider.
 */
class PPDynamicListAdapter(from: PPDYNAMICTYPE, var userId: Long?, type: PPDYNAMICTYPE) : BaseProviderMultiAdapter<PPDynamicInfo>(), LoadMoreModule {
    var dynamicType = from

    /**
     * The id is read once at construction, and the share-button check compares userId against it.
     */
    val currentUserId = UserUtils.getUserId()

    init {
        addItemProvider(PPPicDynamicProvider(dynamicType, userId, type))
        addItemProvider(PPVideoDynamicProvider())
    }

    /**
     * A post with no files gives TYPE_PIC. Otherwise the first file alone decides, and a null type
     * also maps to TYPE_PIC; a first file of type 1 gives TYPE_VIDEO whatever the later files are.
     */
    override fun getItemType(data: List<PPDynamicInfo>, position: Int): Int {
        val files = data[position].files
        if (files.isNullOrEmpty())
            return TYPE_PIC
        return files[0].type ?: TYPE_PIC
    }

    override fun convert(helper: BaseViewHolder, item: PPDynamicInfo) {
        bindItem(helper, item)
    }

    override fun convert(helper: BaseViewHolder, item: PPDynamicInfo, payloads: List<Any>) {
        bindPayloads(helper, item, payloads)
    }

    protected fun bindItem(helper: BaseViewHolder, item: PPDynamicInfo) {
        // super.convert lets the row's provider bind first, so the shared views set afterwards win
        // on any ids that both touch.
        super.convert(helper, item)
        ImageUtils.loadImage(helper.getView<ImageView>(R.id.mIVPic), item.pic, R.drawable.pp_recommend_list_pic_placeholder)

        helper.setText(R.id.mTVIntroduce, item.text)
        helper.setText(R.id.mTVDescribe1, item.text)

        // PERSONAL swaps in the personal include and makes mTVTime invisible; every other type
        // shows the default include and its header.
        when (dynamicType) {
            PPDYNAMICTYPE.PERSONAL -> {


                helper.setGone(R.id.mIncludeDefault, true)
                helper.setGone(R.id.mIncludePersonal, false)
                bindPersonalTime(helper, item)

                helper.setVisible(R.id.mTVTime, false)

                // Both ids are nullable Longs, so the share icon shows whenever they are equal,
                // including when both are null.
                if (currentUserId == userId) {
                    helper.setVisible(R.id.mIVShare, true)
                } else {
                    helper.setVisible(R.id.mIVShare, false)
                }
            }
            else -> {


                helper.setVisible(R.id.mTVTime, true)
                helper.setGone(R.id.mIncludeDefault, false)
                helper.setGone(R.id.mIncludePersonal, true)
                bindDefaultItem(helper, item)
            }
        }

        val liked = item.self_like ?: false
        helper.getView<View>(R.id.mTVThumbNumber).isSelected = liked
        helper.getView<View>(R.id.mIVThumb).isSelected = liked
        // With no count, the placeholder label is shown; the Any-typed result becomes text through
        // toString.
        val like_count = item.likes_count ?: "点赞"
        helper.setText(R.id.mTVThumbNumber, like_count.toString())
    }

    /**
     * Today's posts show hours and minutes, posts from earlier this year add month and day, and
     * older posts add the year. A null timestamp counts as now, so it shows as today.
     */
    private fun bindPersonalTime(helper: BaseViewHolder, info: PPDynamicInfo) {
        val timestamp = info.timestamp ?: System.currentTimeMillis()
        when {
            TimeUtils.isSameDayAsNow(timestamp) -> {
                helper.setText(R.id.mTVPersonTime, TimeUtils.formatDate(timestamp, TimeUtils.DateFormat.HHMM))
            }
            TimeUtils.isSameYearAsNow(timestamp) -> {
                helper.setText(R.id.mTVPersonTime, TimeUtils.formatDate(timestamp, TimeUtils.DateFormat.MMDDHHMM))
            }
            else -> {
                helper.setText(R.id.mTVPersonTime, TimeUtils.formatDate(timestamp, TimeUtils.DateFormat.YYYYMMDDHHMM))
            }
        }
    }

    private fun bindDefaultItem(helper: BaseViewHolder, info: PPDynamicInfo) {
        val say_hello_push = helper.getView<LottieAnimationView>(R.id.img_anchor_action)
        // The button is selected when say_hello or chat_up is true. Selected rows get the chat
        // icon; the rest get an icon chosen by whether UserUtils.getPickStar() returns 1.
        say_hello_push.setSelected(info.say_hello == true || info.chat_up == true)
        if (say_hello_push.isSelected) {
            say_hello_push.setImageResource(R.drawable.icon_chat_home_list_user)
        } else {
            if (UserUtils.getPickStar() == 1) {
                say_hello_push.setImageResource(R.drawable.icon_say_hello_by_user)
            } else {
                say_hello_push.setImageResource(R.drawable.icon_strike_home_list_user)
            }
        }
        val sex_age = helper.getView<SexAgeTextView>(R.id.mSexAge)
        sex_age.setTextSize(11f)
        sex_age.setTypeface(Typeface.DEFAULT_BOLD)
        sex_age.setAge(info.age)
        sex_age.setSex(info.sex)

        DisplayUtils.getScreenWidth()
        val tvName = helper.getView<TextView>(2131365143)
        // The level badge is shown only for a non-null, non-zero level.
        if (info.level != null && info.level != 0) {
            helper.setGone(R.id.mTVLevel, false)
            helper.setText(R.id.mTVLevel, info.level.toString())
        } else {
            helper.setGone(R.id.mTVLevel, true)
        }

        helper.setText(2131365143, info.nickname)
        helper.setTextColor(2131365143, ContextCompat.getColor(context, if (info.no_bility != null && info.no_bility != NobilityLevel.LEVEL_1.level) {
            R.color.color_E9383C
        } else {
            R.color.color_333333
        }))
        helper.setVisible(2131366861, !TextUtils.isEmpty(info.official))
        // This uses the same three-tier date format as bindPersonalTime, but writes to mTVTime.
        val timestamp = info.timestamp ?: System.currentTimeMillis()
        when {
            TimeUtils.isSameDayAsNow(timestamp) -> {
                helper.setText(R.id.mTVTime, TimeUtils.formatDate(timestamp, TimeUtils.DateFormat.HHMM))
            }
            TimeUtils.isSameYearAsNow(timestamp) -> {
                helper.setText(R.id.mTVTime, TimeUtils.formatDate(timestamp, TimeUtils.DateFormat.MMDDHHMM))
            }
            else -> {
                helper.setText(R.id.mTVTime, TimeUtils.formatDate(timestamp, TimeUtils.DateFormat.YYYYMMDDHHMM))
            }
        }
    }

    protected fun bindPayloads(helper: BaseViewHolder, item: PPDynamicInfo, payloads: List<Any>) {
        // Any other payload goes only through super. A repeated PAYLOAD_THUMB just binds the same
        // values again. Keep this block in step with the like logic in bindItem so that partial
        // and full binds agree.
        super.convert(helper, item, payloads)

        payloads.forEach {
            if (it == PAYLOAD_THUMB) {
                val liked = item.self_like ?: false
                helper.getView<View>(R.id.mTVThumbNumber).isSelected = liked
                helper.getView<View>(R.id.mIVThumb).isSelected = liked
                var like_count: Any? = item.likes_count
                if (like_count == null) {
                    like_count = "点赞"
                }
                helper.setText(R.id.mTVThumbNumber, like_count.toString())
            }
        }
    }
}
