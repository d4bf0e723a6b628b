/*
 * Binds the voice-control layout straight into a caller-supplied parent instead of creating a
 * separate root. inflate adds the layout's content to the parent and then binds the parent itself.
 * As a result, getRoot returns that parent, and the three custom views are looked up anywhere
 * beneath it. There is no standalone inflate overload and no attachment flag, so a parent is
 * always required.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.GroupConversationTipsView;
import com.elvedor.android.widget.GroupChatCollapseView;
import com.elvedor.android.widget.GroupChatExpandView;

public final class LayoutGroupVoiceControlBinding implements ViewBinding {
  /**
   * This field holds whatever view bind received. Through inflate that is the parent container,
   * not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GroupChatCollapseView viewChatCollapse;

  @NonNull
  public final GroupChatExpandView viewChatExpand;

  @NonNull
  public final GroupConversationTipsView viewGroupTips;

  private LayoutGroupVoiceControlBinding(@NonNull View rootView,
      @NonNull GroupChatCollapseView viewChatCollapse,
      @NonNull GroupChatExpandView viewChatExpand,
      @NonNull GroupConversationTipsView viewGroupTips) {
    this.rootView = rootView;
    this.viewChatCollapse = viewChatCollapse;
    this.viewChatExpand = viewChatExpand;
    this.viewGroupTips = viewGroupTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time. This check fails with a message of
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new content to parent. The
    // returned view is ignored because the binding is rooted at parent.
    inflater.inflate(R.layout.layout_group_voice_control, parent);
    // bind searches parent's whole subtree, which includes any children it had before this call.
    // Calling inflate twice on one parent adds the content twice.
    return bind(parent);
  }

  @NonNull
  public static LayoutGroupVoiceControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which the error then names.
    int id;
    missingId: {
      id = R.id.view_chat_collapse;
      GroupChatCollapseView viewChatCollapse = rootView.findViewById(id);
      if (viewChatCollapse == null) {
        break missingId;
      }

      id = R.id.view_chat_expand;
      GroupChatExpandView viewChatExpand = rootView.findViewById(id);
      if (viewChatExpand == null) {
        break missingId;
      }

      id = R.id.view_group_tips;
      GroupConversationTipsView viewGroupTips = rootView.findViewById(id);
      if (viewGroupTips == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root.
      return new LayoutGroupVoiceControlBinding(rootView, viewChatCollapse, viewChatExpand,
          viewGroupTips);
    }
    // The thrown name is the full resource name of the first of the three ids that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
