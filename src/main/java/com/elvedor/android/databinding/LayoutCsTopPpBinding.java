/*
 * Binds four child views of the layout_cs_top_pp layout inside a ViewGroup the caller supplies.
 * The layout is inflated straight into that parent, so the parent itself becomes the binding root
 * and bind searches it for the children. Unlike the other bindings here, there is no inflate
 * overload without a parent.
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

public final class LayoutCsTopPpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgTipText;

  @NonNull
  public final RoundedImageView imageCsAvatar;

  @NonNull
  public final TextView textCSName;

  @NonNull
  public final TextView textTipOne;

  private LayoutCsTopPpBinding(@NonNull View rootView, @NonNull View bgTipText,
      @NonNull RoundedImageView imageCsAvatar, @NonNull TextView textCSName,
      @NonNull TextView textTipOne) {
    this.rootView = rootView;
    this.bgTipText = bgTipText;
    this.imageCsAvatar = imageCsAvatar;
    this.textCSName = textCSName;
    this.textTipOne = textTipOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCsTopPpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout is added to it and it is then passed to
    // bind as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so the return
    // value is ignored and parent is bound.
    inflater.inflate(R.layout.layout_cs_top_pp, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCsTopPpBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the exception below.
    int id;
    missingId: {
      View bgTipText = rootView.findViewById(R.id.bgTipText);
      if (bgTipText == null) {
        id = R.id.bgTipText;
        break missingId;
      }
      RoundedImageView imageCsAvatar = rootView.findViewById(R.id.imageCsAvatar);
      if (imageCsAvatar == null) {
        id = R.id.imageCsAvatar;
        break missingId;
      }
      TextView textCSName = rootView.findViewById(R.id.textCSName);
      if (textCSName == null) {
        id = R.id.textCSName;
        break missingId;
      }
      TextView textTipOne = rootView.findViewById(R.id.textTipOne);
      if (textTipOne == null) {
        id = R.id.textTipOne;
        break missingId;
      }
      return new LayoutCsTopPpBinding(rootView, bgTipText, imageCsAvatar, textCSName, textTipOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
