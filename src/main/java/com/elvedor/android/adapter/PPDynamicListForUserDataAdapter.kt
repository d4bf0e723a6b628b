/*
 * Binds a user's dynamic posts into a timeline list with load-more, picking a picture or video
 * item provider for each post from the type of its first file. The full convert lets that provider
 * bind its part first, then sets the shared timeline fields: the month-day date, a year header on
 * the first post of each year, the like icon and count, the text and a topic tag. The payload
 * convert refreshes only the like state. The from value decides whether the delete button can
 * appear.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PPDYNAMICTYPE
import com.elvedor.android.bean.PPDynamicInfo
import com.elvedor.android.utils.HCTimeFormatUtil

class PPDynamicListForUserDataAdapter(
    var from: PPDYNAMICTYPE,
    var userId: Long?,
    var type: PPDYNAMICTYPE
) : BaseProviderMultiAdapter<PPDynamicInfo>(), LoadMoreModule {

    /**
     * Read once when the adapter is built, then compared against userId on every bind to decide
     * whether the delete button shows.
     */
    val currentUserId = UserUtils.getUserId()

    init {
        addItemProvider(HCPicDynamicForUserDataProvider(from,userId,type))
        addItemProvider(PPVideoDynamicForUserDataProvider())
    }

    /**
     * The view type comes from the type of the first attached file. A post with no files, or whose
     * first file has a null type, maps to 0. For example, files[0].type = 2 gives view type 2, and
     * the provider registered for 2 binds the row.
     */
    override fun getItemType(data: List<PPDynamicInfo>, position: Int): Int {
        val info = data[position]
        if (info.files.isNullOrEmpty()) {
            return 0
        }
        return info.files!![0].type ?: 0
    }

    override fun convert(helper: BaseViewHolder, data: PPDynamicInfo) {
        // Runs the matching provider's convert before the shared timeline fields below are set.
        super.convert(helper, data)

        val date: TextView = helper.getView(R.id.date)
        data.timestamp?.let {
            date.text = HCTimeFormatUtil.formatMonthDay(it.toLong())
        }

        val year: TextView = helper.getView(R.id.year)
        val timeLine = helper.getView<View>(R.id.timeLine)
        val timeLineParams = timeLine.layoutParams as RelativeLayout.LayoutParams
        val defaultTopMargin = timeLine.getTag(R.id.timeLine) as? Int ?: timeLineParams.topMargin
        timeLine.setTag(R.id.timeLine, defaultTopMargin)
        timeLineParams.topMargin = defaultTopMargin
        timeLine.layoutParams = timeLineParams
        // A post without a timestamp never gets the year label, because isFirstInDate returns
        // false for it.
        if (isFirstInDate(data)) {
            year.visibility = View.VISIBLE
            data.timestamp?.let {
                year.text = HCTimeFormatUtil.formatYear(it.toLong())
            }
            // Only the item equal to data[0] moves its timeline line down by 22 dp.
            if (this.data[0] == data) {
                val timeLineView = helper.getView<View>(R.id.timeLine)
                val params =
                    timeLineView.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = DisplayUtils.dpToPx(22)
                timeLineView.layoutParams = params
            }
        } else {
            year.visibility = View.GONE
        }

        val mIVThumb = helper.getView<ImageView>(R.id.mIVThumb)
        mIVThumb.setImageResource(R.drawable.pp_thumb_close_friend_select)

        val mTVThumbNumber = helper.getView<TextView>(R.id.mTVThumbNumber)
        // A color state list, so the selected flag set further down can change the count's color
        // together with the icon.
        mTVThumbNumber.setTextColor(ContextCompat.getColorStateList(context,R.color.pp_dynamic_thumb_close_friend_color))

        helper.setText(R.id.mTVDescribe, data.text)

        when(from){
            PPDYNAMICTYPE.PERSONAL -> {
                bindTopicTag(helper,data)
                val uId = currentUserId
                // On a personal page the delete button shows only when a profile userId is given
                // and it equals the logged-in user's id.
                if (userId == null || uId!=userId!!){
                    helper.setVisible(R.id.mTVDelete,false)
                }else{
                    helper.setVisible(R.id.mTVDelete,true)
                }
            }
            else -> {
                bindTopicTagDefault(helper,data)
            }
        }

        // A null self_like counts as not liked. The payload convert below sets the same two views
        // and the count, so both places must stay in step.
        val isSelf = data.self_like ?: false
        helper.getView<View>(R.id.mTVThumbNumber).isSelected = isSelf
        helper.getView<View>(R.id.mIVThumb).isSelected = isSelf

        // With no likes_count, the fixed label string is shown instead of a number.
        helper.setText(R.id.mTVThumbNumber, (data.likes_count ?: "点赞").toString())
    }

    // True when this item is the first one in the list that falls in its year
    private fun isFirstInDate(data: PPDynamicInfo): Boolean {
        if (data.timestamp == null) {
            return false
        }

        // Scans from the top and stops at the first item whose formatted year equals this post's
        // year. This post counts as first only if that item is this post. With posts in years A,
        // A, B, the first and third return true.
        var theFirstByTheDate: Any? = null
        for (date in this.data) {
            val itemPicDynamicInfo = date
            val itemDateYear = HCTimeFormatUtil.formatYear(itemPicDynamicInfo.timestamp ?: continue)
            val currYear = HCTimeFormatUtil.formatYear(data.timestamp!!)
            if (itemDateYear == currYear) {
                theFirstByTheDate = date
                break
            }
        }
        return theFirstByTheDate == data
    }

    /**
     * Shows the tag text when present and hides the view otherwise. Background and text colors are
     * applied only when their strings are non-empty, and they must be in a form Color.parseColor
     * accepts, since it throws otherwise.
     */
    private fun bindTopicTag(helper: BaseViewHolder, item: PPDynamicInfo) {
        val topic1 = helper.getView<ShapeTextView>(R.id.topic1)
        if (!TextUtils.isEmpty(item.tag)) {
            topic1.visibility = View.VISIBLE
            topic1.text = item.tag

            if (!TextUtils.isEmpty(item.tag_color)) {
                topic1
                    .shapeDrawableBuilder
                    .setSolidColor(
                        Color.parseColor(item.tag_color)
                    )
                // Pushes the builder's updated solid color onto the view's background.
                topic1.shapeDrawableBuilder.intoBackground()
            }

            if (!TextUtils.isEmpty(item.tag_text_color)) {
                topic1.setTextColor(Color.parseColor(item.tag_text_color))
            }
        } else {
            topic1.visibility = View.GONE
        }
    }

    /**
     * Binds the tag with the same rules as bindTopicTag and is used for every non-personal page.
     */
    private fun bindTopicTagDefault(helper: BaseViewHolder,item: PPDynamicInfo){
        val topic1 = helper.getView<ShapeTextView>(R.id.topic1)
        if (!TextUtils.isEmpty(item.tag)) {
            topic1.visibility = View.VISIBLE
            topic1.text = item.tag

            if (!TextUtils.isEmpty(item.tag_color)) {
                topic1
                    .shapeDrawableBuilder
                    .setSolidColor(
                        Color.parseColor(item.tag_color)
                    )
                topic1.shapeDrawableBuilder.intoBackground()
            }

            if (!TextUtils.isEmpty(item.tag_text_color)) {
                topic1.setTextColor(Color.parseColor(item.tag_text_color))
            }
        } else {
            topic1.visibility = View.GONE
        }
    }

    /**
     * Handles partial updates. For each payload equal to PP_DYNAMIC_THUMB, it refreshes only the
     * like selection and count, leaving the date, tag and text untouched. Any other payload only
     * reaches the super call.
     */
    override fun convert(helper: BaseViewHolder, item: PPDynamicInfo, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            if (payload == "PP_DYNAMIC_THUMB") {
                val isSelf = item.self_like ?: false
                helper.getView<View>(R.id.mTVThumbNumber).isSelected = isSelf
                helper.getView<View>(R.id.mIVThumb).isSelected = isSelf

                helper.setText(R.id.mTVThumbNumber, (item.likes_count ?: "点赞").toString())
            }
        }
    }

}
