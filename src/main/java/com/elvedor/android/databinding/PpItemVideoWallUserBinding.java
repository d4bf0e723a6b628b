/*
 * Wraps the pp_item_video_wall_user layout and exposes its avatar image, avatar-frame image and
 * content text. It uses the same three IDs and field types as PpItemVideoWallBinding but inflates
 * a different layout resource. bind checks only for the three IDs and a LinearLayout root, so it
 * accepts any tree that meets those conditions. Control runs from inflate to bind, which validates
 * the children in order before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemVideoWallUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageAvatar;

    @NonNull
    public final ImageView imageAvatarFrame;

    @NonNull
    public final TextView textContent;

    private PpItemVideoWallUserBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageAvatarFrame,
            @NonNull TextView textContent) {
        this.rootView = rootView;
        this.imageAvatar = imageAvatar;
        this.imageAvatarFrame = imageAvatarFrame;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpItemVideoWallUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemVideoWallUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.pp_item_video_wall_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemVideoWallUserBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            id = R.id.image_avatar;
            RoundedImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            // Reached only if image_avatar was found; if only the frame is missing, the exception
            // names image_avatar_frame.
            id = R.id.image_avatar_frame;
            ImageView imageAvatarFrame = rootView.findViewById(id);
            if (imageAvatarFrame == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after all three lookups succeed.
            return new PpItemVideoWallUserBinding((LinearLayout) rootView, imageAvatar, imageAvatarFrame, textContent);
        }
        // getResourceName maps the failing ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
