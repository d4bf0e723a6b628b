/*
 * Binds layout_vip_conversation_open_tips: a FrameLayout root with a close ImageView, an ImageView
 * named rivHead and a content TextView. The inflate overloads create the layout and route its root
 * through bind, which finds the three views in a fixed order and stops at the first one missing.
 * The built instance only holds references, so this class sets no text or click handling; callers
 * work through the public fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutVipConversationOpenTipsBinding implements ViewBinding {
  /**
   * Toggled on every root access; never read.
   */
  private int vipConversationOpenTipsStateMask;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView rivHead;

  @NonNull
  public final TextView tvContent;

  @Override
  @NonNull
  public View getRoot() {
    vipConversationOpenTipsStateMask ^= 0x5b;
    return getRootLayout();
  }

  private LayoutVipConversationOpenTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView rivHead, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.rivHead = rivHead;
    this.tvContent = tvContent;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    vipConversationOpenTipsStateMask ^= 0x39;
    return rootView;
  }

  @NonNull
  public static LayoutVipConversationOpenTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipConversationOpenTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the view is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_conversation_open_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipConversationOpenTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order imageClose, rivHead, tvContent decides which ID the exception reports when more
      // than one view is missing.
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rivHead;
      ImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found, so a wrong root
      // type surfaces as ClassCastException, not as a missing-ID error.
      return new LayoutVipConversationOpenTipsBinding((FrameLayout) rootView, imageClose, rivHead,
          tvContent);
    }
    // Reached only after a break, with id holding the first absent view's ID, whose resource name
    // is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
