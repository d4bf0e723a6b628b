/*
 * Wraps whatever content view the screen sets inside the activity_base_title LinearLayout, placing
 * it after the title bar views. Each setContentView overload builds this wrapper and then calls
 * setTileInfo. setTileInfo makes the back button report backBtnId, if it is set, and finish; it
 * also copies the activity title into tvTitle. Later setTitle calls keep tvTitle in step.
 */
package com.welnotix.android.activity.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.elvedor.android.R

/**
 * 在内容视图上方加上标题栏的基类Activity
 */
open class BaseTitleBarActivity:BaseActivity() {
    /**
     * Read at click time, so it can be assigned before or after setContentView; null skips
     * tracking.
     */
    var backBtnId:String? = null
    override fun setContentView(layoutResID: Int) {
        // Inflated with a null parent, so the layout's own root layout params are dropped and
        // buildContentView applies MATCH_PARENT instead.
        super.setContentView(buildContentView(layoutInflater.inflate(layoutResID,null)))
        setTileInfo()
    }

    override fun setContentView(view: View) {
        super.setContentView(buildContentView(view))
        setTileInfo()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        // params apply to the wrapper; the passed view always gets MATCH_PARENT.
        super.setContentView(buildContentView(view),params)
        setTileInfo()
    }

    private fun buildContentView(contentView:View?):View{
        var view = layoutInflater.inflate(R.layout.activity_base_title,null) as LinearLayout
        if (contentView != null) {
            view.addView(contentView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        return view
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        var textView = findViewById<TextView>(R.id.tvTitle)
        textView.setText(title);
    }

    fun setOnBackListener(listener:View.OnClickListener) {
        findViewById<ImageView>(R.id.imgBack)?.setOnClickListener(listener)
    }

    /**
     * Runs after every setContentView and replaces the back listener each time, so
     * setOnBackListener only holds if it is called after the content view is set.
     */
    fun setTileInfo() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            backBtnId?.let { it1 -> SensorsAutoTrackUtils.getInstance().trackElementClick(it1) }
            finish()
        }
        findViewById<TextView>(R.id.tvTitle).setText(title)
    }

    fun setTitleVisibility(visibility:Int) {
        // Affects only rlTitle; the content view stays inside the wrapper.
        findViewById<RelativeLayout>(R.id.rlTitle)?.visibility = visibility
    }

}
