/*
 * Shows a user's photo album as a grid loaded from the PP API. On the signed-in user's own album,
 * an edit mode lets them delete photos or add new ones from the camera or an image selector. Edit
 * mode appends the sentinel `photo` (empty url) to albumList, so the adapter draws the last cell
 * as an add tile; the save button and refreshData keep that sentinel in step with isInEditMode.
 * Adding runs from the permission request to the option dialog, then the camera or selector
 * result, a confirm dialog, the image upload, an addPhoto report and finally refreshData.
 * Encrypted photos are drawn blurred and open a pay dialog instead of the gallery.
 */
package com.elvedor.android.activity

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.Application
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.ImageSelectorActivity
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.cloudapi.data.PhotoResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener
import com.welnotix.android.widget.text_list_dialog.TextListDialog
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.bean.PPUploadRequest
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.dialog.PrivatePayTipDialog
import com.elvedor.android.helper.hasPermissions
import java.util.Objects
import jp.wasabeef.glide.transformations.BlurTransformation

class PhotoActivity : LocalActivity() {


    /**
     * Read by the adapter to show delete buttons and by onPhotoClick to treat the last cell as the
     * add tile; it should only be true while the sentinel sits at the end of albumList.
     */
    var isInEditMode: Boolean = false
    /**
     * MediaStore row reserved by takePhoto as the camera's output target; onActivityResult deletes
     * it on a non-OK camera result, otherwise processPhoto reads the file path from it.
     */
    private var mImageCaptureUri: Uri? = null
    var mPayLiveDialog: PPUnifyPayDialog? = null
    /**
     * Paths returned by the image selector under "selector_results", filled only once the user
     * confirms the upload prompt.
     */
    private var mResults: ArrayList<String>? = null

    /**
     * Grid adapter over albumList: a row with an empty url is rendered as the add tile, any other
     * row as a photo thumbnail.
     */
    private val mPicAdapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {
            return albumList?.size ?: 0
        }

        // Reuses the recycled view and its ViewHolder tag, then sets the visibility of all four
        // image views on every bind so recycled cells never keep a previous row's state. Click
        // listeners are also rebound each time so they capture the current position and Photo.
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var view = view
            val holder: ViewHolder
            if (view == null) {
                view = View.inflate(this@PhotoActivity, R.layout.item_layout_pp_photo, null)
                holder = ViewHolder(view)
                view!!.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }

            if (albumList != null) {
                val data = albumList!![position]

                // An empty url identifies the sentinel added in edit mode, so only the add icon is
                // shown for it.
                if (TextUtils.isEmpty(data.url)) {
                    holder.addImage.visibility = View.VISIBLE
                    holder.photoImage.visibility = View.GONE
                    holder.deleteImage.visibility = View.GONE
                    holder.lockImage.visibility = View.GONE
                } else {
                    if (isInEditMode) {
                        holder.deleteImage.visibility = View.VISIBLE
                    } else {
                        holder.deleteImage.visibility = View.GONE
                    }
                    holder.addImage.visibility = View.GONE
                    holder.photoImage.visibility = View.VISIBLE
                    // encrypt is nullable, so only an explicit true gets the blurred thumbnail and
                    // the lock badge; null and false both load the plain 480 thumbnail.
                    if(data.encrypt == true){
                        GlideApp.with(this@PhotoActivity).load(ImageUtils.thumbnail480Url(data.url))
                            .placeholder(R.drawable.bg_photo_empty)
                            .apply(RequestOptions().transform(BlurTransformation(25, 3)))
                            .into(holder.photoImage)
                        holder.lockImage.visibility = View.VISIBLE
                    }else{
                        GlideApp.with(this@PhotoActivity).load(ImageUtils.thumbnail480Url(data.url))
                            .placeholder(R.drawable.bg_photo_empty)
                            .into(holder.photoImage)
                        holder.lockImage.visibility = View.GONE
                    }


                }
                // The listener is attached on every row, but the delete icon is only visible on
                // real photos while in edit mode.
                holder.deleteImage.setOnClickListener {
                    onDeleteClick(position,data)
                }
                // Every cell click, including the add tile, goes through onPhotoClick, which picks
                // between selecting, ignoring, paying or opening the gallery.
                view!!.setOnClickListener {

                    onPhotoClick(position, data)
                }
            }

