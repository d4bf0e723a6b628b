/*
 * A button that, when selected and selectable, draws an icon near its top-right corner after its
 * normal content. Attributes from R.styleable.SelectButton set the starting selected state, the
 * selectable flag and an int bindValue that callers read back. Clicks go through a wrapper that
 * first deselects every child of the parent ViewGroup and selects this button, giving single
 * choice within a group, and then calls the caller's listener.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.elvedor.android.R;

public class SelectButton extends AppCompatButton {
    private Bitmap selectedIcon;
    private Paint paint;
    private boolean selectable = true; //是否可以选择


    private int bindValue;

    /**
     * This constructor skips initAttributes, so paint stays null and bindValue stays 0 rather than
     * -1.
     */
    public SelectButton(Context context) {
        super(context);
    }

    public SelectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public SelectButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.STROKE);
        //获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectButton);
        boolean boolValue = typedArray.getBoolean(1, false);
        selectable = typedArray.getBoolean(1, true);
        setSelected(boolValue);
        // bindValue is -1 when the attribute is absent.
        bindValue = typedArray.getInt(0, -1);
        // The TypedArray is recycled once all values are read and must not be used after this.
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectable) {
            if (isSelected()) {
                canvas.save();
                Bitmap bitmap = getBitmap();
                // The icon's right edge meets the canvas's right edge and its top sits one icon
                // height down: a 24 px icon on a 200 px wide canvas is drawn at (176, 24).
                float x = canvas.getWidth() - bitmap.getWidth();
                float y = 0 + bitmap.getHeight();
                canvas.drawBitmap(bitmap, x, y, paint);
                canvas.restore();
            }
        }
    }

    /**
     * The icon is decoded on first use and then cached for later draws.
     */
    private Bitmap getBitmap() {
        if (selectedIcon == null) {
            selectedIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_redpacket_selected);
        }
        return selectedIcon;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectable) {
                    // Clears the selection on every child of the parent, not only on
                    // SelectButtons, and needs the parent to be a ViewGroup.
                    ViewGroup viewGroup = (ViewGroup) v.getParent();
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View chileView = viewGroup.getChildAt(i);
                        chileView.setSelected(false);
                    }
                    v.setSelected(true);
                }
                // The caller's listener runs whether or not the button is selectable, and since it
                // is called without a check it must not be null.
                l.onClick(v);
            }
        });
    }

    /**
     * @return the bindValue
     */
    public int getBindValue() {
        return bindValue;
    }


    private void setSelectEnable(boolean enable) {
        this.selectable = enable;
    }
}
