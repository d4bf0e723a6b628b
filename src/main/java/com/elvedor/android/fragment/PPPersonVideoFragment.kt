/*
 * Shows one user's videos in a two-column grid, filled by a single getPhotoPage request made when
 * the lazy data is initialised. A tap on an item whose encrypt flag is set goes through payment
 * first. Users for whom isNobilityVip is true buy it directly through buyVideo, and others get
 * PrivatePayTipDialog. Both paths end in updateEncryptVideoStatus, which clears the flag and opens
 * VideoDetailActivity. A long press on the viewer's own list opens PPVideoControlDialog, which can
 * delete an item through onRemoveItem or write a background photo into the activity-scoped
 * PPPersonalModel.
 */
package com.elvedor.android.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.effective.android.panel.utils.DisplayUtil
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.cloudapi.data.PhotoResult
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.activity.VideoDetailActivity
import com.elvedor.android.adapter.PPPersonVideoAdapter
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.dialog.PPVideoControlDialog
import com.elvedor.android.dialog.PrivatePayTipDialog
import com.elvedor.android.manager.PPPersonalModel
import com.elvedor.android.widget.PPRecommendItemDecoration
import kotlinx.android.synthetic.main.layout_pp_person_video_list.*

class PPPersonVideoFragment : LocalFragment {
    // Holds the items from the last successful load and stays null until then.
    var videoList: ArrayList<Photo>? = null
    // Stays -1 unless newInstance sets it, and it is compared with UserUtils.getUserId to decide
    // whether the list is the viewer's own.
    var pickUserId: Long = -1

    constructor() : super()

    companion object {
        fun newInstance(pickUserId: Long): PPPersonVideoFragment {
            val fragment = PPPersonVideoFragment()
            fragment.pickUserId = pickUserId
            return fragment
        }
    }

    val mAdapter = PPPersonVideoAdapter()
    // Only the delete request carries this tag, so that is the only request onDestroyView
    // unregisters.
    val TAG: String = "PPPersonVideoFragment"

    override fun getLayoutId() = R.layout.layout_pp_person_video_list

    // Scoped to the activity, so every fragment that asks the same activity for it gets the same
    // instance, and the first access needs the fragment to be attached.
    val model: PPPersonalModel by lazy {
        ViewModelProvider(requireActivity()).get(PPPersonalModel::class.java)
    }

    override fun onInitLazyData() {
        mRVVideo.layoutManager = GridLayoutManager(requireContext(), 2)
        // Spacing of 8dp converted to pixels, with the span count of 2 matching the grid's column
        // count.
        mRVVideo.addItemDecoration(
            PPRecommendItemDecoration(
                DisplayUtil.dip2px(requireContext(), 8f), 2
            )
        )
        mRVVideo.adapter = mAdapter
        getVideoData()
    }

