/*
 * Binds the item_room_multiple_gift layout: a ConstraintLayout root with a background cover image,
 * the gift picture, left and right corner views, and bag count, name and price texts. Unlike
 * ItemRoomGiftBinding it has bgCover and no lemon icon, and its bag count is a plain TextView.
 * Both inflate overloads end in bind, which resolves all seven children in field order. It builds
 * the binding only when none is missing and otherwise throws, naming the first absent id.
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
import com.elvedor.android.R;

public final class ItemRoomMultipleGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgCover;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final RoomCornerView leftCorner;

  @NonNull
  public final RoomCornerView rightCorner;

  @NonNull
  public final TextView tvBagNum;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final DinNumTextView tvGiftPrice;

  private ItemRoomMultipleGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgCover, @NonNull ImageView ivGiftPic,
      @NonNull RoomCornerView leftCorner, @NonNull RoomCornerView rightCorner,
      @NonNull TextView tvBagNum, @NonNull TextView tvGiftName,
      @NonNull DinNumTextView tvGiftPrice) {
    this.rootView = rootView;
    this.bgCover = bgCover;
    this.ivGiftPic = ivGiftPic;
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
  public static ItemRoomMultipleGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMultipleGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields the item root with params suited to
    // that parent; when attachToParent is true, addView is called on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_room_multiple_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMultipleGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried; for
    // example, if tvBagNum is absent, bgCover through rightCorner were found and the message names
    // tvBagNum.
    missingId: {
      id = R.id.bgCover;
      ImageView bgCover = (ImageView) rootView.findViewById(id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.ivGiftPic;
      ImageView ivGiftPic = (ImageView) rootView.findViewById(id);
      if (ivGiftPic == null) {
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
      // The cast is to plain TextView, so the layout may use any TextView subclass for the bag
      // count.
      TextView tvBagNum = (TextView) rootView.findViewById(id);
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

      return new ItemRoomMultipleGiftBinding((ConstraintLayout) rootView, bgCover, ivGiftPic,
          leftCorner, rightCorner, tvBagNum, tvGiftName, tvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
