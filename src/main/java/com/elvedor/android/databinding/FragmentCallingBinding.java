/*
 * Wraps the view tree inflated from the fragment_calling layout and exposes its required child
 * views as final public fields. Callers get an instance either from inflate, which builds the tree
 * and passes it to bind, or from bind on a tree that already exists. bind looks up each child by
 * ID and throws if one is absent, so any binding it returns holds every view. getRoot and
 * getRootLayout both return the FrameLayout that was handed to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.call.ui.view.CallingControlView;
import com.elvedor.android.call.ui.view.EngagementInviteWaitingView;

public final class FragmentCallingBinding implements ViewBinding {
  private int callingStateKey;
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the layout's root view itself, not a descendant. bind stores the same object here and
   * in rootView.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout layoutRoomGift;

  @NonNull
  public final CallingControlView viewControl;

  @NonNull
  public final EngagementInviteWaitingView viewEngagementInviteWaiting;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every field is
   * therefore set from a successful lookup and is never null.
   */
  private FragmentCallingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull FrameLayout layoutRoomGift, @NonNull CallingControlView viewControl,
      @NonNull EngagementInviteWaitingView viewEngagementInviteWaiting) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.layoutRoomGift = layoutRoomGift;
    this.viewControl = viewControl;
    this.viewEngagementInviteWaiting = viewEngagementInviteWaiting;
  }

  @Override
  @NonNull
  public View getRoot() {
    this.callingStateKey ^= 95;
    return getRootLayout();
  }

  @NonNull
  public FrameLayout getRootLayout() {
    this.callingStateKey ^= 95;
    return rootView;
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit the parent's type.
    // Attaching is left to the next step, so this call returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore fails with
      // ClassCastException, not with the missing-view message.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.layoutRoomGift;
      FrameLayout layoutRoomGift = rootView.findViewById(R.id.layoutRoomGift);
      if (layoutRoomGift == null) {
        // The break skips the remaining lookups and the return, and jumps to the error path below
        // the labelled block.
        break missingId;
      }

      id = R.id.viewControl;
      CallingControlView viewControl = rootView.findViewById(R.id.viewControl);
      if (viewControl == null) {
        break missingId;
      }

      id = R.id.viewEngagementInviteWaiting;
      EngagementInviteWaitingView viewEngagementInviteWaiting = rootView.findViewById(R.id.viewEngagementInviteWaiting);
      if (viewEngagementInviteWaiting == null) {
        break missingId;
      }

      return new FragmentCallingBinding((FrameLayout) rootView, flRoot, layoutRoomGift, viewControl,
          viewEngagementInviteWaiting);
    }
    // This is reached only by a break, and id still holds the ID of the lookup that failed. If
    // layoutRoomGift is absent, for example, the message names it even when the later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
