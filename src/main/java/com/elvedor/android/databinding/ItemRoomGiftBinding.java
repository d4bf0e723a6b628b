/*
 * Binds the item_room_gift layout, a ConstraintLayout root, to typed final fields, so callers
 * reach the gift picture, the icon, the two corner views and the bag count, name and price texts
 * without repeated lookups. Both inflate overloads end in bind, which resolves every child by id
 * and only then calls the private constructor, so an instance never exists with a null field. A
 * layout that lacks any of these ids fails at once with a NullPointerException naming the first
 * missing id.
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

import com.welnotix.android.activity.mobile.room.view.RoomCornerView;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class ItemRoomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivLemonIcon;

  @NonNull
  public final RoomCornerView leftCorner;

  @NonNull
  public final RoomCornerView rightCorner;

  @NonNull
  public final RoundTextView tvBagNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final DinNumTextView tvGiftPrice;

  private ItemRoomGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivLemonIcon, @NonNull RoomCornerView leftCorner,
      @NonNull RoomCornerView rightCorner, @NonNull RoundTextView tvBagNum,
      @NonNull TextView tvGiftName, @NonNull DinNumTextView tvGiftPrice) {
    this.rootView = rootView;
    this.ivGiftPic = ivGiftPic;
    this.ivLemonIcon = ivLemonIcon;
    this.leftCorner = leftCorner;
    this.rightCorner = rightCorner;
    this.tvBagNum = tvBagNum;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent type while still returning the inflated root rather than the parent; a true
    // attachToParent then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // The labeled block is left through break on the first null lookup, so id still holds that
    // view's id for the error message below; reaching the return means all seven views were found.
    missingId: {
      id = R.id.ivGiftPic;
      ImageView ivGiftPic = (ImageView) rootView.findViewById(id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.ivLemonIcon;
      ImageView ivLemonIcon = (ImageView) rootView.findViewById(id);
      if (ivLemonIcon == null) {
        break missingId;
      }

      id = R.id.leftCorner;
      RoomCornerView leftCorner = (RoomCornerView) rootView.findViewById(id);
      if (leftCorner == null) {
        break missingId;
      }

      id = R.id.rightCorner;
      RoomCornerView rightCorner = (RoomCornerView) rootView.findViewById(id);
      if (rightCorner == null) {
        break missingId;
      }

      id = R.id.tvBagNum;
      RoundTextView tvBagNum = (RoundTextView) rootView.findViewById(id);
      if (tvBagNum == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      DinNumTextView tvGiftPrice = (DinNumTextView) rootView.findViewById(id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type, as the view casts above do when an id points at a view of a different type.
      return new ItemRoomGiftBinding((ConstraintLayout) rootView, ivGiftPic, ivLemonIcon,
          leftCorner, rightCorner, tvBagNum, tvGiftName, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
