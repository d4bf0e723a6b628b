/*
 * Binds the item_pp_pic_list layout: a FrameLayout root with two image views and a text view,
 * exposed as final fields. inflate creates the tree and calls bind, which checks all three
 * children before building the binding, so a returned instance never holds a null child.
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

import com.elvedor.android.R;

public final class ItemPpPicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView mIVPic;

  @NonNull
  public final TextView textPrivateTag;

  private ItemPpPicListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVideo,
      @NonNull ImageView mIVPic, @NonNull TextView textPrivateTag) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.mIVPic = mIVPic;
    this.textPrivateTag = textPrivateTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPpPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no parent is available. The root is returned detached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPpPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pp_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPpPicListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the order img_video, mIVPic, text_private_tag. break skips the return and
    // leaves control at the error path, with id set to whichever lookup first returned null.
    missingId: {
      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.mIVPic;
      ImageView mIVPic = rootView.findViewById(id);
      if (mIVPic == null) {
        break missingId;
      }

      id = R.id.text_private_tag;
      TextView textPrivateTag = rootView.findViewById(id);
      if (textPrivateTag == null) {
        break missingId;
      }

      return new ItemPpPicListBinding((FrameLayout) rootView, imgVideo, mIVPic, textPrivateTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // always get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
