/*
 * Exposes the views of the pp_dialog_group_chat_manager layout, rooted in a RelativeLayout, as
 * typed fields. inflate builds the hierarchy detached, attaches it only on request, and passes it
 * to bind. bind finds the pager, the inner content layout, the tabs, the apply-count text, the
 * clear-coin text and the spacer, in that order. A missing view stops construction with an
 * exception naming its ID.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;

public final class PpDialogGroupChatManagerBinding implements ViewBinding {
  private int bindingFlags;

  /**
   * The root view that bind receives, cast to RelativeLayout; this is separate from
   * rlDialogContent, which is a descendant found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ViewPager2 and tabChatManager are only handed over here; no adapter or tab linking is set
   * up in this class.
   */
  @NonNull
  public final ViewPager2 pagerChatManager;

  @NonNull
  public final RelativeLayout rlDialogContent;

  @NonNull
  public final TabLayout tabChatManager;

  @NonNull
  public final TextView textChatApplyCount;

  @NonNull
  public final TextView textClearCoin;

  /**
   * Plain View type, so only its presence is checked.
   */
  @NonNull
  public final View viewSpace;

  private PpDialogGroupChatManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 pagerChatManager, @NonNull RelativeLayout rlDialogContent,
      @NonNull TabLayout tabChatManager, @NonNull TextView textChatApplyCount,
      @NonNull TextView textClearCoin, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.pagerChatManager = pagerChatManager;
    this.rlDialogContent = rlDialogContent;
    this.tabChatManager = tabChatManager;
    this.textChatApplyCount = textChatApplyCount;
    this.textClearCoin = textClearCoin;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    bindingFlags ^= 0x4;
    return rootView;
  }

  @NonNull
  public static PpDialogGroupChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes root the layout's own top view for bind; the parent,
   * if given, only supplies layout params until addView runs, which needs a non-null parent.
   */
  @NonNull
  public static PpDialogGroupChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pp_dialog_group_chat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogGroupChatManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six steps records its ID in id first, so the error path can name the missing
    // view.
    missingId: {
      id = R.id.pager_chat_manager;
      ViewPager2 pagerChatManager = rootView.findViewById(id);
      if (pagerChatManager == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      RelativeLayout rlDialogContent = rootView.findViewById(id);
      if (rlDialogContent == null) {
        break missingId;
      }

      id = R.id.tab_chat_manager;
      TabLayout tabChatManager = rootView.findViewById(id);
      if (tabChatManager == null) {
        break missingId;
      }

      id = R.id.text_chat_apply_count;
      TextView textChatApplyCount = rootView.findViewById(id);
      if (textChatApplyCount == null) {
        break missingId;
      }

      id = R.id.text_clear_coin;
      TextView textClearCoin = rootView.findViewById(id);
      if (textClearCoin == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so all six child fields are non-null.
      return new PpDialogGroupChatManagerBinding((RelativeLayout) rootView, pagerChatManager,
          rlDialogContent, tabChatManager, textChatApplyCount, textClearCoin, viewSpace);
    }
    // Example: if tab_chat_manager and text_clear_coin are both missing, tab_chat_manager is
    // checked first, so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
