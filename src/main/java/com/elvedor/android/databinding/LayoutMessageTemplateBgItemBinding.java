/*
 * Binds the two named children of layout_message_template_bg_item under a RelativeLayout root: an
 * IFontTextView and a MessageTextView. inflate yields a detached root, or adds it to parent on
 * request, and then hands it to bind, which throws naming the first absent id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

import pl.droidsonroids.gif.MessageTextView;

public final class LayoutMessageTemplateBgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as IFontTextView even though the field name ends in Icon. The assignment in bind fails
   * if the view under this id is another type.
   */
  @NonNull
  public final IFontTextView idLiveMessageBgIcon;

  @NonNull
  public final MessageTextView idLiveMessageTextBg;

  private LayoutMessageTemplateBgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull IFontTextView idLiveMessageBgIcon, @NonNull MessageTextView idLiveMessageTextBg) {
    this.rootView = rootView;
    this.idLiveMessageBgIcon = idLiveMessageBgIcon;
    this.idLiveMessageTextBg = idLiveMessageTextBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTemplateBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTemplateBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent may be null here.
    View root = inflater.inflate(R.layout.layout_message_template_bg_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTemplateBgItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.id_live_message_bg_icon;
      // Shares its id name with the ImageView lookup in LayoutMessageBgItemBinding, but here the
      // view must be an IFontTextView.
      IFontTextView idLiveMessageBgIcon = rootView.findViewById(id);
      if (idLiveMessageBgIcon == null) {
        break missingId;
      }

      id = R.id.id_live_message_text_bg;
      MessageTextView idLiveMessageTextBg = rootView.findViewById(id);
      if (idLiveMessageTextBg == null) {
        break missingId;
      }

      // The cast fails if rootView is not a RelativeLayout.
      return new LayoutMessageTemplateBgItemBinding((RelativeLayout) rootView, idLiveMessageBgIcon,
          idLiveMessageTextBg);
    }
    // id is whichever of the two lookups came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
