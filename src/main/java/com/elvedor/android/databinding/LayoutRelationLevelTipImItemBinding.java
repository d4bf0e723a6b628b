/*
 * Binds the IM message item shown when an intimate relationship levels up. It holds female and
 * male avatars, a permission icon inside its container, intimacy text and value, permission text
 * and a title, all under a LinearLayout root that is also exposed as llRoot. inflate builds the
 * tree and attaches it only on request, then hands it to bind. bind looks up the children in a
 * fixed order, takes llRoot from the root itself, and throws with the name of the first id it
 * cannot find.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

/**
 * 亲密关系升级的IM消息体
 */
public final class LayoutRelationLevelTipImItemBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    /**
     * Same object as llRoot; getRoot() returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 女生头像
     */
    @NonNull
    public final RoundedImageView imageFemaleAvatar;

    /**
     * 男生头像
     */
    @NonNull
    public final RoundedImageView imageMaleAvatar;

    /**
     * 权限icon
     */
    @NonNull
    public final RoundedImageView imagePermission;

    /**
     * Not a child lookup: bind fills it by casting the root view, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout llRoot;

    /**
     * 权限容器
     */
    @NonNull
    public final RelativeLayout rlPermission;

    /**
     * 亲密指数文字
     */
    @NonNull
    public final TextView textIntimacyText;

    /**
     * 亲密指数数值
     */
    @NonNull
    public final TextView textIntimacyValue;

    /**
     * 权限内容
     */
    @NonNull
    public final TextView textPermission;

    /**
     * 称谓
     */
    @NonNull
    public final TextView textSlogan;

    /**
     * Private, so instances exist only once bind has found every child; no field of a built
     * instance is null.
     */
    private LayoutRelationLevelTipImItemBinding(@NonNull LinearLayout rootView,
                                                @NonNull RoundedImageView imageFemaleAvatar,
                                                @NonNull RoundedImageView imageMaleAvatar,
                                                @NonNull RoundedImageView imagePermission,
                                                @NonNull LinearLayout llRoot,
                                                @NonNull RelativeLayout rlPermission,
                                                @NonNull TextView textIntimacyText,
                                                @NonNull TextView textIntimacyValue,
                                                @NonNull TextView textPermission,
                                                @NonNull TextView textSlogan) {
        this.rootView = rootView;
        this.imageFemaleAvatar = imageFemaleAvatar;
        this.imageMaleAvatar = imageMaleAvatar;
        this.imagePermission = imagePermission;
        this.llRoot = llRoot;
        this.rlPermission = rlPermission;
        this.textIntimacyText = textIntimacyText;
        this.textIntimacyValue = textIntimacyValue;
        this.textPermission = textPermission;
        this.textSlogan = textSlogan;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        rootToggle ^= 0x5e;
        return rootView;
    }

    @NonNull
    public static LayoutRelationLevelTipImItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached message item; the caller attaches getRoot() where it should appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRelationLevelTipImItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item's own root, which bind
        // needs in order to cast it to llRoot. The parent only supplies layout params until the
        // addView below.
        View root = inflater.inflate(R.layout.layout_relation_level_tip_im_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRelationLevelTipImItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // Each lookup sets id first. If image_male_avatar is missing, the break happens with
            // id at that value, and the error names it after only the female avatar was found.
            id = R.id.image_female_avatar;
            RoundedImageView imageFemaleAvatar = rootView.findViewById(id);
            if (imageFemaleAvatar == null) {
                break missingId;
            }

            id = R.id.image_male_avatar;
            RoundedImageView imageMaleAvatar = rootView.findViewById(id);
            if (imageMaleAvatar == null) {
                break missingId;
            }

            id = R.id.image_permission;
            RoundedImageView imagePermission = rootView.findViewById(id);
            if (imagePermission == null) {
                break missingId;
            }

            // Taken from the root rather than searched, and cast between the image_permission and
            // rl_permission lookups. A root that is not a LinearLayout still passes the first
            // three lookups, then fails here with a ClassCastException instead of reaching the
            // missing-id message.
            LinearLayout llRoot;
            llRoot = (LinearLayout) rootView;

            // rlPermission is searched separately from imagePermission, which bind found earlier
            // by its own id.
            id = R.id.rl_permission;
            RelativeLayout rlPermission = rootView.findViewById(id);
            if (rlPermission == null) {
                break missingId;
            }

            id = R.id.text_intimacy_text;
            TextView textIntimacyText = rootView.findViewById(id);
            if (textIntimacyText == null) {
                break missingId;
            }

            id = R.id.text_intimacy_value;
            TextView textIntimacyValue = rootView.findViewById(id);
            if (textIntimacyValue == null) {
                break missingId;
            }

            id = R.id.text_permission;
            TextView textPermission = rootView.findViewById(id);
            if (textPermission == null) {
                break missingId;
            }

            id = R.id.text_slogan;
            TextView textSlogan = rootView.findViewById(id);
            if (textSlogan == null) {
                break missingId;
            }

            // The root is cast again here, giving rootView and llRoot the same reference.
            return new LayoutRelationLevelTipImItemBinding((LinearLayout) rootView, imageFemaleAvatar,
                    imageMaleAvatar, imagePermission, llRoot, rlPermission, textIntimacyText,
                    textIntimacyValue, textPermission, textSlogan);
        }
        // Reached only by a break, so id is always the id of the lookup that just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
