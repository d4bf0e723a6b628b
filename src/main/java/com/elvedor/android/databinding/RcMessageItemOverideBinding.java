/*
 * Binds the rc_message_item_overide layout, a chat message row with a LinearLayout root. It
 * exposes the portraits on both sides, the content containers, read-receipt texts, time, title,
 * progress, warning, selection, voice-text views and a retry control as typed fields. The inflate
 * paths create the root and pass it to bind. bind looks up twenty-three children by id in a fixed
 * order and takes the root itself as rcClContent. The binding is built only when every lookup
 * succeeds; otherwise the first missing id is reported in the thrown exception. All fields are
 * final, and the private constructor is reached only from bind, so each one is non-null once a
 * binding exists.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class RcMessageItemOverideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The left-side portrait views (flLeftPortrait, rcLeftPortrait, rcLeftPortraitFrame) have
   * right-side counterparts. All six are required, so the layout must contain both sides for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout flLeftPortrait;

  @NonNull
  public final FrameLayout flRightPortrait;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVoiceText;

  /**
   * Always the same object as rootView. bind assigns the root to it directly instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout rcClContent;

  @NonNull
  public final FrameLayout rcContent;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final RoundedImageView rcLeftPortrait;

  @NonNull
  public final ImageView rcLeftPortraitFrame;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final TextView rcReadReceipt;

  @NonNull
  public final TextView rcReadReceiptRequest;

  @NonNull
  public final TextView rcReadReceiptStatus;

  @NonNull
  public final RoundedImageView rcRightPortrait;

  @NonNull
  public final ImageView rcRightPortraitFrame;

  @NonNull
  public final ImageView rcSelected;

  @NonNull
  public final TextView rcTime;

  @NonNull
  public final TextView rcTitle;

  /**
   * Typed as plain View, so any view class under rc_v_edit binds without a cast failure.
   */
  @NonNull
  public final View rcVEdit;

  @NonNull
  public final ImageView rcWarning;

  /**
   * The three ShapeTextView fields share one type. Their constructor arguments can be swapped
   * without a compile error, so their order must match the parameter list.
   */
  @NonNull
  public final ShapeTextView textTipsExpand;

  @NonNull
  public final ShapeTextView textVoiceText;

  @NonNull
  public final ShapeTextView textVoiceTextCollapse;

  /**
   * The view under tvRetry must be a RoundTextView or a subclass, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView tvRetry;

  /**
   * Parameter order is the contract with the single call in bind. Several parameters share a type
   * (five TextView, five ImageView, four LinearLayout), so a misordered argument would compile and
   * silently wire a field to the wrong view.
   */
  private RcMessageItemOverideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLeftPortrait, @NonNull FrameLayout flRightPortrait,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llVoiceText,
      @NonNull LinearLayout rcClContent, @NonNull FrameLayout rcContent,
      @NonNull LinearLayout rcLayout, @NonNull RoundedImageView rcLeftPortrait,
      @NonNull ImageView rcLeftPortraitFrame, @NonNull ProgressBar rcProgress,
      @NonNull TextView rcReadReceipt, @NonNull TextView rcReadReceiptRequest,
      @NonNull TextView rcReadReceiptStatus, @NonNull RoundedImageView rcRightPortrait,
      @NonNull ImageView rcRightPortraitFrame, @NonNull ImageView rcSelected,
      @NonNull TextView rcTime, @NonNull TextView rcTitle, @NonNull View rcVEdit,
      @NonNull ImageView rcWarning, @NonNull ShapeTextView textTipsExpand,
      @NonNull ShapeTextView textVoiceText, @NonNull ShapeTextView textVoiceTextCollapse,
      @NonNull RoundTextView tvRetry) {
    this.rootView = rootView;
    this.flLeftPortrait = flLeftPortrait;
    this.flRightPortrait = flRightPortrait;
    this.llContent = llContent;
    this.llVoiceText = llVoiceText;
    this.rcClContent = rcClContent;
    this.rcContent = rcContent;
    this.rcLayout = rcLayout;
    this.rcLeftPortrait = rcLeftPortrait;
    this.rcLeftPortraitFrame = rcLeftPortraitFrame;
    this.rcProgress = rcProgress;
    this.rcReadReceipt = rcReadReceipt;
    this.rcReadReceiptRequest = rcReadReceiptRequest;
    this.rcReadReceiptStatus = rcReadReceiptStatus;
    this.rcRightPortrait = rcRightPortrait;
    this.rcRightPortraitFrame = rcRightPortraitFrame;
    this.rcSelected = rcSelected;
    this.rcTime = rcTime;
    this.rcTitle = rcTitle;
    this.rcVEdit = rcVEdit;
    this.rcWarning = rcWarning;
    this.textTipsExpand = textTipsExpand;
    this.textVoiceText = textVoiceText;
    this.textVoiceTextCollapse = textVoiceTextCollapse;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageItemOverideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageItemOverideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params that suit
    // parent. The separate add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_message_item_overide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageItemOverideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. With both
      // rc_progress and tvRetry absent, the break happens at rc_progress, so the message names it
      // and tvRetry is never searched.
      id = R.id.fl_left_portrait;
      FrameLayout flLeftPortrait = rootView.findViewById(id);
      if (flLeftPortrait == null) {
        break missingId;
      }

      id = R.id.fl_right_portrait;
      FrameLayout flRightPortrait = rootView.findViewById(id);
      if (flRightPortrait == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llVoiceText;
      LinearLayout llVoiceText = rootView.findViewById(id);
      if (llVoiceText == null) {
        break missingId;
      }

      // Takes no id, so this step can never be the reported cause. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rcClContent = (LinearLayout) rootView;

      id = R.id.rc_content;
      FrameLayout rcContent = rootView.findViewById(id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = rootView.findViewById(id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.rc_left_portrait;
      RoundedImageView rcLeftPortrait = rootView.findViewById(id);
      if (rcLeftPortrait == null) {
        break missingId;
      }

      id = R.id.rc_left_portrait_frame;
      ImageView rcLeftPortraitFrame = rootView.findViewById(id);
      if (rcLeftPortraitFrame == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = rootView.findViewById(id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt;
      TextView rcReadReceipt = rootView.findViewById(id);
      if (rcReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_request;
      TextView rcReadReceiptRequest = rootView.findViewById(id);
      if (rcReadReceiptRequest == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_status;
      TextView rcReadReceiptStatus = rootView.findViewById(id);
      if (rcReadReceiptStatus == null) {
        break missingId;
      }

      id = R.id.rc_right_portrait;
      RoundedImageView rcRightPortrait = rootView.findViewById(id);
      if (rcRightPortrait == null) {
        break missingId;
      }

      id = R.id.rc_right_portrait_frame;
      ImageView rcRightPortraitFrame = rootView.findViewById(id);
      if (rcRightPortraitFrame == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      ImageView rcSelected = rootView.findViewById(id);
      if (rcSelected == null) {
        break missingId;
      }

      id = R.id.rc_time;
      TextView rcTime = rootView.findViewById(id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.rc_v_edit;
      // No cast is needed here, so only a missing view, never a wrong type, stops at this step.
      View rcVEdit = rootView.findViewById(id);
      if (rcVEdit == null) {
        break missingId;
      }

      id = R.id.rc_warning;
      ImageView rcWarning = rootView.findViewById(id);
      if (rcWarning == null) {
        break missingId;
      }

      id = R.id.textTipsExpand;
      ShapeTextView textTipsExpand = rootView.findViewById(id);
      if (textTipsExpand == null) {
        break missingId;
      }

      id = R.id.textVoiceText;
      ShapeTextView textVoiceText = rootView.findViewById(id);
      if (textVoiceText == null) {
        break missingId;
      }

      id = R.id.textVoiceTextCollapse;
      ShapeTextView textVoiceTextCollapse = rootView.findViewById(id);
      if (textVoiceTextCollapse == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      RoundTextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and rcClContent is the same object. The
      // argument order must match the constructor exactly.
      return new RcMessageItemOverideBinding((LinearLayout) rootView, flLeftPortrait, flRightPortrait,
          llContent, llVoiceText, rcClContent, rcContent, rcLayout, rcLeftPortrait,
          rcLeftPortraitFrame, rcProgress, rcReadReceipt, rcReadReceiptRequest, rcReadReceiptStatus,
          rcRightPortrait, rcRightPortraitFrame, rcSelected, rcTime, rcTitle, rcVEdit, rcWarning,
          textTipsExpand, textVoiceText, textVoiceTextCollapse, tvRetry);
    }
    // id still holds the last value assigned before the break, which is the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
