/*
 * Binds a list-style fragment layout rooted in a RelativeLayout and exposes its app bar, tab
 * layout, ViewPager2, publish button, a collapse-status view and a count view. inflate builds the
 * tree detached, adds it to the parent only on request, and then calls bind. bind checks seven ids
 * in order and throws on the first absent one.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class LayoutLoveStoryListFragmentBinding implements ViewBinding {
    private int rootAccessBits;

    /**
     * Not annotated, but always set from bind's cast of its argument. bind has already used that
     * argument for lookups, so this field is never null.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout layoutAppbar;

    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final LinearLayout publishLoveStoryBtn;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewCollapseStatus;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RoundTextView wishCount;

    /**
     * Reached only from bind, with every view already found.
     */
    private LayoutLoveStoryListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout layoutAppbar, @NonNull RelativeLayout llContent, @NonNull LinearLayout publishLoveStoryBtn, @NonNull TabLayout tabLayout, @NonNull View viewCollapseStatus, @NonNull ViewPager2 viewPager, @NonNull RoundTextView wishCount) {
        this.rootView = rootView;
        this.layoutAppbar = layoutAppbar;
        this.llContent = llContent;
        this.publishLoveStoryBtn = publishLoveStoryBtn;
        this.tabLayout = tabLayout;
        this.viewCollapseStatus = viewCollapseStatus;
        this.viewPager = viewPager;
        this.wishCount = wishCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        rootAccessBits ^= 0x48;
        return rootView;
    }

    @NonNull
    public static LayoutLoveStoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent; passing false for attachToParent keeps
        // the null parent from ever being dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoveStoryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Because attachToRoot is false, the returned
        // view is the layout root, so bind receives it and not the parent.
        View root = inflater.inflate(R.layout.layout_love_story_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoveStoryListFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any null lookup jump straight to the error path, with id holding
        // the failed id. For example, if view_pager is missing, five lookups succeed and the
        // message names R.id.view_pager.
        missingId: {
            id = R.id.layout_appbar;
            AppBarLayout layoutAppbar = rootView.findViewById(id);
            if (layoutAppbar == null) {
                break missingId;
            }

            id = R.id.ll_content;
            RelativeLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.publishLoveStoryBtn;
            LinearLayout publishLoveStoryBtn = rootView.findViewById(id);
            if (publishLoveStoryBtn == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_collapse_status;
            View viewCollapseStatus = rootView.findViewById(id);
            if (viewCollapseStatus == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.wishCount;
            RoundTextView wishCount = rootView.findViewById(id);
            if (wishCount == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // a ClassCastException.
            return new LayoutLoveStoryListFragmentBinding((RelativeLayout) rootView, layoutAppbar, llContent,
                    publishLoveStoryBtn, tabLayout, viewCollapseStatus, viewPager, wishCount);
        }
        // getResourceName yields the readable id name that is used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
