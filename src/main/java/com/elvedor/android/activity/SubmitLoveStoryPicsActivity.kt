/*
 * Lets the user write a love story or post, attach either three to nine photos or one video,
 * upload the media, and then create a new story or update an existing one. initViews reads the
 * launch extras, picks photo or video mode, wires the grid and buttons, and loads the existing
 * story when an id was passed. The confirm button checks the input, then starts the uploads.
 * Upload callbacks count down the shared taskCount and successCount, and checkTaskState sends the
 * collected request to publishLoveStory, or finishes after the per-file reportToServer calls.
 * albumList and content are the state shared by the grid, the validators and the request builders.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.Application
import com.welnotix.android.GlideApp
import com.welnotix.android.adapter.SimpleBaseAdapter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.bean.LoveStoryDetailResult
import com.elvedor.android.bean.LoveStoryUser
import com.elvedor.android.bean.PPDynamicFile
import com.elvedor.android.bean.PPLoveStoryCreateRequest
import com.elvedor.android.bean.PPUploadRequest
import com.elvedor.android.databinding.ActivitySubmitLoveStoryBinding
import com.elvedor.android.dialog.LoveStoryPublishTipsDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Locale

/**
 * Screen for composing a love story or post, in photo mode when MODE_TYPE is not 0 and in video
 * mode when it is 0. PUBLISH_TYPE 1 sends media through publishLoveStory. Any other value reports
 * each file on its own through uploadMood.
 */
@NBSInstrumented
class SubmitLoveStoryPicsActivity : BaseBindingActivity<ActivitySubmitLoveStoryBinding>() {
    /**
     * Time of the last accepted tap on the add cell. selectPhoto ignores a tap that comes within
     * 300 ms of it.
     */
    private var lastClickTime = 0L
    private lateinit var mPicAdapter: BaseAdapter
    /**
     * Both of these permissions must be granted before permissionVerify opens either picker.
     */
    private val PIC_PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Uploads not yet answered in the current batch. -1 means no batch is running. Each success or
     * failure lowers it by one, and checkTaskState acts only when it reaches exactly 0.
     */
    private var taskCount: Int = -1
    /**
     * Uploads in the current batch that succeeded. checkTaskState shows it in the toast in report
     * mode and uses it to decide whether to finish.
     */
    var successCount: Int = -1
    /**
     * The callback ignores the grant map it receives. permissionVerify checks the permissions
     * again itself and then opens a picker or the settings prompt.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionVerify()
            hidePermissionTip()
        }
    /**
     * Grid items in display order: remote URLs from an existing story first, then local compressed
     * paths, then the photo placeholder. The placeholder is removed once the list holds nine
     * images.
     */
    private var albumList = ArrayList<String>()
    private val photo = "###"//列表末尾“添加图片”的占位项
    private var MODE_TYPE: Int? = 0//图片模式还是视频模式
    private var PUBLISH_TYPE: Int? = 0//发布情感故事还是动态
    /**
     * Copy of the text in editContent, refreshed by completeContent on every edit. The validators
     * and every request body read it.
     */
    private var content = ""

    companion object {
        /**
         * Does nothing when context is null. The keys written here are the same keys initViews
         * reads back. A non-null loveStoryId puts the screen into edit mode.
         */
        fun start(context: Context?, type: Int, publish_type: Int, loveStoryUser: LoveStoryUser?, stage: Int, loveStoryId: String?) {
            if (context == null) return
            val intent = Intent(context, SubmitLoveStoryPicsActivity::class.java)
            intent.putExtra("MOOD_TYPE", type)
            intent.putExtra("PUBLISH_TYPE",publish_type)
            intent.putExtra(PPPublishLoveStoryActivity.getLoveStoryUserKey(), loveStoryUser)
            intent.putExtra(PPPublishLoveStoryActivity.getLoveStoryStageKey(), stage)
            intent.putExtra(PPLoverStoryDetailActivity.getLoveStoryIdKey(), loveStoryId)
            context.startActivity(intent)

        }
    }

