/*
 * Binds the item_layout_pp_family_gift layout. Its LinearLayout root holds a RoundedImageView
 * avatar, a gift ImageView, a PPGiftStreakNumView count and two TextViews for the receiving and
 * sending names. Both inflate overloads route through bind. bind resolves the five children by id
 * in a fixed order, so it returns either a complete binding or one NullPointerException that names
 * the first absent view.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.PPGiftStreakNumView;

public final class ItemLayoutPpFamilyGiftBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final PPGiftStreakNumView textCount;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSendUserName;

  /**
   * Private; every instance comes from bind with five non-null children.
   */
  private ItemLayoutPpFamilyGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageGift,
      @NonNull PPGiftStreakNumView textCount, @NonNull TextView tvReceiveName,
      @NonNull TextView tvSendUserName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageGift = imageGift;
    this.textCount = textCount;
    this.tvReceiveName = tvReceiveName;
    this.tvSendUserName = tvSendUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    rootAccessFlags ^= 2;
    return rootView;
  }

  @NonNull
  public static ItemLayoutPpFamilyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutPpFamilyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point. The view is not yet added to it.
    View root = inflater.inflate(R.layout.item_layout_pp_family_gift, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutPpFamilyGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      // Each typed assignment casts the found view. A view at this id that is not a
      // RoundedImageView throws ClassCastException, and the same applies to textCount below.
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = rootView.findViewById(id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.text_count;
      // textCount is a PPGiftStreakNumView even though its id says text, so the layout must
      // declare that class at this id.
      PPGiftStreakNumView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send_user_name;
      TextView tvSendUserName = rootView.findViewById(id);
      if (tvSendUserName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new ItemLayoutPpFamilyGiftBinding((LinearLayout) rootView, imageAvatar, imageGift,
          textCount, tvReceiveName, tvSendUserName);
    }
    // id tracks the lookup that failed. If the first three views exist but tv_receive_name does
    // not, the message names tv_receive_name, and tv_send_user_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
