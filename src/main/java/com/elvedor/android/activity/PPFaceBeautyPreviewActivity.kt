/*
 * Runs a full-screen camera preview with beauty controls. Construction sets up the video plugins
 * and SenseTime filter manager through the ZegoApiManager singleton. initViews then binds the
 * preview, hands that singleton's control listener and filter manager to BeautyControlView, and
 * shows a loading dialog for a fixed time. The save button, either pick notification and Back all
 * leave the screen, and each path stops the preview. onDestroy stores the current
 * BeautyParameterData as JSON in Preferences and unregisters the observer.
 */
package com.elvedor.android.activity

import android.os.Bundle
import android.os.Handler
import android.view.TextureView
import android.view.View

import com.faceunity.ui.BeautyControlView
import com.faceunity.ui.entity.BeautyParameterData
import com.faceunity.ui.entity.BeautyParameterModel
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.widget.dialog.LoadingPromptDialog
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.ZegoApiManager
import com.elvedor.android.R
import com.elvedor.android.base.LocalActivity
import com.sensetime.SenseTimeManagerForFilter

class PPFaceBeautyPreviewActivity : LocalActivity(), OnDataChangeObserver {

    val TAG = "PPFaceBeautyPreviewActivity"
    override fun getLayoutId(): Int = R.layout.activity_p_p_face_beauty_preview

    var senseTimeManagerForFilter : SenseTimeManagerForFilter ?= null

    private var loadingDialog: LoadingPromptDialog? = null
    private var loadingHandler: Handler? = null

    /**
     * Runs at construction, before onCreate and before any view exists, so the filter manager is
     * initialized with beauty and sticker processing already on when initViews hands it to the
     * controls.
     */
    init {
        ZegoApiManager.getInstance().initVideoPlugins();
        senseTimeManagerForFilter = ZegoApiManager.getInstance().getSenseTimeManager();
        senseTimeManagerForFilter?.init();
        senseTimeManagerForFilter?.setBeautyEnabled(true);
        senseTimeManagerForFilter?.setStickerEnabled(true);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // orientation() and the transition are applied before super.onCreate, so they take effect
        // before the base class builds the screen.
        orientation()
        overridePendingTransition(R.anim.pp_live_left_in, R.anim.pp_live_left_out)
        super.onCreate(savedInstanceState)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Orientation requests are dropped while isRequestedOrientation() is true; otherwise they
        // go to the platform as usual.
        if (isRequestedOrientation()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun initViews() {

        // Both keys lead to finish() in onDataChanged; the observer stays registered until
        // onDestroy.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_PICK, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_RECIVE_PP_SYSTEM_PICK, this)

        ImmersionBar.with(this).transparentStatusBar().flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(true).init()

        val zegoLiveRoom = ZegoApiManager.getInstance().getLiveRoom();
        val zegoApiManager = ZegoApiManager.getInstance();

        with(findViewById<TextureView>(R.id.mFaceBeautyPreview)) {
            visibility = View.VISIBLE
            zegoLiveRoom.setVideoMirrorMode(1,0)
            // The TextureView is bound as the preview target and its mode and background are set
            // before startPreview is called below.
            zegoLiveRoom.setPreviewView(findViewById<TextureView>(R.id.mFaceBeautyPreview))
            zegoLiveRoom.setPreviewViewMode(1)
            // 设置预览view背景
            zegoLiveRoom.setPreviewViewBackgroundColor(resources.getColor(R.color.white))
            // 开启预览
            zegoLiveRoom.startPreview()
        }
        // The listener and the filter manager both come from the ZegoApiManager singleton, so the
        // control view acts on the objects that singleton holds.
        zegoApiManager.getFuControlListener().also {
            findViewById<BeautyControlView>(R.id.mBeautyControl).setOnFUControlListener(it);
        }

        zegoApiManager.getSenseTimeManager().also { manager ->
            findViewById<BeautyControlView>(R.id.mBeautyControl).setSenseTimeManagerForFilter(manager)
        };

        val mLoadingPromptDialog = LoadingPromptDialog(this)
        mLoadingPromptDialog.setContentText("正在加载美颜资源...")
        mLoadingPromptDialog.setCancelable(false)
        mLoadingPromptDialog.setCanceledOnTouchOutside(false)
        mLoadingPromptDialog.show()
        // The dialog and handler are kept in fields so that onDestroy can cancel the pending
        // dismiss and close the dialog itself.
        loadingDialog = mLoadingPromptDialog

        val handler = Handler()
        loadingHandler = handler
        // The dialog is closed after a fixed 3000 ms, whatever the state of the beauty resources;
        // it is closed earlier if the screen is destroyed before then.
        handler.postDelayed(Runnable { mLoadingPromptDialog.dismiss() }, 3000)
        // The save button only closes the screen; the values are written later, in onDestroy.
        findViewById<BeautyControlView>(R.id.mBeautyControl).saveView.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        senseTimeManagerForFilter?.onResume();
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pp_live_left_in, R.anim.pp_live_left_out)
        // Stops the camera preview whenever the screen finishes, whether from the save button or a
        // notification.
        ZegoApiManager.getInstance().getLiveRoom().stopPreview()
    }

    override fun onDestroy() {
        // A null token removes every pending callback, including the 3000 ms dismiss, so it cannot
        // run after the screen is gone.
        loadingHandler?.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
        super.onDestroy()
        saveBeautyData()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ZegoApiManager.getInstance().getLiveRoom().stopPreview()
    }

    /**
     * Writes the singleton's current values as JSON under the enum name key, and sets the
     * PP_SET_FACE_UNITY flag to true.
     */
    private fun saveBeautyData() {
        val jsonString = JSONUtils.toJson2(BeautyParameterData.getInstance())
        Preferences.getEditor().putString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, jsonString)
        Preferences.getEditor().putBoolean("PP_SET_FACE_UNITY", true)
    }

    private fun resetSTBeauty() {
        // When no JSON is stored (default null) or it does not parse to an object, the singleton
        // is reset instead; the result is then applied to the filter manager, if one exists.
        val data = JSONUtils.fromJson3(Preferences.getString(ObjectCacheID.BEAUTY_PARAMETER_DATA.name, null), BeautyParameterData::class.java)
        if (data != null) {
            BeautyParameterData.setInstance(data)
        } else {
            BeautyParameterData.getInstance().resetInstance()
        }
        senseTimeManagerForFilter?.let { BeautyParameterModel.applyBeautyParameters(it) }
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        // Any other key, or a null issue, is ignored.
        when(issue) {
            IssueKey.ISSUE_RECIVE_PP_PICK -> {
                finish()
            }
            IssueKey.ISSUE_RECIVE_PP_SYSTEM_PICK -> {
                finish()
            }
            else -> {}
        }
    }

}
