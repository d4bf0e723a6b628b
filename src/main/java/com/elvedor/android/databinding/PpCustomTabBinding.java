/*
 * Binds the pp_custom_tab layout and exposes four required children of its ConstraintLayout root:
 * a LottieAnimationView, a plain View and two TextViews. inflate builds the tree detached, adds it
 * to a parent only when asked, and then calls bind. bind looks up lottie_animation, mViewMsg,
 * tev_msg and tev_title in that order and throws on the first absent one, so a returned binding
 * never has a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

public final class PpCustomTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's animation view. The layout must use that class under
   * R.id.lottie_animation, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Held as a plain View, so any view class placed under R.id.mViewMsg is accepted.
   */
  @NonNull
  public final View mViewMsg;

  @NonNull
  public final TextView tevMsg;

  @NonNull
  public final TextView tevTitle;

  /**
   * Called only from bind, after all four lookups succeeded, so no argument is null.
   */
  private PpCustomTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull View mViewMsg,
      @NonNull TextView tevMsg, @NonNull TextView tevTitle) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.mViewMsg = mViewMsg;
    this.tevMsg = tevMsg;
    this.tevTitle = tevTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_custom_tab, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCustomTabBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Example: if only tev_title is missing, the first three lookups succeed, and id holds
    // R.id.tev_title when the throw below runs.
    missingId: {
      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.mViewMsg;
      // No cast here, unlike the other lookups, because the field is a plain View.
      View mViewMsg = rootView.findViewById(id);
      if (mViewMsg == null) {
        break missingId;
      }

      id = R.id.tev_msg;
      TextView tevMsg = (TextView) rootView.findViewById(id);
      if (tevMsg == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = (TextView) rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new PpCustomTabBinding((ConstraintLayout) rootView, lottieAnimation, mViewMsg, tevMsg,
          tevTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
