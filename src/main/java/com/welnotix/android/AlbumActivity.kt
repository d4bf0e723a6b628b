/*
 * Screen that shows one user's photos in a grid and loads them 30 at a time from PublicAPI. Each
 * response is either stored as mPhotoListResult or merged into it, and the grid adapter reads that
 * shared result for both count and items. Reaching the bottom of the scroll view requests the next
 * page. mIsLoading and mIsAllLoaded stop extra or overlapping requests. Tapping a photo opens
 * StarGalleryActivity with the whole list and the tapped index.
 */
package com.welnotix.android

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welnotix.android.activity.StarGalleryActivity
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.StarPhotoListResult
import com.welnotix.android.framework.base.BaseActivity
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.ResultUtils
import com.welnotix.android.widget.common.CompatibleGridView
import com.welnotix.android.widget.common.SmartScrollView
import com.elvedor.android.R
import java.io.Serializable

class AlbumActivity : BaseActivity() {
    private var mPhotoListResult: StarPhotoListResult? = null
    /**
     * Taken from "from_user_id", falling back to "room_id". It stays 0 if neither extra is
     * present.
     */
    private var mUserId: Long = 0L
    private var mIsAllLoaded: Boolean = false
    /**
     * True while a request is in flight. loadMorePhoto does nothing while it is set.
     */
    private var mIsLoading: Boolean = false
    private var isMan: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before requestPhotos so that mUserId is set for the first request.
        getIntentData(intent)
        setContentView(R.layout.activity_album)
        val tvTitle = findViewById<View>(R.id.tvTitle) as TextView
        tvTitle.setText("TA的相册")
        val imgBack = findViewById<View>(R.id.imgBack) as ImageView
        imgBack.setOnClickListener { finish() }
        val girdView = findViewById<View>(R.id.albumGridView) as CompatibleGridView
        // The adapter reports 0 items until the first response arrives.
        girdView.adapter = mGridAdapter
        requestPhotos(true)
        val scrollView = findViewById<View>(R.id.scroll_view) as SmartScrollView
        scrollView.setSmartScrollChangedListener(object : SmartScrollView.ISmartScrollChangedListener {
            override fun onScrollToBottom() {
                loadMorePhoto()
            }

            override fun onScrollToTop() {

            }

        })

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getIntentData(intent)
        // A new intent reloads from page 1 and replaces the photos shown before.
        requestPhotos(true)
    }

    protected fun getIntentData(intent: Intent?) {
        intent?.let {
            mUserId = it.getLongExtra("from_user_id", 0)
            isMan = it.getIntExtra("from_user_sex", 0) == 1
            if (mUserId == 0L) {
                mUserId = it.getLongExtra("room_id", 0)
            }
        }
    }

    private fun requestPhotos(refresh: Boolean) {
        // A refresh always starts at page 1. Otherwise the page is derived from the stored result.
        var page = 1
        if (!refresh) {
            page = getPage()
        }
        mIsLoading = true
        PublicAPI.requestStarPhotos(mUserId, page, 30)
                .enqueue(object : RequestCallback<StarPhotoListResult> {
                    override fun onRequestSuccess(result: StarPhotoListResult) {
                        mIsLoading = false
                        // These page and size values are what getPage later reads to pick the next
                        // page.
                        result.setPage(page)
                        result.setSize(30)
                        mIsAllLoaded = result.isAllDataLoaded
                        // A refresh replaces the stored list, while later pages are merged into it
                        // by ResultUtils.combineResult.
                        mPhotoListResult = if (refresh) result else ResultUtils.combineResult(mPhotoListResult, result) as StarPhotoListResult
                        mGridAdapter.notifyDataSetChanged()
                        // The empty placeholder is shown only when this response is empty and the
                        // grid still has nothing. An empty later page leaves the shown photos in
                        // place.
                        if (CheckUtils.isCollectionEmpty(result.getDataList()) && mGridAdapter.count == 0) {
                            val astroView = findViewById<View>(R.id.no_photo_view) as LinearLayout
                            astroView.visibility = View.VISIBLE
                            val scrollView = findViewById<View>(R.id.scroll_view) as SmartScrollView
                            scrollView.visibility = View.GONE
                        }
                    }

                    override fun onRequestFailure(result: StarPhotoListResult) {
                        mIsLoading = false
                        // On failure the placeholder is shown only if nothing has loaded yet.
                        // Otherwise existing photos stay visible.
                        if (mGridAdapter.count == 0) {
                            val astroView = findViewById<View>(R.id.no_photo_view) as LinearLayout
                            astroView.visibility = View.VISIBLE
                            val scrollView = findViewById<View>(R.id.scroll_view) as SmartScrollView
                            scrollView.visibility = View.GONE
                        }
                    }
                })
    }

    private fun getPage(): Int {
        return mPhotoListResult?.let {
            // Example: page 2 with size 30 gives 2*30/30+1 = 3. Integer division applies, and with
            // no stored result the page is 1.
            return it.getPage() * it.getSize() / 30 + 1
        } ?: 1
    }

    private val mGridAdapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {
            // The count is the stored list's size, or 0 before the first result.
            return if (mPhotoListResult != null) mPhotoListResult!!.getDataList()!!.size else 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // convertView is reused when given. The cast at the end assumes album_photo_item's
            // root is an ImageView.
            val view = if (convertView == null) View.inflate(this@AlbumActivity, R.layout.album_photo_item, null) else convertView
            val data = mPhotoListResult!!.getDataList()[position]
            val req: GlideRequest<Drawable> = GlideApp.with(this@AlbumActivity).load(data.getThumbnail()).placeholder(R.drawable.img_default_star_bg).optionalFitCenter()
            req.into(view as ImageView)
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    try {
                        val intent = Intent(this@AlbumActivity, StarGalleryActivity::class.java)
                        intent.putExtra("page_index", position)
                        // Passes the whole result along with the clicked position as page_index.
                        // Any exception while starting the gallery is printed and closes this
                        // screen.
                        intent.putExtra("star_photo_list", mPhotoListResult as Serializable?)
                        intent.putExtra("star_id", mUserId)
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        finish()
                    }
                }
            })
            return view
        }

    }

    fun loadMorePhoto() {
        // A next page is requested only when more data remains and no request is running.
        if (!mIsAllLoaded && !mIsLoading) {
            requestPhotos(false)
        }
    }
}
