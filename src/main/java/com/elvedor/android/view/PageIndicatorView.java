/*
 * Draws a centered horizontal row of ImageViews, one per page, where the dot at currentPosition
 * shows the selected drawable at the selected size and the rest show the unselected drawable at
 * the unselected size. The constructor sets layout and density, then reads drawables, sizes and
 * spacing from XML attributes. createIndicators builds the row and selects index 0, and
 * setCurrentTab later moves the selection. createIndicators must run before setCurrentTab, because
 * the indicator list stays null until then. Sizes, position and density are carried across state
 * saves in a Bundle.
 */
package com.elvedor.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicatorView extends LinearLayout {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; each value is written
     * and read under the same key.
     */
    private static String selectWidthKey = "select_indicator_width";
    private static String selectHeightKey = "select_indicator_height";

    private static String unselectWidthKey = "un_select_indicator_width";
    private static String unselectHeightKey = "un_select_indicator_height";

    private static String currentPositionKey = "current_position";
    private static String densityKey = "density";

    private static String stateKey = "state";

    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;

    private int selectWidth;
    private int selectHeight;

    private int unselectWidth;
    private int unselectHeight;

    private int currentPosition;//当前选中的下标

    private float density;//屏幕密度
    /**
     * Pixel margin put on both sides of every dot, so neighbouring dots sit two spacings apart;
     * readAttributes replaces this initial value.
     */
    private int spacing = 6;
    private List<ImageView> indicators = null;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run first because it sets density, which dpToPx needs for the attribute
        // defaults computed in readAttributes.
        initView();
        readAttributes(attrs);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // The parent's state is wrapped under stateKey so onRestoreInstanceState can unwrap it and
        // pass it back to super.
        Bundle bundle = new Bundle();
        bundle.putParcelable(stateKey, super.onSaveInstanceState());
        bundle.putInt(selectWidthKey, selectWidth);
        bundle.putInt(selectHeightKey, selectHeight);

        bundle.putInt(unselectWidthKey,unselectWidth);
        bundle.putInt(unselectHeightKey,unselectHeight);

        bundle.putInt(currentPositionKey, currentPosition);

        bundle.putFloat(densityKey, density);
        return bundle;
    }


    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Restored fields only change the sizes and index used by later createIndicators and
        // setCurrentTab calls; the indicator views are not saved and are not rebuilt here.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            selectWidth = bundle.getInt(selectWidthKey);
            selectHeight = bundle.getInt(selectHeightKey);

            unselectWidth = bundle.getInt(unselectWidthKey);
            unselectHeight = bundle.getInt(unselectHeightKey);

            currentPosition = bundle.getInt(currentPositionKey);

            density = bundle.getFloat(densityKey);
            super.onRestoreInstanceState(bundle.getParcelable(stateKey));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    private void readAttributes(AttributeSet attrs) {
        // Indices are positions within R.styleable.PageIndicatorView; every size defaults to 5dp,
        // e.g. at density 2.0 dpToPx(5) gives (int)(10 + 0.5) = 10 px.
        TypedArray typeArr = getContext().obtainStyledAttributes(attrs, R.styleable.PageIndicatorView);
        selectedDrawable = typeArr.getDrawable(1);
        unselectedDrawable = typeArr.getDrawable(4);

        //默认寬高
        selectWidth = (int) typeArr.getDimension(3, dpToPx(5));
        selectHeight = (int) typeArr.getDimension(2, dpToPx(5));

        unselectWidth = (int) typeArr.getDimension(6, dpToPx(5));
        unselectHeight = (int) typeArr.getDimension(5, dpToPx(5));

        // Spacing defaults to 3dp, e.g. (int)(6 + 0.5) = 6 px at density 2.0.
        spacing = (int) typeArr.getDimension(0, dpToPx(3));
        typeArr.recycle();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        density = getContext().getApplicationContext().getResources().getDisplayMetrics().density;
    }

    public void createIndicators(int count) {
        // On a repeat call the list is cleared and all child views are removed, so the row is
        // rebuilt instead of appended to.
        if (indicators == null) indicators = new ArrayList<>();
        else {
            indicators.clear();
            removeAllViews();
        }
        for (int i = 0; i < count; i++) {
            // Every dot starts at the unselected size and drawable; only the first is switched to
            // selected afterwards.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(unselectWidth, unselectHeight);
            params.setMargins(spacing, 0, spacing, 0);
            ImageView indicator = new ImageView(getContext());
            indicator.setImageDrawable(unselectedDrawable);
            indicator.setScaleType(ImageView.ScaleType.CENTER);
            addView(indicator, params);
            indicators.add(indicator);
        }
        //初始当前选中下标为0,更新UI显示
        currentPosition = 0;
        // With a count of zero or less no views exist, so nothing is shown as selected even though
        // currentPosition is 0.
        if (indicators.size() > 0) {
            ImageView indicator = indicators.get(0);
            ViewGroup.LayoutParams params = indicator.getLayoutParams();
            params.width = selectWidth;
            params.height = selectHeight;
            indicator.setLayoutParams(params);
            indicator.setImageDrawable(selectedDrawable);
        }
    }

    public void setCurrentTab(int currentTab) {
        updateIndicator(currentTab);
    }

    private void updateIndicator(int currentTab) {
        // An empty row has nothing to swap, so the call does nothing.
        if (indicators.size() <= 0) return;

        // Deselecting the old dot before selecting the new one means a call with currentTab equal
        // to currentPosition leaves that dot selected.
        ImageView oldIndicator = indicators.get(currentPosition);
        LinearLayout.LayoutParams paramsUnselectedIndicator = (LinearLayout.LayoutParams) oldIndicator.getLayoutParams();
        paramsUnselectedIndicator.width = unselectWidth;
        paramsUnselectedIndicator.height = unselectHeight;
        oldIndicator.setImageDrawable(unselectedDrawable);
        oldIndicator.setLayoutParams(paramsUnselectedIndicator);

        // currentTab must lie between 0 and the dot count minus one, or List.get throws
        // IndexOutOfBoundsException.
        ImageView newIndicator = indicators.get(currentTab);
        LinearLayout.LayoutParams newLayoutParams = (LinearLayout.LayoutParams) newIndicator.getLayoutParams();
        newLayoutParams.width = selectWidth;
        newLayoutParams.height = selectHeight;
        newIndicator.setImageDrawable(selectedDrawable);
        newIndicator.setLayoutParams(newLayoutParams);

        currentPosition = currentTab;
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 5dp at density 1.5 gives
        // (int)(7.5 + 0.5) = 8.
        return (int) (dp * density + 0.5f);
    }
}
