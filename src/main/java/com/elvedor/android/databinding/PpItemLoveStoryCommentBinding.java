/*
 * Binds the love story comment item layout, a ConstraintLayout with the comment text, a level
 * badge, the avatar, the name, the publish time and a sex/age view. bind finds all six children in
 * a fixed order and fails on the first absent one, naming it by resource. Both inflate overloads
 * end in bind, so no field is null in a constructed instance.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpItemLoveStoryCommentBinding implements ViewBinding {
  private int stateMask;

  @NonNull
  @Override
  public View getRoot() {
    stateMask ^= 0x32;
    return getRootView();
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundTextView levelYear;

  @NonNull
  public final ImageFilterView mRIVAvatar;

  @NonNull
  public final TextView mTVName;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final SexAgeTextView sexAge;

  /**
   * Called only from bind after every lookup has passed. Parameters map one to one onto the
   * same-named final fields.
   */
  private PpItemLoveStoryCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comment, @NonNull RoundTextView levelYear,
      @NonNull ImageFilterView mRIVAvatar, @NonNull TextView mTVName,
      @NonNull TextView publishTime, @NonNull SexAgeTextView sexAge) {
    this.rootView = rootView;
    this.comment = comment;
    this.levelYear = levelYear;
    this.mRIVAvatar = mRIVAvatar;
    this.mTVName = mTVName;
    this.publishTime = publishTime;
    this.sexAge = sexAge;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    stateMask ^= 0x24;
    return rootView;
  }

  @NonNull
  public static PpItemLoveStoryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemLoveStoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so attaching stays under the flag below.
    View root = inflater.inflate(R.layout.pp_item_love_story_comment, parent, false);
    // With a true flag the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpItemLoveStoryCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing id. If
    // publishTime is absent, the first four lookups succeed and id is R.id.publishTime on exit.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.levelYear;
      // The view with this id must be a RoundTextView, or the generic lookup throws
      // ClassCastException at assignment.
      RoundTextView levelYear = rootView.findViewById(id);
      if (levelYear == null) {
        break missingId;
      }

      id = R.id.mRIVAvatar;
      ImageFilterView mRIVAvatar = rootView.findViewById(id);
      if (mRIVAvatar == null) {
        break missingId;
      }

      id = R.id.mTVName;
      TextView mTVName = rootView.findViewById(id);
      if (mTVName == null) {
        break missingId;
      }

      id = R.id.publishTime;
      TextView publishTime = rootView.findViewById(id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.sexAge;
      // The sex/age view must be a SexAgeTextView.
      SexAgeTextView sexAge = rootView.findViewById(id);
      if (sexAge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PpItemLoveStoryCommentBinding((ConstraintLayout) rootView, comment, levelYear,
          mRIVAvatar, mTVName, publishTime, sexAge);
    }
    // Reached only by a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
