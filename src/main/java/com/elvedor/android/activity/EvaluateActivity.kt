package com.elvedor.android.activity

import com.gyf.immersionbar.ImmersionBar
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.databinding.ActivityEvaluateBinding

/**
 * 通话评价页: opened after a call ends (the call room leaves its end data in
 * PPLiveCommend.evaluateData). The finish image closes the page.
 */
class EvaluateActivity : BaseBindingActivity<ActivityEvaluateBinding>() {

    override fun initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        binding.placeholderView.layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        binding.imageFinish.setOnClickListener { finish() }
    }
}
