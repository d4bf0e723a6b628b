/*
 * Wraps the program fly-screen animation layout, whose RelativeLayout root is also exposed as
 * layProgram and holds the tvCurrentProgram text. inflate builds the view tree, adds it to a
 * parent only when asked, and passes it to bind, which checks the one required child and throws
 * with its resource name if it is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * 节目飞屏动画的layout。
 */
public final class LayoutProgramAnimViewBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * 整个飞屏的view
     */
    @NonNull
    public final RelativeLayout layProgram;

    /**
     * 飞屏的文字
     */
    @NonNull
    public final TextView tvCurrentProgram;

    private LayoutProgramAnimViewBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout layProgram,
                                         @NonNull TextView tvCurrentProgram) {
        this.rootView = rootView;
        this.layProgram = layProgram;
        this.tvCurrentProgram = tvCurrentProgram;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        rootToggle ^= 0xd;
        return rootView;
    }

    @NonNull
    public static LayoutProgramAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached instance with no parent, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgramAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params.
        // attachToRoot is always false, so the returned view is this layout's root, which is what
        // bind needs. Attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.layout_program_anim_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgramAnimViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            RelativeLayout layProgram;
            // The root itself serves as layProgram, so layProgram and getRoot() return the same
            // object. A root of any other type fails here with a ClassCastException before the
            // child lookup runs.
            layProgram = (RelativeLayout) rootView;

            // On a break, id still holds tvCurrentProgram, so the error names that view.
            id = R.id.tvCurrentProgram;
            TextView tvCurrentProgram = rootView.findViewById(id);
            if (tvCurrentProgram == null) {
                break missingId;
            }

            return new LayoutProgramAnimViewBinding((RelativeLayout) rootView, layProgram, tvCurrentProgram);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
