/*
 * Binds a list-item layout (a LinearLayout root holding a RelativeLayout, an image and a text) to
 * typed fields. Either inflate overload ends in bind, which resolves the three children in order
 * and throws naming the first one missing. The root itself is cast and stored, not looked up.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutTextListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, because bind throws before construction if the ID is
   * absent.
   */
  @NonNull
  public final RelativeLayout idNewLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private LayoutTextListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idNewLayout, @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.idNewLayout = idNewLayout;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_new_layout;
      RelativeLayout idNewLayout = (RelativeLayout) rootView.findViewById(id);
      if (idNewLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = (TextView) rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than the missing-view message.
      return new LayoutTextListItemBinding((LinearLayout) rootView, idNewLayout, img, txt);
    }
    // Example: img found but txt missing leaves id at R.id.txt, so the message names txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
