/*
 * Shows a horizontal marquee of server-supplied festival messages that scroll from right to left
 * over the home screen. A CountDownTimer ticks every 32 ms and moves every visible ScrollItemView
 * 3 px left. It drops views that have left the screen into a recycle list, and it adds the next
 * queued message once the newest one has cleared the right edge. Messages are fetched into
 * pendingItems in batches, and taps are passed to pageClickListener. Scrolling runs only while the
 * view is visible and the bound lifecycle is resumed, so bindLifecycle must be called for
 * onResume, onPause and onDestroy to take effect.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.welnotix.android.cloudapi.data.GameFestivalMarqueeItem
import com.welnotix.android.cloudapi.data.SmallGameFestivalMqrqueeResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.repo.RetrofitRepo

import java.util.LinkedList

import kotlin.math.abs

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@NBSInstrumented
class HomeGameScrollTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener, DefaultLifecycleObserver {

    /**
     * FIFO of messages fetched but not yet shown; filled by addMarqueeItems and drained one at a
     * time by showNextItem.
     */
    private val pendingItems = LinkedList<GameFestivalMarqueeItem>()

    /**
     * 正在显示中的 view
     */
    private val showItems = LinkedList<ScrollItemView>()

    /**
     * 已回收的 view
     */
    private val recycledViews = LinkedList<ScrollItemView>()
    /**
     * Coroutine scope on the main thread that the marquee request is enqueued on; onDestroy
     * cancels it.
     */
    private val scope = MainScope()

    private var pageClickListener: (String, String) -> Unit = { _, _ -> }

    /**
     * Text size in pixels applied to every item on each showNextItem call, which overrides the 8f
     * that ScrollItemView sets in its own init.
     */
    private val itemTextSize: Float


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HomeGameScrollTextView)
        // Reads styleable index 0 as a pixel size, defaulting to 8 dp converted to px when the
        // attribute is absent.
        itemTextSize = array.getDimensionPixelSize(0, DisplayUtils.dipToPx(8)).toFloat()
        array.recycle()
    }

    private var lifecycleOwner: LifecycleOwner? = null

    fun bindLifecycle(owner: LifecycleOwner) {
        lifecycleOwner = owner
        owner.lifecycle.addObserver(this)
    }

    fun setPageClickListener(listener: (String, String) -> Unit) {
        pageClickListener = listener
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (visibility == View.VISIBLE) {
            // Starting is posted rather than run inline, so it happens on a later main-loop pass
            // after resume.
            post {
                startTimer()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(this)
        scope.cancel()
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val resumed =
            lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: true
        if (visibility == VISIBLE && resumed) {
            startTimer()
        } else if (visibility != VISIBLE) {
            // Hiding cancels and drops the timer, so no ticks run while invisible; becoming
            // visible builds a fresh one.
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Always cancels any running timer first, so repeated calls from onResume and
     * onVisibilityChanged never leave two timers stepping the same views.
     */
    private fun startTimer() {
        countDownTimer?.cancel()
        // Duration of Int.MAX_VALUE seconds acts as an endless timer; each 32 ms tick is one
        // animation frame.
        countDownTimer = object : CountDownTimer(Int.MAX_VALUE * 1000L, 32L) {
            override fun onTick(millisUntilFinished: Long) {
                // With nothing on screen, try to show an item every tick; if the queue is empty
                // this only advances mTick toward the next fetch.
                if (showItems.isEmpty()) {
                    showNextItem() // 强制显示一个
                    return
                }
                var leadingView: ScrollItemView? = null
                // Walks from the tail, so the first view visited, the most recently added and
                // rightmost one, becomes leadingView; the iterator also allows safe removal
                // mid-loop.
                var iterator = showItems.listIterator(showItems.size)
                while (iterator.hasPrevious()) {
                    val imageScrollView = iterator.previous()
                    if (leadingView == null) {
                        leadingView = imageScrollView
                    }
                    imageScrollView.step()
                    if (imageScrollView.isScrolledOut()) {
                        iterator.remove()
                        removeView(imageScrollView)
                        recycledViews.add(imageScrollView)
                    }
                }
                // The next item enters only after the leading one is fully inside with its
                // trailing gap, which keeps items from overlapping.
                if (leadingView != null && leadingView.isFullyShown()) {
                    showNextItem()
                }
            }

            override fun onFinish() {
            }
        }.apply { start() }
    }

    /**
     * Counts showNextItem calls, not timer ticks.
     */
    private var mTick = 0L
    private fun showNextItem() {
        // Fetches when fewer than 10 items are queued and mTick is a multiple of 1500. For
        // example, the first call (mTick 0) always fetches, and the next possible fetch is at call
        // 1500.
        if (pendingItems.size < 10 && mTick % (60 * 25) == 0L) {
            fetchMarqueeItems()
        }
        mTick++
        val item = pendingItems.poll() ?: return
        // Reuses a scrolled-out view when one is available and creates one otherwise.
        val imageScrollView = recycledViews.poll() ?: ScrollItemView(context)

        imageScrollView.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize)
        imageScrollView.tag = item
        imageScrollView.setOnClickListener(this)
        addView(imageScrollView)
        with(imageScrollView) {
            bind(item, this@HomeGameScrollTextView)
        }

        showItems.add(imageScrollView)
    }

    /**
     * The tag is the item set in showNextItem; a missing jump_type or page is passed on as an
     * empty string.
     */
    override fun onClick(v: View) {
        val tag = v.tag
        if (tag is GameFestivalMarqueeItem) {
            val jumpType = tag.jump_type ?: ""
            val pageName = tag.page ?: ""
            pageClickListener.invoke(jumpType, pageName)
        }
    }

    private fun fetchMarqueeItems() {
        RetrofitRepo.PPApiService.getSmallGameFestivalMarquee().enqueue(
            scope, object : RequestCallback<SmallGameFestivalMqrqueeResult> {
                override fun onRequestSuccess(result: SmallGameFestivalMqrqueeResult?) {
                   addMarqueeItems(result)
                }

                override fun onRequestFailure(result: SmallGameFestivalMqrqueeResult?) {
                   ignoreFailure(result)

                    /**
                     * 接口异常
                     */

                }
            }
        )
    }

    private fun addMarqueeItems(result: SmallGameFestivalMqrqueeResult?) {
        val data = result?.data
        // Null or empty results leave the queue unchanged; otherwise the items are appended behind
        // those already waiting.
        if (data.isNullOrEmpty()) {
            return
        }
        pendingItems.addAll(data)
    }

    private fun ignoreFailure(result: SmallGameFestivalMqrqueeResult?) {

    }

    /**
     * Single-line pill label whose position is driven only by translationX; the owner calls bind,
     * then step each tick, and checks isFullyShown and isScrolledOut.
     */
    class ScrollItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
    ) : AppCompatTextView(context, attrs) {

        /**
         * Gap required behind an item before the next one may enter.
         */
        private val trailingMargin = DisplayUtils.dipToPx(10)

        private var textWidth: Int = 0

        private var parentWidth: Int = 0

        init {
            setPadding(
                DisplayUtils.dipToPx(10),
                DisplayUtils.dipToPx(3),
                DisplayUtils.dipToPx(10),
                DisplayUtils.dipToPx(3)
            )
            setTextSize(8f)
            setTextColor(Color.WHITE)
            val backgroundDrawable = PaintDrawable(Color.parseColor("#8C000000")).apply {
                setCornerRadius(DisplayUtils.dpToPxF(10f))
            }
            background = backgroundDrawable
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            maxLines = 1
        }

        fun bind(data: GameFestivalMarqueeItem, parent: View) {
            val html = Html.fromHtml(
                if (data.text.isNullOrEmpty()) "" else data.text
            )

            text = html
            // Measured text plus 20 dp, which covers the 10 dp left and right padding, so
            // textWidth approximates the full pill width.
            textWidth =
                (paint.measureText(html.toString()) + DisplayUtils.dpToPxF(20f)).toInt()
            parentWidth = parent.width

            // Text wider than the parent gets an explicit width so it is not clipped; otherwise it
            // stays WRAP_CONTENT.
            if (textWidth > parentWidth) {
                this.layoutParams = layoutParams.apply {
                    width = textWidth
                }
            } else if (layoutParams.width != FrameLayout.LayoutParams.WRAP_CONTENT) {
                this.layoutParams = layoutParams.apply {
                    width = FrameLayout.LayoutParams.WRAP_CONTENT
                }
            }
            // Starts just past the right edge of the parent.
            translationX = 1f * parent.width
        }

        fun step() {
            translationX -= 3
        }

        fun isScrolledOut(): Boolean {
            val tx = translationX
            // Out once the pill has moved past the left edge by its own width. For example, with
            // textWidth 200 this is when translationX < -200.
            return tx < 0 && abs(tx) > textWidth
        }

        fun isFullyShown(): Boolean {
            // For example, with parentWidth 1000, textWidth 200 and a 30 px margin, this becomes
            // true once translationX < 770, about 77 steps after bind.
            return parentWidth - translationX > textWidth + trailingMargin
        }
    }
}
