/*
 * Small centered dialog fragment that shows one icon and a message, with an optional endless spin
 * on the icon while loading. Callers configure it through setIsLoad and setIconText before it is
 * shown, because onViewCreated copies isLoad, res and msg into the views only once. Later calls do
 * not update a visible dialog. It sets the inherited countdown values to 3000 ms total with 1000
 * ms steps.
 */
package com.welnotix.android.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.framework.utils.AnimationUtils
import com.elvedor.android.R

class SmallToastStyleDialog : AutoDismissDialog(){
    /**
     * 状态：加载中
     */
    val STATE_LOADING = 0
    /**
     * 状态：成功
     */
    val STATE_SUCCESS = 1
    /**
     * 状态：失败
     */
    val STATE_FAILED = 2

    /**
     * 总时长
     */
    override var millisInFuture: Long = 3000
    /**
     * 间隔
     */
    override var countDownInterval: Long = 1000
    var im_icon: ImageView? = null
    var tv_msg: TextView? = null
    //加载动画
    var anim: RotateAnimation? = null
    var isLoad = false
    var res = 0
    var msg = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_small_toast, container, false)
        im_icon = view.findViewById(R.id.im_icon)
        tv_msg = view.findViewById(R.id.tv_msg)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // anim exists only after setIsLoad, which is also the only place isLoad becomes true.
        if (isLoad) {
            im_icon?.startAnimation(anim)
        }
        // res stays 0 when no setter ran or the state matched no branch.
        im_icon?.setImageResource(res)
        tv_msg?.text = msg
    }

    override fun dismiss() {
        super.dismiss()
        // Stops the infinite rotation started in onViewCreated.
        im_icon?.clearAnimation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setCancelable(true)
        // Centers the window, removes dimming and the default background, and wraps it to the
        // content, so only the layout's own shape shows.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setDimAmount(0f)
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * 设置加载动画
     */
    fun setIsLoad() {
        this.isLoad = true
        // Clears the inherited isDismiss flag alongside marking the dialog as loading.
        isDismiss = false
        // One full turn about the icon's center every 1000 ms, restarting forever until dismiss
        // clears it.
        anim = AnimationUtils.createRotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, 1000)
        anim?.repeatCount = Animation.INFINITE
        anim?.repeatMode = Animation.RESTART
    }


    /**
     * 设置图标和文字
     * @param state 状态
     * @param msg   文字
     */
    fun setIconText(state: Int, msg: String) {
        // A state other than 0, 1 or 2 leaves res unchanged.
        when (state) {
            STATE_LOADING ->
                this.res = R.drawable.pic_dialog_load
            STATE_SUCCESS ->
                this.res = R.drawable.pic_dialog_check
            STATE_FAILED ->
                this.res = R.drawable.pic_dialog_close
        }
        this.msg = msg
    }

    /**
     * 设置图标和文字
     * @param msg   文字
     * @param drawRes 图标
     */
    fun setIconText(msg: String, drawRes:Int) {
        // Overload for a custom icon, where no state mapping is applied.
        this.msg = msg
        this.res = drawRes
    }
}
