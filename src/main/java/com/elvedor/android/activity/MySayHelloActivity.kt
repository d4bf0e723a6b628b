/*
 * Manages the user's three greetings (text, image and voice): it loads them from the server, shows
 * each with its review status, and lets the user record, type, pick, replace, delete or play them.
 * getGreetData fills the three origin*File fields, and setAudioView, setTextView and setImgView
 * render from them. Every successful add, update or delete calls getGreetData again, so the screen
 * follows the server's copy. New content goes through a confirm dialog (text and voice) or
 * straight to upload (image), then through addorUpdateGreet, which updates when a greet of that
 * type already has an id and adds otherwise. Recording follows the record button's touch stream: a
 * press starts MediaRecorder plus a 60-second auto-stop message, sliding up arms cancel, and
 * release or the timeout stops it and offers the clip.
 */
package com.elvedor.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.AudioManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import android.widget.Toast

import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.ImageSelectorActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Photo
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.bean.PPGreetFile
import com.elvedor.android.bean.PPGreetRequest
import com.elvedor.android.bean.PPGreetResult
import com.elvedor.android.dialog.PPSayHelloDialog
import com.elvedor.android.dialog.PPTipDialog

import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.IAudioPlayListener
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.common.SavePathUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HardwareResource
import io.rong.imlib.model.Message
import io.rong.message.HQVoiceMessage
import io.rong.message.MediaMessageContent

import java.io.File

/**
 * The whole screen state lives in the fields below; the network callbacks and the touch handler
 * both read and write them on the main thread.
 */
class MySayHelloActivity : LocalActivity() {

    private val TAG = "MySayHelloActivity"
    /**
     * Paths returned by the image selector; only the first entry is ever uploaded.
     */
    private var mResults: ArrayList<String>? = null

    /**
     * Latest image greet from the server; null until the first load and again after a successful
     * delete. A non-null id makes the next save an update instead of an add.
     */
    private var originImgFile : PPGreetFile?=null

    /**
     * Latest text greet, with the same null and id rules as originImgFile.
     */
    private var originTextFile : PPGreetFile?=null

    /**
     * Latest voice greet, with the same rules; playAuido streams its content and setAudioView
     * shows its audio_time.
     */
    private var originAudioFile :  PPGreetFile?=null
    /**
     * Set true only by startRect and false by stopRec. A finger release while it is false is
     * ignored, so after an auto-stop the later release cannot offer the same clip a second time.
     */
    private var isRecording = false // 是否正在录音
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not alter the measured length.
     */
    private var startTime: Long = 0 // 录音开始的时间
    /**
     * Created during field initialisation on the thread that builds the activity; its no-argument
     * Handler constructor binds to that thread's looper, so handleMessage runs there too.
     */
    private val mHandler = MYHandler()
    /**
     * 60 * 1000 = 60000 ms, the delay before MYHandler stops a recording on its own.
     */
    val MAX_AUDIO_TIME: Long =60*1000
    val WHAT_STOP_RECORD: Int =100
    /**
     * Non-null only between startRect and stopRec; stopRec releases it and sets it back to null.
     */
    var mMediaRecorder: MediaRecorder? =null
    /**
     * File Uri of the newest recording. The voice confirm dialog reads it, and declining the clip
     * clears it.
     */
    var mTempAudioPath: Uri?=null
    /**
     * Stays 0 until initViews scales it by screen density.
     */
    private var mOffsetLimit = 0f
    /**
     * Nothing in this class assigns it, so it stays 0 and the slide checks measure event.y from
     * the top edge of the record button.
     */
    private var mLastTouchY = 0f //我们的触摸点距离y轴上的距离

    /**
     * Request code that ties the image selector's result back to onActivityResult.
     */
    private val CHOOSE_PHOTO = 1000001

    private var mUpDirection = false // 手指是否已经上滑，滑动到现在的距离距离我们定义的值：mOffsetLimit

