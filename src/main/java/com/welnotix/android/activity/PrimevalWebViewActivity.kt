/*
 * Shows a web page in a DWebView, using the title, URL and flags passed in the launching intent,
 * and decides what each link in the page does. onCreate first calls initData, which reads those
 * extras and appends the access token for matching hosts. It then configures the web view,
 * registers the JsApi bridge and a WebViewClient, and loads the URL. The WebViewClient handles
 * custom schemes, apk downloads and close requests itself. The action bar's share button opens
 * either a share dialog or a help popup, and both the back button and the back key step through
 * web history before finishing. The share helpers build a ShareInfoResult with the token removed,
 * and WeChat share failures appear as toasts through mMessageHandler.
 */
package com.welnotix.android.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welnotix.android.activity.base.ActionBarActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DownloadManager
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.hybrid.dsbridge.DWebView
import com.welnotix.android.hybrid.dsbridge.api.JsApi
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.UrlUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.GameMallHelpPopWindow
import com.welnotix.android.widget.common.IFontTextView
import com.elvedor.android.R
import com.elvedor.android.wxapi.ShareApiFactory
import com.elvedor.android.wxapi.ShareInfoResult
import com.elvedor.android.wxapi.api.WeChatApi
import com.elvedor.android.wxapi.dialog.ShareSelectDialog
import java.io.File

open class PrimevalWebViewActivity : ActionBarActivity(), View.OnClickListener {


    /**
     * Title from the intent. It is shown in the action bar, used as the fallback share name, and
     * compared against fixed titles to pick special behaviour.
     */
    private var mTitle: String? = null
    /**
     * URL to load. initData fills it from "click_url" or, when that is empty, from a notice URL
     * built from the "id" extra.
     */
    private var mClickUrl: String? = null
    private var doFinish = false
    private var mHelpPopupWindow: GameMallHelpPopWindow? = null
    /**
     * When true, the share icon acts as a help button and shows a help popup instead of the share
     * dialog.
     */
    private var mShowHelpBtn: Boolean = false
    /**
     * Nickname of the logged-in user, or null. doShare uses it in place of the title carried in
     * the shared URL.
     */
    private var mUserName: String? = null
    /**
     * When true, onPageFinished replaces the action bar title with the loaded page's own title.
     */
    private var userH5Title = true


