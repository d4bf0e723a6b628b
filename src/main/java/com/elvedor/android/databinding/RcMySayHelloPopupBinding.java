/*
 * Binds the rc_my_say_hello_popup layout, a RelativeLayout root holding an animation view, two
 * text views and a button. Either inflate path produces the root and passes it to bind. bind looks
 * up ll_anim, rc_audio_timer, tev_record and tev_state in that order and builds the binding only
 * when all four exist. Otherwise it throws, naming the first missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

public final class RcMySayHelloPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under ll_anim must be of that class or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView llAnim;

  @NonNull
  public final TextView rcAudioTimer;

  /**
   * The view under tev_record must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tevRecord;

  @NonNull
  public final TextView tevState;

  private RcMySayHelloPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView llAnim, @NonNull TextView rcAudioTimer,
      @NonNull Button tevRecord, @NonNull TextView tevState) {
    this.rootView = rootView;
    this.llAnim = llAnim;
    this.rcAudioTimer = rcAudioTimer;
    this.tevRecord = tevRecord;
    this.tevState = tevState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMySayHelloPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMySayHelloPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params that suit
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_my_say_hello_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMySayHelloPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if only tev_state is absent, the first three lookups succeed, id holds
      // R.id.tev_state at the break, and the message names that resource.
      id = R.id.ll_anim;
      LottieAnimationView llAnim = rootView.findViewById(id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.rc_audio_timer;
      TextView rcAudioTimer = rootView.findViewById(id);
      if (rcAudioTimer == null) {
        break missingId;
      }

      id = R.id.tev_record;
      Button tevRecord = rootView.findViewById(id);
      if (tevRecord == null) {
        break missingId;
      }

      id = R.id.tev_state;
      TextView tevState = rootView.findViewById(id);
      if (tevState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new RcMySayHelloPopupBinding((RelativeLayout) rootView, llAnim, rcAudioTimer,
          tevRecord, tevState);
    }
    // Reached only through a break, so id is always one of the four ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
