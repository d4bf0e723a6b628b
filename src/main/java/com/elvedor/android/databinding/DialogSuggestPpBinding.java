/*
 * Binds the dialog_suggest_pp layout, whose RelativeLayout root holds an avatar, an online
 * indicator, a name row and several text views. inflate creates the tree and passes the root to
 * bind. bind requires eight children by id and throws on the first absent one. Unlike the other
 * fields, rLPeipei is not looked up: bind uses the root itself for it. As a result, getRoot and
 * rLPeipei always refer to the same view once a holder exists.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class DialogSuggestPpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView iVAvatar;

  @NonNull
  public final ImageView iVOnLine;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView mTVAuth;

  @NonNull
  public final TextView mTVDescribe;

  @NonNull
  public final TextView mTVFeature;

  @NonNull
  public final TextView mTVStatus;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rLPeipei;

  /**
   * When built through bind, rootView and rLPeipei are the same object, so changes through either
   * field affect one view.
   */
  private DialogSuggestPpBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView iVAvatar, @NonNull ImageView iVOnLine, @NonNull LinearLayout llName,
      @NonNull TextView mTVAuth, @NonNull TextView mTVDescribe, @NonNull TextView mTVFeature,
      @NonNull TextView mTVStatus, @NonNull TextView nickName,
      @NonNull RelativeLayout rLPeipei) {
    this.rootView = rootView;
    this.iVAvatar = iVAvatar;
    this.iVOnLine = iVOnLine;
    this.llName = llName;
    this.mTVAuth = mTVAuth;
    this.mTVDescribe = mTVDescribe;
    this.mTVFeature = mTVFeature;
    this.mTVStatus = mTVStatus;
    this.nickName = nickName;
    this.rLPeipei = rLPeipei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned and not the parent. Layout params come from
    // parent when it is given.
    View root = inflater.inflate(R.layout.dialog_suggest_pp, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestPpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, for the error below.
    int id;
    // Order decides the report. With both mTVAuth and nickName absent, the error names mTVAuth.
    missingId: {
      id = R.id.iVAvatar;
      RoundedImageView iVAvatar = rootView.findViewById(id);
      if (iVAvatar == null) {
        break missingId;
      }

      id = R.id.iVOnLine;
      ImageView iVOnLine = rootView.findViewById(id);
      if (iVOnLine == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.mTVAuth;
      TextView mTVAuth = rootView.findViewById(id);
      if (mTVAuth == null) {
        break missingId;
      }

      id = R.id.mTVDescribe;
      TextView mTVDescribe = rootView.findViewById(id);
      if (mTVDescribe == null) {
        break missingId;
      }

      id = R.id.mTVFeature;
      TextView mTVFeature = rootView.findViewById(id);
      if (mTVFeature == null) {
        break missingId;
      }

      id = R.id.mTVStatus;
      TextView mTVStatus = rootView.findViewById(id);
      if (mTVStatus == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // No lookup is done for this field, because the root fills it. It can never be reported
      // missing, but it must be a RelativeLayout.
      RelativeLayout rLPeipei = (RelativeLayout) rootView;

      // The same cast is repeated for rootView. A root of any other class throws
      // ClassCastException before the holder exists.
      return new DialogSuggestPpBinding((RelativeLayout) rootView, iVAvatar, iVOnLine, llName,
          mTVAuth, mTVDescribe, mTVFeature, mTVStatus, nickName, rLPeipei);
    }
    // id is the last one assigned, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
