/*
 * Binds the float layout, whose ConstraintLayout root holds an avatar, two images and two text
 * views. The inflate overloads build the tree and hand it to bind, which checks each required view
 * in a fixed order. It then either returns a binding holding all five references or throws, naming
 * the first id it could not find. The binding keeps only these final references and holds no other
 * state.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutGroupVoiceChatFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textChatIng;

  @NonNull
  public final TextView textGroupName;

  private LayoutGroupVoiceChatFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageAvatar, @NonNull ImageView imageBg,
      @NonNull ImageView imageClose, @NonNull TextView textChatIng,
      @NonNull TextView textGroupName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.imageBg = imageBg;
    this.imageClose = imageClose;
    this.textChatIng = textChatIng;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupVoiceChatFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupVoiceChatFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets parent create the right LayoutParams type. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_group_voice_chat_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupVoiceChatFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      // id is set before each lookup, so a failed lookup breaks out with that view's id still in
      // id. For example, if image_avatar and image_bg are found but image_close is not, the
      // message names image_close.
      id = R.id.image_avatar;
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_chat_ing;
      TextView textChatIng = rootView.findViewById(id);
      if (textChatIng == null) {
        break missingId;
      }

      id = R.id.text_group_name;
      TextView textGroupName = rootView.findViewById(id);
      if (textGroupName == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutGroupVoiceChatFloatBinding((ConstraintLayout) rootView, imageAvatar, imageBg,
          imageClose, textChatIng, textGroupName);
    }
    // The thrown name has the package:type/entry form, which points straight at the id absent from
    // the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
