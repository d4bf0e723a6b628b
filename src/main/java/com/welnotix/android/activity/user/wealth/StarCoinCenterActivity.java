/*
 * Shows the signed-in user's coin balance, vitamin count, level progress and first awarded badge,
 * and opens the pay, exchange and badge screens. onResume sends a user-info command and a badge
 * request. It also asks for the mount list when the cached copy is missing or more than a day past
 * its expiry. User-info results come back through the reflective map built in onLoadCommandMap and
 * reach onUpdateUserInfo, which stores the vitamin count that the exchange dialog in onClick later
 * offers. Confirming that dialog calls requestExchange, while a static flag with its own setter
 * and getter stands apart from the screen state.
 */
package com.welnotix.android.activity.user.wealth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.UserBadgeActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.UserBadgeResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@EnableDragToClose()
public class StarCoinCenterActivity extends ActionBarActivity implements View.OnClickListener {

    /**
     * Vitamin count taken from the cached finance data and narrowed to int; it is both the amount
     * displayed and the amount an exchange sends, and it stays 0 until onUpdateUserInfo has filled
     * it.
     */
    private int mVitaminCCount;
    private TextView mRemainingSum;
    private TextView mLevelHintView;
    private TextView mVitaminHintView;
    private TextView mBadgeView;
    private ImageView mBadgeImageView;

    /**
     * 是否首冲不送标记
     */
    private static boolean isFirtRechargeNotGetBonous;

