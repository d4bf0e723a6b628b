/*
 * Shows a fixed dialog after a VIP purchase, with a shimmer border set to style 3 and no points.
 * The close view dismisses it, and so does a touch outside, because it is set to cancel on outside
 * touch.
 */
package com.welnotix.android.widget.shop;

import android.content.Context;
import android.view.View;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.live.gift.ShimmerBorderView;
import com.elvedor.android.R;

public class VipBuySuccessDialog extends BaseDialog {

    public VipBuySuccessDialog(Context context) {
        super(context, R.layout.vip_buy_success_dialog_view);
        setCanceledOnTouchOutside(true);
        final ShimmerBorderView mVipMemberShimmerBorder = (ShimmerBorderView) findViewById(R.id.vip_bg_view_star);
        mVipMemberShimmerBorder.setShimmerBorderStyle(3);
        mVipMemberShimmerBorder.setDrawPoint(false);
        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
