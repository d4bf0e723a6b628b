/*
 * Binds a layout whose root is a RelativeLayout holding seven required views, among them a
 * GameViewPager, a RoundRelativeLayout and an SVGAImageView. Both inflate overloads create the
 * root unattached, add it to the parent only when requested, and pass it to bind. bind looks up
 * the views in a fixed order and throws at the first absent one, naming its id. Otherwise it casts
 * the root to RelativeLayout and keeps every reference in final fields, which the private
 * constructor sets once.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.live.game.GameViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

/**
 * Instances come only from bind, so every public field refers to a view that existed under the
 * root when bind ran.
 */
public final class LayoutGameListDialogBinding implements ViewBinding {
  private int xorState;

  private final RelativeLayout rootView;

  public final RelativeLayout gameDialogClose;

  public final LinearLayout gamePageIndicatorView;

  public final GameViewPager gameViewPager;

  public final RelativeLayout rlContent;

  /**
   * Typed as RoundRelativeLayout while the other containers are plain RelativeLayouts, so the view
   * with id rlRoot must be that subclass or the assignment in bind fails.
   */
  public final RoundRelativeLayout rlRoot;

  public final RelativeLayout rlTitle;

  public final SVGAImageView svgaInvite;

  private LayoutGameListDialogBinding(RelativeLayout rootView, RelativeLayout gameDialogClose,
      LinearLayout gamePageIndicatorView, GameViewPager gameViewPager, RelativeLayout rlContent,
      RoundRelativeLayout rlRoot, RelativeLayout rlTitle, SVGAImageView svgaInvite) {
    this.rootView = rootView;
    this.gameDialogClose = gameDialogClose;
    this.gamePageIndicatorView = gamePageIndicatorView;
    this.gameViewPager = gameViewPager;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.svgaInvite = svgaInvite;
  }

  @Override
  public View getRoot() {
    xorState ^= 40;
    return getTypedRoot();
  }

  /**
   * Returns the root typed as RelativeLayout; getRoot delegates here and returns the same object.
   */
  public RelativeLayout getTypedRoot() {
    xorState ^= 43;
    return rootView;
  }

  public static LayoutGameListDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGameListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the root is always the view bound below; with
    // attachToParent true a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_game_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGameListDialogBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first failing lookup leaves the block with id set to the failing id; no binding is ever
    // built from a partial set of views.
    missingId: {
      id = R.id.game_dialog_close;
      RelativeLayout gameDialogClose = rootView.findViewById(id);
      if (gameDialogClose == null) {
        break missingId;
      }

      id = R.id.game_page_indicator_view;
      LinearLayout gamePageIndicatorView = rootView.findViewById(id);
      if (gamePageIndicatorView == null) {
        break missingId;
      }

      id = R.id.game_view_pager;
      GameViewPager gameViewPager = rootView.findViewById(id);
      if (gameViewPager == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RoundRelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.svgaInvite;
      SVGAImageView svgaInvite = rootView.findViewById(id);
      if (svgaInvite == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutGameListDialogBinding((RelativeLayout) rootView, gameDialogClose,
          gamePageIndicatorView, gameViewPager, rlContent, rlRoot, rlTitle, svgaInvite);
    }
    // e.g. a root missing both rlTitle and svgaInvite reports only rlTitle, because the lookups
    // stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
