/*
 * Shows a profile card for one user: the init block fills each view of the card layout from the
 * given PersonInfoData once, at construction, and the close icon dismisses it. Later changes to
 * the data are not reflected.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.GlideApp
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R
import com.elvedor.android.view.SexAgeTextView

class PPUserCradDialog(context: Context, userData: PersonInfoData?) : BaseDialog(context, R.layout.dialog_pp_user_card, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tev_name)?.text = userData?.nickname
        findViewById<TextView>(R.id.tev_location)?.text = userData?.location
        findViewById<TextView>(R.id.tev_leval)?.text = "Lv ${userData?.level}"

        findViewById<SexAgeTextView>(R.id.tev_age)?.setSex(userData?.sex)
        findViewById<SexAgeTextView>(R.id.tev_age)?.setAge(userData?.age)

        findViewById<TextView>(R.id.tev_mm_no).text = "么么号：${userData?.mm_no}"
        // The default slogan replaces only a null autograph; an empty string is shown as is after
        // the prefix.
        findViewById<TextView>(R.id.tev_slogen).text = "签名：" + (userData?.autograph
                ?: "我很神秘，但我还是想和你交个朋友~")

        // The placeholder image stays in place while the picture loads.
        GlideApp.with(context).load(userData?.pic).placeholder(R.drawable.default_img).optionalCenterInside().into(findViewById<RoundImageView>(R.id.img_cover))
    }
}
