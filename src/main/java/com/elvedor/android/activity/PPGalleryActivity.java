/*
 * Shows a swipeable, zoomable full-screen gallery of photos that another screen has put in
 * PPConstant.starPhotoList. onCreate reads that shared list and builds one view holder per photo
 * up front; the pager adapter hands out these holders' views by position. Loading happens in
 * updateContent, reached from onResume and from each page change. It fetches the photo through
 * Glide, blurs private photos and shows their lock tag, and attaches a zoom handler whose tap can
 * start unlocking. Unlocking, either by a direct purchase or through a pay dialog, clears the
 * photo's encrypt flag, reloads it and posts a refresh event. A save button writes the current
 * photo to the image directory, and drawables outside a small window around the current page are
 * dropped to limit memory.
 */
package com.elvedor.android.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welnotix.android.GlideApp;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.cloudapi.data.Photo;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.zoomview.HackyViewPager;
import com.welnotix.android.widget.common.zoomview.ZoomViewAttacher;
import com.elvedor.android.PPAPIService;
import com.elvedor.android.PPConstant;
import com.elvedor.android.R;
import com.elvedor.android.dialog.PPUnifyPayDialog;
import com.elvedor.android.dialog.PrivatePayTipDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 相册页面
 */
public class PPGalleryActivity extends BaseActivity {

    /**
     * Key names other screens can use for their intent extras; only the page index extra is read
     * here.
     */
    public static final String INTENT_STAR_PHOTO_LIST  = "star_photo_list";
    public static final String INTENT_PAGE_INDEX = "page_index";

    // 前后缓存窗口大小
    private static final int CACHE_WINDOW = 5;

    /**
     * Fallback extension for saved files with no usable name; PNG below picks the compress format.
     */
    private static final String JPG = "jpg";
    private static final String PNG = "png";

    /**
     * Same list object as PPConstant.starPhotoList, so changes made here, such as clearing encrypt
     * flags, are shared with it.
     */
    private ArrayList<Photo> mStarPhotoList;
    /**
     * Stays -1 unless onCreate finds a logged-in user.
     */
    private long mUserId = -1L;

    private HackyViewPager mViewPager;
    /**
     * Holds one holder per photo, in the same order as mStarPhotoList, so a page index picks both
     * the photo and its view.
     */
    private List<ViewHolder> mImageViewHolders = new ArrayList<>();
    private boolean mIsFullScreen = false;
    /**
     * Index of the page on screen; it drives the index label and picks the photo to save.
     */
    private int mCurrentPage = 0;
    private View mNavigatorLayout;
    private View mBottomLayout;

    private TextView mPhotoIndexTextView;

    private View mProgressBar;
    private TextView mPhotoDescribeTextView;
    private TextView mPraiseTextView;
    private TextView mPhotoTakeTimeTextView;
    /**
     * Kept so showPayLiveDialog can tell whether a pay dialog is already on screen.
     */
    private PPUnifyPayDialog mPayLiveDialog;