    fun getStartTime(): Long {
        return startTime
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun isRecording(): Boolean {
        return isRecording
    }

    /**
     * Only flips the flag; it neither starts nor stops mMediaRecorder, nor the pending auto-stop
     * message.
     */
    fun setRecording(isRecording: Boolean) {
        this.isRecording = isRecording
    }

    /**
     * Shows the recording overlay. stopRec hides it again, and so does a tap on the overlay while
     * nothing is recording.
     */
    private fun initAudioRecordView() {
        var uploadView : View? = this.findViewById(R.id.record_voice)
        uploadView?.visibility = View.VISIBLE

    }


    /**
     * Turns the record button's touch stream into recording: DOWN starts, MOVE toggles between
     * keep and cancel, and UP or CANCEL stops. It shares its stop path with MYHandler's timeout.
     */
    fun onVoiceInputTouch(event: MotionEvent?) {
        if (event == null) {
            return
        }
        // The permission is checked on every event, not just on press.
        val checkPermissions =
            PermissionCheckUtil.checkPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO))
        // Asks for the microphone with request code 100. The press that triggers the request does
        // not record, so after granting the user has to press again.
        if (!checkPermissions && event.action == MotionEvent.ACTION_DOWN) {
            PermissionCheckUtil.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                100
            )
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            // Any greeting playback is stopped before the microphone opens.
            if (AudioPlayManager.getInstance().isPlaying()) {
                AudioPlayManager.getInstance().stopPlay()
            }
            // When either resource request returns true the press is refused with a toast and
            // returns before startRect, so isRecording stays false and the later release is
            // ignored.
            if (IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(
                    HardwareResource.ResourceType.VIDEO
                ) ||
                IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(
                    HardwareResource.ResourceType.AUDIO
                )
            ) {
                Toast.makeText(this, R.string.rc_voip_occupying, Toast.LENGTH_SHORT).show()
                return
            }
            val llAudio = findViewById<LottieAnimationView>(R.id.ll_anim)

            llAudio?.visibility = View.VISIBLE
            val tevState = findViewById<TextView>(R.id.tev_state)
            tevState?.visibility = View.VISIBLE
            // Loops until stopRec cancels it; showAnim sets repeatCount to -1.
            showAnim("record.json")

