/*
 * Shows recommended users in a multi-type list that can load more pages. Every position reports
 * type 2, so each row is laid out by the item provider registered for that type. The adapter then
 * writes the user's avatar, name, location and follow badge over that layout. Partial binds with a
 * payload named after PP_ISSUE_ATTENTION_USER refresh only the follow badge.
 */
package com.elvedor.android.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.bean.PickStarInfo

/**
 * 推荐Adapter
 *
 */
class PPUserAdapter : BaseProviderMultiAdapter<PickStarInfo>(), LoadMoreModule {

    init {
        addItemProvider(PPOnLineProvider())
    }

    override fun convert(holder: BaseViewHolder, item: PickStarInfo) {
        bindUser(holder, item)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PickStarInfo,
        payloads: List<Any>
    ) {
        bindUserPayloads(holder, item, payloads)
    }


    /**
     * super.convert runs first so the provider binds the row, and the fields below are then
     * written over it. The avatar loads ImageUtils.thumbnail480Url of pic with a placeholder. A
     * null or empty location shows a fixed placeholder text, and the follow badge is gone unless
     * follow is true.
     */
    protected fun bindUser(holder: BaseViewHolder, item: PickStarInfo) {
        super.convert(holder, item)

        ImageUtils.loadImage(
            holder.getView(R.id.mIVRoomAvatar),
            ImageUtils.thumbnail480Url(item.pic),
            R.drawable.pp_recommend_list_pic_placeholder
        )

        val location = if (item.location.isNullOrEmpty()) "云朵小镇" else item.location
        holder.setText(R.id.mTVName, item.nickname)
        holder.setText(R.id.mTVLocation, location)
        holder.setGone(R.id.mTVAttention, !item.follow)
    }

    protected fun bindUserPayloads(
        holder: BaseViewHolder,
        item: PickStarInfo,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Every payload must be a String, because any other type makes this cast throw.
            it as String
            when (it) {
                IssueKey.PP_ISSUE_ATTENTION_USER.name -> {
                    holder.setGone(R.id.mTVAttention, !item.follow)
                }
            }
        }
    }

    /**
     * Ignores data and position and returns 2 for all rows.
     */
    override fun getItemType(data: List<PickStarInfo>, position: Int): Int {
        return 2
    }
}
