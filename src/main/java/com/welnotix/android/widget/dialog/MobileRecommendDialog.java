/*
 * Shows a full-width bottom dialog for recommending the current room's star, and switches among
 * several pages inside one layout. Each constructor runs init, which works out the viewer's level.
 * At level 25 or more, getRecommendCount runs and its callback picks the first page; lower levels
 * get a page at once. Clicks move between pages through showLayout. Picking user, hot or new
 * recommendation sets RecommendModule, the info buttons set isSeniorRecommend, and the hiding
 * toggle saves isHiding to Preferences. The final button reads those three fields and calls
 * recommendStar or recommendHotNew, which post to UserManageAPI, show a toast, dismiss the dialog,
 * and log a tracking event on success.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.welnotix.android.cloudapi.UserManageAPI;
import com.welnotix.android.cloudapi.result.RecommendCountResult;
import com.welnotix.android.cloudapi.result.RecommendStatusResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.RoundView.RoundViewDelegate;
import com.elvedor.android.R;

import java.text.DecimalFormat;

import org.json.JSONObject;

public class MobileRecommendDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Page ids understood by showLayout. onClick passes the literals 4 and 5 for RecommendInfoPage
     * and RecommendHidingPage, so those values must stay in step with these constants.
     */
    private final int NoPrivilegePage = 0;
    private final int UserRecommendPage = 1;
    private final int SelectAllPage = 2;
    private final int SelectHotNewPage = 3;
    private final int RecommendInfoPage = 4;
    private final int RecommendHidingPage = 5;

    /**
     * Values for RecommendModule, which onClick sets and which showRecommendInfoPage and the
     * recommend_bt branch read. The field starts at 0, matching none of them, so recommend_bt does
     * nothing until a select button has set it.
     */
    private final int UserRecommend = 101;
    private final int HotRecommend = 102;
    private final int NewRecommend = 103;
    private Context mContext;

    private RoundTextView mUserRecommendBt; // 自己推荐

    /**
     * Filled by getRecommendCount for the user's own recommendation; onClick only lets the user
     * reach the hiding page while it is above zero. The senior and ordinary counts come from the
     * status result and only feed hint text.
     */
    private int recommendUserCount = 0;
    private int recommendSeniorCount = 0;
    private int recommendOrdinaryCount = 0;

    /**
     * Set in init from the total coins spent; the constructors compare it with 25 to decide
     * whether to fetch counts.
     */
    private long mLevel; // 等级
    /**
     * Only the second constructor sets this. The select and info pages read it without a null
     * check, so those pages need that constructor.
     */
    private RecommendStatusResult mStatusResult; // 主播推荐状态

    private RoundTextView mNewRecommendBt, mHotRecommendBt; // 主播推荐
    private RoundTextView mRecommendBt;
    private View mNoPrivilegeLayout, mSelectAllLayout, mRecommendInfoLayout, mRecommendHidingLayout;
    private TextView mNoPrivilegeHint, mSelectHint, mInfoSize, mInfoHint,
            mInfoOrdinaryTime, mInfoSeniorTime;
    private RoundTextView mNoPrivilegeBt;
    private TextView mHidingBt;

    /**
     * Whole minutes built from seconds in getRecommendCount. An empty value and "0" behave
     * differently in showUserRecommendPage.
     */
    private String recommendMinute;
    private int RecommendModule;
    /**
     * Set by the ordinary and senior info buttons and passed to recommendHotNew. It keeps its last
     * value until one of those buttons is pressed again.
     */
    private boolean isSeniorRecommend = false;

    private View mInfoOrdinaryLayout, mInfoSeniorLayout;
    /**
     * Loaded in init and flipped by the hiding toggle, which writes it back under the same
     * preference key.
     */
    private boolean isHiding = false;

    /**
     * Without a status result, level 25 or more fetches counts and then shows UserRecommendPage;
     * lower levels see the no-privilege page. init must run before the level check because it sets
     * mLevel.
     */
    public MobileRecommendDialog(Context context) {
        super(context, R.layout.mobile_recommend_dialog);
        setDialogAttributes(context);
        this.mContext = context;
        init();
        if (mLevel >= 25L) {
            getRecommendCount(false);
        } else {
            showLayout(0);
        }
    }

    /**
     * A null result dismisses before setDialogAttributes and init, so no views are looked up or
     * wired. Otherwise the unused counts are copied first so the select hints can use them. Level
     * 25 or more shows the full select page after the count fetch; lower levels get the
     * hot/new-only variant at once.
     */
    public MobileRecommendDialog(Context context, RecommendStatusResult result) {
        super(context, R.layout.mobile_recommend_dialog);
        if (result == null) {
            dismiss();
            return;
        }
        setDialogAttributes(context);
        this.mContext = context;
        this.mStatusResult = result;
        recommendOrdinaryCount = result.getUnusedCount();
        recommendSeniorCount = result.getHighUnusedCount();
        init();
        if (mLevel >= 25L) {
            getRecommendCount(true);
        } else {
            showLayout(SelectHotNewPage);
        }
    }

    /**
     * The context is cast to Activity, so it must be one. The window takes the display's full
     * width, sits at the bottom, and leaves the content behind it undimmed.
     */
    private void setDialogAttributes(Context context) {
        WindowManager m = ((Activity) context).getWindowManager();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.AnimationDialog);
        dialogWindow.setDimAmount(0.0f);
    }

    /**
     * Looks up every page's views and wires this dialog as their listener. It must run before any
     * showLayout call, because the page methods use these fields.
     */
    private void init() {
        mLevel = LevelUtils.getUserLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()
                .getCoinSpendTotal()).getLevel();
        findViewById(R.id.id_mobile_recommend_touch_layout).setOnClickListener(this);

        mNoPrivilegeLayout = findViewById(R.id.recommend_no_privilege_layout);
        mNoPrivilegeHint = (TextView) findViewById(R.id.recommend_no_privilege_hint);
        mNoPrivilegeBt = (RoundTextView) findViewById(R.id.recommend_no_privilege_bt);
        mNoPrivilegeBt.setOnClickListener(this);

        mSelectAllLayout = findViewById(R.id.recommend_select_layout);
        mSelectHint = (TextView) findViewById(R.id.recommend_select_hint);
        mUserRecommendBt = (RoundTextView) findViewById(R.id.recommend_select_user_butoom);
        mHotRecommendBt = (RoundTextView) findViewById(R.id.recommend_select_hot_butoom);
        mNewRecommendBt = (RoundTextView) findViewById(R.id.recommend_select_new_butoom);
        mUserRecommendBt.setOnClickListener(this);
        mHotRecommendBt.setOnClickListener(this);
        mNewRecommendBt.setOnClickListener(this);

        // 推荐信息
        mRecommendInfoLayout = findViewById(R.id.recommend_info_layout);
        mInfoSize = (TextView) findViewById(R.id.recommend_info_list_size);
        mInfoHint = (TextView) findViewById(R.id.recommend_info_hint);
        mInfoOrdinaryLayout = findViewById(R.id.recommend_info_ordinary_layout);
        mInfoSeniorLayout = findViewById(R.id.recommend_info_senior_layout);

        mInfoOrdinaryTime = (TextView) findViewById(R.id.recommend_info_ordinary_hint);
        mInfoSeniorTime = (TextView) findViewById(R.id.recommend_info_senior_hint);
        findViewById(R.id.recommend_info_ordinary_bt).setOnClickListener(this);
        findViewById(R.id.recommend_info_senior_bt).setOnClickListener(this);
        findViewById(R.id.recommend_dialog_close).setOnClickListener(this);

        // 隐身推荐
        mRecommendHidingLayout = findViewById(R.id.recommend_hiding_layout);
        mHidingBt = (TextView) findViewById(R.id.recommend_hiding_bt);
        mHidingBt.setOnClickListener(this);

        mRecommendBt = (RoundTextView) findViewById(R.id.recommend_bt);
        mRecommendBt.setOnClickListener(this);
        isHiding = Preferences.getBoolean("recomm_star_visibility_state", false);
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, hence setBounds to 16 auto-sized units
     * first. Any failure is swallowed and the previous icon stays.
     */
    private void updateHiding() {
        try {
            int drawableId = isHiding ? R.drawable.icon_select_reconmmend
                    : R.drawable.icon_select_none_recommend;
            Drawable drawable = mContext.getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, DisplayUtils.autoSizeInt(16), DisplayUtils.autoSizeInt(16));
            mHidingBt.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Hides all four containers and then shows the one for type. UserRecommendPage and
     * NoPrivilegePage share mNoPrivilegeLayout, and any other value leaves everything hidden.
     */
    private void showLayout(int type) {
        mNoPrivilegeLayout.setVisibility(View.GONE);
        mRecommendHidingLayout.setVisibility(View.GONE);
        mSelectAllLayout.setVisibility(View.GONE);
        mRecommendInfoLayout.setVisibility(View.GONE);
        if (type == NoPrivilegePage) {
            showNoPrivilegePage();
        } else if (type == UserRecommendPage) {
            showUserRecommendPage();
        } else if (type == SelectAllPage) {
            showSelectPage(false);
        } else if (type == SelectHotNewPage) {
            showSelectPage(true);
        } else if (type == RecommendInfoPage) {
            showRecommendInfoPage();
        } else if (type == RecommendHidingPage) {
            mRecommendHidingLayout.setVisibility(View.VISIBLE);
            updateHiding();
        }
    }

    /**
     * 普通、高级主播推荐详情
     */
    private void showRecommendInfoPage() {
        mRecommendInfoLayout.setVisibility(View.VISIBLE);
        // Hot uses the hot info; New and any other module use the new info. RecommendModule must
        // therefore be set before showLayout(4) is called.
        RecommendStatusResult.Info info = null;
        if (RecommendModule == HotRecommend) {
            info = mStatusResult.getHotInfo();
        } else {
            info = mStatusResult.getNewInfo();
        }
        // The queue length counts both ordinary and high entries, for example 3 + 2 shows "5".
        int listSize = info.getQueueSize() + info.getHighQueueSize();
        mInfoSize.setText("" + listSize);
        // The hint names whichever kinds of unused recommendation remain; if neither count is
        // above zero, the hint is empty.
        String hint = "";
        if (mStatusResult.getUnusedCount() > 0 && mStatusResult.getHighUnusedCount() > 0)
            hint = mContext.getString(R.string.recommend_info_hint, listSize);
        else if (mStatusResult.getUnusedCount() > 0)
            hint = mContext.getString(R.string.recommend_info_general_hint, listSize);
        else if (mStatusResult.getHighUnusedCount() > 0)
            hint = mContext.getString(R.string.recommend_info_high_hint, listSize);
        mInfoHint.setText(hint);
        // A negative wait means that kind can't be used now, the same rule showSelectPage uses for
        // a full queue. These sections are only ever made visible here.
        if (mStatusResult.getUnusedCount() > 0 && info.getWaitMinutes() >= 0) {
            mInfoOrdinaryLayout.setVisibility(View.VISIBLE);
            mInfoOrdinaryTime.setText(mContext.getString(R.string.recommend_info_time_hint,
                    info.getWaitMinutes() + ""));
        }
        if (mStatusResult.getHighUnusedCount() > 0 && info.getHighWaitMinutes() >= 0) {
            mInfoSeniorLayout.setVisibility(View.VISIBLE);
            mInfoSeniorTime.setText(mContext.getString(R.string.recommend_info_time_hint,
                    info.getHighWaitMinutes() + ""));
        }
    }

    /**
     * When isShow is true this is the hot/new-only variant and the user button is hidden.
     * Otherwise the user button shows recommendMinute.
     */
    private void showSelectPage(boolean isShow) {
        mSelectAllLayout.setVisibility(View.VISIBLE);
        if (isShow) {
            mUserRecommendBt.setVisibility(View.GONE);
        } else {
            mUserRecommendBt.setText(mContext.getString(R.string.recommend_select_user_button,
                    recommendMinute));
        }
        boolean hotMsg = false;
        boolean newMsg = false;
        // With senior counts left, a list counts as full only when both waits are negative. For
        // example, hot high wait -1 with ordinary wait 5 keeps the hot button usable. Without
        // senior counts, only the ordinary wait decides.
        if (mStatusResult.getHighUnusedCount() > 0) {// 有高级剩余，显示高级的等待时间
            hotMsg = mStatusResult.getHotInfo().getHighWaitMinutes() < 0
                    && mStatusResult.getHotInfo().getWaitMinutes() < 0;
            newMsg = mStatusResult.getNewInfo().getHighWaitMinutes() < 0
                    && mStatusResult.getNewInfo().getWaitMinutes() < 0;
        } else {
            hotMsg = mStatusResult.getHotInfo().getWaitMinutes() < 0;
            newMsg = mStatusResult.getNewInfo().getWaitMinutes() < 0;
        }
        if (hotMsg) {
            mHotRecommendBt.setText(mContext.getString(R.string.recommend_select_hot_button)
                    + "(队列已满)");
            setRecommentBtStyle(mHotRecommendBt, false);
        } else if (isShow) {
            mHotRecommendBt.setText(mContext.getString(R.string.recommend_select_hot_button)
                    + "(15分钟/次)");
            mHotRecommendBt.getDelegate().setStrokeWidth(0);
            setBtnStyle(mHotRecommendBt, true);
        } else {
            mHotRecommendBt.setText(mContext.getString(R.string.recommend_select_hot_button)
                    + "(15分钟/次)");
            setRecommentBtStyle(mHotRecommendBt, true);
        }
        if (newMsg) {
            mNewRecommendBt.setText(mContext.getString(R.string.recommend_select_new_button)
                    + "(队列已满)");
            setRecommentBtStyle(mNewRecommendBt, false);
        } else {
            mNewRecommendBt.setText(mContext.getString(R.string.recommend_select_new_button)
                    + "(15分钟/次)");
            setRecommentBtStyle(mNewRecommendBt, true);
        }
        // The hot/new-only hint shows the ordinary and senior counts; the full page also includes
        // the user's own count first.
        if (isShow) {
            mSelectHint.setText(mContext.getString(R.string.recommend_select_info_hint2,
                    recommendOrdinaryCount, recommendSeniorCount));
        } else {
            mSelectHint.setText(mContext.getString(R.string.recommend_select_info_hint,
                    recommendUserCount, recommendOrdinaryCount, recommendSeniorCount));
        }

    }

    private void showNoPrivilegePage() {
        mNoPrivilegeLayout.setVisibility(View.VISIBLE);
        mNoPrivilegeHint.setText(getContext().getString(R.string.star_data_card_recommend_hint));
        // The button is disabled here, so it gets no clicks on this page.
        setBtnStyle(mNoPrivilegeBt, false);
    }

    private void showUserRecommendPage() {
        mNoPrivilegeLayout.setVisibility(View.VISIBLE);
        // Reads the room's star data held in LiveCommonData.
        RoomStarResult.Data data = LiveCommonData.getRoomStarResult().getData();
        // An id above zero with time left means the star is already recommended. The TTL in
        // seconds is rounded up to minutes, for example 90 s gives 1.5 and shows "2".
        if (data.getRecommend().getId() > 0 && data.getRecommend().getTTL() > 0) {// 已推荐
            mNoPrivilegeHint
                    .setText(formatTextColor(
                            R.string.star_data_card_of_recommend,
                            R.color.campaign_box_normal,
                            new DecimalFormat("#").format(Math
                                    .ceil(data.getRecommend().getTTL() / 60.0))));
            setBtnStyle(mNoPrivilegeBt, false);
        } else {
            mNoPrivilegeHint.setText(R.string.star_data_card_wait_recommend);
            setBtnStyle(mNoPrivilegeBt, recommendUserCount > 0);
        }
        // This text replaces either hint above while the button keeps its style. The minute string
        // is empty only before a count fetch or after a success with null data; a failed fetch
        // sets "0", so it replaces the hint too.
        if (!StringUtils.isEmpty(recommendMinute)) {
            mNoPrivilegeHint
                    .setText(formatTextColor(R.string.star_data_card_recommend_info,
                            R.color.campaign_box_normal, recommendMinute, recommendUserCount));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the outside touch area and the close button only dismiss.
        if (id == R.id.id_mobile_recommend_touch_layout || id == R.id.recommend_dialog_close) {// 关闭
            dismiss();
        } else if (id == R.id.recommend_no_privilege_bt || id == R.id.recommend_select_user_butoom) {// 成为推荐主播/自己推荐按钮
            // With no count left the click does nothing and the module stays unset.
            if (recommendUserCount > 0) {// 有推荐次数才进行设置隐藏，并且有推荐名单
                showLayout(5);
                RecommendModule = UserRecommend;
            }
        } else if (id == R.id.recommend_select_hot_butoom) {// 热播推荐
            // The module is set before showLayout(4) because the info page reads it to pick hot or
            // new info.
            RecommendModule = HotRecommend;
            showLayout(4);
        } else if (id == R.id.recommend_select_new_butoom) {// 新秀推荐
            RecommendModule = NewRecommend;
            showLayout(4);
        } else if (id == R.id.recommend_info_ordinary_bt) {// 普通推荐
            isSeniorRecommend = false;
            showLayout(5);
        } else if (id == R.id.recommend_info_senior_bt) {// 高级推荐
            isSeniorRecommend = true;
            showLayout(5);
        } else if (id == R.id.recommend_hiding_bt) {// 隐身推荐
            // The flag flips, the icon redraws, and apply saves the new state without waiting for
            // the write.
            isHiding = !isHiding;
            updateHiding();
            Preferences.getEditor().putBoolean("recomm_star_visibility_state", isHiding).apply();
        } else if (id == R.id.recommend_bt) {// 设置隐身，开始推荐
            // Module 101 ignores isSeniorRecommend. For hot and new, the list type is sent as 1 or
            // 2 along with the senior flag.
            if (RecommendModule == UserRecommend) {
                recommendStar(isHiding);
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc012b001");
            } else if (RecommendModule == HotRecommend) {
                recommendHotNew(1, isHiding, isSeniorRecommend);
            } else if (RecommendModule == NewRecommend) { // 新秀推荐
                recommendHotNew(2, isHiding, isSeniorRecommend);
            }
        }
    }

    /**
     * 获取主播名单数量
     *
     * @param showSelectAllPage 是否显示所有选择页面
     */
    public void getRecommendCount(final boolean showSelectAllPage) {
        // Without a token, no request is made and this method picks no page.
        if (UserUtils.hasAccessToken()) {
            UserManageAPI.getRecommendCount(UserUtils.getAccessToken()).request(
                    UserUtils.getAccessToken(), new RequestCallback<RecommendCountResult>() {

                        @Override
                        public void onRequestSuccess(RecommendCountResult data) {
                            try {
                                // The fields are reset first, so null data leaves count 0 and an
                                // empty minute string. DecimalFormat "#" rounds half-even: 90 s
                                // gives 1.5 and "2", and 150 s gives 2.5 and also "2". Any
                                // exception is swallowed, and then no page is shown.
                                recommendMinute = "";
                                recommendUserCount = 0;
                                if (data != null) {
                                    recommendUserCount = data.getData().getCount();
                                    double minute = data.getData().getSecond() / 60.0;
                                    recommendMinute = new DecimalFormat("#").format(minute);
                                }
                                if (showSelectAllPage) {
                                    showLayout(SelectAllPage);
                                } else {
                                    showLayout(UserRecommendPage);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onRequestFailure(RecommendCountResult data) {
                            // On failure the count is 0, so the user recommendation can't proceed,
                            // and "0" minutes still makes showUserRecommendPage show the info
                            // hint.
                            recommendMinute = "0";
                            recommendUserCount = 0;
                            if (showSelectAllPage) {
                                showLayout(SelectAllPage);
                            } else {
                                showLayout(UserRecommendPage);
                            }
                        }
                    });
        }
    }

    /**
     * 设置动态按钮的样式和状态
     *
     * @param bt      动态按钮
     * @param enabled true:可用模式;false:不可用模式
     */
    private void setBtnStyle(RoundTextView bt, boolean enabled) {
        // Null buttons are ignored. setEnabled follows the style, so a gray button receives no
        // clicks; the text is white in both states.
        if (bt != null) {
            RoundViewDelegate delegate = bt.getDelegate();
            int bgColor;
            int textColor;
            int strokeColor;
            int pressedBgColor;

            if (enabled) {
                bgColor = this.getResColor(R.color.color_txt_purple);
                strokeColor = this.getResColor(R.color.color_txt_purple_select);
                textColor = this.getResColor(R.color.white);
                pressedBgColor = this.getResColor(R.color.white);
            } else {
                bgColor = this.getResColor(R.color.color_light_gray);
                strokeColor = this.getResColor(R.color.color_light_gray);
                textColor = this.getResColor(R.color.white);
                pressedBgColor = this.getResColor(R.color.white);
            }
            delegate.setBackgroundColor(bgColor);
            delegate.setStrokeColor(strokeColor);
            delegate.setBackgroundPressColor(pressedBgColor);
            bt.setTextColor(textColor);
            bt.setEnabled(enabled);
        }
    }

    /**
     * The enabled style is an outline with purple stroke and text on a transparent fill; the
     * disabled style is gray. Only the disabled branch sets stroke width 0 and a transparent
     * selected background; the enabled branch leaves the stroke width as it was.
     */
    private void setRecommentBtStyle(RoundTextView bt, boolean enable) {
        if (bt != null) {
            RoundViewDelegate delegate = bt.getDelegate();
            int bgColor;
            int textColor;
            int strokeColor;
            int pressedBgColor;

            if (enable) {
                bgColor = this.getResColor(com.elvedor.android.R.color.transparent);
                strokeColor = this.getResColor(R.color.color_txt_purple_select);
                textColor = this.getResColor(R.color.color_txt_purple_select);
                pressedBgColor = this.getResColor(R.color.color_btn_pressed_bg);
            } else {
                bgColor = this.getResColor(R.color.color_light_gray);
                strokeColor = this.getResColor(R.color.color_light_gray);
                textColor = this.getResColor(R.color.white);
                pressedBgColor = this.getResColor(R.color.white);
                delegate.setStrokeWidth(0);
                delegate.setSelectedBackgroundColor(this.getResColor(com.elvedor.android.R.color.transparent));
            }
            delegate.setBackgroundColor(bgColor);
            delegate.setStrokeColor(strokeColor);
            delegate.setBackgroundPressColor(pressedBgColor);
            bt.setTextColor(textColor);
            bt.setEnabled(enable);
        }
    }

    private int getResColor(@ColorRes int colorId) {
        return mContext.getResources().getColor(colorId);
    }

    /**
     * Fills the string resource with args, then gives each argument's text the given color and
     * 1.2x size. Each argument is found by searching the rest of the text after the previous
     * match.
     */
    private SpannableString formatTextColor(@StringRes int textId, @ColorRes int colorId,
                                            Object... args) {
        String text = String.format(mContext.getResources().getString(textId), args);
        SpannableString builder = new SpannableString(text);
        int startPos = 0;
        for (Object obj : args) {
            String subPosString = String.valueOf(obj);
            // For the text "wait 5 min, 3 left" with args 5 and 3: the first span is 5..6. The
            // text then becomes " min, 3 left" with startPos 6, and "3" is found at 6, so the
            // second span is 12..13.
            int spanStart = text.indexOf(subPosString) + startPos;
            int endPos = spanStart + subPosString.length();
            builder.setSpan(
                    new ForegroundColorSpan(mContext.getResources().getColor(colorId)),
                    spanStart, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(1.2f), spanStart, endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The text is cut after the current match so the next search can't hit the same spot;
            // startPos holds the offset used to turn positions back into indexes in the full
            // string.
            text = text.substring(endPos - startPos);
            startPos += endPos;
        }
        return builder;
    }

    /**
     * 主播推荐
     *
     * @param visibility 是否隐身
     */
    private void recommendStar(boolean visibility) {
        // The visibility parameter receives isHiding and is sent as 1 or 0 with the current star's
        // id. Without a token nothing happens.
        if (UserUtils.hasAccessToken()) {
            UserManageAPI.setRecommend(UserUtils.getAccessToken(),
                    LiveCommonData.getCurrentUserId(), visibility ? 1 : 0).request(
                    UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                        @Override
                        public void onRequestSuccess(BaseResult data) {
                            // The toast and dismiss come before tracking, so a tracking error is
                            // only printed and doesn't affect the user.
                            PromptUtils.showLongToast("推荐成功");
                            dismiss();
                            try {
                                JSONObject tracker = new JSONObject();
                                // Ids are added only when positive; client_type and type are
                                // always set.
                                if (UserUtils.getUserId() > 0) {
                                    tracker.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                                }
                                if (LiveCommonData.getCurrentUserId() > 0) {
                                    tracker.put("starId", String.valueOf(LiveCommonData
                                            .getCurrentUserId()));
                                }
                                tracker.put("client_type", "Android");
                                tracker.put("type",
                                        SensorsConfig.PrivilegeOperationType.RECOMMEND_STAR.getValue());
                                SensorsUtils.trackEvent("privilege_operation",
                                        tracker);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRequestFailure(BaseResult data) {
                            // Dismisses first, then shows the server's message if there is one, or
                            // the fallback text.
                            dismiss();
                            if (data != null && !TextUtils.isEmpty(data.getServerMsg()))
                                PromptUtils.showToast(data.getServerMsg());
                            else
                                PromptUtils.showToast("推荐失败");
                        }
                    });
        }
    }

    /**
     * 热推荐
     *
     * @param type 热推：1、新秀：2
     * @param hide 是否隐身
     */
    private void recommendHotNew(int type, boolean hide, final boolean isSenior) {
        // type comes from onClick as 1 for hot or 2 for new; hide and isSenior are passed to the
        // request unchanged.
        if (UserUtils.hasAccessToken()) {
            UserManageAPI.postRecomms(type, UserUtils.getAccessToken(),
                    LiveCommonData.getCurrentUserId(), hide, isSenior).request(
                    UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                        @Override
                        public void onRequestSuccess(BaseResult data) {
                            PromptUtils.showLongToast("推荐成功");
                            dismiss();
                            try {
                                JSONObject tracker = new JSONObject();
                                if (UserUtils.getUserId() > 0) {
                                    tracker.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                                }
                                if (LiveCommonData.getCurrentUserId() > 0) {
                                    tracker.put("starId", String.valueOf(LiveCommonData
                                            .getCurrentUserId()));
                                }
                                tracker.put("client_type", "Android");
                                // The tracking type follows the list and the senior flag, giving
                                // four possible values; other type values leave "type" unset.
                                if (type == 1) {
                                    if (isSenior) {
                                        tracker.put("type", SensorsConfig.PrivilegeOperationType.RECOMMEND_HOT_HIGH
                                                .getValue());
                                    } else {
                                        tracker.put("type",
                                                SensorsConfig.PrivilegeOperationType.RECOMMEND_HOT.getValue());
                                    }
                                } else if (type == 2) {
                                    if (isSenior) {
                                        tracker.put("type", SensorsConfig.PrivilegeOperationType.RECOMMEND_NEW_HIGH
                                                .getValue());
                                    } else {
                                        tracker.put("type",
                                                SensorsConfig.PrivilegeOperationType.RECOMMEND_NEW.getValue());
                                    }
                                }


                                SensorsUtils.trackEvent("privilege_operation",
                                        tracker);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onRequestFailure(BaseResult data) {
                            // Known error codes map to specific toasts and any other code gets the
                            // generic one; the dialog is dismissed after the toast in every case.
                            int dataInt = data.getCode();
                            if (dataInt == 1500) {
                                PromptUtils.showToast("房间不存在");
                            } else if (dataInt == 1501) {
                                PromptUtils.showToast("当前主播为灰名单主播，无法推荐");
                            } else if (dataInt == 1800) {
                                PromptUtils.showToast("不存在的推荐员");
                            } else if (dataInt == 1801) {
                                PromptUtils.showToast("推荐次数不足");
                            } else if (dataInt == 1802) {
                                PromptUtils.showToast("推荐队列已满，无法推荐，请稍后再试");
                            } else if (dataInt == 1803) {
                                PromptUtils.showToast("当前主播正在推荐队列中，无法再次推荐");
                            } else if (dataInt == 1804) {
                                PromptUtils.showToast("当前主播等级不符合推荐要求");
                            } else if (dataInt == 1805) {
                                PromptUtils.showToast("该主播不允许被推荐");
                            } else {
                                PromptUtils.showToast("推荐失败");
                            }
                            dismiss();
                        }
                    });
        }
    }
}
