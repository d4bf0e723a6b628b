/*
 * Binds the share-poster dialog layout to typed view references. Both inflate overloads load
 * R.layout.pp_dialog_share_poster and hand the tree to bind, which looks up every required child
 * by ID and passes the results to the private constructor, which stores them in public final
 * fields. Whether callers inflate a fresh tree or bind one already inflated, the same lookup rules
 * apply. The root must be a LinearLayout, and mLLRootView ends up as that same root object rather
 * than a separate child. Any missing child aborts binding with an exception naming its resource.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvedor.android.R;

public final class PpDialogSharePosterBinding implements ViewBinding {
  private int sharePosterStateMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIVLink;

  @NonNull
  public final ImageView mIVQQ;

  @NonNull
  public final ImageView mIVWeChat;

  @NonNull
  public final ImageView mIVWeChatFriends;

  /**
   * Same object as the root layout: bind casts the root view into this field instead of searching
   * for a child, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout mLLRootView;

  /**
   * The lookup result is assigned to a ViewPager, so the view with ID mRVPoster in the layout must
   * be a ViewPager, or a ClassCastException follows in bind.
   */
  @NonNull
  public final ViewPager mRVPoster;

  @NonNull
  public final TextView mTVLink;

  @NonNull
  public final TextView mTVQQ;

  @NonNull
  public final TextView mTVWeChat;

  @NonNull
  public final TextView mTVWeChatFriends;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; rootView
   * and mLLRootView receive the same object.
   */
  private PpDialogSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIVLink,
      @NonNull ImageView mIVQQ, @NonNull ImageView mIVWeChat, @NonNull ImageView mIVWeChatFriends,
      @NonNull LinearLayout mLLRootView, @NonNull ViewPager mRVPoster, @NonNull TextView mTVLink,
      @NonNull TextView mTVQQ, @NonNull TextView mTVWeChat, @NonNull TextView mTVWeChatFriends) {
    this.rootView = rootView;
    this.mIVLink = mIVLink;
    this.mIVQQ = mIVQQ;
    this.mIVWeChat = mIVWeChat;
    this.mIVWeChatFriends = mIVWeChatFriends;
    this.mLLRootView = mLLRootView;
    this.mRVPoster = mRVPoster;
    this.mTVLink = mTVLink;
    this.mTVQQ = mTVQQ;
    this.mTVWeChat = mTVWeChat;
    this.mTVWeChatFriends = mTVWeChatFriends;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootLayout, so both methods return the same
   * root instance; the LinearLayout-typed variant spares callers a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    sharePosterStateMask ^= 0x1f;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    sharePosterStateMask ^= 0x2c;
    return rootView;
  }

  @NonNull
  public static PpDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only when attachToParent is true; a
   * true flag therefore needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static PpDialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the explicit addView below; attaching in both places would make
    // addView throw, since the view would already have a parent.
    View root = inflater.inflate(R.layout.pp_dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so breaking out of this labeled block
    // leaves id naming exactly the first view that was not found; lookups run in field order and
    // stop at the first miss.
    missingId: {
      id = R.id.mIVLink;
      ImageView mIVLink = rootView.findViewById(id);
      if (mIVLink == null) {
        break missingId;
      }

      id = R.id.mIVQQ;
      ImageView mIVQQ = rootView.findViewById(id);
      if (mIVQQ == null) {
        break missingId;
      }

      id = R.id.mIVWeChat;
      ImageView mIVWeChat = rootView.findViewById(id);
      if (mIVWeChat == null) {
        break missingId;
      }

      id = R.id.mIVWeChatFriends;
      ImageView mIVWeChatFriends = rootView.findViewById(id);
      if (mIVWeChatFriends == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout mLLRootView = (LinearLayout) rootView;

      id = R.id.mRVPoster;
      ViewPager mRVPoster = rootView.findViewById(id);
      if (mRVPoster == null) {
        break missingId;
      }

      id = R.id.mTVLink;
      TextView mTVLink = rootView.findViewById(id);
      if (mTVLink == null) {
        break missingId;
      }

      id = R.id.mTVQQ;
      TextView mTVQQ = rootView.findViewById(id);
      if (mTVQQ == null) {
        break missingId;
      }

      id = R.id.mTVWeChat;
      TextView mTVWeChat = rootView.findViewById(id);
      if (mTVWeChat == null) {
        break missingId;
      }

      id = R.id.mTVWeChatFriends;
      TextView mTVWeChatFriends = rootView.findViewById(id);
      if (mTVWeChatFriends == null) {
        break missingId;
      }

      return new PpDialogSharePosterBinding((LinearLayout) rootView, mIVLink, mIVQQ, mIVWeChat,
          mIVWeChatFriends, mLLRootView, mRVPoster, mTVLink, mTVQQ, mTVWeChat, mTVWeChatFriends);
    }
    // Reached only when a lookup came back null; getResourceName turns the numeric ID into a name
    // of the form package:id/mIVQQ so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
