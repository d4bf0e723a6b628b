package com.elvedor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.collection.ArrayMap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.welnotix.android.cloudapi.data.PrettyHomeListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.PricaySettingUtil
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.repo.RetrofitRepo

import java.util.LinkedList

/**
 * Shows a grid of profile cards, each of which may loop a video preview. bindItem fills the
 * avatar, online label, name and age, and stores a MediaItem on the PrettyHomeViewHolder. Players
 * are attached only when a card reaches the window and handed back when it leaves. Players are
 * pooled: exoPlayerMap holds the player in use for each holder, idlePlayers holds detached ones,
 * and obtainPlayer chooses between them. setAutoPlay, pauseAll, resumeAll and releaseAll act on
 * the players in the map, and releaseAll is the only place players are ever passed to release.
 */
@NBSInstrumented
class PrettyHomeAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_pretty_home), LoadMoreModule {

    /**
     * Keyed by the holder's hashCode string, so each attached holder has at most one player.
     */
    private val exoPlayerMap: ArrayMap<String, SimpleExoPlayer> = ArrayMap()
    /**
     * Players detached from a holder wait here and are reused before any new player is built.
     */
    private val idlePlayers: LinkedList<SimpleExoPlayer> = LinkedList()
    /**
     * When false, attaching a card sets up its player without calling prepare. setAutoPlay(true) later
     * calls prepare on the players in use.
     */
    private var autoPlay: Boolean = true

    /**
     * Overridden so every holder is a PrettyHomeViewHolder. bindItem and the attach and detach
     * handlers skip any other holder type.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pretty_home, parent, false)
        return PrettyHomeViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as PrettyHomeListResult.PrettyHomeItem)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is PrettyHomeViewHolder) {
            // Cards whose media URL was null or empty get no player at all and never enter
            // exoPlayerMap.
            val mediaItem = holder.getMediaItem() ?: return
            // The key comes from the holder object, not the item position, so a recycled holder
            // keeps the same key and its attach and detach calls match the same entry.
            val exoPlayer = obtainPlayer(holder.hashCode().toString(), holder.itemView.context)
            exoPlayer.addVideoListener(holder.getVideoListener())
            exoPlayer.setVideoTextureView(holder.getTextureView())
            exoPlayer.setMediaItem(mediaItem)
            if (autoPlay) {
                exoPlayer.prepare()
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)

        if (holder is PrettyHomeViewHolder) {
            // Removing the player from the map before pooling it keeps each player in only one
            // collection. pauseAll and the other bulk calls therefore touch only players on
            // screen, and releaseAll reaches each player exactly once.
            val exoPlayer = exoPlayerMap.remove(holder.hashCode().toString())
            if (exoPlayer != null) {
                exoPlayer.stop(true)
                // The cast selects the TextureView overload for null. The listener removed next is
                // the same per-holder instance that was added on attach.
                exoPlayer.setVideoTextureView(null as TextureView?)
                exoPlayer.removeVideoListener(holder.getVideoListener())
                idlePlayers.add(exoPlayer)
            }
        }
    }

    // Reuses the player bound to this id, then an idle one, else builds a new muted looping player
    private fun obtainPlayer(id: String, context: Context) : SimpleExoPlayer {
        val exoPlayer = exoPlayerMap[id]
        if (exoPlayer != null) {
            return exoPlayer
        }

        // Detach appends with add and this takes the head, so idle players are reused oldest
        // first. Settings applied at construction stay with a reused player, because it was
        // configured only once, when built.
        return if (idlePlayers.isNotEmpty()) {
            val player = idlePlayers.remove()
            exoPlayerMap[id] = player
            player
        } else {
            val player = SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(RetrofitRepo.cacheDataSourceFactory))
                .build()
            player.setRepeatMode(Player.REPEAT_MODE_ONE)
            player.setPlayWhenReady(true)
            player.setVolume(0f)
            exoPlayerMap[id] = player
            player
        }
    }

    protected fun bindItem(helper: BaseViewHolder, data: PrettyHomeListResult.PrettyHomeItem) {
        if (helper is PrettyHomeViewHolder) {
            ImageUtils.displayImage(
                helper.getView<ImageView>(R.id.image_avatar),
                ImageUtils.getResizedUrl(data.getPic(), 560 / 2),
                R.drawable.pp_recommend_list_pic_placeholder
            )
            if (data.getOnline() == 0) {
                helper.getOnlineText().visibility = View.GONE
            } else {
                helper.getOnlineText().visibility = View.VISIBLE
            }

            // 隐藏位控制
            PricaySettingUtil
                .hideViews(helper.getOnlineText(), null, data.getHiddenStatus()?.hide_online, data.getId().toLong())
            helper.setText(R.id.text_name, StringUtils.truncate(data.getNick_name() ?: "", 6))
            // An age of 23 shows as "23岁".
            helper.setText(R.id.text_age, String.format("%d岁", data.getAge()))


            // Only the media item is stored here; the player reads it on attach. A card rebound
            // while already attached keeps playing its old item until it is detached and attached
            // again.
            if (data.isHomePlay()) {
                helper.setMediaUrl(data.getCrbtFragmentOrCrbt())
            } else {
                helper.setMediaUrl(null)
            }

        }
    }

    /**
     * Passing false only changes the flag, so players already running are left as they are.
     * Passing true calls prepare on every player in use whose isPlaying() returns false.
     */
    fun setAutoPlay(play: Boolean) {
        autoPlay = play
        if (play) {
            exoPlayerMap.values.forEach {
                if (!it.isPlaying()) {
                    it.prepare()
                }
            }
        }
    }

    fun pauseAll() {
        exoPlayerMap.values.forEach(SimpleExoPlayer::play)
    }

    fun resumeAll() {
        exoPlayerMap.values.forEach(SimpleExoPlayer::pause)
    }

    /**
     * Both collections end up empty. A later attach builds fresh players through obtainPlayer.
     */
    fun releaseAll() {
        exoPlayerMap.values.forEach(SimpleExoPlayer::release)
        exoPlayerMap.clear()
        idlePlayers.forEach(SimpleExoPlayer::release)
        idlePlayers.clear()
    }
}
