/*
 * Binds the fragment_video_chat_setting layout, whose root is a LinearLayout holding three
 * required views. inflate produces the tree, and bind looks up im_right, rl_video_price and
 * text_video_price in that order before the private constructor stores them.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class FragmentVideoChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id im_right is also looked up by the voice chat setting binding; each lookup searches only
   * its own root, so neither binding sees the other's view.
   */
  @NonNull
  public final ImageView imRight;

  @NonNull
  public final RelativeLayout rlVideoPrice;

  @NonNull
  public final TextView textVideoPrice;

  private FragmentVideoChatSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imRight,
      @NonNull RelativeLayout rlVideoPrice, @NonNull TextView textVideoPrice) {
    this.rootView = rootView;
    this.imRight = imRight;
    this.rlVideoPrice = rlVideoPrice;
    this.textVideoPrice = textVideoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the LinearLayout root and not parent.
    View root = inflater.inflate(R.layout.fragment_video_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.im_right;
      ImageView imRight = rootView.findViewById(id);
      if (imRight == null) {
        break missingId;
      }

      id = R.id.rl_video_price;
      RelativeLayout rlVideoPrice = rootView.findViewById(id);
      if (rlVideoPrice == null) {
        break missingId;
      }

      id = R.id.text_video_price;
      TextView textVideoPrice = rootView.findViewById(id);
      if (textVideoPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root stops being a LinearLayout, even
      // though all three children were found.
      return new FragmentVideoChatSettingBinding((LinearLayout) rootView, imRight, rlVideoPrice,
          textVideoPrice);
    }
    // Only the first missing id in lookup order is reported; for example, with both im_right and
    // text_video_price absent, the message names im_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
