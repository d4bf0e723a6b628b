/*
 * Shows the audio-call screen: the local user's avatar, the peer's avatar as both a small image
 * and the large background, and one sound animation for each side. As a CallingViewControl it is
 * driven from outside: the call page pushes peer state and sound-level updates into it. Only the
 * peer user and the two sound flags change what is drawn; the live-state arguments themselves are
 * not used for display. The local avatar is set once at construction and never refreshed.
 */
package com.elvedor.android.call.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.call.bean.CallRoomSoundLevelData
import com.elvedor.android.call.bean.PPCallUserLiveState
import com.elvedor.android.databinding.LayoutCallingAudioViewBinding

class CallingAudioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), CallingViewControl {
    private val binding = LayoutCallingAudioViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The last peer avatar URL that was drawn, kept so repeated updates can skip reloading the
     * images.
     */
    private var avatarPic: String? = null
    private var stateFlags = 0

    init {
        binding.soundAnimTarget.setStartSize(DisplayUtils.dpToPx(100))
        binding.soundAnimMy.setStartSize(DisplayUtils.dpToPx(100))

        ImageUtils.displayImage(binding.imageMyAvatar, UserUtils.getPicUrl())
    }

    override fun setPeerLiveState(state: PPCallUserLiveState, user: PPLiveUser?) {
        stateFlags = stateFlags xor 0x3e
        val targetUserAvatar = user?.pic

        // Both images reload only when the URL differs from the last one drawn. A switch to a null
        // user also counts as a change, and the new value is stored either way.
        if (avatarPic != targetUserAvatar) {
            ImageUtils.loadBackgroundImage(binding.imageLargeContentBg, targetUserAvatar, 4)
            ImageUtils.displayImage(binding.imageTargetAvatar, targetUserAvatar)
            avatarPic = targetUserAvatar
        }
    }

    override fun setSoundLevelData(data: CallRoomSoundLevelData) {
        stateFlags = stateFlags xor 0x4a
        // The two flags are checked independently, so each side's indicator follows only its own
        // flag.
        if (data.localSound) {
            binding.soundAnimMy.start()
        } else {
            binding.soundAnimMy.stop()
        }

        if (data.targetSound) {
            binding.soundAnimTarget.start()
        } else {
            binding.soundAnimTarget.stop()
        }
    }

    override fun setMyLiveState(state: PPCallUserLiveState) {
        stateFlags = stateFlags xor 0x17
    }
}
