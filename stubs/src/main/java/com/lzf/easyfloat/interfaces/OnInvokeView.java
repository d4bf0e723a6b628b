// Stand-in for EasyFloat 2.x: called with the float's inflated view.
package com.lzf.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
