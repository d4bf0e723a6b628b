/*
 * Wraps a RecyclerView item view and offers chainable setters that look up child views by id and
 * change their text, images, colours, progress, ratings, tags and listeners. Every lookup goes
 * through findView, which caches found children in a SparseArray, so rebinding the same holder
 * skips repeated findViewById walks. The owning adapter is reached by reading
 * RecyclerView.ViewHolder's private mOwnerRecyclerView field through reflection. resolvePosition
 * prefers a BaseRecycleAdapter's own current position over the holder's adapter position.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.framework.utils.okhttp.adapter.BaseRecycleAdapter

class BaseViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
    private var rootView: View = mItemView
    /**
     * Maps view ids to child views and is filled lazily by findView.
     */
    private val views = SparseArray<View?>()

    /**
     * 通过viewId获取控件
     *
     * @param viewId 控件id
     * @return 控件实例对象
     */
    fun <T : View?> findView(viewId: Int): T? {
        // A miss is stored as null, which reads the same as no entry, so an id absent from the
        // layout is searched again on every call. The cast is unchecked: asking for the wrong view
        // type fails at the caller, not here.
        var view = views[viewId]
        if (view == null) {
            view = rootView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T?
    }

    private val adapter: RecyclerView.Adapter<*>?
        get() {
            val recyclerView = ownerRecyclerView ?: return null
            return recyclerView.adapter
        }

    /**
     * For a BaseRecycleAdapter, the adapter's getCurrentPosition is used. For any other adapter,
     * or when the owner can't be found, the holder's adapterPosition is used.
     */
    protected fun resolvePosition(): Int {
        val adapter = adapter
        return if (adapter != null && adapter is BaseRecycleAdapter<*>) {
            adapter.getCurrentPosition()
        } else {
            adapterPosition
        }
    }

    /**
     * Reads the private field by reflection on every access. If the field is missing or not
     * accessible, the result is null, so adapter also becomes null and resolvePosition uses
     * adapterPosition.
     */
    private val ownerRecyclerView: RecyclerView?
        get() {
            return try {
                val field = RecyclerView.ViewHolder::class.java.getDeclaredField("mOwnerRecyclerView")
                field.isAccessible = true
                field[this] as RecyclerView?
            } catch (e: NoSuchFieldException) {
                null
            } catch (e: IllegalAccessException) {
                null
            }
        }

    protected fun bindItemClick(@IdRes viewID: Int) {
        val view = findView<View>(viewID)
        if (view != null) {
            if (!view.isClickable) view.isClickable = true
            view.setOnClickListener(View.OnClickListener {
                // the owning adapter is looked up, but nothing is done with it
                adapter
            })
        }
    }

    /**
     * Like the setters below it, this throws NullPointerException through !! when the id isn't
     * found, and returns the holder for chaining.
     */
    fun setText2(viewId: Int, text: String?): BaseViewHolder {
        val view = findView<TextView>(viewId)!!
        view.text = text
        return this
    }

    fun setImageResource2(viewId: Int, imageResId: Int): BaseViewHolder {
        val view = findView<ImageView>(viewId)
        view!!.setImageResource(imageResId)
        return this
    }

    fun setImageBitmap2(viewId: Int, bitmap: Bitmap?): BaseViewHolder {
        val view = findView<ImageView>(viewId)
        view!!.setImageBitmap(bitmap)
        return this
    }

    fun setImageDrawable2(viewId: Int, drawable: Drawable?): BaseViewHolder {
        val view = findView<ImageView>(viewId)
        view!!.setImageDrawable(drawable)
        return this
    }

    fun setBackgroundColor(viewId: Int, color: Int): BaseViewHolder {
        val view = findView<View>(viewId)
        view!!.setBackgroundColor(color)
        return this
    }

    fun setBackgroundRes(viewId: Int, backgroundRes: Int): BaseViewHolder {
        val view = findView<View>(viewId)
        view!!.setBackgroundResource(backgroundRes)
        return this
    }

    fun setTextColor2(viewId: Int, textColor: Int): BaseViewHolder {
        val view = findView<TextView>(viewId)
        view!!.setTextColor(textColor)
        return this
    }

    @SuppressLint("NewApi")
    fun setAlpha(viewId: Int, value: Float): BaseViewHolder {
        // From API 11 the view's alpha property is set directly. Older releases use a zero-length
        // AlphaAnimation whose fillAfter keeps the faded state after it ends.
        if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
            findView<View?>(viewId)!!.alpha = value
        } else {
            val alpha = AlphaAnimation(value, value)
            alpha.duration = 0
            alpha.setFillAfter(true)
            findView<View?>(viewId)!!.startAnimation(alpha)
        }
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): BaseViewHolder {
        val view = findView<View>(viewId)
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view!!.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setTypeface(typeface: Typeface?, vararg viewIds: Int): BaseViewHolder {
        for (viewId in viewIds) {
            val view = findView<TextView>(viewId)
            view!!.typeface = typeface
            // Adds subpixel text positioning to the existing paint flags without clearing the
            // others.
            view.paintFlags = view.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
        return this
    }

    fun setProgress2(viewId: Int, progress: Int): BaseViewHolder {
        val view = findView<ProgressBar>(viewId)
        view!!.progress = progress
        return this
    }

    fun setProgressAndMax(viewId: Int, progress: Int, max: Int): BaseViewHolder {
        val view = findView<ProgressBar>(viewId)
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // max 100, setting progress 150 first would store 100 before max rose to 200.
        view!!.max = max
        view.progress = progress
        return this
    }

    fun setMax2(viewId: Int, max: Int): BaseViewHolder {
        val view = findView<ProgressBar>(viewId)
        view!!.max = max
        return this
    }

    fun setRating2(viewId: Int, rating: Float): BaseViewHolder {
        val view = findView<RatingBar>(viewId)
        view!!.rating = rating
        return this
    }

    fun setRatingAndMax(viewId: Int, rating: Float, max: Int): BaseViewHolder {
        val view = findView<RatingBar>(viewId)
        // Uses the same order as setProgressAndMax, so the rating is not clamped to the old max.
        view!!.max = max
        view.rating = rating
        return this
    }

    fun setTag(viewId: Int, tag: Any?): BaseViewHolder {
        val view = findView<View>(viewId)
        view!!.tag = tag
        return this
    }

    fun setTagForKey(viewId: Int, key: Int, tag: Any?): BaseViewHolder {
        val view = findView<View>(viewId)
        view!!.setTag(key, tag)
        return this
    }

    fun setChecked2(viewId: Int, checked: Boolean): BaseViewHolder {
        // Throws if the view is missing or does not implement Checkable.
        val view = findView<View>(viewId) as Checkable
        view.setChecked(checked)
        return this
    }

    /**
     * 根据 viewId 对应 View 设置 OnClickListener
     */
    fun setOnClickListener(viewId: Int, listener: View.OnClickListener?): BaseViewHolder? {
        // Unlike the setters above, a missing view returns null instead of throwing, so chaining
        // after this call needs a null check.
        val view = findView<View>(viewId)
        if (view != null) {
            view.setOnClickListener(listener)
            return this
        }
        return null
    }

    /**
     * 根据 viewId 对应 View 设置 OnTouchListener
     */
    fun setOnTouchListener(viewId: Int, listener: View.OnTouchListener?): BaseViewHolder? {
        // Follows the same null-return rule as setOnClickListener when the view is missing.
        val view = findView<View>(viewId)
        if (view != null) {
            view.setOnTouchListener(listener)
            return this
        }
        return null
    }

    /**
     * 根据 viewId 对应 View 设置 OnLongClickListener
     */
    fun setOnLongClickListener(viewId: Int, listener: View.OnLongClickListener?): BaseViewHolder? {
        // Also returns null rather than throwing when no view has this id.
        val view = findView<View>(viewId)
        if (view != null) {
            view.setOnLongClickListener(listener)
            return this
        }
        return null
    }
}
