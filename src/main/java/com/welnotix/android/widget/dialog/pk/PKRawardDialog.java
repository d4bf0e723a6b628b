/*
 * Shows the reward won in a PK round. showRaward fills in the gift or lemon line and the round
 * title from a BattleAward message, then displays the dialog. Either the close icon or the confirm
 * text dismisses it.
 */
package com.welnotix.android.widget.dialog.pk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.PKGameManager;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * Pk游戏奖励弹窗
 */
public class PKRawardDialog extends BaseDialog {


    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvKnow)
    RoundTextView tvKnow;
    @BindView(R.id.layout_rel)
    RoundRelativeLayout layoutRel;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    /**
     * Kept for reading string resources when the title is built.
     */
    private Context context;


    public PKRawardDialog(Context context) {
        super(context, R.layout.pk_raward_dialog);
        this.context = context;
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ivClose, R.id.tvKnow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                this.dismiss();
                break;

            case R.id.tvKnow:
                this.dismiss();
                break;
            default:
                break;
        }

    }

    public void showRaward(Message.BattleAward battleAward) {
        // The type check is case-sensitive: only "GIFT" uses the gift catalogue, and every other
        // type is shown as a lemon reward. gift_id is parsed as a long, so a non-numeric id throws
        // NumberFormatException.
        if (battleAward.getData().getType().equals("GIFT")) {
            GiftListResult.Gift gift = GiftUtils.getGiftById(Long.parseLong(battleAward.getData().getGift_id()));
            ImageUtils.loadImage(ivGift, gift.getPicUrl(), R.drawable.default_gift_icon);
            tvContent.setText("获得" + battleAward.getData().getCount() + gift.getName());
        } else {
            tvContent.setText("获得" + battleAward.getData().getLemon() + "柠檬");
            ivGift.setImageResource(R.drawable.icon_gift_lemon);
        }

        // The round number is the manager's status minus one, mapped to a Chinese numeral: status
        // 3 gives 2 and "二". Results outside 1 to 3 keep the default "一".
        String num = "一";
        if (PKGameManager.getInstance().getStatus() - 1 == 1) {
            num = "一";
        } else if (PKGameManager.getInstance().getStatus() - 1 == 2) {
            num = "二";
        } else if (PKGameManager.getInstance().getStatus() - 1 == 3) {
            num = "三";
        }

        tvTitle.setText(String.format(context.getResources().getString(R.string.pk_raward_title), num));

        // Calling show through super last means all content is filled in before the dialog
        // appears.
        super.show();
    }


}
