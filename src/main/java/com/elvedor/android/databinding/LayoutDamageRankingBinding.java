/*
 * Binds the layout_damage_ranking layout: a RelativeLayout root with fourteen required children,
 * made up of RoundRelativeLayout containers, a ViewPager, an ImageView and six TextViews in tvMy
 * and tvTitle pairs. inflate creates the tree, optionally attaches it and passes the root to bind.
 * bind finds every child by ID in declaration order and throws on the first absent one, so an
 * instance always carries all fourteen non-null references.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class LayoutDamageRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPackUp;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RoundRelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final RoundRelativeLayout rlNext;

  @NonNull
  public final RoundRelativeLayout rlRankingContent;

  /**
   * A container typed RoundRelativeLayout despite the name, looked up by R.id.title.
   */
  @NonNull
  public final RoundRelativeLayout title;

  @NonNull
  public final TextView tvMyHurt;

  @NonNull
  public final TextView tvMyRanking;

  @NonNull
  public final TextView tvMyUserId;

  @NonNull
  public final TextView tvTitleHurt;

  @NonNull
  public final TextView tvTitleRanking;

  @NonNull
  public final TextView tvTitleUserId;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which guarantees none of the fourteen arguments is
   * null.
   */
  private LayoutDamageRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgPackUp, @NonNull RelativeLayout layoutContent,
      @NonNull RoundRelativeLayout rlHome, @NonNull RelativeLayout rlIndicator,
      @NonNull RoundRelativeLayout rlNext, @NonNull RoundRelativeLayout rlRankingContent,
      @NonNull RoundRelativeLayout title, @NonNull TextView tvMyHurt, @NonNull TextView tvMyRanking,
      @NonNull TextView tvMyUserId, @NonNull TextView tvTitleHurt, @NonNull TextView tvTitleRanking,
      @NonNull TextView tvTitleUserId, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgPackUp = imgPackUp;
    this.layoutContent = layoutContent;
    this.rlHome = rlHome;
    this.rlIndicator = rlIndicator;
    this.rlNext = rlNext;
    this.rlRankingContent = rlRankingContent;
    this.title = title;
    this.tvMyHurt = tvMyHurt;
    this.tvMyRanking = tvMyRanking;
    this.tvMyUserId = tvMyUserId;
    this.tvTitleHurt = tvTitleHurt;
    this.tvTitleRanking = tvTitleRanking;
    this.tvTitleUserId = tvTitleUserId;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDamageRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDamageRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // layout params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_damage_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDamageRankingBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    // Order matters only for the error message. If both rlNext and viewPager are missing, the
    // message names rlNext because its check runs first and breaks out.
    missingId: {
      ImageView imgPackUp = rootView.findViewById(R.id.imgPackUp);
      if (imgPackUp == null) {
        id = R.id.imgPackUp;
        break missingId;
      }
      RelativeLayout layoutContent = rootView.findViewById(R.id.layoutContent);
      if (layoutContent == null) {
        id = R.id.layoutContent;
        break missingId;
      }
      RoundRelativeLayout rlHome = rootView.findViewById(R.id.rlHome);
      if (rlHome == null) {
        id = R.id.rlHome;
        break missingId;
      }
      RelativeLayout rlIndicator = rootView.findViewById(R.id.rlIndicator);
      if (rlIndicator == null) {
        id = R.id.rlIndicator;
        break missingId;
      }
      RoundRelativeLayout rlNext = rootView.findViewById(R.id.rlNext);
      if (rlNext == null) {
        id = R.id.rlNext;
        break missingId;
      }
      RoundRelativeLayout rlRankingContent = rootView.findViewById(R.id.rlRankingContent);
      if (rlRankingContent == null) {
        id = R.id.rlRankingContent;
        break missingId;
      }
      // The search covers only this root and its descendants, so a view with the same ID elsewhere
      // in the window is not matched.
      RoundRelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      TextView tvMyHurt = rootView.findViewById(R.id.tvMyHurt);
      if (tvMyHurt == null) {
        id = R.id.tvMyHurt;
        break missingId;
      }
      TextView tvMyRanking = rootView.findViewById(R.id.tvMyRanking);
      if (tvMyRanking == null) {
        id = R.id.tvMyRanking;
        break missingId;
      }
      TextView tvMyUserId = rootView.findViewById(R.id.tvMyUserId);
      if (tvMyUserId == null) {
        id = R.id.tvMyUserId;
        break missingId;
      }
      TextView tvTitleHurt = rootView.findViewById(R.id.tvTitleHurt);
      if (tvTitleHurt == null) {
        id = R.id.tvTitleHurt;
        break missingId;
      }
      TextView tvTitleRanking = rootView.findViewById(R.id.tvTitleRanking);
      if (tvTitleRanking == null) {
        id = R.id.tvTitleRanking;
        break missingId;
      }
      TextView tvTitleUserId = rootView.findViewById(R.id.tvTitleUserId);
      if (tvTitleUserId == null) {
        id = R.id.tvTitleUserId;
        break missingId;
      }
      // findViewById is generic here, so a view with this ID that is not a ViewPager makes the
      // assignment throw ClassCastException instead of returning null.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      // The cast needs the root to be a RelativeLayout. A different root type fails here with
      // ClassCastException even though every child was found.
      return new LayoutDamageRankingBinding((RelativeLayout) rootView, imgPackUp, layoutContent,
          rlHome, rlIndicator, rlNext, rlRankingContent, title, tvMyHurt, tvMyRanking, tvMyUserId,
          tvTitleHurt, tvTitleRanking, tvTitleUserId, viewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing ViewPager is reported with
    // a name ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
