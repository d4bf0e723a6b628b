/*
 * Gives typed access to the download_list layout: a root LinearLayout holding an
 * ExpandableListView, a ListView, a TextView and a nested LinearLayout with two Buttons. The
 * inflate overloads build the view tree and always finish in bind, which can also wrap a tree
 * inflated elsewhere. bind looks up all six children by id in declaration order and stops at the
 * first one that is absent. A binding is therefore created only when every view was found, and all
 * of its fields are non-null.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class DownloadListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ExpandableListView dateOrderedList;

    public final Button deselectAll;

    public final TextView empty;

    public final Button selectionDelete;

    public final LinearLayout selectionMenu;

    public final ListView sizeOrderedList;

    private DownloadListBinding(
            final LinearLayout rootView,
            final ExpandableListView dateOrderedList,
            final Button deselectAll,
            final TextView empty,
            final Button selectionDelete,
            final LinearLayout selectionMenu,
            final ListView sizeOrderedList
    ) {
        this.rootView = rootView;
        this.dateOrderedList = dateOrderedList;
        this.deselectAll = deselectAll;
        this.empty = empty;
        this.selectionDelete = selectionDelete;
        this.selectionMenu = selectionMenu;
        this.sizeOrderedList = sizeOrderedList;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull DownloadListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is built without a
        // container's layout params.
        return inflate(inflater, null, false);
    }

    public static @NonNull DownloadListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params; addView below attaches the view only when
        // attachToParent is true, and in that case parent must not be null.
        final View root = inflater.inflate(R.layout.download_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull DownloadListBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.date_ordered_list;
            final ExpandableListView dateOrderedList = rootView.findViewById(id);
            if (dateOrderedList == null) {
                break missingId;
            }

            id = R.id.deselect_all;
            final Button deselectAll = rootView.findViewById(id);
            if (deselectAll == null) {
                break missingId;
            }

            // R.id.empty is taken from the imported framework R class, so this is the module's own
            // id named empty and not android.R.id.empty.
            id = R.id.empty;
            final TextView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.selection_delete;
            final Button selectionDelete = rootView.findViewById(id);
            if (selectionDelete == null) {
                break missingId;
            }

            id = R.id.selection_menu;
            final LinearLayout selectionMenu = rootView.findViewById(id);
            if (selectionMenu == null) {
                break missingId;
            }

            id = R.id.size_ordered_list;
            final ListView sizeOrderedList = rootView.findViewById(id);
            if (sizeOrderedList == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a different root type throws
            // a ClassCastException even after all six lookups succeed.
            return new DownloadListBinding((LinearLayout) rootView, dateOrderedList, deselectAll, empty, selectionDelete, selectionMenu, sizeOrderedList);
        }
        // Example: if the first five lookups succeed and size_ordered_list is absent, id equals
        // R.id.size_ordered_list when the block exits, so the thrown message names that view's
        // resource.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
