/*
 * Binds the pp_layout_video_wall_home layout by inflating it into a caller-supplied parent. bind
 * then finds a LottieAnimationView, a ViewPager2 and two TextViews beneath that parent. All four
 * are stored in a new instance whose root is the parent itself. Any absent child stops bind with a
 * NullPointerException giving that child's resource name.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

public final class PpLayoutVideoWallHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieFireworks;

  @NonNull
  public final ViewPager2 pagerVideoWall;

  @NonNull
  public final TextView textLockTime;

  @NonNull
  public final TextView textShowVideo;

  private PpLayoutVideoWallHomeBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieFireworks, @NonNull ViewPager2 pagerVideoWall,
      @NonNull TextView textLockTime, @NonNull TextView textShowVideo) {
    this.rootView = rootView;
    this.lottieFireworks = lottieFireworks;
    this.pagerVideoWall = pagerVideoWall;
    this.textLockTime = textLockTime;
    this.textShowVideo = textShowVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent; the views are always added to an existing container.
   */
  @NonNull
  public static PpLayoutVideoWallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, because a null here would otherwise reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pp_layout_video_wall_home, parent);
    // Binds against the parent, so lookups see every view in that container, not only the newly
    // inflated ones.
    return bind(parent);
  }

  /**
   * The four IDs are checked in the order lottie_fireworks, pager_video_wall, text_lock_time,
   * text_show_video. The first one not found is reported, and the rest are never looked up.
   */
  @NonNull
  public static PpLayoutVideoWallHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lottie_fireworks;
      LottieAnimationView lottieFireworks = rootView.findViewById(id);
      if (lottieFireworks == null) {
        break missingId;
      }

      id = R.id.pager_video_wall;
      ViewPager2 pagerVideoWall = rootView.findViewById(id);
      if (pagerVideoWall == null) {
        break missingId;
      }

      id = R.id.text_lock_time;
      TextView textLockTime = rootView.findViewById(id);
      if (textLockTime == null) {
        break missingId;
      }

      id = R.id.text_show_video;
      TextView textShowVideo = rootView.findViewById(id);
      if (textShowVideo == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above would have broken out
      // otherwise.
      return new PpLayoutVideoWallHomeBinding(rootView, lottieFireworks, pagerVideoWall,
          textLockTime, textShowVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
