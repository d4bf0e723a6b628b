/*
 * Holds direct references to the views of the fragment_user_speeddating layout, whose root is a
 * RelativeLayout with twenty-nine required child views. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated tree to bind. Both routes end in bind,
 * which looks up every child by id in a fixed order and, only when all of them are found, builds
 * the binding through the private constructor. Once built, the object keeps no state beyond these
 * final references.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.welnotix.android.widget.ScaledVideoTextureView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;

public final class FragmentUserSpeeddatingBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private and exposed only through getRoot, so the
   * ViewBinding contract returns it with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout blurBgDialog;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final FemaleRecallTaskLayout femaleRecallTask;

  /**
   * This field is typed with the rounded image class rather than ImageView, so the view under
   * iVAvatar must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView iVAvatar;

  @NonNull
  public final ImageView iVOnLine;

  @NonNull
  public final SVGAImageView ivAnimation;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView mTVAge;

  @NonNull
  public final TextView mTVFeature;

  @NonNull
  public final ConstraintLayout mateView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rLPeipei;

  @NonNull
  public final ConstraintLayout rlSearch;

  @NonNull
  public final RelativeLayout rvSearchBtn;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressPause;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final AppCompatImageView userPicture;

  @NonNull
  public final ScaledVideoTextureView videoView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * constructor only stores references and does no lookup itself.
   */
  private FragmentUserSpeeddatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blurBgDialog, @NonNull ImageView blurImg,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull RoundedImageView iVAvatar,
      @NonNull ImageView iVOnLine, @NonNull SVGAImageView ivAnimation, @NonNull ImageView ivCall,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llName, @NonNull TextView mTVAge,
      @NonNull TextView mTVFeature, @NonNull ConstraintLayout mateView, @NonNull TextView nickName,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rLPeipei,
      @NonNull ConstraintLayout rlSearch, @NonNull RelativeLayout rvSearchBtn,
      @NonNull TextView tvBtnSearch, @NonNull TextView tvNext, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressPause, @NonNull TextView tvProgressText,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchContent, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvVideo,
      @NonNull AppCompatImageView userPicture, @NonNull ScaledVideoTextureView videoView) {
    this.rootView = rootView;
    this.blurBgDialog = blurBgDialog;
    this.blurImg = blurImg;
    this.femaleRecallTask = femaleRecallTask;
    this.iVAvatar = iVAvatar;
    this.iVOnLine = iVOnLine;
    this.ivAnimation = ivAnimation;
    this.ivCall = ivCall;
    this.llAction = llAction;
    this.llName = llName;
    this.mTVAge = mTVAge;
    this.mTVFeature = mTVFeature;
    this.mateView = mateView;
    this.nickName = nickName;
    this.progress = progress;
    this.rLPeipei = rLPeipei;
    this.rlSearch = rlSearch;
    this.rvSearchBtn = rvSearchBtn;
    this.tvBtnSearch = tvBtnSearch;
    this.tvNext = tvNext;
    this.tvProgress = tvProgress;
    this.tvProgressPause = tvProgressPause;
    this.tvProgressText = tvProgressText;
    this.tvSearch = tvSearch;
    this.tvSearchContent = tvSearchContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.userPicture = userPicture;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no matching LayoutParams and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentUserSpeeddatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSpeeddatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the returned View is
    // the layout's own root rather than parent. A non-null parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.fragment_user_speeddating, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind search only inside root, never elsewhere in parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids below and whose root is a RelativeLayout; the
   * cast on the return line throws ClassCastException for any other root type, even when every
   * child is found.
   */
  @NonNull
  public static FragmentUserSpeeddatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks out to the error path below
    // and skips the constructor, so a binding is never built with a missing view.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // named; for example, blurBgDialog is reported before blurImg.
      id = R.id.blurBgDialog;
      RelativeLayout blurBgDialog = rootView.findViewById(id);
      if (blurBgDialog == null) {
        break missingId;
      }

      id = R.id.blurImg;
      ImageView blurImg = rootView.findViewById(id);
      if (blurImg == null) {
        break missingId;
      }

      id = R.id.femaleRecallTask;
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(id);
      if (femaleRecallTask == null) {
        break missingId;
      }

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

      id = R.id.ivAnimation;
      SVGAImageView ivAnimation = rootView.findViewById(id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      // The field is llName but the id looked up is ll_name, so a layout edit must keep this id
      // spelling.
      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.mTVAge;
      TextView mTVAge = rootView.findViewById(id);
      if (mTVAge == null) {
        break missingId;
      }

      id = R.id.mTVFeature;
      TextView mTVFeature = rootView.findViewById(id);
      if (mTVFeature == null) {
        break missingId;
      }

      id = R.id.mateView;
      ConstraintLayout mateView = rootView.findViewById(id);
      if (mateView == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rLPeipei;
      RelativeLayout rLPeipei = rootView.findViewById(id);
      if (rLPeipei == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      ConstraintLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvSearchBtn;
      RelativeLayout rvSearchBtn = rootView.findViewById(id);
      if (rvSearchBtn == null) {
        break missingId;
      }

      id = R.id.tvBtnSearch;
      TextView tvBtnSearch = rootView.findViewById(id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressPause;
      TextView tvProgressPause = rootView.findViewById(id);
      if (tvProgressPause == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = rootView.findViewById(id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchContent;
      TextView tvSearchContent = rootView.findViewById(id);
      if (tvSearchContent == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // Same mismatch as above: the field is userPicture, while the id is user_picture.
      id = R.id.user_picture;
      AppCompatImageView userPicture = rootView.findViewById(id);
      if (userPicture == null) {
        break missingId;
      }

      id = R.id.videoView;
      ScaledVideoTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new FragmentUserSpeeddatingBinding((RelativeLayout) rootView, blurBgDialog, blurImg,
          femaleRecallTask, iVAvatar, iVOnLine, ivAnimation, ivCall, llAction, llName, mTVAge,
          mTVFeature, mateView, nickName, progress, rLPeipei, rlSearch, rvSearchBtn, tvBtnSearch,
          tvNext, tvProgress, tvProgressPause, tvProgressText, tvSearch,
          tvSearchContent, tvTips, tvTitle, tvVideo, userPicture, videoView);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns it into
    // the full package:type/entry name for the message; for example, a missing tvTips gives a name
    // ending in id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers see a crash that names the id at bind time
    // rather than a later null dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
