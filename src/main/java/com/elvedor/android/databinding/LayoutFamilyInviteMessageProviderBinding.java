/*
 * Binds the layout_family_invite_message_provider layout, a FrameLayout containing an avatar and
 * three text fields. inflate creates the root detached, optionally adds it to a parent, and passes
 * the root to bind. bind requires all four IDs to exist under that root, stops at the first absent
 * one and throws with that ID's resource name. On success the FrameLayout root and the four views
 * are fixed in final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutFamilyInviteMessageProviderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFamilyCount;

  @NonNull
  public final TextView textFamilyName;

  private LayoutFamilyInviteMessageProviderBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull TextView textDesc,
      @NonNull TextView textFamilyCount, @NonNull TextView textFamilyName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textDesc = textDesc;
    this.textFamilyCount = textFamilyCount;
    this.textFamilyName = textFamilyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyInviteMessageProviderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyInviteMessageProviderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is not attached here, so the returned view
    // is the FrameLayout itself and not parent.
    View root = inflater.inflate(R.layout.layout_family_invite_message_provider, parent, false);
    // With attachToParent true the parent must be non-null; the root is appended as parent's last
    // child after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyInviteMessageProviderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_family_count;
      TextView textFamilyCount = rootView.findViewById(id);
      if (textFamilyCount == null) {
        break missingId;
      }

      id = R.id.text_family_name;
      TextView textFamilyName = rootView.findViewById(id);
      if (textFamilyName == null) {
        break missingId;
      }

      return new LayoutFamilyInviteMessageProviderBinding((FrameLayout) rootView, imageAvatar,
          textDesc, textFamilyCount, textFamilyName);
    }
    // This line is reached only through a break, so id is the ID that was not found.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
