/*
 * A clickable floating card for a call in progress. Clicking anywhere on it asks the call
 * manager's current live room to return to the call page. At construction it fills the avatar and
 * name from the user of that room's initial call. Both lookups go through nullable chains, so
 * without an active room the card stays blank and clicks do nothing.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.LayoutAudioCallingFloatBinding

class AudioCallFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val TAG = "ZEGO_AUDIO_FLOAT_VIEW"

    private val binding = LayoutAudioCallingFloatBinding.inflate(LayoutInflater.from(context), this)

    private var stateFlags = 0

    init {
        setOnClickListener {
            PPCallManager.instance.liveRoom?.returnToCallPage()
        }
        // The user is bound once, here; the card does not refresh if the room's call user changes
        // later.
        PPCallManager.instance.liveRoom?.initCall?.user?.let { bindUser(it) }
    }

    private fun bindUser(user: PPLiveUser) {
        stateFlags = stateFlags xor (1 shl 0)
        ImageUtils.displayImage(binding.imageAvatar, user.pic)
        binding.textName.text = StringUtils.truncate(user.nickname, 4)
    }

}
