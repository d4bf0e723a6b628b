package com.elvedor.android.fragment

import android.content.Context
import android.view.View
import com.elvedor.android.R
import kotlinx.android.synthetic.main.pp_user_friends_empty.view.*

/**
 * Inflates the empty-state view with the given icon and hint text.
 */
fun buildEmptyView(res : Int, text: String, context: Context):View{
    // A null parent leaves the view unattached, so the caller decides where to place it.
    val view = View.inflate(context, R.layout.pp_user_friends_empty, null)
    view.mIVCover.setImageResource(res)
    view.mTVHint.text = text
    return view
}
