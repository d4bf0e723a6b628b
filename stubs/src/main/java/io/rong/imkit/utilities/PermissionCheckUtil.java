/* Stand-in for the IM UI kit, older API (io.rong.imkit.utilities): same as io.rong.imkit.utils.PermissionCheckUtil. */
package io.rong.imkit.utilities;

public class PermissionCheckUtil extends io.rong.imkit.utils.PermissionCheckUtil {
}
