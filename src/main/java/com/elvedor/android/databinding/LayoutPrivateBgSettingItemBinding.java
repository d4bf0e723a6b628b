/*
 * Binds one item of the private background setting layout: a rounded background image, lock and
 * select images, description, lock and tips texts, and a mask view under a LinearLayout root.
 * inflate inflates the layout and hands its root to bind, which resolves seven ids in order and
 * fails on the first missing one. The binding then exposes the found views as final fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

/**
 * View binding for layout/layout_private_bg_setting_item.xml.
 */
public final class LayoutPrivateBgSettingItemBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int $workaround$stateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageBg;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final TextView textDesc;

  /**
   * The view with id text_lock must be a RoundTextView or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final RoundTextView textLock;

  @NonNull
  public final TextView textTips;

  /**
   * Typed as plain View, so a widget of any class with id view_mask satisfies the lookup.
   */
  @NonNull
  public final View viewMask;

  private LayoutPrivateBgSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageBg, @NonNull ImageView imageLock,
      @NonNull ImageView imageSelect, @NonNull TextView textDesc, @NonNull RoundTextView textLock,
      @NonNull TextView textTips, @NonNull View viewMask) {
    this.$workaround$stateMask = 0;
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageLock = imageLock;
    this.imageSelect = imageSelect;
    this.textDesc = textDesc;
    this.textLock = textLock;
    this.textTips = textTips;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    int toggleBits = 0x53;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    int toggleBits = 0x5a;
    this.$workaround$stateMask = this.$workaround$stateMask ^ toggleBits;
    return rootView;
  }

  @NonNull
  public static LayoutPrivateBgSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a new root, so bindings from separate calls never share views.
   */
  @NonNull
  public static LayoutPrivateBgSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually means the root is never attached
    // twice. When attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.layout_private_bg_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivateBgSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. For example, a layout lacking only view_mask passes the
    // first six checks, and the message names view_mask.
    missingId: {
      id = R.id.image_bg;
      RoundedImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_lock;
      ImageView imageLock = rootView.findViewById(id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_lock;
      RoundTextView textLock = rootView.findViewById(id);
      if (textLock == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new LayoutPrivateBgSettingItemBinding((LinearLayout) rootView, imageBg, imageLock,
          imageSelect, textDesc, textLock, textTips, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
