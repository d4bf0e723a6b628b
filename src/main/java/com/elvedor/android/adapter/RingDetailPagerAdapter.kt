/*
 * Feeds an endless pager of ring items, each shown with an optional media clip played through a
 * shared pool of PlayerView and SimpleExoPlayer pairs. Binding fills a holder's views and click
 * callbacks and gives it its MediaItem. Attaching a holder to the window borrows a pair for it and
 * detaching returns the pair to the idle list. pauseAll and resumeAll touch only active pairs,
 * while releaseAll empties both pools.
 */
package com.elvedor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.welnotix.android.cloudapi.data.PrettyHomeListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.databinding.LayoutRingDetailItemBinding
import com.elvedor.android.repo.RetrofitRepo
import com.zhpan.bannerview.utils.BannerUtils
import java.util.LinkedList

/**
 * clickListener receives an action code with the item: 0 for textChat, 1 for llCallStart, 2 for
 * imageAvatar and 3 for imageAdd.
 */
class RingDetailPagerAdapter(private val clickListener: (Int, PrettyHomeListResult.PrettyHomeItem) -> Unit) :
    RecyclerView.Adapter<RingDetailPagerViewHolder>() {

    // Players bound to attached holders, keyed by holder hash code
    private val activePlayers = ArrayMap<String, Pair<PlayerView, SimpleExoPlayer>>()
    // Released players kept for reuse
    private val idlePlayers = LinkedList<Pair<PlayerView, SimpleExoPlayer>>()

    /**
     * Read only in onBindViewHolder, so a change affects only holders bound afterwards.
     */
    private var freeCallEnabled = false

    fun setFreeCallEnabled(enabled: Boolean) {
        freeCallEnabled = enabled
    }

    fun isFreeCallEnabled() = freeCallEnabled

    private val items = ArrayList<PrettyHomeListResult.PrettyHomeItem>()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(data: List<PrettyHomeListResult.PrettyHomeItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Adds without a change notification, so only later binds see the new items.
     */
    fun appendItems(data: List<PrettyHomeListResult.PrettyHomeItem>) {
        items.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingDetailPagerViewHolder {
        val binding = LayoutRingDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RingDetailPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RingDetailPagerViewHolder, position: Int) {
        // Raw positions run up to Int.MAX_VALUE, so BannerUtils.getRealPosition turns them into an index into
        // items using itemsSize.
        val itemPos = BannerUtils.getRealPosition(position, itemsSize)
        val item = items[itemPos]
        // Must be set here, because onViewAttachedToWindow reads holder.mediaItem to decide
        // whether to lend a player.
        holder.setMediaUrl(item.crbt)

        holder.binding.textChat.setOnClickListener {
            clickListener(0, item)
        }

        holder.binding.llCallStart.setOnClickListener {
            clickListener(1, item)
        }

        holder.binding.imageAdd.setOnClickListener {
            clickListener(3, item)
        }

        holder.binding.imageAvatar.setOnClickListener {
            clickListener(2, item)
        }

        ImageUtils.loadImage(holder.binding.imageAvatar, item.pic)
        holder.binding.textUserName.text = StringUtils.truncate(item.nick_name, 6)

        // Already followed users get no follow button.
        holder.binding.imageAdd.visibility = if (item.isFollow) View.GONE else View.VISIBLE

        holder.binding.textCallPrice.text = "接通后 ${item.pick_price}柠檬/分钟"

        holder.binding.textCallFreeTag.visibility = if (freeCallEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewAttachedToWindow(holder: RingDetailPagerViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder with no URL gets no player, so nothing is stored for it and detaching finds
        // nothing to return.
        val mediaItem = holder.mediaItem ?: return
        // The key belongs to the holder instance, so a holder that is attached again while its
        // entry remains gets back the same pair.
        val key = holder.hashCode().toString()
        val (playerView, player) = obtainPlayer(key, holder.itemView.context)
        holder.attachPlayerView(playerView)
        player.setPlayWhenReady(true)
        player.setMediaItem(mediaItem)
        player.prepare()
    }

    override fun onViewDetachedFromWindow(holder: RingDetailPagerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val key = holder.hashCode().toString()
        holder.detachPlayerView()
        // Only a pair that was active goes back to the idle list; it is kept for reuse rather than
        // released.
        activePlayers.remove(key)?.let {
            it.second.stop(true)
            idlePlayers.add(it)
        }
    }

    // Effectively endless so the pager can loop over the items; no pages until there are items
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    val itemsSize get() = items.size

    /**
     * Linear search comparing each item's id as a string. A null or empty id, or no match, gives
     * 0, which is the same result as a match on the first item.
     */
    fun indexOfId(id: String?): Int {
        if (id.isNullOrEmpty()) {
            return 0
        }
        for (index in items.indices) {
            val item = items[index]
            if (item.id.toString() == id) {
                return index
            }
        }
        return 0
    }

    /**
     * Looks in three places in order: the pair already held under key, then the head of
     * idlePlayers, then a newly built pair. Every returned pair is recorded in activePlayers under
     * key.
     */
    private fun obtainPlayer(key: String, context: Context): Pair<PlayerView, SimpleExoPlayer> {
        activePlayers[key]?.let {
            return it
        }
        if (idlePlayers.isNotEmpty()) {
            val item = idlePlayers.remove()
            activePlayers[key] = item
            return item
        }
        val player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(RetrofitRepo.cacheDataSourceFactory)).build()
        player.setRepeatMode(1)
        player.setPlayWhenReady(true)

        val playerView = PlayerView(context)
        // With no on-screen controller, playback is driven only by the adapter and the holder's
        // tap handler.
        playerView.useController = false
        playerView.player = player

        return Pair(playerView, player).also {
            activePlayers[key] = it
        }
    }

    /**
     * Idle pairs are left untouched.
     */
    fun pauseAll() {
        activePlayers.values.forEach { pair ->
            pair.first.onResume()
            pair.second.play()
        }
    }

    fun resumeAll() {
        activePlayers.values.forEach { pair ->
            pair.first.onPause()
            pair.second.pause()
        }
    }

    /**
     * Releases every player in both pools and unlinks it from its view. Both pools are then
     * emptied, so the next attach builds a new pair.
     */
    fun releaseAll() {
        activePlayers.values.forEach { pair ->
            pair.second.release()
            pair.first.player = null
        }
        activePlayers.clear()
        idlePlayers.forEach { pair ->
            pair.second.release()
            pair.first.player = null
        }
        idlePlayers.clear()
    }
}
