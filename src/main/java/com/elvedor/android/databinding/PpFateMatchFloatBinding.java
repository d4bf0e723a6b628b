/*
 * Binds the fate match float layout, a ConstraintLayout root with a cancel image, an SVGAImageView
 * and a TextView, to typed fields. inflate loads R.layout.pp_fate_match_float and passes the tree
 * to bind, which requires all three children and builds the binding through the private
 * constructor, or throws naming the first missing ID.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

public final class PpFateMatchFloatBinding implements ViewBinding {
  private int fateMatchFloatStateMask;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * The view with ID svgaImage must be an SVGAImageView; nothing in this class loads or starts an
   * animation on it.
   */
  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView tvFateMatch;

  private PpFateMatchFloatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull SVGAImageView svgaImage, @NonNull TextView tvFateMatch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.svgaImage = svgaImage;
    this.tvFateMatch = tvFateMatch;
  }

  /**
   * Delegates to getRootLayout, so both return the same ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    fateMatchFloatStateMask ^= 0x1d;
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    fateMatchFloatStateMask ^= 0x2f;
    return rootView;
  }

  @NonNull
  public static PpFateMatchFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the view is attached with
   * parent.addView after inflating.
   */
  @NonNull
  public static PpFateMatchFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attachment to the addView below, so the view never gets added to
    // parent twice.
    View root = inflater.inflate(R.layout.pp_fate_match_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFateMatchFloatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, svgaImage, tv_fate_match; id is set before each, so a break leaves
    // it on the first missing view.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.svgaImage;
      SVGAImageView svgaImage = rootView.findViewById(id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.tv_fate_match;
      TextView tvFateMatch = rootView.findViewById(id);
      if (tvFateMatch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PpFateMatchFloatBinding((ConstraintLayout) rootView, btnCancel, svgaImage,
          tvFateMatch);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
