/*
 * Screen for posting either a short video or up to nine images with a caption. The launching
 * intent's MOOD_TYPE extra picks the mode, and PUBLISH_TYPE picks where the result goes. Picking
 * starts with a permission request whose callback re-checks permissions, then opens the image or
 * video gallery picker. Chosen image paths go into albumList, which a grid adapter draws with a
 * trailing add tile marked by the photo sentinel. On confirm, each file is uploaded through
 * PPImageUploader, and the returned URL is either registered with addPhoto or, when PUBLISH_TYPE
 * is 1, collected into a PPDynamicRequest sent with pushDynamic; batch image uploads share
 * taskCount, successCount and ppDynamicRequest until checkTaskState sees every upload report back.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.elvedor.android.utils.ImageFileGlideEngine
import com.elvedor.android.utils.ImageFileCompressEngine
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.Application
import com.welnotix.android.GlideApp
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener
import com.welnotix.android.widget.text_list_dialog.TextListDialog
import com.elvedor.android.PPAPIService
import com.elvedor.android.R
import com.elvedor.android.URIPathHelper
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.bean.PPDynamicFile
import com.elvedor.android.bean.PPDynamicRequest
import com.elvedor.android.bean.PPUploadRequest
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.view.VideoPlayView

import java.util.Locale

/**
 * 发布图片说说
 * MOOD_TYPE == 0  视频
 * MOOD_TYPE != 0  图片说说
 */
class UploadMoodActivity : LocalActivity() {

    /**
     * Content URI of the MediaStore row created by takePhoto; the camera writes into it and the
     * 10002 result reads it back through processPhoto.
     */
    private var mImageCaptureUri // 拍照相关
            : Uri? = null
    /**
     * Paths from the last gallery result; rebuilt on each pick before being merged into albumList.
     */
    private var mResults: ArrayList<String>? = null

    /**
     * Time of the last accepted selectPhoto tap, used for its 300 ms debounce.
     */
    var lastClickTime = 0L
    var isInEditMode = false

    /**
     * Local path of the chosen video. Null means none is chosen: the video area can then open the
     * picker, and confirm shows a prompt instead of uploading.
     */
    var videoPath:String? = null

    /**
     * Request shared by all uploads of one batch; each successful publish-mode upload appends its
     * file here before checkTaskState sends it.
     */
    var ppDynamicRequest:PPDynamicRequest? = null

