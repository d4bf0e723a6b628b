/*
 * Activity that only supplies its layout resource; initViews adds no view setup of its own.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.framework.R
import com.elvedor.android.base.LocalActivity

class RongIMPushMessageActivity : LocalActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_rong_i_m_push_message
    }

    override fun initViews() {
    }
}
