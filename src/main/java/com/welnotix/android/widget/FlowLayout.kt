/*
 * A ViewGroup that places children left to right and starts a new line when the next child plus
 * its horizontal margins would pass the width. onMeasure takes the full width from the spec and
 * reports an exact height built from line heights plus addheight. onLayout repeats the wrapping,
 * stores each line's views in allChildViews and its height in lineHeights, then places children
 * line by line. getLines, count, getTotalHeight and showLines read those lists, so they reflect
 * the last layout pass. showLines keeps only the first lines' children and saves every child in
 * removedViews, which restoreChildren adds back.
 */
package com.welnotix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.welnotix.android.framework.utils.CheckUtils

class FlowLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {
    val TAG = "FlowLayout"
    /**
     * Rows of children from the last onLayout, in child order, rebuilt on each layout.
     */
    private val allChildViews: ArrayList<ArrayList<View?>> = ArrayList<ArrayList<View?>>()
    private val removedViews = ArrayList<View?>()//显示部分行时，移除前的所有子view存入此集合
    //记录每一行的最大高度
    private val lineHeights = ArrayList<Int>()
    private var horizontalSpacing = 0  //横向间距
    private var verticalSpacing = 0  //竖向间距
    /**
     * Extra pixels added to the measured height after the line heights are summed.
     */
    var addheight = 0
    /**
     * Sum of the stored line heights, vertical margins included; 0 before the first layout.
     */
    fun getTotalHeight(): Int {
        var totalHeight = 0
        for (aLineHeight in lineHeights) {
            totalHeight += aLineHeight
        }
        return totalHeight
    }

    /**
     * Number of lines from the last layout, read directly from allChildViews.
     */
    val count: Int
        get() = allChildViews.size

    /**
     * 计算所有的ChildView的宽度和高度 然后根据ChildView的计算结果，设置自己的宽和高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //获取当前ViewGroup的宽度
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Height of the line being filled, including the children's vertical margins.
        var lineHeight = 0 //每一行的高度
        //当前ViewGroup实际的宽和高
        var viewWidth = 0
        var viewHeight = 0
        //临时的左边和上边的位置
        var left = 0
        var top = 0
        //获取子View的个数
        val childCount = childCount

        //遍历所有的ChildView
        for (i in 0 until childCount) {
            //measure过的ChildView可以通过getMeasuredWidth()和getMeasuredHeight()方法获取到它的宽和高
            val childView = getChildAt(i)
            //测量子View的宽和高
            measureChild(childView, widthMeasureSpec, heightMeasureSpec) //给子View分配尺寸
            //获取子View的LayoutParams
            val lp = childView.layoutParams as MarginLayoutParams
            //根据layoutParams获取子View实际占用的宽和高
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight
            // The first child seeds the height: a 40px child with top and bottom margins of 5
            // gives top 45 and lineHeight 50, and it never wraps.
            if (i == 0) {
                top = lp.topMargin + childHeight
                lineHeight = top + lp.bottomMargin
                viewHeight = lineHeight
            }
            // Example: three 100px children in a 250px width; the third wraps because 200 + 100 >
            // 250, so viewWidth becomes 200 and left restarts at 100. A wrap adds lineHeight to
            // viewHeight, and lineHeight is never reset between lines.
            if (i > 0 && left + childWidth + lp.leftMargin + lp.rightMargin > widthSize) { //换行
                viewWidth = Math.max(viewWidth, left)
                viewHeight += lineHeight //计算高度
                left = childWidth + lp.leftMargin + lp.rightMargin //重新开启一行，开始记录
            } else {
                //否则累加值left，横向排列
                left += childWidth + lp.leftMargin + lp.rightMargin
                lineHeight = Math.max(
                    lineHeight,
                    childHeight + lp.topMargin + lp.bottomMargin
                )
            }
            if (i == childCount - 1) {
                viewWidth = Math.max(viewWidth, left)
            }
        }
        // Both specs below are EXACTLY, so the view takes the full spec width and this computed
        // height whatever the parent's mode is.
        viewHeight += addheight //追加额外的高度
        //测量结束
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
        )
    }

    //父容器调用这个方法对子View进行布局
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //清空所有的ChildView，以免因为多次onLayout()而增加列表的数量
        allChildViews.clear()
        lineHeights.clear()
        //ViewGroup的宽度
        val width = width
        /*
         * 每一行的宽度和高度每一行ViewGroup所有的实际的宽度和高度
         */
        var cWidth = 0
        var cHeight = 0
        //用来存储每一行的Child对象
        var lineViews =
            ArrayList<View?>()
        val cCount = childCount
        //遍历所有的ChildView
        for (i in 0 until cCount) {
            val child = getChildAt(i)
            //获取LayoutParams
            val lp = child.layoutParams as MarginLayoutParams
            //子View实际占用的宽和高
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            //判断的时候，需要把leftMargin、rightMargin、topMargin、bottomMargin也加进去
            if (lineViews.isNotEmpty() && cWidth + childWidth + lp.leftMargin + lp.rightMargin > width) {
                //将当前行的ChildView集合存到所有的ChildView列表中
                this.lineHeights.add(cHeight)
                this.allChildViews.add(lineViews)
                //重置cWidth，cHeight和lineViews
                cHeight = lp.topMargin + childHeight + lp.bottomMargin
                cWidth = 0 //开启新的一行
                lineViews =
                    ArrayList()
            }
            cWidth += childWidth + lp.leftMargin + lp.rightMargin
            cHeight = Math.max(
                cHeight,
                childHeight + lp.topMargin + lp.bottomMargin
            )
            lineViews.add(child)
        }
        //循环结束后将最后一行的ChildView列表和行高度存起来
        this.lineHeights.add(cHeight)
        this.allChildViews.add(lineViews)
        //设置子VIew的位置
        //保存每一行的左边和顶边位置
        var left = 0
        var top = 0
        //行数
        val lineCount = allChildViews.size
        //遍历所有的ChildView
        for (i in 0 until lineCount) {
            //获取每一行的所有View
            lineViews = allChildViews[i]
            //每一行的高度
            val lineHeight1 = lineHeights[i]
            //遍历一行中的每个View
            for (j in lineViews.indices) {
                val child = lineViews[j]
                // GONE children are not laid out and do not move left forward.
                if (child!!.visibility == GONE) {
                    continue
                }
                val lp =
                    child.layoutParams as MarginLayoutParams
                // Positions start from 0 inside this view; its padding is not added.
                val lc = left + lp.leftMargin //当前左上角的位置
                val tc = top + lp.topMargin
                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight
                child.layout(lc, tc, rc, bc)
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
            left = 0 //换行重新开始计算
            // Lines stack by their stored height, which already includes the tallest child's
            // vertical margins.
            top += lineHeight1
        }
    }

