/*
 * Lets the user compose a post from text plus either up to nine gallery images or one video,
 * upload the media, and then either publish it as a post, optionally tagged with a topic, or only
 * upload it. Two intent extras pick the path. MOOD_TYPE 0 selects the video branch and any other
 * value the image grid. PUBLISH_TYPE 1 ends in publishDynamic, while other values only upload and
 * report a count. Image paths live in albumList, which the grid adapter renders, with the photo
 * marker serving as the add tile. Image uploads run side by side, and checkTaskState acts only
 * after every upload has reported back.
 */
package com.elvedor.android.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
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
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.setThrottledClickListener
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.R
import com.elvedor.android.base.BaseBindingActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.DynamicTag
import com.elvedor.android.bean.DynamicTagsResult
import com.elvedor.android.bean.PPDynamicFile
import com.elvedor.android.bean.PPDynamicRequest
import com.elvedor.android.bean.PPUploadRequest
import com.elvedor.android.databinding.ActivityUploadDynamicBinding
import com.elvedor.android.dialog.AddTopicListDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.ImageFileCompressEngine
import com.elvedor.android.utils.ImageFileGlideEngine
import java.util.Locale

@NBSInstrumented
class PublishDynamicActivity : BaseBindingActivity<ActivityUploadDynamicBinding>() {

    /**
     * Time of the last accepted selectPhoto call, used to drop taps that arrive within 300 ms of
     * it.
     */
    private var lastClickTime = 0L
    private var selectTopic: DynamicTag? = null //选择的话题
    private var videoPath: String? = null //视频路径
    /**
     * Ordered local image paths plus at most one photo marker, which the code always keeps as the
     * last entry, so the last grid position is the add tile whenever the marker is present.
     */
    private var albumList = ArrayList<String>()
    /**
     * Marker entry in albumList that stands for the add tile rather than an image; every count of
     * real images filters it out.
     */
    private val photo = "###"
    /**
     * The adapter reads albumList directly, so every change to the list is followed by
     * notifyDataSetChanged.
     */
    private val mPicAdapter: BaseAdapter = object : SimpleBaseAdapter() {
        override fun getCount(): Int {
            return albumList.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycles convertView when given; a fresh view gets its ViewHolder stored in its tag
            // once, so later binds skip findViewById.
            val view = convertView ?: View.inflate(
                this@PublishDynamicActivity, R.layout.item_layout_pp_mood_v2, null
            ).also {
                it.tag = ViewHolder(it)
            }

            val holder = view.tag as ViewHolder

            val path = albumList[position]

            // The marker row shows only the add icon; image rows show the picture and a delete
            // button.
            if (photo == path) {
                holder.addPhotoView.visibility = View.VISIBLE
                holder.photoView.visibility = View.GONE
                holder.deleteView.visibility = View.GONE
            } else {
                holder.deleteView.visibility = View.VISIBLE
                holder.addPhotoView.visibility = View.GONE
                holder.photoView.visibility = View.VISIBLE

                GlideApp.with(this@PublishDynamicActivity)
                    .load(path)
                    .placeholder(R.drawable.bg_photo_empty)
                    .optionalFitCenter()
                    .into(holder.photoView)
            }

            // Listeners are set again on every bind, so a recycled view always captures the
            // position and path of the row it now shows.
            holder.deleteView.setOnClickListener {
                onDeleteClick(position, path)
            }
            view.setOnClickListener {
                onPhotoClick(position, path)
            }

            return view
        }

        inner class ViewHolder(convertView: View) {
            val photoView: ImageView = convertView.findViewById(R.id.img_photo)
            val addPhotoView: ImageView = convertView.findViewById(R.id.img_add_photo)
            val deleteView: ImageView = convertView.findViewById(R.id.img_delete)
        }
    }

    //待发布的动态请求
    private var ppDynamicRequest: PPDynamicRequest? = null

