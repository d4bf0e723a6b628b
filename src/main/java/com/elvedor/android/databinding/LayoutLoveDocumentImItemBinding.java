/*
 * Wraps the views of an item layout whose root is a ConstraintLayout and gives typed access to
 * thirteen required children. Either inflate overload builds the view tree detached, optionally
 * adds it to a parent, then passes it to bind. bind can also be called directly on a tree that is
 * already inflated. It looks each id up in a fixed order and throws on the first one not found, so
 * a returned binding always has every field set.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public final class LayoutLoveDocumentImItemBinding implements ViewBinding {
  private int rootAccessBits;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLicense;

  @NonNull
  public final ImageView imagePig;

  @NonNull
  public final RoundImageView ivFromPic;

  @NonNull
  public final RoundImageView ivToPic;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final ImageView textTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromNikename;

  @NonNull
  public final TextView tvFromSex;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvToNikename;

  @NonNull
  public final TextView tvToSex;

  @NonNull
  public final View viewContentBg;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private LayoutLoveDocumentImItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLicense, @NonNull ImageView imagePig,
      @NonNull RoundImageView ivFromPic, @NonNull RoundImageView ivToPic,
      @NonNull LinearLayout llHead, @NonNull ImageView textTitle, @NonNull TextView tvDate,
      @NonNull TextView tvFromNikename, @NonNull TextView tvFromSex, @NonNull TextView tvNumber,
      @NonNull TextView tvToNikename, @NonNull TextView tvToSex, @NonNull View viewContentBg) {
    this.rootView = rootView;
    this.btnLicense = btnLicense;
    this.imagePig = imagePig;
    this.ivFromPic = ivFromPic;
    this.ivToPic = ivToPic;
    this.llHead = llHead;
    this.textTitle = textTitle;
    this.tvDate = tvDate;
    this.tvFromNikename = tvFromNikename;
    this.tvFromSex = tvFromSex;
    this.tvNumber = tvNumber;
    this.tvToNikename = tvToNikename;
    this.tvToSex = tvToSex;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    rootAccessBits ^= 0x5e;
    return rootView;
  }

  @NonNull
  public static LayoutLoveDocumentImItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is created without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoveDocumentImItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout params for the
    // root. Attaching is done separately below, so the layout's root view, not parent, is what
    // reaches bind.
    View root = inflater.inflate(R.layout.layout_love_document_im_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveDocumentImItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result breaks out with id still naming the
    // absent view. For example, if only tv_date is missing, the six earlier lookups succeed and
    // the message names R.id.tv_date.
    missingId: {
      id = R.id.btn_license;
      LinearLayout btnLicense = rootView.findViewById(id);
      if (btnLicense == null) {
        break missingId;
      }

      id = R.id.image_pig;
      ImageView imagePig = rootView.findViewById(id);
      if (imagePig == null) {
        break missingId;
      }

      id = R.id.iv_from_pic;
      RoundImageView ivFromPic = rootView.findViewById(id);
      if (ivFromPic == null) {
        break missingId;
      }

      id = R.id.iv_to_pic;
      RoundImageView ivToPic = rootView.findViewById(id);
      if (ivToPic == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.text_title;
      ImageView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from_nikename;
      TextView tvFromNikename = rootView.findViewById(id);
      if (tvFromNikename == null) {
        break missingId;
      }

      id = R.id.tv_from_sex;
      TextView tvFromSex = rootView.findViewById(id);
      if (tvFromSex == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_to_nikename;
      TextView tvToNikename = rootView.findViewById(id);
      if (tvToNikename == null) {
        break missingId;
      }

      id = R.id.tv_to_sex;
      TextView tvToSex = rootView.findViewById(id);
      if (tvToSex == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      View viewContentBg = rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after all children were found.
      return new LayoutLoveDocumentImItemBinding((ConstraintLayout) rootView, btnLicense, imagePig,
          ivFromPic, ivToPic, llHead, textTitle, tvDate, tvFromNikename, tvFromSex, tvNumber,
          tvToNikename, tvToSex, viewContentBg);
    }
    // getResourceName gives the full resource name of the first missing id, and that name is used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
