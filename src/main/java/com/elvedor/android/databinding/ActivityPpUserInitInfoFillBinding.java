/*
 * Binds the views of the activity_pp_user_init_info_fill layout into one object of typed, non-null
 * fields. A caller either inflates the layout through one of the inflate overloads, which always
 * end in bind, or passes an already inflated root straight to bind. bind looks up fourteen child
 * views by id in a fixed order and hands them, with the root cast to FrameLayout, to the private
 * constructor, so every public field is set once and never changes. If any id is absent, no
 * binding is made and a NullPointerException naming the first missing resource is thrown instead.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class ActivityPpUserInitInfoFillBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to FrameLayout, so a root of
   * any other class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final RelativeLayout flAvatarSelect;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final TextView tvHeadTips;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final View vMan;

  @NonNull
  public final View vWoman;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityPpUserInitInfoFillBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editNickName, @NonNull RelativeLayout flAvatarSelect,
      @NonNull ImageView icon, @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageBack,
      @NonNull ImageView imgSex, @NonNull LinearLayout llTitle, @NonNull TextView textAge,
      @NonNull TextView textSubmit, @NonNull TextView textSwitch, @NonNull TextView tvHeadTips,
      @NonNull TextView tvInviteCode, @NonNull View vMan, @NonNull View vWoman) {
    this.rootView = rootView;
    this.editNickName = editNickName;
    this.flAvatarSelect = flAvatarSelect;
    this.icon = icon;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imgSex = imgSex;
    this.llTitle = llTitle;
    this.textAge = textAge;
    this.textSubmit = textSubmit;
    this.textSwitch = textSwitch;
    this.tvHeadTips = tvHeadTips;
    this.tvInviteCode = tvInviteCode;
    this.vMan = vMan;
    this.vWoman = vWoman;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The view is built detached, and with no parent
   * its root gets no layout params from one.
   */
  @NonNull
  public static ActivityPpUserInitInfoFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpUserInitInfoFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, the inflater would return
    // the parent instead of the layout root, and bind needs the layout root. The parent is still
    // passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_pp_user_init_info_fill, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout, not only on one made by inflate.
   */
  @NonNull
  public static ActivityPpUserInitInfoFillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on failure id still holds the one that broke
      // out. For example, if text_age is missing, every earlier lookup succeeded and the exception
      // names text_age.
      id = R.id.edit_nick_name;
      EditText editNickName = rootView.findViewById(id);
      if (editNickName == null) {
        break missingId;
      }

      id = R.id.fl_avatar_select;
      RelativeLayout flAvatarSelect = rootView.findViewById(id);
      if (flAvatarSelect == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgSex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = rootView.findViewById(id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = rootView.findViewById(id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextView textSwitch = rootView.findViewById(id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.tvHeadTips;
      TextView tvHeadTips = rootView.findViewById(id);
      if (tvHeadTips == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.vMan;
      View vMan = rootView.findViewById(id);
      if (vMan == null) {
        break missingId;
      }

      id = R.id.vWoman;
      View vWoman = rootView.findViewById(id);
      if (vWoman == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityPpUserInitInfoFillBinding((FrameLayout) rootView, editNickName,
          flAvatarSelect, icon, imageAvatar, imageBack, imgSex, llTitle, textAge, textSubmit,
          textSwitch, tvHeadTips, tvInviteCode, vMan, vWoman);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
