/*
 * Bottom-anchored dialog that lists the games the current user may open, read from a cached public
 * configuration and paged through a GameViewPager with a row of dot indicators. When shown, it may
 * play an animated invite banner. For logged-in users it also runs a filtering task that drops
 * games failing the level, app version, hidden-version, channel, platform, SDK or online checks,
 * then posts the remaining games back to the pager. The pager reports its page count and current
 * page through a listener, which rebuilds and recolours the dots. Show sends a clean-screen
 * notification, and dismiss sends the matching close notification unless setCloseCleanMode(false)
 * was called after show.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.autosize.utils.AutoSizeUtils;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.GameDetailInfo;
import com.welnotix.android.cloudapi.result.GameDetailResult;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.VersionUtils;
import com.welnotix.android.widget.live.game.GameViewPager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class GameListDialog extends BaseDialog implements View.OnClickListener {

    private GameViewPager mGameViewPager;
    private LinearLayout mPageIndicator;
    private Context mContext;
    /**
     * Decides whether dismiss sends ISSUE_CLOSE_CLEAN_SCREEN_MODE; a caller sets it false between
     * show and dismiss to keep the screen in its cleaned state.
     */
    private boolean mCloseCleanMode = true;
    public static Boolean isGameing = false;
    /**
     * Invite banner animation; it becomes visible only once its asset decodes, and tapping it
     * opens the invite page.
     */
    private SVGAImageView mSVGAPlayView;

    public GameListDialog(Context context) {
        // Full width and wrap-content height, anchored to the bottom of the screen.
        super(context, R.layout.layout_game_list_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mContext = context;

        Window window = getWindow();
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);

        findViewById(R.id.game_dialog_close).setOnClickListener(this);
        mGameViewPager = (GameViewPager) findViewById(R.id.game_view_pager);
        mSVGAPlayView = findViewById(R.id.svgaInvite);
        mPageIndicator = findViewById(R.id.game_page_indicator_view);

        // The pager calls setPageNum once its page count is known, which rebuilds the dots, and
        // onPage on each page change, which highlights the dot at that index.
        mGameViewPager.setOnPageListener(new GameViewPager.GamePageListener() {
            @Override
            public void setPageNum(int pageNum) {
                resetPageIndicator(mPageIndicator, pageNum);
            }

            @Override
            public void onPage(int position) {
                drawPageIndicatorPoint(mPageIndicator, position);
            }
        });

        // Logged once per dialog instance, at construction, not on each show.
        SensorsUtils.getInstance().trackScreenStart("Atc004");

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The invite banner plays only when the invite property is on and the room is not
                // the mobile room type.
                if (PropertiesUtils.isGameInviteShown() && LiveCommonData.getRoomMode() != LiveCommonData.mobileRoomType) {
                    startSvag();
                }
                // Logged-out users get no game list, and the pager is left unpopulated.
                if (UserUtils.isLoggedIn()) {

                    Manager.getInstance().executeCalculation(new Runnable() {

                        @Override
                        public void run() {
                            // The config key depends on room mode, so mobile rooms read a
                            // different game list from the same cached public properties.
                            String akey = LiveCommonData.getRoomMode() == LiveCommonData.mobileRoomType ? "shenhao_game" : "game";
                            final GameDetailResult gameConfig = GameListDialog.fetchBeanForConfig(ObjectCacheID.PROPERTIES_PUBLIC, akey, GameDetailResult.class);
                            // A missing cache entry, a missing key, a parse failure or an empty
                            // list ends the task without touching the pager.
                            if (gameConfig != null && !gameConfig.getDataList().isEmpty()) {
                                final List<GameDetailInfo> gameDetailInfos = gameConfig.getDataList();
                                Iterator<GameDetailInfo> iterator = gameDetailInfos.iterator();
                                List<String> deleteList = new ArrayList<>(10);
                                // Each entry starts visible, and any failed check clears toShow.
                                // The checks do not short-circuit, and removal goes through the
                                // iterator so the list can shrink while it is walked. Example: a
                                // user at level 3 and an entry with minLevel 5 remove the entry
                                // even if every other check passes.
                                while (iterator.hasNext()) {
                                    boolean toShow = true;
                                    deleteList.clear();
                                    GameDetailInfo gameDetailInfo = iterator.next();
                                    if (UserUtils.getUserLevel() < gameDetailInfo.getMinLevel()) {
                                        toShow = false;
                                    }
                                    // getSupportVer is compared with the numeric version code,
                                    // while the checks below use the version name string.
                                    if (VersionUtils.getVersionCode(mContext) < gameDetailInfo.getSupportVer()) {
                                        toShow = false;
                                    }
                                    String currentVersion = VersionUtils.getVersionName(mContext);
                                    // The minimum-version check applies only when both the
                                    // configured Android minimum and the current version name are
                                    // non-empty. The entry is hidden when isVersionNewer(minimum,
                                    // current, true) returns false.
                                    GameDetailInfo.MinSupportVerBean minSupportVerBean = gameDetailInfo.getMinSupportVer();

                                    //支持最小版本
                                    if (minSupportVerBean != null && !TextUtils.isEmpty(minSupportVerBean.getAndroid()) && !TextUtils.isEmpty(currentVersion) &&
                                            !VersionUtils.isVersionNewer(minSupportVerBean.getAndroid(), currentVersion, true)) {
                                        toShow = false;
                                    }
                                    //隐藏的版本
                                    List<String> hiddenInVersion = gameDetailInfo.getHiddenInVersion();
                                    // An empty current version name skips this check; otherwise an
                                    // exact string match with any listed version hides the entry.
                                    if (hiddenInVersion != null && !TextUtils.isEmpty(currentVersion)) {
                                        for (String version : hiddenInVersion) {
                                            if (!TextUtils.isEmpty(version) && version.equals(currentVersion)) {
                                                toShow = false;
                                                break;
                                            }
                                        }
                                    }

                                    //隐藏的渠道
                                    List<String> hiddenIncludeChannels = gameDetailInfo.getHiddenIncludeChannels();
                                    // An exact match between the build channel and any listed
                                    // channel hides the entry; a null list or an empty channel
                                    // skips the check.
                                    if (hiddenIncludeChannels != null) {
                                        String channel = EnvironmentUtils.Config.getChannel();
                                        if (!TextUtils.isEmpty(channel)) {
                                            for (String items : hiddenIncludeChannels) {
                                                if (!TextUtils.isEmpty(items) && items.equals(channel)) {
                                                    toShow = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    //platform
                                    if (!TextUtils.isEmpty(gameDetailInfo.getPlatform()) && !gameDetailInfo.getPlatform().equalsIgnoreCase("android")) {
                                        // Reached when a non-empty platform differs from android,
                                        // ignoring case. An empty platform passes, so ANDROID
                                        // stays and ios is dropped.
                                        toShow = false;
                                    }

                                    //最小sdk版本
                                    if (gameDetailInfo.getMinSdkVersion() > 0 && Build.VERSION.SDK_INT < gameDetailInfo.getMinSdkVersion()) {
                                        // Reached only when a positive minimum SDK is set and the
                                        // device API level is lower; 0 or less means no limit.
                                        // Example: a minimum of 26 on API 24 hides the entry.
                                        toShow = false;
                                    }
                                    // Entries not flagged as supporting online are always hidden.
                                    if (!gameDetailInfo.isSupportOnline()) {
                                        toShow = false;
                                    }
                                    if (!toShow) {
                                        iterator.remove();
                                    }
                                }
                                // If every entry was filtered out, the pager is not touched and
                                // keeps whatever it showed before.
                                if (!gameDetailInfos.isEmpty()) {

                                    gameConfig.setDataList(gameDetailInfos);

                                    // post queues populatePages on the pager's UI thread, so the
                                    // views are touched from the main thread whatever thread ran
                                    // this task; the dialog itself is passed along with the
                                    // filtered list.
                                    mGameViewPager.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mGameViewPager.populatePages(GameListDialog.this, gameDetailInfos);
                                        }
                                    });
                                }

                            }
                        }
                    });

                }
            }
        });

        mSVGAPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invite page, built from the H5 base URL, in BannerActivity with its
                // action bar hidden, and records the click.
                Intent intent = new Intent(getContext(), BannerActivity.class);
                intent.putExtra("click_url", APIConfig.getH5Url() + "app/invite/v2");
                intent.putExtra("show_action_bar", false);
                getContext().startActivity(intent);
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc004b001");
            }
        });
    }

    @Override
    public void show() {
        // Reset on every show, so a false set before an earlier dismissal does not carry over. It
        // is done here and not in the show listener, which runs later, after a following
        // setCloseCleanMode call.
        mCloseCleanMode = true;
        super.show();
        // The background starts at 400dp; a decoded invite banner later raises it to 438dp.
        setViewHeight(400);
        // Set after super.show() so the shown window is anchored to the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        //清屏整理
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLEAN_SCREEN_MODE);
    }

    public void setHeight(int height) {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Skipped when setCloseCleanMode(false) was called after this show, which leaves the
        // cleaned screen in place.
        if (mCloseCleanMode)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE);
        // Stops the looping invite animation so it does not keep running after the dialog closes;
        // true also clears the current frame.
        if (mSVGAPlayView != null && mSVGAPlayView.isAnimating()) {
            mSVGAPlayView.stopAnimation(true);
        }
    }

    public void setCloseCleanMode(boolean clean) {
        mCloseCleanMode = clean;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.game_dialog_close) {
            dismiss();
        }
    }

    /**
     * Rebuilds the dot row from scratch, adding one 7-unit dot with 4-unit side margins per page,
     * sized through DisplayUtils.autoSizeInt. A count of 0 or 1 shows no dots, so a single page
     * has no indicator. Example: 3 pages give 3 dots in the normal style until onPage recolours
     * them.
     */
    private void resetPageIndicator(LinearLayout pageIndicators, int mPageNum) {
        int i = 0;
        pageIndicators.removeAllViews();
        if (mPageNum <= 1) {
            mPageNum = 0;
        }
        while (i < mPageNum) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundResource(R.drawable.img_expression_point_normal);
            LinearLayout.LayoutParams pageIndicSize = new LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(7), DisplayUtils.autoSizeInt(7));
            pageIndicSize.leftMargin = DisplayUtils.autoSizeInt(4);
            pageIndicSize.rightMargin = DisplayUtils.autoSizeInt(4);
            pageIndicators.addView(imageView, pageIndicSize);
            i++;
        }
    }

    /**
     * Gives the dot at position the selected drawable and every other dot the normal one; a
     * position outside 0..count-1 leaves all dots normal. Example: position 1 of 3 highlights the
     * middle dot. These drawables differ from the one resetPageIndicator uses, so the first onPage
     * call restyles every dot.
     */
    private static void drawPageIndicatorPoint(LinearLayout pageIndicators, int position) {
        int count = pageIndicators.getChildCount();
        for (int i = 0; i < count; i++) {
            pageIndicators.getChildAt(i).setBackgroundResource(position == i ? R.drawable.img_mobile_expression_point_selected : R.drawable.img_mobile_expression_point_normal);
        }
    }

    /**
     * Reads a JSON object stored as a serializable string under the cache id's enum name. It takes
     * the member named key as a string (a nested object comes back as its JSON text) and parses
     * that into classType. Returns null when the cache entry or its string is empty, when the key
     * is absent, or when any step throws; exceptions are printed and swallowed.
     */
    public static <T> T fetchBeanForConfig(ObjectCacheID cacheid, String key, Class<T> classType) {
        try {
            JsonObjectSerializable serializable = Cache.getSerializable(cacheid.name());
            if (serializable == null || StringUtils.isEmpty(serializable.getString())) {
                return null;
            }
            String configData = new JSONObject(serializable.getString()).optString(key);
            if (!TextUtils.isEmpty(configData)) {
                return JSONUtils.fromJson3(configData, classType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void startSvag() {

        // Decodes the banner asset. On success the background grows to 438dp to make room, the
        // view becomes visible, and the animation plays with a loop count of 0, which this player
        // treats as endless until dismiss stops it. On error nothing changes and the dialog stays
        // at 400dp.
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/game_banner_invite.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                setViewHeight(438);
                mSVGAPlayView.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mSVGAPlayView.setImageDrawable(drawable);
                mSVGAPlayView.setLoops(0);
                mSVGAPlayView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sets the bg view's height from a dp value converted to pixels; for example, 400dp at a
     * density of 2 becomes 800px. The layout must contain the bg view.
     */
    private void setViewHeight(int height) {

        View bg = (View) findViewById(R.id.bg);
        ViewGroup.LayoutParams layoutParams = bg.getLayoutParams();
        layoutParams.height = AutoSizeUtils.dp2px(getContext(), height);
        bg.setLayoutParams(layoutParams);
    }
}
