/*
 * Focusable help popup with a transparent background that closes on outside touches and drops
 * below an anchor view.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class GameMallHelpPopWindow extends PopupWindow {
    private Context context;
    private View contentView;

    public GameMallHelpPopWindow(Context context) {
        super(context);
        this.context = context;
        contentView = View.inflate(context, R.layout.game_mall_help_pop, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);
    }

    public void show(View view) {
        // The width is reset on each show to screen width minus 24 scaled units, and the x offset
        // of 12 leaves equal 12-unit margins on both sides when the anchor starts at the left
        // screen edge.
        setWidth(DisplayUtils.getScreenWidth() - DisplayUtils.autoSizeInt(24));
        // 设置弹出窗体显示位置
        showAsDropDown(view, DisplayUtils.autoSizeInt(12), 0);
    }
}
