/*
 * Gives typed access to the views of the activity_publish_love_story layout, whose root is a
 * RoundRelativeLayout. Both inflate overloads inflate that layout detached, optionally add it to a
 * parent, and pass it to bind. bind checks thirteen ids in order and fills the final fields
 * through the private constructor, aborting with a NullPointerException that names the first
 * absent id. One field, rlRoot, is not looked up at all: it is the root itself, so it and getRoot
 * always return the same object.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class ActivityPublishLoveStoryBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the root to RoundRelativeLayout, so a root of another class throws
   * ClassCastException.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundImageView addLover;

  @NonNull
  public final LinearLayout addLoverLayout;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout loveStoryDinghun;

  @NonNull
  public final LinearLayout loveStoryLoveing;

  @NonNull
  public final LinearLayout loveStoryMarryed;

  @NonNull
  public final LinearLayout loveStoryYuehui;

  @NonNull
  public final TextView myNickName;

  @NonNull
  public final RoundImageView myPic;

  @NonNull
  public final TextView rightNick;

  /**
   * Same object as rootView. bind takes it from the root with a cast rather than a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final RoundRelativeLayout rlRoot;

  /**
   * Declared as plain View, so bind accepts any view class found under view_status.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final View vsImg;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as rlRoot.
   */
  private ActivityPublishLoveStoryBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundImageView addLover, @NonNull LinearLayout addLoverLayout,
      @NonNull FrameLayout flTitle, @NonNull ImageView imageBack,
      @NonNull LinearLayout loveStoryDinghun, @NonNull LinearLayout loveStoryLoveing,
      @NonNull LinearLayout loveStoryMarryed, @NonNull LinearLayout loveStoryYuehui,
      @NonNull TextView myNickName, @NonNull RoundImageView myPic, @NonNull TextView rightNick,
      @NonNull RoundRelativeLayout rlRoot, @NonNull View viewStatus, @NonNull View vsImg) {
    this.rootView = rootView;
    this.addLover = addLover;
    this.addLoverLayout = addLoverLayout;
    this.flTitle = flTitle;
    this.imageBack = imageBack;
    this.loveStoryDinghun = loveStoryDinghun;
    this.loveStoryLoveing = loveStoryLoveing;
    this.loveStoryMarryed = loveStoryMarryed;
    this.loveStoryYuehui = loveStoryYuehui;
    this.myNickName = myNickName;
    this.myPic = myPic;
    this.rightNick = rightNick;
    this.rlRoot = rlRoot;
    this.viewStatus = viewStatus;
    this.vsImg = vsImg;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishLoveStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLoveStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects. The parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_publish_love_story, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLoveStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // For example, if addLover and addLoverLayout resolve but fl_title does not, id equals
      // R.id.fl_title when the block is left, and the message names it.
      id = R.id.addLover;
      RoundImageView addLover = rootView.findViewById(id);
      if (addLover == null) {
        break missingId;
      }

      id = R.id.addLoverLayout;
      LinearLayout addLoverLayout = rootView.findViewById(id);
      if (addLoverLayout == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loveStoryDinghun;
      LinearLayout loveStoryDinghun = rootView.findViewById(id);
      if (loveStoryDinghun == null) {
        break missingId;
      }

      id = R.id.loveStoryLoveing;
      LinearLayout loveStoryLoveing = rootView.findViewById(id);
      if (loveStoryLoveing == null) {
        break missingId;
      }

      id = R.id.loveStoryMarryed;
      LinearLayout loveStoryMarryed = rootView.findViewById(id);
      if (loveStoryMarryed == null) {
        break missingId;
      }

      id = R.id.loveStoryYuehui;
      LinearLayout loveStoryYuehui = rootView.findViewById(id);
      if (loveStoryYuehui == null) {
        break missingId;
      }

      id = R.id.myNickName;
      TextView myNickName = rootView.findViewById(id);
      if (myNickName == null) {
        break missingId;
      }

      id = R.id.myPic;
      RoundImageView myPic = rootView.findViewById(id);
      if (myPic == null) {
        break missingId;
      }

      id = R.id.rightNick;
      TextView rightNick = rootView.findViewById(id);
      if (rightNick == null) {
        break missingId;
      }

      // Taking the root by cast needs no id check, so id still holds rightNick's id here. It is
      // overwritten on the next step before any break can use it.
      RoundRelativeLayout rlRoot = (RoundRelativeLayout) rootView;

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.vsImg;
      View vsImg = rootView.findViewById(id);
      if (vsImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityPublishLoveStoryBinding((RoundRelativeLayout) rootView, addLover,
          addLoverLayout, flTitle, imageBack, loveStoryDinghun, loveStoryLoveing, loveStoryMarryed,
          loveStoryYuehui, myNickName, myPic, rightNick, rlRoot, viewStatus, vsImg);
    }
    // Converts the failing id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
