/*
 * Binds pp_fragment_message into an object with typed references to eleven child views found by
 * id, plus layoutRoot, which is the root itself. The inflate overloads create the tree and pass
 * its root to bind. bind checks each id in sequence and constructs the instance only when every
 * one is present. The first absent id aborts it with a NullPointerException naming that id, and
 * the root must be a ConstraintLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;

/**
 * Holds final references fixed at bind time; the private constructor makes bind the only way to
 * get an instance.
 */
public final class PpFragmentMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FemaleRecallTaskLayout femaleRecallTask;

  public final ImageView imageClearMessage;

  public final ImageView imageFriendMessage;

  /**
   * The same object as rootView: bind casts the root instead of searching for an id.
   */
  public final ConstraintLayout layoutRoot;

  public final LinearLayout llProgress;

  public final View mSpace;

  public final TabLayout mTBDynamic;

  public final ViewPager2 mVP2Anchor;

  public final ProgressBar rcProgress;

  public final LinearLayout rlTopTitle;

  public final TextView tvProgress;

  public final RoundTextView unReadMsgCount;

  private PpFragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull ImageView imageClearMessage,
      @NonNull ImageView imageFriendMessage, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout llProgress, @NonNull View mSpace, @NonNull TabLayout mTBDynamic,
      @NonNull ViewPager2 mVP2Anchor, @NonNull ProgressBar rcProgress,
      @NonNull LinearLayout rlTopTitle, @NonNull TextView tvProgress,
      @NonNull RoundTextView unReadMsgCount) {
    this.rootView = rootView;
    this.femaleRecallTask = femaleRecallTask;
    this.imageClearMessage = imageClearMessage;
    this.imageFriendMessage = imageFriendMessage;
    this.layoutRoot = layoutRoot;
    this.llProgress = llProgress;
    this.mSpace = mSpace;
    this.mTBDynamic = mTBDynamic;
    this.mVP2Anchor = mVP2Anchor;
    this.rcProgress = rcProgress;
    this.rlTopTitle = rlTopTitle;
    this.tvProgress = tvProgress;
    this.unReadMsgCount = unReadMsgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than
    // parent. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.pp_fragment_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Each findViewById searches the root and everything below it, and the order of these checks
      // decides which id is reported when several are absent.
      id = R.id.femaleRecallTask;
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(id);
      if (femaleRecallTask == null) {
        break missingId;
      }

      id = R.id.image_clear_message;
      ImageView imageClearMessage = rootView.findViewById(id);
      if (imageClearMessage == null) {
        break missingId;
      }

      id = R.id.image_friend_message;
      ImageView imageFriendMessage = rootView.findViewById(id);
      if (imageFriendMessage == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a ConstraintLayout, it throws
      // ClassCastException here, after the three views above were found but before ll_progress and
      // later ids are checked. Example: a FrameLayout root that also lacks rl_top_title yields a
      // ClassCastException, not the missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mSpace;
      View mSpace = rootView.findViewById(id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTBDynamic;
      TabLayout mTBDynamic = rootView.findViewById(id);
      if (mTBDynamic == null) {
        break missingId;
      }

      id = R.id.mVP2Anchor;
      ViewPager2 mVP2Anchor = rootView.findViewById(id);
      if (mVP2Anchor == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = rootView.findViewById(id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      LinearLayout rlTopTitle = rootView.findViewById(id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all eleven ids resolved.
      id = R.id.unReadMsgCount;
      RoundTextView unReadMsgCount = rootView.findViewById(id);
      if (unReadMsgCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRoot.
      return new PpFragmentMessageBinding((ConstraintLayout) rootView, femaleRecallTask,
          imageClearMessage, imageFriendMessage, layoutRoot, llProgress, mSpace, mTBDynamic,
          mVP2Anchor, rcProgress, rlTopTitle, tvProgress, unReadMsgCount);
    }
    // Converts the id left at the break into its resource name for the message. If that id has no
    // resource name, Resources.NotFoundException is thrown here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