    private var selectLoveStoryUser: LoveStoryUser? = null
    private var loveStoryStage: Int? = null
    private var loveStoryId: String? = null

    /**
     * Maps the stage received from the launch intent to the screen title by comparing it with the
     * four stage constants.
     */
    fun getTitleString():String {
        val stage = loveStoryStage;
        if (stage != null) {
            if(stage == PPPublishLoveStoryActivity.getStageYuehui() ){
                return "我们约会了"
            }else if(stage == PPPublishLoveStoryActivity.getStageLoving()){
                return "我们恋爱了"
            }else if(stage == PPPublishLoveStoryActivity.getStageDinghun()){
                return "我们订婚了"
            }else if(stage == PPPublishLoveStoryActivity.getStageMarryed()){
                return "我们结婚了"
            }
        }
        // Used when the stage is null or matches none of the four constants, so the title always
        // shows the date stage.
        return "我们约会了"
    }

    override fun initViews() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .init()
        // getIntExtra falls back to 0 when the extra is missing, so a launch without "MOOD_TYPE"
        // opens in video mode.
        MODE_TYPE = intent?.getIntExtra("MOOD_TYPE", 0)
        PUBLISH_TYPE = intent?.getIntExtra("PUBLISH_TYPE", 0)
        selectLoveStoryUser = intent?.getSerializableExtra(PPPublishLoveStoryActivity.getLoveStoryUserKey()) as? LoveStoryUser
        // With no stage extra, the date stage is used, which also matches the title fallback.
        loveStoryStage = intent?.getIntExtra(PPPublishLoveStoryActivity.getLoveStoryStageKey(),PPPublishLoveStoryActivity.getStageYuehui())
        loveStoryId = intent?.getStringExtra(PPLoverStoryDetailActivity.getLoveStoryIdKey())
        // Photo mode shows the image grid and hides the video picker area. Video mode does the
        // opposite. Both modes set the title from the stage.
        if (MODE_TYPE!=0) {
            binding.albumGridView?.visibility = View.VISIBLE
            binding.relVideo?.visibility = View.GONE
            binding.tevTitle?.text = getTitleString()
            binding.editContent?.hint = "记录相爱过程的点点滴滴（内容需要包含恋爱的过程，趣事等）"
        } else {
            binding.albumGridView?.visibility = View.GONE
            binding.relVideo?.visibility = View.VISIBLE
            binding.tevTitle?.text = getTitleString()
            binding.editContent?.hint = "快给视频配个优美的文案吧…"
        }

