/*
 * Shows a dialog after a mount purchase, with the mount's name and image filled in by
 * showMountItem. The constructor inflates the layout and styles the shimmer border. Both the close
 * view and an outside touch end the dialog.
 */
package com.welnotix.android.widget.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.live.gift.ShimmerBorderView;
import com.elvedor.android.R;

public class MountBuySuccessDialog extends BaseDialog {

    private ImageView mountImage;

    private TextView titleText;

    public MountBuySuccessDialog(Context context) {
        super(context, R.layout.mount_buy_success_dialog_view);
        setCanceledOnTouchOutside(true);
        final ShimmerBorderView mShimmerBorderView = (ShimmerBorderView) findViewById(R.id.bg_view_star);
        // Uses style 3 with point drawing turned off, the same border setup as
        // VipBuySuccessDialog.
        mShimmerBorderView.setShimmerBorderStyle(3);
        mShimmerBorderView.setDrawPoint(false);
        mountImage = (ImageView) findViewById(R.id.mount_img);
        titleText = (TextView) findViewById(R.id.mount_title);
        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A null item changes nothing, and an empty name or picture URL leaves the previous title or
     * image in place.
     */
    public void showMountItem(final MountListResult.MountItem mMountItem) {
        if (null != mMountItem) {
            if (!StringUtils.isEmpty(mMountItem.getName())) {
                titleText.setText(mMountItem.getName());
            }

            if (!StringUtils.isEmpty(mMountItem.getPicUrl())) {
                // Loads the picture as a square, with ShowConfig's image width on both sides and
                // img_room_def as the placeholder.
                ImageUtils.loadImageSized(mountImage, mMountItem.getPicUrl(), ShowConfig.getImageWidth(), ShowConfig.getImageWidth(), R.drawable.img_room_def);
            }
        }
    }
}
