/*
 * Supplies TagsLayout with one inflated tag view per interest pair. The pair's first value chooses
 * a background and text color, and its second value is the text shown.
 */
package com.elvedor.android.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.elvedor.android.R
import com.elvedor.android.widget.TagsLayout

class PPInterestAdapter(
    var context: Context,
) : TagsLayout.Adapter() {

    /**
     * Each pair is (interest key, display label). The list is null until updateTags is first
     * called.
     */
    var data: ArrayList<Pair<String, String>>? = null

    /**
     * This keeps the caller's list itself, not a copy, and then asks the layout to rebuild its
     * tags.
     */
    fun updateTags(data: ArrayList<Pair<String, String>>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * A fresh view is inflated on every call, with no parent, so no view is reused between calls.
     */
    override fun getView(i: Int): View {
        val itemView = LayoutInflater.from(context).inflate(R.layout.pp_item_interest_tag, null)
        // With no data, the view is returned unfilled.
        if (data.isNullOrEmpty()) return itemView
        val pair = data!![i]
        val interest = pair.first
        val mTVTags = itemView.findViewById<TextView>(R.id.tv_interest)
        mTVTags.text = pair.second
        // The five known interest keys each get their own background and color. Any other key gets
        // the default background and keeps the layout's text color.
        when (interest) {
            "音乐" -> {
                mTVTags.setBackgroundResource(R.drawable.pp_interest_tag_music_bg)
                mTVTags.setTextColor(Color.parseColor("#D54BEC"))
            }
            "影视" -> {
                mTVTags.setBackgroundResource(R.drawable.pp_interest_tag_video_bg)
                mTVTags.setTextColor(Color.parseColor("#4946C6"))
            }
            "美食" -> {
                mTVTags.setBackgroundResource(R.drawable.pp_interest_tag_food_bg)
                mTVTags.setTextColor(Color.parseColor("#1787DD"))
            }
            "书籍" -> {
                mTVTags.setBackgroundResource(R.drawable.pp_interest_tag_book_bg)
                mTVTags.setTextColor(Color.parseColor("#069A83"))
            }
            "运动" -> {
                mTVTags.setBackgroundResource(R.drawable.pp_interest_tag_exercise_bg)
                mTVTags.setTextColor(Color.parseColor("#F47018"))
            }
            else -> {
                mTVTags.setBackgroundResource(R.drawable.pp_interest_tag_defualt_bg)
            }
        }
        return itemView
    }

    /**
     * The count is 0 until data is set.
     */
    override fun getCount(): Int = data?.size ?: 0

}
