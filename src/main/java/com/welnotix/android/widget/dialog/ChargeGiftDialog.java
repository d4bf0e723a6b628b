/*
 * Shows a recharge gift dialog that offers three gift packages, read from a JSON config string
 * chosen by type (1 for the first recharge, any other value for the second). The constructor binds
 * the views and calls setType, which parses the config and fills the dialog only when it holds
 * exactly three packages. Tapping a tab stores the package index in mCurIndex, which showTitle and
 * showDetail then draw. The get button opens a shared CommonPayDialog priced at that package's
 * key. A pay success, or an ISSUE_CLOSE_RECHARGE notice heard between show and onStop, runs
 * onPaySuccess, which closes both dialogs and tells the outside listener.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.result.ChargeGiftlResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.PayManager;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChargeGiftDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {

    /**
     * Type 1 picks the first-recharge config, header image, hint text and tracking ids; any other
     * value picks the second-recharge set.
     */
    private int mDlgType = 1;
    private boolean isFromH5 = false;
    /**
     * Index of the selected package in the gift info list; onClick acts only for values 0 to 2.
     */
    private int mCurIndex = 0; //当前选中的礼包
    /**
     * Parsed config from getData; null when the config is empty or fails to parse, and show then
     * refuses to open.
     */
    private ChargeGiftlResult mChargeGiftRet;
    /**
     * Built once in the constructor and reused for every purchase, so the price and success
     * listener are set again on each tap of the get button.
     */
    private CommonPayDialog payDialog;
    private CommonPayDialog.PaySuccessListener mPaySuccessListener;
    private Context mContext;

    /**
     * Built in initView; entry i of each list is slot i+1 of that row, and showDetail fills the
     * slots by that index.
     */
    private ArrayList<ImageView> firstLineImgs;
    private ArrayList<ImageView> secondLineImgs;
    private ArrayList<TextView> firstLineTvs;
    private ArrayList<TextView> secondLineTvs;

    @BindView(R.id.gift_title1)
    TextView mTitle1;
    @BindView(R.id.gift_title2)
    TextView mTitle2;
    @BindView(R.id.gift_title3)
    TextView mTitle3;

    //显示最顶部的描述
    @BindView(R.id.gift_desc_1)
    TextView mTitleDesc1;
    @BindView(R.id.gift_desc_2)
    TextView mTitleDesc2;
    @BindView(R.id.gift_desc_3)
    TextView mTitleDesc3;
    //升级礼包名

    @BindView(R.id.top_one)
    RoundTextView mTopOne;
    @BindView(R.id.top_two)
    RoundTextView mTopTwo;
    @BindView(R.id.top_three)
    RoundTextView mTopThree;

    @BindView(R.id.gift_layout_title1)
    RelativeLayout mTitleLayout1;
    @BindView(R.id.gift_layout_title2)
    RelativeLayout mTitleLayout2;
    @BindView(R.id.gift_layout_title3)
    RelativeLayout mTitleLayout3;
    @BindView(R.id.close_btn)
    ImageView mCloseBtn;

    @BindView(R.id.charge_gift_top)
    ImageView mTop;

    /**
     * 第一行
     */
    @BindView(R.id.gift_detail1_1)
    RelativeLayout gift_detail1_1;
    @BindView(R.id.gift_detail1_2)
    RelativeLayout gift_detail1_2;
    @BindView(R.id.gift_detail1_3)
    RelativeLayout gift_detail1_3;
    @BindView(R.id.gift_detail1_4)
    RelativeLayout gift_detail1_4;

    @BindView(R.id.gift_detail1_img1)
    ImageView gift_detail1_img1;
    @BindView(R.id.gift_detail1_img2)
    ImageView gift_detail1_img2;
    @BindView(R.id.gift_detail1_img3)
    ImageView gift_detail1_img3;
    @BindView(R.id.gift_detail1_img4)
    ImageView gift_detail1_img4;

    @BindView(R.id.gift_detail1_desc1)
    TextView gift_detail1_desc1;
    @BindView(R.id.gift_detail1_desc2)
    TextView gift_detail1_desc2;
    @BindView(R.id.gift_detail1_desc3)
    TextView gift_detail1_desc3;
    @BindView(R.id.gift_detail1_desc4)
    TextView gift_detail1_desc4;

    /**
     * 第二行
     */
    @BindView(R.id.gift_detail2_1)
    RelativeLayout gift_detail2_1;
    @BindView(R.id.gift_detail2_2)
    RelativeLayout gift_detail2_2;
    @BindView(R.id.gift_detail2_3)
    RelativeLayout gift_detail2_3;
    @BindView(R.id.gift_detail2_4)
    RelativeLayout gift_detail2_4;

    @BindView(R.id.gift_detail2_img1)
    ImageView gift_detail2_img1;
    @BindView(R.id.gift_detail2_img2)
    ImageView gift_detail2_img2;
    @BindView(R.id.gift_detail2_img3)
    ImageView gift_detail2_img3;
    @BindView(R.id.gift_detail2_img4)
    ImageView gift_detail2_img4;

    @BindView(R.id.gift_detail2_desc1)
    TextView gift_detail2_desc1;
    @BindView(R.id.gift_detail2_desc2)
    TextView gift_detail2_desc2;
    @BindView(R.id.gift_detail2_desc3)
    TextView gift_detail2_desc3;
    @BindView(R.id.gift_detail2_desc4)
    TextView gift_detail2_desc4;

    @BindView(R.id.get_gift)
    RoundRelativeLayout mGetBtn;// 立即获取按钮

    @BindView(R.id.gift_title_hint)
    TextView mTitleHint;

    public ChargeGiftDialog(Context context, int type) {
        super(context, R.layout.charge_gift_dlg);
        // Binding must come before setType, because initView writes into the bound views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        mContext = context;
        setType(type);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Clears the live-room dialog state that the show listener sets to true under the
                // same key, and sends a close tracking event whose id depends on the type.
                LiveRoomDialogUtils.setDialogState(4, false);
                SensorsAutoTrackUtils.getInstance().trackElementClick(mDlgType == 1 ? "Atc050b005" : "Atc051b005");
            }
        });
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                LiveRoomDialogUtils.setDialogState(4, true);
            }
        });

        // setType never touches the pay dialog, so creating it after setType is fine, but
        // setFromH5 needs it to exist already.
        payDialog = new CommonPayDialog(mContext);


    }

    public void setFromH5(boolean isFromH5) {
        this.isFromH5 = isFromH5;
        // Passes the flag on to the pay dialog so the payment step knows where the request came
        // from.
        payDialog.setFromH5(isFromH5);
    }

    public void setPaySuccessListener(CommonPayDialog.PaySuccessListener mPaySuccessListener) {
        this.mPaySuccessListener = mPaySuccessListener;
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseBtn) {
            dismiss();
        } else if (v == mGetBtn) {
            // Stops a purchase when the index is outside the three packages.
            if (mCurIndex > 2 || mCurIndex < 0) {
                return;
            }

            // The package key is read as the payment amount; BigDecimal throws
            // NumberFormatException if the key is not a decimal number.
            payDialog.setMoney(new BigDecimal(mChargeGiftRet.getGiftInfo().get(mCurIndex).getKey()));
            // The listener is replaced on every tap, so only the latest one runs, and it routes to
            // onPaySuccess.
            payDialog.setPaySuccessListener(new CommonPayDialog.PaySuccessListener() {
                @Override
                public void onSuccess() {
                    onPaySuccess();
                }
            });

            payDialog.show();
            SensorsAutoTrackUtils.getInstance().trackElementClickWithContent(mDlgType == 1 ? "Atc050b001" : "Atc051b001", mDlgType == 1 ? "首充立即充值" : "二充立即充值");
        } else if (v == mTitleLayout1) {  // 第一个title
            // Each tab sets the index first, because showDetail and showTitle both read it, and
            // then sends its own tracking id.
            mCurIndex = 0;
            showDetail(mChargeGiftRet.getGiftInfo().get(mCurIndex).getGifts());
            showTitle();
            SensorsAutoTrackUtils.getInstance().trackElementClick(mDlgType == 1 ? "Atc050b002" : "Atc051b002");
        } else if (v == mTitleLayout2) {  // 第二个title
            mCurIndex = 1;
            showDetail(mChargeGiftRet.getGiftInfo().get(mCurIndex).getGifts());
            showTitle();
            SensorsAutoTrackUtils.getInstance().trackElementClick(mDlgType == 1 ? "Atc050b003" : "Atc051b003");
        } else if (v == mTitleLayout3) { //第三个title
            mCurIndex = 2;
            showDetail(mChargeGiftRet.getGiftInfo().get(mCurIndex).getGifts());
            SensorsAutoTrackUtils.getInstance().trackElementClick(mDlgType == 1 ? "Atc050b004" : "Atc051b004");
            showTitle();
        }
    }

    //充值成功
    private void onPaySuccess() {
        // Closes the pay dialog before this one, then calls the outside listener once both are
        // gone.
        payDialog.getSelectedMoney();
        payDialog.dismiss();
        dismiss();
        if (mPaySuccessListener != null) {
            mPaySuccessListener.onSuccess();
        }
        if (mContext == null || (mContext instanceof Activity && ((Activity) mContext).isFinishing())) {
            return;
        }
    }

    private void showTitle() {
        // The selected tab gets the selected background and highlight color. Each other tab gets
        // the unselected drawable for its position (left, center or right) and grey text. Any
        // index other than 0 or 1 takes the third branch.
        if (mCurIndex == 0) {
            mTitleLayout1.setBackgroundResource(R.drawable.charge_gift_selected);
            mTitle1.setTextColor(Color.parseColor("#fffd522e"));

            mTitle2.setTextColor(Color.parseColor("#ff333333"));
            mTitle3.setTextColor(Color.parseColor("#ff333333"));

            mTitleLayout2.setBackgroundResource(R.drawable.charge_gift_unselected_center);
            mTitleLayout3.setBackgroundResource(R.drawable.charge_gift_unselected_right);
        } else if (mCurIndex == 1) {
            mTitleLayout2.setBackgroundResource(R.drawable.charge_gift_selected);
            mTitle2.setTextColor(Color.parseColor("#fffd522e"));

            mTitle1.setTextColor(Color.parseColor("#ff333333"));
            mTitle3.setTextColor(Color.parseColor("#ff333333"));

            mTitleLayout1.setBackgroundResource(R.drawable.charge_gift_unselected_left);
            mTitleLayout3.setBackgroundResource(R.drawable.charge_gift_unselected_right);

        } else {
            mTitleLayout3.setBackgroundResource(R.drawable.charge_gift_selected);
            mTitle3.setTextColor(Color.parseColor("#fffd522e"));

            mTitle2.setTextColor(Color.parseColor("#ff333333"));
            mTitle1.setTextColor(Color.parseColor("#ff333333"));

            mTitleLayout2.setBackgroundResource(R.drawable.charge_gift_unselected_center);
            mTitleLayout1.setBackgroundResource(R.drawable.charge_gift_unselected_left);
        }
        // Badge visibility is worked out again on each tab change.
        showLevelUpTextView();
    }

    @Override
    public void show() {
        // Stays hidden when pay details exist and say the first-pay offer must not show; if no pay
        // details are loaded, it goes on.
        if (PayManager.getInstance().loadPayDetail() != null && !PayManager.getInstance().loadPayDetail().isShowFirstPay()) {
            return;
        }
        // Showing needs an Activity context that is not finishing.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mChargeGiftRet == null) {
            return;
        }
        super.show();
        // Registers for recharge close notices only once the dialog is really shown; onStop
        // removes the registration.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.ISSUE_CLOSE_RECHARGE,
                this, ObserverGroup.getMainActivityGroup());
        // Reports the popup under a name and id picked by the type.
        SensorsUtils.getInstance().trackSmallProgramPopUpWithId(mDlgType == 1 ? "首充安卓活动弹窗" : "二充安卓活动弹窗", mDlgType == 1 ? "Atc050" : "Atc051");

    }

    /**
     * Static, so callers can read the config without building the dialog. An empty config gives
     * null without parsing, and a parse exception is printed and also gives null.
     */
    public static ChargeGiftlResult getData(int type) {
        String configRet = null;
        if (type == 1) {
            configRet = PropertiesUtils.getFirstRechargePriceList();
        } else {
            configRet = PropertiesUtils.getSecondRechargePriceList();
        }
        ChargeGiftlResult ret = null;
        if (!TextUtils.isEmpty(configRet)) {
            try {
                ret = JSONUtils.fromJson3(configRet, ChargeGiftlResult.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setType(int type) {
        mDlgType = type;
        // Loads the config again on every call, so changing the type also swaps in the other
        // package set.
        mChargeGiftRet = getData(mDlgType);
        // Needs exactly three packages, one per tab; with any other count the views keep their
        // layout defaults and no click listeners are attached.
        if (mChargeGiftRet == null || mChargeGiftRet.getGiftInfo().size() != 3) {
            return;
        } else {
            initView();
        }
    }

    private void initView() {
        // Resets the selection to the first tab each time the dialog is filled again.
        mCurIndex = 0;
        if (mDlgType == 1) {
            mTop.setImageResource(R.drawable.charge_dlg_title_bg);
            mTitleHint.setText("首次充值即可获赠礼包，只可获得其中一个");
        } else {
            mTop.setImageResource(R.drawable.charge_dlg_title_bg2);
            mTitleHint.setText("充值即可获赠礼包，只可获得其中一个");
        }

        // Listeners are attached only here, so a dialog whose config failed the check in setType
        // ignores all taps.
        mCloseBtn.setOnClickListener(this);
        mGetBtn.setOnClickListener(this);

        mTitleLayout1.setOnClickListener(this);
        mTitleLayout2.setOnClickListener(this);
        mTitleLayout3.setOnClickListener(this);

        // The lists are built again on each call, in slot order, to match the indexes that
        // showDetail uses.
        firstLineImgs = new ArrayList<>();
        firstLineImgs.add(gift_detail1_img1);
        firstLineImgs.add(gift_detail1_img2);
        firstLineImgs.add(gift_detail1_img3);
        firstLineImgs.add(gift_detail1_img4);

        secondLineImgs = new ArrayList<>();
        secondLineImgs.add(gift_detail2_img1);
        secondLineImgs.add(gift_detail2_img2);
        secondLineImgs.add(gift_detail2_img3);
        secondLineImgs.add(gift_detail2_img4);

        firstLineTvs = new ArrayList<>();
        firstLineTvs.add(gift_detail1_desc1);
        firstLineTvs.add(gift_detail1_desc2);
        firstLineTvs.add(gift_detail1_desc3);
        firstLineTvs.add(gift_detail1_desc4);

        secondLineTvs = new ArrayList<>();
        secondLineTvs.add(gift_detail2_desc1);
        secondLineTvs.add(gift_detail2_desc2);
        secondLineTvs.add(gift_detail2_desc3);
        secondLineTvs.add(gift_detail2_desc4);

        // Tab i takes its title, subtitle and level-up badge text from package i.
        mTitle1.setText(mChargeGiftRet.getGiftInfo().get(0).getH1Title());
        mTitleDesc1.setText(mChargeGiftRet.getGiftInfo().get(0).getH2Title());
        mTopOne.setText(mChargeGiftRet.getGiftInfo().get(0).getLevelUpTitle());

        mTitle2.setText(mChargeGiftRet.getGiftInfo().get(1).getH1Title());
        mTitleDesc2.setText(mChargeGiftRet.getGiftInfo().get(1).getH2Title());
        mTopTwo.setText(mChargeGiftRet.getGiftInfo().get(1).getLevelUpTitle());

        mTitle3.setText(mChargeGiftRet.getGiftInfo().get(2).getH1Title());
        mTitleDesc3.setText(mChargeGiftRet.getGiftInfo().get(2).getH2Title());
        mTopThree.setText(mChargeGiftRet.getGiftInfo().get(2).getLevelUpTitle());
        // The tabs and badges are drawn before the detail grid of the selected package.
        showTitle();
        showDetail(mChargeGiftRet.getGiftInfo().get(mCurIndex).getGifts());
    }

    private void showLevelUpTextView() {
        // For type 1, each badge shows only when its package has a level-up title. Other types
        // hide all three badges.
        if (mDlgType == 1) {
            if (TextUtils.isEmpty(mChargeGiftRet.getGiftInfo().get(0).getLevelUpTitle())) {
                mTopOne.setVisibility(View.GONE);
            } else {
                mTopOne.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mChargeGiftRet.getGiftInfo().get(1).getLevelUpTitle())) {
                mTopTwo.setVisibility(View.GONE);
            } else {
                mTopTwo.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(mChargeGiftRet.getGiftInfo().get(2).getLevelUpTitle())) {
                mTopThree.setVisibility(View.GONE);
            } else {
                mTopThree.setVisibility(View.VISIBLE);
            }
        } else {
            mTopThree.setVisibility(View.GONE);
            mTopTwo.setVisibility(View.GONE);
            mTopOne.setVisibility(View.GONE);
        }


    }

    //展示对应得礼包
    private void showDetail(List<ChargeGiftlResult.GiftDetail> detailList) {
        // The first row holds four gifts when there are seven or more, otherwise three. The rest
        // go to the second row. For example, 7 gifts give 4 and 3, and 5 gifts give 3 and 2.
        int firstLine, secondLine;
        //大于6个的情况
        if (detailList.size() >= 7) {
            firstLine = 4;
        } else {//小于等于6个的情况
            firstLine = 3;
        }

        secondLine = detailList.size() - firstLine;
        for (int i = 0; i < firstLine; i++) {
            // First-row icons load at an auto-sized 50, with a default gift icon as placeholder.
            ImageUtils.loadImageSized(firstLineImgs.get(i), detailList.get(i).getGiftUrl(), DisplayUtils.autoSizeInt(50), DisplayUtils.autoSizeInt(50), R.drawable.default_gift_icon);
            String content = detailList.get(i).getDesc().trim();
            // A description that splits on single spaces into exactly two parts, such as "Gift
            // x10", is colored from the end of the first word to the end. That is index 4 to 8, so
            // " x10" is highlighted. Any other shape is shown plain.
            String[] contents = content.split(" ");
            if (contents != null && contents.length == 2) {
                SpannableStringBuilder style = new SpannableStringBuilder(content);
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FD522E")), contents[0].length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                firstLineTvs.get(i).setText(style);
            } else {
                firstLineTvs.get(i).setText(detailList.get(i).getDesc());
            }
        }

        // The fourth first-row slot is hidden when the first row uses only three gifts.
        gift_detail1_4.setVisibility(firstLine == 3 ? View.GONE : View.VISIBLE);

        // The second row shows as many leading slots as it has gifts and hides the rest. With none
        // left over, the whole row is hidden.
        if (secondLine == 0) {
            //控制第二行不显示
            gift_detail2_1.setVisibility(View.GONE);
            gift_detail2_2.setVisibility(View.GONE);
            gift_detail2_3.setVisibility(View.GONE);
            gift_detail2_4.setVisibility(View.GONE);
        } else {
            //只有显示第二行的时候需要加上以下判断
            if (secondLine == 1) {
                gift_detail2_1.setVisibility(View.VISIBLE);
                gift_detail2_2.setVisibility(View.GONE);
                gift_detail2_3.setVisibility(View.GONE);
                gift_detail2_4.setVisibility(View.GONE);
            } else if (secondLine == 2) {
                gift_detail2_1.setVisibility(View.VISIBLE);
                gift_detail2_2.setVisibility(View.VISIBLE);
                gift_detail2_3.setVisibility(View.GONE);
                gift_detail2_4.setVisibility(View.GONE);

            } else if (secondLine == 3) {
                gift_detail2_1.setVisibility(View.VISIBLE);
                gift_detail2_2.setVisibility(View.VISIBLE);
                gift_detail2_3.setVisibility(View.VISIBLE);
                gift_detail2_4.setVisibility(View.GONE);
            } else if (secondLine == 4) {
                gift_detail2_1.setVisibility(View.VISIBLE);
                gift_detail2_2.setVisibility(View.VISIBLE);
                gift_detail2_3.setVisibility(View.VISIBLE);
                gift_detail2_4.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < secondLine; i++) {
                // Stops before reading past the end of the list.
                if (firstLine + i >= detailList.size()) {
                    break;
                }
                // Second-row icons load at 55 instead of 50, using the same placeholder.
                ImageUtils.loadImageSized(secondLineImgs.get(i), detailList.get(firstLine + i).getGiftUrl(), DisplayUtils.autoSizeInt(55), DisplayUtils.autoSizeInt(55), R.drawable.default_gift_icon);
                String content = detailList.get(firstLine + i).getDesc().trim();
                String[] contents = content.split(" ");
                if (contents != null && contents.length == 2) {
                    SpannableStringBuilder style = new SpannableStringBuilder(content);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#FD522E")), contents[0].length(), style.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    secondLineTvs.get(i).setText(style);
                } else {
                    secondLineTvs.get(i).setText(content);
                }
            }
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // A recharge close notice is handled the same way as a successful payment, which closes
        // both dialogs and calls the listener.
        if (key == IssueKey.ISSUE_CLOSE_RECHARGE) {
            onPaySuccess();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the observer added in show, so a closed dialog no longer reacts to recharge
        // notices.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }
}
