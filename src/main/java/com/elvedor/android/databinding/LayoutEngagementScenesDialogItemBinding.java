/*
 * Binds a list-item layout whose root is a LinearLayout holding a rounded scene image and a scene
 * title. inflate builds a new root, optionally adds it to a parent, and then bind finds the two
 * children beneath that root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutEngagementScenesDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageScenes;

  @NonNull
  public final TextView textScenes;

  private LayoutEngagementScenesDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageScenes, @NonNull TextView textScenes) {
    this.rootView = rootView;
    this.imageScenes = imageScenes;
    this.textScenes = textScenes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEngagementScenesDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEngagementScenesDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build the root's layout
    // params; attaching is left to the explicit addView below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_engagement_scenes_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEngagementScenesDialogItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageScenes;
      RoundedImageView imageScenes = rootView.findViewById(id);
      if (imageScenes == null) {
        break missingId;
      }

      id = R.id.textScenes;
      TextView textScenes = rootView.findViewById(id);
      if (textScenes == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Passing any other root to bind
      // fails with ClassCastException after both IDs are found.
      return new LayoutEngagementScenesDialogItemBinding((LinearLayout) rootView, imageScenes,
          textScenes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
