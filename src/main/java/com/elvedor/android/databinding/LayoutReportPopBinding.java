/*
 * Binds the report pop-up layout: a LinearLayout root holding a RoundRelativeLayout content area,
 * a LinearLayout of report types and a RoundTextView cancel button. inflate builds the view and
 * attaches it only when asked, then hands it to bind. bind confirms the three children exist in a
 * fixed order and either returns an instance holding them all or throws with the first missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * 举报弹框
 */
public final class LayoutReportPopBinding implements ViewBinding {
    // Toggled on each getRoot() call; never read.
    private int rootToggle;

    @NonNull
    private final LinearLayout rootView;

    /**
     * 取消
     */
    @NonNull
    public final RoundTextView btnCancel;

    /**
     * 举报类型
     */
    @NonNull
    public final LinearLayout llTypes;

    /**
     * Content area found by id; like the other fields, it is never null on a built instance.
     */
    @NonNull
    public final RoundRelativeLayout rlContent;

    private LayoutReportPopBinding(@NonNull LinearLayout rootView,
                                   @NonNull RoundTextView btnCancel,
                                   @NonNull LinearLayout llTypes,
                                   @NonNull RoundRelativeLayout rlContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llTypes = llTypes;
        this.rlContent = rlContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        rootToggle ^= 0x53;
        return rootView;
    }

    @NonNull
    public static LayoutReportPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached pop-up view; the caller adds getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the pop-up's own root for bind to search
        // and cast. The parent only supplies layout params, and the addView below attaches the
        // view on request.
        View root = inflater.inflate(R.layout.layout_report_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportPopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // The three lookups run in field order. If llTypes is missing, id still holds
            // R.id.llTypes at the break, rlContent is never searched, and the message names
            // llTypes.
            id = R.id.btnCancel;
            RoundTextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.llTypes;
            LinearLayout llTypes = rootView.findViewById(id);
            if (llTypes == null) {
                break missingId;
            }

            id = R.id.rlContent;
            RoundRelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children were found, so a root of
            // another type throws a ClassCastException here rather than a missing-id error.
            return new LayoutReportPopBinding((LinearLayout) rootView, btnCancel, llTypes, rlContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
