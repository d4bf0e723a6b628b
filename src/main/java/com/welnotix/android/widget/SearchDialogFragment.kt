/*
 * Builds a full-screen dialog in code: a vertical layout holding the search action bar over a
 * result view that takes the rest of the height. The bar's search callback and the keyboard's
 * search key both pass the trimmed text of the bar's edit field to the result view. onStart
 * stretches the window to the screen with a transparent background. Each dismissal is reported to
 * the listener with true.
 */
package com.welnotix.android.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.welnotix.android.widget.search.SearchCustomActionBar
import com.welnotix.android.widget.search.SearchNewResultView
import com.elvedor.android.R

/**
 * 搜索弹窗
 * A full-screen search: the search bar on top and the rooms found below. A number is searched
 * as a room id, anything else as a keyword. The listener hears when the window closes.
 */
class SearchDialogFragment : DialogFragment() {

    interface OnWindowDismissListener {
        fun onWindowDismiss(isFromSearchWindow: Boolean)
    }

    /**
     * Null means nobody hears the dismissal; a later setListener call replaces the earlier one.
     */
    private var listener: OnWindowDismissListener? = null

    fun setListener(listener: OnWindowDismissListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val actionBar = SearchCustomActionBar(context)
        val resultView = SearchNewResultView(context)
        root.addView(actionBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A height of 0 with weight 1 lets the result view fill whatever height the action bar
        // leaves.
        root.addView(resultView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        actionBar.findViewById<View>(R.id.img_abc_back).setOnClickListener { dismiss() }
        actionBar.setSearchListener { resultView.searchKeyword(actionBar.editText.text.toString().trim()) }
        // Only the search key is consumed; returning false for other actions leaves them to the
        // edit field's default handling.
        actionBar.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resultView.searchKeyword(actionBar.editText.text.toString().trim())
                true
            } else {
                false
            }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only once the dialog has been created, so it is sized here;
        // setLayout overrides the platform's default dialog size with the full screen.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // True is passed whether the dialog closed through the back icon or any other way.
        listener?.onWindowDismiss(true)
    }
}
