/*
 * Shows a pull-to-refresh header for the SmartRefresh layout, made of a tips text view and a
 * looping SVGA animation. The constructor inflates the layout and starts decoding the animation
 * from assets in the background; when decoding completes, the animation is attached to gifView.
 * onStateChanged then updates the two views through showTips and hideLoading as the refresh layout
 * moves between states. Detaching from the window stops the animation. Every gifView access is
 * null-checked, so a layout without that view only updates the text.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.internal.InternalClassics

/**
 * SVGA刷新头部 - 使用SmartRefresh Layout实现
 */
class MemeRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InternalClassics<ClassicsHeader>(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Inflation must come first, because the parse callback looks up gifView inside this header,
     * and that view exists only once the layout is attached here.
     */
    init {
        // 加载自定义布局
        LayoutInflater.from(context).inflate(R.layout.layout_meme_refresh_header, this, true)

        // 初始化SVGA动画
        SVGAParser.shareParser().decodeFromAssets(
            "svga/refresh_loding.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    //设置 加载到视图 上面
                    if (findViewById<SVGAImageView>(R.id.gifView) != null) {
                        this@MemeRefreshHeader.findViewById<SVGAImageView>(R.id.gifView)
                            .setImageDrawable(SVGADrawable(videoItem))
                        // A loop count of 0 makes the animation repeat until stopAnimation is
                        // called.
                        this@MemeRefreshHeader.findViewById<SVGAImageView>(R.id.gifView).loops = 0
                    }
                }

                override fun onError() {
                    //加载失败
                }

            }
        )
    }

    /**
     * Only these states change the display. Any other state keeps the current text and animation
     * view unchanged.
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Runs the base class handling before the header's own text and animation updates.
        super.onStateChanged(refreshLayout, oldState, newState)
        // Refreshing is the only state that starts the animation. ReleaseToRefresh changes the
        // text but leaves gifView as it was.
        if (newState == RefreshState.Refreshing) showTips("加载中", true)
        else if (newState == RefreshState.PullDownCanceled || newState == RefreshState.PullDownToRefresh){
            hideLoading()
        }else if (newState == RefreshState.ReleaseToRefresh){
            showTips("松开立即刷新", false)
        }else if (newState == RefreshState.RefreshFinish
                ||newState == RefreshState.None){
            hideLoading()
        }
    }

    private fun hideLoading(tips: String = "") {
        findViewById<TextView>(R.id.tvTips).text = ""

        if (findViewById<SVGAImageView>(R.id.gifView) != null) {
            // The text is always cleared, but gifView is only hidden while it is animating.
            // Otherwise it keeps its current visibility.
            if (findViewById<SVGAImageView>(R.id.gifView).isAnimating ) {
                findViewById<SVGAImageView>(R.id.gifView).stopAnimation()
                findViewById<SVGAImageView>(R.id.gifView).visibility = View.GONE
            }
        }
    }

    /**
     * Always replaces the text. gifView is started and made visible only when isRefreshTask is
     * true.
     */
    private fun showTips(tips: String, isRefreshTask: Boolean = false) {
        findViewById<TextView>(R.id.tvTips).text = tips

        if (isRefreshTask) {
            if (findViewById<SVGAImageView>(R.id.gifView) != null) {
                findViewById<SVGAImageView>(R.id.gifView).startAnimation()
                findViewById<SVGAImageView>(R.id.gifView).visibility = View.VISIBLE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止GIF动画
        stopGifAnimation()
    }

    // 停止GIF动画的公共方法
    fun stopGifAnimation() {
        // Stops the SVGA playback and clears any view animation on gifView. Unlike hideLoading, it
        // leaves gifView's visibility and the tips text unchanged.
        if (findViewById<SVGAImageView>(R.id.gifView) != null) {
            findViewById<SVGAImageView>(R.id.gifView).stopAnimation()
        }
        if (findViewById<SVGAImageView>(R.id.gifView) != null) {
            findViewById<SVGAImageView>(R.id.gifView).clearAnimation()
        }
    }

    //刷新完成回调
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Passes the base result through unchanged. Stopping the animation at the end of a refresh
        // is handled by the RefreshFinish state in onStateChanged, not here.
        return super.onFinish(refreshLayout, success)
    }


}
