/*
 * Holds one pager item's views together with the MediaItem and the PlayerView that the adapter
 * lends it. The adapter sets the media during binding, calls attachPlayerView on attach and calls
 * detachPlayerView on detach. Between those calls, a tap on the root toggles playback, and
 * imagePlayAction's visibility serves as the toggle state.
 */
package com.elvedor.android.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.elvedor.android.databinding.LayoutRingDetailItemBinding

class RingDetailPagerViewHolder(val binding: LayoutRingDetailItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Tapping the item toggles playback and the play indicator
        binding.flRoot.setOnClickListener {
            val player = playerView?.player
            // A tap does nothing while no view is attached.
            if (player != null) {
                if (binding.imagePlayAction.visibility == View.VISIBLE) {
                    player.play()
                    binding.imagePlayAction.visibility = View.GONE
                } else {
                    player.pause()
                    binding.imagePlayAction.visibility = View.VISIBLE
                }
            }
        }
    }

    var mediaItem: MediaItem? = null

    private var playerView: PlayerView? = null

    fun setMediaUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            mediaItem = null
        } else {
            mediaItem = MediaItem.fromUri(url)
        }
    }

    fun attachPlayerView(item: PlayerView) {
        // Every attach starts with the indicator hidden, so the first tap takes the branch that
        // shows it.
        binding.imagePlayAction.visibility = View.GONE
        playerView = item
        // Index 0 places the player view beneath the other children of flRoot, and -1 for both
        // sizes fills the frame.
        binding.flRoot.addView(item, 0, FrameLayout.LayoutParams(-1, -1))
    }

    fun detachPlayerView() {
        playerView?.apply {
            binding.flRoot.removeView(this)
        }
        // Cleared so that taps after detach find no player.
        playerView = null
    }
}
