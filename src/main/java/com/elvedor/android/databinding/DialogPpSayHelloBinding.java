/*
 * Builds a typed holder for a dialog layout whose LinearLayout root holds a Lottie animation view,
 * a nested LinearLayout and five text views. The inflate overloads create the view tree and pass
 * it to bind, which looks up each child by ID. The private constructor then stores the root and
 * the children in final fields, so lookups happen once and the fields never change afterwards.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

/**
 * A view binding class for the layout file `dialog_pp_say_hello.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogPpSayHelloBinding implements ViewBinding {
  private int scrambleKey;
  /**
   * This is the same object passed to bind, kept as the layout's top-level LinearLayout; getRoot
   * and getRootView both return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgAnim;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TextView tevAudio;

  @NonNull
  public final TextView tevCancel;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView tevTipContent;

  @NonNull
  public final TextView tevTitle;

  private DialogPpSayHelloBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgAnim, @NonNull LinearLayout llAudio,
      @NonNull TextView tevAudio, @NonNull TextView tevCancel, @NonNull TextView tevConfirm,
      @NonNull TextView tevTipContent, @NonNull TextView tevTitle) {
    this.rootView = rootView;
    this.imgAnim = imgAnim;
    this.llAudio = llAudio;
    this.tevAudio = tevAudio;
    this.tevCancel = tevCancel;
    this.tevConfirm = tevConfirm;
    this.tevTipContent = tevTipContent;
    this.tevTitle = tevTitle;
 }

  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 32;
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    scrambleKey ^= 91;
return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogPpSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpSayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_pp_say_hello, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpSayHelloBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so on failure it names exactly the view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this block to the error path; the return inside
    // it runs only when all seven views are found.
    missingId: {
      id = R.id.img_anim;
      LottieAnimationView imgAnim = (LottieAnimationView) rootView.findViewById(id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = (LinearLayout) rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tev_audio;
      TextView tevAudio = (TextView) rootView.findViewById(id);
      if (tevAudio == null) {
        break missingId;
      }

      id = R.id.tev_cancel;
      TextView tevCancel = (TextView) rootView.findViewById(id);
      if (tevCancel == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = (TextView) rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_tip_content;
      TextView tevTipContent = (TextView) rootView.findViewById(id);
      if (tevTipContent == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = (TextView) rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogPpSayHelloBinding((LinearLayout) rootView, imgAnim, llAudio, tevAudio,
          tevCancel, tevConfirm, tevTipContent, tevTitle);
    }
    // For example, if tev_cancel is absent, id still holds R.id.tev_cancel and the message ends
    // with its full resource name, of the form package:id/tev_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
