/*
 * Wraps the root RelativeLayout of the task list layout without binding any child views; inflate
 * builds the tree from R.layout.task_list_layout, and bind only checks the root and casts it.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class TaskListLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private TaskListLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached afterwards, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.task_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskListLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups there is no findViewById call to fail on null, so a null root is
        // rejected explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TaskListLayoutBinding((RelativeLayout) rootView);
    }
}
