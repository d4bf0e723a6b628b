/*
 * Binds the fragment_speeddating layout, whose root is a FrameLayout, to its three required
 * children: a FemaleRecallTaskLayout, a LinearLayout named mFMRoot and a plain View named
 * placeholderView. Instances come only from bind, which either finds all three or throws, so the
 * fields are never null; inflate just builds the tree and defers to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;

public final class FragmentSpeeddatingBinding implements ViewBinding {
  // Flipped on every root access; never read.
  private int speedDatingRootStateKey;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FemaleRecallTaskLayout femaleRecallTask;

  @NonNull
  public final LinearLayout mFMRoot;

  @NonNull
  public final View placeholderView;

  private FragmentSpeeddatingBinding(@NonNull FrameLayout rootView,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull LinearLayout mFMRoot,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.femaleRecallTask = femaleRecallTask;
    this.mFMRoot = mFMRoot;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    speedDatingRootStateKey ^= 0b00011101;
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    speedDatingRootStateKey ^= 0b00010001;
    return rootView;
  }

  @NonNull
  public static FragmentSpeeddatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached tree; nothing is attached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeeddatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the FrameLayout itself. addView below does the
    // attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_speeddating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeeddatingBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order femaleRecallTask, mFMRoot, placeholderView. For example, a
    // missing mFMRoot leaves id at R.id.mFMRoot, and its resource name ends up in the message.
    missingId: {
      id = R.id.femaleRecallTask;
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(id);
      if (femaleRecallTask == null) {
        break missingId;
      }

      id = R.id.mFMRoot;
      LinearLayout mFMRoot = rootView.findViewById(id);
      if (mFMRoot == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      // Typed as plain View, so a view of any class with this id passes the lookup.
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSpeeddatingBinding((FrameLayout) rootView, femaleRecallTask, mFMRoot,
          placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
