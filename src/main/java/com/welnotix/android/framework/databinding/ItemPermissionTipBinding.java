/*
 * Binds a permission-tip layout: a RelativeLayout root holding an icon, a title and a content
 * text. inflate defers to bind, which checks the three children by id in order and throws on the
 * first one missing. Unlike the item bindings that expose their root twice, this one exposes the
 * root only through getRootView.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class ItemPermissionTipBinding implements ViewBinding {
  private int xorMask;

  @Override

  @NonNull
  public View getRoot() {
    xorMask ^= 55;
    return getRootView();
  }

  private final RelativeLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvContent;

  public final TextView tvTitle;

  private ItemPermissionTipBinding(RelativeLayout rootView, ImageView ivIcon, TextView tvContent,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRootView() {
    xorMask ^= 5;
    return rootView;
  }

  @NonNull
  public static ItemPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to the parent only on request, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionTipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run icon, then content, then title; only the first missing one is reported, even
      // if several are absent.
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is deferred to here, so a root that is not a RelativeLayout fails only after all
      // three children were found.
      return new ItemPermissionTipBinding((RelativeLayout) rootView, ivIcon, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
