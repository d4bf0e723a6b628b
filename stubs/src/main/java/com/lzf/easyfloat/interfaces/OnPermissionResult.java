// Stand-in for EasyFloat 2.x: the overlay-permission request's answer.
package com.lzf.easyfloat.interfaces;

public interface OnPermissionResult {
    void permissionResult(boolean isOpen);
}
