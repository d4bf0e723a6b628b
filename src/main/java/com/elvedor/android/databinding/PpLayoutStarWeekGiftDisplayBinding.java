/*
 * Binds the pp_layout_star_week_gift_display layout by inflating it into a required container. It
 * then looks up a RoundedImageView and two TextViews there by ID. The container itself serves as
 * the root, so getRoot returns whatever parent the caller passed.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpLayoutStarWeekGiftDisplayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final TextView textStarWeekNick;

  @NonNull
  public final TextView textStarWeekTitle;

  private PpLayoutStarWeekGiftDisplayBinding(@NonNull View rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull TextView textStarWeekNick,
      @NonNull TextView textStarWeekTitle) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textStarWeekNick = textStarWeekNick;
    this.textStarWeekTitle = textStarWeekTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpLayoutStarWeekGiftDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message parent, since the annotation gives no
    // run-time guarantee.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent and returns parent, so
    // nothing is added a second time.
    inflater.inflate(R.layout.pp_layout_star_week_gift_display, parent);
    return bind(parent);
  }

  /**
   * Takes rootView as is, with no cast, and requires image_avatar, text_star_week_nick and
   * text_star_week_title somewhere under it, checked in that order.
   */
  @NonNull
  public static PpLayoutStarWeekGiftDisplayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_star_week_nick;
      TextView textStarWeekNick = rootView.findViewById(id);
      if (textStarWeekNick == null) {
        break missingId;
      }

      id = R.id.text_star_week_title;
      TextView textStarWeekTitle = rootView.findViewById(id);
      if (textStarWeekTitle == null) {
        break missingId;
      }

      return new PpLayoutStarWeekGiftDisplayBinding(rootView, imageAvatar, textStarWeekNick,
          textStarWeekTitle);
    }
    // For example, if only text_star_week_title is absent, the first two lookups pass and the
    // message ends in id/text_star_week_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
