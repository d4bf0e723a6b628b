/*
 * Centred, wrap-content dialog for rooms with a message and a positive and a negative button. Each
 * button calls its listener, if one is set, then closes the dialog, so a listener never has to
 * dismiss it itself. Text setters look up their view again on every call.
 */
package com.welnotix.android.framework.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welnotix.android.framework.R

/**
 * Description: 房间弹窗
 */
class RoomStandardDialog(context: Context?) : BaseDialog(context, R.layout.room_standard_dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER){

    /**
     * Null by default, so a tap with no listener just closes the dialog.
     */
    var positiveListener: View.OnClickListener? = null
    var negativeListener: View.OnClickListener? = null

    init {
        findViewById<TextView>(R.id.tvNegativeBut).setOnClickListener {
            // The listener gets the tapped button view before the dialog is dismissed.
            negativeListener?.onClick(it)
            dismiss()
        }
        findViewById<TextView>(R.id.tvPositiveBut).setOnClickListener {
            positiveListener?.onClick(it)
            dismiss()
        }
    }

    fun setMessage(message: String){
        val uiView = findViewById<TextView>(R.id.tvMessage)
        uiView.text = message
    }

    fun setPositiveText(text: String){
        val uiView = findViewById<TextView>(R.id.tvPositiveBut)
        uiView.text = text
    }

    fun setNegativeText(text: String){
        val uiView = findViewById<TextView>(R.id.tvNegativeBut)
        uiView.text = text
    }

    /**
     * Same as assigning positiveListener directly; a later call replaces the earlier listener.
     */
    fun setPositiveClickListener(listener: View.OnClickListener){
        positiveListener = listener
    }

    /**
     * Same as assigning negativeListener directly; a later call replaces the earlier listener.
     */
    fun setNegativeClickListener(listener: View.OnClickListener){
        negativeListener= listener
    }
}
