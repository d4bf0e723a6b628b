/*
 * Binds the force_kiss_hint layout, a LinearLayout root holding one message text, to typed fields.
 * inflate creates the root and passes it to bind, which searches for the text by id and throws
 * naming that id if it is absent.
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

import com.elvedor.android.R;

public final class ForceKissHintBinding implements ViewBinding {
  // Toggled on each root access; never read.
  private int rootAccessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idMsgTextView;

  /**
   * Private, so instances come only from bind, after the message text has been checked for null.
   */
  private ForceKissHintBinding(@NonNull LinearLayout rootView, @NonNull TextView idMsgTextView) {
    this.rootView = rootView;
    this.idMsgTextView = idMsgTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessMask ^= 0x46;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessMask ^= 0x45;
    return rootView;
  }

  @NonNull
  public static ForceKissHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise parent.addView is
   * called on it.
   */
  @NonNull
  public static ForceKissHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root. A non-null parent only supplies its layout params,
    // because attaching is done by this method.
    View root = inflater.inflate(R.layout.force_kiss_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceKissHintBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so the thrown message names it.
    int id;
    missingId: {
      id = R.id.id_msg_text_view;
      TextView idMsgTextView = (TextView) rootView.findViewById(id);
      if (idMsgTextView == null) {
        break missingId;
      }

      return new ForceKissHintBinding((LinearLayout) rootView, idMsgTextView);
    }
    // Reached only when id_msg_text_view is not found under the root. Its full resource name is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
