/*
 * Shows a bottom-anchored dialog with a pager that holds one poster page for each image string in
 * the cached "pp_share_poster" property. It lets the user share the current page's captured bitmap
 * to one of three targets, or save it to the DCIM Camera folder. Each target's click handler
 * records its choice in type and then checks the storage permissions. If they are missing, a
 * permission request is launched, and its result callback (or the settings-screen result) later
 * resumes through starPlatformShare, which branches on type. Saved files are reported to the media
 * scanner, and onDismiss cancels pending scans and disconnects any open connections.
 */
package com.elvedor.android.dialog

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.gson.reflect.TypeToken
import com.welnotix.android.Application
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.FileUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.R
import com.elvedor.android.adapter.PPPosterAdapter
import com.elvedor.android.base.LocalDialogFragment
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.PPPosterInfo
import com.elvedor.android.fragment.PPPosterFragment
import com.elvedor.android.manager.PPShareManager
import com.elvedor.android.widget.ZoomOutPageTransformer
import kotlinx.android.synthetic.main.pp_dialog_share_poster.*
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class PPSharePosterDialog : LocalDialogFragment() {

    /**
     * Destination for the "LOCATION" branch, which saves the poster. The QQ branch writes to
     * ShowConfig's cache directory instead.
     */
    val PATH_APP_ROOT_IMAGE: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + File.separator + "Camera"

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutRes(): Int {
        return R.layout.pp_dialog_share_poster
    }

    /**
     * Posts the delayed media scans. onDismiss sets it to null, so any scanFile call after
     * dismissal posts nothing.
     */
    private var mHandler: Handler? = Handler()
    /**
     * Connections whose delayed scan has not run yet. Each one removes itself after its scan, and
     * onDismiss disconnects whatever is left.
     */
    private val mConnections = mutableListOf<MediaScannerConnection>()
    /**
     * Created on first access in onInitRV rather than at construction, so childFragmentManager is
     * not read before the view is set up.
     */
    val mAdapter by lazy {
        PPPosterAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    }
    /**
     * Poster pages built by getFlintPoster. The list is only appended to and is then handed whole
     * to the adapter.
     */
    val fragments = mutableListOf<Fragment>()
    override fun onInitFastData() {
        onInitRV()
    }

    private fun onInitRV() {
        onInitClick()
        mRVPoster.adapter = mAdapter
        // Clipping is turned off on both the pager and its parent so that neighbouring pages,
        // which overlap and are scaled by the transformer, can draw outside the pager's bounds.
        mRVPoster.setClipChildren(false)
        mLLRootView.setClipChildren(false)
        mRVPoster.setPageTransformer(true, ZoomOutPageTransformer())
        // Negative margin lets the neighbouring posters show beside the current one
        val pageMargin = -(DisplayUtils.getScreenWidth() * 0.3).toInt()
        // On a 1080 px wide screen the margin is -(1080 * 0.3).toInt() = -324, so adjacent pages
        // overlap by 324 px.
        mRVPoster.setPageMargin(pageMargin)
        // Keeps up to three pages on each side of the current one alive.
        mRVPoster.setOffscreenPageLimit(3)
        getFlintPoster()
    }

    private fun getFlintPoster() {
        val properties = Cache.getPropertiesList().get("pp_share_poster") as String?
        if (properties.isNullOrEmpty()) {
            // With no cached property the pager stays empty. The two WeChat handlers and the
            // permission callbacks then see currentItem 0 >= size 0 and show a toast instead of
            // capturing a bitmap.
            return
        }
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // Expects a JSON array of strings, each becoming one page's pic. For example, a two-entry
        // array gives two pages.
        val posters: ArrayList<String> = JSONUtils.fromJson(properties, type)
        posters.forEach {
            val posterInfo = PPPosterInfo()
            posterInfo.pic = it
            // The avatar is set only when both the user data and its picUrl are non-null;
            // otherwise it keeps PPPosterInfo's default.
            val userInfo = UserUtils.getUserInfoResult()?.data
            userInfo?.let { user ->
                user.picUrl?.let {
                    posterInfo.avatar = it
                }
            }
            fragments += PPPosterFragment.newInstance(posterInfo)
        }
        mAdapter.replaceFragments(fragments)
    }

    private fun onInitClick() {
        mIVWeChat.setOnClickListener {
            // type must be set before checkPermission. If permission is missing, the share resumes
            // later in a callback that reads type to pick the target.
            type = "WeChat"
            if (!checkPermission()) {
                return@setOnClickListener
            }
            // Guards getShareBitmap against an index with no page, for example an empty pager.
            if (mRVPoster.currentItem >= mAdapter.fragments.size)  {
                PromptUtils.showToast("\u751f\u6210\u5206\u4eab\u56fe\u7247\u5931\u8d25")
                return@setOnClickListener
            }
            PPShareManager.shareImageToWeChat(getShareBitmap(), false)
        }
        mTVWeChat.setOnClickListener {
            // Each text label delegates to its icon so that both views run the same handler.
            mIVWeChat.callOnClick()
        }
        mIVWeChatFriends.setOnClickListener {
            type = "WeChatFriends"
            if (!checkPermission()) {
                return@setOnClickListener
            }
            if (mRVPoster.currentItem >= mAdapter.fragments.size)  {
                PromptUtils.showToast("\u751f\u6210\u5206\u4eab\u56fe\u7247\u5931\u8d25")
                return@setOnClickListener
            }
            PPShareManager.shareImageToWeChat(getShareBitmap(), true)
        }
        mTVWeChatFriends.setOnClickListener {
            mIVWeChatFriends.callOnClick()
        }
        mIVQQ.setOnClickListener {
            type = "QQ"
            if (!checkPermission()) {
                return@setOnClickListener
            }
            // Writes a JPEG into the cache directory and passes the file along. Any exception
            // while writing or sharing ends in a toast.
            try {
                val cacheDir = ShowConfig.getCacheDirPath()
                val file = getShareFile(cacheDir)
                PPShareManager.shareImageToQQ(requireActivity(), file)
            } catch (e: Exception) {
                PromptUtils.showToast("\u5206\u4eab\u5931\u8d25")
            }
        }
        mTVQQ.setOnClickListener {
            mIVQQ.callOnClick()
        }
        mIVLink.setOnClickListener {
            type = "LOCATION"
            if (!checkPermission()) {
                return@setOnClickListener
            }
            // Saves instead of sharing, going straight to starPlatformShare's "LOCATION" branch.
            starPlatformShare()
        }
        mTVLink.setOnClickListener {
            mIVLink.callOnClick()
        }
    }

    /**
     * Captures the current page and writes it to rootPath/<currentTimeMillis>.jpg, so repeated
     * saves in different milliseconds never overwrite each other.
     */
    private fun getShareFile(rootPath: String): File {
        val shareBitmap = getShareBitmap()
        val file = FileUtils.createFile("${rootPath}${File.separator}${System.currentTimeMillis()}.jpg")
        val bos = BufferedOutputStream(FileOutputStream(file))
        // JPEG at quality 100, the highest setting.
        shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
        return file
    }

    private fun getShareBitmap(): Bitmap {
        val fragment = mAdapter.getItem(mRVPoster.currentItem)
        // The cast assumes every adapter item is a PPPosterFragment, which holds for the pages
        // built in getFlintPoster.
        return (fragment as PPPosterFragment).captureView()
    }

    val readPermission = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
    var type = ""
    /**
     * Returns true only when both storage permissions are held. When it returns false, a request
     * has been launched, the caller stops, and requestPermission continues the flow.
     */
    fun checkPermission(): Boolean {
        val hasPermission = hasPermissions(requireContext(), readPermission)
        if (!hasPermission) {
            requestPermission.launch(readPermission)
            return hasPermission
        }
        return hasPermission
    }

    /**
     * Registered as a property initializer so that registration happens during construction, as
     * the Activity Result API requires.
     */
    val requestPermission = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (hasPermissions(requireContext(), readPermission)) {
            if (mRVPoster.currentItem >= mAdapter.fragments.size) {
                PromptUtils.showToast("\u751f\u6210\u5206\u4eab\u56fe\u7247\u5931\u8d25")
                return@registerForActivityResult
            }
            starPlatformShare()
        } else {
            val writeStorageTip = PermissionUtils.getPermissionName(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val readStorageTip = PermissionUtils.getPermissionName(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            val showTip = "\u6211\u4eec\u9700\u8981${writeStorageTip}\u548c${readStorageTip}\u6743\u9650\u624d\u80fd\u8fdb\u884c${writeStorageTip}\u548c${readStorageTip}\u7684\u5f00\u5173"
            // shouldShowRequestPermissionRationale is false after a denial marked "don't ask
            // again". In that case, either permission being false opens a dialog leading to app
            // settings; otherwise only a toast appears.
            val isNoWrite = !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val isNoRead = !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (isNoWrite || isNoRead) {
                againShowPermissionDialog(showTip)
            } else {
                PromptUtils.showToast(showTip)
            }
        }
    }

    /**
     * Runs on return from the app settings screen. On denial it only shows a toast, so the user is
     * not sent back to settings in a loop.
     */
    private val launchStartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (hasPermissions(requireContext(), readPermission)) {
                if (mRVPoster.currentItem >= mAdapter.fragments.size) {
                    PromptUtils.showToast("\u751f\u6210\u5206\u4eab\u56fe\u7247\u5931\u8d25")
                    return@registerForActivityResult
                }
                starPlatformShare()
            } else {
                val writeStorageTip = PermissionUtils.getPermissionName(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val readStorageTip = PermissionUtils.getPermissionName(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                val showTip = "\u6211\u4eec\u9700\u8981${writeStorageTip}\u548c${readStorageTip}\u6743\u9650\u624d\u80fd\u8fdb\u884c${writeStorageTip}\u548c${readStorageTip}\u7684\u5f00\u5173"
                PromptUtils.showToast(showTip)
            }
        }

    private fun starPlatformShare() {
        // An unrecognised or empty type does nothing.
        when (type) {
            "WeChat" -> {
                PPShareManager.shareImageToWeChat(getShareBitmap(), false)
            }
            "WeChatFriends" -> {
                PPShareManager.shareImageToWeChat(getShareBitmap(), true)
            }
            "QQ" -> {
                val cacheDir = ShowConfig.getCacheDirPath()
                PPShareManager.shareImageToQQ(requireActivity(), getShareFile(cacheDir))
            }
            "LOCATION" -> {
                try {
                    val file: File = getShareFile(PATH_APP_ROOT_IMAGE)
                    PromptUtils.showToast(R.string.photo_already_saved)
                    // The toast is shown as soon as the file is written, before the media scan
                    // runs.
                    refreshImage(file)
                } catch (e: Exception) {
                    PromptUtils.showToast("\u5206\u4eab\u5931\u8d25")
                }
            }
        }
    }

    private fun againShowPermissionDialog(tip: String) {
        PPPermissionDialog(requireActivity(),
            tip,
            {
                PromptUtils.showToast(tip)
            },
            {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Builds a "package:<this app>" URI so the settings screen opens this app's detail
                // page.
                val uri = Uri.fromParts("package", Application.mContext.packageName, null)
                intent.data = uri
                // Launched through launchStartActivity so that permissions are re-checked when the
                // user comes back.
                launchStartActivity.launch(intent)
            }).show()
    }

    fun refreshImage(file: File) {
        try {
            // From KITKAT onward, only the scanned file is announced. Older versions broadcast a
            // remount of all external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val scnner = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                scnner.data = Uri.fromFile(file)
                requireContext().sendBroadcast(scnner)
            } else {
                requireContext().sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_MOUNTED,
                        Uri.parse("file://" + Environment.getExternalStorageDirectory())
                    )
                )
            }
            // Requests a second scan through MediaScannerConnection in addition to the broadcast.
            // Failures in either are swallowed.
            scanFile(file)
        } catch (e: Exception) {
        }
    }

    fun scanFile(files: File) {
        val connection = MediaScannerConnection(requireContext(), object : MediaScannerConnection.MediaScannerConnectionClient {
            override fun onMediaScannerConnected() {

            }
            override fun onScanCompleted(path: String, uri: Uri) {

            }
        })
        connection.connect()
        mConnections += connection
        // Waits 800 ms to give connect() time to bind. If the connection is still not connected by
        // then, the scan is skipped, but the connection is still disconnected and removed from
        // mConnections.
        mHandler?.postDelayed({
            if (connection != null && connection.isConnected) {
                connection.scanFile(files.path, null)
            }
            connection.disconnect()
            mConnections -= connection
        }, 800)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Drops every pending delayed scan, and nulling the handler stops new ones from being
        // posted.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        // Disconnects connections whose scan never ran, because their delayed callbacks were
        // removed above.
        mConnections.forEach { it.disconnect() }
        mConnections.clear()
    }


}
