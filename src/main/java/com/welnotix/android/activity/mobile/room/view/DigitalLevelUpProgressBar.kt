/*
 * Draws a fixed-size progress bar whose "current/max" label is cut out of the filled part.
 * updateProgress redraws two offscreen bitmaps: the progress bitmap gets the filled bar, and the
 * mask bitmap gets the centred text. It then calls invalidate, and onDraw combines the two bitmaps
 * in a separate layer with XOR. Both bitmaps and their canvases are sized once from scaled 230x12
 * units, whatever size the view is measured at.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.BitmapUtils
import com.elvedor.android.R

import java.util.HashMap

class DigitalLevelUpProgressBar : View {
    var tag: String = "DigitalLevelUpProgressBar"
    var maxData:Long = 0

    var currentDate:Long = 0
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The property initializers below run before this body, so paint already exists here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.isAntiAlias = true
        paint.textSize = DisplayUtils.autoSizeFloat(10f)

    }

    /**
     * Renames the JVM setter so it does not clash with the setter generated for the public maxData
     * property.
     */
    @JvmName("setMaxDataNum")
    fun setMaxData(num:Long){
         maxData = num
    }

    /**
     * Call setMaxData first. The bar width is canvasWidth * m / maxData, so with a canvasWidth of
     * 230, m = 50 and maxData = 200 the bar is 57 pixels wide.
     */
    fun updateProgress(m: Long) {
        currentDate = m
        val s = "${m}/$maxData"
        // CLEAR wipes the previous bar, so a smaller value leaves no leftover pixels.
        mProgressCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR)
        paint.color = Color.RED
        if(maxData == 0L){
            LogUtils.error(tag, "maxData can not be 0")
        }

            // Context.getDrawable needs Lollipop, so this branch renders the drawable scaled to
            // the bar width.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                var mWidth = (canvasWidth * (m.toFloat() / maxData)).toInt()
                var mHeight = canvasHeight
                // Both dimensions are bumped to at least 1, because zero progress would otherwise
                // ask for a zero-width bitmap.
                if (mHeight == 0) mHeight = 1
                if (mWidth == 0) mWidth = 1
                val bitmap = BitmapUtils.drawableToBitmap(context.getDrawable(R.drawable.bg_level_up_tumb), mWidth, mHeight)
                mProgressCanvas.drawBitmap(bitmap, 0f, 0f, paint)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mProgressCanvas.drawRoundRect(0f, 0f, canvasWidth * (m / maxData.toFloat()), canvasHeight.toFloat(), DisplayUtils.autoSizeInt(6).toFloat(), DisplayUtils.autoSizeInt(6).toFloat(), paint)
            } else {
                // Before Lollipop the bar is a plain red rectangle of the same width.
                mProgressCanvas.drawRect(0f, 0f, canvasWidth * (m / maxData.toFloat()), canvasHeight.toFloat(), paint)
            }



        paint.color = Color.BLACK
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.bottom - fontMetrics.top
        // Centres the text vertically. For example, with a height of 12, a text height of 10 and a
        // bottom of 2, the baseline is 12 - 1 - 2 = 9.
        val textBaseY = canvasHeight - (canvasHeight - textHeight) / 2 - fontMetrics.bottom
        mMaskCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR)
        paint.color = Color.BLACK

        // Centres the label horizontally by subtracting its measured width from the canvas width.
        mMaskCanvas.drawText(s, (canvasWidth  - paint.measureText("$m/$maxData")) / 2, textBaseY, paint)
        LogUtils.error(tag, m.toString())
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var layerId: Int? = null
        canvas?.let {
            // Drawing into an offscreen layer makes XOR combine the mask only with the progress
            // bitmap, not with whatever lies behind the view.
            layerId = it.saveLayer(
                mProgressRect, paint, Canvas.MATRIX_SAVE_FLAG
                        or Canvas.CLIP_SAVE_FLAG
                        or Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                        or Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                        or Canvas.CLIP_TO_LAYER_SAVE_FLAG
            )

            it.drawBitmap(mProgressBitmap, null, mProgressRect, paint)
            // the text mask is XOR-ed over the progress bitmap
            paint.xfermode = xfermode

            // Under XOR, text over the opaque bar becomes transparent and text over the empty area
            // stays black.
            it.drawBitmap(mMaskBitmap, null, mMaskRect, paint)
            // The xfermode is reset so the next drawBitmap of the progress bitmap draws normally.
            paint.xfermode = null

            it.restoreToCount(layerId!!)
        }
    }

    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
    private val paint = Paint()

    private val canvasWidth = DisplayUtils.autoSizeInt(230)
    private val canvasHeight = DisplayUtils.autoSizeInt(12)

    private val mProgressBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
    private val mMaskBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888)
    private val mProgressCanvas = Canvas(mProgressBitmap)
    private val mMaskCanvas = Canvas(mMaskBitmap)
    private val mProgressRect = RectF(0f, 0f, canvasWidth.toFloat(), canvasHeight.toFloat())
    private val mMaskRect = RectF(0f, 0f, canvasWidth.toFloat(), canvasHeight.toFloat())

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Looks each id up once and keeps it until clearViewCache is called. An id that is not found
     * is stored as null and searched again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var mView = viewCache!![viewId]
        if (mView == null) {
            mView = findViewById<View>(viewId)
            viewCache!![viewId] = mView
        }
        return mView
    }

    fun clearViewCache() {
        if (viewCache != null)
            viewCache!!.clear()
    }
}