    /**
     * Shared by the back and save buttons; the view id decides the action, and other ids do
     * nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_gallery_top_left_btn:
                    finish();
                    break;
                case R.id.id_gallery_save:
                    // Saving requires a login; when logged out, only a toast is shown.
                    if (!UserUtils.isLoggedIn()) {
                        PromptUtils.showToast(R.string.login_please);
                        return;
                    }
                    // Guards the index, since mCurrentPage comes straight from an intent extra and
                    // is not clamped.
                    if (mCurrentPage >= 0 && mCurrentPage < mStarPhotoList.size()) {
                        final String saveUrl = mStarPhotoList.get(mCurrentPage).getUrl();
                        // Takes the text from the last "/" to the end when a "." follows it. For
                        // ".../a/b.jpg" this gives "/b.jpg", which is joined to the save
                        // directory.
                        int slashIndex = saveUrl.lastIndexOf("/");
                        String subffix = slashIndex >= 0 && saveUrl.lastIndexOf(".") > slashIndex ? saveUrl.substring(slashIndex) : "";
                        if (StringUtils.isEmpty(subffix)) {
                            // When the URL has no file part with a dot, the name is built from the
                            // text of DateUtils.formatNow(3, "") plus "." and the extension, with
                            // "jpg" when none is found.
                            subffix = FileUtils.getFileExtension(saveUrl);
                            if (StringUtils.isEmpty(subffix)) {
                                subffix = JPG;
                            }
                            subffix = DateUtils.formatNow(3, "") + "." + subffix;
                        }
                        final String savePath = ShowConfig.getImageDir() + subffix;
                        // A name taken from the URL repeats for the same photo, so saving it twice
                        // shows "already saved" rather than writing over the file.
                        if (FileUtils.isFileExist(savePath)) {
                            PromptUtils.showToast(R.string.photo_already_saved);
                            return;
                        }
                        // Loads the bare URL, without the suffix used for display, and re-encodes
                        // the decoded bitmap instead of copying the original bytes.
                        GlideApp.with(PPGalleryActivity.this).asBitmap().load(saveUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                if (!bitmap.isRecycled()) {
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    // Chooses PNG only when savePath ends in "png" and JPEG
                                    // otherwise; quality 100 is ignored by PNG, which is lossless.
                                    bitmap.compress(FileUtils.getFileExtension(savePath).equals(PNG) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100,
                                            baos);
                                    String hint;
                                    // The toast reports the full path on success; a failed write
                                    // gives only the failure text.
                                    if (!FileUtils.writeStreamToFile(new ByteArrayInputStream(baos.toByteArray()), savePath)) {
                                        hint = getString(R.string.photo_save_fail);
                                    } else {
                                        hint = getString(R.string.photo_save_success, savePath);
                                    }
                                    PromptUtils.showLongToast(hint);
                                }
                            }
                        });
                    } else {
                        PromptUtils.showToast(R.string.job_failed);
                    }
                    break;
            }
        }
    };

    private void requestMoreStarPhoto(int bottomPage) {
    }

    private PagerAdapter mViewPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // With no list, the pager has zero pages.
            return mStarPhotoList != null ? mStarPhotoList.size() : 0;
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the holder's own root view, so isViewFromObject can compare by identity.
            // destroyItem removes it from the container, but the holder keeps it for reuse when
            // the page returns.
            ViewHolder holder = mImageViewHolders.get(position);
            container.addView(holder.rootView);
            return holder.rootView;
        }
    };
    /**
     * Set in initLabels; updateContent looks it up again if it is still null.
     */
    private ImageView imageSave ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Black status and navigation bars match the full-screen photo background.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .navigationBarColor(R.color.black)
                .init();
        // getUserInfoResult() is only read after the login check.
        if (UserUtils.isLoggedIn()) {
            mUserId = UserUtils.getUserInfoResult().getData().getId();
        }
        try {
            mStarPhotoList = PPConstant.starPhotoList;
            // With no list, the screen closes before any layout is set, so none of the views are
            // created.
            if (mStarPhotoList == null) {
                finish();
                return;
            }
            // The order matters: the layout must exist before the lookups, and initViewPager must
            // build the holders before initLabels sets the label that updateContent later changes.
            setContentView(R.layout.layout_star_gallery);
            initViewPager();
            initLabels();
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is the first image load: the initial setCurrentItem runs before the page listener
        // is added, so no page-change event loads it.
        tryLoadBitmap(mViewPager.getCurrentItem());
    }

    private void updateContent(int currentPage) {
        updateLabels();
        // Clamps the page to the last photo: with 3 photos, page 5 becomes index 2. The list must
        // not be empty, because min would then be -1.
        int min = Math.min(mStarPhotoList.size() - 1,currentPage);
        final ViewHolder holder = mImageViewHolders.get(min);
        final int index = min;
        String url = mStarPhotoList.get(index).getUrl();
        // A null flag counts as not private, because the check below requires a non-null true.
        Boolean encrypt = mStarPhotoList.get(index).getEncrypt();// true 为私照 全屏区域加载图片模糊数据 false为显示加载正常图片
        if (imageSave == null){
            imageSave = findViewById(R.id.id_gallery_save);
        }
        if (!StringUtils.isEmpty(url)){
            // Private photos load with the "?imageView2/2/w/720" suffix through
            // BlurTransformation(25, 3), so only a blurred bitmap reaches the screen.
            if(encrypt != null && encrypt){
                //要模糊的
                GlideApp.with(this).asBitmap()
                        .load(url + "?imageView2/2/w/720")
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        ImageView photoImage = holder.photoImage;
                        if (!bitmap.isRecycled()) {
                            photoImage.setImageBitmap(bitmap);
                            mProgressBar.setVisibility(View.INVISIBLE);
                            // Passes true so that tapping this photo offers to unlock it.
                            processPhotoEvent(photoImage,true,index);
                        }
                    }
                });

