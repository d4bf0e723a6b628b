/*
 * Draws a square countdown widget made of an optional background bitmap, a ring arc that sweeps
 * over time, and a rounded label that shows the remaining count plus a unit. init reads the layout
 * attributes once, and initPaints turns them into paints and angles. onSizeChanged then fixes
 * centerX and centerY, which onDraw uses for every shape. startAnimation runs two linear animators
 * together for countDownTime seconds: one writes sweepAngle and invalidates, the other writes
 * text, and the finish listener is called when the set ends. Nothing but the background bitmap is
 * drawn until setNeedAnimation(true) is called.
 */
package com.elvedor.android.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.welnotix.android.utils.BitmapUtils
import com.elvedor.android.R

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var strokePaint: Paint? = null
    private var textPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    /**
     * Angle in degrees where the arc begins, chosen from startPosition in initPaints; as in
     * Canvas.drawArc, 0 points right and positive angles turn clockwise.
     */
    private var startAngle = 0f
    private var animStartAngle = 0f
    private var animEndAngle = 0f
    /**
     * Arc length in degrees drawn by onDraw, written on each frame of the ring animator; it stays
     * 0 until startAnimation runs.
     */
    private var sweepAngle = 0f
    /**
     * Both are set in onSizeChanged. onDraw uses them as the far edges of the ring bounds and of
     * the background bitmap, uses centerX / 2 as the label's horizontal center, and uses centerY
     * as its vertical center.
     */
    private var centerX = 0
    private var centerY = 0
    private var needAnimation = false
    private var loadingFinishListener: OnLoadingFinishListener? = null
    /**
     * Holds the running set so that a later startAnimation or a detach can remove its listeners
     * and cancel it.
     */
    private var animatorSet: AnimatorSet? = null

    //进度条颜色
    private var ringColor: Int = Color.parseColor("#FFE800")

    //单位
    private var unit: String? = ""

    //倒计时颜色
    private var textColor: Int = Color.BLACK

    //显示文字
    private var text = ""

    //动画方向：顺时针-1、逆时针-2
    private val direction: Int

    //动画起始点 1左 2上 3右 4下
    private val startPosition: Int

    //负载条半径
    private val radius: Int

    //画笔宽度
    private val strokeWidth: Float

    //文字大小
    private val textSize: Int

    //矩形宽度
    private val rectWidth: Int

    //矩形高度
    private val rectHeight: Int

    //矩形圆角大小
    private val cornerRadius: Int

    //倒计时总时间
    private var countDownTime: Int = 0

    /**
     * Snapshot of the background drawable; onDraw scales it into the area from the origin to
     * centerX, centerY, and skips it when it is null.
     */
    private val backgroundBitmap: Bitmap?

    init {
        // Each dimension falls back to a dp default converted by dpToPx, and the float dimension
        // is cut to whole pixels with toInt.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CountDownView)
        direction = array.getInt(R.styleable.CountDownView_cdDirection, 1)
        startPosition = array.getInt(R.styleable.CountDownView_cdStartPosition, 1)
        radius = array.getDimension(R.styleable.CountDownView_cdRadius, dpToPx(context, 25f).toFloat())
            .toInt()
        strokeWidth =
            array.getDimension(R.styleable.CountDownView_cdStrokeWidth, dpToPx(context, 3f).toFloat())
        ringColor = array.getColor(R.styleable.CountDownView_cdRingColor, ringColor)
        textSize = array.getDimension(R.styleable.CountDownView_cdTextSize, dpToPx(context, 14f).toFloat())
            .toInt()
        rectWidth = array.getDimension(R.styleable.CountDownView_cdRectWidth, dpToPx(context, 42f).toFloat())
            .toInt()
        rectHeight = array.getDimension(R.styleable.CountDownView_cdRectHeight, dpToPx(context, 22f).toFloat())
            .toInt()
        cornerRadius =
            array.getDimension(R.styleable.CountDownView_cdCornerRadius, dpToPx(context, 8f).toFloat())
                .toInt()
        textColor = array.getColor(R.styleable.CountDownView_cdTextColor, textColor)
        // A negative value is replaced by 3 later in initPaints, while zero is kept.
        countDownTime = array.getInteger(R.styleable.CountDownView_cdCountDownTime, 30)
        unit = array.getString(R.styleable.CountDownView_cdUnit)
        // This must run before initPaints, which swaps the view background for a transparent one.
        backgroundBitmap = BitmapUtils.drawableToBitmap(background)
        // TextUtils.isEmpty covers both a missing attribute (null) and an empty string, so either
        // case gives the "s" unit.
        if (TextUtils.isEmpty(unit)) {
            unit = "s"
        }
        array.recycle()
        initPaints()
    }

    private fun initPaints() {
        // The original drawable is now painted by onDraw from backgroundBitmap instead of as the
        // view background.
        background = ContextCompat.getDrawable(context, R.color.transparent)
        //外圆环画笔初始化对象
        strokePaint = Paint()
        // STROKE style makes drawArc paint only the ring outline, strokeWidth pixels thick.
        strokePaint!!.setStyle(Paint.Style.STROKE)
        strokePaint!!.setAntiAlias(true)
        strokePaint!!.color = ringColor
        strokePaint!!.strokeWidth = strokeWidth

        //内部文字画笔初始化对象
        textPaint = Paint()
        textPaint!!.setStyle(Paint.Style.FILL)
        textPaint!!.setAntiAlias(true)
        textPaint!!.color = textColor
        textPaint!!.textSize = textSize.toFloat()

        //背景框画笔初始化对象
        backgroundPaint = Paint()
        // The label box is filled with the same color as the ring.
        backgroundPaint!!.setStyle(Paint.Style.FILL)
        backgroundPaint!!.setAntiAlias(true)
        backgroundPaint!!.color = ringColor
        //预防倒计时总时间传错
        if (countDownTime < 0) {
            // setCountDownTime skips this check, so a value set later is used as given.
            countDownTime = 3
        }
        //根据起始点设置动画绘制起始角度
        when (startPosition) {
            // Values outside 1 to 4 leave startAngle at 0, the right side.
            1 -> startAngle = -180f
            2 -> startAngle = -90f
            3 -> startAngle = 0f
            4 -> startAngle = 90f
        }
        //初始化动画起始角度和结束角度,顺时针和逆时针两个值调换即可
        if (direction == 1) {
            // Direction 1 grows the arc from nothing to a full ring; any other value starts at 360
            // degrees and shrinks it to nothing.
            animStartAngle = 0f
            animEndAngle = 360f
        } else {
            animStartAngle = 360f
            animEndAngle = 0f
        }
    }

    /**
     * This only gates drawing in onDraw; it does not start the animation.
     */
    fun setNeedAnimation(needCountDown: Boolean) {
        needAnimation = needCountDown
    }

    /**
     * Takes effect at the next startAnimation, which reads it both for the counter's start value
     * and for the duration in seconds.
     */
    fun setCountDownTime(countDownTime: Int) {
        this.countDownTime = countDownTime
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a 100 px square view with a 44 px label height gives centerX = centerY = 78.
        centerX = w - rectHeight / 2
        centerY = h - rectHeight / 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent measure runs first so the children are measured, then the specs are ignored
        // and the view becomes a square of twice radius; at density 2 the 25 dp default gives 100
        // x 100 px.
        setMeasuredDimension(radius * 2, radius * 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (backgroundBitmap != null) {
            val paint = Paint()
            paint.style = Paint.Style.STROKE
            paint.isAntiAlias = true
            val src = Rect(0, 0, backgroundBitmap.width, backgroundBitmap.height)
            val dest = RectF(0f, 0f, centerX.toFloat(), centerY.toFloat())
            canvas.drawBitmap(backgroundBitmap, src, dest, paint)
        }
        if (!needAnimation)
            return

        //外圈
        var left = strokeWidth / 2
        // The ring bounds are inset by half the stroke width, so the stroke, which is centered on
        // the path, stays within 0..centerX and 0..centerY.
        var top = strokeWidth / 2
        var right = centerX - strokeWidth / 2
        var bottom = centerY - strokeWidth / 2
        val rectangle = RectF(left, top, right, bottom)
        //画外圈
        canvas.drawArc(rectangle, startAngle, sweepAngle, false, strokePaint!!)
        //画背景框
        left = (centerX / 2 - rectWidth / 2).toFloat()
        // The box is centered at x = centerX / 2 and y = centerY. The integer halves round down,
        // so a rectHeight of 45 gives a box 44 px tall.
        top = (centerY - rectHeight / 2).toFloat()
        right = (centerX / 2 + rectWidth / 2).toFloat()
        bottom = (centerY + rectHeight / 2).toFloat()
        val pushText = RectF(left, top, right, bottom)
        canvas.drawRoundRect(pushText, cornerRadius.toFloat(), cornerRadius.toFloat(), backgroundPaint!!)
        //画文字
        val len = text.length
        // The measured width centers the text horizontally on centerX / 2.
        var textWidth = textPaint!!.measureText(text, 0, len)
        val textX = centerX / 2 - textWidth / 2
        //文字微调
        val fontMetrics = textPaint!!.fontMetricsInt
        // Adding half the font's top-to-bottom height minus its bottom centers the glyphs on
        // centerY; for example, top -30 and bottom 8 put the baseline 11 px below centerY.
        val textY: Float = (centerY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)).toFloat()
        //画文字
        canvas.drawText(text, textX, textY, textPaint!!)
    }

    fun startAnimation() {
        //圆环角度动画
        val va = ValueAnimator.ofFloat(animStartAngle, animEndAngle)
        // Each frame stores the angle in sweepAngle and invalidates. That redraw also shows the
        // text written by the counter animator, which does not invalidate on its own.
        va.setInterpolator(LinearInterpolator())
        va.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                sweepAngle = animation.animatedValue as Float
                this@CountDownView.invalidate()
            }
        })
        // The int value is truncated, so a 30 s run already reads 29s after 1% of its time.
        val valText = ValueAnimator.ofInt(countDownTime, 0)
        valText.setInterpolator(LinearInterpolator())
        valText.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                text = "${animation.animatedValue as Int}$unit"
            }
        })
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise call the finish listener for the replaced run.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        val set = AnimatorSet()
        animatorSet = set
        set.playTogether(va, valText)
        //总时长
        set.setDuration((countDownTime * 1000).toLong())
        //匀速
        set.setInterpolator(LinearInterpolator())
        //开始动画
        set.start()
        //动画结束
        set.addListener(object : AnimatorListenerAdapter() {
            // Runs on normal completion only, since both cancel paths remove this listener first.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@CountDownView.clearAnimation()
                loadingFinishListener?.onLoadingFinish()
            }
        })
    }

    /**
     * onAnimationEnd reads this field when the set ends, so replacing it also affects a run
     * already in progress.
     */
    fun setOnLoadingFinishListener(listener: OnLoadingFinishListener?) {
        loadingFinishListener = listener
    }

    override fun onDetachedFromWindow() {
        // Uses the same remove-then-cancel order as startAnimation, so detaching does not trigger
        // the finish listener.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
        super.onDetachedFromWindow()
    }

    interface OnLoadingFinishListener {
        fun onLoadingFinish()
    }


    companion object {
        //dp转px
        fun dpToPx(context: Context, dp: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before toInt rounds positive values to the nearest pixel: 3 dp at density
            // 2.625 is 7.875 px, which gives 8.
            return (dp * scale + 0.5f).toInt()
        }
    }


}
