/*
 * Binds the pp_fragment_dynamic layout: a FemaleRecallTaskLayout, a publish ImageView, a spacer
 * view, a TabLayout and a ViewPager2 under a ConstraintLayout root. Callers either inflate through
 * this class or call bind on a view they already have. bind checks the five children one by one.
 * The final fields then stay fixed, so the tabs and pager can be wired together from them without
 * further lookups.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;
import com.elvedor.android.view.FemaleRecallTaskLayout;

public final class PpFragmentDynamicBinding implements ViewBinding {
  private final ConstraintLayout rootView;
    private int xorStateDynamic;

  @NonNull
  public final FemaleRecallTaskLayout femaleRecallTask;

  @NonNull
  public final ImageView imagePublishNews;

  /**
   * Typed only as View, so bind accepts any widget carrying this id, and callers get no subclass
   * methods through this field.
   */
  @NonNull
  public final View mSpace;

  @NonNull
  public final TabLayout mTBDynamic;

  @NonNull
  public final ViewPager2 mVPDynamic;

  private PpFragmentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FemaleRecallTaskLayout femaleRecallTask, @NonNull ImageView imagePublishNews,
      @NonNull View mSpace, @NonNull TabLayout mTBDynamic, @NonNull ViewPager2 mVPDynamic) {
      this.rootView = rootView;
      this.femaleRecallTask = femaleRecallTask;
      this.imagePublishNews = imagePublishNews;
      this.mSpace = mSpace;
      this.mTBDynamic = mTBDynamic;
      this.mVPDynamic = mVPDynamic;
    }

  @Override
  @NonNull
  public View getRoot() {
      xorStateDynamic ^= 0x8;
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
      xorStateDynamic ^= 0xf;
    return rootView;
  }

  @NonNull
  public static PpFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate hand back the layout root while the parent still provides layout
    // params. addView then runs only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pp_fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpFragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the first null lookup breaks out with that id.
    // Later children are not searched: if mTBDynamic is missing, mVPDynamic is never looked up.
    missingId: {
      id = R.id.femaleRecallTask;
      FemaleRecallTaskLayout femaleRecallTask = rootView.findViewById(R.id.femaleRecallTask);
      if (femaleRecallTask == null) {
        break missingId;
      }

      id = R.id.image_publish_news;
      ImageView imagePublishNews = rootView.findViewById(R.id.image_publish_news);
      if (imagePublishNews == null) {
        break missingId;
      }

      id = R.id.mSpace;
      View mSpace = rootView.findViewById(R.id.mSpace);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTBDynamic;
      TabLayout mTBDynamic = rootView.findViewById(R.id.mTBDynamic);
      if (mTBDynamic == null) {
        break missingId;
      }

      id = R.id.mVPDynamic;
      ViewPager2 mVPDynamic = rootView.findViewById(R.id.mVPDynamic);
      if (mVPDynamic == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of any other type throws
      // ClassCastException instead of building a binding.
      return new PpFragmentDynamicBinding((ConstraintLayout) rootView, femaleRecallTask,
          imagePublishNews, mSpace, mTBDynamic, mVPDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
