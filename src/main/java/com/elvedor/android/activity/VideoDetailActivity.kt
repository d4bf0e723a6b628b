/*
 * Hosts a PPVideoFragment in R.id.video_layout, passing it the start position, user id and video
 * string list read from the launching intent with the keys in VideoDetailActivityKt.
 */
package com.elvedor.android.activity

import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.fragment.PPVideoFragment

class VideoDetailActivity : LocalActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun initViews() {
        // These values are nullable when intent is null, and a missing position or user id extra
        // gives 0.
        val position = intent?.getIntExtra(videoPositionExtra, 0)
        val videoData = intent?.getStringArrayListExtra(videoDataExtra)
        val userId = intent?.getLongExtra(videoUserIdExtra, 0)
        supportFragmentManager.beginTransaction()
            .add(R.id.video_layout, PPVideoFragment.newInstance(position, userId, videoData))
            .commitAllowingStateLoss()
    }
}