    /**
     * onMeasure and onLayout cast every child's layoutParams to MarginLayoutParams, so children
     * inflated from XML must get them here.
     */
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams {
        return MarginLayoutParams(getContext(), attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * 显示几行
     */
    fun showLines(maxLine: Int) {
        // The early return compares with the last layout's line count; the work itself is posted
        // so it runs after pending layout.
        if (maxLine == allChildViews.size) {
            return
        }
        post(Runnable {
            var maxLine = maxLine
            // Clamp: asking for 3 lines when there are 2 keeps all children.
            if (maxLine > allChildViews.size) {
                maxLine = allChildViews.size
            }
            //把负责显示的view放进List
            var total = 0
            // Lines are filled in child order, so the first total children are exactly the ones in
            // the first maxLine lines; lines of 3, 2 and 4 children with maxLine 2 give total 5.
            for (i in 0 until maxLine) {
                total += allChildViews.get(i).size
            }
            val views: MutableList<View?> = ArrayList<View?>()
            for (i in 0 until total) {
                val v = this@FlowLayout.getChildAt(i)
                views.add(v)
            }

            //移除所有view前先保存到removedViews
            removedViews.clear()
            var i = 0
            val childCount = this@FlowLayout.childCount
            while (i < childCount) {
                removedViews.add(this@FlowLayout.getChildAt(i))
                i++
            }
            this@FlowLayout.removeAllViews()
            //添加负责显示的view
            var i1 = 0
            val size: Int = views.size
            while (i1 < size) {
                val view = views[i1]
                if (view != null) {
                    addView(view)
                }
                i1++
            }
            // The new layout pass rebuilds allChildViews, so getLines afterwards counts only the
            // lines still shown.
            this@FlowLayout.requestLayout()
            this@FlowLayout.invalidate()
        })
    }

    /**
     * 得到流式布局有多少行
     */
    fun getLines(): Int {
        if (CheckUtils.isCollectionEmpty(allChildViews)) {
            return 0
        }
        return allChildViews.size
    }

    /**
     * 恢复所有子控件
     */
    fun restoreChildren() {
        // Re-adds removedViews in saved order; if showLines was never run, removedViews is empty
        // and the layout is left with no children.
        post(Runnable {
            this@FlowLayout.removeAllViews()
            for (removedView in removedViews) {
                addView(removedView)
            }
        })
    }
}
