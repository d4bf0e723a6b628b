/*
 * Binds the item_vip_privilege layout, a FixedAspectRatioFrameLayout root with a single ImageView,
 * so callers get both through typed accessors. The inflate overloads differ only in how they
 * handle the parent, and each ends in bind, which requires the image view to be present.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout;
import com.elvedor.android.R;

public final class ItemVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FixedAspectRatioFrameLayout rootView;

  @NonNull
  public final ImageView imageItem;

  private ItemVipPrivilegeBinding(@NonNull FixedAspectRatioFrameLayout rootView,
      @NonNull ImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public FixedAspectRatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; the root is added to parent afterwards
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegeBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      id = R.id.imageItem;
      ImageView imageItem = (ImageView) rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      return new ItemVipPrivilegeBinding((FixedAspectRatioFrameLayout) rootView, imageItem);
    }
    // Reached only when imageItem was not found; its id is turned into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
