/*
 * Binds the item_common_title_bar layout, whose root is a RelativeLayout, to typed fields: a back
 * ImageView, two TextViews, and the root itself exposed as rlTitle. Both inflate overloads build
 * the view and hand it to bind. bind looks children up by id in field order and throws on the
 * first one it cannot find, so every field of a returned binding is non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ItemCommonTitleBarBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes the same object as rootView and rlTitle, so both fields refer to one view.
   */
  private ItemCommonTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x1a;
    return rootView;
  }

  @NonNull
  public static ItemCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params without
    // adding the view.
    View root = inflater.inflate(R.layout.item_common_title_bar, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // rlTitle needs no lookup because it is the root itself. A root of any other type fails here
      // with ClassCastException, not with the missing-view error.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonTitleBarBinding((RelativeLayout) rootView, imgBack, rlTitle, tvRight,
          tvTitle);
    }
    // id holds the lookup that failed. For example, if imgBack is found but tvRight is not, the
    // message names tvRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
