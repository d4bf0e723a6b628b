/* Stand-in for the IM UI kit, older API (io.rong.imkit.utilities): same as io.rong.imkit.utils.RongUtils. */
package io.rong.imkit.utilities;

public class RongUtils extends io.rong.imkit.utils.RongUtils {
}
