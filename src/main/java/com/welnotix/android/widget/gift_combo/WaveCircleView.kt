/*
 * Draws rings that grow outward from the view's centre. Each ring is a radius and an alpha stored
 * at the same index in radiusList and alphaList. Every onDraw paints all rings, widens each one by
 * rdistance and fades it by alphaStep, then calls invalidate to request the next frame.
 * onSizeChanged sets alphaStep from the width. addWave or autoWave append rings, and the oldest
 * ring is dropped at the edge.
 */
package com.welnotix.android.widget.gift_combo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class WaveCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var mWidth = 0
    var mHeight = 0
    //开始的透明度0~255
    var startAlpha = 240f
    //开始的半径
    var startRadius = 0f
    //透明度依次递减的List
    var alphaList: MutableList<Float> = ArrayList()
    //半径依次递增的List
    var radiusList: MutableList<Float> = ArrayList()
    var paint: Paint = Paint()
    //半径增加的变化量，值越大运行越快
    var rdistance = 2f
    //透明度减小变化值
    private var alphaStep = 1f
    var starting = true
    //自动增加一个波纹
    var autoWave = false

    init {
        //防抖动
        paint.setDither(true)
        //抗锯齿
        paint.setAntiAlias(true)
        //设置画笔颜色
        paint.setColor(Color.parseColor("#922856"))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        // Sets the fade rate so alpha reaches 0 as the radius reaches half the width. With
        // startAlpha 240, rdistance 2, width 200 and startRadius 0, the step is 240*2/100 = 4.8,
        // so a ring fades over 50 frames.
        alphaStep = startAlpha * rdistance / (mWidth / 2 - startRadius)
    }

    fun setWaveColor(color: Int) {
        paint.setColor(color)
        invalidate()
    }

    //手动添加一个波纹
    fun addWave() {
        radiusList.add(startRadius)
        alphaList.add(startAlpha)
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With starting false, nothing is drawn and invalidate is not called again, so the
        // animation stops.
        if (!starting) return
        // This early return also skips invalidate, so redrawing stops until addWave adds a ring.
        if (alphaList.isEmpty() || radiusList.isEmpty()) {
            return
        }
        for (i in alphaList.indices) {
            val a = alphaList[i]
            paint.setAlpha(a.toInt())
            val r = radiusList[i]
            canvas!!.drawCircle(
                mWidth / 2.toFloat(), mHeight / 2.toFloat(),
                r, paint
            )
            //透明度大于0时更新透明度和半径
            if (a > 0) {
                val newAlpha = if (a - alphaStep > 0) {
                    a - alphaStep
                } else 0f
                alphaList[i] = newAlpha
                radiusList[i] = r + rdistance
            }
        }
        //自动添加波纹
        if (autoWave && radiusList[radiusList.size - 1] >= mWidth / 4) {
            radiusList.add(startRadius)
            alphaList.add(startAlpha)
        }
        //移除已无效的波纹
        if (radiusList[0] >= mWidth / 2) {
            alphaList.removeAt(0)
            radiusList.removeAt(0)
        }
        invalidate()
    }

    fun dp2px(context: Context, dip: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive values to the nearest pixel.
        return (dip * scale + 0.5f).toInt()
    }

    /*****
     * view缓存，减少findViewById执行
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Looks each id up once, then serves it from the map.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    /******
     * 清理view缓存
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

}
