/*
 * Binds layout_gift_family_lucky_anim_pop, a ConstraintLayout root containing a
 * LottieAnimationView and two TextViews. The inflate overloads build the tree and hand its root to
 * bind. bind resolves the three children in order and throws with the name of the first one
 * absent. A returned binding therefore never holds a null field.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

public final class LayoutGiftFamilyLuckyAnimPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textSend;

  private LayoutGiftFamilyLuckyAnimPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView textContent,
      @NonNull TextView textSend) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.textContent = textContent;
    this.textSend = textSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftFamilyLuckyAnimPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftFamilyLuckyAnimPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView produces the same tree as letting the
    // inflater attach. Either way, the root is what gets bound, not the parent.
    View root = inflater.inflate(R.layout.layout_gift_family_lucky_anim_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftFamilyLuckyAnimPopBinding bind(@NonNull View rootView) {
    int id;
    // If text_content is missing, lottie_view is found first, then the break fires with id set to
    // R.id.text_content. text_send is never searched.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = rootView.findViewById(id);
      if (textSend == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutGiftFamilyLuckyAnimPopBinding((ConstraintLayout) rootView, lottieView,
          textContent, textSend);
    }
    // Builds the message from the resource name so a failure shows which ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
