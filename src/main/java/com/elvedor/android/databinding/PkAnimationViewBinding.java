/*
 * Wraps the inflated pk_animation_view layout and holds direct references to its three
 * ConstraintLayout sections, three ImageViews, two RoundImageViews and two TextViews. Both inflate
 * overloads end in bind, and callers can also pass an already inflated root to bind directly. bind
 * looks up every child by ID in a fixed order and throws at the first one that is absent, so a
 * constructed binding always holds ten non-null views plus the root.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class PkAnimationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutBlue;

  @NonNull
  public final ConstraintLayout LayoutRed;

  @NonNull
  public final ConstraintLayout LayoutVs;

  @NonNull
  public final ImageView pkBlueMask;

  @NonNull
  public final ImageView pkRedMask;

  @NonNull
  public final ImageView pkVs;

  @NonNull
  public final RoundImageView rivBlue;

  @NonNull
  public final RoundImageView rivRed;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvSelfName;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private PkAnimationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutBlue, @NonNull ConstraintLayout LayoutRed,
      @NonNull ConstraintLayout LayoutVs, @NonNull ImageView pkBlueMask,
      @NonNull ImageView pkRedMask, @NonNull ImageView pkVs, @NonNull RoundImageView rivBlue,
      @NonNull RoundImageView rivRed, @NonNull TextView tvOtherName, @NonNull TextView tvSelfName) {
    this.rootView = rootView;
    this.LayoutBlue = LayoutBlue;
    this.LayoutRed = LayoutRed;
    this.LayoutVs = LayoutVs;
    this.pkBlueMask = pkBlueMask;
    this.pkRedMask = pkRedMask;
    this.pkVs = pkVs;
    this.rivBlue = rivBlue;
    this.rivRed = rivRed;
    this.tvOtherName = tvOtherName;
    this.tvSelfName = tvSelfName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkAnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent still resolves the root's layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pk_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkAnimationViewBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view;
    // e.g. if LayoutBlue is found but LayoutRed is not, the message reports LayoutRed and no later
    // lookups run.
    int id;
    missingId: {
      id = R.id.LayoutBlue;
      ConstraintLayout LayoutBlue = rootView.findViewById(id);
      if (LayoutBlue == null) {
        break missingId;
      }

      id = R.id.LayoutRed;
      ConstraintLayout LayoutRed = rootView.findViewById(id);
      if (LayoutRed == null) {
        break missingId;
      }

      id = R.id.LayoutVs;
      ConstraintLayout LayoutVs = rootView.findViewById(id);
      if (LayoutVs == null) {
        break missingId;
      }

      id = R.id.pkBlueMask;
      ImageView pkBlueMask = rootView.findViewById(id);
      if (pkBlueMask == null) {
        break missingId;
      }

      id = R.id.pkRedMask;
      ImageView pkRedMask = rootView.findViewById(id);
      if (pkRedMask == null) {
        break missingId;
      }

      id = R.id.pkVs;
      ImageView pkVs = rootView.findViewById(id);
      if (pkVs == null) {
        break missingId;
      }

      id = R.id.rivBlue;
      RoundImageView rivBlue = rootView.findViewById(id);
      if (rivBlue == null) {
        break missingId;
      }

      id = R.id.rivRed;
      RoundImageView rivRed = rootView.findViewById(id);
      if (rivRed == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tvSelfName;
      TextView tvSelfName = rootView.findViewById(id);
      if (tvSelfName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PkAnimationViewBinding((ConstraintLayout) rootView, LayoutBlue, LayoutRed, LayoutVs,
          pkBlueMask, pkRedMask, pkVs, rivBlue, rivRed, tvOtherName, tvSelfName);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
