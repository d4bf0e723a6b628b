/*
 * Holds the eighteen child views of the dialog_launch_call layout under a ConstraintLayout root,
 * mixing platform widgets with ShapeFrameLayout, ShapeTextView and RoundedImageView from
 * libraries. Either inflate method builds the tree and passes the root to bind. bind looks the
 * children up one by one in a fixed order and hands all of them to the private constructor. The
 * first child not found ends the search and raises an exception naming its ID, while a child found
 * with the wrong class fails at its assignment instead. A returned binding therefore always has
 * every field non-null.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class DialogLaunchCallBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int launchCallXorState;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public final and set once in the constructor, so callers can read but not replace
   * them; the declared types match the variables in bind.
   */
  @NonNull
  public final ShapeFrameLayout bgBottom;

  @NonNull
  public final RoundedImageView bgMask;

  @NonNull
  public final ShapeFrameLayout flAudioCall;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ShapeFrameLayout flVideoCall;

  @NonNull
  public final CheckBox hiddenFaceCheck;

  @NonNull
  public final LinearLayout hiddenFaceLayout;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final ImageView imageBeautySetting;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView textAudioAction;

  @NonNull
  public final TextView textCallPriceDesc;

  @NonNull
  public final ShapeTextView textPayTag;

  @NonNull
  public final TextView textVideoAction;

  @NonNull
  public final ShapeTextView textVipAction;

  @NonNull
  public final TextView textVipContent;

  @NonNull
  public final TextView textWaitCall;

  @NonNull
  public final TextView textWaitCallDesc;

  /**
   * Arguments follow the field order, and bind must pass them in exactly this order, since several
   * share a type and a swap would still compile.
   */
  private DialogLaunchCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeFrameLayout bgBottom, @NonNull RoundedImageView bgMask,
      @NonNull ShapeFrameLayout flAudioCall, @NonNull FrameLayout flTop,
      @NonNull ShapeFrameLayout flVideoCall, @NonNull CheckBox hiddenFaceCheck,
      @NonNull LinearLayout hiddenFaceLayout, @NonNull RoundedImageView imageAvatar,
      @NonNull ImageView imageBeautySetting, @NonNull LinearLayout llVip,
      @NonNull TextView textAudioAction, @NonNull TextView textCallPriceDesc,
      @NonNull ShapeTextView textPayTag, @NonNull TextView textVideoAction,
      @NonNull ShapeTextView textVipAction, @NonNull TextView textVipContent,
      @NonNull TextView textWaitCall, @NonNull TextView textWaitCallDesc) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgMask = bgMask;
    this.flAudioCall = flAudioCall;
    this.flTop = flTop;
    this.flVideoCall = flVideoCall;
    this.hiddenFaceCheck = hiddenFaceCheck;
    this.hiddenFaceLayout = hiddenFaceLayout;
    this.imageAvatar = imageAvatar;
    this.imageBeautySetting = imageBeautySetting;
    this.llVip = llVip;
    this.textAudioAction = textAudioAction;
    this.textCallPriceDesc = textCallPriceDesc;
    this.textPayTag = textPayTag;
    this.textVideoAction = textVideoAction;
    this.textVipAction = textVipAction;
    this.textVipContent = textVipContent;
    this.textWaitCall = textWaitCall;
    this.textWaitCallDesc = textWaitCallDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    launchCallXorState ^= 0x34;

    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    launchCallXorState ^= 0x3e;

    return rootView;
  }

  @NonNull
  public static DialogLaunchCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the new root, and parent only shapes the
    // root's layout params. Attaching is done by addView below, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.dialog_launch_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id equal to the first
    // missing view's ID and skips the later lookups.
    missingId: {
      id = R.id.bgBottom;
      // findViewById infers its result type from this variable, so a view of another class with
      // this ID throws ClassCastException here rather than breaking out.
      ShapeFrameLayout bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgMask;
      RoundedImageView bgMask = rootView.findViewById(id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.flAudioCall;
      ShapeFrameLayout flAudioCall = rootView.findViewById(id);
      if (flAudioCall == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.flVideoCall;
      ShapeFrameLayout flVideoCall = rootView.findViewById(id);
      if (flVideoCall == null) {
        break missingId;
      }

      id = R.id.hiddenFaceCheck;
      CheckBox hiddenFaceCheck = rootView.findViewById(id);
      if (hiddenFaceCheck == null) {
        break missingId;
      }

      id = R.id.hiddenFaceLayout;
      LinearLayout hiddenFaceLayout = rootView.findViewById(id);
      if (hiddenFaceLayout == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      // bgMask and imageAvatar both need RoundedImageView; a plain ImageView under either ID fails
      // the cast.
      RoundedImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBeautySetting;
      ImageView imageBeautySetting = rootView.findViewById(id);
      if (imageBeautySetting == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.textAudioAction;
      TextView textAudioAction = rootView.findViewById(id);
      if (textAudioAction == null) {
        break missingId;
      }

      id = R.id.textCallPriceDesc;
      TextView textCallPriceDesc = rootView.findViewById(id);
      if (textCallPriceDesc == null) {
        break missingId;
      }

      id = R.id.textPayTag;
      // textPayTag and textVipAction must be ShapeTextView instances, not plain TextView, or the
      // assignment fails.
      ShapeTextView textPayTag = rootView.findViewById(id);
      if (textPayTag == null) {
        break missingId;
      }

      id = R.id.textVideoAction;
      TextView textVideoAction = rootView.findViewById(id);
      if (textVideoAction == null) {
        break missingId;
      }

      id = R.id.textVipAction;
      ShapeTextView textVipAction = rootView.findViewById(id);
      if (textVipAction == null) {
        break missingId;
      }

      id = R.id.textVipContent;
      TextView textVipContent = rootView.findViewById(id);
      if (textVipContent == null) {
        break missingId;
      }

      id = R.id.textWaitCall;
      TextView textWaitCall = rootView.findViewById(id);
      if (textWaitCall == null) {
        break missingId;
      }

      id = R.id.textWaitCallDesc;
      TextView textWaitCallDesc = rootView.findViewById(id);
      if (textWaitCallDesc == null) {
        break missingId;
      }

      // The root is cast only now; a root that is not a ConstraintLayout throws ClassCastException
      // after all eighteen lookups succeeded.
      return new DialogLaunchCallBinding((ConstraintLayout) rootView, bgBottom, bgMask,
          flAudioCall, flTop, flVideoCall, hiddenFaceCheck, hiddenFaceLayout, imageAvatar,
          imageBeautySetting, llVip, textAudioAction, textCallPriceDesc, textPayTag, textVideoAction,
          textVipAction, textVipContent, textWaitCall, textWaitCallDesc);
    }
    // Only a break reaches this; getResourceName turns the saved numeric ID into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
