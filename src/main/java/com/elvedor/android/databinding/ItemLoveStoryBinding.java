/*
 * Binds the item_love_story layout, a RelativeLayout root with seven required children: a media
 * frame, three rounded images and three text views. The static inflate methods create the tree and
 * delegate to bind, so its checks run however the binding is made. bind resolves the children in
 * declaration order and keeps the id of the current lookup, so the first absent view is reported
 * by name. The constructor receives only non-null views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioFrameLayout;
import com.elvedor.android.R;

public final class ItemLoveStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedAspectRatioFrameLayout flMedia;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final TextView loveStoryTag;

  @NonNull
  public final RoundedImageView loveStoryUser1;

  @NonNull
  public final RoundedImageView loveStoryUser2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView wishCount;

  private ItemLoveStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedAspectRatioFrameLayout flMedia, @NonNull RoundedImageView imageAvatar,
      @NonNull TextView loveStoryTag, @NonNull RoundedImageView loveStoryUser1,
      @NonNull RoundedImageView loveStoryUser2, @NonNull TextView text,
      @NonNull TextView wishCount) {
    this.rootView = rootView;
    this.flMedia = flMedia;
    this.imageAvatar = imageAvatar;
    this.loveStoryTag = loveStoryTag;
    this.loveStoryUser1 = loveStoryUser1;
    this.loveStoryUser2 = loveStoryUser2;
    this.text = text;
    this.wishCount = wishCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so root is the layout's RelativeLayout
    // rather than parent. parent is still used to create layout params for it.
    View root = inflater.inflate(R.layout.item_love_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveStoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. If an id appears more than once in the
      // tree, the first match found is bound, which is not necessarily the one intended.
      id = R.id.fl_media;
      FixedAspectRatioFrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.loveStoryTag;
      TextView loveStoryTag = rootView.findViewById(id);
      if (loveStoryTag == null) {
        break missingId;
      }

      id = R.id.loveStoryUser1;
      RoundedImageView loveStoryUser1 = rootView.findViewById(id);
      if (loveStoryUser1 == null) {
        break missingId;
      }

      id = R.id.loveStoryUser2;
      RoundedImageView loveStoryUser2 = rootView.findViewById(id);
      if (loveStoryUser2 == null) {
        break missingId;
      }

      // If only text is missing, the five earlier lookups succeed and id is left at R.id.text. The
      // thrown message then ends with the full resource name for text, of the form
      // package:id/text.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wishCount;
      TextView wishCount = rootView.findViewById(id);
      if (wishCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type fails here
      // with ClassCastException, not with the missing-view message.
      return new ItemLoveStoryBinding((RelativeLayout) rootView, flMedia, imageAvatar,
          loveStoryTag, loveStoryUser1, loveStoryUser2, text, wishCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
