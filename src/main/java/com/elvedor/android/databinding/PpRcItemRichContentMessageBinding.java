/*
 * Binds the pp_rc_item_rich_content_message layout, with a FrameLayout root, to three required
 * views: the image_desc rounded image and the text_title and text_content text views. inflate
 * builds the tree and hands it to bind, and bind may also wrap a tree that was already inflated.
 * bind either returns a holder with all three fields set or throws naming the first missing view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class PpRcItemRichContentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imageDesc;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  private PpRcItemRichContentMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imageDesc, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDesc = imageDesc;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpRcItemRichContentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpRcItemRichContentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape layout params without attaching. addView
    // attaches once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pp_rc_item_rich_content_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpRcItemRichContentMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups run in the order image_desc, text_content, text_title, and a null result breaks past
    // the return. So if text_content and text_title are both missing, the message names
    // text_content.
    missingId: {
      id = R.id.image_desc;
      RoundedImageView imageDesc = rootView.findViewById(R.id.image_desc);
      if (imageDesc == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(R.id.text_title);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new PpRcItemRichContentMessageBinding((FrameLayout) rootView, imageDesc, textContent,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
