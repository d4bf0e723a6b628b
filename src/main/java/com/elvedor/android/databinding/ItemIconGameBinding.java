/*
 * Binds the item_icon_game layout: a LinearLayout root with a RoundImageView icon and a TextView
 * name. inflate creates the views and always ends in bind. bind looks up the icon, then the name,
 * and throws a NullPointerException naming whichever of them is absent first.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class ItemIconGameBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, so both child arguments are non-null.
   */
  private ItemIconGameBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x2b;
    return rootView;
  }

  @NonNull
  public static ItemIconGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding the view to it depends on attachToParent.
    View root = inflater.inflate(R.layout.item_icon_game, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      // The result is cast to RoundImageView on assignment, so a view of another class here throws
      // ClassCastException.
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemIconGameBinding((LinearLayout) rootView, imgIcon, tvName);
    }
    // If imgIcon is absent, the message names imgIcon even when tvName is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
