/*
 * Callback that receives the Action whose view was clicked, so one listener can serve several
 * actions.
 */
package com.welnotix.android.activity.base;

/**
 * 顶部ActionBar的单击监听接口
 */
public interface OnActionClickListener
{
    public void onActionClick(Action action);
}
