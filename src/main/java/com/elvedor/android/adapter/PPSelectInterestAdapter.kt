/*
 * Shows the interest tags for one category as labels whose look depends on whether each tag is
 * picked and on the adapter's category title. Each PairInfo carries the picked flag in first and
 * the label in second. convert passes every row to bindTag, which chooses the background and text
 * color.
 */
package com.elvedor.android.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvedor.android.R
import com.elvedor.android.bean.PairInfo

/**
 * 选择兴趣爱好
 *
 */
class PPSelectInterestAdapter(var title: String) :
    BaseQuickAdapter<PairInfo, BaseViewHolder>(R.layout.pp_item_interest_tag) {

    override fun convert(holder: BaseViewHolder, item: PairInfo) {
        bindTag(holder, item)
    }

    /**
     * Unpicked tags always get the default background and grey text, whatever the title. Picked
     * tags get a background and text color found by matching title against five fixed category
     * names, so title "运动" with first = true gives the exercise background. For any other title
     * only the default background is set, and the text keeps the color it last had.
     */
    protected fun bindTag(holder: BaseViewHolder, item: PairInfo) {
        val mTVTag = holder.getView<TextView>(R.id.mTVTag)
        mTVTag.text = item.second
        if (!item.first) {
            mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_defualt_bg)
            mTVTag.setTextColor(ContextCompat.getColor(context, R.color.color_949499))
            return
        }
        // title is read at bind time, so a changed title only shows on rows that are bound after
        // the change.
        when (title) {
            "音乐" -> {
                mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_music_bg)
                mTVTag.setTextColor(Color.parseColor("#D54BEC"))
            }
            "运动" -> {
                mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_exercise_bg)
                mTVTag.setTextColor(Color.parseColor("#F47018"))
            }
            "影视" -> {
                mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_video_bg)
                mTVTag.setTextColor(Color.parseColor("#4946C6"))
            }
            "书籍" -> {
                mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_book_bg)
                mTVTag.setTextColor(Color.parseColor("#069A83"))
            }
            "美食" -> {
                mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_food_bg)
                mTVTag.setTextColor(Color.parseColor("#1787DD"))
            }
            else -> {
                mTVTag.setBackgroundResource(R.drawable.pp_interest_tag_defualt_bg)
            }
        }
    }
}
