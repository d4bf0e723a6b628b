/*
 * Binds the rc_image_message_item_overide layout, whose root is a FrameLayout, to typed fields.
 * Either inflate method builds the tree and delegates to bind. bind looks up a background view,
 * the image, the progress bar, its container and a text view, and fails with the name of the first
 * id it cannot find. The root itself doubles as rlContent.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class RcImageMessageItemOverideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mainBg;

  @NonNull
  public final RoundedImageView rcImage;

  @NonNull
  public final ProgressBar rcProgress;

  /**
   * Same object as the root; bind fills it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  private RcImageMessageItemOverideBinding(@NonNull FrameLayout rootView, @NonNull View mainBg,
      @NonNull RoundedImageView rcImage, @NonNull ProgressBar rcProgress,
      @NonNull FrameLayout rlContent, @NonNull LinearLayout rlProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.mainBg = mainBg;
    this.rcImage = rcImage;
    this.rcProgress = rcProgress;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcImageMessageItemOverideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcImageMessageItemOverideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens next, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rc_image_message_item_overide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcImageMessageItemOverideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it names the missing view. For
    // example, if main_bg and rc_image are found but rc_progress is not, id holds
    // R.id.rc_progress.
    missingId: {
      id = R.id.main_bg;
      View mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.rc_image;
      RoundedImageView rcImage = rootView.findViewById(id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = rootView.findViewById(id);
      if (rcProgress == null) {
        break missingId;
      }

      // Casts the root itself and throws ClassCastException if the layout root is not a
      // FrameLayout; it does not touch id.
      FrameLayout rlContent = (FrameLayout) rootView;

      id = R.id.rl_progress;
      LinearLayout rlProgress = rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new RcImageMessageItemOverideBinding((FrameLayout) rootView, mainBg, rcImage, rcProgress,
          rlContent, rlProgress, tvProgress);
    }
    // Only reached after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
