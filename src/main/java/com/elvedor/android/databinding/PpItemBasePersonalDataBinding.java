/*
 * Binds a personal-data row layout: a LinearLayout root with an icon ImageView, title and content
 * TextViews, and a second ImageView held in the field mTVCopy. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the four children in order and, if one is missing,
 * throws with its name before any binding is built.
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

import com.elvedor.android.R;

/**
 * The private constructor leaves bind as the only factory, so all four view fields are non-null
 * once returned.
 */
public final class PpItemBasePersonalDataBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessFlags;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView mTVContent;

  /**
   * bind casts the view found under R.id.mTVCopy to ImageView, so that layout element must be an
   * ImageView or a subclass, else binding fails with a ClassCastException.
   */
  @NonNull
  public final ImageView mTVCopy;

  @NonNull
  public final TextView mTVTitle;

  private PpItemBasePersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImg, @NonNull TextView mTVContent, @NonNull ImageView mTVCopy,
      @NonNull TextView mTVTitle) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.mTVContent = mTVContent;
    this.mTVCopy = mTVCopy;
    this.mTVTitle = mTVTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    rootAccessFlags ^= 5;
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    rootAccessFlags ^= 0x34;
    return this.rootView;
  }

  @NonNull
  public static PpItemBasePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return PpItemBasePersonalDataBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static PpItemBasePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned; a requested attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.pp_item_base_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PpItemBasePersonalDataBinding.bind(root);
  }

  @NonNull
  public static PpItemBasePersonalDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImg;
      ImageView iconImg = (ImageView) rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.mTVContent;
      TextView mTVContent = (TextView) rootView.findViewById(id);
      if (mTVContent == null) {
        break missingId;
      }

      // If this lookup fails, id already equals R.id.mTVCopy, so the exception names that resource
      // even though iconImg and mTVContent were found.
      id = R.id.mTVCopy;
      ImageView mTVCopy = (ImageView) rootView.findViewById(id);
      if (mTVCopy == null) {
        break missingId;
      }

      id = R.id.mTVTitle;
      TextView mTVTitle = (TextView) rootView.findViewById(id);
      if (mTVTitle == null) {
        break missingId;
      }

      return new PpItemBasePersonalDataBinding((LinearLayout) rootView, iconImg, mTVContent,
          mTVCopy, mTVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