    //0 发视频，其他发图片
    private var MODE_TYPE: Int? = 0

    /**
     * Read from the intent in initViews; it decides whether image and video flows end in
     * publishDynamic or only report upload results.
     */
    private var PUBLISH_TYPE: Int? = 0 //1 发布动态，其他为上传

    /**
     * Mirror of the edit box kept by completeContent; the enable check, the text-required checks
     * and both request builders read it.
     */
    private var content: String = ""

    override fun initViews() {

        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .init()

        ImmersionBar.setStatusBarView(
            this,
            ImmersionBar.getStatusBarHeight(this),
            binding.statisBarSpace
        )

        // The extra key "MOOD_TYPE" matches what start() writes; without the extra the default 0
        // puts the screen in video mode, while start() itself defaults to 1.
        MODE_TYPE = this.intent?.getIntExtra("MOOD_TYPE", 0)
        PUBLISH_TYPE = this.intent?.getIntExtra("PUBLISH_TYPE", 0)

        binding.albumGridView.visibility = View.VISIBLE
        binding.tevTitle.text = "发布动态"
        binding.editContent.hint = "分享美好生活，遇见有缘的TA..."

        binding.imgBackOther.setOnClickListener {
            finish()
        }

        //初始化图片
        binding.albumGridView.adapter = mPicAdapter
        // Seeds the list with the marker alone, so the grid opens showing one add tile.
        albumList.add(photo)
        mPicAdapter.notifyDataSetChanged()

        binding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Every edit refreshes the length counter and the publish button state.
            override fun afterTextChanged(p0: Editable?) {
                completeContent()
            }
        })

        //立即发布
        binding.tevConfirm.setThrottledClickListener(500, {
            // In video mode, confirm needs a videoPath and otherwise only shows a toast. In image
            // mode, the button is disabled first so a second tap cannot start another batch.
            // checkTaskState or a publish failure turns it back on.
            if (MODE_TYPE == 0) {//发视频
                videoPath?.let {
                    uploadVideo(it)
                } ?: PromptUtils.showToast("请选择您要发布的视频")
            } else {
                disablePublishBtn(false)
                uploadList(albumList)
            }
        })

        binding.addTopic.setOnClickListener {
            showTopicSelectDlg()
        }

        binding.delTopic.setOnClickListener {
            // With selectTopic cleared, publishDynamic sends no tag.
            selectTopic = null
            binding.topicLayout.visibility = View.GONE
            binding.addTopic.visibility = View.VISIBLE
        }

    }

    //禁用/启用发布按钮
    private fun disablePublishBtn(enable: Boolean) {
        // true enables the button and false disables it; both enabled and clickable are set so the
        // two flags never disagree.
        binding.tevConfirm.isEnabled = enable
        binding.tevConfirm.isClickable = enable
    }

    /**
     * A null tag changes nothing. Color strings are parsed only when non-empty, and a malformed
     * one makes Color.parseColor throw IllegalArgumentException.
     */
    private fun updateAndAddTopic(tag: DynamicTag?) {
        tag?.apply {
            selectTopic = this
            binding.topicLayout.visibility = View.VISIBLE
            binding.topic.text = name
            if (!TextUtils.isEmpty(tag_color)) {
                binding.topicLayout.shapeDrawableBuilder.setSolidColor(Color.parseColor(tag_color))
                    .intoBackground()
            }
            if (!TextUtils.isEmpty(tag_text_color)) {
                binding.topic.setTextColor(Color.parseColor(tag_text_color))
            }

            binding.addTopic.visibility = View.GONE
        }
    }

    /**
     * Tags are fetched from the server each time the add-topic button is tapped, and the dialog
     * opens only after a successful response.
     */
    private fun showTopicSelectDlg() {
        RetrofitRepo.PPApiService
            .getDynamicTags()
            .enqueue(
                this,
                object : RequestCallback<DynamicTagsResult> {
                    override fun onRequestSuccess(result: DynamicTagsResult?) {
                        showTagDialog(result)
                    }

                    override fun onRequestFailure(result: DynamicTagsResult?) {
                        handleTagsFailure(result)
                    }

                    private fun showTagDialog(result: DynamicTagsResult?) {
                        // A null result yields no dialog, so nothing is shown.
                        var dialog = result?.let {
                            AddTopicListDialog(this@PublishDynamicActivity, it.data.orEmpty())
                        }
                        dialog?.apply {
                            setSelectListenerNonNull(object :
                                AddTopicListDialog.OnSelectListener {
                                override fun onTagSelected(tag: DynamicTag) {
                                    updateAndAddTopic(tag)
                                }
                            })
                            show()
                        }
                    }

                    // A failed fetch leaves the screen as it was.
                    private fun handleTagsFailure(result: DynamicTagsResult?) {

                    }
                },
            )
    }

    //更新文案
    private fun completeContent() {
        content = binding.editContent.text.toString()
        // Shows the text length over 55, for example "5/55" for a five-character text; the 55 is
        // only displayed here and not enforced.
        binding.tevContentLength.text = String.format(Locale.CHINESE, "%d/55", content.length)
        checkAndPublishAvailable()
    }

    /**
     * If removing an image makes room again, the marker is put back at the end. For example, nine
     * images with no marker become eight images plus the marker.
     */
    private fun onDeleteClick(position: Int, path: String) {
        albumList.remove(path)
        if (!albumList.contains(photo)) {
            albumList.add(photo)
        }
        mPicAdapter.notifyDataSetChanged()

        checkAndPublishAvailable()
    }

    /**
     * The button is enabled only when at least one real image is in albumList, and when publishing
     * also the text is non-empty; the marker does not count.
     */
    private fun checkAndPublishAvailable() {
        var enable = true
        val list = ArrayList<String>()
        albumList.forEach {
            if (it != photo) {
                list.add(it)
            }
        }

        if ((PUBLISH_TYPE == 1 && content.isEmpty()) || list.isEmpty()) {
            enable = false
        }
        disablePublishBtn(enable)
    }

    /**
     * Only the last position opens the picker, and only while it holds the marker. When the grid is
     * full that position holds a real image, so tapping it does nothing.
     */
    private fun onPhotoClick(position: Int, path: String) {
        if (position == albumList.size - 1 && path == photo) {
            selectPhoto()
        }
    }


    //最长选择9张
    private val MAX_PHOTOS = 9

    private fun selectPhoto() {
        //双击过滤
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return
        }
        lastClickTime = System.currentTimeMillis()

        hasPermissions(this, PIC_PERMISSIONS)
        // The permission request is always launched, and its result callback decides whether to
        // open the gallery or show the explanation dialog.
        activityResultLauncher.launch(PIC_PERMISSIONS)
    }

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private var activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (hasPermissions(this, PIC_PERMISSIONS)) {
                permissionVerify();
            } else {
                // The first dialog action closes this screen, and the second opens the system
                // app-details settings page for this package.
                PPPermissionDialog(
                    this,
                    "我们需要存储权限才能进行选择图片的功能",
                    {
                        this.finish()
                    },
                    {
                        var intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.setData(
                            Uri.fromParts(
                                "package",
                                Application.getInstance().getPackageName(),
                                null
                            )
                        )
                        startActivity(intent)
                    }
                ).show()
            }
            // Runs after every permission result, whether it was granted or denied.
            hidePermissionTip()
        }

    /**
     * Opens the gallery when the permissions are held and asks for them again otherwise.
     */
    private fun permissionVerify() {
        if (hasPermissions(this, PIC_PERMISSIONS)) {
            selectPhotoFromGallery()
        } else {
            activityResultLauncher.launch(PIC_PERMISSIONS)
        }
    }

    private fun selectPhotoFromGallery() {
        // The remaining slots are nine minus the real images already chosen; for example, three
        // chosen allows six more. A negative difference falls back to nine.
        val maxSelectNum = albumList.filter {
            it != photo
        }.count().let {
            if (MAX_PHOTOS - it < 0) MAX_PHOTOS else MAX_PHOTOS - it
        }

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .setMinSelectNum(1)
            .setMaxSelectNum(maxSelectNum)
            .isEmptyResultReturn(true) //未选择时也返回
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDisplayCamera(false) //不显示相机
            .isGif(false)
            .isWebp(false)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // With isEmptyResultReturn(true), the callback can receive an empty list, which
                // leaves albumList unchanged.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }

                    val list = ArrayList<String>(result.size)
                    result.forEach {
                        list.add(it.availablePath)
                    }
                    // New paths go before the last entry, which is the marker here: [a, ###] plus
                    // [b, c] gives [a, b, c, ###].
                    albumList.addAll(albumList.size - 1, list)

                    //加进去的个数满了,减去photo
                    if (albumList.size == MAX_PHOTOS + 1) {
                        albumList.remove(photo)
                    }
                    mPicAdapter.notifyDataSetChanged()
                    checkAndPublishAvailable()
                }

                override fun onCancel() {
                }
            })
    }

    //上传成功数与剩余任务数
    internal var successCount = -1
    /**
     * Number of uploads still outstanding in the current batch; both counters are -1 when no batch
     * is running.
     */
    internal var taskCount = -1

    private fun uploadList(list: ArrayList<String>) {

        if (list.isEmpty()) {
            return
        }
        taskCount = list.size
        // The marker is not uploaded, so it is not counted: [a, b, ###] gives two tasks.
        if (list.contains(photo)) {
            taskCount = list.size - 1
        }
        if (taskCount == 0) {
            PromptUtils.showToast(if (PUBLISH_TYPE == 1) "请选择您要发布的图片" else "请选择您要上传的图片")
            return
        }

        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)) {
            PromptUtils.showToast("快给图片配个优美的文案吧")
            return
        }

        PromptUtils.showLoading(
            this,
            getString(R.string.posting_data)
        )
        successCount = 0
        ppDynamicRequest = PPDynamicRequest()
        ppDynamicRequest?.text = content
        // Files are appended in the order their uploads finish, so each file keeps its original
        // grid index in position.
        var ppDynamicList = ArrayList<PPDynamicFile>(list.size)
        ppDynamicRequest?.files = ppDynamicList

        list.forEachIndexed { index, s ->
            if (photo != s) {
                // The list index is passed as the position and comes back in onUploadSuccess to
                // record where the image sat in the grid.
                PPImageUploader.instance
                    .upload(
                        index,
                        s,
                        "img",
                        "photo",
                        object : UploadCallback {
                            // Images are sent with type 0, and the video path uses type 1.
                            override fun onUploadSuccess(position: Int, url: String?, format: String?) {
                                val ppDynamicFile = PPDynamicFile()
                                ppDynamicFile.format = format
                                ppDynamicFile.type = 0
                                ppDynamicFile.url = url
                                ppDynamicFile.position = position
                                ppDynamicList.add(ppDynamicFile)
                                successCount++
                                taskCount--
                                checkTaskState()
                            }

                            // A failed upload counts as finished without adding a file, so the
                            // batch still completes and publishes only what succeeded.
                            override fun onUploadFailure(error: String?) {
                                taskCount--
                                checkTaskState()
                            }
                        }
                    )
            }
        }
    }

    /**
     * Acts only when the last outstanding upload has reported. In publish mode it hands over to
     * publishDynamic, which hides the loading prompt. In upload mode it shows the success count,
     * closes only if at least one image succeeded, and otherwise re-enables the button. Both
     * counters return to -1 either way.
     */
    internal fun checkTaskState() {
        if (taskCount == 0) {
            if (PUBLISH_TYPE == 1) {
                ppDynamicRequest?.let {
                    publishDynamic(it)
                }
                taskCount = -1
                successCount = -1
                return
            }

            PromptUtils.dismissLoadingPrompt()
            disablePublishBtn(true)

            PromptUtils.showToast("上传成功${successCount}张")
            if (successCount > 0) {
                finish()
            }
            taskCount = -1
            successCount = -1
        }
    }

    /**
     * The same array is checked by hasPermissions and passed to the permission launcher.
     */
    private val PIC_PERMISSIONS = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE
    )

    /**
     * Text is required only when publishing. The video goes up as a single upload at position 0,
     * and a failure hides the loading prompt with a toast.
     */
    private fun uploadVideo(path: String) {
        if (PUBLISH_TYPE == 1 && TextUtils.isEmpty(content)) {
            PromptUtils.showToast("快给视频配个优美的文案吧")
            return
        }
        PromptUtils.showLoading(this, "正在上传...");
        PPImageUploader.instance
            .upload(
                0,
                path,
                "video",
                "photo",
                object : UploadCallback {
                    override fun onUploadSuccess(position: Int, url: String?, format: String?) {
                        addVideoMood(url.orEmpty(), format.orEmpty())
                    }

                    override fun onUploadFailure(error: String?) {
                        PromptUtils.dismissLoadingPrompt()
                        PromptUtils.showToast(if (PUBLISH_TYPE == 1) "视频动态上传失败" else "视频上传失败")
                    }

                })
    }

    /**
     * Publish mode goes to publishVideoDynamic. Otherwise the request is filled from the uploaded
     * url, the format and the current text, with type 1.
     */
    fun addVideoMood(url: String, name: String) {
        if (PUBLISH_TYPE == 1) {//视频发布动态
            publishVideoDynamic(url, name)
            return
        }
        val ppUploadRequest = PPUploadRequest()
        ppUploadRequest.format = name
        ppUploadRequest.type = 1
        ppUploadRequest.url = url
        ppUploadRequest.text = content
    }

    /**
     * A null url ends the call without sending anything.
     */
    private fun publishVideoDynamic(url: String?, name: String) {
        if (url == null) {
            return
        }
        val ppDynamicRequest = PPDynamicRequest()
        ppDynamicRequest.text = content
        val ppDynamic = PPDynamicFile()
        ppDynamic.format = name
        ppDynamic.type = 1
        ppDynamic.url = url
        ppDynamicRequest.files = arrayListOf(ppDynamic)
        publishDynamic(ppDynamicRequest)
    }

    //发布动态
    private fun publishDynamic(ppDynamicRequest: PPDynamicRequest) {

        // The topic name is attached only when one was chosen.
        selectTopic?.let {
            ppDynamicRequest.tag = it.name
        }

        RetrofitRepo.PPApiService
            .publishDynamic(ppDynamicRequest)
            .enqueue(object : RequestCallback<BaseResult> {
                // On success, PUBLISH_DYNAMIC_SUCCESS is posted so that other observers can react,
                // and then the screen closes.
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast("动态发布成功")
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PUBLISH_DYNAMIC_SUCCESS)
                    finish()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.dismissLoadingPrompt()
                    // The server's message is preferred over the generic text.
                    PromptUtils.showToast(result?.serverMsg ?: "动态发布失败")
                    // These two result codes close the screen, and any other failure re-enables
                    // the button so the user can retry.
                    if (result?.code == 500201 || result?.code == 1000) {
                        finish()
                    } else {
                        disablePublishBtn(true)
                    }
                }
            })
    }

    companion object {
        const val TAG = "PublishDynamicActivity"

        @JvmStatic
        fun start(context: Context, modeType: Int = 1, publishType: Int = 1) {
            context.startActivity(Intent(context, PublishDynamicActivity::class.java).apply {
                putExtra("MOOD_TYPE", modeType)
                putExtra("PUBLISH_TYPE", publishType)
            })
        }
    }
}
