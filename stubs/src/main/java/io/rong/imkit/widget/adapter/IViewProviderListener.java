/* Stand-in for the IM UI kit (io.rong.imkit.widget.adapter): told of clicks on a row's parts (clickType says which part). */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
