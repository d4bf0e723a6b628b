/*
 * Binds the pull-to-load footer of a refresh list: an image, a progress bar and a status text
 * under a RelativeLayout root. inflate creates the tree and attaches it only on request. bind
 * confirms all three children exist before an instance can be created, so code holding one never
 * needs null checks on these fields.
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
 * 刷新列表的footer部分
 */
public final class LayoutRefreshFooterBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView pullToLoadImage;

    @NonNull
    public final ProgressBar pullToLoadProgress;

    @NonNull
    public final TextView pullToLoadText;

    private LayoutRefreshFooterBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView pullToLoadImage,
                                       @NonNull ProgressBar pullToLoadProgress,
                                       @NonNull TextView pullToLoadText) {
        this.rootView = rootView;
        this.pullToLoadImage = pullToLoadImage;
        this.pullToLoadProgress = pullToLoadProgress;
        this.pullToLoadText = pullToLoadText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        rootToggle ^= 0x4e;
        return rootView;
    }

    @NonNull
    public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the footer is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the footer itself, not the
        // parent. The parent, if any, only supplies layout params, and addView attaches the footer
        // when asked.
        View root = inflater.inflate(R.layout.layout_refresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshFooterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The three lookups run in order. If pull_to_load_progress is missing, id is left at
            // that value and the text lookup is never tried.
            id = R.id.pull_to_load_image;
            ImageView pullToLoadImage = rootView.findViewById(id);
            if (pullToLoadImage == null) {
                break missingId;
            }

            id = R.id.pull_to_load_progress;
            ProgressBar pullToLoadProgress = rootView.findViewById(id);
            if (pullToLoadProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_load_text;
            TextView pullToLoadText = rootView.findViewById(id);
            if (pullToLoadText == null) {
                break missingId;
            }

            // The root is cast only here, after the children were found. A root that is not a
            // RelativeLayout therefore surfaces as a ClassCastException rather than a missing-id
            // message.
            return new LayoutRefreshFooterBinding((RelativeLayout) rootView, pullToLoadImage,
                    pullToLoadProgress, pullToLoadText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
