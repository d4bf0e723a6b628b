/*
 * Drives a single floating activity-entry image. Binding a view fetches the entry configuration,
 * then shows the view with the first enabled activity's picture, or hides it when none is enabled
 * or the request fails. As a scroll listener, it slides the view partly aside and dims it while
 * the list is dragged, then slides it back when scrolling stops. A click opens BannerActivity with
 * the stored activity link. Because it is an object, it keeps one view and one activity record
 * shared by every caller.
 */
package com.welnotix.android.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.QueryConfigureResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.sdk.lib.request.RequestCallback

@SuppressLint("ObjectAnimatorBinding")
object HomeActEntryHelper : RecyclerView.OnScrollListener(), View.OnClickListener {
    private var entryView: ImageView? = null
    /**
     * Set only when a fetch finds an enabled activity. A later fetch that finds none hides the
     * view but keeps the earlier value.
     */
    var actData: QueryConfigureResult.ActData? = null
    private var expanded = true

    fun bindEntryView(view: ImageView?) {
        this.entryView = view
        entryView?.setOnClickListener(this)
        checkData()
    }

    /**
     * Does nothing when no view is bound, because the request is made inside entryView?.apply.
     */
    fun checkData() {
        entryView?.apply {
            RetrofitManager.getApiService(APIConfig.getCryoliteApiV2Url(), ApiV2Service::class.java)
                    .getActEntryConfigure()
                    .enqueue(object : RequestCallback<QueryConfigureResult> {
                        override fun onRequestSuccess(result: QueryConfigureResult?) {
                            applyConfigResult(result)
                        }

                        override fun onRequestFailure(result: QueryConfigureResult?) {
                            hideOnFailure(result)
                        }

                        fun applyConfigResult(result: QueryConfigureResult?) {
                            // Takes the first element whose isActSwitch is true. A null result,
                            // null data, or no enabled element all lead to GONE.
                            val actData = result?.data?.firstOrNull { it.isActSwitch }
                            if (actData != null) {
                                this@HomeActEntryHelper.actData = actData
                                entryView?.visibility = View.VISIBLE
                                ImageUtils.loadImage(entryView, actData.pictureUrl, 0)
                            } else {
                                entryView?.visibility = View.GONE
                            }
                        }

                        fun hideOnFailure(result: QueryConfigureResult?) {
                            entryView?.visibility = View.GONE
                        }
                    })
        }

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only dragging and idle change the view. Settling, the fling after a drag, leaves it
        // where the hide animation put it.
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> hideEntry()
            RecyclerView.SCROLL_STATE_IDLE -> showEntry()
            else -> {

            }
        }
    }

    private fun showEntry() {
        expanded = true
        // Slides from 51 scaled units right of its place back to 0 while alpha goes from 0.6 to 1;
        // both animations run together over 50 ms.
        val animator = ObjectAnimator.ofFloat(entryView, "translationX", DisplayUtils.autoSizeFloat(51f), 0f)
        animator.duration = 50
        animator.interpolator = LinearInterpolator()
        val alphaAnimator = ObjectAnimator.ofFloat(entryView, "alpha", 0.6f, 1f)
        alphaAnimator.duration = 50
        alphaAnimator.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, alphaAnimator)
        animatorSet.start()
    }

    private fun hideEntry() {
        expanded = false
        // Starts from 15 scaled units rather than the view's current offset, and ends 51 units to
        // the right, dimmed to 0.6 alpha.
        val animator = ObjectAnimator.ofFloat(entryView, "translationX", DisplayUtils.autoSizeFloat(15f), DisplayUtils.autoSizeFloat(51f))
        animator.duration = 50
        animator.interpolator = LinearInterpolator()
        val alphaAnimator = ObjectAnimator.ofFloat(entryView, "alpha", 1f, 0.6f)
        alphaAnimator.duration = 50
        alphaAnimator.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, alphaAnimator)
        animatorSet.start()
    }

    override fun onClick(v: View?) {
        v?.context?.apply {
            val intent = Intent(v.context, BannerActivity::class.java)
            intent.putExtra("show_action_bar", false)
            // With no activity data, an empty string is sent as the link.
            val url = actData?.let { it.url } ?: ""
            intent.putExtra("click_url", url)
            v.context.startActivity(intent)
        }
    }
}
