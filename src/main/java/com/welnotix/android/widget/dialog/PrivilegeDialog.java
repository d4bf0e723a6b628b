/*
 * Bottom sheet that lists four privileges for the current live room: recommend, force kiss, spoof
 * and share. Each privilege is built from the same item layout. The constructor fills each item's
 * fixed text and caches its two alternative buttons. show() then asks PrivilegeUtils for the
 * remaining daily counts, and the async callbacks swap, enable or relabel those buttons. While the
 * sheet is shown it holds a LOGIN_FINISHED registration with CommandCenter, keeps the headline
 * view running and keeps clean-screen mode on; dismiss() undoes all three through destroy(). A
 * successful login rebuilds the items for the new user.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.result.ForceKissCountResult;
import com.welnotix.android.cloudapi.result.RecommendStatusResult;
import com.welnotix.android.cloudapi.result.SpoofCountResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.command.CommonResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.utils.PrivilegeUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.live.HeadlineView;
import com.elvedor.android.R;
import com.elvedor.android.wxapi.ShareInfoResult;
import com.elvedor.android.wxapi.dialog.ShareSelectDialog;

public class PrivilegeDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Context passed in; used for color resources, the PrivilegeUtils dialogs and the share image
     * fetch.
     */
    private Context mContext;

    private HeadlineView mHeadlineView;

    /**
     * Each privilege item has two alternative controls: the *PrivilegeBt unlock view for users
     * below the level, and the *ClickBt showing the daily count. The update methods show one and
     * hide the other. The init methods reassign these fields, so updates always target the most
     * recently initialized item views.
     */
    private View recommendPrivilegeBt;
    private RoundTextView recommendClickBt;
    private View kissPrivilegeBt;
    private RoundTextView kissClickBt;
    private View spoofPrivilegeBt;
    private RoundTextView spoofClickBt;

    public PrivilegeDialog(Context context) {
        super(context, R.layout.layout_privilege_dialog
                , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        );
        this.mContext = context;

        // A zero dim amount leaves the screen behind undimmed, and the window animation style is
        // set before the first show.
        Window w = getWindow();
        w.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.dimAmount = 0f;
        w.setAttributes(lp);

        // onClick handles only this id, and only by dismissing.
        findViewById(R.id.Atc024b001).setOnClickListener(this);

        // The headline view receives this dialog. Its Atc024b006 child also reports to onClick,
        // which acts only on Atc024b001.
        mHeadlineView = (HeadlineView) findViewById(R.id.privilege_dialog_headline_view);
        mHeadlineView.setDialog(this);
        mHeadlineView.findViewById(R.id.Atc024b006).setOnClickListener(this);

        // The init calls set only fixed text and button references; counts arrive later from
        // show(). The exception is the spoof item, which fetches its count at once for users at
        // level 30 or more.
        initRecommendItem(findViewById(R.id.privilege_item_recommend));

        initForceKissItem(findViewById(R.id.privilege_item_forceKiss));

        initSpoofItem(findViewById(R.id.privilege_item_spoof));

        initShareItem(findViewById(R.id.privilege_item_share));

        // Registration happens here and again in show(), since destroy() unregisters on every
        // dismiss.
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .bindToCenter();
    }

    /**
     * Handler for LOGIN_FINISHED, bound by its name string in the constructor and in show(), so
     * renaming it breaks the binding. Only a SUCCESS code with a logged-in user re-runs the four
     * init methods, which reset the item texts and re-cache the buttons. Of these, only the spoof
     * init fetches a count, and only at level 30 or more.
     */
    public void onLoginFinish(CommonResult commonResult) {
        if (commonResult.getCode() == ResultCode.SUCCESS) {
            if (UserUtils.isLoggedIn()) {
                initRecommendItem(findViewById(R.id.privilege_item_recommend));

                initForceKissItem(findViewById(R.id.privilege_item_forceKiss));

                initSpoofItem(findViewById(R.id.privilege_item_spoof));

                initShareItem(findViewById(R.id.privilege_item_share));
            }
        }
    }

    /**
     * Sets the fixed icon and labels for the recommend row and caches its two buttons. Calling it
     * again just overwrites the same views and fields.
     */
    private void initRecommendItem(View itemView) {
        ((ImageView) itemView.findViewById(R.id.privilege_item_icon)).setImageResource(R.drawable.icon_privilege_recommend);
        ((TextView) itemView.findViewById(R.id.privilege_item_title)).setText("推荐主播");
        ((TextView) itemView.findViewById(R.id.privilege_item_hint)).setText("使用后，该主播将登上首页贵宾推荐区");
        ((TextView) itemView.findViewById(R.id.privilege_item_bt_text)).setText("王爷解锁");
        recommendClickBt = (RoundTextView) itemView.findViewById(R.id.privilege_item_click_bt);
        recommendPrivilegeBt = (View) itemView.findViewById(R.id.privilege_item_privilege_bt);
    }

    /**
     * Unlike force kiss and spoof, the count is fetched with no level check first; the level only
     * decides what a zero count shows. A result of any other type than RecommendStatusResult
     * leaves the row as it was.
     */
    private void updateRecommendView() {
        PrivilegeUtils.fetchRecommendCount(new PrivilegeUtils.ResultCallback() {
            @Override
            public void callback(BaseResult result) {
                if (result instanceof RecommendStatusResult) {
                    final RecommendStatusResult recommendStatusResult = (RecommendStatusResult) result;
                    final int times = recommendStatusResult.getRecommendCont();

                    // A positive count shows on the enabled click button in full purple; for
                    // example, times 3 gives "可推荐 3 次". A fresh listener replaces the old one on
                    // every fetch.
                    if (times > 0) {
                        recommendPrivilegeBt.setVisibility(View.GONE);
                        recommendClickBt.setVisibility(View.VISIBLE);

                        recommendClickBt.setEnabled(true);
                        recommendClickBt.setText("可推荐 " + times + " 次");
                        recommendClickBt.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_7C55F9));

                        recommendClickBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc024b002");
                                // Dismissing first runs destroy(). Observers of
                                // ISSUE_MOBILE_SHOW_RECOMMEND_STAR then receive the fetched result
                                // object itself.
                                dismiss();
                                DataChangeNotification.getInstance().notifyObservers(
                                        IssueKey.ISSUE_MOBILE_SHOW_RECOMMEND_STAR, recommendStatusResult);
                            }
                        });
                    } else {
                        // At zero, level 25 or more shows the disabled used-up label on the
                        // translucent color variant, and below 25 shows the unlock button instead.
                        // A disabled button delivers no clicks, so a listener left over from an
                        // earlier positive count stays inert.
                        if (UserUtils.getUserLevel() >= 25) {
                            recommendPrivilegeBt.setVisibility(View.GONE);
                            recommendClickBt.setVisibility(View.VISIBLE);

                            recommendClickBt.setEnabled(false);
                            recommendClickBt.setText("今日已用完");
                            recommendClickBt.getDelegate().setBackgroundColor(mContext.getResources()
                                    .getColor(R.color.color_7C55F9_20));
                        } else {
                            recommendPrivilegeBt.setVisibility(View.VISIBLE);
                            recommendClickBt.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the force kiss row the same way initRecommendItem fills the recommend row.
     */
    private void initForceKissItem(View itemView) {
        ((ImageView) itemView.findViewById(R.id.privilege_item_icon)).setImageResource(R.drawable.icon_privilege_force_kiss);
        ((TextView) itemView.findViewById(R.id.privilege_item_title)).setText("强吻主播");
        ((TextView) itemView.findViewById(R.id.privilege_item_hint)).setText("使用后，主播的直播将被静音");
        ((TextView) itemView.findViewById(R.id.privilege_item_bt_text)).setText("纵横三界解锁");
        kissClickBt = (RoundTextView) itemView.findViewById(R.id.privilege_item_click_bt);
        kissPrivilegeBt = (View) itemView.findViewById(R.id.privilege_item_privilege_bt);
    }

    private void updateForceKissView() {
        // Below level 31 no request is made and only the unlock button shows. At 31 or more the
        // click button shows once a ForceKissCountResult arrives, enabled only when the count is
        // positive.
        if (UserUtils.getUserLevel() < 31) {
            kissClickBt.setVisibility(View.GONE);
            kissPrivilegeBt.setVisibility(View.VISIBLE);
        } else {
            PrivilegeUtils.fetchForceKissCount(new PrivilegeUtils.ResultCallback() {
                @Override
                public void callback(BaseResult result) {
                    if (result instanceof ForceKissCountResult) {
                        final int times = ((ForceKissCountResult) result).getCount();
                        kissPrivilegeBt.setVisibility(View.GONE);
                        kissClickBt.setVisibility(View.VISIBLE);
                        if (times > 0) {
                            kissClickBt.setEnabled(true);
                            kissClickBt.setText("可强吻 " + times + " 次");
                            kissClickBt.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_7C55F9));

                            kissClickBt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc024b003");
                                    // Hands off to the PrivilegeUtils force kiss dialog rather
                                    // than acting directly, and this sheet stays open.
                                    doForceKissRoom();
                                }
                            });
                        } else {
                            kissClickBt.setEnabled(false);
                            kissClickBt.setText("今日已用完");
                            kissClickBt.getDelegate().setBackgroundColor(mContext.getResources()
                                    .getColor(R.color.color_7C55F9_20));
                        }
                    }
                }
            });
        }
    }

    /**
     * When PrivilegeUtils calls update(), the row is fetched again, so the button shows the new
     * remaining count, or the used-up state at zero.
     */
    private void doForceKissRoom() {
        PrivilegeUtils.showForceKissDialog(mContext, new PrivilegeUtils.PrivilegeRequestCallback() {
            @Override
            public void update() {
                updateForceKissView();
            }
        });
    }

    private void initSpoofItem(View itemView) {
        ((ImageView) itemView.findViewById(R.id.privilege_item_icon)).setImageResource(R.drawable.icon_privilege_spoof);
        ((TextView) itemView.findViewById(R.id.privilege_item_title)).setText("吞噬主播");
        ((TextView) itemView.findViewById(R.id.privilege_item_hint)).setText("使用后，主播的视频界面将被遮盖");
        ((TextView) itemView.findViewById(R.id.privilege_item_bt_text)).setText("创世之神解锁");
        spoofClickBt = (RoundTextView) itemView.findViewById(R.id.privilege_item_click_bt);
        spoofPrivilegeBt = (View) itemView.findViewById(R.id.privilege_item_privilege_bt);

        // Level 30 or more fetches the count during construction and after each successful login.
        // Lower levels get the unlock button with no request.
        if (UserUtils.getUserLevel() >= 30) {
            updateSpoofView();
        } else {
            spoofClickBt.setVisibility(View.GONE);
            spoofPrivilegeBt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same threshold of 30 as initSpoofItem. A positive count enables the button (for
     * example, 2 gives "可吞噬 2 次"), and zero disables it with the used-up label and translucent
     * color.
     */
    private void updateSpoofView() {
        if (UserUtils.getUserLevel() < 30) {
            spoofClickBt.setVisibility(View.GONE);
            spoofPrivilegeBt.setVisibility(View.VISIBLE);
        } else {
            PrivilegeUtils.fetchSpoofCount(new PrivilegeUtils.ResultCallback() {
                @Override
                public void callback(BaseResult result) {
                    if (result instanceof SpoofCountResult) {
                        final int times = ((SpoofCountResult) result).getCount();
                        spoofPrivilegeBt.setVisibility(View.GONE);
                        spoofClickBt.setVisibility(View.VISIBLE);
                        if (times > 0) {
                            spoofClickBt.setEnabled(true);
                            spoofClickBt.setText("可吞噬 " + times + " 次");
                            spoofClickBt.getDelegate().setBackgroundColor(mContext.getResources()
                                    .getColor(R.color.color_7C55F9));

                            spoofClickBt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc024b004");
                                    doSpoofRoom();
                                }
                            });
                        } else {
                            spoofClickBt.setEnabled(false);
                            spoofClickBt.setText("今日已用完");
                            spoofClickBt.getDelegate().setBackgroundColor(mContext.getResources()
                                    .getColor(R.color.color_7C55F9_20));
                        }
                    }
                }
            });
        }
    }

    /**
     * Follows the doForceKissRoom pattern, but opens the swallow dialog and refreshes the spoof
     * row on update().
     */
    private void doSpoofRoom() {
        PrivilegeUtils.showSwallowDialog(mContext, new PrivilegeUtils.PrivilegeRequestCallback() {
            @Override
            public void update() {
                updateSpoofView();
            }
        });
    }

    /**
     * Sharing has no level gate and no count. The unlock button is always hidden and the click
     * button always shown, and this method sets neither button's text.
     */
    private void initShareItem(View itemView) {
        ((ImageView) itemView.findViewById(R.id.privilege_item_icon)).setImageResource(R.drawable.icon_privilege_share);
        ((TextView) itemView.findViewById(R.id.privilege_item_title)).setText("分享主播");
        ((TextView) itemView.findViewById(R.id.privilege_item_hint)).setText("可分享到朋友圈、微信好友、 QQ好友、站内广播");
        itemView.findViewById(R.id.privilege_item_privilege_bt).setVisibility(View.GONE);
        TextView shareBt = (TextView) itemView.findViewById(R.id.privilege_item_click_bt);
        shareBt.setVisibility(View.VISIBLE);
        shareBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc024b005");
                // Dismissal comes before the share info is built, so this sheet is closed and
                // unregistered by the time the share picker appears.
                dismiss();
                showSelectDialog();
            }
        });
    }

    /**
     * show() can run many times on one instance. The LOGIN_FINISHED registration is therefore
     * removed first and then rebuilt, so repeated shows do not stack bindings.
     */
    @Override
    public void show() {
        super.show();
        mHeadlineView.setPaused(false);
        CommandCenter.getInstance().unregister(this);
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.LOGIN_FINISHED, "onLoginFinish")
                .bindToCenter();
        // The headline refresh is posted 300 ms after unpausing, on the headline view's own
        // handler.
        mHeadlineView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHeadlineView.refresh();
            }
        }, 300);

        // Clean-screen mode is announced on every show and closed on every destroy, so the two
        // notifications stay paired as long as show and dismiss alternate.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLEAN_SCREEN_MODE);

        // Starts the three count fetches back to back, and each callback updates only its own row.
        updateRecommendView();
        updateForceKissView();
        updateSpoofView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        destroy();
    }

    /**
     * Can also be called directly without dismissing. It pauses the headline view and ends
     * clean-screen mode as well as unregistering.
     */
    public void destroy() {
        mHeadlineView.setPaused(true);
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLOSE_CLEAN_SCREEN_MODE);
        //取消commandCenter注册
        CommandCenter.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Atc024b001:
                dismiss();
                break;
        }
    }

    /**
     * Builds share data from LiveCommonData, using the default app picture as the cover and
     * subtitle and share type 0. The image path is filled in only when the async fetch returns a
     * non-empty path. Either way, the current user id is saved under "star_room_id_share_record",
     * and the picker opens on the activity that ActivityManager reports as current.
     */
    private void showSelectDialog() {
        final ShareInfoResult shareInfo = new ShareInfoResult();
        shareInfo.setCoverUrl(LiveCommonData.getDefaultAppPicUrl());
        shareInfo.setSubtitle(LiveCommonData.getDefaultAppPicUrl());
        shareInfo.setUserId(LiveCommonData.getCurrentUserId());
        shareInfo.setStarName(LiveCommonData.getAnchorName());
        shareInfo.setStarId(LiveCommonData.getStarId());
        shareInfo.setShareType(0);

        ImageUtils.fetchImagePath(mContext, LiveCommonData.getDefaultAppPicUrl(), new ImageUtils.ImagePathCallback() {
            @Override
            public void setImagePath(String path) {
                if (!TextUtils.isEmpty(path)) {
                    shareInfo.setImagePath(path);
                }
                Preferences.getEditor().putLong("star_room_id_share_record", LiveCommonData.getCurrentUserId()).apply();
                ShareSelectDialog shareSelectDialog = new ShareSelectDialog(
                        ActivityManager.getInstance().getCurrentActivity(), shareInfo, 0);
                shareSelectDialog.show();
            }
        });
    }

}
