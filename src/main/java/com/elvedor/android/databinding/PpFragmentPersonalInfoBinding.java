/*
 * Binds the views of the pp_fragment_personal_info layout to typed final fields, so callers reach
 * each one without repeating lookups. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new tree to bind, or call bind directly on a tree they already have.
 * bind looks up every required view by id in a fixed order. It stops at the first view that is
 * absent and throws with that id's resource name; otherwise it passes all the views to the private
 * constructor. The resulting object only holds references, and the root is read back through
 * getRoot or getRootLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elvedor.android.R;
import com.elvedor.android.view.AudioHomeListUserView;
import com.elvedor.android.view.SexAgeTextView;
import com.elvedor.android.widget.roundview.RoundConstraintLayout;
import com.elvedor.android.widget.roundview.RoundTextView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

/**
 * 个人详情
 */
public final class PpFragmentPersonalInfoBinding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessState;

  /**
   * Root of the bound tree. It is private and reached through getRoot as a plain View or through
   * getRootLayout as its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, set once by the constructor, and non-null whenever an
   * instance exists, because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imageGetWechat;

  @NonNull
  public final ImageView imageQualityPeipei;

  @NonNull
  public final ImageView imageViewVideoIcon;

  @NonNull
  public final ImageView imageVipTag;

  @NonNull
  public final LottieAnimationView imgAnim;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackOther;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgOnLine;

  /**
   * A FrameLayout despite its img prefix, so image calls such as setImageResource are not
   * available on it; flVideo above has the same type.
   */
  @NonNull
  public final FrameLayout imgPickVideo;

  @NonNull
  public final ImageView imgPrivateChat;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view found under iv_aixin in bind
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivAixin;

  @NonNull
  public final ImageView ivCupid;

  @NonNull
  public final AppCompatImageView ivFinger;

  @NonNull
  public final ImageView ivNobilityIcon;

  @NonNull
  public final ConstraintLayout layoutPeipei;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final RelativeLayout mControl;

  @NonNull
  public final CoordinatorLayout mCoodinator;

  @NonNull
  public final LottieAnimationView mIVAccost;

  @NonNull
  public final LinearLayout mLLPersonalToolBar;

  /**
   * mLLVoice and mLLVoice2 share the same custom type, so only their ids in bind tell them apart;
   * swapping them in the constructor call would still compile.
   */
  @NonNull
  public final AudioHomeListUserView mLLVoice;

  @NonNull
  public final AudioHomeListUserView mLLVoice2;

  @NonNull
  public final Toolbar mPersonalToolBar;

  @NonNull
  public final BannerViewPager mPicBanner;

  @NonNull
  public final DrawableIndicator mRoundLines;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final ImageView myBottomActionImg;

  @NonNull
  public final RoundConstraintLayout mySelfBottomAction;

  @NonNull
  public final LinearLayout otherBottomAction;

  @NonNull
  public final RelativeLayout rlFloatWindow;

  @NonNull
  public final SexAgeTextView tevAge;

  @NonNull
  public final TextView tevCreditLevel;

  @NonNull
  public final TextView tevEdit;

  @NonNull
  public final TextView tevEditOther;

  @NonNull
  public final RoundTextView tevLeval;

  @NonNull
  public final TextView tevLocation;

  @NonNull
  public final TextView tevName;

  /**
   * An ImageView even though it carries the tev prefix that the neighbouring TextView fields use,
   * so text methods are not available on it.
   */
  @NonNull
  public final ImageView tevOfficialAccount;

  @NonNull
  public final TextView tevOnLineState;

  @NonNull
  public final TextView tevTitle;

  @NonNull
  public final TextView textNickName;

  @NonNull
  public final TextView tvNoticeContent;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type
   * (ImageView, TextView, LinearLayout), so an argument swapped in bind's call would compile and
   * silently bind the wrong view.
   */
  private PpFragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout cardRoot,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull FrameLayout flVideo,
      @NonNull ImageView imageGetWechat, @NonNull ImageView imageQualityPeipei,
      @NonNull ImageView imageViewVideoIcon, @NonNull ImageView imageVipTag,
      @NonNull LottieAnimationView imgAnim, @NonNull ImageView imgBack,
      @NonNull ImageView imgBackOther, @NonNull ImageView imgFollow, @NonNull ImageView imgMore,
      @NonNull ImageView imgOnLine, @NonNull FrameLayout imgPickVideo,
      @NonNull ImageView imgPrivateChat, @NonNull AppCompatImageView ivAixin,
      @NonNull ImageView ivCupid, @NonNull AppCompatImageView ivFinger,
      @NonNull ImageView ivNobilityIcon, @NonNull ConstraintLayout layoutPeipei,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout levelLayout,
      @NonNull RelativeLayout mControl, @NonNull CoordinatorLayout mCoodinator,
      @NonNull LottieAnimationView mIVAccost, @NonNull LinearLayout mLLPersonalToolBar,
      @NonNull AudioHomeListUserView mLLVoice, @NonNull AudioHomeListUserView mLLVoice2,
      @NonNull Toolbar mPersonalToolBar, @NonNull BannerViewPager mPicBanner,
      @NonNull DrawableIndicator mRoundLines, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2, @NonNull ImageView myBottomActionImg,
      @NonNull RoundConstraintLayout mySelfBottomAction, @NonNull LinearLayout otherBottomAction,
      @NonNull RelativeLayout rlFloatWindow, @NonNull SexAgeTextView tevAge,
      @NonNull TextView tevCreditLevel, @NonNull TextView tevEdit, @NonNull TextView tevEditOther,
      @NonNull RoundTextView tevLeval, @NonNull TextView tevLocation, @NonNull TextView tevName,
      @NonNull ImageView tevOfficialAccount, @NonNull TextView tevOnLineState,
      @NonNull TextView tevTitle, @NonNull TextView textNickName, @NonNull TextView tvNoticeContent,
      @NonNull View viewLineBottom) {
    // Plain reference assignments with no checks of their own; the non-null guarantee comes
    // entirely from bind's lookups.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.cardRoot = cardRoot;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flVideo = flVideo;
    this.imageGetWechat = imageGetWechat;
    this.imageQualityPeipei = imageQualityPeipei;
    this.imageViewVideoIcon = imageViewVideoIcon;
    this.imageVipTag = imageVipTag;
    this.imgAnim = imgAnim;
    this.imgBack = imgBack;
    this.imgBackOther = imgBackOther;
    this.imgFollow = imgFollow;
    this.imgMore = imgMore;
    this.imgOnLine = imgOnLine;
    this.imgPickVideo = imgPickVideo;
    this.imgPrivateChat = imgPrivateChat;
    this.ivAixin = ivAixin;
    this.ivCupid = ivCupid;
    this.ivFinger = ivFinger;
    this.ivNobilityIcon = ivNobilityIcon;
    this.layoutPeipei = layoutPeipei;
    this.layoutTitle = layoutTitle;
    this.levelLayout = levelLayout;
    this.mControl = mControl;
    this.mCoodinator = mCoodinator;
    this.mIVAccost = mIVAccost;
    this.mLLPersonalToolBar = mLLPersonalToolBar;
    this.mLLVoice = mLLVoice;
    this.mLLVoice2 = mLLVoice2;
    this.mPersonalToolBar = mPersonalToolBar;
    this.mPicBanner = mPicBanner;
    this.mRoundLines = mRoundLines;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.myBottomActionImg = myBottomActionImg;
    this.mySelfBottomAction = mySelfBottomAction;
    this.otherBottomAction = otherBottomAction;
    this.rlFloatWindow = rlFloatWindow;
    this.tevAge = tevAge;
    this.tevCreditLevel = tevCreditLevel;
    this.tevEdit = tevEdit;
    this.tevEditOther = tevEditOther;
    this.tevLeval = tevLeval;
    this.tevLocation = tevLocation;
    this.tevName = tevName;
    this.tevOfficialAccount = tevOfficialAccount;
    this.tevOnLineState = tevOnLineState;
    this.tevTitle = tevTitle;
    this.textNickName = textNickName;
    this.tvNoticeContent = tvNoticeContent;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Delegates to getRootLayout, so both accessors always return the same root instance, widened to
   * View here to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    rootAccessState ^= 0x63;
    return getRootLayout();
  }

  /**
   * Typed accessor that lets callers use ConstraintLayout APIs on the root without casting
   * getRoot's result.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    rootAccessState ^= 0x5b;
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build LayoutParams for the root, and
   * nothing is attached.
   */
  @NonNull
  public static PpFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static PpFragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, the inflater would return
    // the parent instead of the layout's own top view, and bind's cast to ConstraintLayout depends
    // on getting that top view. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.pp_fragment_personal_info, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, carrying the LayoutParams the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is this layout's ConstraintLayout. findViewById searches the
   * view and its whole subtree, so the required views may be nested at any depth.
   */
  @NonNull
  public static PpFragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block acts as a structured jump: each null lookup breaks out to the error path
    // after it, and the block ends normally only by returning a finished binding.
    missingId: {
      // Lookups run in field order and the first missing view decides the error. For example, if
      // card_root is absent, id still equals R.id.card_root at the break and no later view is
      // searched.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.card_root;
      ConstraintLayout cardRoot = rootView.findViewById(id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.image_get_wechat;
      ImageView imageGetWechat = rootView.findViewById(id);
      if (imageGetWechat == null) {
        break missingId;
      }

      id = R.id.image_quality_peipei;
      ImageView imageQualityPeipei = rootView.findViewById(id);
      if (imageQualityPeipei == null) {
        break missingId;
      }

      id = R.id.imageViewVideoIcon;
      ImageView imageViewVideoIcon = rootView.findViewById(id);
      if (imageViewVideoIcon == null) {
        break missingId;
      }

      id = R.id.image_vip_tag;
      ImageView imageVipTag = rootView.findViewById(id);
      if (imageVipTag == null) {
        break missingId;
      }

      id = R.id.img_anim;
      LottieAnimationView imgAnim = rootView.findViewById(id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_other;
      ImageView imgBackOther = rootView.findViewById(id);
      if (imgBackOther == null) {
        break missingId;
      }

      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_onLine;
      ImageView imgOnLine = rootView.findViewById(id);
      if (imgOnLine == null) {
        break missingId;
      }

      id = R.id.img_pick_video;
      FrameLayout imgPickVideo = rootView.findViewById(id);
      if (imgPickVideo == null) {
        break missingId;
      }

      id = R.id.img_private_chat;
      ImageView imgPrivateChat = rootView.findViewById(id);
      if (imgPrivateChat == null) {
        break missingId;
      }

      id = R.id.iv_aixin;
      // findViewById is generic, so the target type here is AppCompatImageView. A view of another
      // class under iv_aixin would raise ClassCastException at this assignment instead of the
      // missing-view error.
      AppCompatImageView ivAixin = rootView.findViewById(id);
      if (ivAixin == null) {
        break missingId;
      }

      id = R.id.ivCupid;
      ImageView ivCupid = rootView.findViewById(id);
      if (ivCupid == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      AppCompatImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivNobilityIcon;
      ImageView ivNobilityIcon = rootView.findViewById(id);
      if (ivNobilityIcon == null) {
        break missingId;
      }

      id = R.id.layout_peipei;
      ConstraintLayout layoutPeipei = rootView.findViewById(id);
      if (layoutPeipei == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.mControl;
      RelativeLayout mControl = rootView.findViewById(id);
      if (mControl == null) {
        break missingId;
      }

      id = R.id.mCoodinator;
      CoordinatorLayout mCoodinator = rootView.findViewById(id);
      if (mCoodinator == null) {
        break missingId;
      }

      id = R.id.mIVAccost;
      LottieAnimationView mIVAccost = rootView.findViewById(id);
      if (mIVAccost == null) {
        break missingId;
      }

      id = R.id.mLLPersonalToolBar;
      LinearLayout mLLPersonalToolBar = rootView.findViewById(id);
      if (mLLPersonalToolBar == null) {
        break missingId;
      }

      id = R.id.mLLVoice;
      AudioHomeListUserView mLLVoice = rootView.findViewById(id);
      if (mLLVoice == null) {
        break missingId;
      }

      id = R.id.mLLVoice2;
      AudioHomeListUserView mLLVoice2 = rootView.findViewById(id);
      if (mLLVoice2 == null) {
        break missingId;
      }

      id = R.id.mPersonalToolBar;
      Toolbar mPersonalToolBar = rootView.findViewById(id);
      if (mPersonalToolBar == null) {
        break missingId;
      }

      id = R.id.mPicBanner;
      BannerViewPager mPicBanner = rootView.findViewById(id);
      if (mPicBanner == null) {
        break missingId;
      }

      id = R.id.mRoundLines;
      DrawableIndicator mRoundLines = rootView.findViewById(id);
      if (mRoundLines == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.myBottomActionImg;
      ImageView myBottomActionImg = rootView.findViewById(id);
      if (myBottomActionImg == null) {
        break missingId;
      }

      id = R.id.mySelfBottomAction;
      RoundConstraintLayout mySelfBottomAction = rootView.findViewById(id);
      if (mySelfBottomAction == null) {
        break missingId;
      }

      id = R.id.otherBottomAction;
      LinearLayout otherBottomAction = rootView.findViewById(id);
      if (otherBottomAction == null) {
        break missingId;
      }

      id = R.id.rl_float_window;
      RelativeLayout rlFloatWindow = rootView.findViewById(id);
      if (rlFloatWindow == null) {
        break missingId;
      }

      id = R.id.tev_age;
      SexAgeTextView tevAge = rootView.findViewById(id);
      if (tevAge == null) {
        break missingId;
      }

      id = R.id.tev_credit_level;
      TextView tevCreditLevel = rootView.findViewById(id);
      if (tevCreditLevel == null) {
        break missingId;
      }

      id = R.id.tev_edit;
      TextView tevEdit = rootView.findViewById(id);
      if (tevEdit == null) {
        break missingId;
      }

      id = R.id.tev_edit_other;
      TextView tevEditOther = rootView.findViewById(id);
      if (tevEditOther == null) {
        break missingId;
      }

      id = R.id.tev_leval;
      RoundTextView tevLeval = rootView.findViewById(id);
      if (tevLeval == null) {
        break missingId;
      }

      id = R.id.tev_location;
      TextView tevLocation = rootView.findViewById(id);
      if (tevLocation == null) {
        break missingId;
      }

      id = R.id.tev_name;
      TextView tevName = rootView.findViewById(id);
      if (tevName == null) {
        break missingId;
      }

      // Looked up as ImageView despite the tev prefix, so the view under tev_official_account must
      // be an ImageView or subclass.
      id = R.id.tev_official_account;
      ImageView tevOfficialAccount = rootView.findViewById(id);
      if (tevOfficialAccount == null) {
        break missingId;
      }

      id = R.id.tev_onLine_state;
      TextView tevOnLineState = rootView.findViewById(id);
      if (tevOnLineState == null) {
        break missingId;
      }

      id = R.id.tev_title;
      TextView tevTitle = rootView.findViewById(id);
      if (tevTitle == null) {
        break missingId;
      }

      id = R.id.text_nick_name;
      TextView textNickName = rootView.findViewById(id);
      if (textNickName == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      // Last check. Because the type is plain View, any view class with this id passes.
      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. If the given root is not a ConstraintLayout,
      // this cast throws ClassCastException rather than the missing-view error. The arguments must
      // follow the constructor's parameter order exactly.
      return new PpFragmentPersonalInfoBinding((ConstraintLayout) rootView, appbarLayout, cardRoot,
          collapsingToolbarLayout, flVideo, imageGetWechat, imageQualityPeipei, imageViewVideoIcon,
          imageVipTag, imgAnim, imgBack, imgBackOther, imgFollow, imgMore, imgOnLine, imgPickVideo,
          imgPrivateChat, ivAixin, ivCupid, ivFinger, ivNobilityIcon, layoutPeipei, layoutTitle,
          levelLayout, mControl, mCoodinator, mIVAccost, mLLPersonalToolBar, mLLVoice, mLLVoice2,
          mPersonalToolBar, mPicBanner, mRoundLines, mTabLayout, mViewPager2, myBottomActionImg,
          mySelfBottomAction, otherBottomAction, rlFloatWindow, tevAge, tevCreditLevel, tevEdit,
          tevEditOther, tevLeval, tevLocation, tevName, tevOfficialAccount, tevOnLineState, tevTitle,
          textNickName, tvNoticeContent, viewLineBottom);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so in the
    // card_root example the name ends in id/card_root and points to the missing view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers never receive a partly
    // bound object; with the example above, the message reads "Missing required view with ID: "
    // followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
