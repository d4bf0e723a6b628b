/*
 * Binds the task list header layout to typed view references. The inflate methods build the view
 * tree from R.layout.task_list_header_layout, and bind walks that tree with findViewById to gather
 * ten views into the final fields of one immutable holder. The root view itself fills both
 * HeadRoot and the value that getRoot returns, so the two name the same RoundRelativeLayout. A
 * failed lookup stops the walk and throws a NullPointerException that names the missing id, so a
 * caller either gets every field set or no binding at all.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class TaskListHeaderLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns it, and nothing reassigns it after construction.
     */
    @NonNull
    private final RoundRelativeLayout rootView;

    /**
     * Same object as rootView, since bind casts the root once for each of the two.
     */
    @NonNull
    public final RoundRelativeLayout HeadRoot;

    @NonNull
    public final TextView mDescTv;

    @NonNull
    public final RoundTextView mProgressBar;

    @NonNull
    public final RoundRelativeLayout mProgressBarLayout;

    @NonNull
    public final TextView mTaskIndexState;

    @NonNull
    public final RelativeLayout mTaskIndexStateLayout;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final ImageView mTopImg;

    @NonNull
    public final TextView mWholeState;

    @NonNull
    public final RoundRelativeLayout mWholeStateLayout;

    /**
     * Private, so instances only come from bind, which has already checked that every view was
     * found.
     */
    private TaskListHeaderLayoutBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull RoundRelativeLayout HeadRoot, @NonNull TextView mDescTv,
            @NonNull RoundTextView mProgressBar, @NonNull RoundRelativeLayout mProgressBarLayout,
            @NonNull TextView mTaskIndexState, @NonNull RelativeLayout mTaskIndexStateLayout,
            @NonNull TextView mTitleTv, @NonNull ImageView mTopImg,
            @NonNull TextView mWholeState, @NonNull RoundRelativeLayout mWholeStateLayout) {
        this.rootView = rootView;
        this.HeadRoot = HeadRoot;
        this.mDescTv = mDescTv;
        this.mProgressBar = mProgressBar;
        this.mProgressBarLayout = mProgressBarLayout;
        this.mTaskIndexState = mTaskIndexState;
        this.mTaskIndexStateLayout = mTaskIndexStateLayout;
        this.mTitleTv = mTitleTv;
        this.mTopImg = mTopImg;
        this.mWholeState = mWholeState;
        this.mWholeStateLayout = mWholeStateLayout;
    }

    @Override
    @NonNull
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskListHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent false lets the parent supply layout
        // params while the root stays detached; it is then added by hand, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.task_list_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskListHeaderLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The root itself is cast rather than looked up, so a root that is not a
            // RoundRelativeLayout fails here with ClassCastException before any id is checked.
            RoundRelativeLayout HeadRoot = (RoundRelativeLayout) rootView;

            id = R.id.mDescTv;
            // findViewById searches the root and all its descendants; the result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException
            // instead of being reported as missing.
            TextView mDescTv = rootView.findViewById(id);
            if (mDescTv == null) {
                break missingId;
            }

            id = R.id.mProgressBar;
            RoundTextView mProgressBar = rootView.findViewById(id);
            if (mProgressBar == null) {
                break missingId;
            }

            id = R.id.mProgressBarLayout;
            RoundRelativeLayout mProgressBarLayout = rootView.findViewById(id);
            if (mProgressBarLayout == null) {
                break missingId;
            }

            id = R.id.mTaskIndexState;
            TextView mTaskIndexState = rootView.findViewById(id);
            if (mTaskIndexState == null) {
                break missingId;
            }

            id = R.id.mTaskIndexStateLayout;
            RelativeLayout mTaskIndexStateLayout = rootView.findViewById(id);
            if (mTaskIndexStateLayout == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = rootView.findViewById(id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.mTopImg;
            ImageView mTopImg = rootView.findViewById(id);
            if (mTopImg == null) {
                break missingId;
            }

            id = R.id.mWholeState;
            TextView mWholeState = rootView.findViewById(id);
            if (mWholeState == null) {
                break missingId;
            }

            id = R.id.mWholeStateLayout;
            RoundRelativeLayout mWholeStateLayout = rootView.findViewById(id);
            if (mWholeStateLayout == null) {
                break missingId;
            }

            // Reached only when all nine child lookups returned non-null views.
            return new TaskListHeaderLayoutBinding((RoundRelativeLayout) rootView, HeadRoot, mDescTv,
                    mProgressBar, mProgressBarLayout, mTaskIndexState, mTaskIndexStateLayout,
                    mTitleTv, mTopImg, mWholeState, mWholeStateLayout);
        }
        // Reached only through a break, so id holds the first id in lookup order that was not
        // found; if both mTitleTv and mTopImg are absent, the message names mTitleTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
