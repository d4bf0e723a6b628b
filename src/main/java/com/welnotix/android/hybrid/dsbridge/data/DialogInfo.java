/*
 * Plain field holder for a dialog's type key, content, title, button labels and button visibility,
 * with default Chinese labels for cancel and confirm.
 */
package com.welnotix.android.hybrid.dsbridge.data;

public class DialogInfo {
    /**
     * 弹窗类型
     */
    public String modalKey;

    /**
     * 内容
     */
    public String content;

    /**
     * 标题
     */
    public String title;

    /**
     * 取消按钮的文字
     */
    public String cancelText = "取消";

    /**
     * 确定按钮的文字
     */
    public String okText = "确认";

    /**
     * 是否展示取消按钮
     */
    public boolean showCancel;

    /**
     * 是否展示确定按钮
     */
    public boolean showOk;
}
