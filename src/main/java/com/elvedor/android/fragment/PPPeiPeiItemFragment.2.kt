package com.elvedor.android.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elvedor.android.R

/**
 * Inflated without a parent, so the caller must attach the view. The layout must contain
 * mIVCover and mTVHint.
 */
fun createEmptyView(imageRes:Int, text:String, context: Context): View {
    val emptyView = View.inflate(context, R.layout.pp_user_friends_empty, null)
    emptyView.findViewById<ImageView>(R.id.mIVCover).setImageResource(imageRes)
    emptyView.findViewById<TextView>(R.id.mTVHint).text = text
    return emptyView
}
