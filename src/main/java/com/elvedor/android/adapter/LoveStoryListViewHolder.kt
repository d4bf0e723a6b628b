/*
 * Holder type that LoveStoryListAdapter creates for its rows; it adds nothing to BaseViewHolder.
 */
package com.elvedor.android.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LoveStoryListViewHolder(view: View) : BaseViewHolder(view) {

}
