/*
 * Binds the item_layout_pp_label layout: a RelativeLayout root with one TextView, tevLable.
 * inflate delegates to bind. bind either wraps the root and that one child or throws naming
 * tev_lable.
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

import com.elvedor.android.R;

public final class ItemLayoutPpLabelBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tevLable;

  /**
   * Private; bind calls it only after tevLable is found.
   */
  private ItemLayoutPpLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView tevLable) {
    this.rootView = rootView;
    this.tevLable = tevLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    rootAccessFlags ^= 0x3a;
    return rootView;
  }

  @NonNull
  public static ItemLayoutPpLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPpLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.item_layout_pp_label, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPpLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tev_lable;
      TextView tevLable = rootView.findViewById(id);
      if (tevLable == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Another root type throws ClassCastException
      // rather than the missing-view error.
      return new ItemLayoutPpLabelBinding((RelativeLayout) rootView, tevLable);
    }
    // With a single lookup, id is always tev_lable when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