    /**
     * The layout must be set before initViews, because every lookup there finds its view in this
     * layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_star_coin_center_view);
        initViews();
    }

    /**
     * Keeps the views that the network and command callbacks fill later, and routes the listed
     * click targets to onClick on this activity.
     */
    private void initViews() {
        mRemainingSum = (TextView) findViewById(R.id.id_coin_remaining_sum);
        mLevelHintView = (TextView) findViewById(R.id.level_hint);
        mVitaminHintView = (TextView) findViewById(R.id.vitamin_hint);

        mBadgeView = (TextView) findViewById(R.id.badge_hint);
        mBadgeImageView = (ImageView) findViewById(R.id.badge_image_view);
        findViewById(R.id.id_recharge_btn).setOnClickListener(this);
        findViewById(R.id.exchange_click_layout).setOnClickListener(this);
        findViewById(R.id.badge_click_layout).setOnClickListener(this);
        findViewById(R.id.recharge_click_layout).setOnClickListener(this);
        findViewById(R.id.send_gift_click_layout).setOnClickListener(this);
        findViewById(R.id.receive_gift_click_layout).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not only at creation, so balance and level refresh after returning
        // from the pay or exchange screens; the outcome arrives as a command dispatched through
        // onLoadCommandMap.
        CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO));
        requestUserBadge();
        // Requests the list when nothing is cached or when the cache's expire time plus one day
        // (24*60*60*1000 = 86,400,000 ms) is already past; with expire time T, a resume at T+23h
        // skips the request and one at T+25h sends it.
        if (Cache.getMyMount() == null || Cache.getExpireTime(ObjectCacheID.MY_MOUNT) + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_MY_MOUNT_LIST));
        }
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> map) throws NoSuchMethodException {
        // Each command id is tied to a method name resolved by reflection, so a handler renamed
        // without updating its string makes building the map throw NoSuchMethodException. Success
        // and failure of each request go to the same handler, which reads what is cached rather
        // than the command payload.
        CommandMapBuilder.newBuilder(this, map)
                .register(CommandID.REQUEST_MY_MOUNT_LIST_SUCCESSED, "onUpdateMyMonutList")
                .register(CommandID.REQUEST_MY_MOUNT_LIST_FAILED, "onUpdateMyMonutList")
                .register(CommandID.REQUEST_USER_INFO_SUCCESS, "onUpdateUserInfo")
                .register(CommandID.REQUEST_USER_INFO_FAIL, "onUpdateUserInfo");
    }

    /**
     * Runs for both success and failure of the user-info request; when the cached user info, its
     * data or its finance part is null, every view keeps its previous text.
     */
    public void onUpdateUserInfo() {
        UserInfoResult userInfoResult = Cache.getUserInfo();
        if (userInfoResult != null && userInfoResult.getData() != null && userInfoResult.getData().getFinance() != null) {
            mVitaminCCount = (int) userInfoResult.getData().getFinance().getBeanCount();
            mRemainingSum.setText(StringUtils.formatCount(userInfoResult.getData().getFinance().getCoinCount()));

            /* 当前 Vitamin 信息 */
            mVitaminHintView.setText(StringUtils.formatCount(mVitaminCCount));

            /* 当前等级信息 */
            LevelUtils.LevelInfo levelInfo = LevelUtils.getUserLevelInfo(userInfoResult.getData().getFinance().getCoinSpendTotal());
            // Shows how much more coin spend the next level needs: a level-up value of 5000 and a
            // current value of 3200 put 1800 into the format string.
            mLevelHintView.setText(String.format(getString(R.string.upgrade_level_hint), levelInfo.getLevelUpValue() - levelInfo.getCurrentValue()));
        }
    }

    @Override
    public void onClick(View v) {
        // Final at method scope so the confirm and cancel listeners below can dismiss this same
        // dialog.
        final StandardDialog exchangeDialog;
        switch (v.getId()) {
            case R.id.id_recharge_btn:
                AppUtils.startPayActivity(this);
                break;

            case R.id.exchange_click_layout:
                startActivity(new Intent(getBaseContext(), ExchangeActivity.class));
                break;

            case R.id.send_gift_click_layout:
                startActivity(new Intent(getBaseContext(), SendGiftRecordFragment.class));
                break;

            case R.id.badge_click_layout:
                Intent intent = new Intent(getBaseContext(), UserBadgeActivity.class);
                // Tells the badge screen that this is the viewer's own profile; user type is 2 for
                // a star account and 0 otherwise.
                intent.putExtra("user_id", UserUtils.getUserId());
                intent.putExtra("is_myself", true);
                intent.putExtra("user_type", UserUtils.isStar() ? 2 : 0);
                startActivity(intent);
                break;

            case R.id.exchange_btn:
                // With a zero or negative count the click does nothing.
                if (mVitaminCCount > 0) {
                    // Star accounts only get an informational prompt with a single acknowledge
                    // button and return without exchanging.
                    if (UserUtils.isStar()) {
                        StandardPromptDialog tipDialog = new StandardPromptDialog(this, null);
                        tipDialog.setPositiveButtonVisible(true);
                        tipDialog.setCanceledOnTouchOutside(true);
                        tipDialog.setPromptText((CharSequence) getResources().getString(R.string.exchange_message_for_star));
                        tipDialog.setPositiveButtonText(getResources().getString(R.string.just_know_about_text));
                        tipDialog.show();
                        return;
                    } else {
                        exchangeDialog = new StandardDialog(this);
                        // Both amounts use the same count with different unit strings, so the
                        // prompt offers a one-to-one exchange, for example 120 vitamin for 120
                        // star money.
                        String vitamin = String.format("%s%s", StringUtils.formatCount(mVitaminCCount), getString(R.string.vitamin_c));
                        String starMoney = String.format("%s%s", StringUtils.formatCount(mVitaminCCount), getString(R.string.star_money));
                        String str = String.format(getString(R.string.exchange_message_for_user), vitamin, starMoney);
                        SpannableString spannableString = new SpannableString(str);
                        // indexOf returns the first occurrence of each amount-plus-unit string in
                        // the formatted message, and the highlight span covers exactly that
                        // string's length from there.
                        int index1 = str.indexOf(vitamin);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_packet_primary_color)), index1, index1 + vitamin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int index2 = str.indexOf(starMoney);
                        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_packet_primary_color)), index2, index2 + starMoney.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        exchangeDialog.setMainContentText(spannableString);
                        exchangeDialog.setConfirmText(getString(R.string.ok));
                        exchangeDialog.setCancelText(getString(R.string.cancle_text));
                        exchangeDialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses first, then sends the whole current count; the count
                                // is read when confirm is tapped, so an onUpdateUserInfo that runs
                                // while the dialog is open changes the amount sent.
                                exchangeDialog.dismiss();
                                requestExchange(mVitaminCCount);
                            }
                        });

                        exchangeDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exchangeDialog.dismiss();
                            }
                        });
                        exchangeDialog.show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Process-wide static flag that any caller may set; it outlives each instance of this screen.
     */
    public static void setFirtRechargeNotGetBonous(boolean firtRechargeNotGetBonous) {
        isFirtRechargeNotGetBonous = firtRechargeNotGetBonous;
    }

    public static boolean getFirtRechargeNotGetBonous() {
        return isFirtRechargeNotGetBonous;
    }

    /**
     * Without an access token nothing is sent and no toast appears.
     */
    public void requestExchange(int total) {
        if (UserUtils.hasAccessToken()) {
            // The same access token goes into the exchange request and into executeWithToken.
            UserSystemAPI.exchange(UserUtils.getAccessToken(), total).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    PromptUtils.showToast(R.string.exchange_success);
                    // After a successful exchange the user info is refreshed so the balances can
                    // update; each outcome also records an analytics event with a status label.
                    RequestUtils.refreshUserInfoWithOptions(StarCoinCenterActivity.this, false, false, false, false, false, false);
                    MobclickAgent.onEvent(StarCoinCenterActivity.this, "柠檬兑换状态", "操作成功");
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    MobclickAgent.onEvent(StarCoinCenterActivity.this, "柠檬兑换状态", "操作失败");
                    PromptUtils.showToast(R.string.exchange_faile);
                }
            });
        }
    }

    /**
     * Skipped when logged out, so the badge views keep whatever they last showed.
     */
    private void requestUserBadge() {
        if (UserUtils.isLoggedIn()) {
            UserSystemAPI.getUserMedals(UserUtils.getUserId()).execute(new RequestCallback() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    UserBadgeResult userBadgeResult = (UserBadgeResult) result;
                    boolean isReady = false;
                    if (userBadgeResult != null) {
                        List<UserBadgeResult.Data> dataList = userBadgeResult.getDataList();
                        // Shows the first awarded medal in list order and stops there; entries not
                        // awarded are passed over.
                        for (UserBadgeResult.Data data : dataList) {
                            if (data.ismAward()) {
                                isReady = true;
                                mBadgeView.setText(data.getmName());
                                // Loads the badge picture as a 40 by 40 auto-sized square, with a
                                // default badge image as placeholder.
                                ImageUtils.loadImageSized(mBadgeImageView, data.getmPicUrl(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_badge_img);
                                break;
                            }
                        }
                    }

                    // A null result, or a list with no awarded medal, shows the no-data text and
                    // clears the image.
                    if (!isReady) {
                        mBadgeView.setText(R.string.no_data_text);
                        mBadgeImageView.setImageBitmap(null);
                    }
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                }
            });
        }
    }
}
