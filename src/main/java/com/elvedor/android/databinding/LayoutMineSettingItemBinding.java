/*
 * Holds typed references to the four child views of the layout_mine_setting_item layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an inflated view straight to bind. bind resolves
 * every child by id before it builds the object. A constructed binding therefore always has all
 * four fields non-null, and the fields never change afterwards.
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

import com.elvedor.android.R;

public final class LayoutMineSettingItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSettingItem;

  @NonNull
  public final TextView textItemTips;

  @NonNull
  public final TextView textSettingItem;

  @NonNull
  public final View viewTipsPoint;

  private LayoutMineSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSettingItem, @NonNull TextView textItemTips,
      @NonNull TextView textSettingItem, @NonNull View viewTipsPoint) {
    this.rootView = rootView;
    this.imageSettingItem = imageSettingItem;
    this.textItemTips = textItemTips;
    this.textSettingItem = textSettingItem;
    this.viewTipsPoint = viewTipsPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's own root attributes are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent only supplies layout params for the
    // root, and the addView call below does the attaching. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mine_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if image_setting_item and text_item_tips are found but text_setting_item is not, id
    // still holds R.id.text_setting_item at the break. view_tips_point is never looked up, and the
    // exception names text_setting_item.
    missingId: {
      id = R.id.image_setting_item;
      ImageView imageSettingItem = rootView.findViewById(id);
      if (imageSettingItem == null) {
        break missingId;
      }

      id = R.id.text_item_tips;
      TextView textItemTips = rootView.findViewById(id);
      if (textItemTips == null) {
        break missingId;
      }

      id = R.id.text_setting_item;
      TextView textSettingItem = rootView.findViewById(id);
      if (textSettingItem == null) {
        break missingId;
      }

      id = R.id.view_tips_point;
      View viewTipsPoint = rootView.findViewById(id);
      if (viewTipsPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // four children are present.
      return new LayoutMineSettingItemBinding((ConstraintLayout) rootView, imageSettingItem,
          textItemTips, textSettingItem, viewTipsPoint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
