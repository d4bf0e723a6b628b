/*
 * Binds the pp_layout_video_wall_user_home layout by inflating it into a required parent. It then
 * looks up a ViewPager2 and two TextViews by ID inside that parent. The parent is kept as the root
 * that getRoot returns. A missing child makes bind throw a NullPointerException that names its ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;

public final class PpLayoutVideoWallUserHomeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 pagerVideoWall;

  @NonNull
  public final TextView textLockTime;

  @NonNull
  public final TextView textShowVideo;

  private PpLayoutVideoWallUserHomeBinding(@NonNull View rootView,
      @NonNull ViewPager2 pagerVideoWall, @NonNull TextView textLockTime,
      @NonNull TextView textShowVideo) {
    this.rootView = rootView;
    this.pagerVideoWall = pagerVideoWall;
    this.textLockTime = textLockTime;
    this.textShowVideo = textShowVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLayoutVideoWallUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent as part of inflating, which is why bind is called on parent and
    // not on a separate root.
    inflater.inflate(R.layout.pp_layout_video_wall_user_home, parent);
    return bind(parent);
  }

  /**
   * No cast on rootView; the three IDs are checked in field order and the first absent one is
   * reported.
   */
  @NonNull
  public static PpLayoutVideoWallUserHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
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

      return new PpLayoutVideoWallUserHomeBinding(rootView, pagerVideoWall, textLockTime,
          textShowVideo);
    }
    // If pager_video_wall alone is missing, id still holds it when the block is left, so the
    // message ends in id/pager_video_wall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
