/*
 * Binds the rising star content layout, whose root is a RoundFrameLayout holding a single required
 * image view. inflate builds the tree, detached unless asked to attach, and hands the root to
 * bind, which looks up imagePic and either builds the binding or throws an exception naming the
 * missing ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundFrameLayout;

public final class LayoutRisingStarContentBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView imagePic;

  private LayoutRisingStarContentBinding(@NonNull RoundFrameLayout rootView,
      @NonNull ImageView imagePic) {
    this.rootView = rootView;
    this.imagePic = imagePic;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    rootAccessFlags ^= 0x57;
    return rootView;
  }

  @NonNull
  public static LayoutRisingStarContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRisingStarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.layout_rising_star_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRisingStarContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imagePic;
      ImageView imagePic = rootView.findViewById(id);
      if (imagePic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundFrameLayout; any other root type throws
      // ClassCastException even though imagePic was found.
      return new LayoutRisingStarContentBinding((RoundFrameLayout) rootView, imagePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
