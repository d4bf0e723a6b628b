/*
 * Binds the activity_ban_answer layout: a ConstraintLayout root with a title bar frame, a back
 * image, a title text and a rounded container frame. bind looks up the four children by id and
 * returns the binding only when all of them exist; otherwise it throws, naming the first id not
 * found.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundFrameLayout;

public final class ActivityBanAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundFrameLayout, so the view under flContainer must be of that type, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundFrameLayout flContainer;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textTitle;

  private ActivityBanAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout flContainer, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageBack, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching waits for the step below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ban_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids mix naming styles (flContainer, fl_title, imageBack, text_title), and a missing
      // view is reported by its exact resource name; for example, fl_title if the title frame is
      // absent.
      id = R.id.flContainer;
      RoundFrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityBanAnswerBinding((ConstraintLayout) rootView, flContainer, flTitle,
          imageBack, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
