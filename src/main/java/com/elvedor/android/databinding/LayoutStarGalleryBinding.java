/*
 * Binds a FrameLayout-rooted layout (pager, navigator, bottom bar, buttons and a loading
 * ProgressBar) to typed fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind, and both paths end in the same lookup of ten
 * required children. Lookups run in a fixed order and stop at the first absent child, which is
 * reported by resource name in a NullPointerException. A binding that is returned therefore always
 * has every field set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.zoomview.HackyViewPager;
import com.elvedor.android.R;

public final class LayoutStarGalleryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as FrameLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout idGalleryBottomLayout;

  @NonNull
  public final TextView idGalleryDescribe;

  @NonNull
  public final RelativeLayout idGalleryNavigator;

  /**
   * The pager type comes from the app's own widget package, so the layout's pager element must be
   * that class or the cast in bind fails.
   */
  @NonNull
  public final HackyViewPager idGalleryPager;

  @NonNull
  public final TextView idGalleryPraise;

  @NonNull
  public final ImageView idGallerySave;

  @NonNull
  public final TextView idGalleryTime;

  @NonNull
  public final ImageView idGalleryTopLeftBtn;

  @NonNull
  public final TextView idGalleryTopRightBtn;

  @NonNull
  public final ProgressBar idPhotoLoadingProgress;

  /**
   * Private so instances only come from bind, which never passes a null argument.
   */
  private LayoutStarGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout idGalleryBottomLayout, @NonNull TextView idGalleryDescribe,
      @NonNull RelativeLayout idGalleryNavigator, @NonNull HackyViewPager idGalleryPager,
      @NonNull TextView idGalleryPraise, @NonNull ImageView idGallerySave,
      @NonNull TextView idGalleryTime, @NonNull ImageView idGalleryTopLeftBtn,
      @NonNull TextView idGalleryTopRightBtn, @NonNull ProgressBar idPhotoLoadingProgress) {
    this.rootView = rootView;
    this.idGalleryBottomLayout = idGalleryBottomLayout;
    this.idGalleryDescribe = idGalleryDescribe;
    this.idGalleryNavigator = idGalleryNavigator;
    this.idGalleryPager = idGalleryPager;
    this.idGalleryPraise = idGalleryPraise;
    this.idGallerySave = idGallerySave;
    this.idGalleryTime = idGalleryTime;
    this.idGalleryTopLeftBtn = idGalleryTopLeftBtn;
    this.idGalleryTopRightBtn = idGalleryTopRightBtn;
    this.idPhotoLoadingProgress = idPhotoLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag below decides it, so a null parent with
    // attachToParent true throws from addView rather than from the inflater.
    View root = inflater.inflate(R.layout.layout_star_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID it just searched
    // for, skipping the constructor call.
    missingId: {
      id = R.id.id_gallery_bottom_layout;
      LinearLayout idGalleryBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (idGalleryBottomLayout == null) {
        break missingId;
      }

      id = R.id.id_gallery_describe;
      TextView idGalleryDescribe = (TextView) rootView.findViewById(id);
      if (idGalleryDescribe == null) {
        break missingId;
      }

      id = R.id.id_gallery_navigator;
      RelativeLayout idGalleryNavigator = (RelativeLayout) rootView.findViewById(id);
      if (idGalleryNavigator == null) {
        break missingId;
      }

      id = R.id.id_gallery_pager;
      HackyViewPager idGalleryPager = (HackyViewPager) rootView.findViewById(id);
      if (idGalleryPager == null) {
        break missingId;
      }

      id = R.id.id_gallery_praise;
      TextView idGalleryPraise = (TextView) rootView.findViewById(id);
      if (idGalleryPraise == null) {
        break missingId;
      }

      id = R.id.id_gallery_save;
      ImageView idGallerySave = (ImageView) rootView.findViewById(id);
      if (idGallerySave == null) {
        break missingId;
      }

      id = R.id.id_gallery_time;
      TextView idGalleryTime = (TextView) rootView.findViewById(id);
      if (idGalleryTime == null) {
        break missingId;
      }

      id = R.id.id_gallery_top_left_btn;
      ImageView idGalleryTopLeftBtn = (ImageView) rootView.findViewById(id);
      if (idGalleryTopLeftBtn == null) {
        break missingId;
      }

      id = R.id.id_gallery_top_right_btn;
      TextView idGalleryTopRightBtn = (TextView) rootView.findViewById(id);
      if (idGalleryTopRightBtn == null) {
        break missingId;
      }

      id = R.id.id_photo_loading_progress;
      ProgressBar idPhotoLoadingProgress = (ProgressBar) rootView.findViewById(id);
      if (idPhotoLoadingProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // bind was handed a view that is not a FrameLayout.
      return new LayoutStarGalleryBinding((FrameLayout) rootView, idGalleryBottomLayout,
          idGalleryDescribe, idGalleryNavigator, idGalleryPager, idGalleryPraise, idGallerySave,
          idGalleryTime, idGalleryTopLeftBtn, idGalleryTopRightBtn, idPhotoLoadingProgress);
    }
    // Example: if the pager is found but id_gallery_praise is not, id equals
    // R.id.id_gallery_praise here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
