/*
 * Lets the user pick one photo or one video, preview it, optionally mark it private and hand it to
 * UploadMoodViewModel for upload. The upload type is stored in the arguments by create, and it
 * picks the labels, the picker that opens and the type string sent with the upload. Tapping the
 * empty media area asks the host activity for permission. A true REQUEST_PERMISSION event on
 * LiveEventBus then opens the picker, whose first result fills selectMediaPath and the preview.
 * Confirm sends that path with the private flag, and the view model's result pairs drive a loading
 * prompt, a toast and closing the activity.
 */
package com.elvedor.android.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.elvedor.android.utils.ImageFileGlideEngine
import com.elvedor.android.utils.ImageFileCompressEngine
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welnotix.android.GlideApp
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R
import com.elvedor.android.activity.UploadMoodActivityListener
import com.elvedor.android.activity.VideoDetailActivity
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.model.UploadMoodViewModel

class PPUploadMoodDefaultFragment : LocalFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_upload_mood_default
    }

    companion object {
        private const val UPLOAD_TYPE: String = "upload_type_fragment"

        @JvmStatic
        fun newInstance(uploadType: String) = create(uploadType)


        @JvmStatic
        fun create(uploadType: String): PPUploadMoodDefaultFragment {
            return PPUploadMoodDefaultFragment().apply {
                arguments = Bundle().apply {
                    // Read back lazily by uploadType under the same UPLOAD_TYPE key.
                    putString(UPLOAD_TYPE, uploadType)
                }
            }
        }
    }

    /**
     * Set in onAttach and cleared in onDetach, so every call goes through ?. and does nothing
     * while the fragment is detached.
     */
    private var activityListener: UploadMoodActivityListener? = null

    private val viewModel: UploadMoodViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity, so the result LiveData observed in setupObserver belongs to this fragment
        // alone.
        ViewModelProvider(this).get(UploadMoodViewModel::class.java)
    }

    /**
     * An empty string means nothing is selected, which both the fl_media and confirm handlers
     * check. It is filled by a picker result and reset by video_delete.
     */
    private var selectMediaPath = ""

    private val uploadType: String by lazy {
        // Falls back to "upload_photo" when there are no arguments or the key is missing. Any
        // value other than the two known ones leaves the labels at their layout text, selectMedia
        // does nothing and confirm shows no toast.
        arguments?.getString(UPLOAD_TYPE, "upload_photo") ?: "upload_photo"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement UploadMoodActivityListener, otherwise attaching fails with
        // IllegalArgumentException.
        if (context !is UploadMoodActivityListener) {
            throw IllegalArgumentException("Activity 未继承 UploadMoodActivityListener接口")
        }
        activityListener = context
    }

    override fun onInitFastData() {
        // Both steps call requireView or observe on viewLifecycleOwner, so this must only run once
        // the fragment's view exists.
        setupView()
        setupObserver()
    }

    private fun setupView() {
        // Each branch sets both text_private_desc and text_private_desc_one.
        if (uploadType == "upload_video") {
            requireView().findViewById<TextView>(R.id.text_private_desc).text = "是否设为私密视频"
            requireView().findViewById<TextView>(R.id.text_private_desc_one).text = "用户需付费解锁，每次可获得400维C"
        } else if (uploadType == "upload_photo") {
            requireView().findViewById<TextView>(R.id.text_private_desc).text = "是否设为私密照片"
            requireView().findViewById<TextView>(R.id.text_private_desc_one).text = "用户需付费解锁，每次可获得160维C"
        }

        if (uploadType == "upload_photo") {
            requireView().findViewById<TextView>(R.id.tev_confirm).text = "上传照片"
        } else if (uploadType == "upload_video") {
            requireView().findViewById<TextView>(R.id.tev_confirm).text = "上传视频"
        }

        requireView().findViewById<FrameLayout>(R.id.fl_media).setOnClickListener {
            // Once a media is chosen, tapping the area does nothing until video_delete clears it.
            if (TextUtils.isEmpty(selectMediaPath)) {
                activityListener?.requestPermission()
            }
        }

        requireView().findViewById<ImageView>(R.id.video_delete).setOnClickListener {
            // Clearing the image, the path and the visibility together returns to the empty state,
            // so the next fl_media tap asks for permission again.
            requireView().findViewById<RoundImageView>(R.id.img_cover).setImageResource(0)
            selectMediaPath = ""
            switchImageState(false)
        }

        requireView().findViewById<RelativeLayout>(R.id.ll_private_desc).setOnClickListener {
            // The private flag lives only in the isSelected state of image_private_select and
            // starts from whatever the layout gives.
            val selected = requireView().findViewById<ImageView>(R.id.image_private_select).isSelected
            requireView().findViewById<ImageView>(R.id.image_private_select).isSelected = !selected
        }

        requireView().findViewById<TextView>(R.id.tev_confirm).setOnClickListener {
            if (TextUtils.isEmpty(selectMediaPath)) {
                if (uploadType == "upload_photo") {
                    PromptUtils.showToast("请先选择照片上传")
                } else if (uploadType == "upload_video") {
                    PromptUtils.showToast("请先选择视频上传")
                }
            } else {
                // Read at confirm time. For example, tapping ll_private_desc twice from an
                // unselected start sends false.
                val selected = requireView().findViewById<ImageView>(R.id.image_private_select).isSelected
                viewModel.uploadMedia(uploadType, selectMediaPath, selected)
            }
        }

        // This button is only visible after a video pick. The activity gets a one-element list
        // holding the selected path, with position 0.
        requireView().findViewById<ImageView>(R.id.image_play_video).setOnClickListener {
            val intent = Intent(requireContext(), VideoDetailActivity::class.java)
            intent.putExtra("EXTRA_VIDEO_POSITION", 0)
            intent.putStringArrayListExtra("EXTRA_VIDEO_DATA", arrayListOf(selectMediaPath))
            startActivity(intent)
        }
    }

    private fun setupObserver() {

        // The permission outcome arrives through this bus key rather than as a return value of
        // requestPermission. Only true opens the picker, and false is ignored.
        LiveEventBus.get("REQUEST_PERMISSION", Boolean::class.java).observe(viewLifecycleOwner, Observer { result ->

            if (result) {
                selectMedia()
            }
        })

        viewModel.queryResultData().observe(viewLifecycleOwner, Observer {

            // first is a status code and second a message. Both -1 and 1 dismiss the prompt, show
            // the message and close the activity, 0 shows the prompt, and any other code is
            // ignored.
            when (it.first) {
                -1 -> {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(it.second)
                    activityListener?.finishActivity()
                }
                0 -> {
                    // This guard keeps repeated 0 results from stacking loading prompts.
                    if (!PromptUtils.isLoadingPromptShowing()) {
                        PromptUtils.showLoadingPrompt(context, "正在上传...", false)
                    }
                }
                1 -> {
                    PromptUtils.dismissLoadingPrompt()
                    PromptUtils.showToast(it.second)
                    activityListener?.finishActivity()
                }
            }
        })
    }

    override fun onInitLazyData() {
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    private fun selectMedia() {
        when (uploadType) {
            "upload_photo" -> {
                selectPhotoFromGally()
            }
            "upload_video" -> {
                selectVideo()
            }
        }
    }

    private fun selectVideo() {
        // The video picker is set up for a single selection with no camera entry, no GIFs and a
        // 60-second video filter, and it returns directly after one item.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .isPageStrategy(true)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(true)
            .setRequestedOrientation(-1)
            .isOriginalControl(false)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isPreviewZoomEffect(true)
            .isGif(false)
            .isOpenClickSound(false)
            .setFilterVideoMaxSecond(60)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        // Only the first item is used. If its realPath is null, nothing changes
                        // and selectMediaPath stays empty.
                        result[0].realPath?.let {
                            // The second true makes image_play_video visible.
                            switchImageState(true, true)
                            GlideApp.with(this@PPUploadMoodDefaultFragment)
                                    .load(it)
                                    .placeholder(R.drawable.bg_photo_empty)
                                    .optionalFitCenter()
                                    .into(requireView().findViewById<RoundImageView>(R.id.img_cover))

                            // Assigned after the preview load starts, and this path alone is what
                            // confirm uploads.
                            selectMediaPath = it
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }

    private fun selectPhotoFromGally() {
        // The mode is MULTIPLE, but max and min select are both 1, so exactly one image is
        // returned. Unlike the video picker, this one attaches a compress engine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageFileGlideEngine.getInstance())
            .isPageStrategy(true)
            .setRecyclerAnimationMode(1)
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isEmptyResultReturn(true)
            .setRequestedOrientation(-1)
            .isOriginalControl(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .isDisplayCamera(false)
            .isPreviewZoomEffect(true)
            .isGif(false)
            .isOpenClickSound(false)
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        result[0].realPath?.let {
                            // isVideo defaults to false, so the play button stays hidden for
                            // photos.
                            switchImageState(true)
                            GlideApp.with(this@PPUploadMoodDefaultFragment)
                                    .load(it)
                                    .placeholder(R.drawable.bg_photo_empty)
                                    .optionalFitCenter()
                                    .into(requireView().findViewById<RoundImageView>(R.id.img_cover))

                            selectMediaPath = it
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }


    /**
     * Switches between the empty state, which shows the add icon, and the preview state, which
     * shows the cover, the delete button and, for video only, the play button.
     */
    private fun switchImageState(showImage: Boolean, isVideo: Boolean = false) {
        if (showImage) {
            requireView().findViewById<RoundImageView>(R.id.img_cover).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_add_video).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.video_delete).visibility = View.VISIBLE
            if (isVideo) {
                requireView().findViewById<ImageView>(R.id.image_play_video).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.image_play_video).visibility = View.GONE
            }
        } else {
            requireView().findViewById<RoundImageView>(R.id.img_cover).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.img_add_video).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.video_delete).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_play_video).visibility = View.GONE
        }
    }
}
