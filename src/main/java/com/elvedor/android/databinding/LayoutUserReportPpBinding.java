/*
 * Binds the views of the user report layout, whose root is a NestedScrollView. The layout has six
 * report rows, each a LinearLayout with an ImageView, plus a target user avatar and name texts, an
 * EditText with a content counter, a photo RecyclerView and a determine text. inflate creates the
 * tree and calls bind. bind resolves all twenty-one children by id and fails on the first one
 * missing. Field names are the camelCase form of snake_case ids, except allDayConn and telNum,
 * which keep their id names.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;

public final class LayoutUserReportPpBinding implements ViewBinding {
  /**
   * Returned by getRoot as NestedScrollView. It is not looked up, only cast in bind.
   */
  private final NestedScrollView rootView;

  public final TextView allDayConn;

  /**
   * Found through R.id.edit_content. Renaming the id in the layout must be matched in bind, not
   * just in this field.
   */
  public final EditText editContent;

  /**
   * The six report images are declared in alphabetical order of their id names, not in numeric
   * order one to six.
   */
  public final ImageView imageReportFive;

  public final ImageView imageReportFour;

  public final ImageView imageReportOne;

  public final ImageView imageReportSix;

  public final ImageView imageReportThree;

  public final ImageView imageReportTwo;

  /**
   * A RoundedImageView from the makeramen library. It is found like any other view, with no extra
   * setup here.
   */
  public final RoundedImageView imageTargetUserAvatar;

  /**
   * Report row containers, in the same alphabetical order as the images. Each row pairs with the
   * image of the same suffix.
   */
  public final LinearLayout llReportFive;

  public final LinearLayout llReportFour;

  public final LinearLayout llReportOne;

  public final LinearLayout llReportSix;

  public final LinearLayout llReportThree;

  public final LinearLayout llReportTwo;

  /**
   * bind only confirms this RecyclerView exists. Its adapter and layout manager must be set by the
   * caller before it shows items.
   */
  public final RecyclerView recyclerReportPhoto;

  public final TextView telNum;

  public final TextView textContentNum;

  public final TextView textDetermine;

  public final TextView textTargetUserName;

  public final TextView textTargetUserNo;

  /**
   * Private constructor with twenty-two parameters in the order bind passes them. Reordering
   * either side without the other silently swaps views of the same type.
   */
  private LayoutUserReportPpBinding(NestedScrollView rootView, TextView allDayConn,
      EditText editContent, ImageView imageReportFive, ImageView imageReportFour,
      ImageView imageReportOne, ImageView imageReportSix, ImageView imageReportThree,
      ImageView imageReportTwo, RoundedImageView imageTargetUserAvatar,
      LinearLayout llReportFive, LinearLayout llReportFour, LinearLayout llReportOne,
      LinearLayout llReportSix, LinearLayout llReportThree, LinearLayout llReportTwo,
      RecyclerView recyclerReportPhoto, TextView telNum, TextView textContentNum,
      TextView textDetermine, TextView textTargetUserName, TextView textTargetUserNo) {
    this.rootView = rootView;
    this.allDayConn = allDayConn;
    this.editContent = editContent;
    this.imageReportFive = imageReportFive;
    this.imageReportFour = imageReportFour;
    this.imageReportOne = imageReportOne;
    this.imageReportSix = imageReportSix;
    this.imageReportThree = imageReportThree;
    this.imageReportTwo = imageReportTwo;
    this.imageTargetUserAvatar = imageTargetUserAvatar;
    this.llReportFive = llReportFive;
    this.llReportFour = llReportFour;
    this.llReportOne = llReportOne;
    this.llReportSix = llReportSix;
    this.llReportThree = llReportThree;
    this.llReportTwo = llReportTwo;
    this.recyclerReportPhoto = recyclerReportPhoto;
    this.telNum = telNum;
    this.textContentNum = textContentNum;
    this.textDetermine = textDetermine;
    this.textTargetUserName = textTargetUserName;
    this.textTargetUserNo = textTargetUserNo;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout params then come from defaults, not
   * from a container.
   */
  public static LayoutUserReportPpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserReportPpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does, so bind gets the
    // NestedScrollView and not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_user_report_pp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserReportPpBinding bind(View rootView) {
    int id;
    // Lookup order follows the id names alphabetically, so image_report_five is checked before
    // image_report_one. If both are absent, the exception names image_report_five. If all images
    // exist but ll_report_three is absent, it names ll_report_three.
    missingId: {
      id = R.id.allDayConn;
      TextView allDayConn = rootView.findViewById(id);
      if (allDayConn == null) {
        break missingId;
      }

      // Id names from here on are snake_case while fields are camelCase. The id string used here
      // is the one that decides the lookup.
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.image_report_five;
      ImageView imageReportFive = rootView.findViewById(id);
      if (imageReportFive == null) {
        break missingId;
      }

      id = R.id.image_report_four;
      ImageView imageReportFour = rootView.findViewById(id);
      if (imageReportFour == null) {
        break missingId;
      }

      id = R.id.image_report_one;
      ImageView imageReportOne = rootView.findViewById(id);
      if (imageReportOne == null) {
        break missingId;
      }

      id = R.id.image_report_six;
      ImageView imageReportSix = rootView.findViewById(id);
      if (imageReportSix == null) {
        break missingId;
      }

      id = R.id.image_report_three;
      ImageView imageReportThree = rootView.findViewById(id);
      if (imageReportThree == null) {
        break missingId;
      }

      id = R.id.image_report_two;
      ImageView imageReportTwo = rootView.findViewById(id);
      if (imageReportTwo == null) {
        break missingId;
      }

      id = R.id.image_target_user_avatar;
      RoundedImageView imageTargetUserAvatar = rootView.findViewById(id);
      if (imageTargetUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_report_five;
      LinearLayout llReportFive = rootView.findViewById(id);
      if (llReportFive == null) {
        break missingId;
      }

      id = R.id.ll_report_four;
      LinearLayout llReportFour = rootView.findViewById(id);
      if (llReportFour == null) {
        break missingId;
      }

      id = R.id.ll_report_one;
      LinearLayout llReportOne = rootView.findViewById(id);
      if (llReportOne == null) {
        break missingId;
      }

      id = R.id.ll_report_six;
      LinearLayout llReportSix = rootView.findViewById(id);
      if (llReportSix == null) {
        break missingId;
      }

      id = R.id.ll_report_three;
      LinearLayout llReportThree = rootView.findViewById(id);
      if (llReportThree == null) {
        break missingId;
      }

      id = R.id.ll_report_two;
      LinearLayout llReportTwo = rootView.findViewById(id);
      if (llReportTwo == null) {
        break missingId;
      }

      // Looked up by id like the others. A RecyclerView missing from the layout stops binding
      // here, before telNum and the text views are checked.
      id = R.id.recycler_report_photo;
      RecyclerView recyclerReportPhoto = rootView.findViewById(id);
      if (recyclerReportPhoto == null) {
        break missingId;
      }

      id = R.id.telNum;
      TextView telNum = rootView.findViewById(id);
      if (telNum == null) {
        break missingId;
      }

      id = R.id.text_content_num;
      TextView textContentNum = rootView.findViewById(id);
      if (textContentNum == null) {
        break missingId;
      }

      id = R.id.text_determine;
      TextView textDetermine = rootView.findViewById(id);
      if (textDetermine == null) {
        break missingId;
      }

      id = R.id.text_target_user_name;
      TextView textTargetUserName = rootView.findViewById(id);
      if (textTargetUserName == null) {
        break missingId;
      }

      id = R.id.text_target_user_no;
      TextView textTargetUserNo = rootView.findViewById(id);
      if (textTargetUserNo == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new LayoutUserReportPpBinding((NestedScrollView) rootView, allDayConn, editContent,
          imageReportFive, imageReportFour, imageReportOne, imageReportSix, imageReportThree,
          imageReportTwo, imageTargetUserAvatar, llReportFive, llReportFour, llReportOne,
          llReportSix, llReportThree, llReportTwo, recyclerReportPhoto, telNum, textContentNum,
          textDetermine, textTargetUserName, textTargetUserNo);
    }
    // id still holds the last value assigned before the break, so the resolved name is the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
