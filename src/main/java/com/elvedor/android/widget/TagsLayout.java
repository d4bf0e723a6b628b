/*
 * Lays out tag views left to right, wrapping to a new row when the next child would pass the
 * available width. onMeasure and onLayout run the same wrapping pass, first to total the height
 * and then to place each child, so the two must change together. Children come from an Adapter:
 * setAdapter registers an observer on it, and each notifyDataSetChanged call rebuilds every child
 * view from getCount and getView.
 */
package com.elvedor.android.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class TagsLayout extends ViewGroup {

    private Adapter adapter;
    /**
     * Field initializers run after the ViewGroup constructor, so getResources is already available
     * to dpToPx.
     */
    private final int defaultSpacingH = dpToPx(6F);
    private final int defaultSpacingV = dpToPx(10F);
    private int spacingOrientationV = defaultSpacingV;
    private int spacingOrientationH = defaultSpacingH;


    private final TagsLayoutDataObserver dataObserver = new TagsLayoutDataObserver();
    public TagsLayout(Context context) {
        super(context);
        init();
    }

    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        final int spacingOrientationV = getSpacingOrientationV();
        final int spacingOrientationH = getSpacingOrientationH();
        // Row widths here start at 0 against the width inside the padding. For example, with 300
        // pixels available, spacing 12 and children 100 pixels wide, the first two fit (x becomes
        // 112, then 224), and the third needs 224 + 100 = 324, so it starts a new row at x = 112.
        final int totalW = getMeasuredWidth() - (getPaddingLeft() + getPaddingRight());
        int totalH = getPaddingTop();
        int orientationWeightH = 0;
        int orientationhighestH = 0;
        final int countChild = getChildCount();
        for(int i=0;i<countChild;i++){
            final View child = getChildAt(i);
            if(child==null || View.GONE==child.getVisibility()){
                continue;
            }
            // Children are measured with this view's own specs, so each tag can be as wide as the
            // whole layout.
            measureChild(child,widthMeasureSpec, heightMeasureSpec);
            final int childH = child.getMeasuredHeight();
            final int childW = child.getMeasuredWidth();
            // The trailing spacing added after each child is not counted in this check, so a child
            // may end exactly at the edge.
            if(orientationWeightH+childW <= totalW){
                orientationhighestH = Math.max(orientationhighestH, childH);
                orientationWeightH += childW+spacingOrientationH;
            }else{
                // A wrap adds the finished row's tallest height plus the vertical spacing to the
                // running total.
                final int offsetW = i==0? 0: spacingOrientationV;
                totalH+=orientationhighestH+offsetW;
                orientationhighestH = childH;
                orientationWeightH = childW+spacingOrientationH;
            }
        }
        // The last row is added here because the loop only adds a row's height when a later child
        // wraps.
        totalH += orientationhighestH+getPaddingBottom();
        final int mode = MeasureSpec.getMode(heightMeasureSpec);
        // When the parent has not fixed the height, the height becomes the computed total of rows,
        // spacings and padding.
        if(MeasureSpec.EXACTLY!=mode){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(totalH, MeasureSpec.EXACTLY);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int spacingOrientationV = getSpacingOrientationV();
        final int spacingOrientationH = getSpacingOrientationH();
        final int totalW = getMeasuredWidth() - getPaddingRight();
        int totalH = getPaddingTop();
        int orientationWeightH = getPaddingLeft();
        int orientationhighestH = 0;
        final int countChild = getChildCount();
        for(int i=0;i<countChild;i++){
            final View child = getChildAt(i);
            if(child==null || View.GONE==child.getVisibility()){
                continue;
            }
            final int childH = child.getMeasuredHeight();
            final int childW = child.getMeasuredWidth();
            // Here x starts at paddingLeft and is compared against the measured width less the
            // right padding.
            if(orientationWeightH+childW <= totalW){
                // Children in the same row share the row's top edge.
                child.layout(orientationWeightH, totalH, orientationWeightH+childW, totalH+childH);
                orientationhighestH = Math.max(orientationhighestH, childH);
                orientationWeightH += childW+spacingOrientationH;
            }else{
                final int offsetW = i==0? 0: spacingOrientationV;
                totalH+=orientationhighestH+offsetW;
                child.layout(getPaddingLeft(), totalH, getPaddingLeft()+childW, totalH+childH);
                orientationhighestH = childH;
                orientationWeightH = getPaddingLeft() + childW + spacingOrientationH;
            }
        }
    }




    /**
     * Both spacing setters request a new layout so measure and layout pick up the value.
     */
    public void setSpacingOrientationV(int spacing) {
        this.spacingOrientationV = spacing;
        requestLayout();
    }

    public int getSpacingOrientationV() {
        return spacingOrientationV;
    }

    public void setSpacingOrientationH(int spacing) {
        this.spacingOrientationH = spacing;
        requestLayout();
    }

    public int getSpacingOrientationH() {
        return spacingOrientationH;
    }

    private int dpToPx(float dp) {
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics);
    }

    /**
     * Views from the old adapter are removed first, even when no new adapter follows.
     */
    public void setAdapter(Adapter adapter) {

        // remove all
        removeAllViews();

        if (adapter == null) {
            // Unregistering stops the old adapter's notifications from adding views to this
            // layout.
            if (this.adapter != null) {
                this.adapter.unregisterObserver(dataObserver);
                this.adapter = null;
            }
            postInvalidate();
            return;
        }

        setAdapterInner(adapter);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * The old adapter is unregistered before the new one is registered, so only the current
     * adapter can trigger rebuilds.
     */
    private void setAdapterInner(Adapter adapter) {


        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }

        if (null != adapter) {
            this.adapter = adapter;
            this.adapter.registerObserver(dataObserver);
        }

        addAdapterViews();
    }

    private void addAdapterViews() {
        final Adapter adapter = getAdapter();
        if (null == adapter) {
            return;
        }

        // Each rebuild starts empty, so repeated notifications replace children rather than adding
        // to them.
        removeAllViews();

        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final View view = adapter.getView(i);
            // Null views and views already GONE are skipped, so child indices can differ from
            // adapter positions.
            if (null == view || View.GONE == view.getVisibility()) {
                continue;
            }

            // Every tag is wrapped to its own content size and placed by the flow layout in
            // onMeasure and onLayout.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(view, layoutParams);
        }
    }

    private class TagsLayoutDataObserver extends TagsLayout.AdapterDataObserver {

        @Override
        public void onChanged() {
            addAdapterViews();
        }

    }

    public static abstract class Adapter {

        /**
         * Each adapter keeps its own observer list. android.database.Observable rejects a null
         * observer or one that is already registered.
         */
        private final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract int getCount();

        public abstract View getView(int i);

        public void unregisterObserver(TagsLayout.AdapterDataObserver observer) {
            this.observable.unregisterObserver(observer);
        }

        public void registerObserver(TagsLayout.AdapterDataObserver observer) {
            this.observable.registerObserver(observer);
        }

        public final void notifyDataSetChanged() {
            this.observable.notifyChanged();
        }

    }

    /**
     * Sends a change call to every registered observer.
     */
    private static class AdapterDataObservable extends Observable<TagsLayout.AdapterDataObserver> {

        public void notifyChanged() {
            for (TagsLayout.AdapterDataObserver observer : this.mObservers) {
                if (null == observer) {
                    continue;
                }
                observer.onChanged();
            }
        }
    }

    private abstract class AdapterDataObserver {

        public abstract void onChanged();
    }

    private void init() {

    }
}
