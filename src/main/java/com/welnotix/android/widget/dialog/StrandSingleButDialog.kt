/*
 * Shows a centered dialog with a message and one button. The button is wired in init to dismiss
 * the dialog. setMessage and setCloseText only replace the two texts and can be called at any time
 * after construction.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

class StrandSingleButDialog(context: Context?) :
    BaseDialog(context, R.layout.dialog_strand_single_but, -2, -2, Gravity.CENTER) {
    init {
        findViewById<TextView>(R.id.tvClose).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })

    }

    fun setMessage(msg:String){
        findViewById<TextView>(R.id.tvMessage).text = msg
    }

    fun setCloseText(closeMsg:String){
        findViewById<TextView>(R.id.tvClose).text = closeMsg
    }

}
