/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, rather than
 * under a root of their own. inflate requires a non-null parent, lets the inflater attach the
 * layout to it, and then binds against that parent, so getRoot returns the same parent. bind
 * checks five required children in order and throws with the name of the first missing ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

import java.util.Objects;

public final class LayoutStrikeUpHomeBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever container the layout was inflated into; bind never
   * casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView textView;

  private LayoutStrikeUpHomeBinding(@NonNull View rootView, @NonNull ImageView heartImg,
      @NonNull ImageView imageView, @NonNull LinearLayout llChat,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView textView) {
    this.rootView = rootView;
    this.heartImg = heartImg;
    this.imageView = imageView;
    this.llChat = llChat;
    this.lottieAnim = lottieAnim;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStrikeUpHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a message naming the argument, since the inflated
    // views would have nowhere to go.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form with a non-null parent attaches the inflated views to it, so no
    // separate addView step follows.
    inflater.inflate(R.layout.layout_strike_up_home, parent);
    // Lookups search the whole parent, so any view inside it with a matching ID satisfies the
    // check, including ones that were there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LayoutStrikeUpHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heartImg;
      ImageView heartImg = (ImageView) rootView.findViewById(id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = (LinearLayout) rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutStrikeUpHomeBinding(rootView, heartImg, imageView, llChat, lottieAnim,
          textView);
    }
    // id holds whichever of the five IDs failed first, e.g. R.id.ll_chat when both image views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
