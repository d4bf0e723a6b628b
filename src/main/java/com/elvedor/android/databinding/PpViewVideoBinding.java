/*
 * Binds the pp_view_video layout to final fields. The layout has a ConstraintLayout root holding
 * image buttons, a loading group with a LottieAnimationView, an ExoPlayer PlayerView and two text
 * views. The inflate overloads build the tree and hand it to bind. bind resolves all eight views
 * in a fixed order and builds the binding only when none is missing, so callers can use every
 * field without null checks.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.elvedor.android.R;

public final class PpViewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the layout ID img_back. Several fields here map from underscore IDs, and errors
   * report the ID form, not the field name.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LinearLayout mLLLoading;

  @NonNull
  public final LottieAnimationView mLottieLoading;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tevDes;

  @NonNull
  public final TextView tevName;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private PpViewVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgChat, @NonNull ImageView imgMore, @NonNull LinearLayout mLLLoading,
      @NonNull LottieAnimationView mLottieLoading, @NonNull PlayerView playerView,
      @NonNull TextView tevDes, @NonNull TextView tevName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgChat = imgChat;
    this.imgMore = imgMore;
    this.mLLLoading = mLLLoading;
    this.mLottieLoading = mLottieLoading;
    this.playerView = playerView;
    this.tevDes = tevDes;
    this.tevName = tevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, inflate returns the layout's root instead of the parent. The parent still
    // supplies layout parameters, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.pp_view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpViewVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.mLLLoading;
      LinearLayout mLLLoading = rootView.findViewById(id);
      if (mLLLoading == null) {
        break missingId;
      }

      id = R.id.mLottieLoading;
      // findViewById is generic, so if the view under this ID is not a LottieAnimationView, the
      // assignment throws ClassCastException instead of reaching the null check. The same applies
      // to each lookup.
      LottieAnimationView mLottieLoading = rootView.findViewById(id);
      if (mLottieLoading == null) {
        break missingId;
      }

      // The ID is player_view while the field is playerView. A missing view is reported under
      // player_view.
      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tev_des;
      TextView tevDes = rootView.findViewById(id);
      if (tevDes == null) {
        break missingId;
      }

      id = R.id.tev_name;
      TextView tevName = rootView.findViewById(id);
      if (tevName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PpViewVideoBinding((ConstraintLayout) rootView, imgBack, imgChat, imgMore,
          mLLLoading, mLottieLoading, playerView, tevDes, tevName);
    }
    // If the first five views are found but player_view is not, the two text views are never
    // looked up, and only player_view appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
