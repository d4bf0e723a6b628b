/*
 * Binds the activity_select_sex layout to ten typed fields under a ConstraintLayout root. Callers
 * inflate the layout, optionally attaching it to a parent, or pass an existing tree to bind;
 * either way, bind does every lookup before the private constructor runs. Lookups follow a fixed
 * order, and the first id that cannot be found stops the sequence and is reported by name in a
 * NullPointerException, so a returned binding never holds a null field.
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
 * 性别选择界面
 */
public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBoy;

  @NonNull
  public final ImageView imgGirl;

  /**
   * statusBarView and viewTopBg are held as plain View, so a view of any class under those ids is
   * accepted, and callers cast if they need more.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tevBoy;

  @NonNull
  public final TextView tevConfirm;

  @NonNull
  public final TextView tevContactKefu;

  @NonNull
  public final TextView tevGirl;

  @NonNull
  public final TextView tevTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * Only bind calls this, after all its checks have passed, so no field here can be null.
   */
  private ActivitySelectSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBoy, @NonNull ImageView imgGirl,
      @NonNull View statusBarView, @NonNull TextView tevBoy, @NonNull TextView tevConfirm,
      @NonNull TextView tevContactKefu, @NonNull TextView tevGirl, @NonNull TextView tevTitle,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBoy = imgBoy;
    this.imgGirl = imgGirl;
    this.statusBarView = statusBarView;
    this.tevBoy = tevBoy;
    this.tevConfirm = tevConfirm;
    this.tevContactKefu = tevContactKefu;
    this.tevGirl = tevGirl;
    this.tevTitle = tevTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while still
    // returning the layout's own root. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id of the view that was not found.
    int id;
    missingId: {
      // Example: if img_back is found but img_boy is not, id holds R.id.img_boy at the break, the
      // remaining eight lookups are skipped, and the exception names img_boy.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_boy;
      ImageView imgBoy = rootView.findViewById(id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.img_girl;
      ImageView imgGirl = rootView.findViewById(id);
      if (imgGirl == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tev_boy;
      TextView tevBoy = rootView.findViewById(id);
      if (tevBoy == null) {
        break missingId;
      }

      id = R.id.tev_confirm;
      TextView tevConfirm = rootView.findViewById(id);
      if (tevConfirm == null) {
        break missingId;
      }

      id = R.id.tev_contact_kefu;
      TextView tevContactKefu = rootView.findViewById(id);
      if (tevContactKefu == null) {
        break missingId;
      }

      id = R.id.tev_girl;
      TextView tevGirl = rootView.findViewById(id);
      if (tevGirl == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups, so a root of another
      // type fails with a ClassCastException rather than the missing-view exception.
      return new ActivitySelectSexBinding((ConstraintLayout) rootView, imgBack, imgBoy, imgGirl,
          statusBarView, tevBoy, tevConfirm, tevContactKefu, tevGirl, tevTitle, viewTopBg);
    }
    // id still holds the last id tried, which after a break is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
