/*
 * Shows the success screen of the withdrawal application, titled 提现申请. Tapping the nextBtn button
 * ends the flow through finishApply, which comes from ApplyStarBaseActivity.
 */
package com.welnotix.android.activity.mobile.show

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.elvedor.android.R

/**
 * 申请成功
 */
class ApplyStarSuccessActivity : ApplyStarBaseActivity(), View.OnClickListener {

    private var next_btn: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_apply_star_success)
        title = "提现申请"
        // The ?. call skips both the styling and the click listener if the layout has no nextBtn
        // view, so the screen would then offer no way to reach finishApply.
        findViewById<Button>(R.id.nextBtn)?.let {
            it.setBackgroundResource(R.drawable.selector_apply_star_btn)
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        val viewId = v.id
        when (viewId) {
            R.id.next_btn, R.id.nextBtn -> finishApply()
        }
    }
}
