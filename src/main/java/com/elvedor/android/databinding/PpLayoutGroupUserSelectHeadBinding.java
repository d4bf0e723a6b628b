/*
 * Binds the pp_layout_group_user_select_head layout, whose views are inflated straight into a
 * caller-given container. inflate adds them to that parent and then runs bind on the parent
 * itself. bind finds five children by ID and passes them to the private constructor. The container
 * therefore doubles as the root that getRoot returns.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpLayoutGroupUserSelectHeadBinding implements ViewBinding {
  /**
   * Held as a plain View because the root is whichever container the caller supplied, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerUserList;

  @NonNull
  public final TextView textSelectUserSend;

  @NonNull
  public final TextView textSendLeft;

  @NonNull
  public final TextView textUserRight;

  @NonNull
  public final View viewDividerLine;

  private PpLayoutGroupUserSelectHeadBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerUserList, @NonNull TextView textSelectUserSend,
      @NonNull TextView textSendLeft, @NonNull TextView textUserRight,
      @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.recyclerUserList = recyclerUserList;
    this.textSelectUserSend = textSelectUserSend;
    this.textSendLeft = textSendLeft;
    this.textUserRight = textUserRight;
    this.viewDividerLine = viewDividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload; the layout's views always go into an existing container.
   */
  @NonNull
  public static PpLayoutGroupUserSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test fails fast with the message parent before
    // the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, so they are
    // already its children after this line.
    inflater.inflate(R.layout.pp_layout_group_user_select_head, parent);
    // Binds against parent, not the inflater's return value, so the binding's root is the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static PpLayoutGroupUserSelectHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_user_list;
      RecyclerView recyclerUserList = rootView.findViewById(id);
      if (recyclerUserList == null) {
        break missingId;
      }

      id = R.id.text_select_user_send;
      TextView textSelectUserSend = rootView.findViewById(id);
      if (textSelectUserSend == null) {
        break missingId;
      }

      id = R.id.text_send_left;
      TextView textSendLeft = rootView.findViewById(id);
      if (textSendLeft == null) {
        break missingId;
      }

      id = R.id.text_user_right;
      TextView textUserRight = rootView.findViewById(id);
      if (textUserRight == null) {
        break missingId;
      }

      id = R.id.view_divider_line;
      View viewDividerLine = rootView.findViewById(id);
      if (viewDividerLine == null) {
        break missingId;
      }

      return new PpLayoutGroupUserSelectHeadBinding(rootView, recyclerUserList,
          textSelectUserSend, textSendLeft, textUserRight, viewDividerLine);
    }
    // The first absent ID in lookup order wins; with both recycler_user_list and text_send_left
    // missing, only recycler_user_list is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
