/*
 * Full-screen explanation of private-chat unlocking. It loads a description image, and its upgrade
 * button replaces this dialog with an ImPayChatDialog.
 */
package com.welnotix.android.activity.im.dialog

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.elvedor.android.R

/**
 * 私聊解锁说明
 */
class PrivateChatDescDialog(context: Context?) : BaseDialog(
    context, R.layout.dialog_private_chat_desc,
    -1, -1, Gravity.CENTER
) {
    val imageUrl = "https://img.example/ios/nm.png"
    init {
        // DiskCacheStrategy.NONE keeps this image out of Glide's disk cache, so it is fetched
        // again on each load.
        ImageUtils.loadImageWithStrategyFlag(
            findViewById<ImageView>(R.id.ivDesc),
            imageUrl,
            R.drawable.default_img,
            DiskCacheStrategy.NONE,
            true
        )
        findViewById<TextView>(R.id.tvPrivateChatUp).setOnClickListener {
            // The new sheet is shown before this one is dismissed, and its show() then loads the
            // current tier data.
            ImPayChatDialog(context).show()
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

}
