/*
 * Dialog that shows a title and a text value and offers two buttons: one copies the value to the
 * clipboard and the other just closes. The chained setters only write into a private Config.
 * onCreate binds the views, wires the buttons and then applies that Config, so setters must run
 * before the first show() to have any effect. The text shown is cut to 200 characters, while
 * copying uses the full stored value. A null value closes the dialog as soon as it is created.
 */
package com.welnotix.android.framework.utils.okhttp.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import com.welnotix.android.framework.R
import com.welnotix.android.framework.utils.okhttp.utils.NetWorkUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog

class NetInfoUrlDialog(
    context: Context?,
    layoutResID: Int = R.layout.dialog_net_url
) : BaseDialog(context, layoutResID) {

    // View references
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var noSaveView: TextView? = null
    private var saveView: TextView? = null

    // Configuration class for dialog settings
    private class Config {
        var url: String? = null
        var cancelable: Boolean = true
        var cancelOnTouchOutside: Boolean = true
        var title: String? = null
    }

    /**
     * Holds the builder values until onCreate reads them; by default the dialog is cancelable both
     * by back press and by an outside touch.
     */
    private var config: Config = Config()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Initialize view references
        bindViews()
        
        // Set up click listeners
        setListeners()
        
        // Apply configuration
        setCancelable(config.cancelable)
        // Values changed through the setters after this point are not applied again.
        setCanceledOnTouchOutside(config.cancelOnTouchOutside)
        updateUI()
    }

    private fun bindViews() {
        titleView = findViewById(R.id.tvTitle)
        contentView = findViewById(R.id.tv_content)
        noSaveView = findViewById(R.id.tv_no_save)
        saveView = findViewById(R.id.tv_save)
    }

    private fun setListeners() {
        noSaveView?.setOnClickListener { 
            dismiss() 
        }
        
        saveView?.setOnClickListener {
            // Copies the full, untruncated value. With a null value nothing is copied, but the
            // dialog still closes.
            config.url?.let { url ->
                NetWorkUtils.copyToClipboard(context, url)
            }
            dismiss()
        }
    }

    private fun updateUI() {
        // Set title
        val title = config.title.takeUnless { it.isNullOrEmpty() } ?: "复制下面数据"
        titleView?.text = title

        // Set content
        val content = config.url
        if (content != null) {
            contentView?.text = truncateText(content)
        } else {
            // With no content the dialog closes right after it is first shown.
            dismiss()
        }
    }

    fun setUrl(url: String?): NetInfoUrlDialog {
        config.url = url
        return this
    }

    fun setTitle(title: String?): NetInfoUrlDialog {
        config.title = title
        return this
    }

    /**
     * Truncates text longer than 200 characters
     */
    private fun truncateText(text: String): String {
        // A 250-character value shows indices 0 to 199; a value of exactly 200 characters is shown
        // whole.
        return if (text.length > 200) {
            text.substring(0, 200)
        } else {
            text
        }
    }

    /**
     * Sets whether this dialog is canceled when touched outside the window's
     * bounds; applied in onCreate.
     */
    fun setCancelOnTouchOutside(cancelOnTouchOutside: Boolean): NetInfoUrlDialog {
        config.cancelOnTouchOutside = cancelOnTouchOutside
        return this
    }

    /**
     * Sets whether this dialog is cancelable; applied in onCreate.
     */
    fun setCancelableFlag(cancelable: Boolean): NetInfoUrlDialog {
        config.cancelable = cancelable
        return this
    }
}
