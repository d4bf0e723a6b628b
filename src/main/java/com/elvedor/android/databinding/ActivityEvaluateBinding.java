/*
 * Binds activity_evaluate, which has a LinearLayout root, to its title frame, finish image and a
 * placeholder view. The field mFMRoot is not a separate child: bind sets it to the root itself, so
 * mFMRoot and getRoot return the same object. All lookups run once in bind, and the results stay
 * fixed for the life of the binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageFinish;

  /**
   * Same object as rootView, assigned in bind without any lookup.
   */
  @NonNull
  public final LinearLayout mFMRoot;

  @NonNull
  public final View placeholderView;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageFinish, @NonNull LinearLayout mFMRoot,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.imageFinish = imageFinish;
    this.mFMRoot = mFMRoot;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_finish;
      ImageView imageFinish = rootView.findViewById(id);
      if (imageFinish == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. If the layout root is not a
      // LinearLayout, the cast throws a ClassCastException instead of going through the missing-id
      // message.
      LinearLayout mFMRoot = (LinearLayout) rootView;

      id = R.id.placeholderView;
      View placeholderView = rootView.findViewById(id);
      if (placeholderView == null) {
        break missingId;
      }

      return new ActivityEvaluateBinding((LinearLayout) rootView, flTitle, imageFinish, mFMRoot,
          placeholderView);
    }
    // Reached only through break, so id names the lookup that returned null; for example, a
    // missing placeholderView reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
