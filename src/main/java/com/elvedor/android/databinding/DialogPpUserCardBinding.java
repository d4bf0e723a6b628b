/*
 * Binds a user card dialog layout: a ConstraintLayout root holding a close image, a rounded cover
 * image, a SexAgeTextView and five text views. The inflate overloads build the tree and pass it to
 * bind, which finds each child by ID in a fixed order and stops at the first one missing. The
 * private constructor is reached only after all eight lookups succeed, so every public field is
 * non-null for the life of the binding.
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

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.SexAgeTextView;

/**
 * A view binding class for the layout file `dialog_pp_user_card.xml`.
 * 
 * <p>For details on the file, see the corresponding layout file.
 */
public final class DialogPpUserCardBinding implements ViewBinding {
  private int scrambleKey;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RoundImageView imgCover;

  /**
   * bind casts the view found under tev_age to SexAgeTextView, so a layout that uses a plain
   * TextView there fails with ClassCastException.
   */
  @NonNull
  public final SexAgeTextView tevAge;

  @NonNull
  public final TextView tevLeval;

  @NonNull
  public final TextView tevLocation;

  @NonNull
  public final TextView tevMmNo;

  @NonNull
  public final TextView tevName;

  @NonNull
  public final TextView tevSlogen;

  private DialogPpUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull RoundImageView imgCover, @NonNull SexAgeTextView tevAge, @NonNull TextView tevLeval,
      @NonNull TextView tevLocation, @NonNull TextView tevMmNo, @NonNull TextView tevName,
      @NonNull TextView tevSlogen) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.tevAge = tevAge;
    this.tevLeval = tevLeval;
    this.tevLocation = tevLocation;
    this.tevMmNo = tevMmNo;
    this.tevName = tevName;
    this.tevSlogen = tevSlogen;
 }

  @Override
  @NonNull
  public View getRoot() {
    scrambleKey ^= 61;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    scrambleKey ^= 72;
return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false.
   */
  @NonNull
  public static DialogPpUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done separately, so the root still gets
    // parent-based layout parameters whether or not it is attached.
    View root = inflater.inflate(R.layout.dialog_pp_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpUserCardBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress; once a lookup returns null, it still holds that ID
    // for the message below.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RoundImageView imgCover = (RoundImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tev_age;
      SexAgeTextView tevAge = (SexAgeTextView) rootView.findViewById(id);
      if (tevAge == null) {
        break missingId;
      }

      id = R.id.tev_leval;
      TextView tevLeval = (TextView) rootView.findViewById(id);
      if (tevLeval == null) {
        break missingId;
      }

      id = R.id.tev_location;
      TextView tevLocation = (TextView) rootView.findViewById(id);
      if (tevLocation == null) {
        break missingId;
      }

      id = R.id.tev_mm_no;
      TextView tevMmNo = (TextView) rootView.findViewById(id);
      if (tevMmNo == null) {
        break missingId;
      }

      id = R.id.tev_name;
      TextView tevName = (TextView) rootView.findViewById(id);
      if (tevName == null) {
        break missingId;
      }

      id = R.id.tev_slogen;
      TextView tevSlogen = (TextView) rootView.findViewById(id);
      if (tevSlogen == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new DialogPpUserCardBinding((ConstraintLayout) rootView, imgClose, imgCover, tevAge,
          tevLeval, tevLocation, tevMmNo, tevName, tevSlogen);
    }
    // Example: with tev_mm_no absent, the first five lookups succeed, id holds R.id.tev_mm_no, and
    // the exception names that resource; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
