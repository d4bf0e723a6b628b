/*
 * Wraps the interest layout, whose LinearLayout root holds one ImageView, two TextViews, a nested
 * LinearLayout and five RecyclerViews. The inflate overloads always end in bind. bind resolves the
 * nine children by ID in declaration order and either returns a holder with every field non-null
 * or throws. Nothing here fills the lists: callers set adapters on the public RecyclerView fields
 * after binding, and the holder keeps no other state.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ActivityPPInterestBinding implements ViewBinding {
  // Toggled on each root access; not read anywhere.
  private int rootAccessFlags;

  private final LinearLayout rootView;

  public final ImageView imgBackOther;

  public final LinearLayout layoutTitle;

  public final RecyclerView mRVBook;

  public final RecyclerView mRVExercise;

  public final RecyclerView mRVFood;

  public final RecyclerView mRVMusic;

  public final RecyclerView mRVVideo;

  public final TextView tevSave;

  public final TextView tevTitle;

  private ActivityPPInterestBinding(LinearLayout rootView, ImageView imgBackOther,
      LinearLayout layoutTitle, RecyclerView mRVBook, RecyclerView mRVExercise,
      RecyclerView mRVFood, RecyclerView mRVMusic, RecyclerView mRVVideo, TextView tevSave,
      TextView tevTitle) {
    this.rootView = rootView;
    this.imgBackOther = imgBackOther;
    this.layoutTitle = layoutTitle;
    this.mRVBook = mRVBook;
    this.mRVExercise = mRVExercise;
    this.mRVFood = mRVFood;
    this.mRVMusic = mRVMusic;
    this.mRVVideo = mRVVideo;
    this.tevSave = tevSave;
    this.tevTitle = tevTitle;
  }

  @Override
  public LinearLayout getRoot() {
    rootAccessFlags ^= 0x14;
    return rootView;
  }

  public static ActivityPPInterestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPPInterestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done by hand below. So
    // inflate(inflater) works with no parent, while a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_p_p_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPPInterestBinding bind(View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id pointing at the view
    // that was not found. With both mRVBook and mRVMusic absent, only mRVBook is reported, because
    // it is checked first.
    missingId: {
      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mRVBook;
      RecyclerView mRVBook = rootView.findViewById(id);
      if (mRVBook == null) {
        break missingId;
      }

      id = R.id.mRVExercise;
      RecyclerView mRVExercise = rootView.findViewById(id);
      if (mRVExercise == null) {
        break missingId;
      }

      id = R.id.mRVFood;
      RecyclerView mRVFood = rootView.findViewById(id);
      if (mRVFood == null) {
        break missingId;
      }

      id = R.id.mRVMusic;
      RecyclerView mRVMusic = rootView.findViewById(id);
      if (mRVMusic == null) {
        break missingId;
      }

      id = R.id.mRVVideo;
      RecyclerView mRVVideo = rootView.findViewById(id);
      if (mRVVideo == null) {
        break missingId;
      }

      id = R.id.tev_save;
      TextView tevSave = rootView.findViewById(id);
      if (tevSave == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityPPInterestBinding((LinearLayout) rootView, imgBackOther, layoutTitle,
          mRVBook, mRVExercise, mRVFood, mRVMusic, mRVVideo, tevSave, tevTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in id/mRVFood when only that list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
