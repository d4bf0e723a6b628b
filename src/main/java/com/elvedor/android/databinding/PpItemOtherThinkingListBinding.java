/*
 * Exposes the nine required children of the pp_item_other_thinking_list layout from its
 * ConstraintLayout root, mixing platform, AppCompat and RoundedImageView types plus one plain
 * View. A binding is built either by inflate then bind, or by bind alone on an existing tree. bind
 * checks ids in a set order and throws a NullPointerException naming the first absent one instead
 * of returning a partial binding.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpItemOtherThinkingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final AppCompatImageView imageChatStrike01;

  @NonNull
  public final ImageView imageOnlineTag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvTagOne;

  /**
   * Lookups follow this declaration order, so tv_tag_three is checked before tv_tag_two, and it is
   * the one named when both are absent.
   */
  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvTagTwo;

  /**
   * Typed only as View, so any widget class under view_name_space satisfies bind. Callers that
   * need more than View methods must cast it themselves.
   */
  @NonNull
  public final View viewNameSpace;

  private PpItemOtherThinkingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authIcon, @NonNull RoundedImageView imageAvatar,
      @NonNull AppCompatImageView imageChatStrike01, @NonNull ImageView imageOnlineTag,
      @NonNull TextView textName, @NonNull TextView tvTagOne, @NonNull TextView tvTagThree,
      @NonNull TextView tvTagTwo, @NonNull View viewNameSpace) {
    this.rootView = rootView;
    this.authIcon = authIcon;
    this.imageAvatar = imageAvatar;
    this.imageChatStrike01 = imageChatStrike01;
    this.imageOnlineTag = imageOnlineTag;
    this.textName = textName;
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
    this.viewNameSpace = viewNameSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attachment, so the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static PpItemOtherThinkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemOtherThinkingListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_item_other_thinking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemOtherThinkingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out with id fixed at that view. For example, if
    // image_online_tag is absent, authIcon, imageAvatar and imageChatStrike01 are found, id
    // becomes R.id.image_online_tag, and the five later views are never searched.
    missingId: {
      id = R.id.authIcon;
      ImageView authIcon = rootView.findViewById(id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_chat_strike_01;
      AppCompatImageView imageChatStrike01 = rootView.findViewById(id);
      if (imageChatStrike01 == null) {
        break missingId;
      }

      id = R.id.image_online_tag;
      ImageView imageOnlineTag = rootView.findViewById(id);
      if (imageOnlineTag == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_tag_one;
      TextView tvTagOne = rootView.findViewById(id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tv_tag_three;
      TextView tvTagThree = rootView.findViewById(id);
      if (tvTagThree == null) {
        break missingId;
      }

      id = R.id.tv_tag_two;
      TextView tvTagTwo = rootView.findViewById(id);
      if (tvTagTwo == null) {
        break missingId;
      }

      id = R.id.view_name_space;
      View viewNameSpace = rootView.findViewById(id);
      if (viewNameSpace == null) {
        break missingId;
      }

      return new PpItemOtherThinkingListBinding((ConstraintLayout) rootView, authIcon, imageAvatar,
          imageChatStrike01, imageOnlineTag, textName, tvTagOne, tvTagThree, tvTagTwo,
          viewNameSpace);
    }
    // This path runs only after a break, so id always names a view that was searched for and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