    /**
     * Turns message codes into toasts on the main thread. Code 241 also dismisses the loading
     * prompt. shareToWx sends code 3 when WeChat is missing and code 4 when the installed version
     * can't share.
     */
    private val mMessageHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 241) {
                PromptUtils.dismissLoadingPrompt()
                PromptUtils.showToast(R.string.upload_pic_failed)
            } else if (msg.what == 2) {
                PromptUtils.showToast(R.string.share_no_network)
            } else if (msg.what == 3) {
                PromptUtils.showToast(R.string.no_wechat)
            } else if (msg.what == 4) {
                PromptUtils.showToast(R.string.wechat_not_support_friend)
            } else if (msg.what == 5 || msg.what == 6) {
                PromptUtils.showToast(R.string.local_song_no_share)
            } else if (msg.what == 7) {
                PromptUtils.showToast(R.string.message_bug_share_failed)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //        网页版h5界面不上报路由
        report = false
        try {
            setContentView(R.layout.layout_primeval_webview)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Must run after setContentView, because initData looks up the share icon view and sets
        // the action bar title.
        this.initData()
        val hideShare: Boolean = getIntent().getBooleanExtra("hide_share", false)
        val showActionBar: Boolean = getIntent().getBooleanExtra("show_action_bar", true)
        if (!showActionBar) {
            hideActionBar()
        }
        doFinish = getIntent().getBooleanExtra("finish", false)
        userH5Title = getIntent().getBooleanExtra("user_h5_title", true)

        actionBarController.setShareVisible(!hideShare)
        actionBarController.shareView.setOnClickListener(this)

        // If the title matches this fixed string, the user is sent to the game list, or to login
        // when logged out. finish only schedules the close, so the setup below still runs.
        if (!StringUtils.isEmpty(this.mTitle) && mTitle == "德州扑克") {
            if (UserUtils.isLoggedIn()) {
                ShowUtils.openGameGridList("download_dezhou")
            } else {
                startActivity(Intent(this, EntryLoginActivity::class.java))
            }
            finish()
        }


        if (UserUtils.isLoggedIn()) {
            val data = UserUtils.getUserInfo()
            mUserName = data.data.nickName
        }

        val mWebView = findViewById<DWebView>(R.id.webView)
        val webSetting: WebSettings = mWebView.getSettings()
        // Pages are always fetched from the network, never from the WebView cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)




        //  js方法封装
        findViewById<DWebView>(R.id.webView).addJavascriptObject(JsApi(this,this), null)
        findViewById<DWebView>(R.id.webView).setWebViewClient(object : WebViewClient() {

            // Returning true keeps a URL out of the WebView. Falling through to super lets the
            // WebView load it normally.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!url.isNullOrEmpty()) {
                    // Every URL starting with "mmshow" enters this branch, because the other three
                    // prefixes also begin with "mmshow".
                    if (url.startsWith("mmshow-pay") || url.startsWith("mmshow") || url.startsWith("mmshow-mobile") || url.startsWith("mmshow-userzone")) {
                        if (((url.startsWith("mmshow") && !url.startsWith("mmshow-pay") && !url.startsWith("mmshow-userzone")) || url.startsWith("mmshow-mobile")) && (LiveCommonData.isRecording() || LiveCommonData.isGiftOpen())) {
                            return true
                        }
                        val intent: Intent
                        // A logged-out user gets the login screen instead of the deep link. In
                        // both cases the page closes if some activity can handle the intent.
                        if (UserUtils.isLoggedIn()) {
                            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        } else {
                            intent = Intent(this@PrimevalWebViewActivity, EntryLoginActivity::class.java)
                        }
                        if (intent.resolveActivity(packageManager) != null) {
                            view?.context?.startActivity(intent)
                            finish()
                        } else {
                            PromptUtils.showToast(R.string.not_install_app)
                        }
                        return true
                    } else if (url.startsWith("android://close")) {
                        // Asks for fresh user info before closing, so screens behind this one can
                        // refresh.
                        CommandCenter.getInstance().execute(Command(CommandID.REQUEST_USER_INFO))
                        finish()
                        return true
                    } else if (url.startsWith("http")) {
                        if (url.startsWith("http://") && url.endsWith(".apk")) {
                            val downloadName = UrlUtils.getFileUrl(url)
                            if (!StringUtils.isEmpty(downloadName)) {
                                val downloadUrlPrefix = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                // Saves into the public Downloads folder under the name taken from
                                // the URL, for example Downloads/<name>.apk. That path is also the
                                // key used to detect a download already in progress.
                                val destinationPath = downloadUrlPrefix.absolutePath + File.separator + downloadName
                                if (!DownloadManager.getInstance().isDownloading(destinationPath)) {
                                    DownloadManager.getInstance().handleDownloadRequest(url, destinationPath, "apk")
                                } else {
                                    PromptUtils.showToast("正在下载，请稍后。。")
                                }
                                return true
                            }
                        }
                    } else if (url.startsWith("http://") || url.startsWith("https://")) {
                        return super.shouldOverrideUrlLoading(view, url)
                    } else {
                        // Any other scheme is handed to an outside app in a new task. Unlike the
                        // mmshow branch, this page stays open afterwards.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (intent.resolveActivity(packageManager) != null) {
                            try {
                                view?.context?.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            PromptUtils.showToast(R.string.not_install_app)
                        }
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs at every page start, including redirects. The prompt is dismissed in
                // onPageFinished or by handler code 241.
                PromptUtils.showLoadingPrompt(this@PrimevalWebViewActivity, R.string.doing_loading)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                (findViewById<View>(R.id.webView) as DWebView).onResume()
                (findViewById<View>(R.id.webView) as DWebView).resumeTimers()
                PromptUtils.dismissLoadingPrompt()
                // The close button is hidden after every load.
                this@PrimevalWebViewActivity.actionBarController.setCloseVisible(false)
                val title: CharSequence? = view?.title
                if (!TextUtils.isEmpty(title) && this@PrimevalWebViewActivity.userH5Title) {
                    actionBarController.setTitle(title)
                }
            }

        })

        findViewById<DWebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<DWebView>(R.id.webView).settings.domStorageEnabled = true
        findViewById<DWebView>(R.id.webView).settings.userAgentString
        // Every request from this WebView carries this fixed user agent.
        findViewById<DWebView>(R.id.webView).settings.userAgentString = "MeMeBrowserNative/1.4.2 (Android)"


        // Placeholders are filled in on the final URL, after initData may have appended the access
        // token.
        mClickUrl = UrlUtils.fillPlaceholders(mClickUrl)
        LogUtils.info(globalSearchActivityName, "banner url:" + mClickUrl)
        findViewById<DWebView>(R.id.webView).loadUrl(this.mClickUrl!!)
        actionBarController.getBackView().setOnClickListener(this)
        actionBarController.getCloseView().setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The same icon serves as either the help button or the share button, depending on the
            // "show_help" extra.
            R.id.img_abc_share -> if (mShowHelpBtn) showHelpInfoPopWindow() else showSelectDialog()
            // Back first steps through the WebView's history and only closes the page when there
            // is nothing left to go back to.
            R.id.img_abc_back -> if (findViewById<DWebView>(R.id.webView).canGoBack()) {
                findViewById<DWebView>(R.id.webView).goBack()  //返回上一界面
            } else {
                finish()
            }
            R.id.img_abc_close -> finish()
        }
    }

    /**
     * Shares the page title and the current URL with no picture, so the default cover is used.
     * Nothing happens if the URL is empty or shorter than 5 characters, or if no current activity
     * is registered.
     */
    private fun showSelectDialog() {
        if (!StringUtils.isEmpty(findViewById<DWebView>(R.id.webView).url) &&
                findViewById<DWebView>(R.id.webView).url?.length ?: 0 >= 5) {
            val shareInfoResult = initShareInfo(mTitle, findViewById<DWebView>(R.id.webView).url, null)
            if (ActivityManager.instance().getCurrentActivity() != null) {
                ShareSelectDialog(ActivityManager.instance().getCurrentActivity(), shareInfoResult, 1).show()
            }
        }
    }

    private fun showHelpInfoPopWindow() {
        if (isFinishing) {
            return
        }
        // The help popup only appears when the title equals the game mall string resource.
        if (TextUtils.isEmpty(this.mTitle) || mTitle != this.getString(R.string.my_info_game_mall)) {
            return
        }
        // A second tap while the popup is showing closes it, so the button toggles.
        if (this.mHelpPopupWindow != null && this.mHelpPopupWindow!!.isShowing) {
            this.mHelpPopupWindow?.dismiss()
            this.mHelpPopupWindow = null
            return
        }
        this.mHelpPopupWindow = GameMallHelpPopWindow(this)
        this.mHelpPopupWindow?.show(this.actionBarController.backView)

    }

    private fun initData() {
        val intent = intent
        if (intent != null) {

            this.mTitle = intent.getStringExtra("title")
            this.mClickUrl = intent.getStringExtra("click_url")

            this.actionBarController.setTitle(mTitle)


            if (StringUtils.isEmpty(this.mClickUrl)) {
                // With no click_url, the notice page for the "id" extra is used. A missing id
                // gives 0.
                this.mClickUrl = APIConfig.getWwwBaseUrl() + this.getString(R.string.notice_url, intent.getLongExtra("id", 0L))
            }

            this.mShowHelpBtn = intent.getBooleanExtra("show_help", false)
            if (this.mShowHelpBtn) {
                findViewById<View>(R.id.img_abc_share).visibility = View.VISIBLE
                (findViewById<View>(R.id.img_abc_share) as IFontTextView).text = resources.getString(R.string.icon_font_help)
            }

            // The token is added only when the user has one, the URL doesn't already mention
            // access_token, and the host passes isTrustedHost. For example, "…/page" becomes
            // "…/page?access_token=T" and "…/page?a=1" becomes "…/page?a=1&access_token=T".
            if (UserUtils.hasAccessToken() && !this.mClickUrl!!.contains("access_token") && isTrustedHost(this.mClickUrl!!)) {
                val url = StringBuilder(this.mClickUrl!!)
                this.mClickUrl = url.append(if (url.indexOf("?") == -1) "?" else "&").append("access_token=").append(UserUtils.getAccessToken()).toString()
            }
        }
    }


    /**
     * Matches when the URL's host equals one of the four configured base hosts, or is a subdomain
     * of one, ignoring case. With base host H, the hosts H and m.H match, while xH does not
     * because a dot must come before H. A URL with no host returns false.
     */
    private fun isTrustedHost(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return listOf(APIConfig.getWwwBaseUrl(), APIConfig.getMobileBaseUrl(), APIConfig.getMobileSiteUrl(), APIConfig.getH5Url()).any {
            val baseHost = Uri.parse(it).host
            baseHost != null && (host.equals(baseHost, ignoreCase = true) || host.endsWith(".$baseHost", ignoreCase = true))
        }
    }

    /**
     * Reads title, target_url and pic_url from the query of the given URL. The user's nickname,
     * when known, replaces the title. Any exception while parsing or sharing is caught and logged.
     */
    private fun doShare(url: String, shareType: KeyConfig.ShareType) {
        val uri = Uri.parse(url)
        if (uri != null) {
            try {
                var title: String? = uri.getQueryParameter("title")
                val targetUrl: String? = uri.getQueryParameter("target_url")
                val picUrl: String? = uri.getQueryParameter("pic_url")
                if (!StringUtils.isEmpty(this.mUserName)) {
                    title = this.mUserName!!
                }
                val shareInfo = initShareInfo(title, targetUrl, picUrl)
                shareToWx(shareInfo, shareType)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * An empty picture falls back to a fixed default image, which is also set as the subtitle. The
     * access_token parameter is removed from the target URL before sharing. An empty title falls
     * back to mTitle.
     */
    private fun initShareInfo(title: String?, targetUrl: String?, picUrl: String?): ShareInfoResult {
        val shareInfoResult = ShareInfoResult()
        var picUrl: String? = picUrl
        if (TextUtils.isEmpty(picUrl)) {
            picUrl = "http://img.media.example/44/4/1499252333932.jpg"
        }
        var url = targetUrl
        if (!StringUtils.isEmpty(targetUrl)) {
            url = StringUtils.removeUrlParameter(targetUrl!!, "access_token")
        }
        shareInfoResult.setCoverUrl(picUrl)
        shareInfoResult.setSubtitle(picUrl)
        shareInfoResult.shareUrl = url
        shareInfoResult.starName = if (TextUtils.isEmpty(title)) mTitle else title
        shareInfoResult.setShareType(3)
        shareInfoResult.setImagePath(null)
        return shareInfoResult
    }

    private fun shareToWx(shareInfo: ShareInfoResult?, shareType: KeyConfig.ShareType) {
        if (shareInfo != null) {
            // Overrides the share type 3 that initShareInfo set. Apis other than WeChatApi are
            // ignored.
            shareInfo.setShareType(11)
            val api = ShareApiFactory.getInstance().createApi(shareType, this)
            if (api is WeChatApi) {
                if (api.isWXAppInstalled) {
                    if (!api.isSupported) {
                        mMessageHandler.sendEmptyMessage(4)
                    } else {
                        api.share(shareInfo, null)
                    }
                } else {
                    mMessageHandler.sendEmptyMessage(3)
                }
            }


        }
    }



    /**
     * The hardware back key follows the same rule as the action bar back button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<DWebView>(R.id.webView).canGoBack()) {
            findViewById<DWebView>(R.id.webView).goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
