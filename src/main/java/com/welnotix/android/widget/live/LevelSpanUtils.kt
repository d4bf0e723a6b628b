/*
 * Builds Android image spans that show a level, star level, guild rank or badge as a picture, and
 * can paint white or colored text on top. Each span factory first loads its bitmap or GIF through
 * a cache keyed by resource id and size, which lives in ChatUtils. The factories then either
 * return a CenterVerticalImageSpan subclass whose draw() paints text after the image, or return
 * null when no bitmap could be loaded. The set* helpers put the span over the whole placeholder
 * string "level" and assign it to a TextView.
 */
package com.welnotix.android.widget.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView

import com.welnotix.android.framework.utils.ChatUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.TypefaceUtils
import com.welnotix.android.utils.BitmapUtils
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan
import com.elvedor.android.R

import kotlin.jvm.JvmStatic

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifSpan

object LevelSpanUtils {
    const val NO_LEVEL = -1

    @JvmStatic
    fun createLevelSpan(
        mContext: Context,
        level: Int,
        view: View?,
        heightDp: Int
    ): Any {
        // The width is used only by the GIF branch. For example, heightDp 20 gives 42 for levels
        // up to 29, and 54 (54.2 truncated) for levels above 29.
        val w = (heightDp * if (level <= 29) 2.14f else 2.71f).toInt()
        // levels from 11 upwards use animated gif icons
        return if (level >= 11) {
            // loadGifDrawable can return null if decoding throws, and that null is passed straight
            // to GifSpan.
            GifSpan(loadGifDrawable(mContext.applicationContext, LevelUtils.getLevelRes(level), heightDp),
                view, 1, w, heightDp, 3)
        } else {
            // Unlike the other factories, this branch does not check for a null bitmap before
            // building the span.
            CenterVerticalImageSpan(mContext.applicationContext, loadBitmap(
                mContext.applicationContext, LevelUtils.getLevelRes(level), heightDp))
        }
    }

    @JvmStatic
    fun createStarLevelSpan(
        mContext: Context,
        level: Int,
        resizeHeight: Int,
        fontSize: Int
    ): Any? = getStarLevelSpan(mContext.applicationContext,
        level,
        resizeHeight,
        fontSize,
        false)

