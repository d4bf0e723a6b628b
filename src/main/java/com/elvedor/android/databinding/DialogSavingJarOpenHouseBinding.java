/*
 * Binds a layout whose ConstraintLayout root holds seven image views and six text views. Callers
 * get an instance through inflate, which builds the tree from its layout resource, or through bind
 * on a root that is already inflated. bind checks the thirteen children one at a time and
 * constructs the binding only when all are present, so each public field is non-null from
 * construction on. The root itself is kept privately and reached through getRoot or getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * A view binding class for the layout file `dialog_saving_jar_open_house.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogSavingJarOpenHouseBinding implements ViewBinding {
  private int scrambleKey;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBgPig;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageOpen;

  @NonNull
  public final ImageView imagePig;

  @NonNull
  public final ImageView imageSavingJarLevel;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textLemonNum;

  @NonNull
  public final TextView textLemonSecond;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSavingJarLevel;

  /**
   * The constructor is private, so bind is the only way to create an instance and every instance
   * has passed the check that all children exist.
   */
  private DialogSavingJarOpenHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBg, @NonNull ImageView imageBgPig, @NonNull ImageView imageClose,
      @NonNull ImageView imageOpen, @NonNull ImageView imagePig,
      @NonNull ImageView imageSavingJarLevel, @NonNull ImageView imgTitle,
      @NonNull TextView textCancel, @NonNull TextView textDesc, @NonNull TextView textLemonNum,
      @NonNull TextView textLemonSecond, @NonNull TextView textPrice,
      @NonNull TextView textSavingJarLevel) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.imageBgPig = imageBgPig;
    this.imageClose = imageClose;
    this.imageOpen = imageOpen;
    this.imagePig = imagePig;
    this.imageSavingJarLevel = imageSavingJarLevel;
    this.imgTitle = imgTitle;
    this.textCancel = textCancel;
    this.textDesc = textDesc;
    this.textLemonNum = textLemonNum;
    this.textLemonSecond = textLemonSecond;
    this.textPrice = textPrice;
    this.textSavingJarLevel = textSavingJarLevel;
 }

  /**
   * Returns the same object as getRootView, typed as a plain View to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 2;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleKey ^= 46;
return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false; the root then
   * has no container-derived layout parameters.
   */
  @NonNull
  public static DialogSavingJarOpenHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavingJarOpenHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout parameters; passing false here and
    // calling addView below leaves attaching under the caller's control.
    View root = inflater.inflate(R.layout.dialog_saving_jar_open_house, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavingJarOpenHouseBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that returned null.
    int id;
    // The lookups run in a fixed order from image_bg to text_saving_jar_level, and the first null
    // ends the block.
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = (ImageView) rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_bg_pig;
      ImageView imageBgPig = (ImageView) rootView.findViewById(id);
      if (imageBgPig == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = (ImageView) rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_open;
      ImageView imageOpen = (ImageView) rootView.findViewById(id);
      if (imageOpen == null) {
        break missingId;
      }

      id = R.id.image_pig;
      ImageView imagePig = (ImageView) rootView.findViewById(id);
      if (imagePig == null) {
        break missingId;
      }

      id = R.id.image_saving_jar_level;
      ImageView imageSavingJarLevel = (ImageView) rootView.findViewById(id);
      if (imageSavingJarLevel == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = (ImageView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = (TextView) rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_lemon_num;
      TextView textLemonNum = (TextView) rootView.findViewById(id);
      if (textLemonNum == null) {
        break missingId;
      }

      id = R.id.text_lemon_second;
      TextView textLemonSecond = (TextView) rootView.findViewById(id);
      if (textLemonSecond == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_saving_jar_level;
      TextView textSavingJarLevel = (TextView) rootView.findViewById(id);
      if (textSavingJarLevel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found views; the cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogSavingJarOpenHouseBinding((ConstraintLayout) rootView, imageBg, imageBgPig,
          imageClose, imageOpen, imagePig, imageSavingJarLevel, imgTitle, textCancel, textDesc,
          textLemonNum, textLemonSecond, textPrice, textSavingJarLevel);
    }
    // Example: if image_open and text_price are both missing, the first three lookups succeed, the
    // fourth breaks with id set to R.id.image_open, and only image_open is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with a NullPointerException instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