                // The lock tag and the hidden save button are set at once, before the blurred
                // bitmap arrives.
                holder.lockTagImage.setVisibility(View.VISIBLE);
                imageSave.setVisibility(View.GONE);
            }else {
                //正常显示
                GlideApp.with(this).asBitmap()
                        .load(url+ "?imageView2/2/w/720")
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                ImageView photoImage = holder.photoImage;
                                if (!bitmap.isRecycled()) {
                                    photoImage.setImageBitmap(bitmap);
                                    mProgressBar.setVisibility(View.INVISIBLE);
                                    // Here encrypt is false or null, so a tap only toggles the
                                    // full-screen flag.
                                    processPhotoEvent(photoImage,encrypt,index);
                                }
                            }
                        });

                // Public photos hide the lock tag and show the save button again, which matters
                // once a photo has been unlocked.
                holder.lockTagImage.setVisibility(View.GONE);
                imageSave.setVisibility(View.VISIBLE);
            }
        }
    }

    private void tryLoadBitmap(int currentPage) {
        updateContent(currentPage);
    }

    private void initViewPager() {
        // Creates every holder eagerly, one per photo, so instantiateItem can index
        // mImageViewHolders by page position.
        for (int i = 0, count = mStarPhotoList != null ? mStarPhotoList.size() : 0; i < count; ++i) {
            ViewHolder holder = new ViewHolder();
            mImageViewHolders.add(holder);
        }
        mViewPager = (HackyViewPager) findViewById(R.id.id_gallery_pager);
        mViewPager.setAdapter(mViewPagerAdapter);
        // setAdapter must come first; ViewPager clamps an out-of-range extra to a valid page.
        mViewPager.setCurrentItem(getIntent().getIntExtra(INTENT_PAGE_INDEX, 0));
        mViewPager.setOnPageChangeListener(new LocalPageChangeListener());
    }

    private void initLabels() {
        mProgressBar = findViewById(R.id.id_photo_loading_progress);
        mPhotoIndexTextView = (TextView) findViewById(R.id.id_gallery_top_right_btn);
        View btnBack = findViewById(R.id.id_gallery_top_left_btn);
        btnBack.setOnClickListener(mOnClickListener);
        imageSave = findViewById(R.id.id_gallery_save);
        imageSave.setOnClickListener(mOnClickListener);
        // Reads the same extra as the pager so the first label matches the starting page; this
        // value is not clamped.
        mCurrentPage = getIntent().getIntExtra(INTENT_PAGE_INDEX, 0);
        updateLabels();
    }

    private void processPhotoEvent(final ImageView photoImage, final Boolean encrypt, final int index) {
        // A new attacher is created for each bitmap set on the view, and its tap listener captures
        // the encrypt flag and index of that load.
        ZoomViewAttacher photoViewAttacher = new ZoomViewAttacher(photoImage);
        photoViewAttacher.setOnPhotoTapListener(new ZoomViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                        // Every tap toggles the flag, whether or not the photo is private.
                        mIsFullScreen = !mIsFullScreen;
                        togglePopupLabels();

                        if(encrypt != null && encrypt){
                            // Nobility VIP users buy the photo at once; other users first see
                            // PrivatePayTipDialog.
                            if(UserUtils.isNobilityVip()){
                                buyPhoto(mStarPhotoList.get(index),index);
                            }else {
                                showPayPrivateDialog(PPGalleryActivity.this,index,mStarPhotoList.get(index));
                            }
                        }
            }
        });
    }

    private void buyPhoto(Photo photo, int index){
        // The page index is captured, so the callback unlocks the photo that was tapped even if
        // the user has swiped away since.
        final int pageIndex = index;
        RetrofitManager.INSTANCE
                .getApiService(APIConfig.getApiBaseUrl(), PPAPIService.class)
                .buyPhoto(photo.getId())
                .setClass(BaseResult.class)
                .enqueue(new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        PromptUtils.showToast("成功解锁私密图片");
                        // Clearing the flag in the shared list makes the reload take the normal
                        // branch, which shows the sharp image and the save button.
                        mStarPhotoList.get(pageIndex).setEncrypt(false);
                        tryLoadBitmap(pageIndex);
                        // 通知刷新私密照片
                        LiveEventBus.get("photo_private_refresh",String.class).post("1");
                    }
                    @Override
                    public void onRequestFailure(BaseResult result) {
                        PromptUtils.showToast(result.getServerMsg());
                    }
                });
    }


    private void updateLabels() {
        // The label is 1-based: page 0 of 4 photos passes 1 and 4 to the photo_index string.
        mPhotoIndexTextView.setText(getString(R.string.photo_index, mCurrentPage + 1, mStarPhotoList != null ? mStarPhotoList.size() : 0));
    }

    private void togglePopupLabels() {
    }

    private class LocalPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            tryLoadBitmap(position);
            // With CACHE_WINDOW 5 the half-width is 2; at position 6 holders 4 to 8 keep their
            // drawables, while 0 to 3 and 9 to the end are cleared.
            int beforeBoundary = position - CACHE_WINDOW / 2;
            int afterBoundary = position + CACHE_WINDOW / 2;
            for (int i = 0; i < beforeBoundary; ++i) {
                ViewHolder holder = mImageViewHolders.get(i);
                holder.photoImage.setImageDrawable(null);
            }
            // Counts down from the last holder; when position is near the end, afterBoundary is
            // past the last index and nothing is cleared.
            for (int i = mImageViewHolders.size() - 1; i > afterBoundary; --i) {
                ViewHolder holder = mImageViewHolders.get(i);
                holder.photoImage.setImageDrawable(null);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class ViewHolder {
        private final View rootView;
        private final ImageView photoImage;
        private final ImageView lockTagImage;
        /**
         * Inflated with no parent; the adapter attaches the view to the pager only when its page
         * is created.
         */
        public ViewHolder() {
            rootView = View.inflate(PPGalleryActivity.this, R.layout.layout_gallery_photo, null);
            photoImage = (ImageView) rootView.findViewById(R.id.image_photo);
            lockTagImage = (ImageView) rootView.findViewById(R.id.image_lock_tag);
        }
    }

    private void showPayPrivateDialog(Context context, final int index, Photo photo) {
        final PrivatePayTipDialog dialog = new PrivatePayTipDialog(context,photo);
        // On success it does the same three steps as buyPhoto: clear the flag, reload this index
        // and post the refresh event.
        dialog.onSuccess(photo1 -> {
            mStarPhotoList.get(index).setEncrypt(false);
            tryLoadBitmap(index);
            // 通知刷新私密照片
            LiveEventBus.get("photo_private_refresh",String.class).post("1");
            // The callbacks require a return value, so null is returned.
            return null;
        });
        dialog.onFailure(integer -> {
            // Only failure code 100007 opens the pay dialog; other codes are left to
            // PrivatePayTipDialog.
            if(integer == 100007){
                showPayLiveDialog(context);
            }
            return null;
        });
        dialog.show();
    }

    /**
     * 显示支付直播弹窗
     */
    private void showPayLiveDialog(Context context) {
        // Prevents a second pay dialog from stacking on one that is already showing.
        if(mPayLiveDialog != null && mPayLiveDialog.isShowing()){
            return ;
        }
        mPayLiveDialog = new PPUnifyPayDialog(context, false, false);
        mPayLiveDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases every bitmap while the screen is hidden; onResume then reloads only the current
        // page.
        for (ViewHolder holder : mImageViewHolders) {
            holder.photoImage.setImageDrawable(null);
        }
        // System.gc() is only a request; the collection may not run.
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the shared list means a later gallery opened without a new list will finish at
        // once in onCreate.
        PPConstant.starPhotoList = null;
        System.gc();
    }
}
