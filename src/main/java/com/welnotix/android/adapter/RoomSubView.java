/*
 * Holds the views of one room cell, looked up once from its root: cover image, star name, corner
 * tag and an aspect-ratio container. Callers fill the cover and name through the getters, and use
 * bindCorner and setAspectRatio for the tag and the cell's shape.
 */
package com.welnotix.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout;
import com.elvedor.android.R;

public class RoomSubView {

    private View rootView;

    private ImageView coverImage;
    private TextView nameText;
    private ImageView tagImage;

    private TextView liveBadge;

    private View overlayView;
    private View borderView;

    private FixedAspectRatioRelativeLayout aspectLayout;


    public RoomSubView(View root) {
        rootView = root;
        coverImage = (ImageView) root.findViewById(R.id.id_image);
        nameText = (TextView) root.findViewById(R.id.id_star_name);
        tagImage = (ImageView) root.findViewById(R.id.id_start_tags);

        aspectLayout = (FixedAspectRatioRelativeLayout) root.findViewById(R.id.fixed_aspect_layer);
    }

    public View getRootView() {
        return rootView;
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    public TextView getNameText() {
        return nameText;
    }

    public void bindCorner(RoomListResult.Data.Corner corner) {
        // Hides the tag first, so a recycled cell never keeps a previous badge; a null corner
        // leaves it hidden.
        setTagVisibility(View.GONE);
        if (null != corner) {

            // 如果是头条不显示角标
            if (!TextUtils.equals(corner.getName(), "头条")) {
                setTagVisibility(View.VISIBLE);
                // The badge image is requested at 200 by 100 dp with no placeholder resource.
                ImageUtils.loadImage(tagImage, corner.getMobileImg(), DisplayUtils.dpToPx(200),
                        DisplayUtils.dpToPx(100), 0);
            }
        }
    }

    public void setTagVisibility(int visibility) {
        tagImage.setVisibility(visibility);
    }

    public void setLiveBadgeVisible(boolean visible) {
        if (visible) {
            liveBadge.setVisibility(View.VISIBLE);
        } else {
            liveBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the ratio straight to the fixed aspect-ratio container.
     */
    public void setAspectRatio(float ratio){
        aspectLayout.setAspectRatio(ratio);
    }

}
