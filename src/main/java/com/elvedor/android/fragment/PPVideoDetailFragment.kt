/*
 * Holds one Photo for a detail screen. create assigns it straight to the public video field rather
 * than to the arguments, and neither init hook does anything.
 */
package com.elvedor.android.fragment

import com.welnotix.android.cloudapi.data.Photo
import com.elvedor.android.R
import com.elvedor.android.base.LocalFragment

class PPVideoDetailFragment : LocalFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_video_detail

    var video: Photo? = null

    override fun onInitFastData() {
    }

    override fun onInitLazyData() {
    }

    companion object {
        fun create(video: Photo): PPVideoDetailFragment {
            return PPVideoDetailFragment().apply {
                this.video = video
            }
        }
    }
}
