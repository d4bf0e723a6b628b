/*
 * Binds the user task item layout: inflate builds it from R.layout.user_task_item_layout, and bind
 * fetches five child views under a RelativeLayout root into public final fields. Lookups run in
 * the order mAward, mTaskCountDown, mTaskName, mTaskStateBtn, mTaskStateTv. The first lookup that
 * returns null ends the search with a NullPointerException naming its id, so a returned binding
 * always has every field set.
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

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class UserTaskItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mAward;

    @NonNull
    public final TextView mTaskCountDown;

    @NonNull
    public final TextView mTaskName;

    /**
     * Declared as RoundRelativeLayout, so the layout must use that class or a subclass under
     * mTaskStateBtn, or bind throws ClassCastException.
     */
    @NonNull
    public final RoundRelativeLayout mTaskStateBtn;

    @NonNull
    public final TextView mTaskStateTv;

    private UserTaskItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mAward,
            @NonNull TextView mTaskCountDown, @NonNull TextView mTaskName,
            @NonNull RoundRelativeLayout mTaskStateBtn, @NonNull TextView mTaskStateTv) {
        this.rootView = rootView;
        this.mAward = mAward;
        this.mTaskCountDown = mTaskCountDown;
        this.mTaskName = mTaskName;
        this.mTaskStateBtn = mTaskStateBtn;
        this.mTaskStateTv = mTaskStateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attaching happens in one place below; the parent is still
        // used for layout params.
        View root = inflater.inflate(R.layout.user_task_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserTaskItemLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.mAward;
            // A null rootView fails here with a NullPointerException from the call itself, since
            // this binder has no explicit null check.
            TextView mAward = rootView.findViewById(id);
            if (mAward == null) {
                break missingId;
            }

            id = R.id.mTaskCountDown;
            TextView mTaskCountDown = rootView.findViewById(id);
            if (mTaskCountDown == null) {
                break missingId;
            }

            id = R.id.mTaskName;
            TextView mTaskName = rootView.findViewById(id);
            if (mTaskName == null) {
                break missingId;
            }

            id = R.id.mTaskStateBtn;
            RoundRelativeLayout mTaskStateBtn = rootView.findViewById(id);
            if (mTaskStateBtn == null) {
                break missingId;
            }

            id = R.id.mTaskStateTv;
            TextView mTaskStateTv = rootView.findViewById(id);
            if (mTaskStateTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only now, after all five children were found.
            return new UserTaskItemLayoutBinding((RelativeLayout) rootView, mAward, mTaskCountDown,
                    mTaskName, mTaskStateBtn, mTaskStateTv);
        }
        // id still holds the failed lookup; if both mTaskName and mTaskStateTv were absent, only
        // mTaskName would be named, since it is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