    private var activityResultLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Registered during construction because activity result launchers must be registered before
     * the activity reaches STARTED. The callback ignores the per-permission result map and lets
     * permissionVerify re-check everything.
     */
    init {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                permissionVerify()
            }
    }


    /**
     * Grid adapter that draws albumList: the sentinel entry shows as the add tile, and every other
     * entry shows as a thumbnail with a delete button. Views are reused through the ViewHolder
     * kept in each view's tag.
     */
    private val mPicAdapter: BaseAdapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {

            return albumList?.count() ?: 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = convertView ?: View.inflate(this@UploadMoodActivity, R.layout.item_layout_pp_mood, null).also {
                it.tag = ViewHolder(it)
            }

            val holder = view.tag as ViewHolder

            albumList?.let {
                val data = it[position]
                // The sentinel entry hides the thumbnail and delete button, so only the add icon
                // is visible in that cell.
                if (photo == data) {
                    holder.imgAddPhoto.visibility = View.VISIBLE
                    holder.imgPhoto.visibility = View.GONE
                    holder.imgDelete.visibility = View.GONE
                } else {
                    holder.imgDelete.visibility = View.VISIBLE
                    holder.imgAddPhoto.visibility = View.GONE
                    holder.imgPhoto.visibility = View.VISIBLE
                    GlideApp.with(this@UploadMoodActivity).load(data).placeholder(R.drawable.bg_photo_empty).optionalFitCenter().into(holder.imgPhoto)
                }

                // Listeners are rebound on every call because a reused view still carries the
                // handlers of the position it showed before.
                holder.imgDelete.setOnClickListener {
                    onDeleteClick(position, data)
                }

                view.setOnClickListener {
                    onPhotoClick(position, data)
                }
            }


            return view
        }

        inner class ViewHolder(convertView: View) {
            val imgPhoto: ImageView = convertView.findViewById(R.id.img_photo)
            val imgAddPhoto: ImageView = convertView.findViewById(R.id.img_add_photo)
            val imgDelete: ImageView = convertView.findViewById(R.id.img_delete)
        }
    }

    /**
     * Removes the entry by value, then appends the sentinel again if the list had been full and
     * had dropped it, so the add tile reappears. Example: with 9 photos and no sentinel, deleting
     * one leaves 8 photos plus the sentinel.
     */
    private fun onDeleteClick(position: Int, data: String) {
        albumList?.remove(data)
        if (albumList?.contains(photo) == false) {
            albumList?.add(photo)
        }
        mPicAdapter.notifyDataSetChanged()
    }

    /**
     * Only a tap on the last cell holding the sentinel starts picking; taps on thumbnails do
     * nothing.
     */
    private fun onPhotoClick(position: Int, data: String) {
        val size = albumList?.size ?: 0
        if (position == size - 1 && photo == data) {
            selectPhoto()
        }
    }

    /**
     * Requested together; permissionVerify needs all of them granted before any picker opens.
     */
    public val PIC_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Taps within 300 ms of the previous accepted one are dropped so the permission request is not
     * launched twice.
     */
    private fun selectPhoto() {
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        activityResultLauncher?.launch(PIC_PERMISSIONS)

    }

    /**
     * Creates an empty JPEG row in external MediaStore images to get an output URI, then asks a
     * camera app to write the shot there. The result arrives in onActivityResult under request
     * code 10002. Any exception, for example from the insert or from a missing camera app, is only
     * printed.
     */
    private fun takePhoto() {
        try {
            val values = ContentValues(3)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "")
            values.put(MediaStore.Images.Media.DESCRIPTION, "")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            mImageCaptureUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
            // 拍照请求码
            startActivityForResult(intent, 10002)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offers a camera or gallery choice: item value 0 takes a photo, and any other value opens the
     * gallery picker. The item texts come from the array_crop_portrait_source resource.
     */
    fun showOptionDialog() {
        val optionDialog = TextListDialog<Any?>(this, OnValueSelectListener<Any?> { dialog, popupWindow, value, name, desc, time, extra ->
            if (value == 0) {
                takePhoto()
            } else {
                selectPhotoFromGally()
            }
        });
        optionDialog.setTitle(R.string.choose_pic);
        optionDialog.controller.setTextColor(resources.getColor(R.color.standard_txt_gray));
        optionDialog.controller.setTexts(resources.getStringArray(R.array.array_crop_portrait_source));
        optionDialog.show();
    }

    /**
     * 图库挑选
     */
    private fun selectPhotoFromGally() {
        // Opens a compressing multi-select image picker limited to 9 images and keeps only the
        // compressed paths. Results are inserted before the sentinel and capped so the list never
        // exceeds 10 entries; once it is full the sentinel is dropped. Example: 4 photos plus
        // sentinel is size 5, so take(5) inserts at most 5 new paths at index 4; picking 7 keeps
        // 5, the list reaches 10, and the sentinel goes, leaving 9 photos.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance()) // 外部传入图片加载引擎
            .isPageStrategy(true) // 是否开启分页策略
            .setRecyclerAnimationMode(1) // 列表动画效果
            .setMaxSelectNum(9) // 最大图片选择数量
            .setMinSelectNum(1) // 最小选择数量
            .setImageSpanCount(4) // 每行显示个数
            .isEmptyResultReturn(true) // 未选择数据时点击按钮是否可以返回
            .setRequestedOrientation(-1)
            .isOriginalControl(false) // 是否显示原图控制按钮
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isPreviewZoomEffect(true)
            .isGif(false) // 是否显示gif图片
            .isOpenClickSound(false) // 是否开启点击声音
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // An empty or null pick leaves albumList untouched.
                        if (result == null || result.isEmpty()) {
                            return
                        }
                        mResults = ArrayList<String>()
                        for (data in result) {
                            mResults?.add(data.compressPath)
                        }
                        val size = albumList!!.size - 1
                        albumList!!.addAll(size, mResults!!.take(10 - albumList!!.size))
                        if (albumList!!.size >= 10) {
                            albumList!!.remove(photo)
                        }
                        mPicAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {}

                })
    }

    /**
     * Only successful results are handled; the request code selects gallery paths, camera capture
     * or a picked video.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // 图库选择
            10001 -> {
                // Reads paths from the selector_results extra and inserts them before the trailing
                // sentinel; the sentinel is dropped only when the size lands exactly on 10.
                mResults = data?.getStringArrayListExtra("selector_results");
                mResults?.let {
                    if (it.isNotEmpty()) {
                        val size = albumList!!.size - 1
                        albumList!!.addAll(size, it)
                        if (albumList!!.size == 10) {
                            albumList!!.remove(photo)
                        }
                        mPicAdapter.notifyDataSetChanged()
                    }
                }

            }
            // 拍照
            10002 -> {
                // Asks for confirmation first; the captured file is resolved from mImageCaptureUri
                // and uploaded only when the positive button is pressed.
                StandardPromptDialog(this, StandardPromptDialog.OnPositiveButtonClickListener { processPhoto(mImageCaptureUri) }).apply {
                    setPromptText("确定要上传该照片吗？")
                    setPositiveButtonText("上传")
                    show()
                }
            }

            REQUEST_TAKE_GALLERY_VIDEO ->{
                //打开相册选择视频
                data?.data?.let {
                    // Paths that cannot be resolved are ignored, leaving the previous selection
                    // and views unchanged.
                    getRealFilePath(it)?.let {
                        videoPath = it

                        // Shows a frame of the video as cover, hides the add icon and shows the
                        // delete button, the same view changes selectVideo makes for picker
                        // results.
                        GlideApp.with(this@UploadMoodActivity).load(videoPath!!).placeholder(R.drawable.bg_photo_empty).optionalFitCenter().into(findViewById<RoundImageView>(R.id.img_cover))

                        findViewById<ImageView>(R.id.img_add_video)?.visibility = View.GONE

                        findViewById<ImageView>(R.id.video_delete)?.visibility = View.VISIBLE

                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     *根据uri 获取 文件在本地的路径
     **/
    private fun getRealFilePath(uri: Uri?): String? {
        // A null URI yields null; otherwise resolution is left to URIPathHelper.
        return if (null == uri) {
            null
        } else  URIPathHelper.getPath(this, uri)
    }

    /**
     * Batch counters. Both are -1 when idle, set by uploadList, decremented once per upload
     * outcome, and reset to -1 by checkTaskState after completion.
     */
    private var taskCount = -1
    private var successCount = -1
    /**
     * Uploads one captured image as position 0. Outside publish mode the URL goes to
     * reportToServer as a single, non-batch report. In publish mode the caption must be non-empty,
     * and a one-file dynamic with type 0 is sent. The loading prompt is shown only if it is not
     * already visible, so chained steps share one prompt.
     */
    private fun doUpload(imagePath: String) {
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showLoadingPrompt(this, R.string.posting_data, false)
        }
        PPImageUploader.instance.upload(0, imagePath, "img", "photo", object : UploadCallback {
            override fun onUploadSuccess(position: Int, url: String?, suffix: String?) {
                if (PUBLISH_TYPE != 1){
                    reportToServer(url, suffix)
                }else{
                    // The caption is checked only after the upload has finished, so an empty
                    // caption here discards the uploaded URL and closes the prompt.
                    if (TextUtils.isEmpty(content)){
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("快给图片配个优美的文案吧")
                        return
                    }else{
                        val request = PPDynamicRequest()
                        val pplist = arrayListOf<PPDynamicFile>()

                        request.text = content
                        request.files = pplist

                        val data = PPDynamicFile()
                        data.format = suffix
                        data.type = 0
                        data.url = url
                        pplist.add(data)

                        publishDynamic(request)

                    }
                }
            }

            override fun onUploadFailure(s: String?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(if (PUBLISH_TYPE == 1) "图片动态上传失败" else "图片上传失败")
            }
        })
    }


    /**
     * Starts one upload per non-sentinel path, passing the list index as position so results can
     * be reordered later. taskCount is the number of real images; zero images, or an empty caption
     * in publish mode, stops before anything is uploaded. Example: 3 photos plus sentinel gives
     * taskCount 3, and checkTaskState acts after the third callback.
     */
    private fun uploadList(paths: ArrayList<String>?) {
        if (paths == null || paths.isEmpty()) {
            return
        }
        taskCount = paths.count()
        if (paths.contains(photo)) {
            taskCount = paths.count() - 1
        }
        if (taskCount == 0) {
            PromptUtils.showToast(if (PUBLISH_TYPE != 1) "请选择您要上传的图片" else "请选择您要发布的图片")
            return
        }
        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)){
            PromptUtils.showToast("快给图片配个优美的文案吧")
            return
        }
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showLoadingPrompt(this, R.string.posting_data, false)
        }
        successCount = 0
        // Created fresh for each batch so files from an earlier attempt are not sent again.
        ppDynamicRequest = PPDynamicRequest()
        ppDynamicRequest?.let {
            it.text = content
            // Files are appended in completion order, which may differ from grid order.
            val files = ArrayList<PPDynamicFile>(paths.size)
            it.files = files
            for (index in paths.indices) {
                val path = paths[index]
                if (photo != path) {
                    PPImageUploader.instance.upload(index, path, "img", "photo", object : UploadCallback {
                        override fun onUploadSuccess(position: Int, url: String?, suffix: String?) {

                                // Outside publish mode the counters move only after addPhoto
                                // answers, through the batch branch of reportToServer.
                                if (PUBLISH_TYPE != 1){
                                    reportToServer(url, suffix, true)
                                }else{
                                    val data = PPDynamicFile()
                                    data.format = suffix
                                    data.type = 0
                                    data.url = url
                                    data.position = position
                                    files.add(data)

                                    successCount++
                                    taskCount--
                                    checkTaskState()
                                }
                        }

                        // A failed upload counts as done but not successful, so the batch still
                        // completes.
                        override fun onUploadFailure(s: String?) {
                            taskCount--
                            checkTaskState()
                        }
                    })
                }
            }
        }
    }

    /**
     * Acts only when taskCount reaches 0. In publish mode the dynamic is sent only if every real
     * image succeeded, with files first sorted by grid position. Otherwise it shows the success
     * count and closes the screen if at least one image was registered. The counters return to -1
     * in both branches.
     */
    private fun checkTaskState() {
        if (taskCount == 0) {
            if (PUBLISH_TYPE == 1){
              //发布动态
                if (successCount < (albumList?.count { it != photo } ?: 0)) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast("图片动态上传失败")
                } else ppDynamicRequest?.let {
                    if (it.files != null && it.files!!.count() > 1){
                        it.files!!.sortBy { file ->  file.position }
                    }
                    publishDynamic(it)
                }

                taskCount = -1
                successCount = -1
                return
            }else{
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast("上传成功" + successCount + "张")
            }
            if (successCount > 0) {
                finish()
            }
            taskCount = -1
            successCount = -1
        }
    }

    /**
     * Looks up the captured image's file path through the MediaStore DATA column of its row, then
     * uploads that path.
     */
    private fun processPhoto(uri: Uri?) {
        if (uri == null) {
            return
        }
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(uri, projection, null, null, null)
        cursor.moveToFirst()
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val imagePath = cursor.getString(columnIndex)
        doUpload(imagePath)
    }


    /**
     * Registers one uploaded image URL with its caption through addPhoto as type 0. With isBatch
     * true, each reply updates the shared counters and calls checkTaskState; otherwise the reply
     * closes the prompt directly. A null isBatch behaves like false.
     */
    fun reportToServer(url: String?, suffix: String?, isBatch: Boolean? = false) {
        val request = PPUploadRequest()
        request.format = suffix
        request.type = 0
        request.url = url
        request.text = content;

        RetrofitManager.getApiService(APIConfig.getPPAPIHost(),
            PPAPIService::class.java)
            .addPhoto(request).setClass(BaseResult::class.java).
            enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    if (isBatch == true){
                        successCount++
                        taskCount--
                        checkTaskState()
                    }else{
                        PromptUtils.dismissLoadingPrompt()
                        refreshData()
                    }

                }

                override fun onRequestFailure(result: BaseResult) {
                    if (isBatch == true){
                        taskCount--
                        checkTaskState()
                    }else{
                        PromptUtils.dismissLoadingPrompt()
                        // Falls back to a generic message when the server gives none.
                        PromptUtils.showToast( result.getServerMsg() ?: "上传失败")

                    }

                }
            })
    }

    /**
     * Called from the permission launcher callback. With every permission held it opens the image
     * picker when MODE_TYPE is non-zero and the video picker when it is 0; with any missing it
     * shows the permission dialog.
     */
    fun permissionVerify() {
        if (hasPermissions(this, PIC_PERMISSIONS)) {
            if (MODE_TYPE != 0) {
                selectPhotoFromGally()
            } else {
                selectVideo()
            }
            return
        } else {
            onPermissions()
        }
    }

	/**
	 * Dialog with two actions: the first closes this screen, and the second opens this app's
	 * system settings page so permissions can be granted there.
	 */
	private fun onPermissions() {
		PPPermissionDialog(this, "我们需要相机和存储权限才能进行选择图片或视频的功能", {
            this@UploadMoodActivity.finish()
		}, {
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
			val uri = Uri.fromParts("package", Application.mContext.packageName, null)
			intent.setData(uri)
			startActivity(intent)
		}).show()
    }


    /**
     * Chosen image paths, followed by the sentinel while the list has room; initViews adds the
     * first sentinel.
     */
    var albumList: ArrayList<String>? = ArrayList()

    /**
     * Marker entry for the add tile. It is compared by value throughout, so it is never uploaded
     * or counted as an image.
     */
    val photo = "###"

    // 0 视频，其他为图片
    var MODE_TYPE: Int? = 0
    /**
     * 1 sends the post as a dynamic through pushDynamic; any other value registers files through
     * addPhoto.
     */
    var PUBLISH_TYPE: Int? = 0

    /**
     * Request code checked in onActivityResult for a video picked outside the picker library
     * callback.
     */
    val REQUEST_TAKE_GALLERY_VIDEO = 100222;
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_mood
    }

    override fun initViews() {



        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
        }.init()

        // Mode comes from the MOOD_TYPE extra and defaults to 0, the video layout.
        MODE_TYPE = intent?.getIntExtra("MOOD_TYPE", 0)

        PUBLISH_TYPE = intent?.getIntExtra("PUBLISH_TYPE", 0)

        // Video mode shows the video area and hides the grid; image mode does the reverse. Title
        // and hint text change to match.
        if (MODE_TYPE != null && MODE_TYPE == 0){
            //视频
            findViewById<GridView>(R.id.album_grid_view)?.visibility = View.GONE

            findViewById<RelativeLayout>(R.id.rel_video)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tev_title)?.text = "发条视频"

            findViewById<EditText>(R.id.edit_content)?.apply {
                hint = "快给视频配个优美的文案吧…"
            }

        }else{
            //图片
            findViewById<GridView>(R.id.album_grid_view)?.visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rel_video)?.visibility = View.GONE
            findViewById<TextView>(R.id.tev_title)?.text = "拍个照片"

            findViewById<EditText>(R.id.edit_content)?.apply {
                hint = "快给照片配个优美的文案吧…"
            }

        }

        // Tapping the video area starts the permission and picker flow only while no video is
        // selected; after that the delete button must clear it first.
        findViewById<RelativeLayout>(R.id.rel_video)?.setOnClickListener {
            if (videoPath == null){
                activityResultLauncher?.launch(PIC_PERMISSIONS);
            }
        }

        findViewById<ImageView>(R.id.img_back_other)?.setOnClickListener {
            finish()
        }

        // Clears the cover and videoPath and restores the add icon, so the area can pick again.
        findViewById<ImageView>(R.id.video_delete)?.setOnClickListener {
            findViewById<RoundImageView>(R.id.img_cover)?.setImageResource(0)
            findViewById<ImageView>(R.id.img_add_video)?.visibility = View.VISIBLE

            findViewById<ImageView>(R.id.video_delete)?.visibility = View.GONE

            videoPath = null

        }

        // Tapping the player pauses it and hides it.
        findViewById<VideoPlayView>(R.id.video_view)?.setOnClickListener {

            findViewById<VideoPlayView>(R.id.video_view)?.pause()
            findViewById<VideoPlayView>(R.id.video_view)?.visibility = View.GONE



        }

        val albumGridView = findViewById<GridView>(R.id.album_grid_view)
        albumGridView?.adapter = mPicAdapter
        // Seeds the grid with the add tile.
        albumList?.add(photo)
        mPicAdapter.notifyDataSetChanged()

        findViewById<EditText>(R.id.edit_content)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Keeps content in step with the field, since the upload methods read content rather
            // than the view.
            override fun afterTextChanged(s: Editable?) {
                completeContent()
            }

        })

        // Confirm dispatches by mode. Video requires videoPath; images go through uploadList with
        // the whole albumList, sentinel included.
        findViewById<TextView>(R.id.tev_confirm)?.setOnClickListener {
            if (MODE_TYPE != null && MODE_TYPE == 0){
                //上传视频

                if (videoPath != null){
                    uploadVideo()
                }else{
                    PromptUtils.showToast("请选择您要发布的视频")
                }

            }else{
                uploadList(albumList)

            }

        }
    }

    var content = ""
    /**
     * Stores the caption and shows its length against 55; for example, a 12-character caption
     * shows 12/55.
     */
    private fun completeContent() {
        content = (findViewById<EditText>(R.id.edit_content)?.text.toString())
        findViewById<TextView>(R.id.tev_content_length).text = String.format(Locale.CHINESE, "%d/55", content.length)
    }

    /**
     * Single-select video picker limited to videos of at most 60 seconds. The first result's real
     * path becomes videoPath and drives the same cover updates as the REQUEST_TAKE_GALLERY_VIDEO
     * branch.
     */
    private fun selectVideo(){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageFileGlideEngine.getInstance()) // 外部传入图片加载引擎
            .isPageStrategy(true) // 是否开启分页策略
            .setRecyclerAnimationMode(1) // 列表动画效果
            .setMaxSelectNum(1) // 最大选择数量
            .setMinSelectNum(1) // 最小选择数量
            .setImageSpanCount(4) // 每行显示个数
            .isEmptyResultReturn(true) // 未选择数据时点击按钮是否可以返回
            .setRequestedOrientation(-1)
            .isOriginalControl(false) // 是否显示原图控制按钮
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isPreviewZoomEffect(true)
            .isGif(false)
            .isOpenClickSound(false) // 是否开启点击声音
            .setFilterVideoMaxSecond(60)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result == null || result.isEmpty()) {
                        return
                    }
                    // 取第一个选中的视频
                    result[0].realPath?.let {
                        videoPath = it

                        GlideApp.with(this@UploadMoodActivity).load(videoPath!!).placeholder(R.drawable.bg_photo_empty).optionalFitCenter().into(findViewById<RoundImageView>(R.id.img_cover))

                        findViewById<ImageView>(R.id.img_add_video)?.visibility = View.GONE

                        findViewById<ImageView>(R.id.video_delete)?.visibility = View.VISIBLE

                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * In publish mode an empty caption stops before upload. Otherwise the video at videoPath is
     * uploaded, and addVideoMood decides where the URL goes.
     */
    private fun uploadVideo(){
        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)){
            PromptUtils.showToast("快给视频配个优美的文案吧")
            return
        }else{
            if (!PromptUtils.isLoadingPromptShowing()) {
                PromptUtils.showLoadingPrompt(this, "正在上传...", false)
            }

            PPImageUploader.instance.upload(0, videoPath!!, "video", "photo", object : UploadCallback {
                override fun onUploadSuccess(position: Int, url: String?, suffix: String?) {
                    addVideoMood(url,suffix)
                }

                override fun onUploadFailure(s: String?) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(if (PUBLISH_TYPE == 1) "视频动态上传失败" else "视频上传失败")
                }
            })

        }
    }

	/**
	 * Outside publish mode, registers the video URL with addPhoto as type 1 and closes the screen
	 * on success. In publish mode it hands off to publishVideoDynamic.
	 */
	fun addVideoMood(url: String?, suffix: String?) {
		if (PUBLISH_TYPE != 1) {
			val request = PPUploadRequest()
			request.format = suffix
			request.type = 1
			request.url = url
			request.text = content;

			RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
				.addPhoto(request).setClass(BaseResult::class.java).
				enqueue(object : RequestCallback<BaseResult> {
					override fun onRequestSuccess(result: BaseResult) {
						PromptUtils.dismissLoadingPrompt()
						PromptUtils.showToast("视频上传成功")
						finish()
					}

					override fun onRequestFailure(result: BaseResult) {
						PromptUtils.dismissLoadingPrompt()
						PromptUtils.showToast( result.getServerMsg() ?: "上传失败")

					}
				})
		} else {
			//发布视频动态
			publishVideoDynamic(url, suffix)
		}
	}

	/**
	 * Wraps the uploaded video as a single type 1 file with the caption.
	 */
	private fun publishVideoDynamic(url: String?, suffix: String?) {
		val dynamicRequest = PPDynamicRequest()
		dynamicRequest.text = content

		val ppDynamicFile = PPDynamicFile().apply {
			format = suffix
			type = 1
			this.url = url
		}
		dynamicRequest.files = arrayListOf(ppDynamicFile)

		publishDynamic(dynamicRequest)
	}


	/**
	 * Sends the dynamic request. Success closes the prompt and the screen; failure keeps the
	 * screen open and shows the server message or a fallback.
	 */
	private fun publishDynamic(dynamicRequest: PPDynamicRequest) {
		RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
			.pushDynamic(dynamicRequest).setClass(BaseResult::class.java).
			enqueue(object : RequestCallback<BaseResult> {
				override fun onRequestSuccess(result: BaseResult) {
					PromptUtils.dismissLoadingPrompt()
					PromptUtils.showToast("动态发布成功")
					finish()
				}

				override fun onRequestFailure(result: BaseResult) {
					PromptUtils.dismissLoadingPrompt()
					PromptUtils.showToast( result.getServerMsg() ?: "动态发布失败")

				}
			})
	}


	/**
	 * Called after a single non-batch photo report succeeds; its body is empty, so the screen
	 * stays open.
	 */
	private fun refreshData() {
	}
}
