/*
 * A floating panel of four items that the user can tap to trigger a sound effect or drag around
 * the screen. One GestureDetector, fed by the content view's touch listener, drives all of it. A
 * touch-down works out which quarter of the panel's height was hit and tints that item. A tap
 * clears the tint and posts the index to a Handler, which broadcasts a named sound effect, while a
 * drag clears the tint and moves the window within the screen margins. showPopup must run before
 * any touch is handled, because it measures the height that the hit test divides by.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.StateSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.BasePopupWindow;
import com.welnotix.android.widget.live.bottom.combo.StrokeGradientDrawable;
import com.elvedor.android.R;

/**
 * 弹出的控制声效的弹出框
 */
public class MobileMoveSoundPopWindow extends BasePopupWindow implements View.OnTouchListener {
    /**
     * The item under the current touch, or -1 when there is none, for example once a drag has
     * started.
     */
    private int selectedIndex;
    private int normalColor;
    private int highlightColor;
    private View anchorView;
    private Context context;
    /**
     * The measured size of the content. showPopup fills it in, and both the hit test and the drag
     * limits use it.
     */
    private int popupHeight;
    private int popupWidth;
    /**
     * downPoint holds content-view coordinates at touch-down, and touchPoint holds the latest raw
     * screen position. Their difference is where the window's top-left corner goes during a drag.
     */
    private Point downPoint;
    private Point touchPoint;
    private GestureDetector gestureDetector;
    private final int itemCount;
    private StrokeGradientDrawable selectedDrawable;

    /**
     * The distances a dragged panel must keep from each screen edge. The right limit adds a
     * 56-unit gap to the 12-unit edge margin.
     */
    private int leftMargin = DisplayUtils.autoSizeInt(12);
    private int rightMargin = DisplayUtils.autoSizeInt(12) + DisplayUtils.autoSizeInt(56);
    private int topMargin = DisplayUtils.autoSizeInt(20);
    private int bottomMargin = DisplayUtils.autoSizeInt(55);

    /**
     * Created without a Looper, so it runs on the thread that built the window. Messages that
     * arrive after the panel is dismissed are dropped.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(!isShowing()){
                return;
            }
            try{
                // Index i becomes "sound_effect_" followed by i+1 in two digits, so index 2 gives
                // "sound_effect_03", which is broadcast under ISSUE_LIVE_PLAY_MUSIC.
                String musicName = String.format("sound_effect_%02d", msg.arg1 + 1);
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIVE_PLAY_MUSIC,musicName);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    };


    /**
     * The passed view is both the content and the touch target. A normal color of 0 is fully
     * transparent, so an item without a tint shows no background.
     */
    public MobileMoveSoundPopWindow(View view) {
        super(view);
        itemCount = 4;
        anchorView = view;
        context = anchorView.getContext();
        normalColor = 0;
        highlightColor = context.getResources().getColor(R.color.color_000000_40);
        setContentView(anchorView);
        initGesture();
        setOutsideTouchable(true);
    }

    private StrokeGradientDrawable createItemDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        StrokeGradientDrawable drawable = new StrokeGradientDrawable(gradientDrawable);
        drawable.getGradientDrawable().setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(DisplayUtils.autoSizeInt(40));
        return drawable;
    }

    /** @see android.widget.PopupWindow#showAtLocation(android.view.View, int, int, int) */
    public void showPopup(View parent, int gravity) {
        // Measuring with 0, an unspecified spec, in both directions gives the content's natural
        // size before it is shown.
        getContentView().measure(0, 0);
        popupHeight = getContentView().getMeasuredHeight();
        popupWidth = getContentView().getMeasuredWidth();
        // Places the panel at the right side, rightMargin away from the edge, and centres it
        // vertically. For a 1920 px tall screen and a 400 px panel, y = 960 − 200 = 760.
        showAtLocation(parent, gravity, DisplayUtils.getScreenWidth() - popupWidth - rightMargin, DisplayUtils.getScreenHeight() / 2 - popupHeight / 2);
    }

    public void initGesture() {
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                downPoint = new Point((int) e.getX(), (int) e.getY());
                selectedIndex = getSelectedIndex(e);
                highlightItem(selectedIndex, highlightColor);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                //在这里处理点击
                highlightItem(selectedIndex, normalColor);
                Message msg = new Message();
                msg.arg1 = selectedIndex;
                // The sound is triggered through the handler, so the broadcast runs as a separate
                // message after the tap handling returns.
                messageHandler.sendMessage(msg);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag cancels the pending pick. The tint is cleared and the index is set to -1,
                // so later highlight calls do nothing.
                highlightItem(selectedIndex, normalColor);
                selectedIndex = -1;
                int x = touchPoint.x - downPoint.x;
                int y = touchPoint.y - downPoint.y;
                // For example, with a 1080 px screen, a 200 px panel and 68 px of right margin, x
                // is held between leftMargin and 812.
                if (x < leftMargin) {
                    x = leftMargin;
                } else if (x > DisplayUtils.getScreenWidth() - popupWidth - rightMargin) {
                    x = DisplayUtils.getScreenWidth() - popupWidth - rightMargin;
                }
                if (y < topMargin) {
                    y = topMargin;
                } else if (y > DisplayUtils.getScreenHeight() - popupHeight - bottomMargin) {
                    y = DisplayUtils.getScreenHeight() - popupHeight - bottomMargin;
                }
                // Passing -1 for width and height keeps the current size while the window moves.
                update(x, y, -1, -1);
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                highlightItem(selectedIndex, normalColor);
                return super.onDoubleTapEvent(e);
            }
        });
        // With long press enabled, a press held before moving would stop scroll events. Disabling
        // it lets a held touch still drag the panel.
        gestureDetector.setIsLongpressEnabled(false);
        anchorView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // The raw screen position is stored before the detector runs, so onScroll reads the
        // position of this same event.
        touchPoint = new Point(x, y);
        return gestureDetector.onTouchEvent(event);
    }

    private int getSelectedIndex(MotionEvent event) {
        // Each item is a quarter of the measured height. With popupHeight 400 the band is 100 px,
        // so a touch at y = 250 gives 2.5 and item 2; a touch above the top gives -1.
        float y = event.getY() / (popupHeight / itemCount);
        for (int i = itemCount - 1; i >= 0; i--) {
            if (y >= i) {
                return i;
            }
        }
        return -1;
    }

    private void highlightItem(int index, int color) {
        if (index >= 0) {
            //先根据Id找到View
            View selectedview = null;
            for (int i = 0; i < itemCount; i++) {
                if (i == index) {
                    // Item views are found by adding the index to R.id.sound_wrt_01, so the four
                    // item ids must be consecutive.
                    selectedview = anchorView.findViewById(R.id.sound_wrt_01 + i);
                    break;
                }
            }
            if (selectedview != null) {
                // A new rounded drawable in the given color is applied to every state of the item.
                StateListDrawable stateListDrawable = new StateListDrawable();
                selectedDrawable = createItemDrawable(color);
                stateListDrawable.addState(StateSet.WILD_CARD, selectedDrawable.getGradientDrawable());
                setViewBackground(selectedview, stateListDrawable);
            }
        }
    }

    private void setViewBackground(View view, @Nullable Drawable drawable) {
        // Jelly Bean and older use the deprecated setter, and later versions use setBackground.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            //noinspection deprecation
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }
}
