// Stand-in for hjq XXPermissions: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: at least one is denied for good ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {}
}
