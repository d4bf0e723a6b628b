/*
 * Shows a star's photos full-screen in a swipeable pager, lets a logged-in user save or praise the
 * current photo, and fetches more photos in pages of 30 when needed. The photo list arrives as a
 * serializable intent extra and is held in mStarPhotoListResult. mImageViews is kept as one
 * ImageView per list entry, so the adapter can hand out views by position. Page selection,
 * onResume and a finished fetch all go through updateContent, which refreshes the labels and loads
 * the bitmap with Glide before attaching zoom and tap handling. A tap slides the top and bottom
 * bars out or back, and onStop drops the loaded drawables.
 */
package com.welnotix.android.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welnotix.android.GlideApp;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.StarPhotoListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.PraiseHelper;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.zoomview.HackyViewPager;
import com.welnotix.android.widget.common.zoomview.ZoomViewAttacher;
import com.elvedor.android.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StarGalleryActivity extends BaseActivity {

    public static final String INTENT_PAGE_INDEX = "page_index";
    public static final String INTENT_STAR_PHOTO_LIST = "star_photo_list";

    private HackyViewPager mViewPager;
    private View mProgressBar;
    private View mNavigatorLayout;
    private View mBottomLayout;
    private TextView mPhotoIndexTextView;
    private TextView mPhotoDescribeTextView;
    private TextView mPhotoTakeTimeTextView;
    private TextView mPraiseTextView;
    /**
     * Stays -1 when nobody is logged in; it is the user key passed to PraiseHelper both for
     * reading and for storing praised marks.
     */
    private long mUserId = -1;
    private long mStarId;
    /**
     * One ImageView per entry of the photo list, in the same order; the adapter and updateContent
     * index it by page, so it must grow whenever the list does.
     */
    private List<ImageView> mImageViews = new ArrayList<>();
    private StarPhotoListResult mStarPhotoListResult;
    private boolean mIsFullScreen = false;

    private int mCurrentPage = 0;

    private static final String JPG = "jpg";
    private static final String PNG = "png";
    /**
     * Integer division gives 5, so CACHE_WINDOW / 2 keeps 2 pages on each side of the selected
     * one.
     */
    private static final int CACHE_WINDOW = 20 / 4;

    /**
     * 处理各种点击事件
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.id_gallery_save) {
                if (UserUtils.isLoggedIn()) {
                    // Checks the page index before the URL is read; an out-of-range page shows a
                    // failure toast instead of saving.
                    if (mCurrentPage < 0 || mCurrentPage >= mStarPhotoListResult.getDataList().size()) {
                        PromptUtils.showToast(R.string.job_failed);
                        return;
                    }

                    String photoUrl = mStarPhotoListResult.getDataList().get(mCurrentPage).getPicUrl();

                    // The name is the URL text after the last slash up to three characters past
                    // the last dot, so '.../p/abc.png' gives 'abc.png'. If the last dot comes
                    // before the last slash, or fewer than three characters follow it, the name is
                    // empty.
                    int slashIndex = photoUrl.lastIndexOf("/");
                    int dotIndex = photoUrl.lastIndexOf(".");
                    String fileName = dotIndex > slashIndex && dotIndex + 4 <= photoUrl.length()
                            ? photoUrl.substring(slashIndex + 1, dotIndex + 4) : "";

                    if (StringUtils.isEmpty(fileName)) {
                        String ext = FileUtils.getFileExtension(photoUrl);
                        if (StringUtils.isEmpty(ext)) {
                            ext = JPG;
                        }
                        // Fallback name: the formatted current time plus the URL's extension, or
                        // jpg when no extension is found.
                        fileName = DateUtils.formatNow(3, "") + "." + ext;
                    }

                    final String savePath = ShowConfig.getImageDir() + File.separator + fileName;

                    // An existing file at the target path counts as already saved, so the same
                    // photo is not written twice.
                    if (FileUtils.isFileExist(savePath)) {
                        PromptUtils.showToast(R.string.photo_already_saved);
                        return;
                    }

                    GlideApp.with(StarGalleryActivity.this)
                            .asBitmap()
                            .load(photoUrl)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    saveBitmap(resource,transition);
                                }
                                public void saveBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                                {
                                    // A recycled bitmap cannot be compressed, so the save is
                                    // dropped without any toast.
                                    if (resource.isRecycled()) {
                                        return;
                                    }
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                                    // Only a save path whose extension equals the exact lowercase
                                    // png is written as PNG; every other name is written as JPEG
                                    // at quality 100.
                                    if (FileUtils.getFileExtension(savePath).equals(PNG)) {
                                        compressFormat = Bitmap.CompressFormat.PNG;
                                    }
                                    resource.compress(compressFormat, 100, baos);
                                    // The whole image is compressed into memory first and then
                                    // written in one call; the toast reports failure, or success
                                    // together with the path.
                                    String text = !FileUtils.writeStreamToFile(
                                            new ByteArrayInputStream(baos
                                                    .toByteArray()), savePath) ? getString(R.string.photo_save_fail)
                                            : getString(R.string.photo_save_success, savePath);
                                    PromptUtils.showLongToast(text);
                                }
                            });
                } else {
                    PromptUtils.showToast(R.string.login_please);
                }
            } else if (viewId == R.id.id_gallery_top_left_btn) {
                finish();
            }
        }
    };
    private PagerAdapter mViewPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The count follows the current photo list, so once a fetch grows the list,
            // notifyDataSetChanged lets the pager show the new pages.
            return mStarPhotoListResult != null ? mStarPhotoListResult.getDataList()
                    .size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Hands out the pre-inflated view for this position instead of creating one; the same
            // view is added again after destroyItem has removed it.
            ImageView imageView = mImageViews.get(position);
            container.addView(imageView);
            return imageView;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserUtils.isLoggedIn()) {
            // Praise state is read per user, and the id is taken only once here; a login later on
            // this screen does not change it.
            mUserId = UserUtils.getUserInfoResult().getData().getId();
        }

        // Any failure while reading the extras or building the views closes the screen instead of
        // leaving it half built.
        try {
            mStarPhotoListResult = (StarPhotoListResult) getIntent().getSerializableExtra(INTENT_STAR_PHOTO_LIST);
            mStarId = getIntent().getLongExtra("star_id", 0);
            setContentView(R.layout.layout_star_gallery);
            initViewPager();
            initLabels();
        } catch (Exception e) {
            this.finish();
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop clears every drawable, so the visible photo is loaded again each time the screen
        // comes back.
        tryLoadBitmap(mViewPager.getCurrentItem());
    }

    private int getPage() {
        if (mStarPhotoListResult != null) {
            // Turns the loaded paging into a page number for 30-per-page requests: page 0 with
            // size 30 gives 0 / 30 + 1 = 1, and page 1 with size 30 gives 2. Without a list it
            // asks for page 1.
            return (mStarPhotoListResult.getPage() * mStarPhotoListResult.getSize()) / 30 + 1;
        }
        return 1;
    }

    /**
     * 后期进行图片的加载，均通过此方法完成
     */
    private void tryLoadBitmap(int position) {
        if (position >= mStarPhotoListResult.getDataList().size()) { // 如果在最后一页，则先尝试获取更多的图片数据
            requestMoreStarPhoto(position);
        } else { // 否则直接加载该页图片
            updateContent(position);
        }
    }

    private void requestMoreStarPhoto(final int position) {
        // The page number is fixed before the request, so the callback records the same page on
        // the result it receives.
        final int page = this.getPage();
        PublicAPI.requestStarPhotos(mStarId, page, 30).enqueue(
                new RequestCallback<StarPhotoListResult>() {

                    @Override
                    public void onRequestFailure(StarPhotoListResult result) {
                        // 可以不做任何处理
                        onPhotoListFailure(result);
                    }

                    @Override
                    public void onRequestSuccess(StarPhotoListResult result) {
                        applyPhotoList(result);
                    }

                    private void onPhotoListFailure(StarPhotoListResult result) {
                    }

                    protected void applyPhotoList(StarPhotoListResult result) {
                        // Records which page and size this response answers before
                        // ResultUtils.combineResult merges it with the current list.
                        result.setPage(page);
                        result.setSize(30);
                        mStarPhotoListResult = (StarPhotoListResult) ResultUtils.combineResult(mStarPhotoListResult, result);
                        // Inflates views only for the entries the merge added, keeping mImageViews
                        // as long as the list before the adapter is notified.
                        for (int i = mImageViews.size(); i < mStarPhotoListResult.getDataList().size(); i++) {
                            mImageViews.add((ImageView) View.inflate(StarGalleryActivity.this, R.layout.layout_gallery_photo, null));
                        }
                        mViewPagerAdapter.notifyDataSetChanged();
                        // Loads the position that started the fetch; updateContent clamps it if
                        // the new list is still shorter.
                        updateContent(position);
                    }

                });
    }

    private void updateContent(int index) {
        updateLabels();
        // Clamps to the last loaded entry: with 12 photos, an index of 15 loads the photo at index
        // 11.
        index = Math.min(mStarPhotoListResult.getDataList().size() - 1, index);
        final ImageView imageView = mImageViews.get(index);
        String picUrl = mStarPhotoListResult.getDataList().get(index).getPicUrl();
        // An entry with no URL keeps its previous image and leaves the progress view as it is.
        if (StringUtils.isEmpty(picUrl)) {
            return;
        }
        GlideApp.with(imageView.getContext())
                .asBitmap()
                .load(picUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        showBitmap(resource,transition);
                    }
                    public void showBitmap(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition)
                    {
                        // A recycled bitmap cannot be drawn, so it is ignored and the progress
                        // view stays visible.
                        if (resource.isRecycled()) {
                            return;
                        }
                        imageView.setImageBitmap(resource);
                        // The single progress view is hidden by the first bitmap that arrives,
                        // whichever page it belongs to.
                        mProgressBar.setVisibility(View.INVISIBLE);
                        // Zoom and tap handling are attached only after the bitmap is set, so each
                        // load gives the view a new attacher.
                        processPhotoEvent(imageView);
                    }
                });
    }

    private void initViewPager() {
        int photoCount = mStarPhotoListResult != null ? mStarPhotoListResult.getDataList()
                .size() : 0;
        for (int i = 0; i < photoCount; i++) {
            View imageLayout = View.inflate(this, R.layout.layout_gallery_photo, null);
            mImageViews.add((ImageView) imageLayout);
        }
        mViewPager = (HackyViewPager) findViewById(R.id.id_gallery_pager);
        mViewPager.setAdapter(mViewPagerAdapter);

        // The same extra also sets mCurrentPage in initLabels. The listener below is added after
        // this jump, so onPageSelected is not called for the starting page; onResume loads it
        // instead.
        int pageIndex = getIntent().getIntExtra(INTENT_PAGE_INDEX, 0);
        mViewPager.setCurrentItem(pageIndex);
        mViewPager.setOnPageChangeListener(new LocalPageChangeListener());
    }

    /**
     * 初始化标签
     */
    private void initLabels() {
        mNavigatorLayout = findViewById(R.id.id_gallery_navigator);
        mProgressBar = findViewById(R.id.id_photo_loading_progress);
        mBottomLayout = findViewById(R.id.id_gallery_bottom_layout);
        mPhotoDescribeTextView = (TextView) findViewById(R.id.id_gallery_describe);
        mPhotoTakeTimeTextView = (TextView) findViewById(R.id.id_gallery_time);
        mPraiseTextView = (TextView) findViewById(R.id.id_gallery_praise);
        mPhotoIndexTextView = (TextView) findViewById(R.id.id_gallery_top_right_btn);
        findViewById(R.id.id_gallery_top_left_btn).setOnClickListener(mOnClickListener);
        findViewById(R.id.id_gallery_save).setOnClickListener(mOnClickListener);

        mCurrentPage = getIntent().getIntExtra(INTENT_PAGE_INDEX, 0);
        updateLabels();
    }

    /**
     * 处理点击的显示事件
     */
    private void processPhotoEvent(ImageView imageView) {
        // Each call wraps the view in a new attacher. Its tap handler flips the one shared
        // full-screen flag, so a tap on any page hides or shows the bars for all pages.
        ZoomViewAttacher mAttacher = new ZoomViewAttacher(imageView);
        // Lets attach some listeners, not required though!
        mAttacher.setOnPhotoTapListener(new ZoomViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                mIsFullScreen = !mIsFullScreen;
                togglePopupLabels();
            }
        });

    }

    private void togglePopupLabels() {
        // Entering full screen slides the top bar up by its own height and the bottom bar down by
        // its own height over 300 ms; leaving runs the same moves back from those offsets to 0.
        TranslateAnimation topAnimation = mIsFullScreen ? AnimationUtils.createTranslateAnimation(
                0f, 0f, 0f, -mNavigatorLayout.getHeight(), 300, true
        )
                : AnimationUtils.createTranslateAnimation(
                0f, 0f, -mNavigatorLayout
                        .getHeight(), 0f, 300, true
        );
        mNavigatorLayout.startAnimation(topAnimation);
        TranslateAnimation bottomAnimation = mIsFullScreen ? AnimationUtils.createTranslateAnimation(
                0f, 0f, 0f, mBottomLayout.getHeight(), 300, true
        )
                : AnimationUtils.createTranslateAnimation(
                0f, 0f, mBottomLayout.getHeight()
                , 0f, 300, true
        );
        mBottomLayout.startAnimation(bottomAnimation);
    }

    private class LocalPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            mCurrentPage = index;
            tryLoadBitmap(index);

            // With CACHE_WINDOW 5 the kept window is index ± 2: selecting page 7 keeps pages 5 to
            // 9 and clears the drawables of pages 0 to 4 and of 10 to the end. Only the selected
            // page is loaded here.
            int pageLeft = index - CACHE_WINDOW / 2;
            int pageRight = index + CACHE_WINDOW / 2;

            for (int i = 0; i < pageLeft; i++) {
                mImageViews.get(i).setImageDrawable(null);
            }

            for (int i = mImageViews.size() - 1; i > pageRight; i--) {
                mImageViews.get(i).setImageDrawable(null);
            }
        }

    }

    private void updateLabels() {
        // Shows a one-based position against the loaded count, so index 0 of 30 photos passes 1
        // and 30 to the photo_index string.
        mPhotoIndexTextView.setText(getString(R.string.photo_index, mCurrentPage + 1,
                mStarPhotoListResult != null ? mStarPhotoListResult.getDataList()
                        .size() : 0
        ));

        // The text details and the praise handler are set only when the current page lies inside
        // the loaded list.
        if (mCurrentPage < mStarPhotoListResult.getDataList().size()) {
            final StarPhotoListResult.Data photo = mStarPhotoListResult.getDataList().get(
                    mCurrentPage
            );

            mPhotoDescribeTextView.setText(photo.getTitle());
            mPhotoTakeTimeTextView.setText(DateUtils.format(photo.getTimestamp(),
                    0, "."
            ));
            // The praised mark is looked up by the current user id and the photo's short URL, the
            // same pair stored after a successful praise.
            mPraiseTextView.setSelected(PraiseHelper.isPraised(mUserId, photo.getShortUrl()));
            mPraiseTextView.setText("" + photo.getPraise());
            // Each label update replaces the previous click listener with one bound to the photo
            // shown now.
            mPraiseTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (UserUtils.isLoggedIn()) {
                        // Only a label that is not yet selected, with an access token present,
                        // sends a request; tapping a photo already praised does nothing.
                        if (!v.isSelected() && UserUtils.hasAccessToken()) {
                            v.setSelected(true);
                            // The count changes locally before the request is sent. The praised
                            // mark is stored once the request succeeds.
                            mPraiseTextView.setText("" + (photo.getPraise() + 1));
                            photo.setPraise(photo.getPraise() + 1);
                            PraiseHelper.playPraiseAnimation(
                                    StarGalleryActivity.this, v
                            );
                            UserSystemAPI.praisePhoto(UserUtils.getAccessToken(),
                                    photo.getShortUrl()
                            ).enqueue(UserUtils.getAccessToken()
                                    , new RequestCallback<BaseResult>() {

                                        @Override
                                        public void onRequestSuccess(BaseResult result) {
                                            PraiseHelper.markPraised(mUserId, photo.getShortUrl());
                                            // 赞操作成功了，发把该照片的URL发射出去
                                            DataChangeNotification.getInstance()
                                                    .notifyDataChanged(IssueKey.ISSUE_PHOTO_PRAISE,
                                                            photo.getShortUrl());
                                        }

                                        @Override
                                        public void onRequestFailure(BaseResult result) {
                                            // Rolls back the local count, then resets the label
                                            // only if the user is still on this same photo object,
                                            // so a failure that arrives after a swipe does not
                                            // overwrite another photo's label.
                                            photo.setPraise(photo.getPraise() - 1);
                                            if (mCurrentPage < mStarPhotoListResult.getDataList().size()
                                                    && mStarPhotoListResult.getDataList().get(mCurrentPage) == photo) {
                                                v.setSelected(false);
                                                mPraiseTextView.setText("" + photo.getPraise());
                                            }
                                        }
                                    });
                        }
                    } else {
                        PromptUtils.showToast(R.string.login_please);
                    }
                }
            });
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Every page's drawable is dropped while the screen is hidden; onResume reloads only the
        // current page.
        for (ImageView imageView : mImageViews) {
            imageView.setImageDrawable(null);
        }
        System.gc();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

}
