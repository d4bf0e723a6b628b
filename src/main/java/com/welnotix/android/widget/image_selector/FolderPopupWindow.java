/*
 * Configures this PopupWindow to show the image folders. setupPopup must be called before the
 * popup is shown. It builds a RecyclerView with a linear layout, a theme-divider decoration and an
 * adapter over FolderListContent.FOLDERS. The popup takes the full screen width and 0.618 of its
 * height and can be dismissed by an outside touch. The listener is set only when the Activity
 * implements the interface; otherwise null goes to the adapter, which then skips its callback.
 */
package com.welnotix.android.widget.image_selector;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.widget.image_selector.models.FolderListContent;
import com.welnotix.android.widget.image_selector.utils.BitmapCache;
import com.elvedor.android.R;

public class FolderPopupWindow extends PopupWindow {
    private final static String TAG = "FolderPopupWindow";
    private OnFolderRecyclerViewInteractionListener listener = null;

    public void setupPopup(Activity context, BitmapCache cache) {
        // Activity未实现OnFolderRecyclerViewInteractionListener接口时，只打印日志
        if (context instanceof OnFolderRecyclerViewInteractionListener) {
            listener = (OnFolderRecyclerViewInteractionListener) context;
        } else {
            Log.d(TAG, "initPopupWindow: context does not implement OnFolderRecyclerViewInteractionListener");
        }
        // 利用LayoutInflater从popup_image_folder_view.xml中构造出view
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_image_folder_view, null, false);
        View folderRecyclerView = view.findViewById(R.id.folder_recyclerview);
        // If the layout lacks a RecyclerView under this id, the popup still shows the layout, with
        // no list.
        if (folderRecyclerView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) folderRecyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Drawable id 0 selects the theme's listDivider at its intrinsic size.
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL_LIST, 0));
            recyclerView.setAdapter(new FolderRecyclerViewAdapter(FolderListContent.FOLDERS, cache, listener));
        }

        // 获取屏幕尺寸
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // 将View添加到popup window
        this.setContentView(view);
        // 设置长宽使显示的view是完整的
        // 如果设置的比Window大，则会按Window的长宽显示
        // 如果设置的比Window小，则不完全显示
        this.setWidth(size.x);
        // 黄金分割
        this.setHeight((int) (size.y * 0.618));
        // 设置背景，点击外部区域可自动关闭popup window
        this.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.image_folder_popup_bg));
        // 设置外部区域是否可触摸
        this.setOutsideTouchable(true);
        // 设置可获取焦点
        this.setFocusable(true);
        // 设置显示动画
        this.setAnimationStyle(R.style.AnimationPreview);
    }
}
