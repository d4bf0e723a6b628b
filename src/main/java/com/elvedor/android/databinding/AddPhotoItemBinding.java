/*
 * Binds the add_photo_item layout, whose root is a FixedAspectRatioLinearLayout, to its one hint
 * TextView. inflate builds the tree unattached, optionally adds it to the parent, and calls bind.
 * bind fails with the id's resource name if txt_upload_item_hint is absent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioLinearLayout;
import com.elvedor.android.R;

public final class AddPhotoItemBinding implements ViewBinding {
  private final FixedAspectRatioLinearLayout rootView;

  public final TextView txtUploadItemHint;

  private AddPhotoItemBinding(FixedAspectRatioLinearLayout rootView, TextView txtUploadItemHint) {
    this.rootView = rootView;
    this.txtUploadItemHint = txtUploadItemHint;
  }

  @Override
  public FixedAspectRatioLinearLayout getRoot() {
    return rootView;
  }

  public static AddPhotoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation keeps the returned view the item root, so bind's cast below applies to
    // it and not to the parent.
    View root = inflater.inflate(R.layout.add_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddPhotoItemBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_upload_item_hint;
      TextView txtUploadItemHint = rootView.findViewById(id);
      if (txtUploadItemHint == null) {
        break missingId;
      }

      // The root cast is checked only after the lookup succeeds; a root of another class throws
      // ClassCastException here.
      return new AddPhotoItemBinding((FixedAspectRatioLinearLayout) rootView, txtUploadItemHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
