/*
 * Binds a two-view row, an avatar and a nickname label, inside a LinearLayout root that is created
 * by inflation. Both inflate overloads build a fresh root and hand it to bind, which resolves the
 * two IDs, throws on the first one missing, and casts the root for the holder.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutGroupSelectUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final TextView textNickname;

  private LayoutGroupSelectUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull TextView textNickname) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textNickname = textNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupSelectUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupSelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater only uses it for the root's layout parameters;
    // attaching, which needs a non-null parent, is done afterwards by addView.
    View root = inflater.inflate(R.layout.layout_group_select_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupSelectUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      TextView textNickname = rootView.findViewById(id);
      if (textNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new LayoutGroupSelectUserItemBinding((LinearLayout) rootView, imageAvatar,
          textNickname);
    }
    // Reports the first missing ID by resource name, for example package:id/text_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
