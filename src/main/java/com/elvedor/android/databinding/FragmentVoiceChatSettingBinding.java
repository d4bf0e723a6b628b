/*
 * Binds the fragment_voice_chat_setting layout, whose root is a LinearLayout with four required
 * views looked up in the order im_right, rl_voice_price, text_voice_price, view_placeholder.
 * inflate feeds its tree to bind, which either builds the binding or throws, naming the first
 * missing id.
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

public final class FragmentVoiceChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final RelativeLayout rlVoicePrice;

  @NonNull
  public final TextView textVoicePrice;

  /**
   * Typed as plain View, so any view class under view_placeholder satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewPlaceholder;

  private FragmentVoiceChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imRight, @NonNull RelativeLayout rlVoicePrice,
      @NonNull TextView textVoicePrice, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.imRight = imRight;
    this.rlVoicePrice = rlVoicePrice;
    this.textVoicePrice = textVoicePrice;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_voice_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceChatSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.im_right;
      ImageView imRight = rootView.findViewById(id);
      if (imRight == null) {
        break missingId;
      }

      id = R.id.rl_voice_price;
      RelativeLayout rlVoicePrice = rootView.findViewById(id);
      if (rlVoicePrice == null) {
        break missingId;
      }

      id = R.id.text_voice_price;
      TextView textVoicePrice = rootView.findViewById(id);
      if (textVoicePrice == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the three views before it all exist.
      id = R.id.view_placeholder;
      View viewPlaceholder = rootView.findViewById(id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Every reference passed here is non-null, which is what lets the public fields carry
      // @NonNull.
      return new FragmentVoiceChatSettingBinding((LinearLayout) rootView, imRight, rlVoicePrice,
          textVoicePrice, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
