/*
 * Confirmation dialog shown before a small gift is sent, showing the gift's picture and coin price
 * and a checkbox whose state is stored per user. The constructor binds views with ButterKnife and
 * fills them from gift id 6. showCheckRoseDialog replaces that with the caller's gift, reloads the
 * checkbox from preferences and shows the dialog. Send caches the gift and sends one of it to the
 * current star; both buttons dismiss. Showing and dismissing set and clear slot 7 of the
 * LiveRoomDialogUtils dialog state.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.elvedor.android.R;

public class SGCheckRoseDialog extends BaseDialog {
    @BindView(R.id.textlayout)
    LinearLayout textlayout;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tvFormatRose)
    TextView tvFormatRose;

    /**
     * Refreshed from preferences on each show and used only to set the checkbox.
     */
    boolean isShowTip = false;
    private Context context;

    private GiftListResult.Gift mSendGift;

    public SGCheckRoseDialog(Context context) {
        super(context, R.layout.dialog_check_rose, -1, -1);
        // Binding happens before any view field is used below; after this line the bound views are
        // non-null.
        ButterKnife.bind(this);
        this.context = context;

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                /* 保存“不再提示”的Checkbox状态，并使其生效 */
                checkBox.setChecked(isChecked);
                // The key includes the user id, so each account keeps its own choice. This
                // listener also runs when showCheckRoseDialog changes the box, writing the value
                // and tracking the click again.
                Preferences.getEditor().putBoolean(
                        "show_smallgift_rose_alert" + UserUtils.getUserId(), isChecked)
                        .commit();
                /*==================   Begin 神策数据统计  ===================*/
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc077b003");
                /*==================   End 神策数据统计  ===================*/
            }
        });

        // Gift id 6 must resolve here, because its picture and price are read right away.
        mSendGift = GiftUtils.getGiftById(6L);
        ImageUtils.loadImage(ivGift, mSendGift.getPicUrl(), R.drawable.icon_rose);
        tvFormatRose.setText(String.format(context.getResources().getString(R.string.rose_x_lemon), mSendGift.getCoinPrice()));

        // Back presses and outside taps don't close it; only the two buttons dismiss it.
        setCancelable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LiveRoomDialogUtils.setDialogState(7, false);
            }
        });
    }

    public void showCheckRoseDialog(GiftListResult.Gift gift) {
        // A null gift, or a missing or finishing activity, returns before any field changes or any
        // window is shown.
        if (gift == null) return;
        Activity activity = ActivityManager.getActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Read on each show with the current user's key, so the box reflects that user's stored
        // choice.
        isShowTip = Preferences.getBoolean("show_smallgift_rose_alert" + UserUtils.getUserId(), false);
        checkBox.setChecked(isShowTip);

        mSendGift = gift;
        ImageUtils.loadImage(ivGift, mSendGift.getPicUrl(), R.drawable.icon_rose);
        tvFormatRose.setText(String.format(context.getResources().getString(R.string.rose_x_lemon), mSendGift.getCoinPrice()));
        this.show();
        // Marked after show(); the dismiss listener clears the same slot 7.
        LiveRoomDialogUtils.setDialogState(7, true);
        /*==================   Begin 神策数据统计  ===================*/
        if (gift.getId() == 6L) {
            SensorsUtils.getInstance().trackScreenStart("Atc077");
        }
        /*==================   End 神策数据统计  ===================*/
    }

    @OnClick({R.id.tvSend, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSend:
                // The gift is cached before checkAndSendGift is called with a count of 1.
                Cache.setTemporaryGift(mSendGift);
                GiftUtils.checkAndSendGift(context, LiveCommonData.getStarId(), mSendGift, 1, null, false);
                /*==================   Begin 神策数据统计  ===================*/
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc077b001");
                /*==================   End 神策数据统计  ===================*/
                dismiss();
                break;
            case R.id.tvCancel:
                /*==================   Begin 神策数据统计  ===================*/
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc077b002");
                /*==================   End 神策数据统计  ===================*/
                dismiss();
                break;
            default:
                break;
        }

    }
}