            startRect()
            // Each new press starts in the keep state, whatever the last press ended in.
            mUpDirection = false
            val record = findViewById<Button>(R.id.tev_record)
            record.text = "松开 保存"
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Example at density 3, where mOffsetLimit is 210: moving to event.y = -250 gives 0 -
            // (-250) = 250 > 210, so the state flips to cancel once, and mUpDirection stops it
            // from firing again on later moves.
            if (mLastTouchY - event.y > mOffsetLimit && !mUpDirection) { // 手指上滑，即放弃发送语音了
                val tevState = findViewById<TextView>(R.id.tev_state)
                tevState?.text = "松开 即可取消"
                showAnim("cancel_record.json")
                mUpDirection = true
                val record = findViewById<Button>(R.id.tev_record)
                record.setText(R.string.rc_audio_input)
            } else if (event.y - mLastTouchY > -mOffsetLimit && mUpDirection) { // 手指从上滑状态移动到发送语音的状态
                val tevState = findViewById<TextView>(R.id.tev_state)
                tevState?.text = "手指上滑  取消录音"
                showAnim("record.json")
                mUpDirection = false
                val record = findViewById<Button>(R.id.tev_record)
                record.setText(R.string.rc_audio_input_hover)
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // This covers a missing permission, a refused hardware request, a failed recorder
            // start and a recording that the 60-second timer already stopped.
            if (!isRecording) {
                return
            }

            // The recorder is stopped and the overlay hidden before the length check, so the
            // confirm dialog opens over the idle screen.
            stopRec()
            // After a slide-up release the clip is simply not offered. Its file stays in the
            // cache, and mTempAudioPath points at it until the next startRect replaces it.
            if (!mUpDirection) { // 手指没有上滚
                checkAudioTimeLength()
            }
            val record = findViewById<Button>(R.id.tev_record)
            record.text = "长按 录音"
        }
    }

    /**
     * Measures the clip from startTime, rejects anything under one second, and otherwise asks
     * whether to use it. Confirming uploads the file and saves it as the AUDIO greet.
     */
    private fun checkAudioTimeLength() {
        val time: Long = (SystemClock.elapsedRealtime() - startTime)
        val recordTime = (time/1000).toInt()
        // Example: a 700 ms press only shows the too-short toast and opens no dialog.
        if (time < 1000){
            PromptUtils.showToast("招呼录制时间太短")

        }else{

            var audio_time = 0

            // Integer seconds capped at 60. Example: 61500 ms gives 61, reported as 60, and 4500
            // ms gives 4.
            if (recordTime > 60){
                audio_time = 60
            }else{
                audio_time = recordTime
            }

            // The first callback runs on decline and clears mTempAudioPath; the second runs on
            // accept and starts the upload.
            val sayHello = PPSayHelloDialog(this, "是否使用这段语音作为语音招呼",null , mTempAudioPath,audio_time,"right_voice.json",{
                mTempAudioPath = null
            },{
                // This prompt is dismissed by the upload failure callback, or by the AUDIO
                // branches of addorUpdateGreet and updateGreet.
                PromptUtils.showLoadingPrompt(this, R.string.posting_data, false)
                // A null Uri falls back to an empty path string.
                PPImageUploader.instance.upload(0, mTempAudioPath?.path ?: "", "audio", "greet", object : UploadCallback{
                    override fun onUploadFailure(msg: String?) {
                        PromptUtils.dismissLoadingPrompt()
                    }

                    // The uploader's result string becomes the greet content; audio_time is the
                    // capped value computed above.
                    override fun onUploadSuccess(position: Int, result: String?, path: String?) {
                            val addorUpdateGreet = PPGreetRequest()
                            addorUpdateGreet.content = result
                            addorUpdateGreet.greet_type = "AUDIO"
                            addorUpdateGreet.audio_time = audio_time.toInt()
                            addorUpdateGreet(addorUpdateGreet)
                    }

                })
            });
            sayHello.show()
        }
    }


    /**
     * Starts a recording. It sets the flags and the auto-stop timer first, then builds and starts
     * a fresh MediaRecorder writing to a new cache file.
     */
    private fun startRect() {
        isRecording = true
        startTime = SystemClock.elapsedRealtime()
        // Posted before the recorder is built, so the removeMessages call in stopRec also cancels
        // it when prepare or start fails.
        mHandler.sendEmptyMessageDelayed(WHAT_STOP_RECORD, MAX_AUDIO_TIME)
        val audioManager: AudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setMode(AudioManager.MODE_NORMAL)
        mMediaRecorder = MediaRecorder()
        mMediaRecorder?.setAudioSamplingRate(44100)
        mMediaRecorder?.setAudioEncodingBitRate(16000)
        mMediaRecorder?.setAudioChannels(1)
        // MediaRecorder needs the source set before the output format, and the format before the
        // encoder. Keep these three calls in this order.
        mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        // HE_AAC is used from API 28 (P) up, plain AAC below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
        } else {
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        }

        val tempAudioCachePath = SavePathUtils.getSavePath(cacheDir)
        // The name starts with the current millisecond time, so each recording gets its own file
        // in the cache save path.
        mTempAudioPath = Uri.fromFile(File(tempAudioCachePath,"${System.currentTimeMillis()}temp.voice"))

        mMediaRecorder?.setOutputFile(mTempAudioPath?.path)

        // If prepare or start throws, stopRec releases the recorder and resets the flags and
        // overlay, so the press ends as if nothing was recorded.
        try {
            mMediaRecorder?.prepare()
            mMediaRecorder?.start()
        } catch (e: Exception) {
            e.printStackTrace()
            stopRec()
        }

    }

    /**
     * Stops recording and resets the UI. It is safe to call repeatedly: onDestroy and the failure
     * path in startRect call it even when no recorder exists.
     */
    private fun stopRec() {
        // Drops the pending auto-stop, so a manual stop is not followed by MYHandler stopping
        // again and opening a second dialog.
        mHandler.removeMessages(WHAT_STOP_RECORD)
        isRecording = false
        try {
            val recorVoiceView = findViewById<View>(R.id.record_voice)
            recorVoiceView?.visibility = View.GONE

            val llAudio = findViewById<LottieAnimationView>(R.id.ll_anim)
            llAudio?.cancelAnimation()
            llAudio?.visibility = View.GONE
            val tevState = findViewById<TextView>(R.id.tev_state)
            tevState?.visibility = View.GONE
            // MediaRecorder.stop throws a RuntimeException when no audio data was captured, as on
            // a very short press. The finally block still releases and clears the recorder, and
            // the outer catch absorbs the exception.
            if (mMediaRecorder != null) {
                try {
                    mMediaRecorder?.stop()
                } finally {
                    mMediaRecorder?.release()
                    mMediaRecorder = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Swaps the overlay's Lottie file and loops it; the touch handler uses it to switch between
     * the recording and cancel animations.
     */
    fun showAnim(file: String) {
        var anim = this.findViewById<LottieAnimationView>(R.id.ll_anim)
        anim?.setAnimation(file)
        anim?.repeatCount = -1 //无限播放
        anim?.playAnimation()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_say_hello
    }

    /**
     * Starts the greet load and wires every button on the screen. The record button's threshold,
     * mOffsetLimit, is set here, before any touch can arrive.
     */
    override fun initViews() {
        var view_anim = this.findViewById<LottieAnimationView>(R.id.img_anim)
        view_anim?.setAnimation("right_voice.json")
        // Progress 1 leaves the voice animation on its last frame as the idle picture;
        // dismissVoiceAnim puts it back there after playback.
        view_anim?.setProgress(1f)
        // The load is asynchronous, so the three sections render only when its callback runs.
        getGreetData()
        // 设置滑动距离
        val density: Float = resources.displayMetrics.density
        // Density comes from this activity's resources, e.g. 70 * 3.0 =
        // 210 px on a density-3 screen.
        mOffsetLimit = (70 * density)
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.white).init()
        var audioLayout : View? = findViewById(R.id.tev_upload_voice)
        if (audioLayout != null) {
            audioLayout.setOnClickListener {
                initAudioRecordView()
            }
        }
        var recorderLayout : Button? = findViewById(R.id.tev_record)
        if (recorderLayout != null) {
            // Returning false leaves the event to the button's own touch handling after
            // onVoiceInputTouch has seen it.
            recorderLayout.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    onVoiceInputTouch(event)
                    return false
                }
            })

        }

        var textLayout : View? = findViewById(R.id.tev_upload_text)
        if (textLayout != null) {
            // Opens the text input panel, makes the edit box focusable, focuses it and raises the
            // keyboard.
            textLayout.setOnClickListener {
                val viewById = findViewById<View>(R.id.input_text)
                viewById?.visibility = View.VISIBLE
                val tevEdit : EditText = findViewById(R.id.edit_say_hello)
                tevEdit.isFocusable = true
                tevEdit.isFocusableInTouchMode = true
                val tevfocus : EditText? = findViewById(R.id.edit_say_hello)
                tevfocus?.requestFocus()
                InputMethodUtils.showKeyboard(findViewById<EditText>(R.id.edit_say_hello))
            }

        }

        val viewById = findViewById<View>(R.id.input_text)
        // A tap on the panel's background discards the typed text, hides the keyboard and closes
        // the panel.
        viewById?.setOnClickListener {
            findViewById<EditText>(R.id.edit_say_hello)?.setText("")
            InputMethodUtils.hideKeyboardFromActivity(this)
            findViewById<View>(R.id.input_text)?.visibility = View.GONE
        }

        val tevConfirmText = findViewById<TextView>(R.id.tev_confirm_text)
        tevConfirmText?.let {
            it.setOnClickListener {
                // TextUtils.isEmpty rejects only an empty string; text made only of spaces still
                // goes through.
                val textContent = findViewById<EditText>(R.id.edit_say_hello).text.toString()
                if (TextUtils.isEmpty(textContent)){
                    PromptUtils.showToast("文字招呼不能为空")
                }else{
                    // The panel is hidden but not cleared, so declining in the dialog re-shows it
                    // with the text still in place.
                    findViewById<View>(R.id.input_text)?.visibility = View.GONE
                    val sayHello = PPSayHelloDialog(this, "是否使用这段文案作为文字招呼", textContent, null ,null,"right_voice.json",{
                        findViewById<View>(R.id.input_text)?.visibility = View.VISIBLE
                    },{
                        // Text saves show no loading prompt, which is why the TEXT branches of
                        // addorUpdateGreet and updateGreet do not dismiss one.
                        val addorUpdateGreet = PPGreetRequest()
                        addorUpdateGreet.content = textContent
                        addorUpdateGreet.greet_type = "TEXT"
                        addorUpdateGreet(addorUpdateGreet)
                    });
                    sayHello.show()
                }
            }
        }

        // Tapping the voice row starts playback, or stops it when something is already playing.
        findViewById<LinearLayout>(R.id.ll_audio)?.setOnClickListener {
             playAuido()
        }


        val recordVoice = findViewById<View>(R.id.record_voice)
        recordVoice?.setOnClickListener {
            // While recording, a tap on the overlay does nothing, so the overlay stays up until
            // stopRec hides it.
            if (!isRecording){
                findViewById<View>(R.id.record_voice)?.visibility = View.GONE
            }

        }

        var backView : View? = findViewById(R.id.img_back_other)
        backView?.setOnClickListener {
            this.finish()
        }

        var uploadView : View? = findViewById(R.id.tev_upload_img)
        uploadView?.setOnClickListener {

            val intent = Intent(this, ImageSelectorActivity::class.java)
            // Limits the selector to one image without the camera; the chosen paths come back in
            // onActivityResult under CHOOSE_PHOTO.
            intent.putExtra("selector_max_image_number", 1)
            intent.putExtra("selector_min_image_size", 50000)
            intent.putExtra("selector_show_camera", false)
            intent.putExtra("selector_from", "IM")

            // 默认选择集
            intent.putStringArrayListExtra("selector_initial_selected_list", null)
            this.startActivityForResult(intent, CHOOSE_PHOTO)
        }

        var imgView : View? = findViewById(R.id.img_select)
        imgView?.setOnClickListener {
            val intent = Intent(this, PPGalleryActivity::class.java)
            intent.putExtra("page_index",0)

            // Builds a one-photo list from the current image greet and hands it over through the
            // static PPConstant.starPhotoList, assigned before startActivity. The intent carries
            // only page_index 0.
            var starPhotoList = ArrayList<Photo>()
            val photo = Photo()
            photo.url = originImgFile?.content
            starPhotoList.add(photo)

            PPConstant.starPhotoList = starPhotoList

            startActivity(intent)
        }

        var tevDeleteText : View = findViewById(R.id.tev_delete_text)
        tevDeleteText.setOnClickListener {
            // Each delete button passes the field's value at click time, which may be null before
            // the first load.
            var textCall = originTextFile
            showDeleteTextCall(textCall,"TEXT")
        }
        var tevDeleteImg : View = findViewById(R.id.tev_delete_img)
        tevDeleteImg.setOnClickListener {
            var imgFile = originImgFile
            showDeleteTextCall(imgFile,"IMG")
        }

        var tevDeleteVoice : View = findViewById(R.id.tev_delete_voice)
        tevDeleteVoice.setOnClickListener {
            var voiceFile = originAudioFile
            showDeleteTextCall(voiceFile,"AUDIO") }


    }

    /**
     * Confirms a delete. With no id it only shows a "not uploaded yet" toast; otherwise it picks a
     * title and body by type and calls deleteCall on confirm.
     */
    private fun showDeleteTextCall(file: PPGreetFile?,type: String?) {
        // Covers both a null file and a file with a null or empty id.
        if (TextUtils.isEmpty(file?.id)) {
            var showString = ""
            // Any type other than TEXT or IMG is treated as voice, here and in the two lookups
            // below.
            when (type) {
                "TEXT" -> {
                    showString = "您还没有上传文字招呼"
                }
                "IMG" -> {
                    showString = "您还没有上传图片招呼"
                }
                else -> {  showString = "您还没有上传语音招呼" }
            }
            PromptUtils.showToast(showString)
            return
        }
        var title = ""
        when(type){
            "TEXT" ->{
                title = "是否删除文字招呼"
            }
            "IMG"->{
                title = "是否删除图片招呼"
            }
            else ->{title = "是否删除语音招呼"}
        }
        var text = ""
        when(type){
            "TEXT" ->{
                text = "删除后将没有可使用的文字招呼请重新上传"
            }
            "IMG"->{
                text = "删除后将没有可使用的图片招呼请重新上传"
            }
            else ->{text = "删除后将没有可使用的语音招呼请重新上传"}
        }

        PPTipDialog.DialogStepBuilder.createSteps()
                .createStepsForContext(this)
                .createStepsForTitle(title)
                .createStepsFromText(text)
                .setConfirmText("确定删除")
                .setConfirmListener {
                    deleteCall(file)
                }
                .build()
                .show()
    }

    /**
     * Deletes a greet by id, clears the matching field and reloads.
     */
    private fun deleteCall(file: PPGreetFile?) {
            RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                    .deleteGreet(file?.id)
                    .setClass(BaseResult::class.java)
                    .enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            // Branches on the file's own greet_type, not on the type the button
                            // passed in.
                            val string = when(file?.greet_type){
                                "TEXT" ->  { findViewById<EditText>(R.id.edit_say_hello)?.setText("")
                                    // Clearing by hand is needed because handleGreetSuccess only
                                    // assigns the types it receives; without it, the deleted greet
                                    // would keep showing after the reload.
                                    originTextFile = null
                                    "删除文字招呼成功"

                                }
                                "IMG" -> { originImgFile = null
                                    "删除图片招呼成功"

                                } else ->{ originAudioFile = null
                                    "删除语音招呼成功"

                                }
                            }
                            PromptUtils.showToast(string)
                            // The reload redraws all three sections from the cleared fields.
                            getGreetData()
                        }

                        override fun onRequestFailure(result: BaseResult?) {

                            PromptUtils.showToast("删除招呼失败")
                        }
                    })
    }

    /**
     * Toggles playback of the stored voice greet. A start first downloads the remote file through
     * the IM client, then plays the local copy in realPlay.
     */
    private fun playAuido() {

        // With no voice greet, or empty content, a tap does nothing.
        if (originAudioFile?.content.isNullOrEmpty()){
            return
        }
        if (AudioPlayManager.getInstance().isPlaying()) {
            AudioPlayManager.getInstance().stopPlay()
        } else {
            // The remote Uri is also set as mediaUrl, so the download fetches that address.
            val obtain: HQVoiceMessage? = HQVoiceMessage.obtain(Uri.parse(originAudioFile?.content), 10)
            if (obtain != null) {
                obtain.mediaUrl = Uri.parse(originAudioFile?.content)
            }
            val message: Message? = Message()
            // The message is only passed to downloadMediaMessage here, as a carrier for the voice
            // content.
            message?.let { msg ->
                msg.conversationType = Conversation.ConversationType.PRIVATE
                msg.targetId = "download"
                msg.content = obtain
                RongIMClient.getInstance()
                    .downloadMediaMessage(message, object : IRongCallback.IDownloadMediaMessageCallback {
                        override fun onSuccess(message: Message?) {
                            // On success the downloaded content's localPath is what realPlay hands
                            // to the player.
                            val mediaMsg = message?.content as MediaMessageContent?
                            realPlay(mediaMsg)
                        }
                        override fun onProgress(message: Message?, progress: Int) {}
                        override fun onCanceled(message: Message?) {}
                        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                            PromptUtils.showToast("语音文件下载失败")
                        }
                    })
            }
        }
    }

    /**
     * Plays the downloaded file and drives the img_anim animation from the player callbacks: it
     * runs on start and is reset on stop or completion.
     */
    private fun realPlay(mediaMsg: MediaMessageContent?) {
        AudioPlayManager.getInstance()
           .startPlay(this,
            mediaMsg?.localPath, object : IAudioPlayListener {
                override fun onStart(p0: Uri?) {
                    showVoiceAnim()
                }

                override fun onStop(p0: Uri?) {
                    dismissVoiceAnim()
                }

                override fun onComplete(p0: Uri?) {
                    dismissVoiceAnim()
                }
            })
    }

    /**
     * Handles only the image selector result; any result other than RESULT_OK returns before
     * anything else runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == CHOOSE_PHOTO) {
            // 获取选择器返回的数据
            mResults = data!!.getStringArrayListExtra("selector_results")
            // Only the first returned path is uploaded, since the selector is limited to one
            // image.
            if (mResults?.isNotEmpty() == true){
                mResults!!.let {
                    showSelectImg(it[0])
                }

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reads only the image's pixel size from disk, for the width and height sent with an image
     * greet.
     */
    private fun getPicSize(path: String?): PointF? {
        try {
            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth and outHeight without allocating the bitmap. For
            // an unreadable file both come back as -1.
            options.inJustDecodeBounds = true
            options.inPurgeable = true
            options.inInputShareable = true
            BitmapFactory.decodeFile(path, options)
            return PointF(options.outWidth.toFloat(), options.outHeight.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Uploads the picked image and saves it as the IMG greet, sending its measured size along.
     */
    private fun showSelectImg(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) {
            return
        }
        // The size is read from the local file before upload; a null point leaves width and height
        // null in the request.
        val point = getPicSize(imgPath)
        // A prompt is shown only if none is already showing, so prompts do not stack.
        if (!PromptUtils.isLoadingPromptShowing()){
            PromptUtils.showLoadingPrompt(this, R.string.posting_data, false)
        }
        PPImageUploader.instance.upload(0, imgPath, "img", "say_hello", object : UploadCallback {
            override fun onUploadFailure(error: String?) {
                PromptUtils.showToast("图片上传失败")
                PromptUtils.dismissLoadingPrompt()
            }

            // The uploader's result string becomes the image content.
            override fun onUploadSuccess(position: Int, result: String?, path: String?) {
                val addorUpdateGreet = PPGreetRequest()
                addorUpdateGreet.content = result
                addorUpdateGreet.greet_type = "IMG"
                addorUpdateGreet.width = point?.x

                addorUpdateGreet.height = point?.y
                addorUpdateGreet(addorUpdateGreet)

            }

        })
    }

    /**
     * Stops the voice animation and returns it to the last frame, the same idle state initViews
     * sets.
     */
    private fun dismissVoiceAnim() {
        findViewById<LottieAnimationView>(R.id.img_anim)?.cancelAnimation()
        findViewById<LottieAnimationView>(R.id.img_anim)?.setProgress(1f)
    }

    private fun showVoiceAnim() {
        findViewById<LottieAnimationView>(R.id.img_anim).playAnimation()
    }


    /**
     * Loads the current greets and renders the three sections. Tagged with TAG so onDestroy can
     * unregister it.
     */
    private fun getGreetData() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getGreet()
            .setClass(PPGreetResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<PPGreetResult> {

                override fun onRequestFailure(result: PPGreetResult?) {
                    handleGreetFailure(result)

                }

                override fun onRequestSuccess(result: PPGreetResult?) {
                    handleGreetSuccess(result)
                }

                fun handleGreetSuccess(result: PPGreetResult?) {

                    val items = result?.data?.items
                    if (items != null) {
                        for (item in items) {
                            // Items with a null type are skipped and unknown types are ignored. If
                            // two items share a type, the later one wins.
                            val greet_type = item.greet_type ?: continue
                            when (greet_type) {
                                "AUDIO" -> { originAudioFile = item }
                                "TEXT" -> {originTextFile = item }
                                "IMG" -> {originImgFile = item }
                            }
                        }
                    }
                    // All three sections are redrawn, including any type the response did not
                    // contain, which renders from its field's previous value.
                    setAudioView()
                    setTextView()
                    setImgView()
                }

                private fun handleGreetFailure(result: PPGreetResult?) {
                    // Uses the server's message when there is one, and a generic retry text
                    // otherwise.
                    PromptUtils.showToast(result?.serverMsg?:"获取招呼信息失败,请稍后重试")

                }

            })

    }

    /**
     * Saves a new greet, choosing update or add by whether the field for its type has an id.
     * Example: a TEXT request while originTextFile.id is set goes to updateGreet with that id;
     * with originTextFile null it goes to addGreet.
     */
    fun addorUpdateGreet(addorUpdateGreet: PPGreetRequest,){

        if (addorUpdateGreet.greet_type == "TEXT" && originTextFile?.id != null) {
            updateGreet(originTextFile?.id,addorUpdateGreet.content,addorUpdateGreet.audio_time,addorUpdateGreet.greet_type)
            return
        }
        if (addorUpdateGreet.greet_type == "AUDIO" && originAudioFile?.id != null) {
            updateGreet(originAudioFile?.id,addorUpdateGreet.content,addorUpdateGreet.audio_time,addorUpdateGreet.greet_type)
            return
        }
        if (addorUpdateGreet.greet_type == "IMG" && originImgFile?.id != null) {
            updateGreet(originImgFile?.id,addorUpdateGreet.content,addorUpdateGreet.audio_time,addorUpdateGreet.greet_type)
            return
        }
        // Reached only when no greet of this type exists yet; the request object is sent as built.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .addGreet(addorUpdateGreet)
                .setClass(BaseResult::class.java)
                .setTag(TAG)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        when (addorUpdateGreet.greet_type) {
                            "TEXT" -> {
                                PromptUtils.showToast(
                                        "文字招呼设置成功"
                                )
                            }
                            "IMG" -> {
                                // The image and voice branches dismiss the prompt their upload
                                // showed; TEXT opened none.
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("图片招呼设置成功")
                            }
                            else -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("语音招呼设置成功")
                            }
                        }
                        // The reload picks up the new greet's id, so the next save of this type
                        // becomes an update.
                        getGreetData()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        when (addorUpdateGreet.greet_type) {
                            "TEXT" -> {
                                // A failed text save re-opens the input panel; the edit box still
                                // holds the text because it was only hidden.
                                findViewById<View>(R.id.input_text)?.visibility = View.VISIBLE
                                PromptUtils.showToast("文字招呼设置失败")
                            }
                            "IMG" -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("图片招呼设置失败")
                            }
                            else -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("语音招呼设置失败")
                            }
                        }
                    }
                })
    }
    /**
     * Updates an existing greet by id with new content and duration. greetType is not sent; it
     * only chooses which toast and prompt handling to run.
     */
    private fun updateGreet(
            id: String?,
            content: String?,
            time: Int?,
            greetType: String?
    ) {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .updateGreet(id, content,time)
                .setTag(TAG)
                .setClass(BaseResult::class.java)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        when (greetType) {
                            "TEXT" -> {
                                PromptUtils.showToast(
                                        "文字招呼更新成功"
                                )
                            }
                            "IMG" -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("图片招呼更新成功")
                            }else -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("语音招呼更新成功")
                            }
                        }
                        getGreetData()
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        when (greetType) {
                            "TEXT" -> {
                                // As in addorUpdateGreet, a failed text save re-opens the input
                                // panel with the text intact.
                                findViewById<View>(R.id.input_text)?.visibility = View.VISIBLE
                                PromptUtils.showToast(
                                        "文字招呼更新失败"
                                )
                            }
                            "IMG" -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("图片招呼更新失败")
                            }else -> {
                                PromptUtils.dismissLoadingPrompt()
                                PromptUtils.showToast("语音招呼更新失败")
                            }
                                }
                            }

                })
    }

    /**
     * Shows the empty state when the image greet has no content; otherwise shows the thumbnail,
     * delete button and status label.
     */
    private fun setImgView() {
        if (originImgFile?.content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tev_no_img)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_img_in_use)?.setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rel_img_parent)?.setVisibility(View.GONE)
            findViewById<Space>(R.id.space_delete_img)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_delete_img)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_upload_img)?.setText("立即上传")
            findViewById<ImageView>(R.id.img_select)?.setVisibility(View.GONE)
        } else {
            findViewById<TextView>(R.id.tev_no_img)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_img_in_use)?.setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rel_img_parent)?.setVisibility(View.VISIBLE)
            findViewById<Space>(R.id.space_delete_img)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_delete_img)?.setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.img_select)?.setVisibility(View.VISIBLE)
            // Loads the 480 thumbnail URL into img_select, sized to the autoSizeInt values of 140
            // by 226.
            GlideApp.with(this)
                .load(ImageUtils.thumbnail480Url(originImgFile?.content))
                .placeholder(R.drawable.bg_photo_empty).optionalFitCenter()
                .override(DisplayUtils.autoSizeInt(140), DisplayUtils.autoSizeInt(226))
                .into(findViewById<ImageView>(R.id.img_select))


            findViewById<TextView>(R.id.tev_upload_img)?.let { it -> it.text = "重新上传" }
            // Only AUDITING, USING and FORBIDDEN set the label; any other status leaves whatever
            // text it had before.
            when(originImgFile?.status){
                "AUDITING"-> {findViewById<TextView>(R.id.tev_img_in_use)?.let { it.text = "审核中" }}
                "USING"-> {findViewById<TextView>(R.id.tev_img_in_use)?.let { it.text = "使用中" }}
                "FORBIDDEN"-> {findViewById<TextView>(R.id.tev_img_in_use)?.let { it.text = "审核未通过" }}
            }

        }
    }

    /**
     * Same empty-versus-filled switch as setImgView, for the text greet; the filled state shows
     * the text and labels the button "edit".
     */
    private fun setTextView() {
        if (originTextFile?.content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tev_no_text)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_text_in_use)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_text)?.setVisibility(View.GONE)
            findViewById<Space>(R.id.space_delete_text)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_delete_text)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_upload_text)?.let { it -> it.text = "立即上传" }

        } else {
            findViewById<TextView>(R.id.tev_no_text)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_text_in_use)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_text)?.setVisibility(View.VISIBLE)
            findViewById<Space>(R.id.space_delete_text)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_delete_text)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_text)?.let { it -> it.text = originTextFile?.content }
            findViewById<TextView>(R.id.tev_upload_text)?.let { it -> it.text = "编辑" }
            when(originTextFile?.status){
               "AUDITING"-> {findViewById<TextView>(R.id.tev_text_in_use)?.let { it.text = "审核中" }}
               "USING"-> {findViewById<TextView>(R.id.tev_text_in_use)?.let { it.text = "使用中" }}
               "FORBIDDEN"-> {findViewById<TextView>(R.id.tev_text_in_use)?.let { it.text = "审核未通过" }}
            }
        }

    }

    /**
     * Same switch for the voice greet, with the duration shown in place of content.
     */
    private fun setAudioView() {
        if (originAudioFile?.content.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tev_no_voice)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_voice_in_use)?.setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ll_audio)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_upload_voice)?.let { it -> it.text = "立即上传" }
            findViewById<Space>(R.id.space_delete_voice)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_delete_voice)?.setVisibility(View.GONE)
        } else {
            findViewById<TextView>(R.id.tev_no_voice)?.setVisibility(View.GONE)
            findViewById<TextView>(R.id.tev_voice_in_use)?.setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ll_audio)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_upload_voice)?.let { it -> it.text = "重新上传" }
            // Shows audio_time followed by two apostrophes, or "null" when the server sent no
            // duration.
            findViewById<TextView>(R.id.tev_audio)?.let { it -> it.text = "${originAudioFile?.audio_time} ''" }
            findViewById<Space>(R.id.space_delete_voice)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tev_delete_voice)?.setVisibility(View.VISIBLE)
            when(originAudioFile?.status){
                "AUDITING"-> {findViewById<TextView>(R.id.tev_voice_in_use)?.let { it.text = "审核中" }}
                "USING"-> {findViewById<TextView>(R.id.tev_voice_in_use)?.let { it.text = "使用中" }}
                "FORBIDDEN"-> {findViewById<TextView>(R.id.tev_voice_in_use)?.let { it.text = "审核未通过" }}
            }
        }

    }

    /**
     * Unregisters the TAG used by the greet requests, releases any recorder still open from an
     * unfinished press, and stops playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        RetrofitManager.unregister(TAG)
        stopRec()
        AudioPlayManager.getInstance().stopPlay()
    }

    /**
     * Handles only WHAT_STOP_RECORD, the 60-second timeout posted by startRect. It runs the same
     * stop, length check and button reset as a finger release.
     */
    inner class MYHandler : Handler(){
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (WHAT_STOP_RECORD == msg.what) {
                stopRec()
                // A finger still slid up in cancel position at the timeout discards the clip, just
                // as a release there would.
                if (!mUpDirection) { // 手指没有上滚
                    checkAudioTimeLength()
                }
                val record = findViewById<Button>(R.id.tev_record)
                record.text = "长按 录音"
            }
        }
    }
}
