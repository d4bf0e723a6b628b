/*
 * Fills a default live view's nickname and picture from a PPLiveUser and shows a per-minute price.
 * The view binding is inflated and attached to this layout at construction.
 */
package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.framework.utils.ImageUtils
import com.elvedor.android.R
import com.elvedor.android.databinding.PpLiveDefaultBinding

class PPLiveDefaultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: PpLiveDefaultBinding = PpLiveDefaultBinding.inflate(LayoutInflater.from(context), this, true)
    private var user: PPLiveUser? = null

    fun setUserInfo(userInfo: PPLiveUser?) {
        // A null user is ignored, leaving the earlier user and text shown.
        userInfo?.let {
            user = it
            binding.nickName?.text = it.nickname
            ImageUtils.displayImage(binding.userPic, it.pic, R.drawable.transparent)
        }
    }

    fun setPickPrice(price: Int?) {
        // A null price falls back to 200, which shows as "200/分钟".
        binding.valuePerSec?.text = (price ?: 200).toString() + "/分钟"
    }
}