        binding.tips?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            showTips()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Posted with a 100 ms delay, so the first-use tips dialog opens after initViews has
        // returned rather than during setup.
        binding.tips?.postDelayed({
            showTipsIfFirstSubmit()
        }, 100)
        binding.relVideo?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            // The permission flow starts only while no video is chosen. Once the permissions are
            // granted, permissionVerify opens the video picker, because MODE_TYPE is 0 here.
            if (videoPath == null) activityResultLauncher.launch(PIC_PERMISSIONS)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imgBackOther?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Clears the cover, shows the add icon again and sets videoPath to null. After that,
        // tapping relVideo can start a new pick, and confirm will ask for a video.
        binding.videoDelete?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            binding.imgCover?.setImageResource(0)
            binding.imgAddVideo?.visibility = View.VISIBLE
            binding.videoDelete?.visibility = View.GONE
            videoPath = null
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.videoView?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            binding.videoView?.pause()
            binding.videoView?.visibility = View.GONE
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //相片
        mPicAdapter = object : SimpleBaseAdapter() {
            override fun getCount(): Int {
                return albumList.size
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

                var convertView = convertView
                val viewHolder: ViewHolder
                // Recycled cells keep their ViewHolder in the view tag, so findViewById runs once
                // per inflated cell.
                if (convertView == null) {
                    convertView = View.inflate(this@SubmitLoveStoryPicsActivity, R.layout.item_layout_pp_mood, null)
                    viewHolder = ViewHolder(convertView)
                    convertView.tag = viewHolder
                } else {
                    viewHolder = convertView.tag as ViewHolder
                }
                val s = albumList[position]
                if (photo == s) {
                    viewHolder.addPhotoImage().visibility = View.VISIBLE
                    viewHolder.photoImage().visibility = View.GONE
                    viewHolder.deleteImage().visibility = View.GONE
                } else {
                    viewHolder.deleteImage().visibility = View.VISIBLE
                    viewHolder.addPhotoImage().visibility = View.GONE
                    viewHolder.photoImage().visibility = View.VISIBLE
                    // Loads the local path or remote URL into the cell, with bg_photo_empty as the
                    // placeholder drawable.
                    GlideApp.with(this@SubmitLoveStoryPicsActivity).load(s).placeholder(R.drawable.bg_photo_empty).optionalFitCenter().into(viewHolder.photoImage())
                }
                // Both listeners are set again on every bind, so they capture the position and
                // value of the row being shown now, not the one the recycled view held before.
                viewHolder.deleteImage().setOnClickListener {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    onDeleteClick(position, s)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                convertView!!.setOnClickListener {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    onPhotoClick(position, s)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                return convertView!!
            }

            internal inner class ViewHolder(convertView: View) {
                private val imgPhoto: ImageView
                private val imgAddPhoto: ImageView
                private val imgDelete: ImageView

                init {
                    imgPhoto = convertView.findViewById(R.id.img_photo) as ImageView
                    imgAddPhoto = convertView.findViewById(R.id.img_add_photo) as ImageView
                    imgDelete = convertView.findViewById(R.id.img_delete) as ImageView
                }

                fun photoImage(): ImageView {
                    return imgPhoto
                }

                fun addPhotoImage(): ImageView {
                    return imgAddPhoto
                }

                fun deleteImage(): ImageView {
                    return imgDelete
                }
            }
        }

        binding.albumGridView?.adapter = mPicAdapter
        // The list starts with only the placeholder, so the grid opens with a single add cell.
        albumList.add(photo)
        mPicAdapter.notifyDataSetChanged()

        binding.editContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                completeContent()
            }

        })
        // Checks the input for the current mode, then starts the upload path. Each early return
        // still calls the same exit tracking calls as the normal path.
        binding.tevConfirm.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            if (MODE_TYPE != 0) {
                // content is kept up to date by the TextWatcher, so the 100-character minimum
                // checks what is in the editor.
                if (content.length < 100) {
                    PromptUtils.showToast("故事内容最少100字，请补充")
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                // The size counts the placeholder. Two photos plus the placeholder gives 3 and is
                // rejected, while three photos plus the placeholder gives 4 and passes. A full set
                // of nine has no placeholder and gives 9.
                if (albumList.size < 4) {
                    PromptUtils.showToast("请添加3张及以上的图片")
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                // Rejects more than ten entries, which is nine photos plus the placeholder.
                if (albumList.size > 10) {
                    PromptUtils.showToast("最多添加9张图片")
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }

                // With no story id, every image is uploaded for a new story. In edit mode, remote
                // URLs already in the list are reused and only local files are uploaded.
                if (loveStoryId == null) {
                    uploadList(albumList)
                } else {
                    uploadListForUpdate(albumList)
                }
            } else {
                // Video mode ignores the text length and photo count checks and needs only a
                // selected video.
                val local_video = videoPath

                if (local_video != null) {
                    uploadVideo(local_video)
                } else {
                    PromptUtils.showToast("请选择您要发布的视频")
                }
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // In edit mode, the existing text and images are loaded into the list, ahead of anything
        // the user adds.
        if (loveStoryId!=null) {
            getLoveStoryDetail()
        }
    }

    /**
     * Copies the editor text into content and updates the counter. For example, 250 characters
     * shows "250/1000".
     */
    private fun completeContent(){
        content = binding.editContent?.text.toString()
        binding.tevContentLength.setText(String.format(Locale.CHINESE,"%d/1000",content.length))
    }

    /**
     * Fetches the story by loveStoryId and fills the grid and the editor from the response.
     */
    fun getLoveStoryDetail() {
        RetrofitRepo.PPApiService
            .getLoveStoryDetail(loveStoryId)
            .enqueue(object : RequestCallback<LoveStoryDetailResult> {

                override fun onRequestSuccess(result: LoveStoryDetailResult?) {
                    // Keeps the non-null file URLs and inserts them at index 0, so they come
                    // before any local picks and before the placeholder.
                    result?.data?.files?.map { it.url }?.filterNotNull()?.run {
                        albumList.addAll(0,this)
                        // Caps the list at nine images. With eight URLs plus the placeholder and
                        // two local picks, the size reaches 11. Removing the placeholder leaves
                        // 10, and dropping every entry at index 9 or higher leaves nine.
                        if (albumList.size>=10) {
                            //最多9张图片
                            albumList.remove(photo)
                            if (albumList.size>9) {
                                val sub = ArrayList<String>()
                                albumList.forEachIndexed { index, s ->
                                    if (index>=9) {
                                        sub.add(s)
                                    }
                                }
                                albumList.removeAll(sub)
                            }
                        }
                        mPicAdapter.notifyDataSetChanged()
                    }
                    // A missing text becomes an empty string. completeContent then runs so that
                    // content and the counter match the loaded text.
                    binding.editContent?.setText(result?.data?.text?:"")
                    completeContent()
                }

                // A failed fetch is ignored, and the screen stays as it was set up, with only the
                // placeholder.
                override fun onRequestFailure(result: LoveStoryDetailResult?) {

                }
            })
    }

    fun showTips() {
        // Skips the dialog when the activity is finishing, so no window is attached to a closing
        // activity.
        if (!isFinishing)LoveStoryPublishTipsDialog(this).show()
    }

    /**
     * Shows the tips only while the preference flag is unset, and sets it right after. Later
     * visits skip the dialog.
     */
    fun showTipsIfFirstSubmit(){
        if (!Preferences.getBoolean("SUBMIT_LOVE_STORY_FRIST", false)) {
            showTips()
            Preferences.getEditor().putBoolean("SUBMIT_LOVE_STORY_FRIST", true).commit()
        }
    }

    /**
     * Removes the entry by its value. The placeholder is added back if it had been trimmed away.
     * For example, deleting one of nine photos leaves eight photos plus the add cell.
     */
    private fun onDeleteClick(position: Int, data: String) {
        albumList.remove(data)
        if (!albumList.contains(photo)) albumList.add(photo)
        mPicAdapter.notifyDataSetChanged()
    }

    private fun onPhotoClick(position: Int, data: String) {
        // Only a tap on the last cell, when it is the placeholder, opens the picker. Taps on
        // photos do nothing.
        if (position == albumList.size - 1 && photo == data) {
            selectPhoto()
        }
    }

    private fun selectPhoto() {
        // Drops a tap that comes within 300 ms of the last accepted one, so a double tap cannot
        // start two permission requests.
        if (System.currentTimeMillis() - lastClickTime < 300) return
        lastClickTime = System.currentTimeMillis()
        activityResultLauncher.launch(PIC_PERMISSIONS)
    }

    /**
     * This and the lifecycle overrides below call the monitoring hooks around the superclass call
     * and keep the superclass behaviour and return value.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSAppInstrumentation.activityStop(this)
        super.onStop()
    }

    /**
     * Opens a multi-select image picker for one to nine photos, with no camera, GIF or WebP, and
     * with compression. The results are added to albumList as their compressed paths.
     */
    private fun selectPhotoFromGallery() {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//ofAll()/ofImage()/ofVideo()
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .setMinSelectNum(1)//最少选择数
            .setMaxSelectNum(9)//最大选择数
            .isEmptyResultReturn(true)//返回空是否关闭
            .setSelectionMode(SelectModeConfig.MULTIPLE)//SINGLE单选/MULTIPLE多选
            .isDisplayCamera(false)//是否显示照相机
            .isGif(false)//选择照片时，是否显示gif
            .isWebp(false)//选择照片时，是否显示webp
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // An empty or cancelled result leaves the list unchanged.
                    if (result.isNullOrEmpty()) return
                    if (result != null) {
                        val compressList = ArrayList<String>()
                        for (media in result) {
                            compressList.add(media!!.compressPath)
                        }
                        // Inserts at size - 1, which is just before the placeholder while the
                        // placeholder is last, so the add cell stays at the end.
                        albumList.addAll(albumList.size - 1, compressList)
                        // Same nine-image cap as after loading a story. Seven photos plus the
                        // placeholder plus five new photos makes 13. Removing the placeholder
                        // leaves 12, and trimming from index 9 on leaves nine.
                        if (albumList.size >= 10) {
                            //最多9张图片
                            albumList.remove(photo)
                            if (albumList.size>9) {
                                val sub = ArrayList<String>()
                                albumList.forEachIndexed { index, s ->
                                    if (index>=9) {
                                        sub.add(s)
                                    }
                                }
                                albumList.removeAll(sub)
                            }
                        }
                        mPicAdapter.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Uploads one image. When PUBLISH_TYPE is not 1, it reports the image through reportToServer
     * on its own. Otherwise it builds a one-file request with the current text and publishes it.
     */
    private fun doUpload(imagePath: String) {
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showProgressDialog(this, R.string.posting_data, false)
        }

        PPImageUploader.instance.upload(0,imagePath, "img", "photo", object : UploadCallback {
            override fun onUploadSuccess(index: Int, imageUrl: String?, imageFormat: String?) {
                if (PUBLISH_TYPE!=1) {
                    reportToServer(imageUrl, imageFormat)
                } else {
                    // The caption is checked only after the upload has succeeded. If it is empty,
                    // the toast is shown and nothing is published.
                    if (TextUtils.isEmpty(content)) {
                        PromptUtils.showToast("快给图片配个优美的文案吧")
                        return
                    }
                    val request = PPLoveStoryCreateRequest()
                    val ppDynamicFiles = arrayListOf<PPDynamicFile>()
                    request.text = content
                    request.files = ppDynamicFiles
                    val ppDynamicFile = PPDynamicFile()
                    ppDynamicFile.format = imageFormat
                    ppDynamicFile.type = 0
                    ppDynamicFile.url = imageUrl
                    ppDynamicFiles.add(ppDynamicFile)
                    publishLoveStory(request)
                }
            }

            override fun onUploadFailure(error: String?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(if (PUBLISH_TYPE!=1) "图片上传失败" else "图片动态上传失败")
            }
        })
    }

    /**
     * Request that collects files across the asynchronous callbacks of one batch. checkTaskState
     * sorts its files and publishes it once taskCount reaches 0.
     */
    private var ppLoveStoryCreateRequest: PPLoveStoryCreateRequest? = null

    /**
     * Uploads every local path in the list and counts the batch down through checkTaskState. An
     * empty list returns without showing anything.
     */
    private fun uploadList(paths: ArrayList<String>) {
        if (paths.isEmpty()) return
        taskCount = paths.size
        // The placeholder is not a file. Four entries that include it give a taskCount of 3.
        if (paths.contains(photo))taskCount = paths.size - 1
        if (taskCount == 0) {
            PromptUtils.showToast(if (PUBLISH_TYPE!=1) "请选择您要上传的图片" else "请选择您要发布的图片")
            return
        }
        // Publish mode needs a caption before anything is uploaded or any progress dialog is
        // shown.
        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)) {
            PromptUtils.showToast("快给图片配个优美的文案吧")
            return
        }
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showProgressDialog(this, R.string.posting_data, false)
        }
        // Starts a new batch, with a fresh request and file list that the callbacks below fill in.
        successCount = 0
        ppLoveStoryCreateRequest = PPLoveStoryCreateRequest()
        ppLoveStoryCreateRequest?.text = content
        val ppDynamicFiles = arrayListOf<PPDynamicFile>()
        ppLoveStoryCreateRequest?.files = ppDynamicFiles
        // The list index is passed to the uploader. The index the callback receives is stored as
        // the file position, so that sorting in checkTaskState can restore the grid order.
        paths.forEachIndexed { index, path ->
            if (photo==path) return@forEachIndexed
            PPImageUploader.instance.upload(index,path, "img", "photo", object : UploadCallback {
                override fun onUploadSuccess(index: Int, imageUrl: String?, imageFormat: String?) {
                    if (PUBLISH_TYPE!=1) {
                        // In report mode, each image is sent on its own through reportToServer,
                        // with isMultiple true. Its callbacks update the counters instead of this
                        // one.
                        reportToServer(imageUrl, imageFormat,true)
                    } else {
                        val ppDynamicFile = PPDynamicFile()
                        ppDynamicFile.format = imageFormat
                        ppDynamicFile.type = 0
                        ppDynamicFile.url = imageUrl
                        ppDynamicFile.position = index
                        ppDynamicFiles.add(ppDynamicFile)
                        successCount++
                        taskCount--
                        checkTaskState()
                    }
                }

                // A failure lowers taskCount, so the batch still ends. In publish mode it also
                // drops the request, so nothing is published.
                override fun onUploadFailure(error: String?) {
                    if (PUBLISH_TYPE == 1) ppLoveStoryCreateRequest = null
                    taskCount--
                    checkTaskState()
                }
            })
        }
    }

    /**
     * Edit mode: entries starting with "http" are already on the server and are reused as they
     * are. Local paths are uploaded. Together they form the story's new file list.
     */
    private fun uploadListForUpdate(hasUrlPaths: ArrayList<String>) {
        if (hasUrlPaths.isEmpty()) return
        taskCount = hasUrlPaths.size
        if (hasUrlPaths.contains(photo))taskCount = hasUrlPaths.size - 1
        if (taskCount == 0) {
            PromptUtils.showToast(if (PUBLISH_TYPE!=1) "请选择您要上传的图片" else "请选择您要发布的图片")
            return
        }
        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)) {
            PromptUtils.showToast("快给图片配个优美的文案吧")
            return
        }
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showProgressDialog(this, R.string.posting_data, false)
        }
        successCount = 0
        ppLoveStoryCreateRequest = PPLoveStoryCreateRequest()
        ppLoveStoryCreateRequest?.text = content
        val ppDynamicFiles = arrayListOf<PPDynamicFile>()
        ppLoveStoryCreateRequest?.files = ppDynamicFiles
        // Only a string prefix separates remote URLs from local paths.
        val httpUrlPaths = hasUrlPaths.filter {
            it.startsWith("http")
        }
        // Only publish mode counts the reused URLs. Each one lowers taskCount and calls
        // checkTaskState right away.
        httpUrlPaths.forEachIndexed { index, it ->
            if (PUBLISH_TYPE == 1) {
                val ppDynamicFile = PPDynamicFile()
                ppDynamicFile.format = "jpeg"
                ppDynamicFile.type = 0
                ppDynamicFile.url = it
                // Reused URLs take positions 0 to n-1 in list order, with the format set to
                // "jpeg".
                ppDynamicFile.position = index
                ppDynamicFiles.add(ppDynamicFile)
                successCount++
                taskCount--
                checkTaskState()
            }
        }
        // The placeholder does not start with "http", so it lands in this list and is skipped
        // below. Because it is last, it does not shift the indexes of the real files.
        val locaFileUrlPaths = hasUrlPaths.filter {
            !it.startsWith("http")
        }
        locaFileUrlPaths.forEachIndexed { index, path ->
            if (photo==path) return@forEachIndexed
            PPImageUploader.instance.upload(index,path, "img", "photo", object : UploadCallback {
                override fun onUploadSuccess(index: Int, imageUrl: String?, imageFormat: String?) {
                    if (PUBLISH_TYPE!=1) {
                        reportToServer(imageUrl, imageFormat,true)
                    } else {
                        val ppDynamicFile = PPDynamicFile()
                        ppDynamicFile.format = imageFormat
                        ppDynamicFile.type = 0
                        ppDynamicFile.url = imageUrl
                        // Offset by the number of remote URLs, so new files sort after the
                        // existing ones. With two URLs and three local files, the positions are 0,
                        // 1, then 2, 3, 4.
                        ppDynamicFile.position = httpUrlPaths.size + index
                        ppDynamicFiles.add(ppDynamicFile)
                        successCount++
                        taskCount--
                        checkTaskState()
                    }
                }

                override fun onUploadFailure(error: String?) {
                    if (PUBLISH_TYPE == 1) ppLoveStoryCreateRequest = null
                    taskCount--
                    checkTaskState()
                }
            })
        }
    }

    /**
     * Does nothing until every task in the batch has answered. Publish mode then sends the
     * collected request, or shows a failure if an upload failed. Report mode shows how many images
     * succeeded and closes the screen only if at least one did. Both modes reset the counters to -1.
     */
    fun checkTaskState(){
        if (taskCount == 0) {
            if (PUBLISH_TYPE==1) {
                ppLoveStoryCreateRequest?.run {
                    val files = files
                    // Upload callbacks can finish in any order, so the files are sorted by
                    // position before publishing.
                    if (files?.size?:0>1) {
                        files?.sortBy { it.position }
                    }
                    publishLoveStory(this)
                } ?: run {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast("图片动态上传失败")
                }
                taskCount = -1
                successCount = -1
            } else {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast("上传成功${successCount}张")
                if (successCount > 0) {
                    finish()
                }
                taskCount = -1
                successCount = -1
            }
        }
    }

    /**
     * Reads the file path from the DATA column of the first row the content Uri returns, then
     * uploads that file through doUpload.
     */
    private fun processPhoto(data: Uri?) {
        if (data == null) return

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(data, projection, null, null, null)
        cursor!!.moveToFirst()
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val imagePath = cursor.getString(columnIndex)
        doUpload(imagePath)
    }

    /**
     * Posts one uploaded file with the current text as a mood of type 0. With isMultiple true, the
     * result only updates the batch counters. Otherwise it closes the progress dialog, and shows
     * the server message on failure.
     */
    fun reportToServer(imageUrl: String?, imageFormat: String?,isMultiple: Boolean? = false) {
        val ppUploadRequest = PPUploadRequest()
        ppUploadRequest.format = imageFormat
        ppUploadRequest.type = 0
        ppUploadRequest.url = imageUrl
        ppUploadRequest.text = content
        RetrofitRepo.PPApiService
            .uploadMood(ppUploadRequest)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    if (isMultiple == true) {
                        successCount++
                        taskCount--
                        checkTaskState()
                    } else {
                        PromptUtils.dismissLoadingPrompt()
                    }

                }

                override fun onRequestFailure(result: BaseResult?) {
                    if (isMultiple == true) {
                        taskCount--
                        checkTaskState()
                    } else {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(result?.serverMsg ?: "上传失败")
                    }
                }
            })
    }

    /**
     * Runs after every permission request. When the permissions are granted, it opens the picker
     * for the current mode. Otherwise it shows the explanation dialog.
     */
    private fun permissionVerify() {
        if (hasPermissions(
                this,
                PIC_PERMISSIONS
            )
        ) {
            if (MODE_TYPE != 0) {
                selectPhotoFromGallery()
            } else {
                selectVideo()
            }
        } else {
            onPermissions()
        }
    }
    /**
     * The first dialog action closes this screen. The second opens this app's system settings
     * page, where the permissions can be granted by hand.
     */
    private fun onPermissions() {
        PPPermissionDialog(this,
            "我们需要相机和存储权限才能进行选择图片或视频的功能",
            {
                finish()
            }, {
                val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                localIntent.setData(Uri.fromParts("package", Application.getInstance().packageName, null))
                startActivity(localIntent)
            }).show()
    }

    /**
     * Local path of the chosen video, or null if none. It controls whether tapping relVideo starts
     * a pick and whether confirm can upload.
     */
    private var videoPath: String? = null

    /**
     * Opens a single-select video picker that returns on the first tap and filters out videos
     * longer than 60 seconds.
     */
    private fun selectVideo() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)//单选or多选
            .isDirectReturnSingle(true)  //单选时是否直接返回
            .isDisplayCamera(false) //列表是否显示拍照按钮
            .setFilterVideoMaxSecond(60)
            .isGif(false)//选择照片时，是否显示gif

            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result.isNullOrEmpty()) return
                    // Stores the path, shows a cover frame from it, and switches the add icon to
                    // the delete button. A null availablePath leaves everything unchanged.
                    result[0]!!.availablePath?.run {
                        videoPath = this
                        GlideApp.with(this@SubmitLoveStoryPicsActivity)
                            .load(this)
                            .placeholder(R.drawable.bg_photo_empty)
                            .optionalFitCenter()
                            .into(binding.imgCover)
                        binding.imgAddVideo.visibility = View.GONE
                        binding.videoDelete.visibility = View.VISIBLE
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Publish mode checks the caption before uploading. The file is uploaded with type "video",
     * and on success the URL goes to addVideoMood.
     */
    private fun uploadVideo(path: String) {
        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)) {
            PromptUtils.showToast("快给视频配个优美的文案吧")
            return
        }
        if (!PromptUtils.isLoadingPromptShowing()) {
            PromptUtils.showLoadingPrompt(this, "正在上传...", false)
        }

        PPImageUploader.instance.upload(0,path, "video", "photo", object : UploadCallback {
            override fun onUploadSuccess(index: Int, videoUrl: String?, videoFormat: String?) {
                addVideoMood(videoUrl, videoFormat)
            }

            override fun onUploadFailure(error: String?) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(if (PUBLISH_TYPE!=1) "视频上传失败" else "视频动态上传失败")
            }
        })
    }

    /**
     * When PUBLISH_TYPE is not 1, posts the video as a mood of type 1 and closes the screen on
     * success. Otherwise it is published as a story.
     */
    fun addVideoMood(videoUrl: String?, videoFormat: String?) {
        if (PUBLISH_TYPE!=1) {
            val ppUploadRequest = PPUploadRequest()
            ppUploadRequest.format = videoFormat
            ppUploadRequest.type = 1
            ppUploadRequest.url = videoUrl
            ppUploadRequest.text = content

            RetrofitRepo.PPApiService
                .uploadMood(ppUploadRequest)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("视频上传成功")
                        finish()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(result?.serverMsg ?: "上传失败")
                    }
                })
        } else {
            publishVideoDynamic(videoUrl, videoFormat)
        }
    }

    /**
     * Builds a request with the current text and a single file of type 1, the same type value used
     * for video moods.
     */
    private fun publishVideoDynamic(videoUrl: String?, videoFormat: String?) {
        val request = PPLoveStoryCreateRequest()
        request.text = content

        val ppDynamicFile = PPDynamicFile()
        ppDynamicFile.format = videoFormat
        ppDynamicFile.type = 1
        ppDynamicFile.url = videoUrl
        request.files = arrayListOf<PPDynamicFile>(ppDynamicFile)
        publishLoveStory(request)
    }

    /**
     * With no story id, creates a story tagged with the chosen partner's user id and the stage.
     * Otherwise it updates the story with that id. Both paths close the progress dialog before
     * showing the result.
     */
    private fun publishLoveStory(request: PPLoveStoryCreateRequest) {
        if (loveStoryId == null) {
            request.lover_user_id = selectLoveStoryUser?.user_id
            request.stage = loveStoryStage
            RetrofitRepo.PPApiService
                .createLoveStory(request)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("发布脱单故事成功")
                        finish()
                        // Observers of ISSUE_PUBLISH_LOVE_STORY_SUCCESS are notified after finish,
                        // so other screens can refresh.
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PUBLISH_LOVE_STORY_SUCCESS)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(result?.serverMsg ?: "发布脱单故事失败")
                    }
                })
        } else {
            request.love_story_id = loveStoryId
            RetrofitRepo.PPApiService
                .updateLoveStory(request)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast("修改脱单故事成功")
                        finish()
                        // Edits send the same notification key as creation, so listeners treat an
                        // update the same as a new story.
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_PUBLISH_LOVE_STORY_SUCCESS)
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(result?.serverMsg ?: "修改脱单故事失败")
                    }
                })
        }
    }

}
