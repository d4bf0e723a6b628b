/*
 * Dialog click handler that loads the URL typed into the given field into the activity's web view,
 * or the configured default URL when the field is empty.
 */
package com.welnotix.android.activity

import android.content.DialogInterface
import android.text.TextUtils
import android.widget.EditText
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import kotlinx.android.synthetic.main.activity_union_application.*

class ShowDialogUrlListener(private val activity: UnionApplicationActivity, private val text: EditText) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        var url = text.text.toString()
        val defaultUrl = PropertiesUtils.getUnionApplyUrl()
        if (TextUtils.isEmpty(url)) {
            url = defaultUrl
        }
        // checkUrl fills in any {access_token} placeholder before the page loads.
        activity.mWebView.loadUrl(activity.checkUrl(url))
        return
    }
}
