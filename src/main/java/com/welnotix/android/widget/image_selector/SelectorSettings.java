/*
 * Process-wide static settings for the image selector, plus the key names used to pass them
 * between Activities. The adapters read from and maxImageNumber at click time, so a change applies
 * to the next click without a rebuild.
 */
package com.welnotix.android.widget.image_selector;

import java.util.ArrayList;

public class SelectorSettings {
    public static final String CAMERA_PATH = "/CAMERA/CAMERA";

    /**
     * k-v 储存参数设置，包括但不限于图片选择器settings对象在Activity间传递
     */
    public static final String KEY_MAX_IMAGE_NUMBER = "selector_max_image_number";
    public static final String KEY_MIN_IMAGE_SIZE = "selector_min_image_size";
    public static final String KEY_SHOW_CAMERA = "selector_show_camera";
    public static final String KEY_FROM = "selector_from"; // 上一个页面从哪里进入图片选择器，如个聊界面
    public static final String KEY_RESULTS = "selector_results"; // 从图片选择器中返回选中的图片
    public static final String KEY_INITIAL_SELECTED_LIST = "selector_initial_selected_list"; // 记录从上次图片选择器中携带的图片列表信息
    /**
     * ImageRecyclerViewAdapter compares this with the size of ImageListContent.SELECTED_IMAGES.
     */
    public static int maxImageNumber = 9;
    /**
     * (int)5e4 is 50000.
     */
    public static int minImageSize = (int)5e4;

    // 设置是否在图片列表中显示拍照按钮，默认不显示
    public static boolean showCamera = false;
    /**
     * "IM" switches the image adapter to single selection; any other value, including the default,
     * allows multiple.
     */
    public static String from = "";
    // 设置集合保存选中的图片信息，如查看大图、展示图片选择结果等，不要再传递一大长串路径列表，浪费内存
    public static ArrayList<String> selectedList = new ArrayList<String>();
}