            return view!!
        }


        inner class ViewHolder(convertView: View) {
            val photoImage: ImageView =
                convertView.findViewById<View>(R.id.img_photo) as ImageView
            val addImage: ImageView =
                convertView.findViewById<View>(R.id.img_add_photo) as ImageView
            val deleteImage: ImageView =
                convertView.findViewById<View>(R.id.img_delete) as ImageView
            val lockImage: ImageView =
                convertView.findViewById<View>(R.id.image_lock_tag) as ImageView
        }
    }
    /**
     * Requested together by selectPhoto; permissionVerify checks this same array before offering
     * the camera or selector.
     */
    val PIC_PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Batch upload counters, -1 meaning idle. uploadList sets taskCount to the path count and
     * successCount to 0, each finished file lowers taskCount, and checkTaskState resets both to -1
     * at zero. Example: three paths with one upload failure and two reported OK end at taskCount
     * 0, successCount 2.
     */
    private var successCount: Int = -1
    private var taskCount: Int = -1
    /**
     * Registered as a field so it exists before the activity starts; the callback ignores the
     * grant map and re-checks with permissionVerify.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        permissionVerify()
    }

    /**
     * Replaced wholesale by each successful refreshData; in edit mode its last element is the
     * sentinel.
     */
    var albumList: ArrayList<Photo>? = arrayListOf()

    /**
     * One sentinel instance: the edit button appends it, save removes it, and refreshData
     * re-appends it while editing.
     */
    val photo = Photo()

    /**
     * Colours the system bars, then reads the owner id from the intent. A missing extra gives -1
     * and closes the screen, and only the signed-in user's own album shows the edit button and the
     * "my album" title. Finally it binds the adapter and loads the photos.
     */
    override fun initViews() {
        ImmersionBar.with(this)
        .statusBarColor(R.color.white)
        .navigationBarColor(R.color.white)
        .init()
        val intent = intent
        userId = intent?.getLongExtra("EXTRA_USER_ID", -1)
        if (userId == -1L) {
            finish()
            return
        }else if(userId == UserUtils.getUserId()){
            findViewById<TextView>(R.id.tev_edit)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tev_title)?.text = "我的相册"
        }

        // Entering edit mode hides the empty-state views, swaps edit for save and appends the
        // sentinel so the last cell becomes the add tile, then scrolls to it.
        findViewById<TextView>(R.id.tev_edit)?.setOnClickListener {
            findViewById<TextView>(R.id.tev_no_video)?.visibility = View.GONE
            findViewById<ImageView>(R.id.img_no_video)?.visibility = View.GONE
            isInEditMode = true
            findViewById<TextView>(R.id.tev_save)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tev_edit)?.visibility = View.GONE
            albumList?.add(photo)
            mPicAdapter.notifyDataSetChanged()
            findViewById<GridView>(R.id.album_grid_view)?.smoothScrollToPosition(
                albumList?.size ?: 0
            )
        }

        // Leaving edit mode removes the sentinel, then shows the empty state again if no real
        // photos remain.
        findViewById<TextView>(R.id.tev_save)?.setOnClickListener {
            isInEditMode = false
            findViewById<TextView>(R.id.tev_save)?.visibility = View.GONE
            findViewById<TextView>(R.id.tev_edit)?.visibility = View.VISIBLE
            albumList?.remove(photo)
            if(albumList.isNullOrEmpty()){
                findViewById<TextView>(R.id.tev_no_video)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_no_video)?.visibility = View.VISIBLE
            }
            mPicAdapter.notifyDataSetChanged()
        }

        findViewById<ImageView>(R.id.img_back_other)?.setOnClickListener {
            finish()
        }

        findViewById<GridView>(R.id.album_grid_view)?.setAdapter(mPicAdapter)
        refreshData()
    }

    /**
     * Album owner read in initViews and passed to getPhotoPage.
     */
    var userId: Long? = -1

    /**
     * Asks the server to delete by data.id and only removes the item locally in the success
     * callback, so the grid keeps any photo whose deletion failed; failure shows just a toast.
     */
    private fun onDeleteClick(position: Int,data:Photo) {
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).deletePhoto(data.id)
            .setClass(BaseResult::class.java).enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    albumList?.remove(data)
                    mPicAdapter.notifyDataSetChanged()
                    PromptUtils.showToast("删除成功")
                }

                override fun onRequestFailure(result: BaseResult) {
                    PromptUtils.showToast("删除失败")
                }
            })
    }

    private fun onPhotoClick(position: Int, data: Photo) {
        // In edit mode the sentinel is last, so e.g. with four photos plus the sentinel (size 5)
        // only position 4 starts selection.
        if (isInEditMode && position == (albumList?.size ?: 0) - 1) {
            selectPhoto()
            return
        }
        // Every other cell ignores taps while editing; deletion goes through the delete icon
        // instead.
        if(isInEditMode){
            return
        }
        // Outside edit mode, encrypted photos go to the pay dialog; others open PPGalleryActivity
        // at the tapped index, with the list handed over through PPConstant.starPhotoList.
        if(data.encrypt == true){
            showPayPrivateDialog(data)

        }else{
            val intent = Intent(this, PPGalleryActivity::class.java)
            intent.putExtra("page_index", position)
            PPConstant.starPhotoList = albumList
            startActivity(intent)
        }
    }

    /**
     * On success it clears encrypt on every item whose id matches, redraws only if one was found,
     * and posts "photo_private_refresh" so other observers can reload.
     */
    private fun showPayPrivateDialog(photo: Photo) {
        PrivatePayTipDialog(this,photo).onSuccess {
            albumList?.let { list ->
                var pos = -1
                for (index in 0 until list.size) {
                    val item = list[index]
                    if (Objects.equals(item.id, photo.id)) {
                        item.encrypt = false
                        pos = index
                    }
                }
                if (pos >= 0) {
                    mPicAdapter.notifyDataSetChanged()
                    LiveEventBus.get("photo_private_refresh",String::class.java).post("1")
                }
            }
        }.onFailure {
            // Inside onFailure the receiver is the error code, and only 100007 leads on to the pay
            // dialog; other codes do nothing here.
            if(this == 100007){
                showPayLiveDialog()
            }
        }.show()
    }


    /**
     * 跳转支付弹窗
     */
    private fun showPayLiveDialog() {
        // Returns without building a new dialog while the previous one is still showing, so
        // repeated failures cannot stack pay dialogs.
        mPayLiveDialog?.run {
            if (isShowing) return@showPayLiveDialog
        }
        mPayLiveDialog = PPUnifyPayDialog(this).apply {
            show()
        }
    }

    /**
     * The flow continues in the launcher callback once the user answers the system prompt.
     */
    private fun selectPhoto() {
        activityResultLauncher.launch(PIC_PERMISSIONS)
    }


    /**
     * Inserts an empty JPEG row into external MediaStore to get an output URI, then starts the
     * camera with request code 10002. If anything throws, the trace is printed and no camera is
     * launched.
     */
    private fun takePhoto() {
        try {
            val values = ContentValues(3)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "")
            values.put(MediaStore.Images.Media.DESCRIPTION, "")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            mImageCaptureUri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
            startActivityForResult(intent, 10002)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Position 0 of array_crop_portrait_source starts the camera. Any other position opens
     * ImageSelectorActivity for at most 9 images, with the size limit 50000 and no in-picker
     * camera, under request code 10001.
     */
    fun showOptionDialog() {
        val dialog = TextListDialog(this,
            object : OnValueSelectListener<Any?> {
                override fun onValueSelected(
                    valueDialog: Dialog?, popupWindow: PopupWindow?,
                    position: Int, show: String?, message: String?, value: Long,
                    data: Any?
                ) {
                    if (position == 0) {
                        takePhoto()
                    } else {
                        val intent =
                            Intent(
                                this@PhotoActivity,
                                ImageSelectorActivity::class.java
                            )
                        intent.putExtra("selector_max_image_number", 9)
                        intent.putExtra(
                            "selector_min_image_size",
                            50000
                        )
                        intent.putExtra("selector_show_camera", false)
                        intent.putStringArrayListExtra(
                            "selector_initial_selected_list",
                            null
                        )
                        startActivityForResult(
                            intent,
                            10001
                        )
                    }
                }
            })
        dialog.setTitle(R.string.choose_pic)
        val controller = dialog.controller
        controller.setTextColor(resources.getColor(R.color.standard_txt_gray))
        controller.setTexts(resources.getStringArray(R.array.array_crop_portrait_source))
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed camera capture deletes the reserved MediaStore row and clears the
        // URI; other non-OK results are simply ignored.
        if (resultCode != RESULT_OK) {
            if (requestCode == 10002) {
                mImageCaptureUri?.let { contentResolver.delete(it, null, null) }
                mImageCaptureUri = null
            }
            return
        }
        when (requestCode) {
            // images picked from the local gallery
            10001 -> {
                val dialog = StandardPromptDialog(this@PhotoActivity,
                    object : StandardPromptDialog.OnPositiveButtonClickListener {
                        override fun onClick() {
                            // The selector result is read only when the user confirms; a missing
                            // or empty list uploads nothing.
                            mResults = data?.getStringArrayListExtra(
                                "selector_results"
                            )
                            if (mResults.isNullOrEmpty()) return
                            uploadList(mResults)
                        }
                    })
                dialog.setPromptText("确定要上传这些照片吗？")
                dialog.setPositiveButtonText("上传")
                dialog.show()
            }

            // photo taken with the camera
            10002 ->
                run {
                    val dialog = StandardPromptDialog(
                        this@PhotoActivity,
                        object : StandardPromptDialog.OnPositiveButtonClickListener {
                            override fun onClick() {
                                // Uses the URI saved in takePhoto; processPhoto returns early if
                                // it is null.
                                processPhoto(mImageCaptureUri)
                            }
                        })
                    dialog.setPromptText("确定要上传该照片吗？")
                    dialog.setPositiveButtonText("上传")
                    dialog.show()
                }
            else -> {}
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Single-image path used for camera captures. It reuses an already visible loading prompt, and
     * on upload success reportToServer with the default flag dismisses the prompt and refreshes;
     * an upload failure only dismisses it.
     */
    private fun doUpload(imagePath: String) {
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showLoadingPrompt(this, R.string.posting_data, false)
        }
        val cb: UploadCallback = object : UploadCallback {
            override fun onUploadSuccess(id: Int, url: String?, suffix: String?) {
                reportToServer(url, suffix)
            }

            override fun onUploadFailure(message: String?) {
                PromptUtils.dismissLoadingPrompt()
            }
        }
        PPImageUploader.instance.upload(0, imagePath, "img", "photo", cb)
    }


    /**
     * Starts every upload at once. Each file lowers taskCount once, through the upload failure,
     * the report success or the report failure, so checkTaskState fires after the last file
     * whatever order the callbacks arrive in.
     */
    private fun uploadList(paths: ArrayList<String>?) {
        if (paths.isNullOrEmpty()) return
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showLoadingPrompt(this, R.string.posting_data, false)
        }
        taskCount = paths.size
        successCount = 0
        paths.forEach {
            PPImageUploader.instance
                .upload(0, it, "img", "photo", object : UploadCallback {
                    override fun onUploadSuccess(id: Int, url: String?, suffix: String?) {
                        reportToServer(url, suffix, true)
                    }

                    override fun onUploadFailure(message: String?) {
                        taskCount -= 1
                        checkTaskState()
                    }

                })
        }
    }

    /**
     * Acts only when the count reaches zero: it dismisses the loading prompt, toasts the number
     * uploaded, refreshes only if at least one succeeded, and resets both counters to idle.
     */
    private fun checkTaskState() {
        if (taskCount == 0) {
            PromptUtils.dismissLoadingPrompt()
            PromptUtils.showToast("上传成功${successCount}张")
            if (successCount > 0) {
                refreshData()
            }
            taskCount = -1
            successCount = -1
        }
    }

    /**
     * Reads the file-system path of the captured image from the DATA column of the first row, then
     * uploads that file.
     */
    private fun processPhoto(
        uri: Uri?
    ) {
        if (uri == null) return
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(uri, projection, null, null, null)
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val imagePath = cursor.getString(columnIndex)
        doUpload(imagePath)
    }

    /**
     * Registers an already uploaded image (url and suffix) as an album photo of type 0. With flag
     * true the call belongs to a batch and only updates the counters; otherwise it ends a single
     * upload by dismissing the prompt and refreshing, or by toasting the server message with
     * "upload failed" as fallback.
     */
    fun reportToServer(url: String?, suffix: String?, flag: Boolean? = false) {
        val request = PPUploadRequest()
        request.format = suffix
        request.type = 0
        request.url = url
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .addPhoto(request).setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    if (flag == true) {
                        successCount += 1
                        taskCount -= 1
                        checkTaskState()
                    } else {
                        PromptUtils.dismissLoadingPrompt()
                        refreshData()
                    }
                }

                override fun onRequestFailure(result: BaseResult) {
                    if (flag == true) {
                        taskCount -= 1
                        checkTaskState()
                    } else {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(result.serverMsg ?: "上传失败")
                    }

                }

            })
    }

    /**
     * Loads page 1 (page size 500) of type-0 photos for userId and replaces albumList. The
     * empty-state views are toggled before the sentinel is re-added, so the add tile alone never
     * counts as content; a failed request leaves the list and views unchanged.
     */
    private fun refreshData() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPhotoPage(userId, type = 0, page_num = 1, page_size = 500)
            .setClass(PhotoResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    // The cast holds because setClass asked for PhotoResult.
                    val photoResult = result as PhotoResult
                    val data = photoResult.data
                    albumList = data?.items
                    if(albumList.isNullOrEmpty()){
                        findViewById<TextView>(R.id.tev_no_video)?.visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_no_video)?.visibility = View.VISIBLE
                    }else{
                        findViewById<TextView>(R.id.tev_no_video)?.visibility = View.GONE
                        findViewById<ImageView>(R.id.img_no_video)?.visibility = View.GONE
                    }
                    if(isInEditMode){
                        albumList?.add(photo)
                    }
                    mPicAdapter.notifyDataSetChanged()
                }

                override fun onRequestFailure(result: BaseResult) {

                }

            })
    }

    /**
     * When hasPermissions reports the camera and storage permissions as not granted, it explains
     * the need; otherwise it offers the camera or selector.
     */
    fun permissionVerify() {
        if (!hasPermissions(this, PIC_PERMISSIONS)) {
            onPermissions()
        } else {
            showOptionDialog()
        }
    }

    /**
     * Explains why camera and storage access are needed; the second action opens this app's system
     * settings page so the user can grant them there.
     */
    private fun onPermissions() {
        PPPermissionDialog(
            this,
            "我们需要相机和存储权限才能进行选择图片的功能",
            { FeedbackAPI.activity?.finish() },
            {
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri =
                    Uri.fromParts("package", Application.mContext.packageName, null)
                intent.setData(uri)
                startActivity(intent)
            }).show()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo
    }
}
