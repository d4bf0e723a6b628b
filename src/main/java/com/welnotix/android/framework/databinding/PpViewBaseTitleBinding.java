/*
 * Binds the pp_view_base_title view tree to a LinearLayout root with one ImageView and two
 * TextViews. inflate builds the tree and passes it to bind. bind looks up each view by id in order
 * and returns a binding only when all are found. Otherwise it throws, naming the first missing id.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class PpViewBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackOther;

  @NonNull
  public final TextView tevSave;

  @NonNull
  public final TextView tevTitle;

  /**
   * Private; bind is the only way in, and it passes only views it has found.
   */
  private PpViewBaseTitleBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView imgBackOther, @NonNull final TextView tevSave,
      @NonNull final TextView tevTitle) {
    this.rootView = rootView;
    this.imgBackOther = imgBackOther;
    this.tevSave = tevSave;
    this.tevTitle = tevTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpViewBaseTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpViewBaseTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that root is the inflated view; with true the inflater would return
    // parent.
    final View root = inflater.inflate(R.layout.pp_view_base_title, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewBaseTitleBinding bind(@NonNull final View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order is img_back_other, tev_save, tev_title. Example: with tev_save missing, id stays
      // R.id.tev_save and tev_title is never looked up.
      id = R.id.img_back_other;
      final ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.tev_save;
      final TextView tevSave = rootView.findViewById(id);
      if (tevSave == null) {
        break missingId;
      }

      id = R.id.tev_title;
      final TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PpViewBaseTitleBinding((LinearLayout) rootView, imgBackOther, tevSave, tevTitle);
    }
    // Reached only after a break; id names the first view that findViewById did not return.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
