/*
 * Holds typed references to every child of the view_suggest_pp layout: a ConstraintLayout root
 * with an avatar, an online icon, a name row and a set of text views. inflate builds the view tree
 * and hands it to bind. bind looks up each child by id, stops at the first one that is absent, and
 * only then creates the binding, so every public field is non-null once an instance exists.
 * Instances keep no other state, and each inflate call yields a fresh tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class ViewSuggestPpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iVAvatar;

  @NonNull
  public final ImageView iVOnLine;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView mTVAuth;

  @NonNull
  public final TextView mTVContent;

  @NonNull
  public final TextView mTVDescribe;

  @NonNull
  public final TextView mTVFeature;

  @NonNull
  public final TextView mTVStatus;

  @NonNull
  public final TextView mTVTitle;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rLPeipei;

  @NonNull
  public final TextView tevLeft;

  @NonNull
  public final TextView tevRight;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewSuggestPpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iVAvatar, @NonNull ImageView iVOnLine, @NonNull LinearLayout llName,
      @NonNull TextView mTVAuth, @NonNull TextView mTVContent, @NonNull TextView mTVDescribe,
      @NonNull TextView mTVFeature, @NonNull TextView mTVStatus, @NonNull TextView mTVTitle,
      @NonNull TextView nickName, @NonNull RelativeLayout rLPeipei, @NonNull TextView tevLeft,
      @NonNull TextView tevRight) {
    this.rootView = rootView;
    this.iVAvatar = iVAvatar;
    this.iVOnLine = iVOnLine;
    this.llName = llName;
    this.mTVAuth = mTVAuth;
    this.mTVContent = mTVContent;
    this.mTVDescribe = mTVDescribe;
    this.mTVFeature = mTVFeature;
    this.mTVStatus = mTVStatus;
    this.mTVTitle = mTVTitle;
    this.nickName = nickName;
    this.rLPeipei = rLPeipei;
    this.tevLeft = tevLeft;
    this.tevRight = tevRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestPpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from parent while insertion is left to the
    // attachToParent branch; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_suggest_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestPpBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the view last looked up, so when a lookup breaks out of
    // the block the message below names exactly that view. Example: if iVAvatar and iVOnLine are
    // found but ll_name is not, the chain stops there with id equal to R.id.ll_name, and the
    // exception text ends with that entry's full resource name.
    int id;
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

      id = R.id.mTVContent;
      TextView mTVContent = rootView.findViewById(id);
      if (mTVContent == null) {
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

      id = R.id.mTVTitle;
      TextView mTVTitle = rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rLPeipei;
      RelativeLayout rLPeipei = rootView.findViewById(id);
      if (rLPeipei == null) {
        break missingId;
      }

      id = R.id.tevLeft;
      TextView tevLeft = rootView.findViewById(id);
      if (tevLeft == null) {
        break missingId;
      }

      id = R.id.tevRight;
      TextView tevRight = rootView.findViewById(id);
      if (tevRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind received a root that is not a ConstraintLayout.
      return new ViewSuggestPpBinding((ConstraintLayout) rootView, iVAvatar, iVOnLine, llName,
          mTVAuth, mTVContent, mTVDescribe, mTVFeature, mTVStatus, mTVTitle, nickName, rLPeipei,
          tevLeft, tevRight);
    }
    // getResourceName gives the package:type/entry form of the id, so the failure message points
    // to the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
