/*
 * Builds a paged picker of expression grids split into four groups, and keeps three controls in
 * step with it: a text tab row, a row of image tabs, and per-group rows of page dots. initPager
 * cuts one shared string array into fixed-size slices and gives each slice its own
 * ExpressionGridView page. The page counts are 4, 3, 3 and 3, for 13 pages in order common, meme,
 * vip, mPri. Tab taps and image-tab clicks jump the pager to the first page of a group. Swiping
 * calls onPageSelected, which works out the group from the page index and then updates the tabs,
 * the dots and the image-tab highlight.
 */
package com.welnotix.android.widget.expression;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpressionPanel extends RelativeLayout implements View.OnClickListener, ViewPager.OnPageChangeListener,
        ScrollableTabGroup.OnTabChangeListener {

    private ViewPager expressionPager;
    private ScrollableTabGroup titleTabs;
    private LinearLayout imageTabs;
    private LinearLayout commonIndicator;
    private LinearLayout memeIndicator;
    private LinearLayout vipIndicator;
    private LinearLayout priIndicator;
    private LinearLayout mPriIndicator;
    /**
     * Items per page for each group. Each grid is built with one more cell than this, so a common
     * page has 21 cells.
     */
    private static final int commonPageSize = 20;
    private static final int memePageSize = 14;
    private static final int vipPageSize = 17;
    private static final int mPriPageSize = 14;
    private static final int commonColumns = 7;
    private static final int memeColumns = 5;
    private static final int vipColumns = 6;
    private static final int mPriColumns = 5;
    /**
     * Computed from fixed group sizes of 80, 36, 38 and 37 items: ceil(80/20)=4, ceil(36/14)=3,
     * ceil(38/17)=3, ceil(37/14)=3. These sums set every page offset used by onTabChanged, onClick
     * and onPageSelected, so they must match the slice bounds in initPager.
     */
    private static final int commonPageCount = (int) Math.ceil(80.f / commonPageSize);
    private static final int memePageCount = (int) Math.ceil(36.0 / memePageSize);
    private static final int vipPageCount = (int) Math.ceil(38.f / vipPageSize);
    private static final int mPriPageCount = (int) Math.ceil(37.f / mPriPageSize);

    /**
     * One grid per pager page, in pager order. It is filled once in initPager and reused by
     * bindEditText and setMaxLength.
     */
    private List<ExpressionGridView> gridViews;

    public ExpressionPanel(Context context) {
        super(context);
        initViews(context);
    }

    public ExpressionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The layout must be inflated before any findViewById call. Image tab 0 and the first common
     * dot are set directly so the view starts in the state that matches page 0.
     */
    private void initViews(Context context) {

        View.inflate(context, R.layout.layout_expression, this);

        initPager();

        titleTabs = (ScrollableTabGroup) findViewById(R.id.expression_title_tab);
        titleTabs.setOnTabChangeListener(this);
        titleTabs.setTabTexts(this.getResources().getStringArray(R.array.expression_bottom_classify_title));

        imageTabs = (LinearLayout) findViewById(R.id.expression_image_tab);
        for (int i = 0; i < imageTabs.getChildCount(); i++) {
            imageTabs.getChildAt(i).setOnClickListener(this);
        }
        imageTabs.getChildAt(0).setBackgroundResource(R.color.main_bg);

        initIndicators();
    }

    public void setTabTextColor(ColorStateList color) {
        titleTabs.setTabTextColor(color);
    }

    public void setTabTextSize(int sizeSp) {
        titleTabs.setTabTextSize(sizeSp);
    }

    /**
     * Slices the all_expression array by absolute index: common 0–80, meme 80–116, mPri 116–153,
     * vip 153–191. The pager order is still common, meme, vip, mPri. The array needs at least 191
     * entries, or subList throws IndexOutOfBoundsException.
     */
    private void initPager() {
        expressionPager = (ViewPager) findViewById(R.id.viewpager_expression);
        expressionPager.setOnPageChangeListener(this);

        String[] tempExpressionArrs = this.getResources().getStringArray(com.elvedor.android.R.array.all_expression);
        List<String> expressionArrs = Arrays.asList(tempExpressionArrs);
        int size = expressionArrs.size();

        int[] pageSize = new int[]{commonPageSize, memePageSize};
        int[] columns = new int[]{commonColumns, memeColumns};

        ExpressionGridView gridView;

        gridViews = new ArrayList<ExpressionGridView>();

        // Common pages pass the absolute start index as the last argument (0, 20, 40, 60). The
        // other groups pass an offset relative to their own group.
        for (int i = 0; i < commonPageCount; i++) {
            int startIndex = i * commonPageSize;
            int endIndex = Math.min(startIndex + commonPageSize, 80);
            gridView = new ExpressionGridView(getContext(), pageSize[0] + 1, columns[0]);
            gridView.setExpressionData(expressionArrs, expressionArrs.subList(startIndex, endIndex), false, false, false, startIndex);
            gridViews.add(gridView);
        }
        // Meme slices are 80–94, 94–108 and 108–116, so the last page holds 8 items. Their offsets
        // are 0, 14 and 28.
        for (int i = 0; i < memePageCount; i++) {
            int startIndex = i * memePageSize + 80;
            int endIndex = Math.min(startIndex + memePageSize, 116);
            gridView = new ExpressionGridView(getContext(), pageSize[1] + 1, columns[1]);
            gridView.setExpressionData(expressionArrs, expressionArrs.subList(startIndex, endIndex), true, false, false, i * memePageSize);
            gridViews.add(gridView);
        }
        // The vip group begins at 80+73=153. Its slices are 153–170, 170–187 and 187–191, so the
        // last page holds 4.
        for (int i = 0; i < vipPageCount; i++) {
            int startIndex = i * vipPageSize + 80 + 73;
            int endIndex = Math.min(startIndex + vipPageSize, 80 + 73 + 38);
            gridView = new ExpressionGridView(getContext(), vipPageSize + 1, vipColumns);
            gridView.setExpressionData(expressionArrs, expressionArrs.subList(startIndex, endIndex), false, false, true, i * vipPageSize);
            gridViews.add(gridView);
        }
        // The mPri group begins right after meme at 116. Its slices are 116–130, 130–144 and
        // 144–153, so the last page holds 9. The three boolean flags differ by group: meme sets
        // the first, mPri the second and vip the third.
        for (int i = 0; i < mPriPageCount; i++) {
            int startIndex = i * mPriPageSize + 80 + 36;
            int endIndex = Math.min(startIndex + mPriPageSize, 80 + 36 + 37);
            gridView = new ExpressionGridView(getContext(), mPriPageSize + 1, mPriColumns);
            gridView.setExpressionData(expressionArrs, expressionArrs.subList(startIndex, endIndex), false, true, false, i * mPriPageSize);
            gridViews.add(gridView);
        }

        expressionPager.setAdapter(new ViewPagerAdapter<>(gridViews));
    }

    /**
     * Adds one normal-state dot per page to the group dot rows, with a 4-unit left and right
     * margin scaled by DisplayUtils.autoSizeInt. Only the first common dot is marked selected at
     * start.
     */
    private void initIndicators() {

        commonIndicator = (LinearLayout) findViewById(R.id.layout_common_expression_indicator);
        memeIndicator = (LinearLayout) findViewById(R.id.layout_meme_expression_indicator);
        vipIndicator = (LinearLayout) findViewById(R.id.layout_vip_expression_indicator);
        priIndicator = (LinearLayout) findViewById(R.id.layout_pri_expression_indicator);
        mPriIndicator = (LinearLayout) findViewById(R.id.layout_m_pri_expression_indicator);

        for (int i = 0; i < commonPageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setBackgroundResource(R.drawable.img_expression_point_normal);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.leftMargin = DisplayUtils.autoSizeInt(4);
            llp.rightMargin = DisplayUtils.autoSizeInt(4);
            commonIndicator.addView(indicator, llp);
        }

        for (int i = 0; i < memePageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setBackgroundResource(R.drawable.img_expression_point_normal);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.leftMargin = DisplayUtils.autoSizeInt(4);
            llp.rightMargin = DisplayUtils.autoSizeInt(4);
            memeIndicator.addView(indicator, llp);
        }

        for (int i = 0; i < vipPageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setBackgroundResource(R.drawable.img_expression_point_normal);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.leftMargin = DisplayUtils.autoSizeInt(4);
            llp.rightMargin = DisplayUtils.autoSizeInt(4);
            priIndicator.addView(indicator, llp);
        }

        for (int i = 0; i < mPriPageCount; i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setBackgroundResource(R.drawable.img_expression_point_normal);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.leftMargin = DisplayUtils.autoSizeInt(4);
            llp.rightMargin = DisplayUtils.autoSizeInt(4);
            vipIndicator.addView(indicator, llp);
        }

        selectIndicator(commonIndicator, 0);
    }

    /**
     * Forwards to every grid built in initPager, so all pages write into the same EditText.
     */
    public void bindEditText(EditText editText, boolean rewardPanel) {
        for (ExpressionGridView gridView : gridViews) {
            gridView.bindEditText(editText, rewardPanel);
        }
    }

    public void setMaxLength(int maxLength) {
        for (ExpressionGridView gridView : gridViews) {
            gridView.setMaxLength(maxLength);
        }
    }

    /**
     * Maps the tab index to the first page of that group: 0→0, 1→4, 2→7, 3→10. Any other index
     * uses the full sum, 13.
     */
    @Override
    public void onTabChanged(ScrollableTabGroup group, View tab, int which) {
        if (which == 0) {
            expressionPager.setCurrentItem(0);
        } else if (which == 1) {
            expressionPager.setCurrentItem(commonPageCount);
        } else if (which == 2) {
            expressionPager.setCurrentItem(commonPageCount + memePageCount);
        } else if (which == 3) {
            expressionPager.setCurrentItem(commonPageCount + memePageCount + vipPageCount);
        } else {
            expressionPager.setCurrentItem(commonPageCount + memePageCount + vipPageCount + mPriPageCount);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Marks only the child at position as selected and resets every other dot. A position outside
     * 0..childCount-1 leaves all dots normal.
     */
    private void selectIndicator(LinearLayout indicatorView, int position) {

        int num = indicatorView.getChildCount();

        for (int i = 0; i < num; i++) {
            View imageView = indicatorView.getChildAt(i);
            imageView.setBackgroundResource(
                    (position == i ? R.drawable.img_expression_point_selected : R.drawable.img_expression_point_normal));
        }
    }

    /**
     * Clears all image-tab highlights first, then picks the group by page range. Pages 0–3 are
     * common, 4–6 meme, 7–9 vip and 10–12 the fourth group. For each group it selects the matching
     * text tab, converts the page to an index inside the group (page 8 becomes dot 1 of vip),
     * shows only that group's dot row and highlights one image tab.
     */
    @Override
    public void onPageSelected(int position) {

        setDefultBg(R.color.white);

        if (position < commonPageCount) {
            titleTabs.selectTab(0);
            selectIndicator(commonIndicator, position);
            commonIndicator.setVisibility(View.VISIBLE);
            memeIndicator.setVisibility(View.INVISIBLE);
            vipIndicator.setVisibility(View.INVISIBLE);
            priIndicator.setVisibility(View.INVISIBLE);
            mPriIndicator.setVisibility(View.INVISIBLE);
            imageTabs.getChildAt(0).setBackgroundResource(R.color.main_bg);
        } else if (position >= commonPageCount && position < commonPageCount + memePageCount) {
            titleTabs.selectTab(1);
            selectIndicator(memeIndicator, position - commonPageCount);
            commonIndicator.setVisibility(View.INVISIBLE);
            memeIndicator.setVisibility(View.VISIBLE);
            priIndicator.setVisibility(View.INVISIBLE);
            vipIndicator.setVisibility(View.INVISIBLE);
            mPriIndicator.setVisibility(View.INVISIBLE);
            imageTabs.getChildAt(1).setBackgroundResource(R.color.main_bg);
        } else if (position >= commonPageCount + memePageCount &&
                position < commonPageCount + memePageCount + vipPageCount) {
            titleTabs.selectTab(2);
            selectIndicator(vipIndicator, position - commonPageCount - memePageCount);
            commonIndicator.setVisibility(View.INVISIBLE);
            memeIndicator.setVisibility(View.INVISIBLE);
            priIndicator.setVisibility(View.INVISIBLE);
            vipIndicator.setVisibility(View.VISIBLE);
            mPriIndicator.setVisibility(View.INVISIBLE);
            imageTabs.getChildAt(2).setBackgroundResource(R.color.main_bg);
        } else if (position >= commonPageCount + memePageCount + vipPageCount &&
                position < commonPageCount + memePageCount + vipPageCount + mPriPageCount) {
            titleTabs.selectTab(3);
            selectIndicator(priIndicator, position - commonPageCount - memePageCount - vipPageCount);
            commonIndicator.setVisibility(View.INVISIBLE);
            memeIndicator.setVisibility(View.INVISIBLE);
            vipIndicator.setVisibility(View.INVISIBLE);
            priIndicator.setVisibility(View.VISIBLE);
            mPriIndicator.setVisibility(View.INVISIBLE);
            imageTabs.getChildAt(3).setBackgroundResource(R.color.main_bg);
        } else {
            titleTabs.selectTab(4);
            selectIndicator(mPriIndicator, position - commonPageCount - memePageCount - vipPageCount - mPriPageCount);
            commonIndicator.setVisibility(View.INVISIBLE);
            memeIndicator.setVisibility(View.INVISIBLE);
            vipIndicator.setVisibility(View.INVISIBLE);
            priIndicator.setVisibility(View.INVISIBLE);
            mPriIndicator.setVisibility(View.VISIBLE);
            imageTabs.getChildAt(4).setBackgroundResource(R.color.main_bg);
        }
    }

    /**
     * Highlights the clicked view after clearing the others, then compares it by identity with
     * image tabs 0–3 to choose the start page. Any other clicked child falls through to page 13.
     */
    @Override
    public void onClick(View v) {

        setDefultBg(R.color.white);
        v.setBackgroundResource(R.color.main_bg);

        if (v == imageTabs.getChildAt(0)) {
            expressionPager.setCurrentItem(0);
        } else if (v == imageTabs.getChildAt(1)) {
            expressionPager.setCurrentItem(commonPageCount);
        } else if (v == imageTabs.getChildAt(2)) {
            expressionPager.setCurrentItem(commonPageCount + memePageCount);
        } else if (v == imageTabs.getChildAt(3)) {
            expressionPager.setCurrentItem(commonPageCount + memePageCount + vipPageCount);
        } else {
            expressionPager.setCurrentItem(commonPageCount + memePageCount + vipPageCount + mPriPageCount);
        }
    }

    /**
     * Paints every image-tab child with the given resource. Callers use it to clear all highlights
     * before setting exactly one.
     */
    private void setDefultBg(int resid) {
        for (int i = 0; i < imageTabs.getChildCount(); i++) {
            imageTabs.getChildAt(i).setBackgroundResource(resid);
        }
    }
}