    /**
     * Returns null only when the star-level bitmap cannot be loaded. Otherwise the returned span
     * draws the bitmap and then the label from getStarLevelLabel, centered at 75% of the bitmap
     * width.
     */
    fun getStarLevelSpan(
        mContext: Context,
        level: Int,
        resizeHeight: Int,
        fontSize: Int,
        show: Boolean
    ): Any? {
        // 星秀加载自定义等级图片
        val bitmap = loadBitmap(mContext.applicationContext,
            LevelUtils.getStarLevelRes(level, show),
            resizeHeight)
        val s = LevelUtils.getStarLevelLabel(level.toLong())
        return if (null != bitmap) object :
            CenterVerticalImageSpan(mContext.applicationContext, bitmap) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                // The image is drawn first so the text lands on top. The paint passed in is
                // changed in place, so its color, size and alignment stay set after this call.
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                paint.color = Color.WHITE
                paint.textSize = DisplayUtils.autoSizeInt(fontSize).toFloat()
                paint.textAlign = Paint.Align.CENTER
                val fm = paint.fontMetrics
                // This puts the text's vertical center on the line's midpoint. For example, with
                // top 0 and bottom 40 the midpoint is 20, and with fm.top -30 and fm.bottom 8 the
                // font center is -11, so the baseline is 31.
                val titleOriginY =
                    (((bottom + top) / 2 - (fm.top + fm.bottom) / 2).toFloat()).toInt()
                // draw text
                canvas.drawText(s, x + bitmap.width * 0.75f, titleOriginY.toFloat(), paint)
            }
        } else null
    }

    /**
     * The cache key combines the resource id and the height, e.g. "7_h20". The width is passed as
     * 0, so only the height drives scaling. On a cache miss, the decoded result is stored under
     * that key before it is returned.
     */
    private fun loadBitmap(s: Context, resid: Int, resizeHeight: Int): Bitmap? {
        val key = "${resid}_h$resizeHeight"
        var bitmap = ChatUtils.getInstance().getBitmap(key)
        if (bitmap == null) {
            bitmap = BitmapUtils.decodeScaledResource(s.resources, resid, 0, resizeHeight)
            ChatUtils.getInstance().putBitmap(key, bitmap)
        }
        return bitmap
    }

    private fun loadScaledBitmap(resources: Context, resid: Int, resizeHeight: Int, resizeWidth: Int): Bitmap? {
        // The width is part of the key, so the same resource at different widths is cached as
        // separate entries.
        val key = "${resid}_h${resizeHeight}_w$resizeWidth"
        var bitmap = ChatUtils.getInstance().getBitmap(key)
        if (bitmap == null) {
            bitmap = BitmapUtils.decodeScaledResource(resources.resources, resid, resizeWidth, resizeHeight)
            ChatUtils.getInstance().putBitmap(key, bitmap)
        }
        return bitmap
    }

    /**
     * The height is used only to look up and store in the cache; the GifDrawable itself is built
     * from the raw resource. Any exception during decoding is printed and the method returns null.
     */
    private fun loadGifDrawable(context: Context, resid: Int, resizeHeight: Int): GifDrawable? {
        var gifDrawable = ChatUtils.getInstance().getGif(resid, resizeHeight)
        if (gifDrawable == null) {
            try {
                gifDrawable = GifDrawable(context.resources, resid)
                ChatUtils.getInstance().putGif(resid, gifDrawable, resizeHeight)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return gifDrawable
    }

    @JvmStatic
    fun setLevelText(
        mContext: Context,
        textView: TextView,
        level: Int,
        heightDp: Int,
        fontSize: Int
    ) {
        // The TextView is passed as the view for a GifSpan. The fontSize parameter does not reach
        // the span.
        val span = createLevelSpan(mContext.applicationContext, level, textView, heightDp)
        val sp = SpannableString("level")
        // The span covers all five characters of the placeholder, so only the image shows in place
        // of the text.
        sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sp
    }

    fun setStarLevel(
        mContext: Context,
        textView: TextView,
        level: Int,
        resizeHeight: Int,
        fontSize: Int
    ) {
        setStarLevelText(mContext.applicationContext,
            textView,
            level,
            resizeHeight,
            fontSize,
            false)
    }

    fun setStarLevelText(
        mContext: Context,
        textView: TextView,
        level: Int,
        resizeHeight: Int,
        fontSize: Int,
        show: Boolean
    ) {
        // If there is no bitmap, the method returns early and leaves the TextView's current text
        // as it was.
        val span = getStarLevelSpan(mContext.applicationContext,
            level,
            resizeHeight,
            fontSize,
            show) ?: return
        val sp = SpannableString("level")
        sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sp
    }

    @JvmStatic
    fun setLabeledLevelText(
        mContext: Context,
        textView: TextView,
        level: Int,
        heightDp: Int,
        fontSize: Int,
        s2: String?
    ) {
        val span =
            createLabeledLevelSpan(mContext.applicationContext, level, heightDp, fontSize, s2)
                ?: return
        val sp = SpannableString("level")
        sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sp
    }

    fun setDefaultLevelText(mContext: Context, textView: TextView, level: Int) {
        // The defaults are a height of 16, a font size of 9, and the text placed at 65% of the
        // bitmap width.
        setDigitalLevelText(mContext, textView, level, 16, 9, 0.65f)
    }

    fun setDigitalLevelText(
        mContext: Context,
        textView: TextView,
        level: Int,
        heightDp: Int,
        fontSize: Int,
        percent: Float,
        leftString: String = "Lv·",
        gravity: Int = 0
    ) {
        val span = getDigitalLevelSpan(mContext.applicationContext,
            level,
            heightDp,
            fontSize,
            percent,
            leftString,
            gravity)
            ?: return
        val sp = SpannableString("level")
        sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sp
    }

    fun getDefaultDigitalLevelSpan(mContext: Context, level: Int): Any? {
        return getDigitalLevelSpan(mContext, level, 16, 9, 0.65f)
    }

    fun getDigitalLevelSpan(
        mContext: Context,
        level: Int,
        heightDp: Int,
        fontSize: Int,
        percent: Float,
        leftString: String = "Lv·",
        gravity: Int = 0
    ): Any? {
        // Levels above the last index of DIGITAL_LEVEL_RES are clamped to that index. For example,
        // with 50 entries, level 60 becomes 49. The drawn text shows the clamped value, and
        // negative levels are not clamped.
        val level = if (level > (LevelUtils.DIGITAL_LEVEL_RES.size - 1)) {
            LevelUtils.DIGITAL_LEVEL_RES.size - 1
        } else level
        // Here the height goes through autoSizeInt before loading. The star, labeled and guild
        // loaders pass their height unconverted.
        val bitmap = loadBitmap(mContext.applicationContext,
            LevelUtils.getDigitalLevelRes(level, gravity),
            DisplayUtils.autoSizeInt(heightDp))
        val s = leftString + level
        return if (null != bitmap) object : CenterVerticalImageSpan(mContext.applicationContext,
            bitmap) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                paint.color = Color.WHITE
                paint.textSize = DisplayUtils.autoSizeInt(fontSize).toFloat()
                paint.textAlign = Paint.Align.CENTER
                paint.typeface = TypefaceUtils.getDinCondensed()
                val fm = paint.fontMetrics
                val t = (((bottom + top) / 2 - (fm.top + fm.bottom) / 2).toFloat()).toInt()
                // With center alignment this is the text's center. For example, a 60 px bitmap
                // with percent 0.65 gives x + 39.
                val dx = (x + bitmap.width * percent).toInt()
                val bounds = Rect()
                paint.getTextBounds(s, 0, s.length, bounds)
                // draw text
                val newDx = if (gravity == 1) {
                    DisplayUtils.autoSizeInt(heightDp) / 2
                } else {
                    dx
                }
                canvas.drawText(s, newDx.toFloat(), t.toFloat(), paint)
            }
        } else null
    }

    fun getGuildLevelSpan(mContext: Context, rank: Int, heightDp: Int, fontSize: Int, groupName: String): Any? {
        // One-character names get auto-sized width 42 and two-character names get 45. Longer or
        // empty names pass 0, the same width value that loadBitmap uses.
        val width = if (groupName.length == 1) {
            DisplayUtils.autoSizeInt(42)
        } else if (groupName.length == 2) {
            DisplayUtils.autoSizeInt(45)
        } else {
            0
        }
        // heightDp is passed to the loader without autoSizeInt.
        val bitmap = loadScaledBitmap(mContext.applicationContext,
            LevelUtils.getGuildLevelRes(rank),
            heightDp,
            width)
        return if (null != bitmap) object : CenterVerticalImageSpan(mContext.applicationContext,
            bitmap) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                // Rank 1 uses its own parsed color; every other rank uses white.
                paint.color = if (rank == 1) {
                    Color.parseColor("#fff3d288")
                } else Color.WHITE
                paint.textSize = DisplayUtils.autoSizeInt(fontSize).toFloat()
                paint.textAlign = Paint.Align.CENTER
                val fm = paint.fontMetrics
                val measureWidth = paint.measureText(groupName)
                val t = ((bottom + top) / 2 - (fm.top + fm.bottom) / 2).toFloat().toInt()
                // Because alignment is CENTER, the text's center is placed at x + (bitmapWidth −
                // textWidth)/2. For example, with width 100 and text width 40, rank 3 centers at
                // x+30, and ranks below 3 add 0.3 of the width, giving x+60. Ranks above 3 draw no
                // text.
                if (rank == 3) {
                    canvas.drawText(groupName, x + (bitmap.width - measureWidth) / 2,
                        t.toFloat(),
                        paint)
                } else if (rank < 3) {
                    canvas.drawText(groupName,
                        x + (bitmap.width - measureWidth) / 2 + bitmap.width * 0.3f,
                        t.toFloat(),
                        paint)
                }
            }
        } else null
    }

    @JvmStatic
    fun createLabeledLevelSpan(
        mContext: Context,
        level: Int,
        heightDp: Int,
        fontSize: Int,
        label: String?
    ): Any? {
        // Returns null when the labeled-level bitmap is missing. Otherwise the span draws the
        // level number at 25% of the width and, if a label is given, the label at 65%, both on the
        // same baseline.
        val bitmap = loadBitmap(mContext.applicationContext,
            LevelUtils.getLabeledLevelRes(level),
            heightDp)
        return if (null != bitmap) object : CenterVerticalImageSpan(mContext.applicationContext,
            bitmap) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                paint.color = Color.WHITE
                paint.textSize = DisplayUtils.autoSizeInt(fontSize).toFloat()
                paint.textAlign = Paint.Align.CENTER
                val fm = paint.fontMetrics
                val t = (((bottom + top) / 2 - (fm.top + fm.bottom) / 2).toFloat()).toInt()
                // draw text
                canvas.drawText(level.toString(),
                    x + bitmap.width * 0.25f,
                    t.toFloat(),
                    paint)
                // draw text
                if (label != null) canvas.drawText(label, x + bitmap.width * 0.65f, t.toFloat(), paint)
            }
        } else null
    }

    @JvmStatic
    fun createBadgeSpan(
        mContext: Context,
        level: Int,
        heightDp: Int,
        fontSize: Int,
        badgeName: String
    ): Any? {
        // The dark color is the default; only level 1 switches to the other color and the other
        // background. The variable width holds a drawable resource id, not a size.
        var color = Color.parseColor("#46505E")
        val width = if (level == 1) {
            color = Color.parseColor("#FFC107")
            R.drawable.family_week_support_badage_bg
        } else {
            R.drawable.family_badge_bg
        }
        // The height is auto-sized before loading, so the cache key uses the converted pixel
        // height.
        val bitmap =
            loadBitmap(mContext.applicationContext, width, DisplayUtils.autoSizeInt(heightDp))
        return if (null != bitmap) object : CenterVerticalImageSpan(mContext.applicationContext,
            bitmap) {
            override fun draw(
                canvas: Canvas,
                text: CharSequence,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
            ) {
                super.draw(canvas, text, start, end, x, top, y, bottom, paint)
                paint.color = color
                paint.typeface = Typeface.DEFAULT_BOLD
                paint.textSize = DisplayUtils.autoSizeInt(fontSize).toFloat()
                paint.textAlign = Paint.Align.CENTER
                val fm = paint.fontMetrics
                val t = (((bottom + top) / 2 - (fm.top + fm.bottom) / 2).toFloat()).toInt()
                // draw text
                canvas.drawText(badgeName, x + bitmap.width / 2, t.toFloat(), paint)
            }
        } else null
    }

    @JvmStatic
    fun setBadgeText(
        mContext: Context,
        textView: TextView,
        type: Int,
        heightDp: Int,
        fontSize: Int,
        badgeName: String
    ) {
        // The type argument is passed to createBadgeSpan as its level, so type 1 selects the
        // level-1 background and color. If no bitmap loads, the TextView is left unchanged.
        val span = createBadgeSpan(mContext.applicationContext, type, heightDp, fontSize, badgeName)
            ?: return
        val sp = SpannableString("level")
        sp.setSpan(span, 0, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sp
    }
}
