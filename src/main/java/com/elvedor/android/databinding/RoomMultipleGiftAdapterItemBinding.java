/*
 * Binds the room_multiple_gift_adapter_item layout, a ConstraintLayout root holding one required
 * RoomMultipleGiftItemView. inflate builds the tree and passes the root to bind. bind finds that
 * child by ID and stores it with the root, or throws a NullPointerException naming the ID when it
 * is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.activity.mobile.room.view.RoomMultipleGiftItemView;
import com.elvedor.android.R;

public final class RoomMultipleGiftAdapterItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RoomMultipleGiftItemView roomGiftItemView;

    private RoomMultipleGiftAdapterItemBinding(ConstraintLayout rootView,
                                               RoomMultipleGiftItemView roomGiftItemView) {
        this.rootView = rootView;
        this.roomGiftItemView = roomGiftItemView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoomMultipleGiftAdapterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomMultipleGiftAdapterItemBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach set to false lets it build layout params
        // while this method decides attachment; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.room_multiple_gift_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomMultipleGiftAdapterItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.roomGiftItemView;
            // findViewById also checks the root itself, so a root carrying this ID would be
            // matched and then fail the cast to RoomMultipleGiftItemView.
            RoomMultipleGiftItemView roomGiftItemView = (RoomMultipleGiftItemView) rootView.findViewById(id);
            if (roomGiftItemView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new RoomMultipleGiftAdapterItemBinding((ConstraintLayout) rootView, roomGiftItemView);
        }
        // Reached only when the single lookup returned null; a null rootView fails earlier, at
        // findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
