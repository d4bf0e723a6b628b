/*
 * Binds the red-packet retain dialog layout: a ConstraintLayout root, also exposed as bgRoot,
 * holding avatar, background, close and get images plus cancel and content texts. Both inflate
 * overloads end in bind, and bind can also be called on an existing view. It looks up every child
 * in turn and either returns a fully filled instance or throws, naming the first absent id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

/**
 * 红包挽留dialog的ViewBinding
 */
public final class LayoutRedPacketRetainDialogBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    /**
     * Same object as bgRoot, kept here so getRoot() returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgRoot;

    /**
     * Comes from the RoundedImageView library rather than the platform. The layout entry must be
     * that class or a subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RoundedImageView imageAvatar;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageGet;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textContent;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup has
     * succeeded.
     */
    private LayoutRedPacketRetainDialogBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout bgRoot,
                                               @NonNull RoundedImageView imageAvatar,
                                               @NonNull ImageView imageBg,
                                               @NonNull ImageView imageClose,
                                               @NonNull ImageView imageGet,
                                               @NonNull TextView textCancel,
                                               @NonNull TextView textContent) {
        this.rootView = rootView;
        this.bgRoot = bgRoot;
        this.imageAvatar = imageAvatar;
        this.imageBg = imageBg;
        this.imageClose = imageClose;
        this.imageGet = imageGet;
        this.textCancel = textCancel;
        this.textContent = textContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        rootToggle ^= 2;
        return rootView;
    }

    @NonNull
    public static LayoutRedPacketRetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached instance; getRoot() has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRedPacketRetainDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the returned view is the dialog's
        // own root, which bind requires. The parent only supplies layout params, and attaching is
        // left to the branch below.
        View root = inflater.inflate(R.layout.layout_red_packet_retain_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedPacketRetainDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            ConstraintLayout bgRoot;
            // The cast runs before any lookup, so a root of the wrong type fails at once with a
            // ClassCastException instead of a missing-id message.
            bgRoot = (ConstraintLayout) rootView;

            // Lookups run in field order and the first null breaks out with id still set. For
            // example, a layout lacking image_close throws after image_avatar and image_bg were
            // found, and the message names image_close.
            id = R.id.image_avatar;
            RoundedImageView imageAvatar = rootView.findViewById(id);
            if (imageAvatar == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = rootView.findViewById(id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.image_close;
            ImageView imageClose = rootView.findViewById(id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.image_get;
            ImageView imageGet = rootView.findViewById(id);
            if (imageGet == null) {
                break missingId;
            }

            id = R.id.text_cancel;
            TextView textCancel = rootView.findViewById(id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            return new LayoutRedPacketRetainDialogBinding((ConstraintLayout) rootView, bgRoot,
                    imageAvatar, imageBg, imageClose, imageGet, textCancel, textContent);
        }
        // Reached only through a break, so id is always the view whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
