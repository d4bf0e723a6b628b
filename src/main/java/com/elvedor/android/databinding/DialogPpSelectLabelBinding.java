/*
 * Binds a layout whose root is a ConstraintLayout holding a grid view and two text views. inflate
 * creates the tree and hands it to bind, which finds the three children by ID in a fixed order and
 * only then builds the binding, so a returned instance always has every field filled.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.CompatibleGridView;
import com.elvedor.android.R;

/**
 * A view binding class for the layout file `dialog_pp_select_label.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogPpSelectLabelBinding implements ViewBinding {
  private int scrambleKey;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompatibleGridView albumGridView;

  @NonNull
  public final TextView tevCenterConfirm;

  @NonNull
  public final TextView tevTitle;

  private DialogPpSelectLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompatibleGridView albumGridView, @NonNull TextView tevCenterConfirm,
      @NonNull TextView tevTitle) {
    this.rootView = rootView;
    this.albumGridView = albumGridView;
    this.tevCenterConfirm = tevCenterConfirm;
    this.tevTitle = tevTitle;
 }

  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 83;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleKey ^= 87;
return rootView;
  }

  /**
   * Shortcut for a root with no parent container and no attaching.
   */
  @NonNull
  public static DialogPpSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout parameters; adding it to parent
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.dialog_pp_select_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go grid, confirm text, then title, and the first missing one decides the reported ID,
   * so a layout lacking both tev_center_confirm and tev_title reports tev_center_confirm.
   */
  @NonNull
  public static DialogPpSelectLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_grid_view;
      CompatibleGridView albumGridView = (CompatibleGridView) rootView.findViewById(id);
      if (albumGridView == null) {
        break missingId;
      }

      id = R.id.tev_center_confirm;
      TextView tevCenterConfirm = (TextView) rootView.findViewById(id);
      if (tevCenterConfirm == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = (TextView) rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogPpSelectLabelBinding((ConstraintLayout) rootView, albumGridView,
          tevCenterConfirm, tevTitle);
    }
    // getResourceName turns the stored integer ID back into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
