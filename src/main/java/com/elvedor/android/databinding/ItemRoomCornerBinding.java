/*
 * Binds the item_room_corner layout, whose ConstraintLayout root also serves as the
 * layoutTopCorner field, alongside an image view and a text view. inflate builds the tree and
 * hands it to bind. bind looks up ivCornerBg and tvCorner by id and then builds the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ItemRoomCornerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCornerBg;

  /**
   * Refers to the same object as rootView, so getRoot() and layoutTopCorner return one view.
   */
  @NonNull
  public final ConstraintLayout layoutTopCorner;

  @NonNull
  public final TextView tvCorner;

  private ItemRoomCornerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCornerBg,
      @NonNull ConstraintLayout layoutTopCorner, @NonNull TextView tvCorner) {
    this.rootView = rootView;
    this.ivCornerBg = ivCornerBg;
    this.layoutTopCorner = layoutTopCorner;
    this.tvCorner = tvCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomCornerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivCornerBg;
      ImageView ivCornerBg = rootView.findViewById(id);
      if (ivCornerBg == null) {
        break missingId;
      }

      // No lookup is needed because layoutTopCorner is the root itself. This step cannot fail and
      // does not update id, so a missing-view error can name only ivCornerBg or tvCorner.
      ConstraintLayout layoutTopCorner = (ConstraintLayout) rootView;

      id = R.id.tvCorner;
      TextView tvCorner = rootView.findViewById(id);
      if (tvCorner == null) {
        break missingId;
      }

      // rootView is cast twice to the same type, so the private root and layoutTopCorner hold the
      // same reference.
      return new ItemRoomCornerBinding((ConstraintLayout) rootView, ivCornerBg, layoutTopCorner,
          tvCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
