/*
 * Shows a vertical pager of photos and places one player view inside whichever page is selected.
 * The list comes from URL strings passed to newInstance, which are wrapped into Photo objects, or,
 * when that list is null or empty, from a photo-page request for userID. Once the adapter has its
 * data and the start page is set, checkRecyclerViewAttach and then addVideoView poll on the
 * main-thread handler until the pager's RecyclerView is attached and the page view is laid out.
 * Each newly selected page runs the same chain, and onDestroyView cancels pending polls and
 * releases the players.
 */
package com.elvedor.android.fragment

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.cloudapi.data.PhotoResult
import com.welnotix.android.framework.modules.live.playLiveTag
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.adapter.PPVideoAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.manager.VideoViewManager

class PPVideoFragment : LocalFragment() {
    /**
     * Data given to the adapter; it is built from extraData or taken from the request's items.
     */
    var videoData: ArrayList<Photo>? = null

    lateinit var videoAdapter: PPVideoAdapter

    var recyclerView: RecyclerView? = null

    /**
     * Sent as the first argument of getPhotoPage; it can be null.
     */
    var userID: Long? = null

    /**
     * URL strings; when this list has entries, no network request is made.
     */
    var extraData: ArrayList<String>? = null

    /**
     * Index of the page that holds the player; set by newInstance and changed only when a
     * different page is selected.
     */
    var currentPosition = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_broad_cast_room;
    }

    companion object {

        /**
         * A null index becomes 0, so newInstance(null, 7L, null) starts on the first page and
         * fetches for user 7.
         */
        fun newInstance(
            integer: Int?, l: Long?, list: ArrayList<String>?
        ): PPVideoFragment {
            val fragment = PPVideoFragment()
            fragment.currentPosition = integer ?: 0
            fragment.userID = l
            fragment.extraData = list
            return fragment
        }
    }

    override fun onInitFastData() {
        //设置广播适配器
        videoAdapter = PPVideoAdapter(this)

        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.let {
            it.adapter = videoAdapter
        }
        //初始化ViewPage2设置排版方式
        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.let {
            it.orientation = ViewPager2.ORIENTATION_VERTICAL
        }
        //注册垂直滑动事件的监听
        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.let {
            it.registerOnPageChangeCallback(pageChangeCallback)

        }
        // Turning off state saving stops ViewPager2 from restoring an old page, so currentPosition
        // alone picks the start page.
        requireView().findViewById<ViewPager2>(R.id.viewPager2)?.let {
            it.isSaveEnabled = false
        }

        // The check keeps recyclerView null if the first child is not a RecyclerView; the polling
        // calls below then never see it as attached.
        val childAt = requireView().findViewById<ViewPager2>(R.id.viewPager2)?.getChildAt(0)
        if (childAt is RecyclerView) {
            recyclerView = childAt

            val itemAnimator = recyclerView?.itemAnimator
            itemAnimator?.addDuration
            // Zero durations and no change animations let replacePhotos refresh pages without
            // animated transitions.
            itemAnimator?.changeDuration = 0
            itemAnimator?.moveDuration = 0
            itemAnimator?.removeDuration = 0

            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }

        if (extraData.isNullOrEmpty()) {
            getVideoData_2()
        } else {
            changeStringToPhoto()

            // changeStringToPhoto has just filled videoData, so it is non-null here.
            videoAdapter.replacePhotos(videoData!!)
            requireView().findViewById<ViewPager2>(R.id.viewPager2)?.let {
                it.setCurrentItem(
                    currentPosition,
                    false
                )//设置默认显示某一条
            }
            // The page for currentPosition is not laid out yet, so the attach chain polls until it
            // is.
            checkRecyclerViewAttach(currentPosition)

        }
    }

    override fun onInitLazyData() {
    }


    /**
     * One Photo per string, in order; ["a","b"] gives two Photos with url "a" and "b". extraData
     * must be non-null.
     */
    private fun changeStringToPhoto() {
        videoData = arrayListOf()
        extraData!!.forEach {
            val photo = Photo().apply { url = it }
            videoData!!.add(photo)
        }
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectVideoPosition(position)
        }
    }

    private fun selectVideoPosition(position: Int) {
        // A repeated callback for the page already in currentPosition starts no second attach
        // chain.
        if (currentPosition != position) {
            currentPosition = position
            checkRecyclerViewAttach(currentPosition)

        }
    }


    /**
     * All polls and view work run on the UI thread through this single handler, so one call in
     * onDestroyView cancels them all.
     */
    val mHandler = object : Handler(Looper.getMainLooper()) {
    }

    /**
     * Waits until the ViewPager2's RecyclerView is attached, polling every 16 ms, then hands off
     * to addVideoView on the main thread. position must be a valid index into videoAdapter.photos.
     */
    private fun checkRecyclerViewAttach(position: Int) {
        LogUtils.d(playLiveTag, "checkRecyclerViewAttach:recyclerView isAttach=" + recyclerView?.isAttachedToWindow)

        if (recyclerView?.isAttachedToWindow == true) {
            mHandler.post { addVideoView(position) }
        } else {
            // Retry on the next frame until the RecyclerView is attached
            mHandler.postDelayed({ checkRecyclerViewAttach(position) }, 16)
        }
    }


    /**
     * findViewByPosition returns null until the page for position has been laid out, so this retries
     * every 16 ms until the page view exists.
     */
    private fun addVideoView(position: Int) {
        val layoutManager = recyclerView?.layoutManager

        var pageView = layoutManager?.findViewByPosition(position)

        pageView?.post { }

        if (pageView == null) {
            mHandler.postDelayed({ addVideoView(position) }, 16)
        } else {
            // position must be within the adapter's photos, or this index throws.
            val photo = videoAdapter.photos[position]

            val videoContainer = pageView.findViewById<FrameLayout>(R.id.video_container)

            val videoView = VideoViewManager.acquireView(requireActivity())

            Log.e(playLiveTag, "VideoViewManager$videoView")

            videoView?.playPhoto(photo)


            // A View can have only one parent, and addView throws if the child still has one, so
            // any earlier container gives up the player first.
            checkParentAndRemove(videoView)

            videoContainer?.addView(videoView)

            // ImmersionBar treats the player's topBar as a title bar, which keeps it clear of the
            // status bar.
            ImmersionBar.with(this).titleBar(videoView.findViewById<View>(R.id.topBar)).init()

        }

    }


    /**
     * Does nothing when the child has no parent or its parent is not a ViewGroup.
     */
    fun checkParentAndRemove(child: View) {
        // 获取子视图的父布局
        val parent = child.parent
        // 如果父布局存在并且是一个 ViewGroup 类型
        if (parent != null && parent is ViewGroup) {
            // 将子视图从父布局中移除
            parent.removeView(child)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending attach and page-view polls end with the views; onInitFastData starts them again
        // when the view is created anew.
        mHandler.removeCallbacksAndMessages(null)
        VideoViewManager.releaseAll()

    }

    /**
     * The callbacks cast the reply to PhotoResult, which is the class passed to setClass.
     */
    fun getVideoData_2() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java).getPhotoPage(
            userID, 1, 1, 500
        ).setClass(PhotoResult::class.java).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult) {
                onVideoDataFailed(result as PhotoResult)
            }

            override fun onRequestSuccess(result: BaseResult) {
                onVideoDataLoaded(result as PhotoResult)
            }

            fun onVideoDataLoaded(result: PhotoResult) {
                // A reply after the view is gone is dropped; a new view fetches again.
                if (view == null) return
                videoData = result?.data?.items
                // A missing or empty item list closes the whole activity instead of showing an
                // empty pager.
                if (videoData.isNullOrEmpty()){
                    activity?.finish()
                    return
                }
                // The order is the same as in the extraData branch: fill the adapter, set the
                // start page without scrolling, then start the attach chain.
                videoAdapter.replacePhotos(videoData!!)

                requireView().findViewById<ViewPager2>(R.id.viewPager2)?.setCurrentItem(
                    currentPosition,
                    false
                )//设置默认显示某一条

                checkRecyclerViewAttach(currentPosition)
            }

            fun onVideoDataFailed(result: PhotoResult) {

            }
        })
    }


}
