/*
 * Hosts a game-center web page in a WebView and turns special links it navigates to into native
 * actions. onCreate reads the start type, loads the game list, registers for download
 * notifications and calls initWebView. initWebView reads intent extras through initData, installs
 * a WebViewClient whose shouldOverrideUrlLoading sends custom schemes to activities, observer
 * notifications or game launchers, and then loads the game index URL built from version, channel,
 * platform and access token. Back presses walk the web history through gameViewBack before
 * finishing. finish opens the entry screen when this is the last tracked activity, and onDestroy
 * unregisters the observer.
 */
package com.welnotix.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.GameGridListAdapter;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Banner;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DownloadManager;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.ReactJSObject;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;
import com.welnotix.android.utils.GameUtils;
import com.welnotix.android.utils.PropertyConfigUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.banner.SimpleImageBanner;
import com.welnotix.android.widget.live.game.slotmachine.SlotMachineDialog;
import com.elvedor.android.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for the action bar back and close views and as observer of download
 * progress and completion.
 */
@SuppressLint("SetJavaScriptEnabled")
public class GameGridListActivity extends ActionBarActivity implements
        View.OnClickListener, OnDataChangeObserver {
    public static final String WEB_GAME_TO_THIRD_NATIVE_GAME_SCHEME = "mmshow-thirdparty-game";
    /**
     * Prefix of links that ask the page to launch a game; handled in shouldOverrideUrlLoading.
     */
    public static final String WEB_GAME_CENTER_TO_MEME_GAME = "mmshow-game";
    private static final String TAG = "GameGridListActivity";

    private SimpleImageBanner mSimpleImageBanner;

    private GridView mGridView;
    private GameGridListAdapter adapter;
    private WebView mWebView;

    private String mClickUrl;
    private String mTitle;
    private String mGameId;

    private boolean findFlag = false;

    /**
     * Keyed by download save path; onDataChanged looks up progress by the path and completion by
     * the path plus ".tmp".
     */
    private Map<String, GameUtils.GameItemInfo> mSavePathMap = new HashMap<>();

    private List<ApplicationInfo> packages;

    private String mTexasApkUrl;
    private String mFishApkUrl;

    private boolean mAutoClickPoker = false;
    /**
     * These package and activity names are non-final statics: an mmshow-game link for game 3 or 9
     * overwrites them, so the new values hold for the rest of the process, across instances.
     */
    public static String PACKAGE_NAME = "com.zhihu.dzpk";
    private static String TARGET_ACTIVITY_CLS_NAME = "com.zhihu.dzpk.AppActivity";
    private static String INTENT_FILTER_ACTION_NAME = "com.zhihu.dzpk.exportedAction";
    public static String FISH_PACKAGE_NAME = "com.valmenix.crazyfish";
    public static String FISH_MAIN_ACTIVITY_NAME = "com.valmenix.crazyfish.MainActivity";

    /**
     * Intent extra key; onResume compares its value with START_TYPE_FISH and START_TYPE_POKER.
     */
    public final static String START_TYPE = "start_type";
    public static final String START_TYPE_POKER = "download_dezhou";
    public static final String START_TYPE_FISH = "download_fish";

    public static final String POKER_GAME_NAME = "德州扑克";

    public static final String HUNDREDBEEF_GAME = "百人牛牛";

    /**
     * Replaced in onCreate by GameUtils.getGameItems; findGameInfo searches it by id.
     */
    private List<GameUtils.GameItemInfo> mGameListItemInfo = new ArrayList<GameUtils.GameItemInfo>();

    private String mStartType;

    /**
     * Filled by initData from APIConfig.getGameIndexUrl and then used as a format string taking
     * version name, channel, "android" and access token.
     */
    private String mGameUrl = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_grid_list);
        // Null when the extra is absent, in which case onResume never auto-launches a game.
        mStartType = getIntent().getStringExtra(START_TYPE);
        mGameListItemInfo = GameUtils.getGameItems(this);
        GameUtils.cacheEnabledGames();
        // Both registrations are undone in onDestroy through unregisterObserver.
        DataChangeNotification.getInstance().registerObserver(
                IssueKey.DOWNLOAD_PROGRESS, this);
        DataChangeNotification.getInstance().registerObserver(
                IssueKey.DOWNLOAD_COMPLETED, this);
        // Must follow setContentView, since it looks up the web view and the action bar views.
        initWebView();
    }

    @SuppressLint("AddJavascriptInterface")
    private void initWebView() {

        mWebView = (WebView) findViewById(R.id.id_web_view);

        // Runs before anything is loaded because it sets mGameId and mGameUrl, which the load step
        // at the end of this method reads.
        initData();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {

                // Null or empty URLs skip all custom handling and reach the default call at the
                // end.
                if (!StringUtils.isEmpty(url)) {
                    // These three schemes open through an external VIEW intent when logged in,
                    // otherwise through the login screen; true is returned in every case so the
                    // WebView never tries to load them itself.
                    if(url.startsWith("mmshow-pay")
                            || url.startsWith("mmshow-mobile")
                            || url.startsWith("mmshow-userzone")) {

                        Intent intent = null;
                        if(UserUtils.isLoggedIn()) {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        } else {
                            intent = new Intent(GameGridListActivity.this, EntryLoginActivity.class);
                        }
                        // When nothing can handle the intent only a toast is shown and this screen
                        // stays open.
                        if(intent.resolveActivity(getPackageManager()) != null) {
                            try {
                                webview.getContext().startActivity(intent);
                                // Finishes only after a successful start; if startActivity throws,
                                // the page remains.
                                finish();
                            } catch(Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            PromptUtils.showToast(R.string.not_install_app);
                        }

                        return true;
                    }
                    else if (url.startsWith("share-wxf")) {

                        return true;
                    } else if (url.startsWith("share-wxc")) {

                        return true;
                    } else if (url.startsWith("android://close")) {
                        // Asks for a fresh copy of the user info before closing, so the screens
                        // underneath see changes made in the game.
                        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_INFO));
                        finish();
                        return true;
                    } else if (url.startsWith("http")) {
                        // http 链接以 .apk 结尾时交给下载管理器下载
                        if (url.toString().startsWith("http://")
                                && url.toString().endsWith(".apk")) {
                            // If no file name can be taken from the URL, the link is not consumed
                            // and the WebView loads it normally.
                            String filename = UrlUtils.getFileUrl(url.toString());
                            if (!StringUtils.isEmpty(filename)) {
                                String mFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                                        + File.separator + filename;
                                // A second request for a path that is already downloading only
                                // shows a "downloading, please wait" toast.
                                if (!DownloadManager.getInstance().isDownloading(mFilePath)) {
                                    DownloadManager.getInstance().handleDownloadRequest(url.toString(), mFilePath, "apk");
                                } else {
                                    PromptUtils.showToast("正在下载，请稍后。。");
                                }
                                return true;
                            }
                        }
                    } else {

                        // Banner links open BannerActivity for a logged-in user, otherwise the
                        // login screen, with click_url and title extras built from the link.
                        if (url.startsWith("mmshow-banner")) {

                            Intent intent;
                            if (UserUtils.isLoggedIn()) {
                                intent = new Intent(GameGridListActivity.this,
                                        BannerActivity.class);
                            } else {
                                intent = new Intent(GameGridListActivity.this,
                                        EntryLoginActivity.class);
                            }
                            Uri uri = Uri.parse(url);
                            if (uri != null) {
                                try {
                                    String clickUrl = "";
                                    String titleStr = "";
                                    // With an empty authority the click URL is the mobile base
                                    // plus the "url" query parameter, and no title is read.
                                    if ("".equals(uri.getAuthority())) {
                                        clickUrl = APIConfig.getMobileBaseUrl() + uri.getQueryParameter("url");
                                    } else {

                                        String mUrl = uri.getSchemeSpecificPart();

                                        if (mUrl.startsWith("//")) {
                                            mUrl = mUrl.substring(1);
                                        } else {
                                            mUrl = "/" + mUrl;
                                        }

                                        clickUrl = APIConfig.getMobileBaseUrl() + mUrl;
                                        titleStr = uri.getQueryParameter("title");
                                    }
                                    intent.putExtra("click_url", clickUrl);
                                    // A missing or empty title falls back to a fixed default
                                    // title.
                                    if (titleStr != null && !titleStr.equals("")) {
                                        intent.putExtra("title", titleStr);
                                    } else {
                                        intent.putExtra("title", "劳动节活动");
                                    }
                                    startActivity(intent);
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return true;
                        } else if (url.startsWith(WEB_GAME_CENTER_TO_MEME_GAME)) {
                            Uri dataUri = Uri.parse(url);
                            if (dataUri != null) {
                                try {
                                    // Only the "tonative" authority acts; any other mmshow-game
                                    // link is still consumed without doing anything.
                                    if ("tonative".equals(dataUri.getAuthority())) {
                                        String apkUrl = dataUri.getQueryParameter("apk");
                                        String gameIdStr = dataUri.getQueryParameter("gameId");
                                        String gameName = dataUri.getQueryParameter("gamename");

                                        String packegeName = dataUri.getQueryParameter("packageName");
                                        String activity = dataUri.getQueryParameter("activity");

                                        // A missing or non-numeric gameId throws here; the catch
                                        // below swallows it and the link is consumed with nothing
                                        // launched.
                                        int gameId = Integer.valueOf(gameIdStr);
                                        String startGameArgs = dataUri.getQueryParameter("args");
                                        String scheme = dataUri.getQueryParameter("scheme");
                                        // A packageName of literally "undefined" marks a web game
                                        // (except id 6): it is opened only if apkUrl starts with
                                        // "http" and is longer than ten characters, with apkUrl
                                        // used as both URLs of the item. A null packageName goes
                                        // to the native branch instead.
                                        if (packegeName != null && "undefined".equals(packegeName)
                                                && gameId != 6) {
                                            if (apkUrl.startsWith("http") && apkUrl.length() > 10) {
                                                GameUtils.GameItemInfo gameItemInfo = new GameUtils.GameItemInfo(gameId, gameName, apkUrl, apkUrl, "0");
                                                // Games 12 and 13 first switch observers to
                                                // clean-screen mode and then open a transparent web
                                                // overlay; other ids open a game window.
                                                if (gameId == 12 || gameId == 13) {
                                                    DataChangeNotification.getInstance()
                                                            .notifyObservers(
                                                                    IssueKey.ISSUE_CLEAN_SCREEN_MODE,
                                                                    true
                                                            );
                                                    DataChangeNotification.getInstance()
                                                            .notifyObservers(
                                                                    IssueKey.ISSUE_OPEN_GAME_TRANSPARENT_WEB,
                                                                    gameItemInfo
                                                            );
                                                } else {
                                                    DataChangeNotification.getInstance()
                                                            .notifyObservers(
                                                                    IssueKey.ISSUE_OPEN_GAME_WINDOW,
                                                                    gameItemInfo
                                                            );
                                                }

                                                finish();
                                            }
                                        } else {
                                            // Native launches: 6 is the slot machine, 9 and 3 take
                                            // the package and activity from the link before
                                            // launching, and any other id starts through its
                                            // scheme and args when both are given.
                                            if (gameId == 6) {
                                                GameUtils.GameItemInfo gameItemInfo = findGameInfo(gameId);
                                                if (gameItemInfo != null) {
                                                    startEggGame(gameItemInfo);
                                                }
                                            } else if (gameId == 9) {
                                                FISH_PACKAGE_NAME = packegeName;
                                                FISH_MAIN_ACTIVITY_NAME = activity;
                                                GameUtils.GameItemInfo gameItemInfo = findGameInfo(gameId);
                                                if (gameItemInfo != null) {
                                                    gameItemInfo.setApkUrl(apkUrl);
                                                    clickFishNew(gameItemInfo);
                                                }

                                            } else if (gameId == 3) {
                                                PACKAGE_NAME = packegeName;
                                                TARGET_ACTIVITY_CLS_NAME = activity;
                                                GameUtils.GameItemInfo gameItemInfo = findGameInfo(gameId);
                                                if (gameItemInfo != null) {
                                                    gameItemInfo.setApkUrl(apkUrl);
                                                    clickTexasPokerNew(gameItemInfo);
                                                }
                                            } else if (scheme != null && startGameArgs != null) {
                                                startNormalNativeGame(scheme, startGameArgs);
                                            }
                                        }
                                        // Runs after the launch step, so a failure there skips
                                        // tracking too.
                                        if (gameIdStr != null) {
                                            sensorsClickGame(Integer.valueOf(gameIdStr));
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return true;
                        } else if (url.startsWith("http://")
                                || url.startsWith("https://")) {
                            return super.shouldOverrideUrlLoading(webview, url);
                        } else {
                            // Any other scheme opens with a VIEW intent in a new task; unlike the
                            // pay schemes, this screen is not finished.
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                try {
                                    webview.getContext().startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                PromptUtils.showToast(R.string.not_install_app);
                            }
                            return true;
                        }
                    }
                }
                // Reached for null or empty URLs and for http or https links not handled above.
                return super.shouldOverrideUrlLoading(webview, url);
            }


            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Dismissed again in onPageFinished.
                PromptUtils.showLoadingPrompt(GameGridListActivity.this,
                        R.string.doing_loading);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                PromptUtils.dismissLoadingPrompt();
                // The close button shows only when there is web history to go back through.
                if (view.canGoBack()) {
                    getActionBarController().setCloseVisible(true);
                } else {
                    getActionBarController().setCloseVisible(false);
                }
            }
        });
        // 启用支持javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 启用 DOM 存储
        mWebView.getSettings().setDomStorageEnabled(true);
        // The original user agent is kept and extended with the environment suffix and the
        // formatted app version.
        String ua = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(
                ua + EnvironmentUtils.getUserAgentSuffix()
                        + String.format(getString(R.string.webview_user_agent),
                        EnvironmentUtils.Config.getVersionName())
        );
        // 添加Js调用接口
        new ReactJSObject(this) {

            @Override
            public String callNativeImpl(String paramsJsonStr) {
                ReactJSObject.ReactDataModel data = new ReactJSObject.ReactDataModel();
                data.setCode(1);
                String actionStr = "";
                try {
                    JSONObject jsonObject = new JSONObject(paramsJsonStr);
                    actionStr = jsonObject.optString("action");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if ("open_share".equals(actionStr)) {
                    return JSONUtils.toJson2(data);
                }
                return super.callNativeImpl(paramsJsonStr);
            }
        }.setJSObject(mWebView);

        // Logged-out users only see a "not logged in" toast and nothing is loaded.
        if (UserUtils.isLoggedIn()) {

            if (mGameId == null) {
                mWebView.loadUrl(String
                        .format(Locale.getDefault(), mGameUrl,
                                EnvironmentUtils.Config.getVersionName(),
                                EnvironmentUtils.Config.getChannel(),
                                "android", UserUtils.getAccessToken()));
            } else {
                // Game ids 6, 4, 7 and 8 close this screen without loading anything; 9 passes
                // findGameInfo(9), which may be null, to clickFishNew and then closes; any other
                // id loads the index with "&gameid=" and the id appended.
                if (mGameId.equals(String.valueOf(6))
                        || mGameId.equals(String.valueOf(4))
                        || mGameId.equals(String.valueOf(7))
                        || mGameId.equals(String.valueOf(8))) {
                    finish();
                } else if (mGameId.equals(String.valueOf(9))) {
                    clickFishNew(findGameInfo(9));
                    finish();
                } else {
                    mWebView.loadUrl(String
                            .format(Locale.getDefault(), mGameUrl,
                                    EnvironmentUtils.Config.getVersionName(),
                                    EnvironmentUtils.Config.getChannel(),
                                    "android", UserUtils.getAccessToken())
                            + "&gameid=" + mGameId);
                }
            }

        } else {
            PromptUtils.showToast("没有登陆");
        }

        // Both views route to onClick, which tells them apart by view id.
        getActionBarController().getBackView().setOnClickListener(this);
        getActionBarController().getCloseView().setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // Title is applied to the action bar only when the extra is present.
        if (intent != null) {
            mClickUrl = intent.getStringExtra("click_url");
            mTitle = intent.getStringExtra("title");
            mGameId = intent.getStringExtra("gameid");
            if (mTitle != null) {
                getActionBarController().setTitle((CharSequence) mTitle);
            }
        }
        // Filled only when still null, so a URL already set is kept.
        if (mGameUrl == null) {
            mGameUrl = APIConfig.getGameIndexUrl();
        }
    }

    private void startEggGame(final GameUtils.GameItemInfo itemInfo) {
        // When the game requires real-name authentication and the user lacks it, a dialog is shown
        // and this screen stays.
        if (PropertyConfigUtils.isRealNameAuthRequired(itemInfo) && !UserUtils.isRealAuthed()) {

            ShowUtils.showRealNameAuthDialog(this);

        } else {
            // After finishing, the slot machine dialog is shown 500 ms later on whatever activity
            // ActivityManager then reports as current, and skipped if that is null or finishing.
            finish();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (ActivityManager.getInstance().getCurrentActivity() != null
                            && !ActivityManager.getInstance().getCurrentActivity().isFinishing()) {
                        new SlotMachineDialog(ActivityManager.getInstance().getCurrentActivity()).show();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_abc_share:
                break;
            // Close leaves at once; back first steps through web history and leaves only when none
            // remains.
            case R.id.img_abc_close:
                finish();
                break;
            case R.id.img_abc_back:
                if (mWebView.canGoBack()) {
                    gameViewBack(mWebView);
                } else {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key is consumed while web history exists; otherwise default handling
        // runs, which ends in finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                gameViewBack(mWebView);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回上一页，游戏中心域名下直接回到历史记录的起点
     */
    private void gameViewBack(WebView webView) {
        // A null or malformed current URL makes the constructor throw; the exception is ignored,
        // url stays null and a single goBack is done.
        URL url = null;
        try {
            url = new URL(webView.getUrl());
        } catch (Exception e) {
        }
        // On a game-center host it jumps straight to the first history entry: at index 3,
        // goBackOrForward(-3) lands on index 0.
        if (url != null && url.getHost().contains(".gamecenter.example")) {
            webView.goBackOrForward(-webView.copyBackForwardList().getCurrentIndex());
        } else {
            webView.goBack();
        }
    }


    /**
     * Shows only cached banners whose ids appear in the "items" array of the "game_center_banner"
     * property, in that array's order, each id matched at most once; example: items [5, 2] with
     * cached banners 2, 3, 5 give [5, 2]. A "switch" of "false", a missing property, no matches or
     * any exception, such as bad JSON or a null banner list, hide the banner.
     */
    private void initBannerView() {
        try {
            Map propertiesMap = Cache.getPropertiesList();
            BannerResult bannerResult = Cache.getBanner();

            List<Banner> bannerList = null;
            if (bannerResult != null) {
                bannerList = bannerResult.getDataList();
            }

            List<Banner> validBannerList = new ArrayList<Banner>();
            if (propertiesMap != null) {
                String liveBannerProperties = (String) propertiesMap.get("game_center_banner");
                if (!TextUtils.isEmpty(liveBannerProperties)) {
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(liveBannerProperties);
                    String swtich = jsonObject.optString("switch");
                    if (StringUtils.isEqual(swtich, "false")) {
                        mSimpleImageBanner.setVisibility(View.GONE);
                        return;
                    }
                    JSONArray itemArrays = jsonObject.optJSONArray("items");
                    for (int i = 0; i < itemArrays.length(); i++) {
                        long validId = itemArrays.optLong(i);
                        for (Banner banner : bannerList) {
                            if (validId == banner.getId()) {
                                validBannerList.add(banner);
                                break;
                            }
                        }
                    }
                }
            }
            if (validBannerList.size() <= 0) {
                mSimpleImageBanner.setVisibility(View.GONE);
                return;
            }

            mSimpleImageBanner.setVisibility(View.VISIBLE);

            // A new result wraps only the filtered list, so the banner never shows other cached
            // entries.
            bannerResult = new BannerResult();
            bannerResult.setDataList(validBannerList);
            mSimpleImageBanner.setSource(bannerResult);

            // Auto-scroll is turned off for a single banner, so it does not cycle onto itself.
            if (validBannerList.size() == 1) {
                mSimpleImageBanner.setAutoScrollEnable(false);
            }
            mSimpleImageBanner.startScroll();
        } catch (Exception e) {
            e.printStackTrace();
            mSimpleImageBanner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 500 ms after resume while no auto-launch has happened and a start type was given;
        // the fish type launches game 9 and sets the flag so later resumes do not repeat it.
        if (!mAutoClickPoker && getIntent() != null && mStartType != null) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (START_TYPE_FISH.equals(mStartType)) {
                        GameUtils.GameItemInfo gameItemInfo = findGameInfo(9);
                        if (gameItemInfo != null) {
                            clickFishNew(gameItemInfo);
                        }
                        mAutoClickPoker = true;
                    } else if (START_TYPE_POKER.equals(mStartType)) {
                    }
                }
            }, 500);
        }
    }

    /**
     * Linear search over the loaded list; returns the first item with the id, or null when none
     * matches.
     */
    private GameUtils.GameItemInfo findGameInfo(int id) {
        GameUtils.GameItemInfo gameItemInfo = null;
        for (GameUtils.GameItemInfo gameItem : mGameListItemInfo) {
            if (gameItem.getId() == id) {
                gameItemInfo = gameItem;
                break;
            }
        }
        return gameItemInfo;
    }

    @Override
    public void finish() {
        // Every finish call in the URL handlers comes through here: when ActivityManager lists at
        // most one activity, EntryActivity is started so leaving still shows the entry screen.
        super.finish();
        if (ActivityManager.getInstance().getActivities().size() <= 1) {
            startActivity(new Intent(this, EntryActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    public void startNormalNativeGame(String scheme, String args) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(String.format(Locale.getDefault(), scheme + "?arg=%s", args)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDataChanged(IssueKey key, final Object value) {

        if (key.equals(IssueKey.DOWNLOAD_PROGRESS)) {
            Object[] array = (Object[]) value;
            if (array != null && mSavePathMap.get((String) array[1]) != null) {
                GameUtils.GameItemInfo gameItemInfo = mSavePathMap.get((String) array[1]);
            }
        } else if (key.equals(IssueKey.DOWNLOAD_COMPLETED)) {
            Object[] array = (Object[]) value;
            if (array != null && mSavePathMap.get((String) array[1] + ".tmp") != null) {
                GameUtils.GameItemInfo gameItemInfo = mSavePathMap.get((String) array[1] + ".tmp");
            }
        }

    }

    /**
     * Maps the game id to an analytics type: 6 slot, 4 flop, 3 poker, 9 fish, 7 football, 8
     * hundred-beef, and any other id gold furnace. The user id is added only when positive, and an
     * error while building or sending is caught so a click never fails on tracking.
     */
    private void sensorsClickGame(int gameActionId) {
        try {

            JSONObject jsonObject = new JSONObject();
            if (UserUtils.getUserId() > 0) {
                jsonObject.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }
            if (gameActionId == 6) {
                jsonObject.put("type", SensorsConfig.GameType.SLOT.getValue());
            } else if (gameActionId == 4) {
                jsonObject.put("type", SensorsConfig.GameType.FLOP.getValue());
            } else if (gameActionId == 3) {
                jsonObject.put("type", SensorsConfig.GameType.POKER.getValue());
            } else if (gameActionId == 9) {
                jsonObject.put("type", SensorsConfig.GameType.FISH.getValue());
            } else if (gameActionId == 7) {
                jsonObject.put("type", SensorsConfig.GameType.FOOTBALL.getValue());
            } else if (gameActionId == 8) {
                jsonObject.put("type", SensorsConfig.GameType.HUNDREDBEEF.getValue());
            } else {
                jsonObject.put("type", SensorsConfig.GameType.GOLD_FURNACE.getValue());
            }
            jsonObject.put("client_type", "Android");
            SensorsUtils.trackEvent("click_game", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clickFishNew(GameUtils.GameItemInfo gameInfo) {
    }

    private void clickTexasPokerNew(GameUtils.GameItemInfo gameInfo) {
    }

}
