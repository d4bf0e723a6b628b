/*
 * Binds the fav_star_notification layout: a RelativeLayout root with two TextViews and an
 * ImageView, exposed as final fields. Both inflate overloads end in bind, and bind can also be
 * called on an existing tree. It resolves fav_notify_content, fav_notify_star_head and
 * fav_notify_title in that order and throws at the first one that is missing, so every field of a
 * built binding is non-null.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class FavStarNotificationBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView favNotifyContent;

    public final ImageView favNotifyStarHead;

    public final TextView favNotifyTitle;

    private FavStarNotificationBinding(
            final RelativeLayout rootView,
            final TextView favNotifyContent,
            final ImageView favNotifyStarHead,
            final TextView favNotifyTitle
    ) {
        this.rootView = rootView;
        this.favNotifyContent = favNotifyContent;
        this.favNotifyStarHead = favNotifyStarHead;
        this.favNotifyTitle = favNotifyTitle;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull FavStarNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses a null parent with attaching off, so no container's layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    public static @NonNull FavStarNotificationBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params; attaching happens through addView below, which
        // needs a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.fav_star_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull FavStarNotificationBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fav_notify_content;
            final TextView favNotifyContent = rootView.findViewById(id);
            if (favNotifyContent == null) {
                break missingId;
            }

            id = R.id.fav_notify_star_head;
            final ImageView favNotifyStarHead = rootView.findViewById(id);
            if (favNotifyStarHead == null) {
                break missingId;
            }

            id = R.id.fav_notify_title;
            final TextView favNotifyTitle = rootView.findViewById(id);
            if (favNotifyTitle == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, otherwise a
            // ClassCastException is thrown here.
            return new FavStarNotificationBinding((RelativeLayout) rootView, favNotifyContent, favNotifyStarHead, favNotifyTitle);
        }
        // Example: when the content and star head views exist but fav_notify_title does not, id
        // holds R.id.fav_notify_title, and the exception names that resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
