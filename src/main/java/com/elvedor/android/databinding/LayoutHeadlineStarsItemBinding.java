/*
 * Binds one headline ranking row, whose RelativeLayout root holds a gift icon, gift and rank
 * counts, a star image and a star name. The inflate overloads create the row and pass it to bind.
 * bind looks up the five children in order and returns a binding only when all five exist.
 * Otherwise it throws, naming the first missing id.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class LayoutHeadlineStarsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idGiftIcon;

  @NonNull
  public final TextView idGiftNum;

  @NonNull
  public final TextView idRankNum;

  /**
   * RoundImageView is imported from com.welnotix.android.widget.common. It is a different class
   * from the RoundedImageView used by the other bindings here, so the view under id_star_img must
   * be of this type.
   */
  @NonNull
  public final RoundImageView idStarImg;

  @NonNull
  public final TextView idStarName;

  private LayoutHeadlineStarsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idGiftIcon, @NonNull TextView idGiftNum, @NonNull TextView idRankNum,
      @NonNull RoundImageView idStarImg, @NonNull TextView idStarName) {
    this.rootView = rootView;
    this.idGiftIcon = idGiftIcon;
    this.idGiftNum = idGiftNum;
    this.idRankNum = idRankNum;
    this.idStarImg = idStarImg;
    this.idStarName = idStarName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadlineStarsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout attributes stay unapplied until the row is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadlineStarsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here. Only the flag below adds the row, and it needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.layout_headline_stars_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadlineStarsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break carries the failing id out of the block.
      // For example, if id_gift_icon and id_gift_num resolve but id_rank_num does not, the message
      // names id_rank_num.
      id = R.id.id_gift_icon;
      ImageView idGiftIcon = rootView.findViewById(id);
      if (idGiftIcon == null) {
        break missingId;
      }

      id = R.id.id_gift_num;
      TextView idGiftNum = rootView.findViewById(id);
      if (idGiftNum == null) {
        break missingId;
      }

      id = R.id.id_rank_num;
      TextView idRankNum = rootView.findViewById(id);
      if (idRankNum == null) {
        break missingId;
      }

      id = R.id.id_star_img;
      RoundImageView idStarImg = rootView.findViewById(id);
      if (idStarImg == null) {
        break missingId;
      }

      id = R.id.id_star_name;
      TextView idStarName = rootView.findViewById(id);
      if (idStarName == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new LayoutHeadlineStarsItemBinding((RelativeLayout) rootView, idGiftIcon, idGiftNum,
          idRankNum, idStarImg, idStarName);
    }
    // The full resource name of the failed id goes into the NullPointerException message, so the
    // failing view is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
