/*
 * Wraps the inflated pp_item_user layout, whose root is a ConstraintLayout, and gives typed access
 * to its twelve identified child views. Both inflate overloads end in bind, which looks up each
 * child once by ID in a fixed order. It then either builds the binding or throws an exception
 * naming the first ID it could not find. All references are final and set once in the private
 * constructor, so a binding is always fully populated and reflects one view tree for its whole
 * lifetime.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.StrikeUpHomeView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemUserBinding implements ViewBinding {
    /**
     * Kept private and returned only through getRoot, typed as ConstraintLayout to match the cast
     * in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView authIcon;

    @NonNull
    public final RoundedImageView imageAvatar;

    @NonNull
    public final ImageView imageNobleTag;

    @NonNull
    public final ImageView imageOnlineTag;

    @NonNull
    public final ImageView imageVipTag;

    @NonNull
    public final RoundTextView imageWealthLevelTag;

    @NonNull
    public final StrikeUpHomeView imgAnchorAction;

    @NonNull
    public final LinearLayout llImgAnchorAction;

    @NonNull
    public final TextView textInfo;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSign;

    @NonNull
    public final View viewPlace;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found.
     */
    private PpItemUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView authIcon,
            @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageNobleTag,
            @NonNull ImageView imageOnlineTag, @NonNull ImageView imageVipTag,
            @NonNull RoundTextView imageWealthLevelTag,
            @NonNull StrikeUpHomeView imgAnchorAction,
            @NonNull LinearLayout llImgAnchorAction, @NonNull TextView textInfo,
            @NonNull TextView textName, @NonNull TextView textSign, @NonNull View viewPlace) {
        this.rootView = rootView;
        this.authIcon = authIcon;
        this.imageAvatar = imageAvatar;
        this.imageNobleTag = imageNobleTag;
        this.imageOnlineTag = imageOnlineTag;
        this.imageVipTag = imageVipTag;
        this.imageWealthLevelTag = imageWealthLevelTag;
        this.imgAnchorAction = imgAnchorAction;
        this.llImgAnchorAction = llImgAnchorAction;
        this.textInfo = textInfo;
        this.textName = textName;
        this.textSign = textSign;
        this.viewPlace = viewPlace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters derived from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PpItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater uses parent only to build the root's layout parameters,
        // and the returned view is the layout's own root rather than the parent; attaching is done
        // separately below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree; findViewById searches the root and its descendants, and
     * if an ID appears twice the first match it finds is used.
     */
    @NonNull
    public static PpItemUserBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            // Checks run in this order, so only the first missing view is reported: if both
            // authIcon and text_sign are absent, the message names authIcon.
            id = R.id.authIcon;
            ImageView authIcon = rootView.findViewById(id);
            if (authIcon == null) {
                break missingId;
            }

            id = R.id.image_avatar;
            RoundedImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.image_noble_tag;
            ImageView imageNobleTag = rootView.findViewById(id);
            if (imageNobleTag == null) {
                break missingId;
            }

            id = R.id.image_online_tag;
            ImageView imageOnlineTag = rootView.findViewById(id);
            if (imageOnlineTag == null) {
                break missingId;
            }

            id = R.id.image_vip_tag;
            ImageView imageVipTag = rootView.findViewById(id);
            if (imageVipTag == null) {
                break missingId;
            }

            id = R.id.image_wealth_level_tag;
            RoundTextView imageWealthLevelTag = rootView.findViewById(id);
            if (imageWealthLevelTag == null) {
                break missingId;
            }

            id = R.id.img_anchor_action;
            StrikeUpHomeView imgAnchorAction = rootView.findViewById(id);
            if (imgAnchorAction == null) {
                break missingId;
            }

            id = R.id.ll_img_anchor_action;
            LinearLayout llImgAnchorAction = rootView.findViewById(id);
            if (llImgAnchorAction == null) {
                break missingId;
            }

            id = R.id.text_info;
            TextView textInfo = rootView.findViewById(id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_sign;
            TextView textSign = rootView.findViewById(id);
            if (textSign == null) {
                break missingId;
            }

            id = R.id.view_place;
            View viewPlace = rootView.findViewById(id);
            if (viewPlace == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; it runs only after all twelve
            // children were found, so a missing child is reported before a wrong root type would
            // raise ClassCastException.
            return new PpItemUserBinding((ConstraintLayout) rootView, authIcon, imageAvatar,
                    imageNobleTag, imageOnlineTag, imageVipTag, imageWealthLevelTag, imgAnchorAction,
                    llImgAnchorAction, textInfo, textName, textSign, viewPlace);
        }
        // Reached only through break; getResourceName turns the numeric ID into a
        // package:type/entry name, such as com.elvedor.android:id/image_avatar when
        // image_avatar was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
