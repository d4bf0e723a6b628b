/*
 * Binds layout_gift_streak_pp, a FrameLayout root with a RoundedImageView, an ImageView, a
 * PPGiftStreakNumView and a TextView. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the four children in order and throws naming the first absent ID, so a
 * returned binding holds no null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.PPGiftStreakNumView;

public final class LayoutGiftStreakPpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final PPGiftStreakNumView textCount;

  @NonNull
  public final TextView textGiftName;

  private LayoutGiftStreakPpBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageGift,
      @NonNull PPGiftStreakNumView textCount, @NonNull TextView textGiftName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageGift = imageGift;
    this.textCount = textCount;
    this.textGiftName = textGiftName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftStreakPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftStreakPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. It is attached below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_gift_streak_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftStreakPpBinding bind(@NonNull View rootView) {
    int id;
    // image_gift is looked up under the root here. If image_avatar is present but image_gift is
    // not, the break leaves id as R.id.image_gift.
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.text_count;
      PPGiftStreakNumView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_gift_name;
      TextView textGiftName = rootView.findViewById(id);
      if (textGiftName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutGiftStreakPpBinding((FrameLayout) rootView, imageAvatar, imageGift,
          textCount, textGiftName);
    }
    // Reached only after a failed lookup. The message carries the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
