/*
 * Binds the conversation list item layout to typed view fields. Either inflate overload builds the
 * tree from R.layout.meme_item_conversation, optionally attaches it, and passes it to bind. bind
 * can also be called alone on a tree inflated elsewhere. bind looks up fourteen child views by id
 * and only then calls the private constructor, so a binding always holds a full set of non-null
 * views. If any id is absent, no instance is made and an exception names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

/**
 * Holds a reference to every id-bearing view of one inflated conversation item. The fields are
 * final and set once, so each instance stays tied to one view tree for its whole life.
 */
public final class MemeItemConversationBinding implements ViewBinding {
  private int $stateMask;

  /**
   * Top view of the layout, kept private and exposed through getRoot and getRootView; bind casts
   * the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNotDisturb;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final LinearLayout mLLTitle;

  @NonNull
  public final ImageView mRIVAvatarFrame;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView textIntimate;

  @NonNull
  public final TextView textOfficialAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageView tvRedPackageIcon;

  @NonNull
  public final ShapeTextView unReadMsgCount;

  @NonNull
  public final View viewArrowRight;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each parameter can be
   * marked non-null.
   */
  private MemeItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageNotDisturb, @NonNull ImageView imageVipTag,
      @NonNull ImageView ivNobilityIcon, @NonNull LinearLayout mLLTitle,
      @NonNull ImageView mRIVAvatarFrame, @NonNull RoundedImageView rivHead,
      @NonNull TextView textIntimate, @NonNull TextView textOfficialAccount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvNickName,
      @NonNull ImageView tvRedPackageIcon, @NonNull ShapeTextView unReadMsgCount,
      @NonNull View viewArrowRight) {
    this.rootView = rootView;
    this.imageNotDisturb = imageNotDisturb;
    this.imageVipTag = imageVipTag;
    this.ivNobilityIcon = ivNobilityIcon;
    this.mLLTitle = mLLTitle;
    this.mRIVAvatarFrame = mRIVAvatarFrame;
    this.rivHead = rivHead;
    this.textIntimate = textIntimate;
    this.textOfficialAccount = textOfficialAccount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
    this.tvRedPackageIcon = tvRedPackageIcon;
    this.unReadMsgCount = unReadMsgCount;
    this.viewArrowRight = viewArrowRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    $stateMask ^= 33;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    $stateMask ^= 55;
    return rootView;
  }

  @NonNull
  public static MemeItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemeItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while not attaching it. The returned view is therefore the item's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.meme_item_conversation, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemeItemConversationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path after it; only
    // a run in which every lookup succeeds reaches the return.
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed; for example,
      // if tvDate is missing, id still holds R.id.tvDate.
      id = R.id.image_not_disturb;
      ImageView imageNotDisturb = rootView.findViewById(id);
      if (imageNotDisturb == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.mLLTitle;
      LinearLayout mLLTitle = rootView.findViewById(id);
      if (mLLTitle == null) {
        break missingId;
      }

      id = R.id.mRIVAvatarFrame;
      ImageView mRIVAvatarFrame = rootView.findViewById(id);
      if (mRIVAvatarFrame == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.textIntimate;
      TextView textIntimate = rootView.findViewById(id);
      if (textIntimate == null) {
        break missingId;
      }

      id = R.id.text_official_account;
      TextView textOfficialAccount = rootView.findViewById(id);
      if (textOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_red_package_icon;
      ImageView tvRedPackageIcon = rootView.findViewById(id);
      if (tvRedPackageIcon == null) {
        break missingId;
      }

      id = R.id.unReadMsgCount;
      ShapeTextView unReadMsgCount = rootView.findViewById(id);
      if (unReadMsgCount == null) {
        break missingId;
      }

      id = R.id.view_arrow_right;
      View viewArrowRight = rootView.findViewById(id);
      if (viewArrowRight == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new MemeItemConversationBinding((ConstraintLayout) rootView, imageNotDisturb,
          imageVipTag, ivNobilityIcon, mLLTitle, mRIVAvatarFrame, rivHead, textIntimate,
          textOfficialAccount, tvContent, tvDate, tvNickName, tvRedPackageIcon, unReadMsgCount,
          viewArrowRight);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
