/*
 * Draws a gift combo count as an "x" image followed by one image per decimal digit, in big or
 * small drawables. showCombo rebuilds everything: it records the size flag, turns the number into
 * a list of digit drawables, picks sizes and then replaces all child views. playAnimation runs a
 * grow then shrink scale animation on the whole layout and reports completion to the caller.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;

public class GiftComRelativeLayout extends RelativeLayout {

    private long  number;       // 支持的最大长度为上限long支持的最大值
    private List<Integer> digitResIds; // 数字的id组成的列表
    private boolean big;        // 字体的大小标记
    private int digitWidth;     // 数字图片的宽度
    private int digitHeight;    // 数字图片的高度
    /**
     * Size of the "x" image before DisplayUtils.autoSizeInt; set by applySizes together with the
     * digit sizes.
     */
    private int xWidth;
    private int xHeight;
    private Context context;

    public GiftComRelativeLayout(Context context) {
        super(context);
        setContext(context);
    }

    public GiftComRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public GiftComRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /** 外部接口 */
    public void showCombo(long number, boolean big) {
        setNumber(number);
        // big must be set before fillDigits, which picks big or small drawables per digit, and
        // before applySizes and buildViews read it.
        this.big = big;
        fillDigits(number);
        applySizes();
        buildViews();
    }

    private void applySizes() {
        if (big) {
            // These values are passed through DisplayUtils.autoSizeInt in buildViews.
            xWidth = 26;
            xHeight = 24;
            digitWidth = 25;
            digitHeight = 38;
        } else {
            xWidth = 12;
            xHeight = 13;
            digitWidth = 12;
            digitHeight = 17;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void buildViews() {
        // Clears the previous combo so repeated showCombo calls do not stack images.
        removeAllViews();
        ImageView xImageView = new ImageView(context);
        xImageView.setImageResource(big ? R.drawable.gift_combo_big_x : R.drawable.gift_combo_small_x);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                DisplayUtils.autoSizeInt(xWidth), DisplayUtils.autoSizeInt(xHeight));
        // Fixed ids: 1 for the "x", then 2, 3 and so on for the digits, which the RIGHT_OF rules
        // reference.
        xImageView.setId(1);
        xImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(xImageView, params);
        int previousId = xImageView.getId(), index = 2;
        boolean firstFlag = false;
        for (int resId : digitResIds) {
            ImageView digitImageView = new ImageView(context);
            digitImageView.setImageResource(resId);
            params = new RelativeLayout.LayoutParams(
                    DisplayUtils.autoSizeInt(digitWidth), DisplayUtils.autoSizeInt(digitHeight));
            // Each digit sits right of the previous image, so the first digit follows the "x" and
            // the row reads left to right.
            params.addRule(RelativeLayout.RIGHT_OF, previousId);
            digitImageView.setId(index++);
            digitImageView.setScaleType(ImageView.ScaleType.FIT_END);
            addView(digitImageView, params);
            previousId = digitImageView.getId();
            // Only the first digit is used to bottom-align the "x", which is shorter than the
            // digits in both sizes; with no digits the "x" gets no alignment rule.
            if (!firstFlag) {
                params = (RelativeLayout.LayoutParams) xImageView.getLayoutParams();
                params.addRule(ALIGN_BOTTOM, previousId);
                xImageView.setLayoutParams(params);
                firstFlag = true;
            }
        }
    }

    /** 初始化或复位digitResIds */
    private void resetDigits() {
        // Creates the list on first use and clears it on later calls, so the same list instance is
        // reused.
        if (digitResIds == null) {
            digitResIds = new ArrayList<>();
        } else {
            digitResIds.clear();
        }
    }

    /** 从低位到高位添加digitResIds, 最后调用Collections.reverse()函数反转 */
    private void fillDigits(long number) {
        // A negative number leaves the list empty, so only the "x" is drawn.
        if (number < 0) {
            resetDigits();
            return;
        }
        resetDigits();
        // Zero also leaves the list empty because the loop never runs. Example: 305 adds 5, 0, 3
        // in that order, and the reverse below turns it into 3, 0, 5.
        while (number != 0) {
            switch ((int) (number % 10)) {
                case 0:
                    digitResIds.add(big ? R.drawable.gift_combo_big_0 : R.drawable.gift_combo_small_0);
                    break;
                case 1:
                    digitResIds.add(big ? R.drawable.gift_combo_big_1 : R.drawable.gift_combo_small_1);
                    break;
                case 2:
                    digitResIds.add(big ? R.drawable.gift_combo_big_2 : R.drawable.gift_combo_small_2);
                    break;
                case 3:
                    digitResIds.add(big ? R.drawable.gift_combo_big_3 : R.drawable.gift_combo_small_3);
                    break;
                case 4:
                    digitResIds.add(big ? R.drawable.gift_combo_big_4 : R.drawable.gift_combo_small_4);
                    break;
                case 5:
                    digitResIds.add(big ? R.drawable.gift_combo_big_5 : R.drawable.gift_combo_small_5);
                    break;
                case 6:
                    digitResIds.add(big ? R.drawable.gift_combo_big_6 : R.drawable.gift_combo_small_6);
                    break;
                case 7:
                    digitResIds.add(big ? R.drawable.gift_combo_big_7 : R.drawable.gift_combo_small_7);
                    break;
                case 8:
                    digitResIds.add(big ? R.drawable.gift_combo_big_8 : R.drawable.gift_combo_small_8);
                    break;
                case 9:
                    digitResIds.add(big ? R.drawable.gift_combo_big_9 : R.drawable.gift_combo_small_9);
                    break;
                default:
                    digitResIds.add(big ? R.drawable.gift_combo_big_0 : R.drawable.gift_combo_small_0);
            }
            number /= 10;
        }
        Collections.reverse(digitResIds);
    }

    private void setNumber(long number) {
        this.number = number;
    }

    /** 数字跳动的View放大效果动画 */
    public void playAnimation(final AnimationListener listener) {
        final Animation giftComBigAnim = AnimationUtils.loadAnimation(context, R.anim.gift_digit_scale_to_big);
        final Animation giftComSmallAnim = AnimationUtils.loadAnimation(context, R.anim.gift_digit_scale_to_normal);
        setAnimation(giftComBigAnim);
        giftComBigAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the grow animation ends, the shrink animation replaces it on this view,
                // chaining the two into one pulse.
                setAnimation(giftComSmallAnim);
                giftComSmallAnim.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        giftComSmallAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    // The listener receives 0 after the shrink ends; a null listener is allowed.
                    listener.onAnimationCompleted(0);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        giftComBigAnim.start();

    }
}
