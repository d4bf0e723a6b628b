/*
 * Binds the pull-to-refresh header of a refresh list: an image, a progress bar, a status text and
 * a last-updated text under a RelativeLayout root. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind searches for the four children in order and either returns
 * an instance holding all of them or throws with the name of the first missing one.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * 刷新列表的header部分
 */
public final class LayoutRefreshHeaderBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    /**
     * The cast root from bind; getRoot() returns it typed as RelativeLayout so callers can add it
     * without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView pullToRefreshImage;

    @NonNull
    public final ProgressBar pullToRefreshProgress;

    @NonNull
    public final TextView pullToRefreshText;

    @NonNull
    public final TextView pullToRefreshUpdatedAt;

    private LayoutRefreshHeaderBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView pullToRefreshImage,
                                       @NonNull ProgressBar pullToRefreshProgress,
                                       @NonNull TextView pullToRefreshText,
                                       @NonNull TextView pullToRefreshUpdatedAt) {
        this.rootView = rootView;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.pullToRefreshText = pullToRefreshText;
        this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        rootToggle ^= 0x1f;
        return rootView;
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached header; the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the header's own root, which bind
        // searches and casts. Passing the parent only lends its layout params, and the addView
        // below does the attaching when requested.
        View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // id is updated before each search so the error path knows which view failed. If
            // pull_to_refresh_text is absent, id holds that value at the break and
            // pull_to_refresh_updated_at is never searched.
            id = R.id.pull_to_refresh_image;
            ImageView pullToRefreshImage = rootView.findViewById(id);
            if (pullToRefreshImage == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_progress;
            ProgressBar pullToRefreshProgress = rootView.findViewById(id);
            if (pullToRefreshProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_text;
            TextView pullToRefreshText = rootView.findViewById(id);
            if (pullToRefreshText == null) {
                break missingId;
            }

            // Searched last, so a layout missing only this view still gets three successful
            // lookups before the failure.
            id = R.id.pull_to_refresh_updated_at;
            TextView pullToRefreshUpdatedAt = rootView.findViewById(id);
            if (pullToRefreshUpdatedAt == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes after all lookups, so a wrong root type is reported
            // as a ClassCastException, not as a missing id.
            return new LayoutRefreshHeaderBinding((RelativeLayout) rootView, pullToRefreshImage,
                    pullToRefreshProgress, pullToRefreshText, pullToRefreshUpdatedAt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
