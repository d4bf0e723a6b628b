/*
 * Binds the popup_image_folder_view layout: a LinearLayout root and the folderRecyclerview
 * RecyclerView inside it. inflate builds the tree and delegates to bind, which fails with an
 * exception naming the ID if the RecyclerView is missing.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PopupImageFolderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView folderRecyclerview;

  private PopupImageFolderViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView folderRecyclerview) {
    this.rootView = rootView;
    this.folderRecyclerview = folderRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImageFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImageFolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root instead of parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_image_folder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImageFolderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.folder_recyclerview;
      RecyclerView folderRecyclerview = rootView.findViewById(id);
      if (folderRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopupImageFolderViewBinding((LinearLayout) rootView, folderRecyclerview);
    }
    // Only folder_recyclerview can cause the break, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
