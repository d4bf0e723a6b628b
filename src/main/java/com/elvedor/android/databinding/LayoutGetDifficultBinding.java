/*
 * Holds the view tree of layout_get_difficult, whose root is a LinearLayout, and exposes five
 * required child views as final fields. Both inflate overloads end in bind. bind looks up each
 * child by ID and throws, naming the first ID it cannot find. Once built, the fields never change.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.IFontTextView;
import com.elvedor.android.R;

public final class LayoutGetDifficultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final IFontTextView contactKefu;

  @NonNull
  public final IFontTextView forgetImg;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final TextView tip2;

  private LayoutGetDifficultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull IFontTextView contactKefu,
      @NonNull IFontTextView forgetImg, @NonNull TextView forgetText, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.contactKefu = contactKefu;
    this.forgetImg = forgetImg;
    this.forgetText = forgetText;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetDifficultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetDifficultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attach is false, so the inflater can build layout params from the
    // parent without attaching the root. When attachToParent is true, parent must be non-null
    // because the addView below uses it.
    View root = inflater.inflate(R.layout.layout_get_difficult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetDifficultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id holding the
    // first missing view. For example, if forget_img is absent, the two earlier lookups succeed
    // and id ends as R.id.forget_img.
    missingId: {
      id = R.id.A005b001;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.contact_kefu;
      IFontTextView contactKefu = rootView.findViewById(id);
      if (contactKefu == null) {
        break missingId;
      }

      id = R.id.forget_img;
      IFontTextView forgetImg = rootView.findViewById(id);
      if (forgetImg == null) {
        break missingId;
      }

      id = R.id.forget_text;
      TextView forgetText = rootView.findViewById(id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutGetDifficultBinding((LinearLayout) rootView, relativeLayout, contactKefu,
          forgetImg, forgetText, tip2);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
