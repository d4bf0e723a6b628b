/* Stand-in for the IM SDK (io.rong.common.rlog): the newer log entry, same as io.rong.common.RLog. */
package io.rong.common.rlog;

public class RLog extends io.rong.common.RLog {
}
