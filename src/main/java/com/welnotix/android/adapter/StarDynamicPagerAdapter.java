/*
 * Supplies a ViewPager with one full-size page per dynamic entry, each an image wrapped in a
 * LikeLayout that passes touches to a shared like callback. The list is held by reference and
 * grown by updateData, which either puts a batch in front or appends it, then refreshes. Because
 * getItemPosition returns POSITION_NONE, each refresh makes the pager drop and rebuild every page.
 * setPrimaryItem records the current page so getPrimaryView can return its image.
 */
package com.welnotix.android.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welnotix.android.cloudapi.result.StarDynamicInfoResult;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.widget.like.LikeLayout;
import com.elvedor.android.R;

import java.util.List;

public class StarDynamicPagerAdapter extends PagerAdapter {
    /**
     * Null until set; getCount and getItem treat a null or empty list as having no pages.
     */
    private List<StarDynamicInfoResult.DynamicData> dynamicList = null;
    private ViewGroup primaryView;
    /**
     * Read when a page is built, so pages built before setLikeClickCallBack keep the callback that
     * was set at that time.
     */
    private LikeLayout.LikeClickListener.LikeClickCallBack likeCallback;
    public StarDynamicPagerAdapter() {
    }

    public StarDynamicPagerAdapter(List<StarDynamicInfoResult.DynamicData> dynamicList) {
        this.dynamicList = dynamicList;
    }

    /**
     * An empty held list is replaced by the incoming list as is. Otherwise isInsert true puts the
     * batch in front: the old items are appended to the caller's list, which then becomes the held
     * list, e.g. held [c,d] and new [a,b] give [a,b,c,d]. isInsert false appends the batch to the
     * held list. On both non-empty paths the passed list must be non-null, and in the insert case
     * it must also be mutable.
     */
    public void updateData(List<StarDynamicInfoResult.DynamicData> dynamicList, boolean isInsert) {
        if (CheckUtils.isCollectionEmpty(this.dynamicList)) {
            this.dynamicList = dynamicList;
        } else {
            if (isInsert) {
                dynamicList.addAll(this.dynamicList);
                this.dynamicList = dynamicList;
            } else {
                this.dynamicList.addAll(dynamicList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CheckUtils.isCollectionEmpty(dynamicList) ? 0 : dynamicList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        StarDynamicInfoResult.DynamicData data = dynamicList.get(position);
        int width = data.getWidth();
        // Height is a float, so width / height below is floating division rather than integer
        // division.
        float height = data.getHeight();
        float ratio = 1f;
        // A missing or non-positive size falls back to a square ratio of 1.
        if (width > 0 && height > 0) {
            ratio = (width / height);
        }
        // Load height is the screen width divided by the ratio, e.g. a 1080 px screen and an
        // 800x400 image give ratio 2 and a height of 540.
        float maxHeight = DisplayUtils.getScreenWidth() / ratio;
        ImageUtils.loadImageOptional(imageView, data.getUrl(), DisplayUtils.getScreenWidth(), (int) maxHeight, R.drawable.img_default_chat_bg, true);
        // The LikeLayout, not the ImageView, is the page object, so isViewFromObject and
        // destroyItem work on it.
        LikeLayout likeLayout = new LikeLayout(container.getContext());
        likeLayout.addView(imageView);
        likeLayout.setLayoutParams(params);
        likeLayout.setGravity(Gravity.CENTER);
        likeLayout.setOnTouchListener(new LikeLayout.LikeClickListener(likeCallback));
        container.addView(likeLayout);
        return likeLayout;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns null for a null or empty list; otherwise an out-of-range position throws as List.get
     * does.
     */
    public StarDynamicInfoResult.DynamicData getItem(int position) {
        return CheckUtils.isCollectionEmpty(dynamicList) ? null : dynamicList.get(position);
    }

    public void setLikeClickCallBack(LikeLayout.LikeClickListener.LikeClickCallBack callback) {
        this.likeCallback = callback;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager passes the object that instantiateItem returned, which is the LikeLayout.
        primaryView = (ViewGroup) object;
    }

    /**
     * Gives the current page's first child, which is the ImageView. It returns the page itself if
     * the page has no children, and null before any page has become primary.
     */
    public View getPrimaryView() {
        if (primaryView != null && primaryView.getChildCount() > 0) {
            return primaryView.getChildAt(0);
        }

        return primaryView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager treat every page as gone, so notifyDataSetChanged rebuilds all pages and
        // items that were put in front land at the right positions.
        return POSITION_NONE;
    }
}