    override fun onInitFastData() {
        mAdapter.setOnItemClickListener(
            OnItemClickListener { _, view, position ->
                // Click tracking: element id plus the item position as a three-digit number
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(
                    view,
                    "Af004t01l+" + StringUtils.formatNumber("000", (position + 1).toLong()),
                    pickUserId
                )
                val photo = mAdapter.getItem(position) as Photo
                // A false or null flag skips payment and goes straight to the detail screen below.
                if (photo.encrypt == true) {
                    if (UserUtils.isNobilityVip())
                        buyVideo(photo, position)
                    else
                        showPayPrivateDialog(photo, position)
                    // Returning here keeps an encrypted video from opening, and the detail screen
                    // is opened later by updateEncryptVideoStatus once it is unlocked.
                    return@OnItemClickListener
                }
                val intent = Intent(requireContext(), VideoDetailActivity::class.java)
                // The detail screen is given the list position and the user id, not the photo
                // itself.
                intent.putExtra("EXTRA_VIDEO_POSITION", position)
                intent.putExtra("EXTRA_VIDEO_USER_ID", pickUserId)
                startActivity(intent)
            })

        mAdapter.setOnItemLongClickListener(
            OnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, _, position ->
                if (pickUserId != UserUtils.getUserId()) return@OnItemLongClickListener true
                val photo = adapter.data[position] as Photo
                PPVideoControlDialog(
                    context,
                    photo,
                    deleteCallBack = { onRemoveItem(it) },
                    musicPolyphonicListener = {
                    },
                    backgroundListener = { model.backgroundPhoto.value = it }
                ).show()
                return@OnItemLongClickListener true
            })
    }

    // Kept so that showPayLiveDialog can refuse to open a second dialog while one is still
    // showing.
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    private fun showPayPrivateDialog(photo: Photo, position: Int) {
        PrivatePayTipDialog(context, photo)
            .onSuccess { updateEncryptVideoStatus(photo, position) }
            .onFailure {
                // Inside onFailure the receiver is an Int code, and only 100007 leads to the pay
                // dialog, while every other code is ignored.
                if (this == 100007) showPayLiveDialog()
            }
            .show()
    }

    private fun showPayLiveDialog() {
        if (mPayLiveDialog != null && mPayLiveDialog!!.isShowing) return
        mPayLiveDialog = PPUnifyPayDialog(context)
        mPayLiveDialog?.show()
    }

    private fun buyVideo(photo: Photo, position: Int) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .buyPhoto(photo.id)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {

                override fun onRequestSuccess(result: BaseResult) {
                    PromptUtils.showToast("成功解锁私密视频")
                    updateEncryptVideoStatus(photo, position)
                }

                override fun onRequestFailure(result: BaseResult) {
                    // On failure the server's message is shown, and the item stays encrypted.
                    PromptUtils.showToast(result.serverMsg)
                }
            })
    }

    private fun updateEncryptVideoStatus(photo: Photo, position: Int) {
        // Changes the same Photo instance held by the adapter, and setData refreshes its row, so a
        // later tap on it skips payment.
        photo.encrypt = false
        mAdapter.setData(position, photo)
        // The detail screen is not opened once the view is gone.
        if (view == null) return
        val intent = Intent(requireContext(), VideoDetailActivity::class.java)
        intent.putExtra("EXTRA_VIDEO_POSITION", position)
        intent.putExtra("EXTRA_VIDEO_USER_ID", pickUserId)
        startActivity(intent)
    }

    // Runs from the control dialog's delete callback and removes the item from the grid only after
    // the server confirms the delete.
    internal fun onRemoveItem(photo: Photo) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .deletePhoto(photo.id)
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // Removed by object rather than by position, so rows that shifted since the
                    // dialog opened do not matter.
                    mAdapter.remove(photo)
                    // Setting null notifies observers of clickEvent on the shared model after a
                    // delete.
                    model.clickEvent.value = null
                    PromptUtils.showToast("删除成功")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("删除失败")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the requests tagged with TAG once the view is gone.
        RetrofitManager.unregister(TAG)
    }

    fun getVideoData() {
        // A single request with fixed arguments, and no further pages are ever fetched.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPhotoPage(pickUserId, 1, 1, 500)
            .setClass(PhotoResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    // The callback is typed to BaseResult, but setClass asked for PhotoResult, so
                    // the result is cast back to it.
                    result as PhotoResult
                    showPhotos(result)
                }

                override fun onRequestFailure(result: BaseResult) {
                    result as PhotoResult
                    // The failure handler is empty, so on failure the grid keeps whatever it
                    // showed before.
                    ignoreFailure(result)
                }

                private fun showPhotos(result: PhotoResult) {
                    // A reply after the view is gone is dropped.
                    if (view == null) return
                    // This may be null when data or items is missing, and setList is then given
                    // null.
                    videoList = result.data?.items

                    mAdapter.setList(videoList)
                    // The empty layout is only attached when the load returned nothing.
                    if (videoList.isNullOrEmpty()) {
                        val emptyHolder =
                            View.inflate(requireContext(), R.layout.pp_personal_empty_video, null)
                        mAdapter.setEmptyView(emptyHolder)
                    }
                }

                private fun ignoreFailure(result: PhotoResult) {
                }

            })
    }
}
