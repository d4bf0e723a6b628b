/*
 * Holds direct, non-null references to the ten views of the conversation input layout, so callers
 * do not have to look them up again. Callers get a binding in one of two ways. inflate creates
 * R.layout.layout_conversation_input and hands the new root to bind, or bind is called on a view
 * that was already inflated. bind looks up every child by id and builds the binding only when all
 * of them are found; otherwise it throws and names the first id that is missing. Every field is
 * final, so a binding always points at the same views for its whole life.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutConversationInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editConversationPp;

  @NonNull
  public final FrameLayout flInputControl;

  @NonNull
  public final AppCompatImageView imageEmojiCS;

  @NonNull
  public final AppCompatImageView imagePicCS;

  @NonNull
  public final TextView ivSend;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayout llInputActionLeft;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final Button tevVoice;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found.
   */
  private LayoutConversationInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editConversationPp, @NonNull FrameLayout flInputControl,
      @NonNull AppCompatImageView imageEmojiCS, @NonNull AppCompatImageView imagePicCS,
      @NonNull TextView ivSend, @NonNull AppCompatImageView ivVoice,
      @NonNull LinearLayout llInputActionLeft, @NonNull RelativeLayout rlHint,
      @NonNull Button tevVoice, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.editConversationPp = editConversationPp;
    this.flInputControl = flInputControl;
    this.imageEmojiCS = imageEmojiCS;
    this.imagePicCS = imagePicCS;
    this.ivSend = ivSend;
    this.ivVoice = ivVoice;
    this.llInputActionLeft = llInputActionLeft;
    this.rlHint = rlHint;
    this.tevVoice = tevVoice;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is not attached anywhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConversationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the returned view is the layout's own root, which bind
    // expects; with true the inflater would return the parent instead. The parent is still passed
    // so the root's layout params are made for it. An attachToParent of true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_conversation_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConversationInputBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, including rootView itself. The
      // lookups run in this fixed order and stop at the first null, so only one missing id is ever
      // reported.
      id = R.id.edit_conversation_pp;
      EditText editConversationPp = rootView.findViewById(id);
      if (editConversationPp == null) {
        break missingId;
      }

      id = R.id.fl_input_control;
      FrameLayout flInputControl = rootView.findViewById(id);
      if (flInputControl == null) {
        break missingId;
      }

      id = R.id.imageEmojiCS;
      AppCompatImageView imageEmojiCS = rootView.findViewById(id);
      if (imageEmojiCS == null) {
        break missingId;
      }

      id = R.id.imagePicCS;
      AppCompatImageView imagePicCS = rootView.findViewById(id);
      if (imagePicCS == null) {
        break missingId;
      }

      id = R.id.ivSend;
      TextView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      AppCompatImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.llInputActionLeft;
      LinearLayout llInputActionLeft = rootView.findViewById(id);
      if (llInputActionLeft == null) {
        break missingId;
      }

      id = R.id.rlHint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tev_voice;
      Button tevVoice = rootView.findViewById(id);
      if (tevVoice == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new LayoutConversationInputBinding((ConstraintLayout) rootView, editConversationPp,
          flInputControl, imageEmojiCS, imagePicCS, ivSend, ivVoice, llInputActionLeft, rlHint,
          tevVoice, tvHint);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/entry
    // form; for example, a missing send view gives a name ending in id/ivSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
