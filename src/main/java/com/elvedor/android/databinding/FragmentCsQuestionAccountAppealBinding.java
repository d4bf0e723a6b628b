/*
 * Wraps the fragment_cs_question_account_appeal tree, whose root is a LinearLayout, and exposes
 * five child views, including a RoundedImageView and a RecyclerView. inflate builds the tree and
 * passes it to bind, which can also be used on its own. bind finds each child by ID and throws
 * with the name of the first one missing, so a returned binding never holds a null view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class FragmentCsQuestionAccountAppealBinding implements ViewBinding {
  private int appealStateKey;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final RoundedImageView imageAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textState;

  /**
   * The constructor is private and is reached only from bind, after all five lookups have found
   * their views.
   */
  private FragmentCsQuestionAccountAppealBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull RoundedImageView imageAvatar,
      @NonNull RecyclerView recycler, @NonNull TextView textName, @NonNull TextView textState) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.imageAvatar = imageAvatar;
    this.recycler = recycler;
    this.textName = textName;
    this.textState = textState;
  }

  @Override
  @NonNull
  public View getRoot() {
    this.appealStateKey ^= 75;
    return getRootLayout();
  }

  /**
   * Returns the root typed as a LinearLayout. getRoot returns this same object as a plain View.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    this.appealStateKey ^= 63;
    return rootView;
  }

  @NonNull
  public static FragmentCsQuestionAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsQuestionAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, through addView, and only
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_cs_question_account_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsQuestionAccountAppealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order clUserInfo, imageAvatar, recycler, textName, textState. If
      // several are missing, only the first in that order is reported.
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = rootView.findViewById(R.id.clUserInfo);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      RoundedImageView imageAvatar = rootView.findViewById(R.id.imageAvatar);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = rootView.findViewById(R.id.textState);
      if (textState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child is found. A root of another
      // type gets past the ID checks and then throws ClassCastException.
      return new FragmentCsQuestionAccountAppealBinding((LinearLayout) rootView, clUserInfo,
          imageAvatar, recycler, textName, textState);
    }
    // id holds the last ID tried, which is the one that was not found. Its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
