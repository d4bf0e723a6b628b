/*
 * Presents a limited-time gift bag offer with a price, up to six gift slots and a live countdown,
 * and opens a payment dialog when the take button is tapped. showFlashBag registers with the
 * shared FlashCountDownManager and fetches the bag result from the server. If the second-recharge
 * price list in the properties parses, it fills the views and shows the dialog; each path that
 * does not show it unregisters again. The dismiss listener cancels the request, closes the payment
 * dialog and unregisters. A successful payment dismisses this dialog and expires the shared
 * countdown, and countDownStatus writes the remaining time from the manager to the timer label.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.ChargeGiftlResult;
import com.welnotix.android.cloudapi.result.FlashGiftBagResult;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.FlashCountDownManager;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

import java.math.BigDecimal;
import java.util.List;

public class FlashGiftBagDialog extends BaseDialog implements FlashCountDownManager.CountDownListener {

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    /**
     * Amount of the chosen tier as a decimal string. It is passed to new BigDecimal on take and on
     * payment success, so it must parse, and it stays "1" when no tier was bound.
     */
    private String mSelectedMoney = "1";

    @BindView(R.id.ivClose)
    ImageView ivClose;

    @BindView(R.id.tvCountDown)
    RoundTextView tvCountDown;

    @BindView(R.id.ivGiftimg1)
    RoundImageView ivGiftimg1;
    @BindView(R.id.ivGiftimg2)
    RoundImageView ivGiftimg2;
    @BindView(R.id.ivGiftimg3)
    RoundImageView ivGiftimg3;
    @BindView(R.id.gift_line1)
    LinearLayout giftLine1;

    @BindView(R.id.ivGiftimg4)
    RoundImageView ivGiftimg4;
    @BindView(R.id.ivGiftimg5)
    RoundImageView ivGiftimg5;
    @BindView(R.id.ivGiftimg6)
    RoundImageView ivGiftimg6;
    @BindView(R.id.gift_line2)
    LinearLayout giftLine2;
    @BindView(R.id.tvGiftTxt1)
    TextView tvGiftTxt1;
    @BindView(R.id.tvGiftTxt2)
    TextView tvGiftTxt2;
    @BindView(R.id.tvGiftTxt3)
    TextView tvGiftTxt3;
    @BindView(R.id.tvGiftTxt4)
    TextView tvGiftTxt4;
    @BindView(R.id.tvGiftTxt5)
    TextView tvGiftTxt5;
    @BindView(R.id.tvGiftTxt6)
    TextView tvGiftTxt6;
    @BindView(R.id.but_take)
    Button butTake;
    @BindView(R.id.last_add)
    TextView lastAdd;
    @BindView(R.id.tvZjNum)
    TextView tvZjNum;
    @BindView(R.id.zj_layout)
    RelativeLayout zjLayout;
    @BindView(R.id.txt_remain)
    TextView txtRemain;
    @BindView(R.id.tvYuanjia)
    TextView tvYuanjia;
    @BindView(R.id.money_line)
    LinearLayout moneyLine;

    @BindView(R.id.time_line)
    LinearLayout timeLine;
    /**
     * Kept so the dismiss listener can cancel a fetch still in flight.
     */
    Request<FlashGiftBagResult> request;
    CommonPayDialog commonPayDialog;

    public FlashGiftBagDialog(Context context) {
        super(context, R.layout.flash_gift_bag_dialog, -1, -1);
        ButterKnife.bind(this);

        // One payment dialog is created per gift bag dialog and reused for every tap on take.
        commonPayDialog = new CommonPayDialog(context);
        commonPayDialog.setFlashBag(true);
        commonPayDialog.setPaySuccessListener(new CommonPayDialog.PaySuccessListener() {

            @Override
            public void onSuccess() {
                dismiss();
                // Expiring the countdown ends the offer for every listener of the shared manager,
                // not just this dialog.
                FlashCountDownManager.getInstance().expireCountDown();
                SensorsUtils.getInstance().trackMultiChannelPaySuccess(
                        false, new BigDecimal(mSelectedMoney), "二充限时礼包弹窗：开启神秘限时礼包", "Atc063");
            }
        });

        // Runs on every dismissal, including the one after payment, so cleanup lives only here.
        setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (request != null) {
                    request.cancel();
                }
                if (commonPayDialog != null) {
                    if (commonPayDialog.isShowing()) {
                        commonPayDialog.dismiss();
                    }
                }
                FlashCountDownManager.getInstance().removeListener(FlashGiftBagDialog.this);
            }
        });

        // The struck-through label shows a fixed list price, not a value from the server.
        SpannableString ss = new SpannableString("¥180");
        ss.setSpan(new StrikethroughSpan(), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvYuanjia.setText(ss);
    }

    /**
     * 显示二充限时礼包
     */
    public void showFlashBag() {
        // Registered before the request so the label already receives ticks; the callbacks below
        // unregister whenever the dialog will not be shown.
        FlashCountDownManager.getInstance().addListener(this);

        request = PublicAPI.requestFlashGiftBag();
        request.enqueue(new RequestCallback<FlashGiftBagResult>() {
            @Override
            public void onRequestSuccess(FlashGiftBagResult result) {
                if (result != null) {
                    // The gift tiers come from the locally stored properties, not from the
                    // response, which only supplies the remaining count.
                    ChargeGiftlResult data = getData();
                    if (data == null) {
                        FlashCountDownManager.getInstance().removeListener(FlashGiftBagDialog.this);
                        return;
                    }
                    // A positive remaining count shows the extra layout and label, and 3 is
                    // written as "3"; zero or less hides both.
                    if (result.getHjmc_remaining() > 0) {
                        zjLayout.setVisibility(View.VISIBLE);
                        lastAdd.setVisibility(View.VISIBLE);
                        tvZjNum.setText("" + result.getHjmc_remaining());
                    } else {
                        zjLayout.setVisibility(View.GONE);
                        lastAdd.setVisibility(View.GONE);
                    }
                    bindGift(data);
                    show();
                } else {
                    FlashCountDownManager.getInstance().removeListener(FlashGiftBagDialog.this);
                }
            }

            @Override
            public void onRequestFailure(FlashGiftBagResult e) {
                FlashCountDownManager.getInstance().removeListener(FlashGiftBagDialog.this);
            }
        });
    }
    private void bindGift(ChargeGiftlResult data) {
        // Only the first tier is used; with no tiers the views keep their layout defaults and the
        // amount stays "1".
        List<ChargeGiftlResult.GiftInfo> giftInfos = data.getGiftInfo();
        if (giftInfos == null || giftInfos.size() <= 0) {
            return;
        }
        ChargeGiftlResult.GiftInfo info = giftInfos.get(0);
        mSelectedMoney = info.getKey();
        tvMoney.setText("￥" + mSelectedMoney);

        // Gifts map by index onto the six fixed slots; entries past the sixth are ignored, and
        // slots beyond a shorter list keep their defaults.
        for (int i = 0; i < info.getGifts().size(); i++) {
            ChargeGiftlResult.GiftDetail detail = (ChargeGiftlResult.GiftDetail) info.getGifts().get(i);
            if (i == 0) {
                bindGiftDetail(detail, ivGiftimg1, tvGiftTxt1);
            } else if (i == 1) {
                bindGiftDetail(detail, ivGiftimg2, tvGiftTxt2);
            } else if (i == 2) {
                bindGiftDetail(detail, ivGiftimg3, tvGiftTxt3);
            } else if (i == 3) {
                bindGiftDetail(detail, ivGiftimg4, tvGiftTxt4);
            } else if (i == 4) {
                bindGiftDetail(detail, ivGiftimg5, tvGiftTxt5);
            } else if (i == 5) {
                bindGiftDetail(detail, ivGiftimg6, tvGiftTxt6);
            }
        }
    }
    private void bindGiftDetail(ChargeGiftlResult.GiftDetail detail, RoundImageView ivGiftimg, TextView tvGiftTxt) {
        // A null entry leaves its slot untouched.
        if (detail == null) {
            return;
        }
        ImageUtils.loadImage(ivGiftimg, detail.getGiftUrl(), R.drawable.default_badge_img);
        tvGiftTxt.setText(detail.getDesc());
    }
    /**
     * Static, so callers can check for tier data without a dialog; returns null when the property
     * is empty or fails to parse.
     */
    public static ChargeGiftlResult getData() {
        String secondCharge = PropertiesUtils.getSecondRechargePriceList();
        if (!TextUtils.isEmpty(secondCharge)) {
            try {
                return JSONUtils.fromJson3(secondCharge, ChargeGiftlResult.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @OnClick({R.id.but_take})
    public void onClick() {
        // Sets the amount on every tap so the payment dialog charges the tier last bound.
        commonPayDialog.setMoney(new BigDecimal(mSelectedMoney));
        commonPayDialog.show();
    }

    @OnClick(R.id.ivClose)
    public void close() {
        dismiss();
    }

    @Override
    public void countDownStatus(long remainingTime, int isClose) {
        // Called by the countdown manager with the remaining time, which is formatted for the
        // label.
        tvCountDown.setText(DateUtils.formatMinutesSeconds(remainingTime));
    }
}
