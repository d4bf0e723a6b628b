/*
 * Builds a bottom strip of sticker choices in code: a fixed none entry followed by each .zip file
 * in the app's private libs directory. Tapping an item records it as selected, turns the sticker
 * on or off through the filter manager, and recolours the items so the selected one is yellow.
 * Tapping outside the strip hides the panel and reports 1 to the show listener. getStickerData
 * reports the selected name, which starts as the none entry.
 */
package com.faceunity.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.faceunity.utils.BeautyControlViewShowListener;
import com.sensetime.SenseTimeManagerForFilter;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动画表情(贴纸)面板: 第一项为"无", 其后是已下载到 libs 目录的贴纸包.
 */
public class AnimojiControlView extends FrameLayout {

    private static final String NONE = "无";
    private final LinearLayout itemLayout;
    private final List<String> stickers = new ArrayList<>();
    private BeautyControlViewShowListener showListener;
    private SenseTimeManagerForFilter filterManager;
    /**
     * Starting on NONE makes a fresh panel highlight the none item and report it as in use.
     */
    private String selected = NONE;

    public AnimojiControlView(@NonNull Context context) {
        this(context, null);
    }

    public AnimojiControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimojiControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.setBackgroundColor(0xCC000000);
        itemLayout = new LinearLayout(context);
        scrollView.addView(itemLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Taps on the list itself must not reach the blank-area listener below.
        scrollView.setOnClickListener(v -> { });
        //点击空白处隐藏面板, 1 表示贴纸面板
        setOnClickListener(v -> {
            // Without a listener, a tap on the blank area does nothing and the panel stays
            // visible.
            if (showListener != null) {
                setVisibility(View.GONE);
                showListener.onShowStateChanged(1);
            }
        });
        // Runs after itemLayout is created, since refreshStickers fills it.
        refreshStickers();
    }

    public void setListener(BeautyControlViewShowListener listener) {
        this.showListener = listener;
    }

    public void setSenseTimeManagerForFilter(SenseTimeManagerForFilter manager) {
        this.filterManager = manager;
    }

    /** Names of the stickers offered, "无" first; one entry means none are loaded. */
    public List<String> getSticker() {
        // The field itself is returned, so a later refreshStickers changes the list the caller
        // holds.
        return stickers;
    }

    /** Report properties of the sticker in use. */
    public JSONObject getStickerData() throws Exception {
        return new JSONObject().put("sticker_name", selected);
    }

    /** Rebuilds the list from the sticker packages in the libs directory. */
    public void refreshStickers() {
        stickers.clear();
        stickers.add(NONE);
        // getDir creates the directory if it is absent. listFiles returns null on an I/O error,
        // and in that case only the none entry is offered.
        File[] files = getContext().getDir("libs", Context.MODE_PRIVATE).listFiles();
        if (files != null) {
            for (File f : files) {
                // Only plain files ending in .zip count. The file name, extension included, serves
                // both as the label and as the name passed to the manager.
                if (f.isFile() && f.getName().endsWith(".zip")) {
                    stickers.add(f.getName());
                }
            }
        }
        itemLayout.removeAllViews();
        // Converts 12 dp to pixels: density 3 gives 36 px on each side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (String name : stickers) {
            TextView item = new TextView(getContext());
            item.setText(name);
            item.setPadding(pad, pad, pad, pad);
            // A refresh keeps the highlight if the selected file is still present. If it is gone,
            // no item is yellow, though selected keeps the old name.
            item.setTextColor(name.equals(selected) ? Color.YELLOW : Color.WHITE);
            item.setOnClickListener(v -> select(name));
            itemLayout.addView(item);
        }
    }

    private void select(String name) {
        selected = name;
        // With no manager set, a tap still changes the highlight and the reported selection, but
        // no sticker is applied.
        if (filterManager != null) {
            if (NONE.equals(name)) {
                filterManager.setStickerEnabled(false);
            } else {
                filterManager.setStickerEnabled(true);
                // The path is rebuilt from the same libs directory and file name that
                // refreshStickers listed.
                File file = new File(getContext().getDir("libs", Context.MODE_PRIVATE), name);
                filterManager.changeSticker(name, file.getAbsolutePath());
            }
        }
        // Index i matches stickers.get(i) because refreshStickers adds one child per list entry,
        // in the same order.
        for (int i = 0; i < itemLayout.getChildCount(); i++) {
            ((TextView) itemLayout.getChildAt(i)).setTextColor(stickers.get(i).equals(selected) ? Color.YELLOW : Color.WHITE);
        }
    }
}
