/*
 * Wraps the pp_item_video_wall layout: a LinearLayout root with an avatar, an avatar-frame image
 * and a content text view. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and either returns the binding or throws an exception naming the first ID it
 * could not find.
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

public final class PpItemVideoWallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageAvatar;

    @NonNull
    public final ImageView imageAvatarFrame;

    @NonNull
    public final TextView textContent;

    private PpItemVideoWallBinding(@NonNull LinearLayout rootView,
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
    public static PpItemVideoWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpItemVideoWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here; attaching happens in the next step and
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.pp_item_video_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpItemVideoWallBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out of the block to report the missing view's ID.
        int id;
        missingId: {
            // If image_avatar is missing, id is still R.id.image_avatar at the break, so the
            // exception reports that name even when the later views exist.
            id = R.id.image_avatar;
            RoundedImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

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

            // Requires the root to be a LinearLayout; the cast runs after all lookups.
            return new PpItemVideoWallBinding((LinearLayout) rootView, imageAvatar, imageAvatarFrame,
                    textContent);
        }
        // Reached only through break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
