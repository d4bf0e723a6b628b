/*
 * Draws a speaker-style wave of up to three nested 60-degree arcs that cycles while audio plays.
 * onSizeChanged lays out three oval bounds according to the mode read from attributes. onDraw
 * draws the arcs the current frame allows. While playing, each draw schedules the next frame with
 * postDelayed, so start() and stopWave() steer the loop only through the playing flag and
 * invalidate().
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.elvedor.android.R

const val MODE_RIGHT = 1
const val MODE_LEFT = 2

class VoicePlayAnimView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val tag = "VoicePlay"

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var playing: Boolean = false // 是否正常播放

    private var viewWidth = 0 // view的宽
    private var viewHeight = 0 // view的高
    /**
     * The attribute read in init replaces this default, and falls back to MODE_LEFT when the
     * attribute is absent.
     */
    private var mode = MODE_RIGHT // 模式

    private val outerRect = RectF()
    private val middleRect = RectF()
    private val innerRect = RectF()

    /**
     * frame is the number of arcs drawn: 1 draws only the inner arc, 3 draws all of them.
     */
    private var frame = 3

    private var generation = 0 // bumped by stopWave() so frame callbacks queued earlier are ignored

    private var startAngle = -30f

    init {
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 6f
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VoicePlayAnimView, defStyleAttr, 0)
        mode = ta.getInt(0, MODE_LEFT)
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h

        if (mode == MODE_RIGHT) {
            // In right mode the arcs sweep 150 to 210 degrees, the left-facing edges of ovals that
            // run past the view's right side; left mode sweeps -30 to 30 degrees, their
            // right-facing edges.
            startAngle = 150f
            layoutRightArcs()
        } else {
            startAngle = -30f
            layoutLeftArcs()
        }
    }

    private fun layoutRightArcs() {
        if (viewWidth == 0 || viewHeight == 0) {
            return
        }
        // Example for a 100x80 view: the inner oval spans x 65 to 115 and y 20 to 60, so its
        // visible left edge sits at x 65; the middle and outer edges sit at 40 and 15.
        innerRect.top = 0 + viewHeight * .25f
        innerRect.left = 0.65f * viewWidth
        innerRect.right = 1.15f * viewWidth
        innerRect.bottom = viewHeight * .75f

        middleRect.top = 0f
        middleRect.left = 0.4f * viewWidth
        middleRect.right = 1.4f * viewWidth
        middleRect.bottom = viewHeight.toFloat()

        outerRect.top = -viewHeight * .25f
        outerRect.left = 0.15f * viewWidth
        outerRect.right = 1.65f * viewWidth
        outerRect.bottom = viewHeight + viewHeight * .25f
    }

    private fun layoutLeftArcs() {
        if (viewWidth == 0 || viewHeight == 0) {
            return
        }
        // Mirrored: with width 100, the inner, middle and outer arcs peak at x 35, 60 and 85.
        innerRect.top = 0 + viewHeight * .25f
        innerRect.left = -0.15f * viewWidth
        innerRect.right = 0.35f * viewWidth
        innerRect.bottom = viewHeight * .75f

        middleRect.top = 0f
        middleRect.left = -0.2f * viewWidth
        middleRect.right = 0.6f * viewWidth
        middleRect.bottom = viewHeight.toFloat()

        outerRect.top = -viewHeight * .25f
        outerRect.left = -0.65f * viewWidth
        outerRect.right = viewWidth - 0.15f * viewWidth
        outerRect.bottom = viewHeight + viewHeight * .25f
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun start() {
        if (playing) {
            return
        }
        playing = true
        // Restarting at frame 1 begins the cycle from the inner arc; the early return above keeps
        // a second start() from resetting a running wave.
        frame = 1

        invalidate()
    }

    fun stopWave() {
        playing = false
        generation++
        // Frame 3 leaves all three arcs drawn as the idle image.
        frame = 3

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(innerRect, startAngle, 60f, false, paint)
        // The inner arc is always drawn; higher frames add the middle and then the outer arc.
        if (frame > 1) {
            canvas.drawArc(middleRect, startAngle, 60f, false, paint)
        }
        if (frame > 2) {
            canvas.drawArc(outerRect, startAngle, 60f, false, paint)
        }

        if (!playing) {
            return
        }
        val gen = generation
        // Each frame is held for its own delay: one arc for 100 ms, two for 200 ms and three for
        // 300 ms, a 600 ms cycle.
        when (frame) {
            1 -> postDelayed({
                // This check drops callbacks that were already queued when stopWave() ran, so the
                // wave freezes on frame 3.
                if (!playing || gen != generation) {
                    return@postDelayed
                }
                frame = 2
                invalidate()
            }, 100)
            2 -> postDelayed({
                if (!playing || gen != generation) {
                    return@postDelayed
                }
                frame = 3
                invalidate()
            }, 200)
            else -> postDelayed({
                if (!playing || gen != generation) {
                    return@postDelayed
                }
                frame = 1
                invalidate()
            }, 300)
        }
    }
}
