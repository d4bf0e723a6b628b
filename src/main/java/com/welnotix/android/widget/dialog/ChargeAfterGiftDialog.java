/*
 * Shows a full-screen recharge dialog whose price and up to five gift slots come from a JSON price
 * list read through PropertiesUtils. Each show() binds the views again, fills the slots from the
 * first GiftInfo entry, loads the anchor's avatar and name, raises dialog state flag 9 and reports
 * a popup event. Tapping the charge area reports a click and opens a CommonPayDialog for
 * mSelectedMoney. On payment success the pay dialog reports the payment and closes itself and this
 * dialog. onStop unbinds the views, which is why show() binds them again before touching any
 * field.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.result.ChargeGiftlResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeAfterGiftDialog extends BaseDialog{

    @BindView(R.id.gift_detail1_img1)
     ImageView giftDetail1Img1;
    @BindView(R.id.gift_detail1_desc1)
     TextView giftDetail1Desc1;
    @BindView(R.id.gift_detail1_1)
     RelativeLayout giftDetail11;
    @BindView(R.id.gift_detail1_img2)
     ImageView giftDetail1Img2;
    @BindView(R.id.gift_detail1_desc2)
     TextView giftDetail1Desc2;
    @BindView(R.id.gift_detail1_2)
     RelativeLayout giftDetail12;
    @BindView(R.id.gift_detail1_img3)
     ImageView giftDetail1Img3;
    @BindView(R.id.gift_detail1_desc3)
     TextView giftDetail1Desc3;
    @BindView(R.id.gift_detail1_3)
     RelativeLayout giftDetail13;
    @BindView(R.id.layout_giftline1)
     LinearLayout layoutGiftline1;
    @BindView(R.id.gift_detail1_img4)
     ImageView giftDetail1Img4;
    @BindView(R.id.gift_detail1_desc4)
     TextView giftDetail1Desc4;
    @BindView(R.id.gift_detail1_4)
     RelativeLayout giftDetail14;
    @BindView(R.id.gift_detail1_img5)
     ImageView giftDetail1Img5;
    @BindView(R.id.gift_detail1_desc5)
     TextView giftDetail1Desc5;
    @BindView(R.id.gift_detail1_5)
     RelativeLayout giftDetail15;
    @BindView(R.id.layout_giftline2)
     LinearLayout layoutGiftline2;
    @BindView(R.id.ChargeLayout)
     RelativeLayout ChargeLayout;
    @BindView(R.id.root_layout)
     RelativeLayout rootLayout;
    @BindView(R.id.tvYuanjia)
     TextView tvYuanjia;
    @BindView(R.id.rivHead)
     RoundImageView rivHead;
    @BindView(R.id.tvNickname)
     TextView tvNickname;
    @BindView(R.id.tvHint)
     TextView tvHint;
    @BindView(R.id.ivClose)
     ImageView ivClose;
    @BindView(R.id.tvMoney)
     TextView tvMoney;

    /**
     * Amount passed to the pay dialog. It stays "1" until a price list with at least one GiftInfo
     * is loaded, and after that it keeps the key of the last successful load.
     */
    private String mSelectedMoney = "1";
    /**
     * The three lists are index-aligned: entry i of the images, texts and layouts makes up gift
     * slot i, and there are five slots in each.
     */
    private List<ImageView> giftImages;
    private List<TextView> giftTexts;
    private List<RelativeLayout> giftLayout;

    private CommonPayDialog commonPayDialog;
    private Context mContext;
    private Unbinder unbinder;
    private ChargeGiftlResult mChargeGiftRet;

    public ChargeAfterGiftDialog(final Context context) {
        super(context, R.layout.dialog_charge_aftergift, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.mContext = context;
        unbinder = ButterKnife.bind(this);
        // Back presses and outside touches do not close the dialog. In this class it is closed by
        // ivClose and by a successful payment.
        setCancelable(false);

        commonPayDialog = new CommonPayDialog(context);
        commonPayDialog.setPaySuccessListener(new CommonPayDialog.PaySuccessListener() {
            @Override
            public void onSuccess() {
                // The first argument is true only when the cached pay count is exactly 1. The pay
                // dialog's amount is reported along with this popup's tracking label and id.
                SensorsUtils.getInstance().trackMultiChannelPaySuccess(Cache.getPayCount().getCount() == 1,commonPayDialog.getSelectedMoney(),"首送触发充值弹窗", "Atc055");
                // The pay dialog is dismissed first, then this dialog, so both close in a single
                // callback.
                commonPayDialog.dismiss();
                dismiss();
            }
        });


        giftImages = new ArrayList<>();
        giftImages.add(giftDetail1Img1);
        giftImages.add(giftDetail1Img2);
        giftImages.add(giftDetail1Img3);
        giftImages.add(giftDetail1Img4);
        giftImages.add(giftDetail1Img5);

        giftTexts = new ArrayList<>();
        giftTexts.add(giftDetail1Desc1);
        giftTexts.add(giftDetail1Desc2);
        giftTexts.add(giftDetail1Desc3);
        giftTexts.add(giftDetail1Desc4);
        giftTexts.add(giftDetail1Desc5);

        giftLayout = new ArrayList<>();
        giftLayout.add(giftDetail11);
        giftLayout.add(giftDetail12);
        giftLayout.add(giftDetail13);
        giftLayout.add(giftDetail14);
        giftLayout.add(giftDetail15);
    }

    @OnClick(R.id.ChargeLayout)
    public void onClick() {
        try{
            JSONObject properties = new JSONObject();
            properties.put("$element_id", "Atc055b001");
            properties.put("element_content", "button:充值1元领取");
            SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(ChargeLayout,properties);
        }catch (JSONException e){
            e.printStackTrace();
        }
        // The amount is parsed from the string key, so a key of "6" opens payment for 6.
        commonPayDialog.setMoney(new BigDecimal(mSelectedMoney));
        commonPayDialog.show();
    }

    @OnClick(R.id.ivClose)
    public void close() {
        dismiss();
    }

    @Override
    public void show() {
        // onStop cleared every bound field, so the views are bound again here before bindGiftInfo
        // writes to them.
        unbinder = ButterKnife.bind(this);
        bindGiftInfo();
        bindLiveRoomInfo();
        // Paired with setDialogState(9, false) in dismiss(), so the flag is raised only while this
        // dialog is showing.
        LiveRoomDialogUtils.setDialogState(9, true);
        LiveRoomDialogUtils.markSendGiftChargeAlert();
        SensorsUtils.getInstance().trackSmallProgramPopUpById("Atc055","充值弹窗：用户首次送礼");
        super.show();
    }

    @Override
    public void dismiss(){
        LiveRoomDialogUtils.setDialogState(9, false);
        super.dismiss();
    }

    private void bindLiveRoomInfo() {
        ImageUtils.loadImage(rivHead, LiveCommonData.getDefaultPicUrl(), R.drawable.default_user_bg);
        tvNickname.setText(LiveCommonData.getAnchorName());
    }

    private void bindGiftInfo(){
        // Tag 1 selects the first-recharge price list.
        mChargeGiftRet = getData(1);
        // A missing or unparsable config, or an empty GiftInfo list, skips all slot filling and
        // leaves the previous amount and texts. The struck-through original price below is still
        // set.
        if (mChargeGiftRet != null&& mChargeGiftRet.getGiftInfo().size() >0) {
            ChargeGiftlResult.GiftInfo giftInfo = mChargeGiftRet.getGiftInfo().get(0);
            List<ChargeGiftlResult.GiftDetail> gifts = giftInfo.getGifts();
            mSelectedMoney = giftInfo.getKey();
            // A key of "6" shows "￥6".
            String str ="￥"+mSelectedMoney;
            tvMoney.setText(str);
            for (RelativeLayout slot : giftLayout) {
                slot.setVisibility(View.VISIBLE);
            }
            // Example: 3 gifts and 5 slots give delta 2. i starts at 4, so slots 4 and 3 are
            // hidden and slots 0 to 2 stay visible.
            if(gifts.size() < giftLayout.size()){
                int delta = giftLayout.size() - gifts.size();
                int i = giftLayout.size() - 1;
                int j = 0;
                // "i > 0" means slot 0 is never hidden, even with an empty gift list. All slots
                // are made visible again before hiding on each show.
                while(i > 0 && j < delta){
                    giftLayout.get(i).setVisibility(View.GONE);
                    i--;
                    j++;
                }
            }
            for (int i = 0; i < gifts.size(); i++) {
                // Gifts beyond the fifth have no slot and are ignored.
                if(i > giftImages.size() - 1){
                    break;
                }
                ImageUtils.loadImage(giftImages.get(i), gifts.get(i).getGiftUrl(), R.drawable.default_gift_icon);
                String desc= gifts.get(i).getDesc().trim();
                // The split is on single spaces of the trimmed text. "Rose x2" splits into two
                // parts, while "a b c" or a double space gives three or more parts and falls to
                // the plain branch.
                String[] suball = desc.split(" ");
                if(suball != null && suball.length == 2){
                    SpannableStringBuilder spanBuilder =new SpannableStringBuilder(desc);
                    // For "Rose x2" the span runs from 4, the length of "Rose", to the end, so "
                    // x2" including its space is coloured.
                    spanBuilder.setSpan (new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FD522E)), suball[0].length(), spanBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    giftTexts.get(i).setText(spanBuilder);
                }else{
                    // The plain branch sets the untrimmed description.
                    giftTexts.get(i).setText(gifts.get(i).getDesc());
                }
            }

        }
        SpannableString ss = new SpannableString(mContext.getResources().getString(R.string.charge_origin_100yuan));
        StrikethroughSpan ss1 = new StrikethroughSpan();
        // The first four characters of the resource string stay unstruck, and the strike covers
        // the rest.
        ss.setSpan(ss1, 4, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvYuanjia.setText(ss);
    }

    /**
     * Tag 1 reads the first-recharge list and any other value reads the second. The method returns
     * null on an empty string or on any parse exception, and callers must check for it.
     */
    public static ChargeGiftlResult getData(int tag) {
        String giftJson;
        if (tag == 1 ) {
            giftJson = PropertiesUtils.getFirstRechargePriceList();
        } else {
            giftJson = PropertiesUtils.getSecondRechargePriceList();
        }

        if (TextUtils.isEmpty(giftJson)) {
            return null;
        }

        try {
            return JSONUtils.fromJson3(giftJson,ChargeGiftlResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // unbinder is always set by the constructor and by show(), so this check only guards
        // against a null from ButterKnife.bind.
        if (unbinder != null)
            unbinder.unbind();
    }

}
