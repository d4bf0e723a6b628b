/*
 * Binds the rc_conversationlist_fragment layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout, a RoundRelativeLayout, an ImageView and a container view. inflate builds the
 * tree and calls bind. bind finds all five children in a fixed order, throws on the first absent
 * ID and otherwise constructs an immutable binding. getRoot returns the bound LinearLayout, the
 * view a caller would attach or return as content.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationlistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReceiveRedPackage;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Typed as plain View, so the layout can use any view class under this ID without failing a
   * cast.
   */
  @NonNull
  public final View rcConversationlistNoticeContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final RoundRelativeLayout titleHalfNew;

  private RcConversationlistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReceiveRedPackage, @NonNull RecyclerView rcConversationList,
      @NonNull View rcConversationlistNoticeContainer, @NonNull SmartRefreshLayout rcRefresh,
      @NonNull RoundRelativeLayout titleHalfNew) {
    this.rootView = rootView;
    this.ivReceiveRedPackage = ivReceiveRedPackage;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcRefresh = rcRefresh;
    this.titleHalfNew = titleHalfNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind. Attaching is done manually and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_conversationlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_receive_red_package;
      ImageView ivReceiveRedPackage = rootView.findViewById(id);
      if (ivReceiveRedPackage == null) {
        break missingId;
      }

      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = rootView.findViewById(id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      View rcConversationlistNoticeContainer = rootView.findViewById(id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      // If the view under rc_refresh is not a SmartRefreshLayout, this assignment throws
      // ClassCastException instead of reaching the null check.
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.title_half_new;
      RoundRelativeLayout titleHalfNew = rootView.findViewById(id);
      if (titleHalfNew == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new RcConversationlistFragmentBinding((LinearLayout) rootView, ivReceiveRedPackage,
          rcConversationList, rcConversationlistNoticeContainer, rcRefresh, titleHalfNew);
    }
    // For example, if iv_receive_red_package and rc_conversation_list are found but
    // rc_conversationlist_notice_container is not, id holds that ID, and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
